/*
 * Shows the first banner of a special-list bean as a single full-width image and routes taps on
 * it. setData returns early on a null or empty banner list without touching the view. Otherwise it
 * starts a Glide load with a transparent placeholder and a cross-fade; the ready callback switches
 * the image to full width with adjusted bounds. It also installs a click listener for that same
 * banner.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

public class SpecialListBannerImgHolder extends BaseRecyclerViewHolder<SpecialListBean> {
    @BindView(R.id.iv_special_list_banner_img)
    ImageView ivSpecialListBannerImg;

    public SpecialListBannerImgHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpecialListBean bean) {
        // On this early return, the image and click listener from any earlier bind stay in place.
        if (bean.getBanner()==null||bean.getBanner().size()<=0){
            return;
        }
        Glide.with(ivSpecialListBannerImg.getContext())
                .load(((SpecialListBean.BannerBean) bean.getBanner().get(0)).getImg_url())
                .placeholder(R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //处理图片宽度填充，高度自适应
                        ViewGroup.LayoutParams layoutParams = ivSpecialListBannerImg.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ivSpecialListBannerImg.setLayoutParams(layoutParams);
                        // adjustViewBounds makes the wrap_content height follow the drawable's
                        // aspect ratio at the matched width.
                        ivSpecialListBannerImg.setAdjustViewBounds(true);
                        // Returning false lets Glide still set the drawable into the view. The
                        // layout change runs only on success, so a failed load keeps the previous
                        // layout params.
                        return false;
                    }
                })
                .into(ivSpecialListBannerImg);
        // The listener captures this banner, so a tap routes to the first banner from the latest
        // setData.
        SpecialListBean.BannerBean bannerBean = (SpecialListBean.BannerBean) bean.getBanner().get(0);
        ivSpecialListBannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(bannerBean.getTopic_type(), bannerBean.getTopic_content(),bannerBean);
            }
        });
    }
}

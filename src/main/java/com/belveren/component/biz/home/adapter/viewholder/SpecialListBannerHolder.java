/*
 * Shows a paging image carousel with a current/total counter for a special-list header and routes
 * taps on a page. setData ignores anything that is not a SpecialListBean. For one, it copies each
 * banner's image URL into a list, hands the list to the carousel, and installs an image loader, a
 * click listener and a page listener. The first page is loaded as a bitmap so its size can resize
 * the row, the carousel and the page to a fixed 355-point width; other pages load normally. Clicks
 * and page changes index back into the bean's banner list, which has the same order as the URL
 * list.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class SpecialListBannerHolder extends BaseRecyclerViewHolder<Object> {
    @BindView(R.id.banner_special_list)
    XBanner bannerSpecialList;
    @BindView(R.id.tv_special_list_current_select)
    TextView tvSpecialListCurrentSelect;
    @BindView(R.id.tv_special_list_total)
    TextView tvSpecialListTotal;
    /**
     * 当前跳转位置
     */
    private int currentPos;
    @BindView(R.id.cc_special_list_banner)
    View cc_special_list_banner;

    public SpecialListBannerHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private boolean isLeft;

    @Override
    public void setData(Object data) {
        if (data instanceof SpecialListBean) {
            SpecialListBean specialListBean = (SpecialListBean) data;
            List<BannerBean> list = new ArrayList<>();
            // Only the image URL is copied. Clicks look up the original banner entry by position,
            // which works because this list keeps the source order.
            for (int i = 0; i < specialListBean.getBanner().size(); i++) {
                SpecialListBean.BannerBean bannerBean = (SpecialListBean.BannerBean) specialListBean.getBanner().get(i);
                BannerBean temp = new BannerBean();
                temp.setUrl(bannerBean.getImg_url());
                list.add(temp);
            }

            // The counter is 1-based and starts at 1, so an empty banner list shows '1' over '0'.
            tvSpecialListCurrentSelect.setText("1");
            tvSpecialListTotal.setText(list.size() + "");

            bannerSpecialList.setBannerData(R.layout.item_xbanner_item_image, list);
            bannerSpecialList.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, final int position) {
                    final ImageView image = (ImageView) view;
                    // Only page 0 drives layout sizing, so every page takes the height derived
                    // from the first image.
                    if (position == 0) {
                        Glide.with(image.getContext())
                                .asBitmap()
                                .load(list.get(position).getUrl())
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false from both callbacks lets Glide carry on
                                        // and deliver the bitmap to the target below.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        image.setImageBitmap(bitmap);
                                        try {
                                            int width = bitmap.getWidth();
                                            int height = bitmap.getHeight();
                                            // Guards the division below; a zero-sized bitmap keeps
                                            // the current layout.
                                            if (width == 0 || height == 0) {
                                                return;
                                            }
                                            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
                                            // These casts need the row to sit directly in a
                                            // RecyclerView and the carousel inside a
                                            // RelativeLayout. A different parent throws here,
                                            // before any size is changed, and the catch below
                                            // leaves the layout untouched.
                                            RecyclerView.LayoutParams recyclerParams = (RecyclerView.LayoutParams) cc_special_list_banner.getLayoutParams();
                                            RelativeLayout.LayoutParams xBannerParams = (RelativeLayout.LayoutParams) bannerSpecialList.getLayoutParams();
                                            layoutParams.width = AdaptScreenUtils.pt2Px(355);
                                            // Keeps the aspect ratio at the fixed width,
                                            // multiplying before dividing in int math. For
                                            // example, a 750x300 bitmap with pt2Px(355) at 1065
                                            // gives 300*1065/750 = 426 px.
                                            layoutParams.height = height * AdaptScreenUtils.pt2Px(355) / width;
                                            // The row container, the carousel and the page image
                                            // all get the same size, so the row's height in the
                                            // list follows the first image.
                                            recyclerParams.height = layoutParams.height;
                                            recyclerParams.width = AdaptScreenUtils.pt2Px(355);
                                            cc_special_list_banner.setLayoutParams(recyclerParams);
                                            image.setLayoutParams(layoutParams);
                                            xBannerParams.height = layoutParams.height;
                                            xBannerParams.width = AdaptScreenUtils.pt2Px(355);
                                            bannerSpecialList.setLayoutParams(xBannerParams);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                    } else {
                        GlideUtils.loadImage(image, list.get(position).getUrl());
                    }

                }
            });
            bannerSpecialList.setPageChangeDuration(3000);
            bannerSpecialList.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // position indexes the bean's banner list directly, matching the order used to
                    // build the URL list.
                    SpecialListBean.BannerBean bannerBean = (SpecialListBean.BannerBean) specialListBean.getBanner().get(position);
                    HomeBaseType.router(bannerBean.getTopic_type(), bannerBean.getTopic_content(),bannerBean);
                }

            });
            bannerSpecialList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The null checks cover callbacks that arrive after unbind has cleared the
                    // bound fields.
                    if (tvSpecialListCurrentSelect != null) {
                        // position is 0-based, so the first page reads 1, matching the initial
                        // text set above.
                        tvSpecialListCurrentSelect.setText("" + (position + 1));
                    }
                    if (bannerSpecialList!=null){
                        currentPos = bannerSpecialList.getBannerCurrentItem();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}

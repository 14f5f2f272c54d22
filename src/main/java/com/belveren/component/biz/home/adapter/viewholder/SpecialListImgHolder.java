/*
 * Binds a zone shown as one image inside a clipped frame. setData loads the zone image and routes
 * taps on the image through HomeBaseType.router with the zone's topic type, content and the zone
 * itself. It also sets the frame's vertical margins from the zone's margin type.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

public class SpecialListImgHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {
    @BindView(R.id.iv_special_list_img)
    ImageView ivSpecialListImg;
    @BindView(R.id.cc_special_list_img)
    CanvasClipFrame ccSpecialListImg;


    public SpecialListImgHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
    @Override
    public void setData(final SpecialListBean.ZoneBean data) {
        // The image is loaded without a default drawable.
        GlideUtils.loadImage(ivSpecialListImg,data.getImage());
        // The listener is replaced on each bind, so it always captures the zone this holder now
        // shows.
        ivSpecialListImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data);
            }
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ccSpecialListImg.getLayoutParams();
        // Type 0 adds no space, 1 puts 10pt above, 2 puts 10pt below and 3 does both, so type 3
        // sets both margins to pt2Px(10); other values leave the existing margins untouched.
        switch (data.getMargin_type()) {
            case 0:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            case 3:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
        }
        // Setting the params back triggers a new layout with the changed margins.
        ccSpecialListImg.setLayoutParams(layoutParams);
    }
}

/*
 * Shows one page of an image previewer whose layout puts goods details and controls around the
 * zoomable image from the base class, and binds those views with ButterKnife. onCreateView
 * supplies the layout, onViewCreated binds it and sets up the image, and taps on the close icon or
 * root arrive at onViewClicked.
 */
package com.belveren.component.biz.speechcircle;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.bean.UserViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

public class UserFragment extends BasePhotoFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_goods_img_small)
    ImageView ivGoodsImgSmall;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_estimated_revenue_prices)
    PriceView tvEstimatedRevenue;
    @BindView(R.id.tv_estimated_revenue_desc)
    TextView tvEstimatedRevenueDesc;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.tv_coupon_price)
    PriceView tvCouponPrice;
    @BindView(R.id.tv_coupon_price_desc)
    TextView tvCouponPriceDesc;
    @BindView(R.id.cc_goods_info)
    CanvasClipConst ccGoodsInfo;
    @BindView(R.id.cc_sale_out)
    CanvasClipFrame ccSaleOut;
    @BindView(R.id.rootView)
    ConstraintLayout rlContainer;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    private UserViewInfo viewInfo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding runs before super.onViewCreated, so the bound fields are already set when the
        // base setup runs.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        // The base class's bean is cast to UserViewInfo; a bean of any other type throws
        // ClassCastException here.
        viewInfo = (UserViewInfo) getBeanViewInfo();

        imageView.setZoomable(true);   //this could set zoom enable or disable
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.d("SmoothImageView", "onLongClick");
                // Returning false leaves the long press unconsumed, so here it is only logged.
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain every @BindView id above, since ButterKnife fails on a missing
        // required view when binding.
        return inflater.inflate(R.layout.fragment_speech_circle_goods_img_pre, container, false);
    }


    /**
     * Bound to the close icon and the root layout; the handler reads the clicked view's id and
     * does nothing else.
     */
    @OnClick({R.id.iv_close, R.id.rootView})
    public void onViewClicked(View view) {
        view.getId();
    }
}

/*
 * Connects a GoodsViewHolder's view fields to the views of its item layout and later disconnects
 * them, following ButterKnife's Unbinder contract. The constructor looks up each field's view by
 * resource id inside the source view. unbind() then drops those references so the holder stops
 * pointing at the views. Each is meant to run once, constructor first.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView2;

public class GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind() sets it to null and later uses that null to detect a second
     * unbind.
     */
    private GoodsViewHolder target;

    public GoodsViewHolder_ViewBinding(GoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // stated class; the quoted field name is used only in that error message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", EditText.class);
        target.mIvCb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'mIvCb'", ImageView.class);
        target.mFlCb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'mFlCb'", FrameLayout.class);
        target.mIvJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
        target.mIvJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
        target.vg_seckill = Utils.findRequiredViewAsType(source, R.id.vg_seckill, "field 'vg_seckill'", ViewGroup.class);
        // The layout view under this id must really be a CountDownTextView2, or binding fails
        // here.
        target.tv_seckill_time = Utils.findRequiredViewAsType(source, R.id.tv_seckill_time, "field 'tv_seckill_time'", CountDownTextView2.class);
        target.tv_hurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tv_hurry'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsViewHolder target = this.target;
        // A second unbind() throws instead of doing nothing, because the target reference was
        // already cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvSpe = null;
        target.mIvImg = null;
        target.mTvPrice = null;
        target.mTvNum = null;
        target.mIvCb = null;
        target.mFlCb = null;
        target.mIvJia = null;
        target.mIvJian = null;
        target.mLlNum = null;
        target.vg_seckill = null;
        target.tv_seckill_time = null;
        target.tv_hurry = null;
    }
}

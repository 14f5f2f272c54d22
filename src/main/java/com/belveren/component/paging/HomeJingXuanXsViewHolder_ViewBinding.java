/*
 * Attaches ten views of a HomeJingXuanXsViewHolder row: an image, title, two price texts, an order
 * count, two ProgressBars, a ProgressBarIndicator, and the tv_progress and tv_go_buy texts. Every
 * lookup is required, so the row layout must hold all ten ids with matching view types, or
 * construction throws. unbind clears all ten and can run only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ProgressBarIndicator;

public class HomeJingXuanXsViewHolder_ViewBinding implements Unbinder {
    private HomeJingXuanXsViewHolder target;

    public HomeJingXuanXsViewHolder_ViewBinding(HomeJingXuanXsViewHolder target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        // pb_num and progressbar are two separate ProgressBar ids, and pb_indicator is a distinct
        // ProgressBarIndicator; swapping the two ProgressBar ids in the layout would bind the
        // wrong bar with no type error.
        target.mPbNum = Utils.findRequiredViewAsType(source, R.id.pb_num, "field 'mPbNum'", ProgressBar.class);
        target.mPbIndicator = Utils.findRequiredViewAsType(source, R.id.pb_indicator, "field 'mPbIndicator'", ProgressBarIndicator.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // tv_progress and tv_go_buy keep their snake_case field names, so the holder must declare
        // them exactly as written.
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.tv_go_buy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeJingXuanXsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvShopPrice = null;
        target.mTvOrderNum = null;
        target.mPbNum = null;
        target.mPbIndicator = null;
        target.progressbar = null;
        target.tv_progress = null;
        target.tv_go_buy = null;
    }
}

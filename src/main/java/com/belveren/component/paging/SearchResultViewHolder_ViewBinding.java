/*
 * Connects a SearchResultViewHolder to its item layout. The constructor finds eight views by ID
 * and writes them into the holder's fields, and unbind nulls the same fields. ButterKnife.bind in
 * the holder's constructor creates this object, and the stored holder reference lets unbind run
 * only once before it throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchResultViewHolder_ViewBinding implements Unbinder {
    private SearchResultViewHolder target;

    public SearchResultViewHolder_ViewBinding(SearchResultViewHolder target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // iv_fx is looked up as a TextView to match the holder's field type, so the layout must
        // declare it as a TextView or a subclass.
        target.mIvFx = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFx'", TextView.class);
        target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
        target.tv_sec_kill_price = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_price, "field 'tv_sec_kill_price'", TextView.class);
        // The seckill group is fetched as a plain View with no type check, because the holder only
        // changes its visibility.
        target.vg_sec_kill_price = Utils.findRequiredView(source, R.id.vg_sec_kill_price, "field 'vg_sec_kill_price'");
    }

    @Override
    public void unbind() {
        SearchResultViewHolder target = this.target;
        // A cleared reference means unbind already ran, so a second call throws rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvZhuan = null;
        target.mTvPrice = null;
        target.mIvFx = null;
        target.mIvGou = null;
        target.tv_sec_kill_price = null;
        target.vg_sec_kill_price = null;
    }
}

/*
 * Looks up the four views of a WithdrawStatusViewHolder by id and writes them into its fields,
 * then sets those fields back to null on unbind. The lookup throws if an id is absent or has the
 * wrong type, and the quoted field name is the text used in that error.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WithdrawStatusViewHolder_ViewBinding implements Unbinder {
    private WithdrawStatusViewHolder target;

    public WithdrawStatusViewHolder_ViewBinding(WithdrawStatusViewHolder target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
        target.mVMiddle = Utils.findRequiredView(source, R.id.v_middle, "field 'mVMiddle'");
    }

    @Override
    public void unbind() {
        WithdrawStatusViewHolder target = this.target;
        // Unbinding works only once: the target is cleared on the next line, so a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvDate = null;
        target.mVMiddle = null;
    }
}

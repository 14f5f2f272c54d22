/*
 * Binds one withdrawal progress log entry to a list row made of a step title, a date, an optional
 * error line and a status marker view. The constructor binds the view fields through ButterKnife
 * and takes the context from the item view; setContext can replace that context, and it is used to
 * resolve every color and drawable. setData picks one of two layouts: a gray layout with a fixed
 * 15pt marker and no date, or a normal layout where the process value sets the marker size and the
 * result value sets the title color and icon.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.WithdrawDetailBean;

public class WithdrawStatusViewHolder extends BaseRecyclerViewHolder<WithdrawDetailBean.TransLog> {
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_desc)
    AppCompatTextView mTvDesc;
    @BindView(R.id.tv_date)
    AppCompatTextView mTvDate;
    @BindView(R.id.v_middle)
    View mVMiddle;
    private Context mContext;

    public WithdrawStatusViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setData(WithdrawDetailBean.TransLog data) {
        // Null data returns before anything is reset, so the row keeps whatever an earlier binding
        // wrote into it.
        if (null == data) {
            return;
        }
        mTvTitle.setText(data.getStep_name());
        mTvDate.setText(data.getCreate_time());
        // The description is hidden first so that only the failure branch of the normal layout
        // shows it; without this, a reused holder would keep an earlier error message visible.
        mTvDesc.setVisibility(View.GONE);
        if (data.isNeedBeGray()) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            mTvDate.setVisibility(View.GONE);
            // The cast requires the marker's parent to be a ConstraintLayout; any other parent
            // type throws ClassCastException here.
            ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) mVMiddle.getLayoutParams();
            layoutParam.width = AdaptScreenUtils.pt2Px(15);
            layoutParam.height = AdaptScreenUtils.pt2Px(15);
            // Any result other than the success flag, including the fail flag and unknown values,
            // gets the failure plan icon in the gray layout.
            if (data.getResult() == Constants.COMMON_RESULT_FLAG_SUCCESS) {
                mVMiddle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_cashout_plan_success));
            } else {
                mVMiddle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_cashout_plan_failure));
            }
            return;
        }
        mTvDate.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) mVMiddle.getLayoutParams();
        // A process value of 1 gets a 25pt marker, and every other value gets 15pt.
        if (data.getProcess() == 1) {
            layoutParam.width = AdaptScreenUtils.pt2Px(25);
            layoutParam.height = AdaptScreenUtils.pt2Px(25);
        } else {
            layoutParam.width = AdaptScreenUtils.pt2Px(15);
            layoutParam.height = AdaptScreenUtils.pt2Px(15);
        }
        // A result matching neither flag leaves the title color and marker background as the
        // previous binding set them.
        if (data.getResult() == Constants.COMMON_RESULT_FLAG_SUCCESS) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_080404));
            mVMiddle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_cashout_success));
        } else if (data.getResult() == Constants.COMMON_RESULT_FLAG_FAIL) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3a22));
            mVMiddle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_cashout_failure));
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText(data.getError_msg());
        }
    }
}

/*
 * Shows one earnings record as a list row. The constructor binds the row's views and stores a type
 * code. setData fills in the nickname, level badge, avatar, order number and trade time. It then
 * uses that type code to pick which amount field of EarnBean appears as the earnings figure.
 */
package com.belveren.component.paging;

import am.widget.shapeimageview.ShapeImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.EarnBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;

public class ShouyiViewHolder extends BaseRecyclerViewHolder<EarnBean> {
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.iv_avatar)
    ShapeImageView mIvAvatar;
    @BindView(R.id.order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_other)
    TextView mTvOther;

    /**
     * Set once by whoever creates the holder. Values 0 to 3 select commission, fee, fee_week or
     * fee_month; any other value leaves the earnings text as it was.
     */
    private int mType;

    ShouyiViewHolder(View itemView, int type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mType = type;
    }

    @Override
    public void setData(EarnBean data) {
        if (data == null) return;
        // Visibility is decided by level_name while the text comes from level_name2.
        mTvLevel.setVisibility(TextUtils.isEmpty(data.level_name) ? View.GONE : View.VISIBLE);
        mTvLevel.setText(data.level_name2);
        mTvNickName.setText(data.nickname2);
        GlideUtils.loadHead(mIvAvatar, data.head_pic);
        mTvOrderNo.setText("订单号：" + data.order_sn);
        // cur_time holds seconds as a string, and a non-numeric value makes parseLong throw
        // NumberFormatException. Multiplying by 1000 gives milliseconds for the formatter, so
        // "1600000000" becomes 1600000000000.
        long longTime = Long.parseLong(data.cur_time);
        mTvTime.setText("交易时间：" + TimeUtil.getYearMoonDay2(longTime * 1000));
        switch (mType) {
            case 0:
                mTvOther.setText("收益 +" + data.commission);
                break;
            case 1:
                mTvOther.setText("收益 +" + data.fee);
                break;
            case 2:
                mTvOther.setText("收益 +" + data.fee_week);
                break;
            case 3:
                mTvOther.setText("收益 +" + data.fee_month);
                break;
        }
    }
}

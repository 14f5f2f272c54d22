/*
 * Shows one account-record row by copying a record's title, money amount and change time into
 * three text views. The views are looked up once in the constructor, and setData fills them on
 * each bind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.UserAccountRecordBean;
import com.belveren.module_base.utils.TimeUtil;

public class MyAccountViewHolder extends BaseRecyclerViewHolder<UserAccountRecordBean> {
    @BindView(R.id.tv_price_number)
    TextView       tvPriceNumber;
    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.tv_time)
    TextView       tvTime;

    MyAccountViewHolder(View itemView) {
        super(itemView);
        // The views must be bound here, before any setData call, because setData writes to them
        // directly.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(UserAccountRecordBean record) {
        tvTitle.setText(record.title);
        tvPriceNumber.setText(record.user_money);
        // change_time is read as a count of seconds, so multiplying by 1000 gives milliseconds.
        // For example, "1600000000" becomes 1600000000000. A non-numeric value makes Long.valueOf
        // throw NumberFormatException.
        tvTime.setText(TimeUtil.getYearMoonDay4(Long.valueOf(record.change_time) * 1000));
    }
}

/*
 * Shows one pending code purchase. The constructor binds three text views; setData writes the
 * count, face value and amount due, each behind a fixed label.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.WaitPayChunCodeBean;

import java.util.Locale;

public class WaitPayChunCodeViewHolder extends BaseRecyclerViewHolder<WaitPayChunCodeBean> {
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_wait_pay_price)
    TextView mTvWaitPayPrice;

    WaitPayChunCodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(WaitPayChunCodeBean data) {
        // data is read without a null check, so callers must pass a non-null bean.
        mTvNum.setText(String.format(Locale.CHINA, "数量：%s", data.count));
        mTvPrice.setText(String.format(Locale.CHINA, "面值金额：%s", data.code_worth));
        mTvWaitPayPrice.setText(String.format(Locale.CHINA, "需支付金额：%s", data.code_price));
    }
}

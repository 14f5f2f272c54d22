/*
 * Shows one key of a keypad grid. The empty string and the 删除 key hide their text view, and any
 * other value shows it.
 */
package com.belveren.component.paging;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class CalculatorListViewHolder extends BaseRecyclerViewHolder<String> {
    @BindView(R.id.tv_num)
    TextView mTvNum;

    CalculatorListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(String data) {
        // The text is set even when the view is hidden, so the view still holds the key's value.
        mTvNum.setVisibility(TextUtils.equals(data, "") || TextUtils.equals(data, "删除") ? View.GONE : View.VISIBLE);
        mTvNum.setText(data);
    }
}

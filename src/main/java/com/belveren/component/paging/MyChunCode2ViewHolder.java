/*
 * Shows one code entry as a plain row with only its value and code text. It has no selection mark
 * and no super-code label.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.Locale;

public class MyChunCode2ViewHolder extends BaseRecyclerViewHolder<MyChunCodeBean> {
    @BindView(R.id.tv_how_mach)
    TextView            mTvHowMach;
    @BindView(R.id.tv_chun_code)
    TextView            mTvCode;

    MyChunCode2ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MyChunCodeBean data) {
        // This uses the same two-line yen format as the selectable row: the sign on the first line
        // and code_worth on the second.
        mTvHowMach.setText(String.format(Locale.CHINA,"¥\n%s",data.code_worth));
        mTvCode.setText(data.valid_code);
    }
}

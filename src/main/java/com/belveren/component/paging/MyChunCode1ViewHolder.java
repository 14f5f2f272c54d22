/*
 * Shows one code entry as a row with a selectable mark, a value and the code text. setData chooses
 * the mark icon from the entry's isChecked flag. It shows the extra super-code label only for
 * entries whose ctype is 1.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.Locale;

public class MyChunCode1ViewHolder extends BaseRecyclerViewHolder<MyChunCodeBean> {
    @BindView(R.id.iv_checked)
    ImageView           mIvChecked;
    @BindView(R.id.tv_how_mach)
    TextView            mTvHowMach;
    @BindView(R.id.tv_chun_code)
    TextView            mTvCode;
    @BindView(R.id.tv_super_code)
    TextView            tvSuperCode;

    MyChunCode1ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MyChunCodeBean data) {
        // Only ctype 1 shows the label. Every other value hides it with GONE, so the label takes
        // no space in the row.
        if (data.ctype == 1) {
            tvSuperCode.setVisibility(View.VISIBLE);
        } else {
            tvSuperCode.setVisibility(View.GONE);
        }
        mIvChecked.setImageResource(data.isChecked ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
        // The value sits on the line below the yen sign. For example, code_worth "50" renders as
        // "¥" and then "50" on the next line.
        mTvHowMach.setText(String.format(Locale.CHINA,"¥\n%s",data.code_worth));
        mTvCode.setText(data.valid_code);
    }
}

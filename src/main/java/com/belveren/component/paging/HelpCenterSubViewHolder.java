/*
 * Shows one second-level help-center category as a single line of text in a list row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HelpCenterBean;

/**
 * 帮助中心2级
 */
public class HelpCenterSubViewHolder extends BaseRecyclerViewHolder<HelpCenterBean.HelpCenterBean1.HelpCenterSubBean> {
    @BindView(R.id.tv_help_sub)
    TextView mTvHelpSub;

    HelpCenterSubViewHolder(View itemView) {
        super(itemView);
        // Fills mTvHelpSub from the layout; this must happen before setData, which dereferences
        // it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HelpCenterBean.HelpCenterBean1.HelpCenterSubBean data) {
        mTvHelpSub.setText(data.cat_name);
    }
}

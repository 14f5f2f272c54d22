/*
 * Renders one specification group of a product: its name, plus its options laid out as chips in a
 * flow layout. Each bind builds a fresh FlowLayoutAdapter over the group's option list. Tapping an
 * option makes it the only checked option in the group and redraws the chips. It then reports the
 * group's position and the chosen option to the listener passed to the constructor.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

public class SpeListViewHolder extends BaseRecyclerViewHolder<GoodsDetailBean.SpecAttrBean> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.flowlayout)
    FlowLayoutScrollView mFlowLayout;

    /**
     * May be null; in that case taps still change the selection but nothing is reported.
     */
    private SpeListAdapter.OnSpeClickListener mListener;

    SpeListViewHolder(View itemView, SpeListAdapter.OnSpeClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mListener = listener;
    }

    @Override
    public void setData(GoodsDetailBean.SpecAttrBean data) {
        if (data == null) return;
        // Captured at bind time, so the click callback reports the position this group had when it
        // was bound.
        int pos = this.position;
        mTvName.setText(data.getName());
        List<GoodsDetailBean.SpecAttrBean.SpecItemBean> specItem = data.getSpec_item();
        FlowLayoutAdapter adapter = new FlowLayoutAdapter<GoodsDetailBean.SpecAttrBean.SpecItemBean>(specItem) {
            @Override
            public void bindDataToView(ViewHolder viewHolder, int position, GoodsDetailBean.SpecAttrBean.SpecItemBean bean) {
                viewHolder.setText(R.id.tv, bean.getItem());
                // A checked option gets the theme background with white text; the others get a
                // light background with the normal text colour.
                viewHolder.setBackgroundResource(R.id.tv, bean.isCheck() ? R.drawable.bg_theme_25r : R.drawable.bg_f5_25r);
                viewHolder.setTextColor(R.id.tv, ResUtil.getColor(bean.isCheck() ? R.color.white : R.color.text_color));
            }

            @Override
            public void onItemClick(int position, GoodsDetailBean.SpecAttrBean.SpecItemBean bean) {
                // Tapping an option that is already checked changes nothing and sends no callback.
                if (bean.isCheck()) return;
                // Clearing every option before checking the tapped one keeps at most one option
                // checked. For example, with A checked, tapping B leaves only B checked and calls
                // itemClick(pos, B).
                for (GoodsDetailBean.SpecAttrBean.SpecItemBean item : specItem) {
                    item.setCheck(false);
                }
                bean.setCheck(true);
                // Rebinds the chips so they pick up the new background and text colour.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.itemClick(pos, bean);
                }
            }

            @Override
            public int getItemLayoutID(int position, GoodsDetailBean.SpecAttrBean.SpecItemBean o) {
                return R.layout.item_spe;
            }
        };
        mFlowLayout.setAdapter(adapter);
    }
}

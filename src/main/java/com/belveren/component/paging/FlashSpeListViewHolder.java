/*
 * Renders one spec attribute of a flash-sale product as a name label plus a flow layout of
 * options, with at most one option checked per attribute. Tapping an option clears the check flag
 * on every option of that attribute, sets it on the tapped one, redraws, and reports the row
 * position and option to the listener given at construction. The check flags live on the bean
 * items, so the choice survives rebinding.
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
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

public class FlashSpeListViewHolder extends BaseRecyclerViewHolder<FlashGoodsDetailsBean.SpecAttr> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.flowlayout)
    FlowLayoutScrollView mFlowLayout;
    private FlashSpeListAdapter.OnFlashSpeClickListener mListener;

    FlashSpeListViewHolder(View view, FlashSpeListAdapter.OnFlashSpeClickListener l) {
        super(view);
        ButterKnife.bind(this, view);
        mListener = l;
    }

    @Override
    public void setData(FlashGoodsDetailsBean.SpecAttr data) {
        if (data == null) {
            return;
        }
        // The row position is captured now so the click callback reports the attribute's row, not
        // the option index that the inner position parameter holds.
        int pos = position;
        mTvName.setText(data.name);
        List<FlashGoodsDetailsBean.SpecAttr.SpecItem> specItems = data.spec_item;
        FlowLayoutAdapter<FlashGoodsDetailsBean.SpecAttr.SpecItem> adapter = new FlowLayoutAdapter<FlashGoodsDetailsBean.SpecAttr.SpecItem>(specItems) {
            @Override
            public void onItemClick(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem s) {
                // Tapping the option that is already checked does nothing, so the listener fires
                // only when the choice changes.
                if (s.check) return;
                for (FlashGoodsDetailsBean.SpecAttr.SpecItem specItem : specItems) {
                    specItem.check = false;
                }
                s.check = true;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.itemClick(pos, s);
                }
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, FlashGoodsDetailsBean.SpecAttr.SpecItem s) {
                holder.setText(R.id.tv, s.item);
                // Checked options get the theme background with white text; others get the light
                // background with the normal text color.
                holder.setBackgroundResource(R.id.tv, s.check ? R.drawable.bg_theme_25r : R.drawable.bg_f5_25r);
                holder.setTextColor(R.id.tv,ResUtil.getColor(s.check?R.color.white:R.color.text_color));
            }

            @Override
            public int getItemLayoutID(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem specItem) {
                return R.layout.item_spe;
            }
        };
        mFlowLayout.setAdapter(adapter);
    }
}

/*
 * Shows a list of SmallChangeSpinnerBeans as buttons, each labelled with the item's type name. The
 * itemType flag picks one of two row layouts. getItemLayoutId reads that flag when a row is
 * inflated, so setItemType has to be called before rows are created. A tap on a button reaches the
 * adapter's itemClickListener with the tapped item and its position.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.SmallChangeSpinnerBeans;

import java.util.List;

public class SCSpinnerContentAdapter extends BaseRecyclerAdapter<SmallChangeSpinnerBeans, SCSpinnerContentAdapter.SCSpinnerContentViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // itemType 1 selects the settle layout; 0 and every other value fall back to the default
        // layout. The viewType argument is not consulted.
        if (itemType == 1) {
            return R.layout.small_change_settle_spinner_content_recycle_item;
        }
        return R.layout.small_change_spinner_content_recycle_item;
    }

    @Override
    public void onConvert(SCSpinnerContentViewHolder holder, SmallChangeSpinnerBeans body, int position, List<Object> payloads) {
        holder.setData(body);
    }

    @Override
    public SCSpinnerContentViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new SCSpinnerContentViewHolder(view);
    }

    public class SCSpinnerContentViewHolder extends BaseRecyclerViewHolder<SmallChangeSpinnerBeans> {

        @BindView(R.id.btn_sc_content)
        AppCompatButton tvScContent;

        public SCSpinnerContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SmallChangeSpinnerBeans data) {
            // A null item returns early and leaves the button with whatever text an earlier bind
            // gave it.
            if (data == null) {
                return;
            }
            tvScContent.setText(data.getTypeName());
        }

        @OnClick(R.id.btn_sc_content)
        public void onViewClicked(View view) {
            // When no listener is set, the click does nothing.
            if (itemClickListener != null) {
                // The item is looked up in the adapter data by the current layout position, so the
                // listener receives the item that sits at that row now.
                int position = getLayoutPosition();
                SmallChangeSpinnerBeans data = getData().get(position);
                itemClickListener.onItemClicked(view, data, position);

            }
        }
    }

    /**
     * Starts at 0, which selects the default row layout.
     */
    private int itemType = 0;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

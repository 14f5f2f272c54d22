/*
 * Shows one browsing-history day group: a date header, an edit-mode selection mark and a nested
 * list of that day's goods. setData rebuilds the nested list on every bind by creating a fresh
 * layout manager and adapter. It then forwards clicks to the two listeners given at construction.
 * Date clicks report the group index. Goods clicks report both the group index and the index of
 * the goods item within the group.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

public class MyLookMarkViewHolder extends BaseRecyclerViewHolder<LookMarkBean> {
    @BindView(R.id.iv_checked)
    ImageView                                    mIvChecked;
    @BindView(R.id.tv_date)
    TextView                                     mTvDate;
    @BindView(R.id.rv_look_mark_goods)
    RecyclerView                                 mRvLookMarkGoods;
    /**
     * Either listener may be null. The click handlers check for null before calling it.
     */
    private MyLookMarkAdapter.OnItemDateClickListener  onItemDateClickListener;
    private MyLookMarkAdapter.OnItemGoodsItemClickListener onItemGoodsItemClickListener;

    MyLookMarkViewHolder(View itemView,
                         MyLookMarkAdapter.OnItemDateClickListener onItemDateClickListener,
                         MyLookMarkAdapter.OnItemGoodsItemClickListener onItemGoodsItemClickListener) {
        super(itemView);
        this.onItemDateClickListener = onItemDateClickListener;
        this.onItemGoodsItemClickListener = onItemGoodsItemClickListener;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The owning adapter calls this form with its current STATE_NOR or STATE_EDIT value. The same
     * state is passed down to the nested goods adapter, so every goods row switches modes together
     * with its group.
     */
    public void setData(LookMarkBean item, int state) {
        // The inherited position is copied into a local when the row is bound. Both click handlers
        // then report the group index as it was at bind time.
        int p = position;
        if (state == MyLookMarkAdapter.STATE_NOR) {
            mIvChecked.setVisibility(View.GONE);
        } else if (state == MyLookMarkAdapter.STATE_EDIT) {
            mIvChecked.setVisibility(View.VISIBLE);
            mIvChecked.setImageDrawable(item.isCheck ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
        }
        mTvDate.setText(item.date);
        mTvDate.setOnClickListener(v -> {
            if (onItemDateClickListener != null) {
                onItemDateClickListener.onItemDateClick(p);
            }
        });
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mRvLookMarkGoods.getContext());
        // Scrolling is turned off so that the nested list does not scroll by itself inside the
        // outer list.
        linearLayoutManager.setScrollEnabled(false);
        mRvLookMarkGoods.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividingLine = new DividerItemDecoration(mRvLookMarkGoods.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_1);
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            dividingLine.setDrawable(drawable);
        }

        // Holders are reused, so a divider is added only while none exists. Otherwise every rebind
        // would stack one more divider onto the same nested list.
        if(mRvLookMarkGoods.getItemDecorationCount()==0){
            mRvLookMarkGoods.addItemDecoration(dividingLine);
        }

        mRvLookMarkGoods.setFocusableInTouchMode(false);
        mRvLookMarkGoods.requestFocus();
        MyLookMarkGoodsAdapter lookMarkGoodsAdapter = new MyLookMarkGoodsAdapter();
        lookMarkGoodsAdapter.setState(state);
        mRvLookMarkGoods.setAdapter(lookMarkGoodsAdapter);
        // Each bind creates a new adapter, so the nested list never keeps goods from the group
        // that last used this holder.
        lookMarkGoodsAdapter.setData(item.goods);
        lookMarkGoodsAdapter.setOnItemClickListener((v, item2, position) -> {
            if (onItemGoodsItemClickListener != null) {
                // This passes the outer group index p and the inner goods position. For example,
                // the third item of the second group reports (1, 2).
                onItemGoodsItemClickListener.onItemGoodsItemClick(p,position);
            }
        });
    }

    @Override
    public void setData(LookMarkBean data) {

    }
}

/*
 * Binds one first-level help-center category: its icon and name, plus a nested two-column grid
 * listing its sub-categories. Each setData call rebuilds the nested list's layout manager, divider
 * and adapter. A tap on a sub-item becomes a callback that carries both the outer row position and
 * the sub-item position.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.MyItemDecoration;

/**
 * 帮助中心
 */
public class HelpCenterViewHolder extends BaseRecyclerViewHolder<HelpCenterBean.HelpCenterBean1> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_help_item)
    TextView mTvHelpItem;
    @BindView(R.id.rv_help_sub_item)
    RecyclerView mRvHelpSubItem;

    /**
     * May be null, in which case sub-item taps are ignored.
     */
    private HelpCenterAdapter.OnHelpSubItemClickListener listener;

    HelpCenterViewHolder(View itemView, HelpCenterAdapter.OnHelpSubItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HelpCenterBean.HelpCenterBean1 data) {
        // Copies the row position at bind time so the click lambda reports the position this row
        // had when it was bound.
        int mPosition = position;
        GlideUtils.loadImage(mIvImg, data.icon);
        mTvHelpItem.setText(data.cat_name);

        CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(mRvHelpSubItem.getContext(), 2);
        // Scrolling is switched off so the inner grid does not scroll on its own inside the outer
        // list.
        mLayoutManager.setScrollEnabled(false);
        mRvHelpSubItem.setLayoutManager(mLayoutManager);
        MyItemDecoration mItemDecoration = new MyItemDecoration(mRvHelpSubItem.getContext());
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_1);
        if (drawable != null) {
            mItemDecoration.setDrawable(drawable);
        }
        // Recycled rows keep their old decorations, so they are cleared first; otherwise each
        // rebind would stack another divider.
        while (mRvHelpSubItem.getItemDecorationCount() > 0) {
            mRvHelpSubItem.removeItemDecorationAt(0);
        }
        mRvHelpSubItem.addItemDecoration(mItemDecoration);
        // A fresh adapter on every bind means sub-items from a previously bound category are not
        // carried over.
        HelpCenterSubAdapter subAdapter = new HelpCenterSubAdapter();
        mRvHelpSubItem.setAdapter(subAdapter);
        subAdapter.setData(data.sub);
        subAdapter.setOnItemClickListener((view, subBean, subPosition) -> {
            if (listener != null) {
                listener.onSubItemClick(mPosition, subPosition);
            }
        });
    }
}

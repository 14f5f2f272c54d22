/*
 * Adds page-by-page loading on top of the multi-layout quick adapter. It implements IAdapter:
 * setData replaces everything, addData appends a page, and after each call every footer view
 * registered through addFooterView is shown or hidden depending on whether a next page exists.
 * Empty and error results hide the footers.
 */
package com.belveren.module_base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可分页的多布局适配器：整页替换或追加一页；底部视图只在还有下一页时显示
 */
public abstract class BaseMultiItemQuickPageAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> implements IAdapter<T> {

    /**
     * Only footers added through this class's addFooterView are tracked, so showFooter toggles
     * only those.
     */
    private final List<View> footerViews = new ArrayList<>();

    public BaseMultiItemQuickPageAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void addFooterView(View footer) {
        super.addFooterView(footer);
        footerViews.add(footer);
    }

    private void showFooter(boolean hasNext) {
        for (View footer : footerViews) {
            footer.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        }
    }

    public void setData(List<T> data) {
        // Hands the base adapter a new ArrayList, so later changes to the caller's list do not
        // alter the displayed data. Null clears it.
        setNewData(data == null ? null : new ArrayList<>(data));
    }

    @Override
    public void setData(List<T> data, boolean hasNext) {
        setData(data);
        showFooter(hasNext);
    }

    @Override
    public void addData(List<T> data, boolean hasNext) {
        // A null page appends nothing, but the footer still follows hasNext.
        if (data != null) {
            addData(data);
        }
        showFooter(hasNext);
    }

    @Override
    public void clear() {
        // Leaves footer visibility as it was.
        setNewData(null);
    }

    @Override
    public void onEmpty() {
        showFooter(false);
    }

    @Override
    public void onError() {
        showFooter(false);
    }
}

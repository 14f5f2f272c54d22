/*
 * The paging contract that BaseRecyclerFooterAdapter and BaseMultiItemQuickPageAdapter implement.
 * A page is either given whole with setData or appended with addData, each with a flag for whether
 * more pages follow. onEmpty and onError report the outcome of a load-more that brought no data.
 */
package com.belveren.module_base.adapter;

import java.util.List;

/**
 * 分页列表适配器：整页替换、追加一页，以及加载更多的结果
 */
public interface IAdapter<T> {

    void setData(List<T> data, boolean hasNext);

    /**
     * 整个列表一次给出（没有下一页）
     */
    default void setData(List<T> data) {
        // Passes hasNext as false, so no load-more footer is expected after it.
        setData(data, false);
    }

    void addData(List<T> data, boolean hasNext);

    void clear();

    /**
     * 加载更多没有数据
     */
    void onEmpty();

    /**
     * 加载更多失败
     */
    void onError();
}

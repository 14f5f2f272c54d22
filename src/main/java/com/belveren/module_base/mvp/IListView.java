package com.belveren.module_base.mvp;

import java.util.List;

/**
 * Description: View接口
 */
public interface IListView<Entity> {
    /**
     * 下拉刷新
     * @param list 返回集合
     * @param page 页数
     * @param lastPage 是否最后一页
     */
    void setData(List<Entity> list, int page, boolean lastPage, int pages);

    /**
     * 上拉加载
     * @param list 返回集合
     * @param page 页数
     * @param lastPage 是否最后一页
     */
    void addData(List<Entity> list, int page, boolean lastPage, int pages);
}

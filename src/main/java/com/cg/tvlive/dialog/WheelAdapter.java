package com.cg.tvlive.dialog;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter<T> {

    /**
     * 返回指定索引的项目
     * @param index 项目位置
     * @return 项目
     */
    T getItem(int index);

    /**
     * 返回适配器中项目的数量
     * @return Count
     */
    int getItemsCount();

    /**
     *  返回项目的索引
     *  @param o The item
     *  @return 项目的索引或 -1
     */
    int indexOf(T o);
}

package com.belveren.module_base.mvp;

/**
 * 状态的接口设计
 * */
public interface IStateView extends ILoadingView {

    /**
     * 普通数据
     * */
    void onStateNormal();

    /**
     * 加载中
     * */
    void onStateLoading(String msg);

    /**
     * 空数据，一般是指第一页就无数据
     * */
    void onStateEmpty();


    /**
     * 错误状态
     * @param errorCode
     * @param errorType
     * @param message
     */
    void onStateError(int errorCode, int errorType, String message);

    /**
     * 异常
     * @param msg
     * @param errorCode
     */
    void onStateLoadMoreError(int errorCode, String msg);

    /**
     * 无数据
     */
    void onStateLoadMoreEmpty();
}

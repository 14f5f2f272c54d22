package com.belveren.module_base.mvp;

/**
 * 加载状态类 View 的公共父接口
 */
public interface ILoadingView {
}

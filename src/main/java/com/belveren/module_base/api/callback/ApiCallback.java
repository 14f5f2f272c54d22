/*
 * Single-method hook: the implementer receives the ApiService and returns the NetBean-wrapped
 * request Observable.
 */
package com.belveren.module_base.api.callback;

import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.model.NetBean;

import io.reactivex.Observable;

/**
 * 由调用方给出具体的 ApiService 请求
 */
public interface ApiCallback<T> {
    Observable<NetBean<T>> getApi(ApiService service);
}

/*
 * TaobaoApiService hook; the returned Observable emits the response type as is, with no NetBean
 * envelope.
 */
package com.belveren.module_base.api.callback;

import com.belveren.module_base.api.TaobaoApiService;

import io.reactivex.Observable;

/**
 * 由调用方给出具体的 TaobaoApiService 请求
 */
public interface ApiCallbackTaobao<T> {
    Observable<T> getApiCus(TaobaoApiService service);
}

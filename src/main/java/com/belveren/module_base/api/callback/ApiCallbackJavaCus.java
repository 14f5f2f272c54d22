/*
 * JavaApiService hook whose Observable emits the bare response type, without the NetBean envelope.
 */
package com.belveren.module_base.api.callback;

import com.belveren.module_base.api.JavaApiService;

import io.reactivex.Observable;

/**
 * 由调用方给出具体的 JavaApiService 请求
 */
public interface ApiCallbackJavaCus<T> {
    Observable<T> getApiCus(JavaApiService service);
}

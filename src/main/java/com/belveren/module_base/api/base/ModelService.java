/*
 * Wraps Retrofit calls in RxJava Observables that do the network work on the io scheduler and
 * deliver results on the Android main thread. Each method builds a service proxy from one of the
 * shared Retrofit instances in NetManager. It hands that proxy to a caller-supplied callback,
 * which picks the endpoint and returns its Observable, and then applies one common thread
 * transform. The NetBean variants swap in a fallback payload when the response data is null, so
 * subscribers get a non-null body. The custom and Taobao variants pass the response through
 * unchanged.
 */
package com.belveren.module_base.api.base;

import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.JavaApiService;
import com.belveren.module_base.api.TaobaoApiService;
import com.belveren.module_base.api.callback.ApiCallback;
import com.belveren.module_base.api.callback.ApiCallbackCus;
import com.belveren.module_base.api.callback.ApiCallbackJava;
import com.belveren.module_base.api.callback.ApiCallbackJavaCus;
import com.belveren.module_base.api.callback.ApiCallbackTaobao;
import com.belveren.module_base.api.model.NetBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class ModelService {
    //统一线程处理
    private static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn runs the request on the io pool and observeOn moves emissions to the main
        // thread, so every map chained after compose below, including the fallback construction,
        // runs on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取实体的网络请求
     */
    public static <T> Observable<NetBean<T>> doEntityRequest(Class<T> clazz, ApiCallback<T> call) {
        // The callback receives a new ApiService proxy over the main Retrofit instance and returns
        // the Observable for one endpoint.
        return call.getApi(NetManager.retrofit().create(ApiService.class)).compose(schedulersTransformer())
                .map(response -> {
                    T body = response.getData();
                    // When data is null, a fresh NetBean is filled via copyFrom and given
                    // clazz.newInstance(), which needs an accessible no-arg constructor; anything
                    // that call throws reaches the subscriber as onError, because RxJava map
                    // functions may throw.
                    if (body == null) {
                        NetBean<T> response2 = new NetBean<>();
                        response2.copyFrom(response);
                        response2.setData(clazz.newInstance());
                        response = response2;
                    }
                    return response;
                });
    }
    /**
     * 获取实体的网络请求
     */
    public static <T> Observable<NetBean<T>> doJavaEntityRequest(ApiCallbackJava<T> call) {
        // Goes through the Java-host Retrofit and JavaApiService; unlike the other NetBean
        // variants, a null data field is left as it is.
        return call.getApi(NetManager.retrofitJava().create(JavaApiService.class))
                .compose(schedulersTransformer())
                .map(response -> {
                    response.getData();
                    return response;
                });
    }

    /**
     * For list endpoints, null data becomes Collections.EMPTY_LIST, a shared immutable list that
     * callers can read but not add to; because of the unchecked cast, T should be a List type or
     * the caller hits a ClassCastException where it uses the data.
     */
    public static <T> Observable<NetBean<T>> doListRequest(ApiCallback<T> call) {
        return call.getApi(NetManager.retrofit().create(ApiService.class))
                .compose(schedulersTransformer())
                .map(response -> {
                    T body = response.getData();
                    if (body == null) {
                        NetBean<T> response2 = new NetBean<>();
                        response2.copyFrom(response);
                        response2.setData((T) Collections.EMPTY_LIST);
                        response = response2;
                    }
                    return response;
                });
    }

    /**
     * Same null-to-empty-list rule as doListRequest, sent through the Java host.
     */
    public static <T> Observable<NetBean<T>> doJavaListRequest(ApiCallbackJava<T> call) {
        return call.getApi(NetManager.retrofitJava().create(JavaApiService.class))
                .compose(schedulersTransformer())
                .map(response -> {
                    T body = response.getData();
                    if (body == null) {
                        NetBean<T> response2 = new NetBean<>();
                        response2.copyFrom(response);
                        response2.setData((T) Collections.EMPTY_LIST);
                        response = response2;
                    }
                    return response;
                });
    }

    /**
     * The caller's data object is the fallback for a null body; the lambda captures one instance,
     * so every null response on this Observable gets that same object.
     */
    public static <T> Observable<NetBean<T>> doEntityRequest2(T data, ApiCallback<T> call) {
        return call.getApi(NetManager.retrofit().create(ApiService.class)).compose(schedulersTransformer())
                .map(response -> {
                    T body = response.getData();
                    if (body == null) {
                        NetBean<T> response2 = new NetBean<>();
                        response2.copyFrom(response);
                        response2.setData(data);
                        response = response2;
                    }
                    return response;
                });
    }

    /**
     * Java-host counterpart of doEntityRequest2, with the same captured fallback object.
     */
    public static <T> Observable<NetBean<T>> doJavaEntityRequest2(T data, ApiCallbackJava<T> call) {
        return call.getApi(NetManager.retrofitJava().create(JavaApiService.class)).compose(schedulersTransformer())
                .map(response -> {
                    T body = response.getData();
                    if (body == null) {
                        NetBean<T> response2 = new NetBean<>();
                        response2.copyFrom(response);
                        response2.setData(data);
                        response = response2;
                    }
                    return response;
                });
    }

    /**
     * Returns the endpoint's own response type rather than a NetBean; the map leaves each value
     * unchanged.
     */
    public static <T> Observable<T> doJavaCustomRequest(ApiCallbackJavaCus<T> call) {
        return call.getApiCus(NetManager.retrofitJava().create(JavaApiService.class))
                .compose(schedulersTransformer())
                .map(response -> {
                    return response;
                });
    }

    /**
     * 获取实体的网络请求
     */
    public static <T> Observable<T> doCustomRequest(Class<T> clazz, ApiCallbackCus<T> call) {
        // Routes through retrofitCus, whose converter is the stock GsonConverterFactory rather
        // than MyGsonConverterFactory.
        return call.getApiCus(NetManager.retrofitCus().create(ApiService.class))
                .compose(schedulersTransformer())
                .map(response -> {
                    return response;
                });
    }

    /**
     * 获取实体的网络请求 --- 淘宝
     */
    public static <T> Observable<T> doTaobaoRequest(Class<T> clazz, ApiCallbackTaobao<T> call) {
        // Builds TaobaoApiService on retrofitTaobao and emits each response as received.
        return call.getApiCus(NetManager.retrofitTaobao().create(TaobaoApiService.class))
                .compose(schedulersTransformer())
                .map(response -> response);
    }

    /**
     * Same route as doCustomRequest, taking only the callback.
     */
    public static <T> Observable<T> doCustomRequestAlex(ApiCallbackCus<T> call) {
        return call.getApiCus(NetManager.retrofitCus().create(ApiService.class))
                .compose(schedulersTransformer())
                .map(response -> response);
    }
}

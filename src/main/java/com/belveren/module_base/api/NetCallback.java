/*
 * Turns an RxJava stream of NetBean responses into two outcomes. onNext checks the envelope's code
 * and sends successful beans to onSuccess, while failed codes and stream errors both end in
 * onError(String, int), whose default shows a toast. Throwables get a code from errorCode and a
 * message from errorMessage, which calls errorCode, so code and text always agree. The page index
 * is fixed when the callback is built and is only passed back to onSuccess.
 */
package com.belveren.module_base.api;

import com.belveren.module_base.api.model.NetBean;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * 直接订阅 ModelService 时用的回调：code 成功走 onSuccess，其余（含网络异常）走 onError(msg, code)。
 */
public abstract class NetCallback<T> implements Observer<NetBean<T>> {

    /**
     * 分页从第 1 页开始
     */
    public static final int FIRST_PAGE_INDEX = 1;

    /**
     * Never changed after construction; it is only echoed to onSuccess with the data.
     */
    private final int currentIndex;

    public NetCallback() {
        this(FIRST_PAGE_INDEX);
    }

    public NetCallback(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NetBean<T> bean) {
        // A failed code arrives here as a normal value, not as a stream error, so the server's own
        // msg and code go straight to onError.
        if (bean.isOk()) {
            onSuccess(bean, bean.getData(), currentIndex);
        } else {
            onError(bean.getMsg(), bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(errorMessage(e), errorCode(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(NetBean<T> bean, T data, int currentIndex);

    protected void onError(String msg, int code) {
        ToastUtils.show(msg);
    }

    /**
     * 异常对应的错误码：HTTP 错误用 HTTP 状态码，其余用 StatusCodes 里的客户端错误码
     */
    public static int errorCode(Throwable e) {
        // HttpException is checked first; for example, a 404 response gives 404, and any type not
        // matched below gives CODE_UNKNOWN.
        if (e instanceof HttpException) {
            return ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return StatusCodes.CODE_JSON;
        } else if (e instanceof SocketTimeoutException) {
            return StatusCodes.CODE_TIMEOUT;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return StatusCodes.CODE_NET_BROKEN;
        } else if (e instanceof SSLException) {
            return StatusCodes.CODE_SSL;
        }
        return StatusCodes.CODE_UNKNOWN;
    }

    public static String errorMessage(Throwable e) {
        int code = errorCode(e);
        switch (code) {
            case StatusCodes.CODE_JSON:
                return "数据解析失败";
            case StatusCodes.CODE_TIMEOUT:
                return "请求超时，请稍后再试";
            case StatusCodes.CODE_NET_BROKEN:
                return "网络连接失败，请检查网络";
            case StatusCodes.CODE_SSL:
                return "证书验证失败";
            case StatusCodes.CODE_UNKNOWN:
                return "未知错误";
            default:
                // HTTP statuses land here: 404 gives the tip that mHttpErrotTip maps to 404 if
                // there is one, otherwise "网络错误(404)".
                String tip = StatusCodes.mHttpErrotTip.get(code);
                return tip != null ? tip : "网络错误(" + code + ")";
        }
    }
}

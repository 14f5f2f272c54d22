/*
 * Generic response envelope that Gson fills from code, msg and data; isOk accepts either success
 * code. hasNextPage is transient, so Gson never reads or writes it: it stays false until
 * checkHasNextPage computes it from data.
 */
package com.belveren.module_base.api.model;

import com.belveren.module_base.api.StatusCodes;

import java.util.List;

/**
 * 接口返回的统一外壳：code / msg / data。
 * PHP 接口成功时 code 为 1，Java 接口成功时 code 为 200。
 */
public class NetBean<T> {

    public static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;
    private T data;
    /**
     * 列表接口是否还有下一页，由 checkHasNextPage 按 data 算出
     */
    private transient boolean hasNextPage;

    public NetBean() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return isSuccess(code);
    }

    public static boolean isSuccess(int code) {
        // MyGsonConverterFactory also calls this on the raw JSON code, before any bean exists.
        return code == CODE_SUCCESS || code == StatusCodes.SERVER_CODE_SUCCESS;
    }

    /**
     * 复制 code、msg 和分页状态，data 不复制
     */
    public void copyFrom(NetBean other) {
        code = other.code;
        msg = other.msg;
        hasNextPage = other.hasNextPage;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    /**
     * 分页数据看 BaseListBean / BaseJavaListBean 的页信息，普通列表不为空就认为还有下一页
     */
    public void checkHasNextPage(int currentPage) {
        // The two page beans are checked before plain List; null data or any other type means no
        // next page, and an empty List gives false too.
        if (data instanceof BaseListBean) {
            hasNextPage = ((BaseListBean) data).hasNextPage(currentPage);
        } else if (data instanceof BaseJavaListBean) {
            hasNextPage = ((BaseJavaListBean) data).hasNextPage(currentPage);
        } else if (data instanceof List) {
            hasNextPage = !((List) data).isEmpty();
        } else {
            hasNextPage = false;
        }
    }
}

/*
 * Collects integer codes for server replies, business results and client-side failures as
 * constants, plus a static map from four HTTP status codes (404, 500, 502, 429) to messages for
 * the user. A code without an entry gets null from the map.
 */
package com.belveren.module_base.api;

import java.util.HashMap;

public class StatusCodes {
    public static HashMap<Integer,String> mHttpErrotTip = new HashMap<>();

    static {
        // The static block can refer to constants declared further down because they are
        // compile-time constants, so the map receives their values, not zeros.
        mHttpErrotTip.put(StatusCodes.SERVER_CODE_404, "找不到页面,活动可能已暂停或结束。");
        mHttpErrotTip.put(StatusCodes.SERVER_CODE_500, "暂时无法处理请求，请稍后再试。");
        mHttpErrotTip.put(StatusCodes.SERVER_CODE_502, "服务器繁忙，请稍后再试。");
        mHttpErrotTip.put(StatusCodes.SERVER_CODE_429, "当前访问人数过多，请稍后尝试。");
    }

    public static final int SERVER_CODE_UNLOGIN = -1;// 未登录


    public static final int SERVER_CODE_SUCCESS = 200;// 表示服务器成功返回用户请求的数据

    public static final int SERVER_CODE_VALIDATION_ERROR = 400;// 用户发出的请求有错误，服务器没有进行新建或修改数据的操作。该状态码表示发出的请求有错误。一般原因是用户发送HTTP请求的方式错误，或者无法完成某些条件导致的错误

    public static final int SERVER_CODE_PERMISSION_DENIED = 401;// 用户没有权限，如token失效，用户未登录等

    public static final int SERVER_CODE_NO_ACCESS = 403;// 用户得到授权（与401错误相对），但是访问是被禁止的

    /**
     * Not-found here is -10, not 404; the HTTP 404 page case uses SERVER_CODE_404.
     */
    public static final int SERVER_CODE_NOT_FOUND = -10;// 用户发出的请求针对的是不存在的数据

    public static final int SERVER_CODE_METHOD_NOT_ALLOWED = 405;// 用户请求的该资源不允许访问本来应该返回的结果

    /**
     * SERVER_CODE_SERVER_ERROR and SERVER_CODE_500 share the value 500, so either name matches the
     * same code.
     */
    public static final int SERVER_CODE_SERVER_ERROR = 500;// 服务器出错

    ///其他HTTP Response Code
    public static final int SERVER_CODE_NOT_FOUND_PRODUCT = 1404;// 商品找不到
    public static final int SERVER_CODE_FUNCTION_BUILDING = 2001;// 专题功能板块未开启
    public static final int SERVER_CODE_SPECIAL_EMPTY_LIST = 2002;// 专题列表为空
    public static final int SERVER_CODE_EXPIRED_PRODUCTS = 3002;// 商品已过期
    public static final int SERVER_CODE_ORDER_CART_FULL = 3001;// 专题购物车已满
    public static final int SERVER_CODE_TAOBAO_UNAUTH = 10003;// 淘宝商品商家未授权
    public static final int SERVER_CODE_404 = 404;// 找不到页面
    public static final int SERVER_CODE_500 = 500;// 服务器出错
    public static final int SERVER_CODE_502 = 502;// 请求量过大，网关无法响应
    public static final int SERVER_CODE_429 = 429;// 请求量过大


    //data解析失败
    public static final int CODE_JSON = -125;
    //请求超时
    public static final int CODE_TIMEOUT = -126;
    //断网
    public static final int CODE_NET_BROKEN = -127;
    //SSL证书验证失败
    public static final int CODE_SSL = -129;
    //未知异常
    public static final int CODE_UNKNOWN = -128;



}

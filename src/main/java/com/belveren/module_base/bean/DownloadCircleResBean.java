package com.belveren.module_base.bean;

/**
 * 素材圈下载资源（未使用的接口的返回类型）。
 */
public class DownloadCircleResBean {
}

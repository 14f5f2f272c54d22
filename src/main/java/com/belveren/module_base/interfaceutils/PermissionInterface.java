package com.belveren.module_base.interfaceutils;

/**
 * 权限的接口
 * */
public interface PermissionInterface {

    /**
     * 通过权限
     * */
    void onGranted();

    /**
     * 未通过权限
     * */
    void onDenied();
}

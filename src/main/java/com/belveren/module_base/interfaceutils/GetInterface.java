/*
 * Single no-argument callback with nothing passed back to the implementer.
 */
package com.belveren.module_base.interfaceutils;

/**
 * 权限申请通过后的回调
 */
public interface GetInterface {
    void getpermission();
}

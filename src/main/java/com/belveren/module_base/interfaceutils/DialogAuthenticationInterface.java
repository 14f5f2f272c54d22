package com.belveren.module_base.interfaceutils;

/**
 * Implemented by the dialog's caller, which receives the name and ID.
 */
public interface DialogAuthenticationInterface {
    /**
     * @param name 真实姓名
     * @param ID   身份证号码
     */
    void authentication(String name,String ID);
}

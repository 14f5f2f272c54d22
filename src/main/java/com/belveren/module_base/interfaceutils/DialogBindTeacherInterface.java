/*
 * Single callback that passes the entered code on to the implementer.
 */
package com.belveren.module_base.interfaceutils;

/**
 * 绑定导师弹框里输入邀请码后的回调
 */
public interface DialogBindTeacherInterface {
    void bindTeacher(String inviteCode);
}

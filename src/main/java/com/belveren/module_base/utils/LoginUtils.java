/*
 * Validates trimmed EditText contents with length and regex checks; each *Ok variant returns the
 * same boolean it checked, showing a toast only when it is false.
 */
package com.belveren.module_base.utils;

import android.widget.EditText;

import com.hjq.toast.ToastUtils;

/**
 * 登录、设置密码页的输入检查。check* 只判断，check*Ok 不通过时提示原因。
 */
public class LoginUtils {

    private static String text(EditText editText) {
        // Leading and trailing spaces are dropped before every check, so a password with spaces at
        // its ends is counted without them.
        return editText.getText().toString().trim();
    }

    /**
     * 验证码：4 到 6 位数字
     */
    public static boolean checkCode(EditText editText) {
        // Example: 1234 and 123456 pass, while 123 and 12a4 fail.
        return text(editText).matches("\\d{4,6}");
    }

    /**
     * 登录密码：6 到 18 位
     */
    public static boolean checkPwd(EditText editText) {
        int length = text(editText).length();
        return length >= 6 && length <= 18;
    }

    /**
     * 手机号：输入框里按 3-4-4 加的空格不算
     */
    public static boolean checkPhoneOk(EditText editText) {
        // Example: 138 0013 8000 is checked as 13800138000.
        return ok(RegularUtils.isMobile(text(editText).replace(" ", "")), "请填写正确的手机号码");
    }

    public static boolean checkCodeOk(EditText editText) {
        return ok(checkCode(editText), "请输入正确的验证码");
    }

    public static boolean checkPwdOk(EditText editText) {
        return ok(checkPwd(editText), "请输入6-18位密码");
    }

    /**
     * 支付密码：6 位数字
     */
    public static boolean checkPayPwdOk(EditText editText) {
        return ok(text(editText).matches("\\d{6}"), "请输入6位数字支付密码");
    }

    private static boolean ok(boolean ok, String tip) {
        if (!ok) {
            ToastUtils.show(tip);
        }
        return ok;
    }
}

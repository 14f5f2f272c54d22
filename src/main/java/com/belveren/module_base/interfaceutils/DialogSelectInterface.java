/*
 * Single callback carrying the tapped view and an untyped selected value.
 */
package com.belveren.module_base.interfaceutils;

import android.view.View;

/**
 * 弹框里选中一项后的回调，data 为选中的值
 */
public interface DialogSelectInterface {
    void setResult(View view, Object data);
}

/*
 * Two callbacks, one taking a phone string and one taking a Bitmap.
 */
package com.belveren.module_base.interfaceutils;

import android.graphics.Bitmap;

/**
 * 联系客服弹框：拨打电话或保存二维码图片
 */
public interface DialogContactInterface {
    void call(String phone);

    void save(Bitmap bitmap);
}

/*
 * Posts the show-next-dialog event with payload false when a dialog is dismissed, unless the
 * constructor flag turns that off.
 */
package com.belveren.module_base.dialog.listener;

import android.content.DialogInterface;

import com.belveren.module_base.eventbus.EventUtil;

/**
 *  弹窗关闭后按需通知弹出下一个弹窗
*/
public class OnHomeLowDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Defaults to true, so the no-argument constructor always requests the next dialog.
     */
    private boolean mNeedShowNextDialog = true;

    public OnHomeLowDialogDismissListener() {
    }

    public OnHomeLowDialogDismissListener(boolean needShowNextDialog) {
        mNeedShowNextDialog = needShowNextDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // False suppresses the event entirely, so no further dialog is triggered by this
        // dismissal.
        if (mNeedShowNextDialog) {
            // 通知弹出下一个弹窗
            EventUtil.post("SHOW_NEXT_ALERT_DIALOG", false);
        }
    }
}

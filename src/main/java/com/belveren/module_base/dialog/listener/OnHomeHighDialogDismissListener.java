/*
 * Posts an event when a dialog is dismissed so that a subscriber can show the next dialog. The
 * constructor flag picks which event tag is sent.
 */
package com.belveren.module_base.dialog.listener;

import android.content.DialogInterface;

import com.belveren.module_base.eventbus.EventUtil;

/**
 *  弹窗关闭后通知弹出下一个弹窗
*/
public class OnHomeHighDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * False by default, so the no-argument constructor posts the high-priority tag.
     */
    private boolean fromBackgroundSwitch = false;

    public OnHomeHighDialogDismissListener() {
    }

    public OnHomeHighDialogDismissListener(boolean fromBackgroundSwitch) {
        this.fromBackgroundSwitch = fromBackgroundSwitch;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A true flag posts the same tag as the low-priority listener, but with payload true
        // instead of false, so subscribers can tell the two sources apart.
        if(fromBackgroundSwitch) {
            EventUtil.post("SHOW_NEXT_ALERT_DIALOG", true);
        } else {
            // 通知弹出下一个弹窗
            EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
        }
    }
}

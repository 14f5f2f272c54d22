/*
 * Wraps the system clipboard through the application context. It copies non-empty text, reads the
 * first clip item as a String, and clears the clip. The reader returns "" for every missing, empty
 * or failing case and never returns null.
 */
package com.belveren.module_base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtil {
    /**
     * 复制文本到剪贴板
     * 只有在非空的时候才可复制
     *
     * @param text 内容
     */
    public static void copy(String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cmb = (ClipboardManager) ModuleApp.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // setText stores the trimmed text first, but the primary clip set next holds the
            // untrimmed text, so that clip is the final content.
            cmb.setText(text.trim());
            ClipData clipData = ClipData.newPlainText(null, text);
            cmb.setPrimaryClip(clipData);
        }
    }

    /**
     * Each guard returns "": no service, no clip, a null clip, zero items, or empty text. Any
     * exception also ends in "".
     */
    public static String getClipContent() {
        try {
            ClipboardManager clipboard = (ClipboardManager) ModuleApp.getApplication()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) return "";
            //无内容
            if (!clipboard.hasPrimaryClip()) {
                return "";
            }
            if (clipboard.getPrimaryClip() == null) {
                return "";
            }
            //没有条目
            if (clipboard.getPrimaryClip().getItemCount() <= 0) {
                return "";
            }
            // Only the first item is read; text from later items is ignored.
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            String content = text == null ? "" : text.toString();
            if (TextUtils.isEmpty(content)) {
                return "";
            }
            return content;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Does nothing without a service or a current clip. It re-sets the current clip, replaces it
     * with empty text, and swallows any exception.
     */
    public static void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) ModuleApp.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) return;
        if (clipboardManager.getPrimaryClip() == null) return;
        try {
            //清空
            clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
            clipboardManager.setText("");
        } catch (Exception ignore) {
        }
    }
}

/*
 * Callback contract for a dialog's OK and cancel buttons, with overloads that pass the dialog,
 * typed data, or nothing.
 */
package com.belveren.component.utils;

import androidx.appcompat.app.AlertDialog;

public interface CommonDialogListener<T> {
    public void onOkClick(AlertDialog dialog, T data);
    public void onOkClick(AlertDialog dialog);
    public void onOkClick();
    public void onCancelClick(AlertDialog dialog);
    public void onCancelClick();
}

/*
 * Gives every CommonDialogListener callback an empty body, with data fixed to Object, so
 * subclasses override only the clicks they handle and ignore the rest.
 */
package com.belveren.component.utils;

import androidx.appcompat.app.AlertDialog;

public abstract class CommonDialogListenerAdapter implements CommonDialogListener<Object> {
    @Override
    public void onOkClick(AlertDialog dialog, Object data) {

    }

    @Override
    public void onOkClick(AlertDialog dialog) {

    }

    @Override
    public void onOkClick() {

    }

    @Override
    public void onCancelClick(AlertDialog dialog) {

    }

    @Override
    public void onCancelClick() {

    }
}

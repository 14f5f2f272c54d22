/*
 * Gives the same empty defaults as CommonDialogListenerAdapter but keeps the type parameter, so
 * onOkClick(dialog, data) can be overridden with a typed T.
 */
package com.belveren.component.utils;

import androidx.appcompat.app.AlertDialog;

public abstract class CommonDialogListenerDataAdapter<T> implements CommonDialogListener<T>{
    @Override
    public void onOkClick(AlertDialog dialog, T data) {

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

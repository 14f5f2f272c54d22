/*
 * Holds five references fixed at construction and, on every click, hands them unchanged to a
 * static DialogClass method, so the listener keeps nothing between clicks.
 */
package com.belveren.component.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.belveren.module_base.interfaceutils.DialogSpecInterface;

/**
 * Click listener that forwards the tapped View to DialogClass.decreaseNum, along with the
 * captured close image, activity, check image, count field and spec interface.
 */
public final class SpecClickListener11 implements View.OnClickListener {
    private final ImageView closeImage;
    private final AppCompatActivity activity;
    private final ImageView checkImage;
    private final EditText countEdit;
    private final DialogSpecInterface specInterface;

    /**
     * Stores the references as passed, with no null checks. The activity stays reachable as long
     * as the view holding this listener does.
     */
    public SpecClickListener11(ImageView closeImage, AppCompatActivity activity,
                               ImageView checkImage, EditText countEdit,
                               DialogSpecInterface specInterface) {
        this.closeImage = closeImage;
        this.activity = activity;
        this.checkImage = checkImage;
        this.countEdit = countEdit;
        this.specInterface = specInterface;
    }

    @Override
    public void onClick(View view) {
        // The clicked View goes last, after the captured values, to match the static method's
        // parameter order.
        DialogClass.decreaseNum(closeImage, activity, checkImage, countEdit, specInterface, view);
    }
}

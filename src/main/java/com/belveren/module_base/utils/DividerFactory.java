/*
 * Holds three shared RecyclerView item decorations, built once when the class first loads, using
 * the application context and the divider color: vertical, horizontal, and one that skips the
 * divider after the last item.
 */
package com.belveren.module_base.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.module_base.R;
import com.belveren.module_base.utils.divider.Divider;

/**
 * Divider的工厂类， 产生不同方向的Divider
 */
public class DividerFactory {

    private static final int DEFAULT_COLOR = R.color.color_divider;

    /**
     * Read during class initialization, so the context must already be available when any field
     * here is first touched.
     */
    private static Context context = Utils.getContext();
    public static RecyclerView.ItemDecoration VERTICAL = Divider.create(
            Divider.with(context).colorRes(DEFAULT_COLOR).orientation(LinearLayoutManager.VERTICAL));

    public static RecyclerView.ItemDecoration HORIZONTAL = Divider.create(
            Divider.with(context).colorRes(DEFAULT_COLOR).orientation(LinearLayoutManager.HORIZONTAL));

    /**
     * No orientation is set, so this one keeps the builder's default orientation.
     */
    public static RecyclerView.ItemDecoration VERTICAL_NO_LAST = Divider.create(
            Divider.with(context).colorRes(DEFAULT_COLOR).lastItemNoDivider(true));
}

/*
 * Holds the layout resource ids for a loading, an empty and an error state, and turns a chosen id
 * into a view for a given parent.
 */
package com.belveren.module_base.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StateConfig {
    public int loadingLayoutId;
    public int emptyLayoutId;
    public int errorLayoutId;

    /**
     * Inflates with attachToRoot false, so the view gets the parent's layout params but the caller
     * must add it to a parent itself.
     */
    View getViewById(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

}

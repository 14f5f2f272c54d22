/*
 * Assigns MyMarkActivity's five view fields and attaches two debounced listeners that both call
 * onViewClick, which tells the buttons apart by id. The bar and the empty view are bound as plain
 * View with no type check, while the other fields are checked against their class. unbind nulls
 * the fields first, then detaches both listeners, and refuses to run twice.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the footprint list, the bottom bar and the toolbar's edit button, and sends clicks on
 * ll_all_checked and tv_delete to onViewClick.
 */
public class MyMarkActivity_ViewBinding implements Unbinder {
    private MyMarkActivity target;

    /**
     * Kept only so that unbind can reach the two clicked views and remove their listeners.
     */
    private View viewAllChecked;
    private View viewDelete;

    public MyMarkActivity_ViewBinding(MyMarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMarkActivity_ViewBinding(final MyMarkActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayout = Utils.findRequiredView(source, R.id.ll_layout, "field 'mLayout'");
        target.mIvAllChecked = Utils.findRequiredViewAsType(source, R.id.iv_all_checked, "field 'mIvAllChecked'", ImageView.class);
        target.mEmpty = Utils.findRequiredView(source, R.id.tv_no_mark, "field 'mEmpty'");
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'mTvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_checked, "method 'onViewClick'");
        viewAllChecked = view;
        // Debouncing stops a double tap from toggling select-all twice, which would leave the
        // ticks as they were.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClick'");
        viewDelete = view;
        // The same debouncing keeps one double tap from sending two delete requests for the same
        // visit ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyMarkActivity target = this.target;
        // Target is nulled before anything else, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLayout = null;
        target.mIvAllChecked = null;
        target.mEmpty = null;
        target.mTvEdit = null;

        viewAllChecked.setOnClickListener(null);
        viewAllChecked = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}

/*
 * Connects SpeechCircleFragment's annotated view fields and its search click handler to views
 * found under source, and undoes both in unbind. The constructor assigns each field and keeps the
 * clicked view in view7f090441 so unbind can detach its listener.
 */
package com.belveren.component.biz.speechcircle;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.SlideTabView;

public class SpeechCircleFragment_ViewBinding implements Unbinder {
    private SpeechCircleFragment target;

    private View view7f090441;

    public SpeechCircleFragment_ViewBinding(final SpeechCircleFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from source or the
        // view has the wrong type.
        target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
        target.slidetabFirst = Utils.findRequiredViewAsType(source, R.id.slidetab_first, "field 'slidetabFirst'", SlideTabView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ivFirstClassTran = Utils.findRequiredViewAsType(source, R.id.iv_first_class_tran, "field 'ivFirstClassTran'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f090441 = view;
        // The debouncing listener drops clicks that follow the previous one too closely, then
        // forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SpeechCircleFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.slidetabFirst = null;
        target.viewpager = null;
        target.ivFirstClassTran = null;

        // The listener is removed so the search view no longer holds the fragment.
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
    }
}

/*
 * Binds the bottom holder's two text views and sends clicks on both to its onViewClicked, keeping
 * the views so unbind can detach the listeners and null the holder's fields.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;

public class SpeechCircleSecBottomViewHolder_ViewBinding implements Unbinder {
    private SpeechCircleSecBottomViewHolder target;

    private View tvDownloadPicsView;
    private View tvCopyTxtView;

    public SpeechCircleSecBottomViewHolder_ViewBinding(final SpeechCircleSecBottomViewHolder target, View source) {
        this.target = target;

        View view;
        // The lookup and cast throw if the id is missing or the view is not a DrawableTextView.
        view = Utils.findRequiredView(source, R.id.tv_download_pics, "field 'tvDownloadPics' and method 'onViewClicked'");
        target.tvDownloadPics = Utils.castView(view, R.id.tv_download_pics, "field 'tvDownloadPics'", DrawableTextView.class);
        tvDownloadPicsView = view;
        // Both listeners call the same onViewClicked, which picks the action by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_txt, "field 'tvCopyTxt' and method 'onViewClicked'");
        target.tvCopyTxt = Utils.castView(view, R.id.tv_copy_txt, "field 'tvCopyTxt'", DrawableTextView.class);
        tvCopyTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpeechCircleSecBottomViewHolder target = this.target;
        // Calling unbind twice throws, since the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDownloadPics = null;
        target.tvCopyTxt = null;

        // Detaching the listeners drops their reference to the holder, which the anonymous classes
        // capture.
        tvDownloadPicsView.setOnClickListener(null);
        tvDownloadPicsView = null;
        tvCopyTxtView.setOnClickListener(null);
        tvCopyTxtView = null;
    }
}

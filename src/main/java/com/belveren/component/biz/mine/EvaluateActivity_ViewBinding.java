/*
 * Binds EvaluateActivity's rating bar, review text field and picture list, and routes taps on the
 * submit button to onClick; unbind reverses all of it. A missing or mistyped id makes the
 * findRequired lookups throw at bind time.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    private View view_tv_submit;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", RatingBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view_tv_submit = view;
        // Debouncing keeps a fast double tap from running onClick twice, which would open the
        // success page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // Clearing target first makes a repeat unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRating = null;
        target.mEtContent = null;
        target.mRecyclerView = null;

        // Otherwise the submit view keeps its listener, and that listener holds the activity.
        view_tv_submit.setOnClickListener(null);
        view_tv_submit = null;
    }
}

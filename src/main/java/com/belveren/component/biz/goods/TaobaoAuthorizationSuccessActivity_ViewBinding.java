/*
 * Wires the back button of TaobaoAuthorizationSuccessActivity. The constructor finds tv_base_back
 * under the source view and forwards its debounced clicks to onViewClicked. unbind, which may run
 * only once, detaches that listener.
 */
package com.belveren.component.biz.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class TaobaoAuthorizationSuccessActivity_ViewBinding implements Unbinder {
    private TaobaoAuthorizationSuccessActivity target;

    /**
     * Kept so unbind can detach the listener from the back view.
     */
    private View view2131298292;

    public TaobaoAuthorizationSuccessActivity_ViewBinding(TaobaoAuthorizationSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaobaoAuthorizationSuccessActivity_ViewBinding(final TaobaoAuthorizationSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The layout must contain tv_base_back, otherwise this lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_base_back, "method 'onViewClicked'");
        view2131298292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaobaoAuthorizationSuccessActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131298292.setOnClickListener(null);
        view2131298292 = null;
    }
}

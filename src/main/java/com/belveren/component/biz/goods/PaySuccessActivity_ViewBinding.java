/*
 * Connects a PaySuccessActivity to its layout. The constructor finds five required views and
 * stores them in the activity's fields. It then attaches debounced click listeners to the go-main
 * and show-order views, and both listeners forward to the activity's onClick. unbind may be called
 * only once: it clears the fields and removes the listeners, so the views no longer point back to
 * the activity.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MyWebViewNestedScrollView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;
    private View view7f0908dc;
    private View view7f090a84;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Searches from the window's decor view, so every lookup below covers the whole window's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tv_price=Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_pay_result=Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tv_pay_result'", TextView.class);
        target.iv_ad=Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
        target.fl_web_fragment=Utils.findRequiredViewAsType(source, R.id.fl_web_fragment, "field 'fl_web_fragment'", FrameLayout.class);
        target.mywebviewnestedscrollview=Utils.findRequiredViewAsType(source, R.id.mywebviewnestedscrollview, "field 'mywebviewnestedscrollview'", MyWebViewNestedScrollView.class);

        // Each clickable view is kept in its own field so that unbind can remove its listener
        // later. A view that is not found makes this lookup throw instead of returning null.
        view = Utils.findRequiredView(source, R.id.tv_go_main, "method 'onClick'");
        view7f0908dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_order, "method 'onClick'");
        view7f090a84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_price=null;
        target.tv_pay_result=null;
        target.iv_ad=null;
        target.fl_web_fragment=null;
        target.mywebviewnestedscrollview=null;


        view7f0908dc.setOnClickListener(null);

        view7f0908dc = null;

        view7f090a84.setOnClickListener(null);

        view7f090a84 = null;

    }
}

/*
 * Shows the refund and after-sales list by putting a RefundFragment with "type" 0 into
 * fl_container.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;

/**
 * 我的 → 售后：退款和售后中的订单（RefundFragment）
 */
public class RefundActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("退款/售后");
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // that was already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            RefundFragment fragment = new RefundFragment();
            Bundle args = new Bundle();
            args.putInt("type", 0);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}

/*
 * Shows an error message passed in the launching intent's "error_msg" extra, with system-window
 * fitting on and no toolbar; either back control closes the screen.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;

public class BaseErrorActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        setFitSystem(true);
        hideToolbar();

        // A missing extra gives null, which leaves the text view empty.
        String error_msg = getIntent().getStringExtra("error_msg");

        tv_content.setText(error_msg);
    }

    @OnClick({R.id.iv_base_back, R.id.tv_base_back})
    public void onViewClicked(View view) {
        finish();
    }
}

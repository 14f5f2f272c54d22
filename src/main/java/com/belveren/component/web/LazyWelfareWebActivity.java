/*
 * Hosts a single LazyWelfareWebViewFragment that shows the URL from the intent extra "url", under
 * a toolbar whose close button finishes the activity. Back presses go to the fragment first, and
 * setTitle writes to the toolbar title view instead of the window title.
 */
package com.belveren.component.web;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;

public class LazyWelfareWebActivity extends BaseActivity {

    private LazyWelfareWebViewFragment lazyWelfareWebViewFragment;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);
        showToolbar();
        View ivClose = getBtnClose();
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // newInstance reuses a fragment already registered under the class's simple name, so after
        // recreation the isAdded check skips a second replace.
        FragmentManager fm = getSupportFragmentManager();
        lazyWelfareWebViewFragment = LazyWelfareWebViewFragment.newInstance(fm, getIntent().getStringExtra("url"));
        if (lazyWelfareWebViewFragment!=null && !lazyWelfareWebViewFragment.isAdded()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content, lazyWelfareWebViewFragment, LazyWelfareWebViewFragment.class.getSimpleName());
            ft.commit();
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment's onBackPressed returns true when it has handled the press; otherwise, or
        // when there is no fragment, the activity's default back handling runs.
        if(lazyWelfareWebViewFragment == null || !lazyWelfareWebViewFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView tvTitle = getToolBarTitleView();
        tvTitle.setText(title);
    }
}

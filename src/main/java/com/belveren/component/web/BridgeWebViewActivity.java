/*
 * Hosts a BridgeWebViewFragment that fills R.id.content and is set up from intent extras. These
 * give the url to load, whether the page may close itself (canFinishByH5, default true) and
 * whether to keep the toolbar (showAndroidToolbar, default false).
 */
package com.belveren.component.web;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;

public class BridgeWebViewActivity extends BaseActivity {
    private BridgeWebViewFragment bridgeWebViewFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        if (!getIntent().getBooleanExtra("showAndroidToolbar", false)) {
            hideToolbar();
        }else {
            setFitSystem(true);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        bridgeWebViewFragment = BridgeWebViewFragment.newInstance(fragmentManager, getIntent().getStringExtra("url"), getIntent().getBooleanExtra("canFinishByH5", true));
        // The isAdded check skips the transaction when the returned fragment is already attached.
        if (bridgeWebViewFragment != null && !bridgeWebViewFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, bridgeWebViewFragment, BridgeWebViewFragment.class.getSimpleName());
            transaction.commit();
        }
    }


    @Override
    public void onBackPressed() {
        // With tbAuth set, the page closes at once. Otherwise the fragment gets the back press
        // first, and a true return keeps the activity open.
        if (!getIntent().getBooleanExtra("tbAuth", false)) {
            if (bridgeWebViewFragment != null) {
                if (bridgeWebViewFragment.onBackPressed()) {
                    return;
                }
            }
        }
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Copies every title change into the custom toolbar as well.
        setToolbar(title.toString());
    }
}

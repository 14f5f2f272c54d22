/*
 * Hosts the category screen: it hides the toolbar, adds a ClassifyFragment to the container on
 * first creation, and handles clicks on the back button and the search box.
 */
package com.belveren.component.biz.category;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.search.SearchConstants;
import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;

public class CategoryActivity extends BaseActivity{



    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // On restore, the fragment manager re-creates the earlier fragment itself, so adding one
        // here would stack a second ClassifyFragment.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new ClassifyFragment())
                .commit();
    }

    @OnClick({R.id.fl_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:

                // Search opens at the index of the first entry in SearchConstants.TYPES that
                // equals 0; if no entry is 0, nothing opens.
                int count = SearchConstants.TYPES.length;
                for (int i = 0; i < count; i++) {
                    if (SearchConstants.TYPES[i] == 0) {
                        RouterUtils.openSearch(i);
                        break;
                    }
                }
                break;

            case R.id.fl_back:
                finish();
                break;
        }
    }

}

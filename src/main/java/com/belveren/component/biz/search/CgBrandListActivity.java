/*
 * Shows a full paged list of brands for a keyword passed in the launching intent, reusing the list
 * screen from BaseListActivity. initViews reads the keyword and restyles the list, and the
 * onPageLoad override forwards the requested page and the keyword to the presenter.
 */
package com.belveren.component.biz.search;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.paging.OwnBrandAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.OwnBrandBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.DividerFactory;

public class CgBrandListActivity extends BaseListActivity<MvpContract.CgBrandPresenter, OwnBrandBean> {

    private String keyword;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // The keyword is read only once, here. If the extra is missing it stays null, and
        // onPageLoad never sends a query.
        keyword = getIntent().getStringExtra("keyword");
        recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
        recyclerView.setBackgroundColor(0xFFF7F7F7);
        // Ten screen-adapted points, converted to pixels, become equal padding on all four sides.
        // With clipToPadding off, items can scroll through the padded edge.
        int padding = AdaptScreenUtils.pt2Px(10);
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(padding,padding,padding,padding);
    }

    @Override
    protected String getPageTitle() {
        return "更多推荐";
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new OwnBrandAdapter();
    }

    @Override
    protected MvpContract.CgBrandPresenter createPresenter() {
        return new MvpContract.CgBrandPresenter();
    }

    @Override
    public void onPageLoad(int page) {
        // A null, empty or whitespace-only keyword such as "  " sends no request.
        if (presenter != null && keyword != null && !TextUtils.isEmpty(keyword.trim())) {
            presenter.setPage(page);
            presenter.getList(keyword);
        }
    }
}

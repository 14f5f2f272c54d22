/*
 * Shows a refreshable list of special-topic articles on top of the shared list fragment base, with
 * a SchoolTopicAdapter holding the rows. initViews reads a category id and an article id from the
 * fragment arguments. Each page load asks the presenter for articles with those two ids.
 */
package com.belveren.component.biz.school;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.biz.school.adapter.SchoolTopicAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.DividerFactory;

public class SchoolSpecialFragment extends BaseListFragment {

    private String mArticleId;
    private String mCategoryId;

    public static SchoolSpecialFragment getInstance() {
        return new SchoolSpecialFragment();
    }

    private SchoolTopicAdapter mSchoolTopicAdapter;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLECATEORY);
        // The cast requires the recycler view's parent to be a FrameLayout. Each margin of 10 pt
        // is converted to pixels for the current screen.
        FrameLayout.LayoutParams it = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        it.leftMargin = AdaptScreenUtils.pt2Px(10);
        it.rightMargin = AdaptScreenUtils.pt2Px(10);
        it.topMargin = AdaptScreenUtils.pt2Px(10);
        recyclerView.setLayoutParams(it);
        setRefreshEnable(true);
        // Bundle.getString returns null for a missing key, and that null is what onPageLoad would
        // then pass on.
        mArticleId = getArguments().getString("article_id");
        mCategoryId = getArguments().getString("category_id");


    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Removes the shared vertical divider decoration, so items show without it.
        recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Builds a new adapter on each call and keeps it in mSchoolTopicAdapter.
        mSchoolTopicAdapter = new SchoolTopicAdapter();
        return mSchoolTopicAdapter;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number is not passed on, so every load asks for the same category and article
        // ids, category first.
        presenter.getSpecialArticleList(mCategoryId, mArticleId);
    }
}

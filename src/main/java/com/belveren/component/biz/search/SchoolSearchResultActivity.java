/*
 * Searches articles by keyword inside the list screen supplied by BaseListActivity, with a search
 * header above the list. initViews reshapes the base layout, reads the starting keyword from the
 * intent extras, and wires the back button, search button and editor action. search resets paging,
 * clears the adapter, asks the presenter for the keyword and posts it as an event. onPageLoad
 * loads later pages for the stored searchKey, and a read-count message triggers a presenter update
 * on the main thread.
 */
package com.belveren.component.biz.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.SearchTopicAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.SearchArticleEventBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.DividerFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章 列表搜索界面
 */
public class SchoolSearchResultActivity extends BaseListActivity {


    private EditText mEtSearch;
    private SearchTopicAdapter mSearchArticleAdapter;
    /**
     * Holds the last submitted keyword, starting from the intent's searchKey. onPageLoad uses it,
     * so later pages follow the most recent search.
     */
    private String searchKey;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.ARTICLE_SEARCH);
        setFitSystem(true);


        LinearLayout activity = findViewById(R.id.ll_activity);
        activity.setBackgroundColor(me.getResources().getColor(R.color.color_f7f7f7));
        activity.setFitsSystemWindows(true);
        // The header is inflated without a parent and inserted at index 0 so it sits above the
        // list. addView supplies LinearLayout params, which is why the cast on the next lines
        // succeeds.
        View searchView = getLayoutInflater().inflate(R.layout.layout_search_head, null);
        activity.addView(searchView, 0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchView.getLayoutParams();
        // AdaptScreenUtils converts 44 pt to pixels for the current screen.
        layoutParams.height = AdaptScreenUtils.pt2Px(44);
        searchView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.topMargin = AdaptScreenUtils.pt2Px(10);
        recyclerView.setLayoutParams(params);
        // Weight 1 with height 0 makes the refresh layout fill the space left below the header in
        // the vertical LinearLayout.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        params2.weight = 1;
        params2.height = 0;
        refreshLayout.setLayoutParams(params2);

        searchKey = getIntent().getExtras().getString("searchKey");
        mEtSearch = searchView.findViewById(R.id.et_search);
        searchView.findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        searchView.findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Any editor action runs search. Returning false leaves the action to the editor's default
        // handling as well.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return false;
        });
        // Only fills the box; no listener shown here starts a search from this text change.
        mEtSearch.setText(searchKey);
    }

    private void search() {
        String keyword = mEtSearch.getText().toString();
        // Empty text shows a toast and leaves the page and the list unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getString(R.string.tip_search_article));
        } else {
            keyword = mEtSearch.getText().toString();
            // Resetting the page and clearing the adapter before the request makes the results
            // replace the old list instead of adding to it.
            mPage = 1;
            mSearchArticleAdapter.clear();
            searchKey = mEtSearch.getText().toString();
            presenter.getSearchArticleList(keyword);
            // Broadcasts the keyword under this tag for subscribers elsewhere in the app.
            EventUtil.post("SCHOOL_SEARCH_ARTICLE_KEYWORD", new SearchArticleEventBean(keyword));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden on every resume because the inflated header supplies the back and search
        // controls. onStateError hides it again.
        hideToolbar();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Removes DividerFactory.VERTICAL after the base setup, so the list does not show that
        // divider.
        recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // A new adapter is created on each call, and the field keeps it so search can clear it.
        mSearchArticleAdapter = new SearchTopicAdapter();
        return mSearchArticleAdapter;
    }






    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number is not passed; the presenter receives only the stored keyword.
        presenter.getSearchArticleList(searchKey);
    }

    @Override
    public void onStateError(int code, int errCode, String msg) {
        super.onStateError(code, errCode, msg);
        hideToolbar();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Matches the event against this tag. The data is then cast to String and passed to the
        // presenter along with the fixed arguments 1, 0 and 0.
        if (event.equals("SCHOOL_UPDATE_READNUM")) {
            String readTag = (String) event.getData();
            presenter.upDateSchoolArticleData(readTag, 1, 0, 0);
        }
    }
}

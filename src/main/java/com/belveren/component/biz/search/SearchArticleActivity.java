/*
 * Shows the saved article-search history as tappable tags and turns a chosen or typed keyword into
 * a search. History is read from preferences as JSON, trimmed to the stored limit, and shared as
 * one list by the tag adapter, the tag-click handler and the delete action. A tag tap, the
 * keyboard action and the search button all go through search(), which opens the result screen,
 * posts the keyword as an event and closes this screen. After the first layout pass the tag area
 * is capped at two rows' height, and a "show more" row lifts the cap.
 */
package com.belveren.component.biz.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.SearchArticleEventBean;
import com.belveren.module_base.bean.SearchBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.LinkedList;

/**
 * 搜索文章
 */
public class SearchArticleActivity extends BasePresenterActivity {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tfl_history)
    TagFlowLayout mTflHistory;
    @BindView(R.id.ll_history)
    LinearLayout mViewHistory;
    @BindView(R.id.tv_show_more_his)
    TextView mTvShowMore;
    @BindView(R.id.iv_show_more)
    ImageView mIvShowMore;
    @BindView(R.id.ll_show_more_search_his)
    LinearLayout mLlShowMoreHis;

    private Animation mAnimation, mAnimation2;
    private LinkedList<String> mSearchList;
    private TagAdapter mHisFlowAdapter;
    /**
     * Pixel height the tag area is clamped to; any measured height above it counts as overflowing
     * two rows.
     */
    private final int mTflHistory2LinesHeight = AdaptScreenUtils.pt2Px(88) - 2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_article;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();

        mEtSearch.setHint("搜索文章标题");

        String searchHisDataStr = PreferenceUtils.getSearchArticleRecord();
        // Gson returns null for a null or empty string, so a missing record yields null here and
        // is replaced on the next line.
        SearchBean searchBean = new Gson().fromJson(searchHisDataStr, SearchBean.class);
        searchBean = searchBean == null ? new SearchBean(new LinkedList<>()) : searchBean;
        mSearchList = searchBean.searchList;
        if (mSearchList.size() == 0) {
            mViewHistory.setVisibility(View.GONE);
            mLlShowMoreHis.setVisibility(View.GONE);
        } else {
            // Drops entries from the tail until the size fits, e.g. 12 stored with a limit of 10
            // removes the last two; only the in-memory list is trimmed.
            while (mSearchList.size() > PreferenceUtils.SEARCH_RECORD_MAX_SIZE) {
                mSearchList.removeLast();
            }
            mViewHistory.setVisibility(View.VISIBLE);
        }

        // The adapter holds mSearchList itself, so clearing that list and calling
        // notifyDataChanged is enough to empty the tags.
        mHisFlowAdapter = new TagAdapter<String>(mSearchList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tvTag = getLayoutInflater().inflate(R.layout.item_search, mTflHistory, false);
                TextView tv = tvTag.findViewById(R.id.tv);
                // Caps each tag at the screen width minus 10pt so one long keyword cannot overflow
                // a row.
                tv.setMaxWidth(getWindowManager().getDefaultDisplay().getWidth() - AdaptScreenUtils.pt2Px(10));
                tv.setText(s);
                return tvTag;
            }
        };
        mTflHistory.setAdapter(mHisFlowAdapter);
        // The position indexes mSearchList because the adapter was built on that same list;
        // returning true consumes the tap.
        mTflHistory.setOnTagClickListener((view, position, parent) -> {
            String keyword = mSearchList.get(position);
            search(keyword);
            return true;
        });

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A search runs only when a key event accompanies the action; returning false leaves
            // the action unconsumed for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                if (event != null) {
                    String keyword = mEtSearch.getText().toString().trim();
                    search(keyword);
                }
            }
            return false;
        });

        // Posted so it runs after layout, when getMeasuredHeight returns the real height rather
        // than 0.
        mTflHistory.post(new Runnable() {
            @Override
            public void run() {
                refreshHistoryHeight();
            }
        });
    }

    /**
     * An empty or null keyword shows a hint and keeps the screen open; otherwise the result screen
     * opens, listeners get the keyword and this screen finishes.
     */
    private void search(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show(getString(R.string.tip_search_article));
            return;
        }

        RouterUtils.openSearchArticleResultActivity(s);
        EventUtil.post("SCHOOL_SEARCH_ARTICLE_KEYWORD", new SearchArticleEventBean(s));

        SearchArticleActivity.this.finish();
    }

    private void refreshHistoryHeight() {
        ViewGroup.LayoutParams layoutParams = mTflHistory.getLayoutParams();
        int h = mTflHistory.getMeasuredHeight();
        // Only a taller area is clamped and shows the toggle; a cap already applied stays until
        // the toggle lifts it.
        if (h > mTflHistory2LinesHeight) {
            layoutParams.height = mTflHistory2LinesHeight;
            mTflHistory.setLayoutParams(layoutParams);
            mLlShowMoreHis.setVisibility(View.VISIBLE);
        } else {
            mLlShowMoreHis.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.fl_back, R.id.iv_delete, R.id.ll_show_more_search_his, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_delete:
                // Removes the stored record as well as the on-screen list, so the history stays
                // empty on the next visit.
                PreferenceUtils.removeSearchArticleRecord();
                mSearchList.clear();
                mHisFlowAdapter.notifyDataChanged();
                mViewHistory.setVisibility(View.GONE);
                refreshHistoryHeight();
                break;
            case R.id.ll_show_more_search_his:
                // Created once and reused: a 180° turn about the icon's centre lasting 500 ms.
                if (mAnimation == null) {
                    mAnimation = new RotateAnimation(0f, 180f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation.setDuration(500);
                }
                // The cast requires the tag area's parent to be a LinearLayout, otherwise it
                // throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTflHistory.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mTflHistory.setLayoutParams(layoutParams);

                // Keeps the arrow at its rotated angle after the animation ends instead of
                // snapping back.
                mAnimation.setFillAfter(true);
                mAnimation.setFillEnabled(true);

                mIvShowMore.startAnimation(mAnimation);
                // Hiding the toggle makes expansion one-way for this screen.
                mLlShowMoreHis.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                String keyword = mEtSearch.getText().toString().trim();
                search(keyword);
                break;

        }
    }
}

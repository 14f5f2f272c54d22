/*
 * Runs the search entry screen: it loads the saved search history into a tag list, asks the
 * presenter for suggested keywords, a video guide URL, platform tabs and a paged list of
 * recommended goods, and shows each answer as its view callback arrives. Tapping a history or
 * suggested tag, pressing the search button or pressing the keyboard search key ends in doSearch.
 * doSearch opens the result screen with the type picked by the selected tab, posts the keyword as
 * an event and closes this screen. The history list is only grown by a keyword event arriving in
 * onMessageEvent, and its tag area is capped in height with a more/less toggle.
 */
package com.belveren.component.biz.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.SearchGoodsListAdapter;
import com.belveren.component.widget.MyCommonTabLayout;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.SearchBean;
import com.belveren.module_base.bean.SearchGoodsEventBean;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomSpaceItemDecoration;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BasePresenterActivity<MvpContract.SearchPresenter>
        implements MvpContract.SearchView, MvpContract.getSearchTabView {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.search_tab_platform)
    MyCommonTabLayout mTabPlatform;
    @BindView(R.id.tv_cai)
    View mViewHot;
    @BindView(R.id.ll_history)
    View mViewHistory;
    @BindView(R.id.tfl_history)
    TagFlowLayout mTflHistory;
    @BindView(R.id.tfl_cai)
    TagFlowLayout mTflCai;
    @BindView(R.id.ll_show_more_search_his)
    LinearLayout mLlShowMoreHis;
    @BindView(R.id.iv_show_more)
    ImageView mIvShowMore;
    @BindView(R.id.tv_show_more_his)
    TextView mTvShowMore;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_big_title)
    TextView mTvBigTitle;
    @BindView(R.id.recycler_goods)
    RecyclerView mRecyclerView;
    /**
     * Height cap for the history tag area, in pixels; refreshHistoryHeight and the show-more
     * toggle both compare the measured height against it to decide whether to collapse.
     */
    private final int mTflHistory2LinesHeight = AdaptScreenUtils.pt2Px(88) - 2;
    private Animation mAnimation;
    private Animation mAnimation2;
    private List<String> mCaiList;
    /**
     * History keywords, newest first: addToHistory puts new entries at the head, so trimming from
     * the tail drops the oldest.
     */
    private LinkedList<String> mSearchList;
    private TagAdapter<String>
            mHisFlowAdapter;
    private SearchGoodsListAdapter listAdapter;
    /**
     * Position of the selected platform tab; doSearch uses it as an index into mTabNames, so it
     * must stay within that list.
     */
    private int mSelectTabIndex;
    private final List<String> mTabNames = new ArrayList<>();
    private String mVideoUrl;
    /**
     * Page of recommended goods last requested; 1 means the next response replaces the list, any
     * higher value means it is appended.
     */
    private int mPage = 1;

    @Override
    protected MvpContract.SearchPresenter createPresenter() {
        return new MvpContract.SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();

        // 搜索历史
        String searchRecord = PreferenceUtils.getSearchRecord();
        // When no record parses, an empty list is used below so that mSearchList is never null for
        // the adapter and the click handlers.
        SearchBean searchBean = new Gson().fromJson(searchRecord, SearchBean.class);
        if (searchBean == null) {
            searchBean = new SearchBean(new LinkedList<>());
        }
        mSearchList = searchBean.searchList;
        if (mSearchList.size() == 0) {
            mViewHistory.setVisibility(View.GONE);
            mLlShowMoreHis.setVisibility(View.GONE);
        } else {
            // Trims a stored record that is longer than the current limit, dropping the oldest
            // entries from the tail.
            while (mSearchList.size() > PreferenceUtils.SEARCH_RECORD_MAX_SIZE) {
                mSearchList.removeLast();
            }
            mViewHistory.setVisibility(View.VISIBLE);
        }

        mHisFlowAdapter = new TagAdapter<String>(mSearchList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = getLayoutInflater().inflate(R.layout.item_search, mTflHistory, false);

                TextView tv = inflate.findViewById(R.id.tv);

                // Each tag is limited to the screen width less 10pt, so that one long keyword
                // wraps or cuts inside a single row instead of overflowing it.
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                tv.setMaxWidth(screenWidth - AdaptScreenUtils.pt2Px(10));
                tv.setText(s);
                return inflate;
            }
        };
        mTflHistory.setAdapter(mHisFlowAdapter);

        // 设置监听
        mTflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes mSearchList directly, which is the same list object the
                // adapter was built on.
                String s = mSearchList.get(position);
                doSearch(s);
                return true;
            }
        });

        listAdapter = new SearchGoodsListAdapter();
        // Two-column grid; the item decoration below uses the same span count of 2 with 6pt gaps.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(me, 2);
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.addItemDecoration(new CustomSpaceItemDecoration(
                AdaptScreenUtils.pt2Px(6), AdaptScreenUtils.pt2Px(6), 2));

        presenter.guess();

        presenter.getVideoUrl();

        // Searches only when the action is search or IME_NULL and a key-down event is attached, as
        // with an Enter key press. Returning false leaves the default editor handling in place.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_NULL) {
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
            }
            return false;
        });

        // Page 1 is requested at start-up; pull-to-refresh resets to page 1, and load-more raises
        // mPage before asking, so getGoodsList can tell a reload from an append by mPage alone.
        presenter.getSearchRecommedGoods(mPage);

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(me).setDrawableSize(20));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            presenter.getSearchRecommedGoods(mPage);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            presenter.getSearchRecommedGoods(mPage);
        });

        // Posted so that it runs after the first layout pass, when getMeasuredHeight returns the
        // real height of the filled tag list rather than 0.
        mTflHistory.post(() -> refreshHistoryHeight());

        presenter.getSearchTab();
    }

    private void initTabLayout(ArrayList<CustomTabEntity> tabEntityList) {
        mTabPlatform.setTabData(tabEntityList);
        mTabPlatform.setTextSelectColor(getResources().getColor(R.color.color_FE3B5D));
        mTabPlatform.setTextUnselectColor(getResources().getColor(R.color.text_color222));
        mTabPlatform.setUnselectTextsize(AdaptScreenUtils.pt2Px(13));
        mTabPlatform.setSelectTextsize(AdaptScreenUtils.pt2Px(15));
        mTabPlatform.setIndicatorColor(getResources().getColor(R.color.color_FE3B5D));
        mTabPlatform.setIndicatorWidth(AdaptScreenUtils.pt2Px(30));
        mTabPlatform.setIndicatorHeight(AdaptScreenUtils.pt2Px(3));
        mTabPlatform.setIndicatorCornerRadius(AdaptScreenUtils.pt2Px(5.5f));
        mTabPlatform.setIndicatorGravity(Gravity.BOTTOM);

        mTabPlatform.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mSelectTabIndex = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        if (getIntent() != null) {
            // The modulo keeps an out-of-range extra within the tab count, e.g. an extra of 5 with
            // 3 tabs selects tab 2. The caller only passes a non-empty list, so the divisor is not
            // zero.
            int selectTabIndex = getIntent().getIntExtra("selectTabIndex", 0) % tabEntityList.size();
            mTabPlatform.setCurrentTab(selectTabIndex);
            mSelectTabIndex = selectTabIndex;
        }
    }

    @OnClick({R.id.fl_back, R.id.tv_search, R.id.iv_delete, R.id.fl_video_guide,
            R.id.ll_show_more_search_his})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_delete:
                // Clears both the stored record and the in-memory list; because the adapter shares
                // mSearchList, notifyDataChanged then shows no tags.
                PreferenceUtils.removeSearchRecord();
                mSearchList.clear();
                mHisFlowAdapter.notifyDataChanged();

                mViewHistory.setVisibility(View.GONE);
                refreshHistoryHeight();

                break;
            case R.id.fl_video_guide:
                if (TextUtils.isEmpty(mVideoUrl)) {
                    ToastUtils.show("未获取到视频链接，请稍后再试");
                } else {
                    RouterUtils.openSearchVideoGuide(mVideoUrl);
                }
                break;
            case R.id.ll_show_more_search_his:
                // The two rotations are built once and reused: mAnimation turns the arrow from 0
                // to 180 degrees when the list expands, and mAnimation2 turns it from 180 to 360
                // when the list collapses.
                if (mAnimation == null) {
                    mAnimation = new RotateAnimation(0f, 180f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation2 = new RotateAnimation(180f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation.setDuration(500);
                    mAnimation2.setDuration(500);
                }

                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) mTflHistory.getLayoutParams();
                int measuredHeight = mTflHistory.getMeasuredHeight();
                // A height above the cap means the list is expanded, so it collapses back to the
                // cap. Otherwise it is collapsed, or short enough to fit, and is set to wrap its
                // content. setFillAfter keeps the arrow at its end angle after each animation.
                if (measuredHeight > mTflHistory2LinesHeight) {
                    layoutParams.height = mTflHistory2LinesHeight;
                    mTflHistory.setLayoutParams(layoutParams);
                    mTvShowMore.setText("更多搜索历史");
                    mAnimation2.setFillAfter(true);
                    mAnimation2.setFillEnabled(true);
                    mIvShowMore.startAnimation(mAnimation2);
                } else {
                    layoutParams.height = FlowLayout.LayoutParams.WRAP_CONTENT;
                    mTflHistory.setLayoutParams(layoutParams);
                    mTvShowMore.setText("收起");
                    mAnimation.setFillAfter(true);
                    mAnimation.setFillEnabled(true);
                    mIvShowMore.startAnimation(mAnimation);
                }
                break;
            default:
                break;
        }
    }

    private void search() {
        String s = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show("请输入关键字或者粘贴淘宝标题");
        } else {
            doSearch(s);
        }
    }

    /**
     * 加入到搜索历史，新的历史在最前面
     */
    private void addToHistory(String goodsName) {
        mSearchList.remove(goodsName);
        mSearchList.addFirst(goodsName);
        while (mSearchList.size() > PreferenceUtils.SEARCH_RECORD_MAX_SIZE) {
            mSearchList.removeLast();
        }
        mHisFlowAdapter.notifyDataChanged();
        refreshHistoryHeight();

        if (mSearchList.size() == 0) {
            mViewHistory.setVisibility(View.GONE);
        } else {
            mViewHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the keyword event saved by another screen adds to history; doSearch posts a
        // differently named event and does not touch mSearchList itself.
        if (event.equals("search_goods_save_keyword_to_search_activity")) {
            SearchGoodsEventBean eventBean = (SearchGoodsEventBean) event.getData();
            String keyword = eventBean.getKeyword();
            // Empty keywords are ignored, so no blank tag is added.
            if (!TextUtils.isEmpty(keyword)) {
                addToHistory(keyword);
            }
        }
    }

    @Override
    public void setData(List<String> data) {
        // A null or empty list hides the suggestion section. Otherwise a new adapter and click
        // listener are installed on each call, and both read from mCaiList.
        if (data != null && data.size() != 0) {
            mViewHot.setVisibility(View.VISIBLE);
            mCaiList = data;
            TagAdapter caiAdapter = new TagAdapter<String>(mCaiList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View inflate = getLayoutInflater().inflate(R.layout.item_search, mTflCai, false);

                    TextView tv = inflate.findViewById(R.id.tv);

                    int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                    tv.setMaxWidth(screenWidth - AdaptScreenUtils.pt2Px(10));
                    tv.setText(s);
                    return inflate;
                }
            };

            mTflCai.setAdapter(caiAdapter);
            mTflCai.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    String s = mCaiList.get(position);
                    doSearch(s);
                    return true;
                }

            });
        } else {
            mViewHot.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever shrinks the tag area to the cap and shows the more bar when it is taller;
     * restoring the full height is left to the show-more toggle.
     */
    private void refreshHistoryHeight() {
        ViewGroup.LayoutParams layoutParams = mTflHistory.getLayoutParams();
        int measuredHeight = mTflHistory.getMeasuredHeight();
        if (measuredHeight > mTflHistory2LinesHeight) {
            layoutParams.height = mTflHistory2LinesHeight;
            mTflHistory.setLayoutParams(layoutParams);
            mLlShowMoreHis.setVisibility(View.VISIBLE);
        } else {
            mLlShowMoreHis.setVisibility(View.GONE);
        }
    }

    private void doSearch(String goodsName) {
        // The selected tab's name picks the type, as the server's tabs need not follow TYPE_NAMES.
        int typeIndex = mTabNames.isEmpty() ? 0 : Arrays.asList(SearchConstants.TYPE_NAMES).indexOf(mTabNames.get(mSelectTabIndex));
        RouterUtils.openSearchResult(goodsName, SearchConstants.TYPES[Math.max(typeIndex, 0)]);

        // 存入历史列表
        EventUtil.post("search_goods_save_keyword",
                new SearchGoodsEventBean(goodsName));
        // The screen closes after every search, so the result screen replaces it rather than
        // stacking on top.
        finish();
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        // Stored for the video guide click, which shows a toast while this value is still empty.
        mVideoUrl = videoUrl;
    }

    @Override
    public void getGoodsList(SearchRecommendGoodsBean data) {
        // The refresh is always finished first, whether this answer came from the first load, a
        // pull-to-refresh or a load-more.
        mSmartRefreshLayout.finishRefresh();
        if (data != null && data.getList().getData().size() > 0) {
            for (SearchRecommendGoodsBean.ListBean.DataBean datum : data.getList().getData()) {
                // Each item takes the list type from the response, so the adapter can lay out
                // every item of one page the same way.
                datum.setListType(data.getListType());
            }
            // Page 1 replaces the list and sets the title; a later page is appended, and the
            // footer switches to no-more-data once the response marks the last page.
            if (mPage == 1) {
                listAdapter.setData(data.getList().getData());
                if (data.getInfo() != null)
                    mTvBigTitle.setText(data.getInfo().big_title);
            } else {
                mSmartRefreshLayout.finishLoadMore();
                if (!data.getList().isEndPage()) { // 有下一页
                    listAdapter.addData(data.getList().getData(), true);
                } else {
                    listAdapter.addData(data.getList().getData(), true);
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            // An empty or null page ends paging: load-more is closed and the footer shows no more
            // data.
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getGoodsListError() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // After an error both refresh and load-more stay disabled, since nothing on this screen
        // turns them back on.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The arrow animations may be running if the screen closes mid-rotation; cancelling them
        // and dropping the references releases them along with the activity.
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }

        if (mAnimation2 != null) {
            mAnimation2.cancel();
            mAnimation2 = null;
        }

    }

    @Override
    public void onSuccess(List<String> data) {
        // A null or empty tab list leaves the tab layout unset, and mSelectTabIndex stays 0.
        if (data != null && !data.isEmpty()) {
            // The tab names are stored before the tab layout is built, so doSearch can map the
            // selected position back to a name.
            mTabNames.clear();
            mTabNames.addAll(data);
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            for (String datum : data) {
                TabEntity entity = new TabEntity(datum, 0, 0);
                tabEntities.add(entity);
            }
            initTabLayout(tabEntities);
        }
    }

    @Override
    public void goodsRecommedOnSuccess(GuideGoodsDetailEntity data) {

    }

    @Override
    public void goodsRecommedonError(String msg, int code) {

    }
}

/*
 * Shows a paged list of recommended goods for a search keyword. initViews reads the keyword, type,
 * sort type and coupon flag from the launching intent. It attaches SearchResultCommonAdapter to a
 * linear list and routes pull-to-refresh and load-more to the presenter's goodsSearchRecommed,
 * with mPage as the page counter they share. goodsRecommedOnSuccess replaces the list for page 1
 * and appends for later pages, closes the refresh and load-more states, and shows the empty state
 * when nothing was loaded. The other view callbacks have empty bodies.
 */
package com.belveren.component.biz.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.SearchResultCommonAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

/**
 * com.belveren.component.biz.search
 * <p>
 * Description:搜索结果更多推荐页面
 */
public class PutSingleActivity extends BasePresenterActivity<MvpContract.SearchPresenter> implements MvpContract.SearchView {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created in initViews and filled only by goodsRecommedOnSuccess.
     */
    private SearchResultCommonAdapter RecommedAdapter;
    private int mType = SearchConstants.TYPES[0];
    private String mSortType = SearchConstants.SORT_TYPES[0];
    private boolean mHasCoupon = false;
    /**
     * Set to 1 by refresh and incremented before each load-more request. goodsRecommedOnSuccess
     * reads it when the response arrives to choose between replacing and appending.
     */
    private int mPage = 1;
    private String mKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_putsigle;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("更多推荐");
        setFitSystem(true);
        mKeyword = getIntent().getStringExtra("keyword");
        // A missing type defaults to 1, and a missing sortType leaves the field null. The coupon
        // filter is on only when the extra equals 1.
        mType = getIntent().getIntExtra("type", 1);
        mSortType = getIntent().getStringExtra("sortType");
        mHasCoupon = getIntent().getIntExtra("hasCoupon", 0) == 1;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mRecyclerView.setNestedScrollingEnabled(false);
        RecommedAdapter = new SearchResultCommonAdapter(true);
        mRecyclerView.setAdapter(RecommedAdapter);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(me).setDrawableSize(20));
        refreshLayout.setEnableFooterTranslationContent(true);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The increment comes before the request, so after pages 1 and 2 have loaded, page 3
            // is requested.
            mPage++;
            presenter.goodsSearchRecommed(mKeyword,mPage,mType,mSortType,mHasCoupon);
        });
        // The first load runs once the list and listeners are in place.
        refresh();
    }
    /**
     * Restarts from page 1 with the same filters taken from the intent.
     */
    private void refresh() {
        mPage = 1;
        presenter.goodsSearchRecommed(mKeyword,mPage,mType,mSortType,mHasCoupon);
    }
    @Override
    protected MvpContract.SearchPresenter createPresenter() {
        return new MvpContract.SearchPresenter();
    }

    @Override
    public void getGoodsList(SearchRecommendGoodsBean searchRecommendGoodsBean) {

    }

    @Override
    public void setData(List<String> data) {

    }

    @Override
    public void getGoodsListError() {

    }

    @Override
    public void setVideoUrl(String url) {

    }

    @Override
    public void goodsRecommedOnSuccess(GuideGoodsDetailEntity referenceGoodsBean) {
        // The refresh header is closed for every response, including one with null data.
        mSmartRefreshLayout.finishRefresh();
        if (referenceGoodsBean != null && referenceGoodsBean.getData() != null) {
            // Page 1 replaces the adapter contents and leaves load-more enabled, whether or not
            // this is the end page.
            if (mPage == 1) {
                RecommedAdapter.setData(referenceGoodsBean.getData());
                mSmartRefreshLayout.finishLoadMore();
            } else {
                // Later pages are appended. The flag passed to addData follows whether more pages
                // remain, and on the end page the footer switches to its no-more-data state.
                if (!referenceGoodsBean.isEndPage()) {
                    RecommedAdapter.addData(referenceGoodsBean.getData(), true);
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    RecommedAdapter.addData(referenceGoodsBean.getData(), false);
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // The empty state appears only when the server marks the end page and the adapter
            // holds nothing, as when page 1 returns an empty list flagged as the end.
            if (referenceGoodsBean.isEndPage() && RecommedAdapter.getData().size() == 0) {
                onStateEmpty();
            }
        }
    }

    @Override
    public void goodsRecommedonError(String msg, int code) {

    }
}

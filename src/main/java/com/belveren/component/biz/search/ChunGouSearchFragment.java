/*
 * Shows search results for a keyword as two stacked lists, with matching brands on top and paged
 * goods below, each fed by its own presenter request. refresh resets the page state, clears both
 * adapters and fires both requests. The view callbacks then fill the adapters, drive the
 * SmartRefreshLayout header and footer, and record which request has answered. The flags
 * mHasRequestBrand and mHasRequestCommonResult are shared by these callbacks, so the empty state
 * appears only once both requests have answered and both lists are empty. A search_goods event of
 * the matching type swaps in a new keyword and restarts the search through refresh.
 */
package com.belveren.component.biz.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.OwnBrandAdapter;
import com.belveren.component.paging.SearchResultCommonAdapter;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.OwnBrandBean;
import com.belveren.module_base.bean.OwnBrandListBean;
import com.belveren.module_base.bean.SearchCGGoodsListBean;
import com.belveren.module_base.bean.SearchGoodsEventBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 产品搜索结果列表页面
 */

public class ChunGouSearchFragment extends BasePresenterFragment<MvpContract.ChunGouSearchPresenter>
        implements MvpContract.ChunGouSearchView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView_search)
    RecyclerView mRecyclerViewtop;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_more)
    TextView tv_more;
    private String mKeyword;
    private String mCateId;
    /**
     * This is the search type the fragment answers to. A search_goods event carrying any other
     * type is ignored.
     */
    private int mType = SearchConstants.TYPES[1];
    /**
     * Page number of the goods list, starting at 1. refresh resets it to 1, and each load-more
     * adds one before it requests.
     */
    private int mPage;
    /**
     * 搜索关键词相关
     **/
    private List<OwnBrandBean> mBrandData = new ArrayList<>();
    private OwnBrandAdapter brandAdapter;
    /**
     * 搜索结果相关
     **/
    private List<GoodsListBean> mSearchResultData = new ArrayList<>();
    private SearchResultCommonAdapter<GoodsListBean> searchResultCommonAdapter;

    /**
     * Passes the keyword and category id through the arguments bundle, and onAttach reads them
     * back.
     */
    public static ChunGouSearchFragment getInstance(String keyword, String cateId) {
        ChunGouSearchFragment chunGouSearchFragment = new ChunGouSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("cateId", cateId);
        chunGouSearchFragment.setArguments(bundle);
        return chunGouSearchFragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_goods;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (null != arguments) {
            mKeyword = getArguments().getString("keyword");
            mCateId = getArguments().getString("cateId");
            // Normalises the category so that null, empty or a numeric zero such as "0" all become
            // an empty string. Searches then send "" rather than "0".
            if (TextUtils.isEmpty(mCateId) || Integer.parseInt(mCateId) == 0) {
                mCateId = "";
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStateEmpty(Config.PAGE_TYPE.SEARCH);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mRecyclerViewtop.setLayoutManager(new LinearLayoutManager(me));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerViewtop.setNestedScrollingEnabled(false);
        searchResultCommonAdapter = new SearchResultCommonAdapter<>(false);
        brandAdapter = new OwnBrandAdapter();

        mRecyclerView.setAdapter(searchResultCommonAdapter);
        mRecyclerViewtop.setAdapter(brandAdapter);

        // Goods clicks branch on is_seckill. A value of 1 opens the flash sale detail with its
        // sale and goods ids, and any other value opens the ordinary goods detail.
        searchResultCommonAdapter.setOnItemClickListener((view, entity, position) -> {
            if (entity.is_seckill == 1) {
                RouterUtils.openFlashSaleDetail(entity.flash_sale_id,entity.goods_id,-1);
            } else {
                RouterUtils.openGoodsDetail(entity.getGoods_id(), 1);
            }
        });
        brandAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<OwnBrandBean>() {
            @Override
            public void onItemClicked(View view, OwnBrandBean item, int position) {
                // A brand without an H5 URL has nowhere to open, so the click is dropped.
                if (item == null || TextUtils.isEmpty(item.getH5_url())) {
                    return;
                }
                HomeBaseType.openBrideH5(item.getH5_url());
            }
        });

        // The first search starts here, after both adapters exist, because refresh clears them.
        refresh();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(me).setDrawableSize(20));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        // Load-more advances the page before requesting, so from page 1 the next call asks for
        // page 2, and the success callback appends that page.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            presenter.searchGoods(mKeyword, mCateId, mPage);
        });
        // The more link opens the full brand list screen for the current keyword.
        tv_more.setOnClickListener(v -> {
            RouterUtils.openCgBrandActivity(mKeyword);
        });
    }

    /**
     * Resets paging and both request flags before firing the two requests, so checkEmpty waits for
     * fresh answers to both. Brands are always fetched as page 1.
     */
    public void refresh() {
        onStateNormal();
        mPage = 1;
        mHasRequestCommonResult = false;
        mHasRequestBrand = false;
        brandAdapter.clear();
        searchResultCommonAdapter.clear();
        tv_more.setVisibility(View.GONE);
        // Turns load-more back on, since an earlier single-page result may have switched it off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        presenter.searchGoods(mKeyword, mCateId, mPage);
        presenter.searchBrand(mKeyword, 1);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected MvpContract.ChunGouSearchPresenter createPresenter() {
        return new MvpContract.ChunGouSearchPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Handles only search_goods events of this fragment's type. A different keyword always
        // restarts the search, the same keyword restarts only when the event forces a search, and
        // an empty keyword is ignored.
        if (event.equals("search_goods")) {
            SearchGoodsEventBean eventBean = (SearchGoodsEventBean) event.getData();
            if (eventBean.getType() == mType) {
                if (!TextUtils.isEmpty(eventBean.getKeyword()) && (eventBean.isIsForceToSearch() || !eventBean.getKeyword().equals(mKeyword))) {
                    mKeyword = eventBean.getKeyword();
                    refresh();
                }
            }
        }
    }

    private boolean mHasRequestCommonResult;

    @Override
    public void getCgGoodsSearchSuccess(SearchCGGoodsListBean data) {
        // The flag is set first, so checkEmpty and the failure path count the goods request as
        // answered even when its payload is null.
        mHasRequestCommonResult = true;
        refreshLayout.finishRefresh();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (null == data || null == data.getData()) {
            return;
        }
        // mSearchResultData holds only the latest page, while the adapter keeps the accumulated
        // rows.
        mSearchResultData.clear();
        mSearchResultData.addAll(data.getData());
        // Page 1 replaces the adapter contents. If that page is also the last, load-more is
        // disabled so the footer never asks for page 2.
        if (mPage == 1) {
            searchResultCommonAdapter.setData(mSearchResultData);
            if (data.isEndPage()) {
                //数据只有一页 不滑倒底
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Later pages are appended, with true passed to addData while more pages remain. The
            // last page also switches the footer to its no-more-data state.
            if (!data.isEndPage()) {
                searchResultCommonAdapter.addData(mSearchResultData, true);
            } else {
                searchResultCommonAdapter.addData(mSearchResultData, false);
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        checkEmpty();
    }

    @Override
    public void getCgGoodsSearchFailure(String errorMessage, int errorCode) {
        mHasRequestCommonResult = true;
        refreshLayout.finishRefresh();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        // The error page is shown unless the brand request has answered and brands are on screen.
        // For example, a goods failure with five brands loaded leaves the brand list visible.
        if (!mHasRequestBrand || brandAdapter.getData().size() <= 0) {
            onStateError(1, errorCode, errorMessage);
        }
    }

    private boolean mHasRequestBrand;

    @Override
    public void getBrandSearchSuccess(OwnBrandListBean brandsListBean) {
        // A null payload returns before the flag is set, so checkEmpty still treats the brand
        // request as pending.
        if (null == brandsListBean || brandsListBean.getData() == null) {
            return;
        }
        mHasRequestBrand = true;
        mBrandData.clear();
        mBrandData.addAll(brandsListBean.getData());
        // An empty brand list still counts as answered and goes to checkEmpty, which may show the
        // empty page if the goods list is also empty.
        if (mBrandData.size() <= 0) {
            checkEmpty();
            return;
        }
        mRecyclerViewtop.setVisibility(View.VISIBLE);
        // At most 15 brands are shown inline. With 20 brands the first 15 are copied and the more
        // link shows; with exactly 15 all are shown and the link still shows; with 14 or fewer the
        // link is hidden.
        if (mBrandData.size() > 15) {
            List<OwnBrandBean> ownBrands = new ArrayList<>();
            for (int i = 0; i < 15; i++) {
                ownBrands.add(mBrandData.get(i));
            }
            brandAdapter.setData(ownBrands);
            tv_more.setVisibility(View.VISIBLE);
        } else if (mBrandData.size() == 15) {
            brandAdapter.setData(brandsListBean.getData());
            tv_more.setVisibility(View.VISIBLE);
        } else {
            brandAdapter.setData(brandsListBean.getData());
            tv_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBrandSearchFailure(String errorMessage, int errorCode) {
        // A brand failure only marks the request as answered. It never shows the error page itself
        // and leaves that to the goods callbacks.
        mHasRequestBrand = true;
        refreshLayout.finishRefresh();
        mSmartRefreshLayout.finishRefresh();
        checkEmpty();
    }

    private void checkEmpty() {
        // The empty page needs both requests answered and both adapters empty. If either list has
        // content or a reply is still pending, nothing changes.
        if (mHasRequestBrand && mHasRequestCommonResult) {
            if (brandAdapter.getData().size() == 0 && searchResultCommonAdapter.getData().size() == 0) {
                onStateEmpty();
                setRefreshEnable(true);
            }
        }
    }
}

/*
 * Shows the goods found for one keyword and type in two lists: a top list of recommended goods and
 * a paged list of regular results inside a pull-to-refresh layout, with a sort bar above them.
 * initViews builds the views and adapters, then calls refresh. refresh resets paging state and
 * asks the presenter for page 1 and, for types 1, 2 and 4, for recommendations. The presenter
 * answers through the success and error callbacks, which fill the adapters, toggle the "more" link
 * and section title, and call checkEmpty once the expected requests have answered. Sort clicks,
 * the coupon checkbox, pull-to-refresh and matching search events all change the query fields and
 * call refresh again.
 */
package com.belveren.component.biz.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.SearchResultCommonAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.SearchGoodsEventBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索商品展示
 */
public class SearchGoodsResultFragment extends BasePresenterFragment<MvpContract.SearchResultPresenter>
        implements MvpContract.SearchResultView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView_search)
    RecyclerView mRecyclerViewtop;
    /**
     * Bound by the generated binding class; refresh re-enables its load-more, the result callbacks
     * finish its refresh and load-more states, and its load-more listener fetches the next page.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_title_search)
    TextView tv_title_search;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Found by id in the inflated sort bar, not bound by ButterKnife, so they exist only after
     * initViews has run.
     */
    private TextView tvSearchSortTypeCommand, tvSearchSortTypeCommission, tvSearchSortTypeCouponPrice, tvSearchSortTypeSales;
    private ImageView tvSearchSortTypeCommandIndicator, tvSearchSortTypeCommissionIndicator, tvSearchSortTypeCouponPriceIndicator, tvSearchSortTypeSalesIndicator;
    /**
     * Arrow images swapped between the selected and plain icons to show the current direction of
     * the commission, coupon price and sales sorts.
     */
    private ImageView ivSearchSortTypeCommissionIndicator, ivSearchSortTypeCouponPriceIndicator, ivSearchSortTypeSalesIndicator;
    private ImageView iv_show_coupon_goods;
    private LinearLayout ll_show_coupon_goods;

    private String mKeyword;    // 搜索词
    /**
     * Replaced from the arguments in onAttach; 3 sets isPdd and 4 sets isJd, and only 1, 2 and 4
     * also request recommendations.
     */
    private int mType = SearchConstants.TYPES[0];   // 第三方类型
    /**
     * Set from SearchConstants.SORT_TYPES by onViewClicked and sent with every search,
     * recommendation and "more" request.
     */
    private String mSortType = SearchConstants.SORT_TYPES[0]; // 排序类型

    /**
     * Reset to 1 by refresh and raised by load-more and by the empty-page retry, so page 1
     * replaces the list and later pages append to it.
     */
    private int mPage = 1;  // 页码
    private View sortTypesLayout;   // 排序栏
    /**
     * Both flags are cleared by refresh and set by the matching callbacks; checkEmpty waits for
     * them before showing the empty state.
     */
    private boolean mHasRequestRecommend;   // 推荐商品是否加载完毕
    private boolean mHasRequestCommonResult;   // 常规数据是否加载完毕
    /**
     * 1 asks for goods with coupons only, 0 for all; set by the coupon checkbox and cleared by
     * resetCheckCoupon whenever the sort changes.
     */
    private int mHasCoupon;//筛选有优惠券品

    /**
     * Each toggle is 0 or 1: 0 means the next click picks the higher of its two SORT_TYPES indexes
     * (2, 4 or 6), 1 means it goes back to the lower one.
     */
    private int CommSortType = 0;//佣金升降序
    private int coupSortType = 0; //优惠券升降序
    private int salesSortType = 0; //销量升降序
    private int isShowCouponGoods = 0;
    /**
     * Copy of the last recommendation response, used for the section title and the 15-item cap.
     */
    private List<GuideGoodsDetailBean> mRecommedData = new ArrayList<>();
    /**
     * Holds only the last page received, while the adapter keeps the accumulated list; emptied and
     * refilled on each search success.
     */
    private List<GuideGoodsDetailBean> mSearchResultData = new ArrayList<>();

    /**
     * 搜索结果和推荐商品适配器
     */
    private SearchResultCommonAdapter<GuideGoodsDetailBean> searchResultCommonAdapter;
    /**
     * Built with true for the top recommendation list and false for the regular results; refresh
     * clears both before each new request.
     */
    private SearchResultCommonAdapter<GuideGoodsDetailBean> topRecommendAdapter;

    public static SearchGoodsResultFragment getInstance(String keyword, int type) {
        return getInstance(keyword, type, SearchConstants.SORT_TYPES[0]);
    }

    /**
     * Arguments are read back in onAttach under the same keys.
     */
    public static SearchGoodsResultFragment getInstance(String keyword, int type, String sortType) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putInt("type", type);
        bundle.putString("sortType", sortType);
        SearchGoodsResultFragment fragment = new SearchGoodsResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts no type or sortType, so onAttach reads type 0 and a null sort type from the Bundle.
     */
    public static SearchGoodsResultFragment getInstance(String keyword, String cateId) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("cateId", cateId);
        SearchGoodsResultFragment fragment = new SearchGoodsResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts a search from page 1 with the current keyword, type, sort and coupon filter; every
     * change to the query goes through here. Load-more is re-enabled because an end page in the
     * previous search may have disabled it. Clearing the flags and the retry counter lets
     * checkEmpty and the empty-page retry start over for this search.
     */
    public void refresh() {
        onStateNormal();
        mPage = 1;
        mHasRequestRecommend = false;
        mHasRequestCommonResult = false;
        mEmptyDataRetryNum = 0;
        tv_title_search.setVisibility(View.GONE);
        topRecommendAdapter.clear();
        searchResultCommonAdapter.clear();
        tv_more.setVisibility(View.GONE);
        mSmartRefreshLayout.setEnableLoadMore(true);
        presenter.getgoodsSearch(mKeyword, mType, mSortType, mPage, mHasCoupon);


        // Recommendations are requested only for these types; type 3 is left out, and checkEmpty
        // judges it by the regular results alone.
        if (mType == 1 || mType == 2 || mType == 4) {
            presenter.goodsSearchRecommed(mKeyword, mType, mSortType, mHasCoupon);

        }
    }

    /**
     * Reads the arguments before initViews runs, so isPdd and isJd are known when the sort bar is
     * built; without arguments the field defaults stay.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mKeyword = bundle.getString("keyword");
            mType = bundle.getInt("type");
            isPdd = mType == 3;
            isJd = mType == 4;
            mSortType = bundle.getString("sortType");
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_result;
    }

    // 是否为拼多多、京东类型
    private boolean isPdd, isJd;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStateEmpty(Config.PAGE_TYPE.SEARCH);

        // 排序栏添加到最顶
        LinearLayout ll_activity = (LinearLayout) findViewById(R.id.ll_activity);
        // Inflated with no parent and added at index 0 of ll_activity so the sort bar sits above
        // both lists.
        sortTypesLayout = getLayoutInflater().inflate(R.layout.layout_search_sort_types, null);
        ll_activity.addView(sortTypesLayout, 0);

        tvSearchSortTypeCommand = (TextView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_command);
        tvSearchSortTypeCommandIndicator = (ImageView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_command_indicator);
        tvSearchSortTypeCommission = (TextView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_commission);
        tvSearchSortTypeCommissionIndicator = (ImageView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_commission_indicator);
        ivSearchSortTypeCommissionIndicator = (ImageView) sortTypesLayout.findViewById(R.id.iv_search_sort_type_commission_indicator);
        tvSearchSortTypeCouponPrice = (TextView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_coupon_price);
        tvSearchSortTypeCouponPriceIndicator = (ImageView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_coupon_price_indicator);
        ivSearchSortTypeCouponPriceIndicator = (ImageView) sortTypesLayout.findViewById(R.id.iv_search_sort_type_coupon_price_indicator);
        tvSearchSortTypeSales = (TextView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_sales);
        tvSearchSortTypeSalesIndicator = (ImageView) sortTypesLayout.findViewById(R.id.tv_search_sort_type_sales_indicator);
        ivSearchSortTypeSalesIndicator = (ImageView) sortTypesLayout.findViewById(R.id.iv_search_sort_type_sales_indicator);
        ll_show_coupon_goods = (LinearLayout) sortTypesLayout.findViewById(R.id.ll_show_coupon_goods);
        iv_show_coupon_goods = (ImageView) sortTypesLayout.findViewById(R.id.iv_show_coupon_goods);
        if (isPdd) {
            ll_show_coupon_goods.setVisibility(View.GONE);
        }

        // 添加指示器点击事件
        initIndicatorClick();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mRecyclerViewtop.setLayoutManager(new LinearLayoutManager(me));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerViewtop.setNestedScrollingEnabled(false);
        searchResultCommonAdapter = new SearchResultCommonAdapter<>(false);
        topRecommendAdapter = new SearchResultCommonAdapter<>(true);
        mRecyclerView.setAdapter(searchResultCommonAdapter);
        mRecyclerViewtop.setAdapter(topRecommendAdapter);
        // The first request starts here, after both adapters exist, because refresh clears them
        // and loadData does nothing.
        refresh();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(me).setDrawableSize(20));

        // 下拉刷新监听
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // 加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; SearchResultonSuccess appends it because mPage is no
            // longer 1.
            mPage++;
            presenter.getgoodsSearch(mKeyword, mType, mSortType, mPage, mHasCoupon);


        });
        // 查看更多
        tv_more.setOnClickListener(v -> {
            // Passes the current keyword, type, sort and coupon filter to
            // RouterUtils.openPutSingle.
            RouterUtils.openPutSingle(mKeyword, mType, mSortType, mHasCoupon);
        });
    }

    @Override
    protected MvpContract.SearchResultPresenter createPresenter() {
        return new MvpContract.SearchResultPresenter();
    }

    // 处理搜索事件
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Acts only on search events for this fragment's type with a non-empty keyword, and
        // searches again when the keyword changed or the event forces it; an unchanged keyword
        // without force sends no duplicate request.
        if (event.equals("search_goods")) {
            SearchGoodsEventBean data = (SearchGoodsEventBean) event.getData();
            if (data.getType() == mType && !TextUtils.isEmpty(data.getKeyword())) {
                if (data.isIsForceToSearch() || !data.getKeyword().equals(mKeyword)) {
                    mKeyword = data.getKeyword();
                    mType = data.getType();
                    refresh();
                }
            }
        }
    }

    private int mEmptyDataRetryNum;//商品为空，重试次数


    // 初始化商品排序和指示器点击事件
    private void initIndicatorClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        tvSearchSortTypeCommand.setOnClickListener(listener);
        tvSearchSortTypeCommission.setOnClickListener(listener);
        tvSearchSortTypeCouponPrice.setOnClickListener(listener);
        tvSearchSortTypeSales.setOnClickListener(listener);

        //点击是否显示有优惠券的商品
        ll_show_coupon_goods.setOnClickListener(listener);
    }

    /**
     * Every click except the coupon checkbox first hides the four text indicators, so only the
     * chosen sort's indicator is shown afterwards.
     */
    private void onViewClicked(View view) {
        if (view.getId() != R.id.ll_show_coupon_goods) {
            tvSearchSortTypeCommandIndicator.setVisibility(View.GONE);
            tvSearchSortTypeCommissionIndicator.setVisibility(View.GONE);
            tvSearchSortTypeCouponPriceIndicator.setVisibility(View.GONE);
            tvSearchSortTypeSalesIndicator.setVisibility(View.GONE);
        }

        switch (view.getId()) {
            case R.id.tv_search_sort_type_command://综合
                tvSearchSortTypeCommandIndicator.setVisibility(View.VISIBLE);
                mSortType = SearchConstants.SORT_TYPES[0];
                resetCheckCoupon();
                refresh();
                break;
            case R.id.tv_search_sort_type_commission: //佣金
            case R.id.tv_search_sort_type_commission_indicator: {
                // Worked case for other types: with CommSortType 0 a click sets SORT_TYPES[2],
                // shows the selected arrow and stores 1; the next click sets SORT_TYPES[1], shows
                // the plain arrow and stores 0. For isPdd every click gives SORT_TYPES[1].
                if (isPdd) {//多多客无升序
                    CommSortType = 0;
                    mSortType = SearchConstants.SORT_TYPES[1];
                } else if (CommSortType == 0) {
                    ivSearchSortTypeCommissionIndicator.setImageResource(R.mipmap.ic_search_sort_type_selected);
                    CommSortType = 1;
                    mSortType = SearchConstants.SORT_TYPES[2];
                } else {
                    ivSearchSortTypeCommissionIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                    CommSortType = 0;
                    mSortType = SearchConstants.SORT_TYPES[1];
                }
                ivSearchSortTypeCouponPriceIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                ivSearchSortTypeSalesIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                tvSearchSortTypeCommissionIndicator.setVisibility(View.VISIBLE);
                // Changing the sort also clears the coupon filter, so the new search carries
                // mHasCoupon 0.
                resetCheckCoupon();
                refresh();
                break;
            }
            case R.id.tv_search_sort_type_coupon_price://优惠券
            case R.id.tv_search_sort_type_coupon_price_indicator:
                if (isPdd) { //多多客无升序
                    coupSortType = 0;
                    mSortType = SearchConstants.SORT_TYPES[3];
                } else if (coupSortType == 0) {
                    ivSearchSortTypeCouponPriceIndicator.setImageResource(R.mipmap.ic_search_sort_type_selected);
                    coupSortType = 1;
                    mSortType = SearchConstants.SORT_TYPES[4];
                } else {
                    ivSearchSortTypeCouponPriceIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                    coupSortType = 0;
                    mSortType = SearchConstants.SORT_TYPES[3];
                }
                ivSearchSortTypeCommissionIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                ivSearchSortTypeSalesIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                tvSearchSortTypeCouponPriceIndicator.setVisibility(View.VISIBLE);
                resetCheckCoupon();
                refresh();
                break;
            case R.id.tv_search_sort_type_sales://销量
            case R.id.tv_search_sort_type_sales_indicator:
                // Sales has a single direction for both isPdd and isJd, always SORT_TYPES[5].
                if (isPdd || isJd) {
                    salesSortType = 0;
                    mSortType = SearchConstants.SORT_TYPES[5];
                } else if (salesSortType == 0) {
                    ivSearchSortTypeSalesIndicator.setImageResource(R.mipmap.ic_search_sort_type_selected);
                    salesSortType = 1;
                    mSortType = SearchConstants.SORT_TYPES[6];
                } else {
                    ivSearchSortTypeSalesIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                    salesSortType = 0;
                    mSortType = SearchConstants.SORT_TYPES[5];
                }
                ivSearchSortTypeCommissionIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                ivSearchSortTypeCouponPriceIndicator.setImageResource(R.mipmap.ic_search_sort_type);
                tvSearchSortTypeSalesIndicator.setVisibility(View.VISIBLE);
                resetCheckCoupon();
                refresh();
                break;
            case R.id.ll_show_coupon_goods: //是否显示有优惠券的商品
                // Toggles the coupon filter without touching the sort, then searches again from
                // page 1.
                if (isShowCouponGoods == 0) {
                    iv_show_coupon_goods.setImageResource(R.drawable.iv_check_select);
                    isShowCouponGoods = 1;
                    mHasCoupon = 1;
                } else {
                    iv_show_coupon_goods.setImageResource(R.drawable.iv_checkbox_normal);
                    isShowCouponGoods = 0;
                    mHasCoupon = 0;
                }
                refresh();
                break;
        }
    }

    public void resetCheckCoupon() {
        isShowCouponGoods = 0;
        mHasCoupon = 0;
        iv_show_coupon_goods.setImageResource(R.drawable.iv_checkbox_normal);
    }

    // 推荐商品加载成功
    @Override
    public void goodsRecommedOnSuccess(GuideGoodsDetailEntity goodsDetail) {
        // A null entity or null data leaves the flag unset, so checkEmpty keeps waiting on this
        // request.
        if (goodsDetail != null && goodsDetail.getData() != null) {
            mHasRequestRecommend = true;
            mRecommedData.clear();
            mRecommedData.addAll(goodsDetail.getData());
            // The title needs both lists non-empty; SearchResultonSuccess repeats this check
            // because either response may arrive first.
            if (mRecommedData.size() > 0 && mSearchResultData.size() > 0) {
                tv_title_search.setVisibility(View.VISIBLE);
            } else {
                tv_title_search.setVisibility(View.GONE);
            }

            // An empty list returns early after checkEmpty, leaving the top list as refresh
            // cleared it.
            if (mRecommedData.size() <= 0) {
                // 检查是否为空
                checkEmpty();
                return;
            } else {
                mRecyclerViewtop.setVisibility(View.VISIBLE);
            }

            // At most 15 recommendations are shown: 20 items show the first 15 with the "more"
            // link, exactly 15 show all with the link, and 10 show all without it.
            if (mRecommedData.size() > 15) {
                List<GuideGoodsDetailBean> recommedDataTemp = new ArrayList<>();
                for (int i = 0; i < 15; i++) {
                    recommedDataTemp.add(mRecommedData.get(i));
                }
                topRecommendAdapter.setData(recommedDataTemp);
                tv_more.setVisibility(View.VISIBLE);
            } else if (mRecommedData.size() == 15) {
                topRecommendAdapter.setData(goodsDetail.getData());
                tv_more.setVisibility(View.VISIBLE);
            } else {
                topRecommendAdapter.setData(goodsDetail.getData());
                tv_more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void goodsRecommedonError(String error, int code) {
        // Counts the failed request as answered so checkEmpty can still show the empty state if
        // the regular results are empty too.
        mHasRequestRecommend = true;
        refreshLayout.finishRefresh();
        mSmartRefreshLayout.finishRefresh();
        checkEmpty();
    }

    @Override
    public void SearchResultonSuccess(GuideGoodsDetailEntity goodsDetail) {
        mHasRequestCommonResult = true;

        // The loading indicators are finished before the data is inspected, so they stop even when
        // the data is null or a retry follows.
        refreshLayout.finishRefresh();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if (goodsDetail != null && goodsDetail.getData() != null) {
            mSearchResultData.clear();
            mSearchResultData.addAll(goodsDetail.getData());

            if (mRecommedData.size() > 0 && mSearchResultData.size() > 0) {
                tv_title_search.setVisibility(View.VISIBLE);
            } else {
                tv_title_search.setVisibility(View.GONE);
            }

            // An empty page that is not the end page asks for the next one, up to 5 times per
            // search. Example: pages 1 and 2 empty, page 3 has goods, so mPage ends at 3 and the
            // goods are appended rather than set.
            if (mSearchResultData.size() <= 0 && !goodsDetail.isEndPage()) {//没有数据，不是最后一页，自动重试，直到获得数据
                if (mEmptyDataRetryNum < 5) {
                    mPage++;
                    mEmptyDataRetryNum++;
                    presenter.getgoodsSearch(mKeyword, mType, mSortType, mPage, mHasCoupon);
                    return;
                }
            }
            // Page 1 replaces the adapter data and turns load-more off when it is already the end
            // page; later pages append, and the end page switches the footer to no more data.
            if (mPage == 1) {
                searchResultCommonAdapter.setData(mSearchResultData);

                if (goodsDetail.isEndPage()) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            } else {
                if (!goodsDetail.isEndPage()) {
                    searchResultCommonAdapter.addData(mSearchResultData, true);
                } else {
                    searchResultCommonAdapter.addData(mSearchResultData, false);
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            checkEmpty();
        }
    }

    //检查是否展示空页面
    private void checkEmpty() {
        // Type 3 never requests recommendations, so only the regular results decide; other types
        // wait for both answers and need both adapters empty. Refreshing is re-enabled with the
        // empty state so the user can pull again.
        if (isPdd) {
            if (mHasRequestCommonResult
                    && searchResultCommonAdapter.getData().size() == 0) {
                onStateEmpty();
                setRefreshEnable(true);
            }
        } else {
            if (mHasRequestRecommend
                    && mHasRequestCommonResult
                    && topRecommendAdapter.getData().size() == 0
                    && searchResultCommonAdapter.getData().size() == 0) {
                onStateEmpty();
                setRefreshEnable(true);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads and turns refreshing off; checkEmpty turns it back on when it shows the empty
        // state.
        super.onRefresh(refreshLayout);
        refresh();
        setRefreshEnable(false);
    }

    @Override
    public void SearchResultonError(String error, int code) {
        mHasRequestCommonResult = true;

        tv_title_search.setVisibility(View.GONE);

        refreshLayout.finishRefresh();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

        // The error state replaces the screen only when no recommendations are showing; otherwise
        // they stay and only loading ends.
        if (!mHasRequestRecommend || topRecommendAdapter.getData().size() <= 0) {
            onStateError(1, code, error);
        }
    }

    /**
     * Does nothing; the first request comes from refresh in initViews.
     */
    @Override
    protected void loadData() {

    }
}

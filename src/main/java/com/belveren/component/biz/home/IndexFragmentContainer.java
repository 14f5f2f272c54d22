/*
 * Renders the home "featured" list from an IndexV2Bean that arrives through setIndexV2Bean or an
 * "INDEX_DATA" event. The data becomes header items in a two-column staggered RecyclerView,
 * followed by a paged feed whose source is chosen by the last topic2 block. The fragment reports
 * whether the list is near the top through the "HOME_RCV_SCROLL_TO_TOP" event and shows a floating
 * picture. It polls group messages on a Handler timer, which starts and stops with visibility,
 * resume, pause and destroy. A welfare event runs a chain of calls: getLazyUrl, then
 * getLazyUrlSuccess, then getWealData, and finally getWealGoodId, which may show a dialog.
 */
package com.belveren.component.biz.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.biz.home.adapter.ToWealLocal;
import com.belveren.component.biz.home.mvp.MvpIndex;
import com.belveren.component.widget.HomeSuspensionView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.Wealbean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.dialog.WelfareDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.manager.AppManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页，精选
 */
public class IndexFragmentContainer extends BaseListFragment<MvpIndex.IndexPresenter, Object>
        implements MvpIndex.IIndexView, HomeSuspensionView.IDownPicListener, MvpContract.IndexGroupMsgView, MvpContract.GuessYouLikeView, ToWealLocal {
    /**
     * Index of the last header item in the adapter data, set by onLoadIndexSuccess. It is -1 until
     * the first render, and feed items come after it.
     */
    public int indexBeanIndex = -1;
    /**
     * Total vertical scroll, tracked only when a banner is present. It is reset to 0 whenever the
     * list reaches its top.
     */
    private int mTotalDy;
    public boolean mRcvScrollToTop = true;
    private boolean mHasBanner;
    /**
     * Set at the end of initViews. Before then, an INDEX_DATA event only stores the bean, and
     * initViews renders it later.
     */
    private boolean mOnActivityCreated;
    private boolean mIsWelfareValid;

    private IndexAdapter mIndexAdapter;
    public IndexV2Bean mIndexV2Bean;
    @BindView(R.id.hs)
    HomeSuspensionView mHomeSuspensionView;
    /**
     * Static, so every instance shares the time of the last render, taken from elapsedRealtime.
     */
    public static long mGetDataTime;
    /**
     * Holds the extend of the last topic2 block when that block has zone_type 2 and style_type 4.
     * When it is null, onPageLoad requests no feed at all.
     */
    IndexV2Bean.ExtendBean mCascadeFlow;
    LazyIndexBean lazyIndexBean;
    BaseRecyclerFooterAdapter wrapAdapter;
    IndexV2Bean.Topic1Bean refreshGroupMsg;
    private RecyclerView.OnScrollListener mScrollListener;

    /**
     * bean must not be null, because its topic2 is read at once.
     */
    public void setIndexV2Bean(IndexV2Bean bean) {
        Log.d(IndexFragmentContainer.class.getSimpleName(), "setIndexV2Bean");
        mIndexV2Bean = bean;
        if (mIndexV2Bean.topic2 != null && !mIndexV2Bean.topic2.isEmpty()) {

            // Only the last block decides. For example, with three topic2 entries only index 2 is
            // checked.
            IndexV2Bean.Topic2Bean topic2Bean = mIndexV2Bean.topic2.get(mIndexV2Bean.topic2.size() - 1);
            if (topic2Bean.zone_type == 2  && topic2Bean.style_type == 4) {
                mCascadeFlow = topic2Bean.extend;
            } else {
                mCascadeFlow = null;
            }
        } else {
            mCascadeFlow = null;
        }
    }

    public static IndexFragmentContainer getInstance() {
        IndexFragmentContainer indexHomepageFragment = new IndexFragmentContainer();
        return indexHomepageFragment;
    }

    @Override
    protected MvpIndex.IndexPresenter createPresenter() {
        return new MvpIndex.IndexPresenter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The actual reload is handed to the parent fragment, and the cast requires that parent to
        // be a BasePresenterFragment.
        if (getParentFragment() != null) {
            ((BasePresenterFragment) getParentFragment()).refreshData();
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_index;
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mHomeSuspensionView.setIDownPicListener(this);
        // Data that arrived before the views existed is rendered now.
        if (this.mIndexV2Bean != null) {
            onLoadIndexSuccess(mIndexV2Bean);
        }
        mOnActivityCreated = true;

    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Each call makes a new IndexAdapter. Every render in onLoadIndexSuccess therefore
        // replaces the previous adapter and its items.
        mIndexAdapter = new IndexAdapter();
        mIndexAdapter.setmContext(getParentFragment(), this);
        return mIndexAdapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //recyclerview没有移除，每次刷新，都会走这个方法
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Span 0 gets 10pt on the left and 5pt on the right, and span 1 gets the mirror image.
        // Both columns then have 10pt at the screen edge and 5 + 5 = 10pt between them.
        final int left = AdaptScreenUtils.pt2Px(10);
        final int right = AdaptScreenUtils.pt2Px(5);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Positions at or beyond the data size, such as the wrapping footer, are skipped.
                // Only feed cards of type IndexBean or GuessYouLikeBean.DataBean receive offsets;
                // header items get none.
                if (childAdapterPosition >= 0 && mIndexAdapter.getData().size() > childAdapterPosition) {
                    Object o = mIndexAdapter.getData().get(childAdapterPosition);
                    if (o instanceof IndexBean || o instanceof GuessYouLikeBean.DataBean) {
                        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanIndex = layoutParams.getSpanIndex();
                        if (spanIndex % 2 == 0) {
                            outRect.left = left;
                            outRect.right = right;
                        } else {
                            outRect.left = right;
                            outRect.right = left;
                        }
                    }
                }
            }
        });
        recyclerView.setItemViewCacheSize(20);//设置缓存数量
        recyclerView.setDrawingCacheEnabled(true);//开启缓存机制
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);//开启缓存机制，细节清晰度
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The old listener is removed first, so repeated renders do not stack scroll listeners.
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mHomeSuspensionView != null) {
                    // A value of 0 is RecyclerView.SCROLL_STATE_IDLE. The floating view is told
                    // when scrolling stops and when it moves again.
                    if (newState == 0) {
                        mHomeSuspensionView.setStopScroll();
                    } else {
                        mHomeSuspensionView.setOnScroll();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Without a banner, "top" means the list cannot scroll up any further. With a
                // banner, it means half of mTotalDy is at most pt2Px(145). If pt2Px(145) were 290
                // px, an mTotalDy of 500 gives 250 and counts as top, while 600 gives 300 and does
                // not.
                if (!mHasBanner) {
                    mRcvScrollToTop = !recyclerView.canScrollVertically(-1);
                } else {
                    mTotalDy += dy;
                    if (!recyclerView.canScrollVertically(-1)) {
                        mTotalDy = 0;
                    }
                    mRcvScrollToTop = (mTotalDy / 2) <= AdaptScreenUtils.pt2Px(145);
                }
                // The state is posted on every scroll callback, even when it has not changed.
                EventUtil.post("HOME_RCV_SCROLL_TO_TOP", mRcvScrollToTop);
            }

        };
        recyclerView.addOnScrollListener(mScrollListener);
        // Each render sends one group-message request, which starts the polling cycle in
        // setIndexGroupMsg.
        presenter.getIndexGroupMsg();

    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        //配置flow数据流接口
        if (mCascadeFlow != null) {

            if (mCascadeFlow.getData_type() == 0) {
                presenter.onLoadStaggeredGridLayoutData();
            } else if (mCascadeFlow.getData_type() == 1) {
                presenter.getGuideGoodsList(mCascadeFlow.getList_type(), mCascadeFlow.getGoods_type(), mCascadeFlow.getGroup_id());
            } else if (mCascadeFlow.getData_type() == 2) {
                presenter.guessYouLike();
            }
        }

    }

    @Override
    public void onLoadIndexSuccess(IndexV2Bean bean) {
        mGetDataTime = SystemClock.elapsedRealtime();
        // getPageAdapter must run before mIndexAdapter is filled below. initRecyclerView then
        // resets the decorations and the scroll listener for the new adapter.
        wrapAdapter = new BaseRecyclerFooterAdapter<>(getPageAdapter());
        wrapAdapter.setLoadMoreCallback(this);
        // Starting with hasNext set to true lets the footer ask for the first feed page.
        wrapAdapter.hasNext = true;
        wrapAdapter.setAlwaysShowFooter(alwaysShowFooter());
        mAdapter = wrapAdapter;
        initRecyclerView(recyclerView);
        List<IndexV2Bean.FloatBoxBean> floatBox = bean.float_box;
        if (floatBox != null && floatBox.size() > 0) {
            // Only the first float_box entry is used. INVISIBLE hides the floating view but keeps
            // its space when the list or the image is missing.
            if (!TextUtils.isEmpty(floatBox.get(0).image)) {
                mHomeSuspensionView.setPic(floatBox.get(0));
                mHomeSuspensionView.setVisibility(View.VISIBLE);
            } else {
                mHomeSuspensionView.setVisibility(View.INVISIBLE);
            }
        } else {
            mHomeSuspensionView.setVisibility(View.INVISIBLE);
        }
        // These are static fields, so they are shared by every IndexAdapter instance, including
        // the one being replaced.
        IndexAdapter.mIndexV2Bean = bean;
        IndexAdapter.barrage = bean.barrage;
        if (bean.banner != null && !bean.banner.isEmpty()) {
            mHasBanner = true;
            // Items are added in a fixed order: the banner list as a single item, then topic1,
            // then cat_icon as a single item, then shop_place, then topic2. The topic1, shop_place
            // and topic2 lists must not be null, because addAll rejects null.
            mIndexAdapter.getData().add(bean.banner);
        }
        mIndexAdapter.getData().addAll(bean.topic1);
        if (bean.cat_icon != null && !bean.cat_icon.isEmpty()) {
            mIndexAdapter.getData().add(bean.cat_icon);
        }
        mIndexAdapter.getData().addAll(bean.shop_place);
        mIndexAdapter.getData().addAll(bean.topic2);
        indexBeanIndex = mIndexAdapter.getData().size() - 1;
        recyclerView.setAdapter(wrapAdapter);
        // This calls the base list's refresh, not this class's empty override.
        super.refresh();
    }

    @Override
    public void getWealGoodId(Wealbean bean, String msg) {
        // lazyIndexBean is stored by getLazyUrlSuccess before getWealData is called. With no goods
        // id, only msg is shown as a toast; otherwise the dialog opens on the current activity if
        // that activity is valid.
        if (lazyIndexBean.getGoodsId() == null || lazyIndexBean.getGoodsId().isEmpty()) {
            ToastUtils.showLong(msg);
        } else {
            FragmentActivity flowTaskActivity = (FragmentActivity) AppManager.getAppManager().currentActivity();
            if (AppUtils.checkActivityValid(flowTaskActivity)) {
                WelfareDialog.create()
                        .setImageUrl(lazyIndexBean.getPopPoster())
                        .show(flowTaskActivity.getSupportFragmentManager(), "WelfareDialog");
            }
        }
    }

    @Override
    public void stopRefresh() {
        setRefreshEnable(false);
    }

    @Override
    public void enableRefresh() {
        setRefreshEnable(true);
    }

    @Override
    public void toWealLocal() {

    }

    @Override
    public void onLoadIndexFailure(String msg, int code) {

    }

    /**
     * This overload is not an interface method. It only ends the refresh spinner.
     */
    public void onLoadIndexFailure() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStateError(int errCode, int state, String msg) {

    }

    @Override
    public void setIndexGroupMsg(IndexV2Bean.Topic1Bean msg) {

        refreshGroupMsg = msg;
        if (msg != null) {
            // A message with extend.second greater than 0 is posted and schedules the next poll
            // after that many seconds; for example, 30 gives 30000 ms. When second is 0 or the
            // activity is finishing, nothing is rescheduled, and polling waits for the next resume
            // or visibility call.
            if (msg.extend.second > 0 && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                EventBus.getDefault().post(new MessageEvent("IndexGroupMsg", msg));
                // Pending callbacks are removed before posting, so at most one poll is queued.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, msg.extend.second * 1000);

            }
        } else {
            handler.removeCallbacks(runnable);
            // A null message retries after 10 seconds.
            handler.postDelayed(runnable, 10000);//重置时间
        }
    }

    @Override
    public void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);
        //是否当前页面
        EventUtil.post("HOME_BANNER_PLAY_OR_PAUSE", isVisibleToUser);

        if (isVisibleToUser) {
            // Replaying the last message restarts the timer and posts that message's event again.
            setIndexGroupMsg(refreshGroupMsg);
        } else {
            // Polling stops while the page is hidden, paused or destroyed.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        setIndexGroupMsg(refreshGroupMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    Handler handler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable skips the request when the activity is no longer valid or there is no
            // presenter. Otherwise the reply returns through setIndexGroupMsg, which schedules
            // this runnable again.
            if (!AppUtils.checkActivityValid(me)) {
                return;
            }
            if (presenter == null) return;
            presenter.getIndexGroupMsg();
        }
    };

    @Override
    public void guessYouLikeSuccess(GuessYouLikeBean bean) {
        // mPage advances here only for the guess-you-like feed. The footer keeps offering more
        // pages until the reply's isEndPage is true.
        mPage++;
        wrapAdapter.setData(bean.getData(), !bean.isEndPage());
    }

    @Override
    public void getLazyUrlFailure(Throwable throwable) {

    }

    @Override
    public void getLazyUrlSuccess(LazyIndexBean bean) {
        if (bean == null) return;
        // When getIsValid is 1, the lazy URL is opened directly. Otherwise the bean is kept for
        // getWealGoodId and the welfare data is requested.
        if (bean.getIsValid() == 1) {
            RouterUtils.navigationLazyWelfare(bean.getLazyUrl());
        } else {
            if (getActivity() == null) return;
            lazyIndexBean = bean;
            presenter.getWealData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // The event data must be a String here. This check is not chained with else, so the checks
        // below still run for the same event.
        if (event.equals("TOWEALFALLTOTHEGROUND")) {
            ToWealFallToTheGround( (String)event.getData());

        }
        if (event.equals("login_success") || event.equals("logout")) {
            ((BasePresenterFragment) getParentFragment()).refreshData();
        } else if (event.equals("INDEX_DATA")) {
            setIndexV2Bean((IndexV2Bean) event.getData());
            // Before initViews has run, the bean is only stored, and initViews renders it later.
            if (mOnActivityCreated) {
                onLoadIndexSuccess(mIndexV2Bean);
            }
        }
    }

    //福利接口
    public void ToWealFallToTheGround(String str) {

        // A user who is not logged in is sent to the login page, and no welfare request is made.
        if (User.isLogin()) {
            presenter.getLazyUrl(str, ModuleApp.DEVICE_ID);
        } else {
            RouterUtils.openLogin();
        }

    }
}

/*
 * Shows one tab of the order list and loads pages through OtherOrderListPresenter. The filters
 * come from TaobaoOrderActivity's static fields and the tab type from the arguments. A load only
 * runs when the view is initialised and visible, and isNeedRedresh marks that the next load must
 * restart at page 1. changeData flattens the presenter's results into wrapper rows before they
 * reach the adapter.
 */
package com.belveren.component.biz.mine.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.biz.mine.order.adapter.TaobaoOrderListAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.OtherOrderWrapBean;
import com.belveren.module_base.bean.TaobaoOrderListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaobaoOrderFragment extends BaseListFragment<MvpContract.OtherOrderListPresenter, Object> {
    private int mType;
    /**
     * True at creation and after an order_screen or other_platfrom event; getData clears it once a
     * request is sent.
     */
    private boolean isNeedRedresh = true;

    private TaobaoOrderListAdapter mTaobaoOrderListAdapter;


    /**
     * Both messages mark the list stale. A page that is not visible reloads later, when
     * setUserVisibleHint reports it visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if ("order_screen".equals(event.getMessage())) {
            isNeedRedresh = true;
            if (isViewInitialized && isVisibleToUser) {
                getData();
            }
        } else if ("other_platfrom".equals(event.getMessage())) {
            //刷新数据
            isNeedRedresh = true;
            if (isViewInitialized && isVisibleToUser) {
                getData();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewInitialized && isVisibleToUser && isNeedRedresh) {
            getData();

        }
    }


    /**
     * Left empty because loading is driven by visibility, events and onPageLoad instead.
     */
    @Override
    protected void loadData() {

    }

    private void getData() {
        // With no refresh layout yet, it returns before clearing isNeedRedresh, so a later
        // visibility change retries the load.
        if (refreshLayout == null) {
            return;
        }
        // A restart resets to page 1 and shows only the refresh animation. Otherwise the request
        // uses mPage as advanced by setData or addData.
        if (isNeedRedresh) {
            mPage = 1;
            refreshLayout.autoRefreshAnimationOnly();
            presenter.setPage(mPage);
        }
        // The filters are read from the statics at call time, so values written before an event
        // was posted apply to this request.
        presenter.getList(mType, TaobaoOrderActivity.mIsMy, TaobaoOrderActivity.isRefund, TaobaoOrderActivity.mPlatfrom, TaobaoOrderActivity.mSDate, TaobaoOrderActivity.mEDate);
        isNeedRedresh = false;
    }

    @Override
    protected MvpContract.OtherOrderListPresenter createPresenter() {
        return new MvpContract.OtherOrderListPresenter();
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        if (isVisibleToUser) {
            getData();
        }
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(me));

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.ORDER);
        new ArrayList<>();
        // The tab type defaults to 0; the fragment must be created with arguments.
        mType = getArguments().getInt("type", 0);
    }

    /**
     * Each order becomes 3329 with the order, then 3330 per goods item with 3331 between items,
     * then 3332 with the order. Three goods give seven rows; a null or empty goods list gives two.
     * Objects of other types are dropped.
     */
    public List<Object> changeData(List<Object> data) {
        List<Object> mTaobaoWraps = new ArrayList<>();
        for (Object object : data) {
            if (object instanceof TaobaoOrderListBean) {
                TaobaoOrderListBean goodsListBean = (TaobaoOrderListBean) object;
                mTaobaoWraps.add(new OtherOrderWrapBean(3329, goodsListBean));
                for (int i1 = 0; goodsListBean.getGoods_list() != null && i1 < goodsListBean.getGoods_list().size(); i1++) {
                    if (i1 > 0) {
                        mTaobaoWraps.add(new OtherOrderWrapBean(3331, null));
                    }
                    TaobaoOrderListBean.GoodsListBean goodsListBean1 = goodsListBean.getGoods_list().get(i1);
                    mTaobaoWraps.add(new OtherOrderWrapBean(3330, goodsListBean1));
                }
                mTaobaoWraps.add(new OtherOrderWrapBean(3332, goodsListBean));
            }
        }
        return mTaobaoWraps;
    }

    @Override
    public void setData(List<Object> list, int code, boolean more, int rows) {
        // When more pages exist, mPage advances so the next onPageLoad asks for the following
        // page.
        if (more) {
            mPage++;
        }
        if (mAdapter != null && list != null) {
            mAdapter.setData(changeData(list), more);
        }
    }

    @Override
    public void addData(List<Object> list, int code, boolean more, int rows) {
        if (more) {
            mPage++;
        }
        if (mTaobaoOrderListAdapter != null) {
            mAdapter.addData(changeData(list), more);
        }

    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mTaobaoOrderListAdapter = new TaobaoOrderListAdapter(getActivity());
        return mTaobaoOrderListAdapter;
    }
}

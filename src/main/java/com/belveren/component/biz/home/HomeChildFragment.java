/*
 * Shows one goods category in two sections: a horizontal list in mRvXs and a two-column grid in
 * mRvRx, with an empty-state view when both have no items. getInstance stores the category id in
 * the arguments, and onAttach reads it back. loadData and pull-to-refresh both call
 * presenter.categoryPage(id). The presenter answers through setCategoryPage, which stops the
 * refresh spinner and chooses the empty or the normal state. An "up_jingxuan" event reloads the
 * page only while oldData holds a previous response.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.HomeRxAdapter;
import com.belveren.component.paging.HomeXsAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildFragment extends BasePresenterFragment<MvpContract.HomeChildPresenter> implements MvpContract.HomeChildView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_xs)
    TextView mTvXs;
    @BindView(R.id.rv_xs)
    RecyclerView mRvXs;
    @BindView(R.id.tv_rx)
    TextView mTvRx;
    @BindView(R.id.rv_rx)
    RecyclerView mRvRx;
    @BindView(R.id.state)
    StateFrameLayout mSfl;
    private static final String ID_KEY = "ID_KEY";
    private int id;
    private HomeRxAdapter mHomeRxAdapter;
    private HomeXsAdapter mHomeXsAdapter;

    /**
     * The id goes into the argument Bundle rather than a field, so the framework restores it when
     * it re-creates the fragment.
     */
    public static HomeChildFragment getInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Without arguments, id keeps its default of 0 and categoryPage is asked for category 0.
        if (arguments != null) {
            id = arguments.getInt(ID_KEY);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because setEmptyView adds it to the
        // StateFrameLayout. It appears only when setCategoryPage calls mSfl.empty().
        View emptyView = LayoutInflater.from(mSfl.getContext()).inflate(R.layout.layout_common_empty, mSfl, false);
        mSfl.setEmptyView(emptyView);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.drawable.ic_common_empty_no_good);
        tvEmpty.setText("还没有相关的商品分类~");

        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(me);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        mRvXs.setLayoutManager(lm);
        mHomeXsAdapter = new HomeXsAdapter();
        mRvXs.setAdapter(mHomeXsAdapter);
        // An mRvXs item opens the flash-goods detail using both its id and goods_id. An mRvRx item
        // below opens the plain goods detail using only goods_id and the value 1.
        mHomeXsAdapter.setOnItemClickListener((appCompatImageView, data, position) ->
                RouterUtils.openFlashGoodsDetail(String.valueOf(data.id), String.valueOf(data.goods_id)));

        CustomGridLayoutManager gm = new CustomGridLayoutManager(me, 2);
        mRvRx.setLayoutManager(gm);
        mRvRx.setPadding(AdaptScreenUtils.pt2Px(5),
                0,
                AdaptScreenUtils.pt2Px(5),
                AdaptScreenUtils.pt2Px(5));
        // The grid does not start nested scrolls of its own, so scrolling is left to the enclosing
        // layout.
        mRvRx.setNestedScrollingEnabled(false);
        mHomeRxAdapter = new HomeRxAdapter();
        mRvRx.setAdapter(mHomeRxAdapter);
        mHomeRxAdapter.setOnItemClickListener((appCompatImageView, data, position) ->
                RouterUtils.openGoodsDetail(String.valueOf(data.goods_id), 1));
        // A refresh reruns the same request, and setCategoryPage ends the spinner.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    protected void loadData() {
        initData();
    }

    private void initData() {
        presenter.categoryPage(id);
    }

    @Override
    protected MvpContract.HomeChildPresenter createPresenter() {
        return new MvpContract.HomeChildPresenter();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_child;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // oldData holds the last response. While it is null, because no reply has come yet or the
        // last reply was null, the event is ignored.
        if (event.equals("up_jingxuan") && oldData != null) {
            initData();
        }
    }

    private HomeListBean oldData;

    @Override
    public void setCategoryPage(HomeListBean data) {
        // This runs before the null check, so a null reply still clears oldData and still stops
        // the spinner.
        oldData = data;
        mSmartRefreshLayout.finishRefresh();
        if (data == null) return;
        if ((data.prom_goods == null || data.prom_goods.isEmpty()) &&
                (data.hot_sale == null || data.hot_sale.isEmpty())) {
            // The empty view appears only when both lists are null or empty. For example, an empty
            // prom_goods with three hot_sale items leads to mSfl.normal() and shows only the mRvRx
            // section.
            mSfl.empty();
        } else {
            mSfl.normal();
            if (data.prom_goods != null && !data.prom_goods.isEmpty()) {
                // This method only ever makes a section visible and never hides it. A section
                // shown once stays on screen with its earlier adapter data if a later reply leaves
                // that list empty.
                mTvXs.setVisibility(View.VISIBLE);
                mRvXs.setVisibility(View.VISIBLE);
                mHomeXsAdapter.setData(data.prom_goods);
            }
            if (data.hot_sale != null && !data.hot_sale.isEmpty()) {
                mTvRx.setVisibility(View.VISIBLE);
                mRvRx.setVisibility(View.VISIBLE);
                mHomeRxAdapter.setData(data.hot_sale);
            }
        }
    }
}

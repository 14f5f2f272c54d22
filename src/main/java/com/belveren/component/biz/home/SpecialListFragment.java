/*
 * Loads and shows the goods of one special topic, selected by a thematic id and a goods id passed
 * as fragment arguments. initViews builds the empty-state view and the list, then asks the
 * presenter for data. Pull-to-refresh repeats the same request. The presenter answers through
 * getSpecialListResult or getSpecialListError; both end the refresh animation. A successful result
 * also switches between the empty and normal states, posts the topic name for the host activity's
 * title, and applies the topic background.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.SpecialListAdapter;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialListFragment extends BasePresenterFragment<MvpContract.SpecialListPresenter>
        implements MvpContract.ISpecialListView{

    @BindView(R.id.rv_special_List)
    RecyclerView rvSpecialList;
    @BindView(R.id.srl_special_List)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.my_sfl)
    StateFrameLayout my_sfl;
    private SpecialListAdapter mSpecialListAdapter;
    private SpecialListBean mSpecialListData = new SpecialListBean();
    private static final String THEMATIC_ID = "thematic_id";
    private static final String GOODS_ID = "goods_id";
    /**
     * Read from the arguments in initViews and reused for every refresh, so each request uses the
     * same pair of ids. Both default to 0 when an argument is missing.
     */
    private int mThematicIdInt ;
    private int mGoodsIdInt ;



    public static SpecialListFragment getInstance(){
        SpecialListFragment sampleFragment = new SpecialListFragment();
        return sampleFragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Replaces the state layout's empty view with the common empty layout, showing the
        // no-goods image and "暂无数据~".
        setStateEmpty(Config.PAGE_TYPE.SEARCH);
        View emptyView = LayoutInflater.from(my_sfl.getContext()).inflate(R.layout.layout_common_empty,my_sfl,false);
        my_sfl.setEmptyView(emptyView);
        ImageView iv_empty_sou = emptyView.findViewById(R.id.iv_empty);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        iv_empty_sou.setImageResource(R.drawable.ic_common_empty_no_good);
        tv_empty.setText("暂无数据~");


        // Keeps up to 20 off-screen item views cached before they are recycled.
        rvSpecialList.setItemViewCacheSize(20);
        rvSpecialList.setDrawingCacheEnabled(true);
        rvSpecialList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvSpecialList.setLayoutManager(new LinearLayoutManager(getActivity()));

        mThematicIdInt = getArguments().getInt(THEMATIC_ID,0);
        mGoodsIdInt = getArguments().getInt(GOODS_ID,0);

        mSpecialListAdapter = new SpecialListAdapter(getContext());
        rvSpecialList.setAdapter(mSpecialListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(layout -> {
            initData();
        });

        //刷新
        initData();
    }

    private void initData(){
        presenter.getSpecialListData(mThematicIdInt,mGoodsIdInt);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected MvpContract.SpecialListPresenter createPresenter() {
        return new MvpContract.SpecialListPresenter();
    }

    @Override
    public void getSpecialListResult(SpecialListBean specialListBean) {
        mSmartRefreshLayout.finishRefresh();
        // The adapter receives the bean even when it is null, so it decides the item count that
        // the empty check below relies on.
        mSpecialListAdapter.setSpecialListData(specialListBean);

        // Shows the empty state when the bean is null or the adapter ends up with no items;
        // otherwise it shows the list.
        if (specialListBean == null || mSpecialListAdapter.getItemCount() == 0) {
            my_sfl.empty();
        } else {
            my_sfl.normal();

            SpecialListBean.ThematicBean thematic =  specialListBean.getThematic();

            if (thematic != null) {
                if (!TextUtils.isEmpty(thematic.getThematic_name())) {
                    //设置专题名字
                    EventUtil.post("set_special_name", thematic.getThematic_name());
                }

                // Background type 1 parses background_color with Color.parseColor, which throws on
                // a string it cannot parse, such as one lacking the leading '#'. Type 2 loads
                // background_img as a background image. Any other type leaves the background
                // unchanged.
                if (thematic.getBackground_type() == 1) {
                    mSmartRefreshLayout.setBackgroundColor(Color.parseColor(thematic.getBackground_color()));
                } else if (thematic.getBackground_type() == 2) {
                    GlideUtils.loadBackImage(getActivity(), thematic.getBackground_img(), mSmartRefreshLayout);
                }
            }
        }
    }

    @Override
    public void getSpecialListError() {
        mSmartRefreshLayout.finishRefresh();
    }
}

/*
 * Shows a paged list of collected goods with a normal mode and an edit mode. onCreate reads mType
 * from the fragment arguments, and that value goes both to the adapter and to each
 * presenter.getList page request. List results arrive in setListData, which replaces mData and the
 * adapter data. setState switches modes by changing the adapter state and showing or hiding the
 * bottom bar. In edit mode an item tap toggles that bean's isCheck, the select-all control flips
 * every bean, and delete sends the checked collect_id values to the presenter; its success
 * callback refreshes the list.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.paging.GoodsCollectionAdapter;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品收藏
 */
public class GoodsCollectFragment extends BaseListFragment<MvpContract.GoodsCollectListPresenter, GoodsCollectBean> implements MvpContract.GoodsCollectListView{

    @BindView(R.id.ll_layout)
    View mLayout;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.ll_all_checked)
    View mAllChecked;
    @BindView(R.id.parent)
    ViewGroup parent;
    @BindView(R.id.iv_all_checked)
    ImageView mIvAllChecked;
    private GoodsCollectionAdapter mAdapter;
    /**
     * Mirrors whether every item in mData is checked; it sets the select-all icon and decides
     * which way the select-all control toggles.
     */
    private boolean isAllChecked;
    /**
     * Same list the adapter holds after initViews and setListData, so positions from item clicks
     * index into it directly.
     */
    private List<GoodsCollectBean> mData;
    /**
     * Remembered mode so getPageAdapter can apply it even if setState ran before the adapter
     * existed.
     */
    private int state = GoodsCollectionAdapter.STATE_NOR;

    private int mType;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goods_collection;
    }


    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.COLLECT);
        findViewById(R.id.ll_activity).setFitsSystemWindows(true);

        BaseRecyclerFooterAdapter pageAdapter = (BaseRecyclerFooterAdapter) recyclerView.getAdapter();
        TextView emptyLoadMoreTextView = (TextView) getLayoutInflater().inflate(R.layout.layout_common_loadmore_empty, pageAdapter.sflLoadMore, false);
        emptyLoadMoreTextView.setText("没有更多收藏了...");

        pageAdapter.setSflEmptyView(emptyLoadMoreTextView);
        // mAdapter is assigned only in getPageAdapter, so this line needs that method to have run
        // already; sharing the adapter's list lets clicks and selection act on the items shown.
        mData = mAdapter.getData();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, which Android runs before the fragment's views are built, so
        // getPageAdapter and onPageLoad both see the value.
        mType = getArguments().getInt("type", 0);
    }

    @Override
    protected void loadData() {
    }

    public void onPageLoad(int pageIndex) {
        super.onPageLoad(pageIndex);
        // pageIndex goes only to the base class; the presenter request carries just mType.
        presenter.getList(mType);
    }

    @Override
    protected MvpContract.GoodsCollectListPresenter createPresenter() {
        return new MvpContract.GoodsCollectListPresenter();
    }


    public void setState(int state) {
        this.state = state;
        // Without an attached adapter only the field changes. Any value other than STATE_NOR
        // counts as edit mode and shows the divider and the bottom action bar.
        if (mAdapter != null && isAdded()) {
            if (state == GoodsCollectionAdapter.STATE_NOR) {
                mAdapter.setState(GoodsCollectionAdapter.STATE_NOR);
                mLine.setVisibility(View.GONE);
                mLayout.setVisibility(View.GONE);
            } else {
                mAdapter.setState(GoodsCollectionAdapter.STATE_EDIT);
                mLine.setVisibility(View.VISIBLE);
                mLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mAdapter = new GoodsCollectionAdapter(mType);
        // Applies a mode set earlier through setState.
        mAdapter.setState(state);
        mAdapter.setOnItemClickListener((view, item, position) -> {
            // In edit mode a tap toggles that item's check and re-evaluates the select-all icon;
            // otherwise the item's topic type and content pick the destination through
            // HomeBaseType.router.
            if (mAdapter.getState() == GoodsCollectionAdapter.STATE_EDIT) {
                GoodsCollectBean bean = mData.get(position);
                bean.isCheck = !bean.isCheck;
                mAdapter.notifyDataSetChanged();

                checkedAllChecked();
            } else {
                GoodsCollectBean bean = mData.get(position);
                HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
            }
        });
        return mAdapter;
    }

    @Override
    protected void setRefreshEnable(boolean refreshEnable) {
        // Ignores the argument, so pull-to-refresh stays enabled.
        super.setRefreshEnable(true);
    }

    private void checkedAllChecked() {
        // Starts true and clears on the first unchecked bean; with an empty mData it stays true
        // and shows the tick.
        isAllChecked = true;
        for (GoodsCollectBean bean : mData) {
            if (!bean.isCheck) {
                isAllChecked = false;
                break;
            }
        }
        mIvAllChecked.setImageDrawable(isAllChecked ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
    }

    @OnClick({R.id.ll_all_checked, R.id.tv_delete})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_checked:
                // Toggles from the last known all-checked flag. With two items, tapping one and
                // then the other makes isAllChecked true, so this tap unchecks both.
                if (isAllChecked) {
                    setAllNoChecked();
                    isAllChecked = false;
                } else {
                    setAllChecked();
                    isAllChecked = true;
                }
                break;
            case R.id.tv_delete:
                // Nothing is sent when no item is checked; deleteSuccess later reloads the list
                // through refresh.
                List<String> checkedDatas = getChecked();
                if (!checkedDatas.isEmpty())
                    presenter.delGoodsCollect(checkedDatas);
                break;
        }
    }

    /**
     * Collects collect_id as strings in list order; for example, beans with ids 5, 8 and 9 where
     * only 8 and 9 are checked give ["8", "9"].
     */
    private List<String> getChecked() {
        List<String> datas = new ArrayList<>();
        for (GoodsCollectBean bean : mData) {
            if (bean.isCheck) {
                datas.add(String.valueOf(bean.collect_id));
            }
        }
        return datas;
    }

    private void setAllNoChecked() {
        mIvAllChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
        Iterator<GoodsCollectBean> iterator = mData.iterator();
        while (iterator.hasNext()) {
            iterator.next().isCheck = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setAllChecked() {
        mIvAllChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_tick));
        Iterator<GoodsCollectBean> iterator = mData.iterator();
        while (iterator.hasNext()) {
            iterator.next().isCheck = true;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListData(List<GoodsCollectBean> mData) {
        // A null result is ignored. An empty one shows the empty state with a white background and
        // leaves the current mData and adapter data unchanged.
        if (mData == null) return;
        if (mData.size() == 0 && sfl != null) {
            this.sfl.empty();
            findViewById(R.id.vg_empty_view_parent).setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        this.mData = mData;
        mAdapter.setData(mData);
        // New data resets the select-all icon to the unchecked look.
        mIvAllChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
    }

    @Override
    public void setListDataError(String error, int code) {
        onStateError(0, code, error);
        // Shows the error state through the base class and paints its container white, matching
        // the empty state.
        findViewById(R.id.vg_error_view_parent).setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void deleteSuccess() {
        refresh();
    }

    @Override
    protected boolean alwaysShowFooter() {
        // Keeps the footer visible; it carries the no-more-collections text set in initViews.
        return true;
    }
}

/*
 * Lets the user pick goods for a live stream from a paged list and hands the picks back through
 * the event bus. getPageAdapter builds the adapter, and initViews then seeds it with preselected
 * goods ids and adds a bottom bar with a count label and a confirm button. onPageLoad asks the
 * presenter for the list by live id, and setData refreshes the label. Item clicks flip each item's
 * select flag and keep mCurSelectedCount in step. Confirm posts the picked items under
 * "selected_live_product" and closes the screen.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.component.R;
import com.belveren.component.live.adapter.LiveSelectProductAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;

import java.util.ArrayList;
import java.util.List;

public class LiveSelectProductActivity extends BaseListActivity<MvpContract.LiveSelectProductPresenter, LiveTakeGoodsBean> implements MvpContract.ILiveSelectProductView {
    View mLayout;
    View mConfirm;
    TextView mSelectLiveProductTv;
    private LiveSelectProductAdapter mAdapter;
    private boolean mIshideselected;
    private int mLid;
    private int mCurSelectedCount;
    private ArrayList<Integer> mSelectedGoodsIdList;

    @Override
    public void setData(List<LiveTakeGoodsBean> datas, int pageIndex, boolean hasNext, int pageSize) {
        super.setData(datas, pageIndex, hasNext, pageSize);
        // The count comes from the intent again on every page load. Because an empty list is
        // passed, nothing is added to it, so with curselectedcount 3 the label reads "3".
        mCurSelectedCount = getIntent().getIntExtra("curselectedcount", 0);
        checkedAllChecked(mCurSelectedCount, new ArrayList<LiveTakeGoodsBean>());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        setMyEmptyVIew();
        // When this flag is true the bottom bar is hidden (see the visibility call below). The
        // same flag is also given to the adapter.
        mIshideselected = getIntent().getBooleanExtra("ishideselected", false);
        mLid = getIntent().getIntExtra("l_id", 0);
        mCurSelectedCount = getIntent().getIntExtra("curselectedcount", 0);
        // This is an unchecked cast of the goods ids chosen earlier. It is null when the extra is
        // absent, so every later use checks for null first.
        mSelectedGoodsIdList = (ArrayList<Integer>) getIntent().getSerializableExtra("goodslist");
        if (mSelectedGoodsIdList != null) {
            // mAdapter must already exist here; it is created in getPageAdapter.
            mAdapter.setSelectedGoodisList(mSelectedGoodsIdList);
        }
        // This local variable hides the field of the same name, so the mLayout field is left
        // unset.
        LinearLayout mLayout = (LinearLayout) findViewById(R.id.ll_activity);
        View view = getLayoutInflater().inflate(R.layout.view_select_live_product_bottom, null);
        // The bar is inserted at child index 2, so the root layout must already hold at least two
        // children.
        mLayout.addView(view, 2);
        // Weight 1 with height 0 makes the refresh layout take whatever height the bottom bar
        // leaves free.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
        refreshLayout.setLayoutParams(layoutParams);
        mSelectLiveProductTv = (TextView) view.findViewById(R.id.tv_select_live_product);
        // The view with id tv_delete is the confirm button on this screen.
        mConfirm = view.findViewById(R.id.tv_delete);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResultData();
            }
        });
        view.setVisibility(mIshideselected ? View.GONE : View.VISIBLE);
        int size = 0;
        if (mSelectedGoodsIdList != null) {
            size = mSelectedGoodsIdList.size();
        }
        // The first label is the number of preselected ids, or 0 when none were passed.
        mSelectLiveProductTv.setText(size + "");
    }

    /**
     * Replaces the list's empty view with one whose button calls RouterUtils.openMain(0).
     */
    private void setMyEmptyVIew() {
        View emptyView = LayoutInflater.from(sfl.getContext()).inflate(R.layout.layout_live_select_product_empty, sfl, false);
        emptyView.findViewById(R.id.cc_select_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.openMain(0);
            }
        });
        sfl.setEmptyView(emptyView);
    }

    /**
     * Only items currently loaded in the adapter are scanned. An item counts as picked if its flag
     * is 1 or its goods id is in the preselected list. The screen closes right after posting.
     */
    public void onResultData() {
        ArrayList<LiveTakeGoodsBean> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getSelect() == 1 || (mSelectedGoodsIdList != null && mSelectedGoodsIdList.contains(mAdapter.getData().get(i).getGoods_id()))) {
                list.add(mAdapter.getData().get(i));
            }
        }
        EventUtil.post("selected_live_product", list);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_select_product;
    }

    @Override
    protected String getPageTitle() {
        return "直播商品";
    }

    @Override
    public void onPageLoad(int pageIndex) {
        super.onPageLoad(pageIndex);
        // The same live id is sent whatever pageIndex is.
        presenter.getList(mLid);
    }

    @Override
    protected MvpContract.LiveSelectProductPresenter createPresenter() {
        return new MvpContract.LiveSelectProductPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // The flag is read straight from the intent, so the adapter gets the right value whether
        // or not initViews has run yet.
        mIshideselected = getIntent().getBooleanExtra("ishideselected", false);
        mAdapter = new LiveSelectProductAdapter(mIshideselected);
        // For a selected item, its id is dropped from the preselected list and the count goes
        // down, never below zero. For an unselected item the count goes up. The flag then flips,
        // so with count 2, clicking an unselected item gives count 3 and flag 1.
        mAdapter.setOnItemClickListener((view, data, position) -> {
            LiveTakeGoodsBean liveTakeGoodsBean = mAdapter.getData().get(position);
            if (liveTakeGoodsBean.getSelect() == 1) {
                if ((mSelectedGoodsIdList != null && mSelectedGoodsIdList.contains(liveTakeGoodsBean.getGoods_id()))) {
                    mSelectedGoodsIdList.remove(liveTakeGoodsBean.getGoods_id());
                }
                if (mCurSelectedCount > 0) mCurSelectedCount--;
            }
            if (liveTakeGoodsBean.getSelect() == 0)
                mCurSelectedCount++;
            liveTakeGoodsBean.setSelect(liveTakeGoodsBean.getSelect() == 0 ? 1 : 0);
            mAdapter.notifyDataSetChanged();//更新
            checkedAllChecked(mCurSelectedCount, new ArrayList<LiveTakeGoodsBean>());
        });
        return mAdapter;
    }

    /**
     * The label shows selectedcount plus the items in currentPageData that are flagged or
     * preselected. A null list falls back to the adapter's data. For example, base 2 and one
     * flagged item gives "3".
     */
    private void checkedAllChecked(int selectedcount, List<LiveTakeGoodsBean> currentPageData) {
        if (currentPageData == null) {
            currentPageData = mAdapter.getData();
        }
        for (LiveTakeGoodsBean worksBean : currentPageData) {
            if (worksBean.getSelect() == 1 || (mSelectedGoodsIdList != null && mSelectedGoodsIdList.contains(worksBean.getGoods_id()))) {
                selectedcount += 1;
            }
        }
        mSelectLiveProductTv.setText(selectedcount + "");
    }

    /**
     * Collects the goods ids of items whose flag is 1, each as a string.
     */
    private List<String> getChecked() {
        List<String> result = new ArrayList<>();
        for (LiveTakeGoodsBean worksBean : mAdapter.getData()) {
            if (worksBean.getSelect() == 1) {
                result.add(String.valueOf(worksBean.getGoods_id()));
            }
        }
        return result;
    }

    /**
     * This view callback has an empty body, so data arriving through it is ignored.
     */
    @Override
    public void getTakeGoods(List<LiveTakeGoodsBean> liveTakeGoodsBean) {
    }
}

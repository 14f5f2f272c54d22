/*
 * One tab page of the list screen, whose type, "today" or "tomorrow", comes from its arguments.
 * Each onPageLoad asks DouQuanGoodPresenter for that page of the type. The presenter answers
 * through getDouQuanListBean, which records whether more pages exist and, on the today tab, posts
 * the bean to the hosting activity for its header. The refresh layout is inset on both sides, and
 * its bottom margin follows the scroll position, so the white rounded card closes only at the real
 * end of the list.
 */
package com.belveren.component.biz.goods.douquan.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.goods.douquan.DouQuanGoodPresenter;
import com.belveren.component.biz.goods.douquan.DouQuanGoodView;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;

public class DouQuanListFragment extends BaseListFragment<DouQuanGoodPresenter, DouQuanListGoodsBean> implements DouQuanGoodView {
    private int pt10 = AdaptScreenUtils.pt2Px(10);
    /**
     * This default is used when no arguments were set; onAttach overwrites it from the "type"
     * argument.
     */
    private String mType = DouQuanListActivity.TYPES[0];
    private boolean mCheckHasNextPage;

    /**
     * The type travels in the fragment arguments, so it is restored with them when the system
     * recreates the fragment and is read again in onAttach.
     */
    public static DouQuanListFragment getInstance(String type) {
        DouQuanListFragment fragment = new DouQuanListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null)
            mType = args.getString("type");
    }

    @Override
    protected DouQuanGoodPresenter createPresenter() {
        return new DouQuanGoodPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.SEARCH);
        // The cast assumes the refresh layout sits in a LinearLayout parent. The left and right
        // margins inset the white card by 10pt on each side.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = pt10;
        refreshLayout.setLayoutParams(layoutParams);
        refreshLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new DouQuanListAdapter(mType);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        parentView.setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        recyclerView.setBackgroundResource(R.drawable.bg_white_bottom_8r);
        // With clipping off, the 10pt bottom padding is a scrollable gap below the last item
        // rather than a fixed strip that cuts it off.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(0, 0, 0, pt10);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bottom margin is pt10 only when the list cannot scroll further down and no
                // next page is expected. For example, at the end of page 2 with hasNextPage false,
                // the card gets its 10pt gap; while more pages are pending, the margin stays 0.
                int bottom = recyclerView.canScrollVertically(1) || mCheckHasNextPage ? 0 : pt10;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
                layoutParams.setMargins(pt10, 0, pt10, bottom);
                refreshLayout.setLayoutParams(layoutParams);
                refreshLayout.setBackgroundResource(R.drawable.bg_white_bottom_8r);
                setEmptyBackgroundResource(R.drawable.bg_white_bottom_8r);
            }
        });
    }

    @Override
    public void onStateEmpty() {
        super.onStateEmpty();
        // The empty state always shows the full card with a 10pt gap below it, since there is
        // nothing to scroll.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.setMargins(pt10, 0, pt10, pt10);
        refreshLayout.setLayoutParams(layoutParams);
        refreshLayout.setBackgroundResource(R.drawable.bg_white_bottom_8r);
        setEmptyBackgroundResource(R.drawable.bg_white_bottom_8r);
    }

    @Override
    public void onPageLoad(int mpage) {
        super.onPageLoad(mpage);
        // The view is reset to its normal state before the request for page mpage of this tab's
        // type. The last argument is passed to the presenter unchanged.
        onStateNormal();
        presenter.dQGoodsList(mType, mpage, 4);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    public void getDouQuanListBean(boolean hasNextPage, DouQuanListGoodsBean bean) {
        // This value is kept for the scroll listener's bottom-margin decision.
        mCheckHasNextPage = hasNextPage;
        // Only the today tab feeds the activity header, so the tomorrow tab's beans never change
        // the title, avatars or count.
        if (DouQuanListActivity.TYPE_TODAY.equals(mType))
            EventUtil.post("DOU_QUAN_LIST_ACTIVITY_DATA", bean);
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public void getDouQuanDetailSuccess(DouQuanGoodsDetailBean douQuanGoodsDetailBean) {

    }

    @Override
    public void getDouQuanDetailError(String msg, int code) {

    }
}

/*
 * Shows a "精品优选" list page on a two-column grid. The list base class drives it: it asks for the
 * presenter, the adapter and the grid setup, and calls onPageLoad to fill the list. onPageLoad
 * ignores the page number and hands over four empty HomeListBean placeholders. getPageAdapter must
 * run before the grid lays out, because the span lookup reads the adapter it stores.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.JingPinAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JingPinActivity extends BaseListActivity<MvpContract.JingPinPresenter, HomeListBean> implements MvpContract.JingPinView{
    /**
     * Set only in getPageAdapter; the span lookup in initRecyclerView reads it at layout time.
     */
    private JingPinAdapter mJingPinAdapter;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Only the root ll_activity is made to fit system windows.
        findViewById(R.id.ll_activity).setFitsSystemWindows(true);
    }

    @Override
    public void onPageLoad(int currentPage) {
        // The currentPage argument is not used, so every page load supplies the same four
        // placeholders.
        List<HomeListBean> list = new ArrayList<>();
        list.add(new HomeListBean());
        list.add(new HomeListBean());
        list.add(new HomeListBean());
        list.add(new HomeListBean());

        //填充占位数据
        setData(list, 1, false, 4);
    }

    @Override
    protected MvpContract.JingPinPresenter createPresenter() {
        return new MvpContract.JingPinPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mJingPinAdapter = new JingPinAdapter();
        return mJingPinAdapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Two columns, so a span size of 2 takes the full row and 1 takes half of it.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0, and the position one past the adapter's last item, span both
                // columns. For example, with 4 items, positions 0 and 4 are full width and
                // positions 1 to 3 take one column each.
                if (position == 0 || position == mJingPinAdapter.getItemCount()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Adds a 10pt gap, converted to pixels, around each item.
        recyclerView.addItemDecoration(new SpaceItemDecoration(AdaptScreenUtils.pt2Px(10)));
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
    }

    @Override
    protected String getPageTitle() {
        return "精品优选";
    }
}

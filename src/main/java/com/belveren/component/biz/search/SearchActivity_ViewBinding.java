/*
 * Connects SearchActivity to its layout: the constructor looks up each annotated view by ID under
 * a root view, assigns it to the activity's fields and gives the five clickable views debounced
 * listeners that all forward to onViewClick. The clickable views are also kept in this object's
 * own fields, so that unbind can detach their listeners after it has nulled the activity's fields.
 * unbind may run once; a second call throws.
 */
package com.belveren.component.biz.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MyCommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind has run; unbind uses the null value to detect a
     * second call.
     */
    private SearchActivity target;

    private View viewFlBack;
    private View viewTvSearch;
    private View viewIvDelete;
    private View viewFlVideoGuide;
    private View viewLlShowMoreHis;

    /**
     * Uses the window's decor view as the root, so every ID is searched across the whole activity
     * window.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the ID is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTabPlatform = Utils.findRequiredViewAsType(source, R.id.search_tab_platform, "field 'mTabPlatform'", MyCommonTabLayout.class);
        target.mViewHot = Utils.findRequiredView(source, R.id.tv_cai, "field 'mViewHot'");
        target.mViewHistory = Utils.findRequiredView(source, R.id.ll_history, "field 'mViewHistory'");
        target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", TagFlowLayout.class);
        target.mTflCai = Utils.findRequiredViewAsType(source, R.id.tfl_cai, "field 'mTflCai'", TagFlowLayout.class);
        // This view is needed both as the mLlShowMoreHis field and as a click source, so it is
        // looked up once, then cast for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.ll_show_more_search_his, "field 'mLlShowMoreHis' and method 'onViewClick'");
        target.mLlShowMoreHis = Utils.castView(view, R.id.ll_show_more_search_his, "field 'mLlShowMoreHis'", LinearLayout.class);
        viewLlShowMoreHis = view;
        // The debouncing listener lets only one click through at a time, so a quick double tap on
        // a button does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mIvShowMore = Utils.findRequiredViewAsType(source, R.id.iv_show_more, "field 'mIvShowMore'", ImageView.class);
        target.mTvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more_his, "field 'mTvShowMore'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'mTvBigTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClick'");
        viewFlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClick'");
        viewIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_video_guide, "method 'onViewClick'");
        viewFlVideoGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Clearing target first makes a second unbind call fail at once instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mTabPlatform = null;
        target.mViewHot = null;
        target.mViewHistory = null;
        target.mTflHistory = null;
        target.mTflCai = null;
        target.mLlShowMoreHis = null;
        target.mIvShowMore = null;
        target.mTvShowMore = null;
        target.mSmartRefreshLayout = null;
        target.mTvBigTitle = null;
        target.mRecyclerView = null;

        // Removing each listener drops the reference it holds back to the activity, so a view that
        // outlives the screen does not keep the activity alive.
        viewLlShowMoreHis.setOnClickListener(null);
        viewLlShowMoreHis = null;
        viewFlBack.setOnClickListener(null);
        viewFlBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewFlVideoGuide.setOnClickListener(null);
        viewFlVideoGuide = null;
    }
}

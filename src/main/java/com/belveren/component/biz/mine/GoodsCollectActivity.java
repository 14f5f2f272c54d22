/*
 * Hosts two collection lists in a tabbed pager, with one GoodsCollectFragment per title, and
 * switches both between normal and edit state from the toolbar button. Each fragment learns which
 * list it shows from a "type" argument equal to its title index, so mFragments and mTitles stay in
 * the same order. isEdit is the only shared state, and every toggle pushes it to all fragments.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.GoodsCollectionAdapter;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.base.BaseActivity;

import java.util.ArrayList;

/**
 * 我的收藏：纯购商品（type 0）和全网商品（type 1）两页 GoodsCollectFragment，
 * 标题栏右侧“编辑/完成”切换两页的编辑状态（勾选、全选、删除）。
 */
public class GoodsCollectActivity extends BaseActivity {

    @BindView(R.id.tab)
    MySlidingTabLayout mTab;
    @BindView(R.id.page)
    ViewPager mPager;
    @BindView(R.id.tv_nonuse)
    TextView mTvEdit;

    private final String[] mTitles = {"纯购商品", "全网商品"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的收藏");
        initNonUse();
        mTvEdit.setText("编辑");
        for (int type = 0; type < mTitles.length; type++) {
            // After the activity is recreated, the fragment manager already holds the old
            // fragments; reusing them avoids a second, detached copy of each list.
            GoodsCollectFragment fragment = findRestoredFragment(type);
            if (fragment == null) {
                fragment = new GoodsCollectFragment();
                Bundle args = new Bundle();
                args.putInt("type", type);
                fragment.setArguments(args);
            }
            mFragments.add(fragment);
        }
        mTab.setViewPager(mPager, mTitles, this, mFragments);
    }

    private GoodsCollectFragment findRestoredFragment(int type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsCollectFragment && f.getArguments() != null
                    && f.getArguments().getInt("type", -1) == type) {
                return (GoodsCollectFragment) f;
            }
        }
        return null;
    }

    @Override
    protected void onNonuseClick() {
        isEdit = !isEdit;
        mTvEdit.setText(isEdit ? "完成" : "编辑");
        // The cast holds because only GoodsCollectFragment instances are ever added to mFragments.
        for (Fragment fragment : mFragments) {
            ((GoodsCollectFragment) fragment).setState(isEdit ? GoodsCollectionAdapter.STATE_EDIT : GoodsCollectionAdapter.STATE_NOR);
        }
    }
}

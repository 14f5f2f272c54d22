/*
 * Builds one order-list page per tab title. getItem creates a fresh OrderListFragment each time
 * and puts the tab index under the argument key "type". Count and titles both come from the title
 * array, so with three titles the pages get type 0, 1 and 2.
 */
package com.belveren.component.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belveren.component.biz.mine.OrderListFragment;
import com.belveren.component.biz.speechcircle.widget.UniqueIdFragmentPagerAdapter;

/**
 * @Description: 我的订单
 */
public class MyOrderAdapter extends UniqueIdFragmentPagerAdapter {
    private String[] mTitles;
    private FragmentManager mFragmentManager;
    public MyOrderAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        mFragmentManager = fm;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Supplies a ViewPager with one TeamOrderFragment page per title through
 * UniqueIdFragmentPagerAdapter. The page count and titles come straight from the titles array, and
 * each page's fragment receives its position as the "type" argument.
 */
package com.belveren.component.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belveren.component.biz.mine.TeamOrderFragment;
import com.belveren.component.biz.speechcircle.widget.UniqueIdFragmentPagerAdapter;

/**
 * @Description 团队订单分页页面适配器
 */
public class TeamOrderPagerAdapter extends UniqueIdFragmentPagerAdapter {
    private String[] mTitles;
    private FragmentManager mFragmentManager;

    public TeamOrderPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.mFragmentManager = fm;
        this.mTitles = titles;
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
        TeamOrderFragment fragment = new TeamOrderFragment();
        Bundle bundle = new Bundle();
        // Type equals position, so reordering the titles changes which type each tab requests.
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Pages GoodsCollectFragment instances from a supplied list under tab titles. The title array
 * alone sets the page count, so the list must hold at least as many fragments for getItem to
 * succeed. getItem returns the list entry at each position.
 */
package com.belveren.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.GoodsCollectFragment;

import java.util.List;

public class MyCollectAdapter extends FragmentPagerAdapter {

    private List<GoodsCollectFragment> fragments;

    private String[] mTitles;

    public MyCollectAdapter(FragmentManager fm, List<GoodsCollectFragment> listFragment,String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
        this.fragments = listFragment;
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
        return fragments.get(position);
    }

}

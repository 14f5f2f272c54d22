/*
 * Supplies a ViewPager with one SearchOrderFragment page per title, and gives each page the
 * platform value at the same index of the pos array. titles and pos are read as parallel arrays,
 * so pos must be at least as long as titles.
 */
package com.belveren.component.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.SearchOrderFragment;

public class SearchOrderPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private int[] mPos;

    public SearchOrderPagerAdapter(FragmentManager fm, String[] titles, int[] pos) {
        super(fm);
        this.mTitles = titles;
        this.mPos = pos;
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
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet.
        SearchOrderFragment fragment = new SearchOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("platform", mPos[position]);
        fragment.setArguments(bundle);
        return fragment;
    }
}

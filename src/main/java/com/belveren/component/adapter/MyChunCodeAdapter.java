/*
 * Feeds a pager a fixed list of fragments, with optional tab titles. getItem returns the fragment
 * at the given position in that list. getPageTitle returns the title there, or an empty string
 * when the adapter was built without titles.
 */
package com.belveren.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyChunCodeAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<Fragment> mFragments;
    public MyChunCodeAdapter(FragmentManager fm, String[] mTitles,
                         List<Fragment> mFragments) {
        super(fm);
        // When titles are given their count sets the page count, so the fragment list needs at
        // least that many entries for getItem to succeed.
        this.mTitles =mTitles;
        this.mFragments=mFragments;
    }
    public MyChunCodeAdapter(FragmentManager fm,
                             List<Fragment> mFragments) {
        super(fm);
        this.mFragments=mFragments;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the titles when given. With the two-argument constructor,
        // titles are null and the count follows the fragments.
        return mTitles == null ? mFragments.size() : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? "" : mTitles[position];
    }
}

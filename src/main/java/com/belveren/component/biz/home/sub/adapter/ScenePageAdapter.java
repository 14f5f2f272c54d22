/*
 * Pager adapter that serves a fixed list of fragments, with page titles taken from a parallel list
 * at the same index. The titles list therefore needs at least as many entries as there are
 * fragments. FragmentStatePagerAdapter saves and removes the state of pages that go off screen.
 */
package com.belveren.component.biz.home.sub.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ScenePageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public ScenePageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A list size is never negative, so every call returns POSITION_UNCHANGED and
        // notifyDataSetChanged keeps the existing pages.
        if (mFragments.size() >= 0) {
            return POSITION_UNCHANGED;
        } else {
            if (mFragments.get(0) != object) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}

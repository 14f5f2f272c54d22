package com.belveren.component.biz.home.sub.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed fragment list with no page titles. FragmentPagerAdapter keeps each
 * visited fragment attached in the FragmentManager instead of releasing its state.
 */
public class Top2ageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public Top2ageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Because size() cannot be negative, every fragment reports POSITION_UNCHANGED and pages
        // are never recreated on refresh.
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

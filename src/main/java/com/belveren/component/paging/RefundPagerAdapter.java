/*
 * Builds one RefundFragment page per title for a tabbed pager, with each page's title taken from
 * the array given to the constructor. A page learns which list to show from a "type" argument
 * derived from its position.
 */
package com.belveren.component.paging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.RefundFragment;

public class RefundPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private String[] mTitles;

    public RefundPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mFragmentManager = fm;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count is the title count, so the titles array must not be null.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        RefundFragment homeOnlineFragment = new RefundFragment();
        Bundle bundle = new Bundle();
        // Types start at 1, so the first tab gets type 1 and the third tab type 3.
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position.
        bundle.putInt("type", position+1);
        homeOnlineFragment.setArguments(bundle);
        return homeOnlineFragment;
    }
}

/*
 * Pages through Fragments with titles using FragmentStatePagerAdapter, so pages that leave the
 * screen are removed and only their saved state is kept. titles is read by the same index as
 * fragments, so it needs at least as many entries.
 */
package com.belveren.module_base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 带标题的 Fragment 页，页面离开屏幕后释放
 */
public class HomeStatePageAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> titles;

    public HomeStatePageAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

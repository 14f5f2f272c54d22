/*
 * Pages order lists of other teams, one per tab title. Each getItem call builds a new
 * OtherTeamOrderFragment carrying its tab position as the "type" argument. The title array
 * supplies both page count and labels, so with four titles the types run 0 to 3.
 */
package com.belveren.component.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belveren.component.biz.mine.OtherTeamOrderFragment;
import com.belveren.component.biz.speechcircle.widget.UniqueIdFragmentPagerAdapter;

/**
 * @Description: 其他团队的订单
 */
public class OtherTeamOrderPagerAdapter extends UniqueIdFragmentPagerAdapter{
    private String[] mTitles;
    private FragmentManager mFragmentManager;
    public OtherTeamOrderPagerAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        this.mFragmentManager = fm;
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
        OtherTeamOrderFragment fragment = new OtherTeamOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Feeds a view pager one second-level fragment per tab, each built from that position's category
 * list in a map keyed by page position.
 */
package com.belveren.component.biz.speechcircle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.biz.speechcircle.widget.UniqueIdFragmentPagerAdapter;
import com.belveren.module_base.bean.SpeechCircleCategoryBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SpeechCircleSecPagerAdapter extends UniqueIdFragmentPagerAdapter {

    HashMap<Integer,ArrayList<SpeechCircleCategoryBean>> mAllTabMap = new HashMap<>();
    private FragmentManager mFragmentManager;

    public SpeechCircleSecPagerAdapter(FragmentManager fm, HashMap<Integer, ArrayList<SpeechCircleCategoryBean>> allTabMap) {
        super(fm);
        this.mFragmentManager = fm;
        // A null map keeps the empty default, so the pager shows no pages.
        if (allTabMap!=null) {
            mAllTabMap = allTabMap;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are used as map keys, so the keys must run from 0 to size minus one; a missing
        // key hands null to getInstance.
        return SpeechCircleSecFragment.getInstance(mAllTabMap.get(position), position);
    }

    @Override
    public int getCount() {
        return mAllTabMap.size();
    }
}

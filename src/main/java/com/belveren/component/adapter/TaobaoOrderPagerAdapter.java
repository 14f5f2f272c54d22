/*
 * Builds one TaobaoOrderFragment page per title for a ViewPager through
 * UniqueIdFragmentPagerAdapter. Each page gets its own index as its type and the same platform id
 * given to the constructor, so pages differ only in type.
 */
package com.belveren.component.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belveren.component.biz.mine.order.TaobaoOrderFragment;
import com.belveren.component.biz.speechcircle.widget.UniqueIdFragmentPagerAdapter;

/**
 * @Description  淘宝订单viewpage适配器
 */
public class TaobaoOrderPagerAdapter extends UniqueIdFragmentPagerAdapter {
    private String[] mTitles;
    //进来的是第几个平台(哪个平台id)
    private int mDefPlatfrom;
    private FragmentManager mFragmentManager;

    public TaobaoOrderPagerAdapter(FragmentManager fm, String[] titles, int defPlatfrom) {
        super(fm);
        this.mTitles = titles;
        this.mDefPlatfrom = defPlatfrom;
        this.mFragmentManager = fm;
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
        TaobaoOrderFragment fragment = new TaobaoOrderFragment();
        Bundle bundle = new Bundle();
        // The page index doubles as the order type. The titles array must therefore be ordered to
        // match the type values: title 0 is type 0, title 1 is type 1.
        bundle.putInt("type", position);
        bundle.putInt("platfrom",mDefPlatfrom);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Feeds a view pager one third-level fragment per category in a list, passing each fragment the
 * category's pid and id and a tag that joins the second-level position with its own.
 */
package com.belveren.component.biz.speechcircle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belveren.component.biz.speechcircle.SpeechCircleThirdFragment;
import com.belveren.component.biz.speechcircle.widget.UniqueIdFragmentPagerAdapter;
import com.belveren.module_base.bean.SpeechCircleCategoryBean;

import java.util.ArrayList;

public class SpeechCircleThirdPagerAdapter extends UniqueIdFragmentPagerAdapter {

    ArrayList<SpeechCircleCategoryBean> mItemList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    int mSecPos = -1;

    public SpeechCircleThirdPagerAdapter(FragmentManager fm, ArrayList<SpeechCircleCategoryBean> itemList, int secPos) {
        super(fm);
        this.mSecPos = secPos;
        this.mFragmentManager = fm;
        // A null list keeps the empty default, giving zero pages.
        if (itemList!=null) {
            mItemList = itemList;
        }
    }

    @Override
    public Fragment getItem(int position) {
        SpeechCircleCategoryBean bean = mItemList.get(position);
        // The tag reads second-level position, "=", page position: secPos 2 and page 3 give "2=3";
        // with the default -1 it would be "-1=3".
        return SpeechCircleThirdFragment.getInstance(bean.getPid(),bean.getId(),this.mSecPos+"="+position);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }
}

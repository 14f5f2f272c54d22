/*
 * Pages through a fixed list of ready-made views in a ViewPager. Each view is added to the
 * container when the pager needs its position and removed when the pager drops it. The page key is
 * the view itself, matched by identity in isViewFromObject.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class IndexSeckillPageAdapter extends PagerAdapter {

  private List<View> mViewList;

  public IndexSeckillPageAdapter(List<View> viewList) {
    mViewList = viewList;
  }

  @Override
  public int getCount() {
    return mViewList.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // A view can have only one parent, so destroyItem must remove it before the pager asks for
    // this position again.
    container.addView(mViewList.get(position));
    return mViewList.get(position);
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView(mViewList.get(position));
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }
}

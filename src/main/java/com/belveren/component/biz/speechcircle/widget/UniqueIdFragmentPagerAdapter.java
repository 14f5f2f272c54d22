/*
 * Each constructor call reserves the next block of ID_RANGE ids from a class-wide counter, and
 * getItemId offsets the page position into that block.
 */
package com.belveren.component.biz.speechcircle.widget;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 每个适配器实例的页面 id 都不重复的 FragmentPagerAdapter。
 * FragmentPagerAdapter 按 "android:switcher:控件id:页面id" 在 FragmentManager 里找已有的页面，
 * 数据刷新后换一个新适配器时，位置相同的旧页面会被拿来复用（显示旧数据）；
 * 换成不重复的 id 后，新适配器的页面总是重新创建。
 */
public abstract class UniqueIdFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * 每个实例占一段 id，一段里按位置排
     */
    private static final long ID_RANGE = 1L << 20;
    private static long sNextBase;

    private final long mIdBase;

    public UniqueIdFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        // Locked on the class so two adapters built at the same time never read the same base.
        synchronized (UniqueIdFragmentPagerAdapter.class) {
            mIdBase = sNextBase;
            sNextBase += ID_RANGE;
        }
    }

    @Override
    public long getItemId(int position) {
        // Example: for the second adapter, position 3 gives 1048576 + 3 = 1048579. Positions must
        // stay below ID_RANGE to remain inside their own block.
        return mIdBase + position;
    }
}

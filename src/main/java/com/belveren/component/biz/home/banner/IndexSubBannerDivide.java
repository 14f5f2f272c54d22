/*
 * Does the same two-row split as IndexIcon, but for IndexSubBanner items taken from mDataList
 * instead of from the entity. setDataList and the sizing setters must be called before invoke.
 * invoke replaces both sublists with new lists and returns this; until then the getters return
 * null.
 */
package com.belveren.component.biz.home.banner;

import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

// 焦点图展示
public class IndexSubBannerDivide {

    private int mFromIndex;

    private int mToIndex;

    // 每屏ViewPager显示的条目数量
    private int mDisplayCount;

    // 一行条目数量
    private int onLineNum;

    // 每屏一行显示的条目数量
    private int mLimit;

    // 源
    private MultipleItemEntity mEntity;

    private List<IndexSubBanner> mSubList1;

    private List<IndexSubBanner> mSubList2;

    /**
     * Source items for invoke. They are read in place and their references are copied into the
     * sublists.
     */
    private ArrayList<IndexSubBanner> mDataList;

    public IndexSubBannerDivide(MultipleItemEntity _entity) {
        this.mEntity = _entity;
    }

    public List<IndexSubBanner> getSubList1() {
        return mSubList1;
    }

    public List<IndexSubBanner> getSubList2() {
        return mSubList2;
    }

    public int getFromIndex() {
        return mFromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.mFromIndex = fromIndex;
    }

    public int getToIndex() {
        return mToIndex;
    }

    public void setToIndex(int toIndex) {
        this.mToIndex = toIndex;
    }

    public int getDisplayCount() {
        return mDisplayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.mDisplayCount = displayCount;
    }

    public int getOnLineNum() {
        return onLineNum;
    }

    public void setOnLineNum(int onLineNum) {
        this.onLineNum = onLineNum;
    }


    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        this.mLimit = limit;
    }

    public ArrayList<IndexSubBanner> getDataList() {
        return mDataList;
    }

    public void setDataList(ArrayList<IndexSubBanner> dataList) {
        mDataList = dataList;
    }

    public IndexSubBannerDivide invoke() {
        // mDataList must be set before this point or size() throws. Later adds or removes on it do
        // not change lists already built.
        ArrayList<IndexSubBanner> list = mDataList;
        int total = list.size();
        mSubList1 = new ArrayList<>();
        mSubList2 = new ArrayList<>();

        // Full pages; a zero display count throws. Example: 14 items with a display count of 6
        // give 2 pages.
        int size = total / mDisplayCount;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // With from and to both set to 6, the windows are [0,6) and [6,12). Each window
                // must reach at least mDisplayCount items and stay within total.
                List<IndexSubBanner> subList = list.subList(mFromIndex * i, mToIndex * i + mToIndex);

                for (int j = 0; j < mDisplayCount; j++) {
                    // With a limit of 3, items 0-2 and 6-8 go to list 1, and items 3-5 and 9-11 go
                    // to list 2.
                    if (j < mLimit) {
                        (mSubList1).add(subList.get(j));
                    } else {
                        (mSubList2).add(subList.get(j));
                    }
                }
            }

            // Items 12 and 13 are left over and alternate, going to list 1 and then list 2.
            List<IndexSubBanner> subList = list.subList(size * mFromIndex, list.size());
            boolean odd = true;
            for (int i = 0; i < subList.size(); i++) {
                if (odd) {
                    (mSubList1).add(subList.get(i));
                    odd = false;
                } else {
                    (mSubList2).add(subList.get(i));
                    odd = true;
                }
            }


        } else {
            // Short list split by rows of onLineNum, which must not be zero. With 5 items and 3
            // per row, items 0-2 go to list 1 and items 3-4 go to list 2.
            boolean odd = false;
            for (int i = 0; i < total; i++) {
                if (i % onLineNum == 0) {
                    odd = !odd;
                }

                if (odd) {
                    mSubList1.add(list.get(i));
                } else {
                    mSubList2.add(list.get(i));
                }
            }
        }

        return this;
    }
}

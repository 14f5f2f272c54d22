/*
 * Splits a list read from a MultipleItemEntity into two lists, one per display row, for a paged
 * grid. Callers set the field key, the from/to indexes, the display count, the row size and the
 * limit, then call invoke. invoke rebuilds both sublists and returns this; the getters return null
 * before it runs. Full pages split by the per-row limit, leftover items alternate between the two
 * lists, and a list shorter than one page splits row by row.
 */
package com.belveren.component.biz.home.banner;

import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class IndexIcon {
    private Object mFields;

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

    private List<String> mSubList1;

    private List<String> mSubList2;

    public IndexIcon(MultipleItemEntity _entity) {
        this.mEntity = _entity;
    }

    public List<String> getSubList1() {
        return mSubList1;
    }

    public List<String> getSubList2() {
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

    public Object getFields() {
        return mFields;
    }

    public void setFields(Object fields) {
        this.mFields = fields;
    }

    public IndexIcon invoke() {
        // The field keyed by mFields must hold an ArrayList or the cast throws; a null value makes
        // size() throw.
        ArrayList<Object> list = (ArrayList<Object>) mEntity.getField(mFields);
        int total = list.size();
        mSubList1 = new ArrayList<>();
        mSubList2 = new ArrayList<>();

        // Number of full pages; mDisplayCount must not be zero. Example: 10 items with a display
        // count of 4 give 2 pages.
        int size = total / mDisplayCount;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Page i is the window from mFromIndex*i to mToIndex*(i+1). With both indexes set
                // to 4, that is [0,4) and then [4,8). Each window must hold at least mDisplayCount
                // items, or get(j) throws.
                List<Object> subList = list.subList(mFromIndex * i, mToIndex * i + mToIndex);

                for (int j = 0; j < mDisplayCount; j++) {
                    // The first mLimit items of a page go to list 1 and the rest to list 2. With a
                    // limit of 2, page [0,4) sends items 0 and 1 to list 1 and items 2 and 3 to
                    // list 2. The raw casts let the Object elements into the List<String> fields.
                    if (j < mLimit) {
                        ((List) mSubList1).add(subList.get(j));
                    } else {
                        ((List) mSubList2).add(subList.get(j));
                    }
                }
            }

            // Leftovers from size*mFromIndex to the end alternate, starting with list 1: items 8
            // and 9 of 10 go to list 1 and list 2.
            List<Object> subList = list.subList(size * mFromIndex, list.size());
            boolean odd = true;
            for (int i = 0; i < subList.size(); i++) {
                if (odd) {
                    ((List) mSubList1).add(subList.get(i));
                    odd = false;
                } else {
                    ((List) mSubList2).add(subList.get(i));
                    odd = true;
                }
            }


        } else {
            // Fewer items than one page. odd flips at the start of each row of onLineNum items, so
            // rows alternate between the lists, starting with list 1. With 3 items and 2 per row,
            // items 0 and 1 go to list 1 and item 2 to list 2. onLineNum must not be zero.
            boolean odd = false;
            for (int i = 0; i < total; i++) {
                if (i % onLineNum == 0) {
                    odd = !odd;
                }

                if (odd) {
                    ((List) mSubList1).add(list.get(i));
                } else {
                    ((List) mSubList2).add(list.get(i));
                }
            }
        }

        return this;
    }
}

// Stand-in for hongyangAndroid TagAdapter (com.hyman:flowlayout-lib is not served here): makes the
// tag views of a TagFlowLayout from a list and tells it when the list changed.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the tags from the list; the selection is cleared. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** A tap selected the tag at position. */
    public void onSelected(int position, View view) {
    }

    /** A tap on a selected tag unselected it. */
    public void unSelected(int position, View view) {
    }
}

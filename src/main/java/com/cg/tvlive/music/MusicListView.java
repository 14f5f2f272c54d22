/*
 * A single-choice ListView that builds its own MusicListAdapter over a list of
 * TCAudioControl.MediaEntity items and returns that adapter from getAdapter.
 */
package com.cg.tvlive.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public class MusicListView extends ListView {
    private List<TCAudioControl.MediaEntity> mData;
    private BaseAdapter mAdapter;

    @Override
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public MusicListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public MusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /**
     * Creates the adapter from the given list and attaches it, so this must run before the list
     * shows anything.
     */
    public void setupList(LayoutInflater inflater, List<TCAudioControl.MediaEntity> data) {
        mData = data;
        mAdapter = new MusicListAdapter(inflater, mData);
        setAdapter(mAdapter);
    }

    public void setData(List<TCAudioControl.MediaEntity> data) {
        mData = data;
    }

    /**
     * Counts from mData rather than from the adapter, so after setData the count follows the new
     * list; it throws if neither setupList nor setData has run.
     */
    @Override
    public int getCount() {
        return mData.size();
    }
}

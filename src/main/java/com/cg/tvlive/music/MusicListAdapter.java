/*
 * Feeds a list of MediaEntity songs to a ListView, one single-choice row per song showing its
 * title. The check mark itself comes from the ListView's choice mode, not from this adapter.
 */
package com.cg.tvlive.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 背景音乐列表：每行显示歌名，可单选
 */
public class MusicListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<TCAudioControl.MediaEntity> data;

    public MusicListAdapter(LayoutInflater inflater, List<TCAudioControl.MediaEntity> data) {
        this.inflater = inflater;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TCAudioControl.MediaEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move if the list passed in is changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. The system single-choice layout has a
        // CheckedTextView as its root, which is why the TextView cast holds.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        view.setText(getItem(position).title);
        return view;
    }
}

/*
 * Lists category names and highlights at most one of them, the row whose position equals the
 * stored checked position.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SpeechCircleCategoryAdapter extends BaseRecyclerAdapter<String,SpeechCircleCategoryViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setIsCheckPos is called.
     */
    private int  isCheckPos=-1;
    public SpeechCircleCategoryAdapter(){

    }

    public void setIsCheckPos(int position){
        isCheckPos=position;
        // Every row is rebound, which removes the old highlight and draws the new one in a single
        // pass.
        notifyDataSetChanged();


    }
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_speech_circle_category;
    }

    @Override
    public SpeechCircleCategoryViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new SpeechCircleCategoryViewHolder(itemView);
    }

    @Override
    public void onConvert(SpeechCircleCategoryViewHolder holder, String item, int position, List<Object> payloads) {
        holder.setData(item, isCheckPos == position);
    }
}

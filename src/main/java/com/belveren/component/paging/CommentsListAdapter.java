/*
 * Lists CommentListBean entries, one item_comments_list row each, and hands every bean to a
 * CommentsListViewHolder to draw.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.CommentListBean;

import java.util.List;

/**
 * 商品评论列表
 */
public class CommentsListAdapter extends BaseRecyclerAdapter<CommentListBean, CommentsListViewHolder> {

    @Override
    public CommentsListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new CommentsListViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_comments_list;
    }

    @Override
    public void onConvert(CommentsListViewHolder holder, CommentListBean data, int position, List<Object> payloads) {
        // The whole bean goes to the holder on each bind; payloads is not used, so every update
        // redraws the row in full.
        holder.setData(data);
    }
}

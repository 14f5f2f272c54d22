/*
 * Binds MsgTypeAndContent chat messages into rows of item_live_chat_msg, one ChatMsgViewHolder per
 * row. The audience-management listener given to the constructor is passed to every row on each
 * bind, so all rows share one listener, and the holder decides when to call it.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.ChatMsgViewHolder;
import com.cg.tvlive.bean.MsgTypeAndContent;
import com.cg.tvlive.listener.IAudienceManageDialogListener;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 直播间聊天消息列表，点观众昵称打开观众管理
 */
public class LiveChatMsgAdapter extends BaseRecyclerAdapter<MsgTypeAndContent, ChatMsgViewHolder> {

    /**
     * Fixed for the adapter's lifetime and handed unchanged to each ChatMsgViewHolder.setData.
     */
    private final IAudienceManageDialogListener mManageDialogListener;

    public LiveChatMsgAdapter(IAudienceManageDialogListener manageDialogListener) {
        mManageDialogListener = manageDialogListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_chat_msg;
    }

    @Override
    public ChatMsgViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ChatMsgViewHolder(itemView);
    }

    @Override
    public void onConvert(ChatMsgViewHolder holder, MsgTypeAndContent data, int position, List<Object> payloads) {
        holder.setData(data, mManageDialogListener);
    }
}

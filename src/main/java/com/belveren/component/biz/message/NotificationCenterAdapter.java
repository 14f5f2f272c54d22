/*
 * Binds notification-center beans into NotificationCenterViewHolder rows, inflating
 * item_notification_center for every view type. Each bind works out whether the date header
 * applies, wires the row click to the base class's item listener and both delete paths to its
 * delete listener, then passes the bean and that flag to the holder's setData. The type given at
 * construction only decides whether rows can be swiped open.
 */
package com.belveren.component.biz.message;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.bean.NotificationCenterBean;

import java.util.List;

public class NotificationCenterAdapter extends MsgBaseRecyclerAdapter<NotificationCenterBean, NotificationCenterViewHolder> {

    /**
     * Starts at -1, but the constructor always overwrites it; only the value 0 turns swiping off.
     */
    private int mType = -1;

    public NotificationCenterAdapter(int type) {
        this.mType = type;
    }
    @Override
    public NotificationCenterViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NotificationCenterViewHolder(itemView);
    }

    @Override
    public void onConvert(NotificationCenterViewHolder holder, NotificationCenterBean data, int position, List<Object> paylist) {
        // 日期标题与上一条不同时才显示
        boolean isShow = true;
        // Position 0 always gets the header. For date titles A, A, B the flags come out true,
        // false, true.
        if (position != 0) {
            if(mData.get(position).getDate_title().equals(mData.get(position - 1).getDate_title())){
                isShow = false;
            }
        }
        holder.cc_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(holder.swipe, data, position);
                }
            }
        });
        holder.swipe.setSwipeEnable(mType != 0);
        // 删除按钮
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDelMsgListener != null) {
                    // Closing the swipe menu before asking for the delete leaves no half-open menu
                    // behind.
                    holder.swipe.quickClose();
                    iDelMsgListener.delMsg(position, data.getRec_id());
                }
            }
        });
        holder.setData(data, isShow);
        // The holder calls this from a goods row's delete button; both arguments it passes are
        // ignored, and the position from this bind plus the message's rec_id are sent instead, the
        // same as the swipe delete button.
        holder.setIDelGoodsListener(new NotificationCenterViewHolder.IDelGoodsListener() {
            @Override
            public void delGoods(int position1, int mySqlId) {
                if (iDelMsgListener != null) {
                    holder.swipe.quickClose();
                    iDelMsgListener.delMsg(position, data.getRec_id());
                }
            }
        });
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_notification_center;
    }
}

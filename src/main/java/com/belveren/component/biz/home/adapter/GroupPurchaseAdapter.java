/*
 * Shows Topic2ListBean items in a list with one of two row layouts and holders, chosen by each
 * item's platform value. getItemViewType returns the platform, or 0 for other objects.
 * getItemLayoutId maps type 0 to the grouppurchase layout and any other type to the cps layout,
 * and onCreateViewHolder builds the matching holder. onConvert tags each row with its position and
 * passes the bean and the constructor's click position to the holder.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.GroupPurchaseCpsViewHolder;
import com.belveren.component.biz.home.adapter.viewholder.GroupPurchaseViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class GroupPurchaseAdapter extends BaseRecyclerAdapter {

    /**
     * Passed unchanged to every holder's setData. The only constructor overwrites the -1 default.
     */
    int mClickPos = -1;

    public GroupPurchaseAdapter(int pos){
        this.mClickPos = pos;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        // Must agree with getItemLayoutId: type 0 gets the plain holder, and any other type, such
        // as platform 1 or 2, gets the cps holder.
        if(viewType == 0)
        return new GroupPurchaseViewHolder(view);
        else
            return new GroupPurchaseCpsViewHolder(view);
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        if(holder instanceof GroupPurchaseViewHolder) {
            GroupPurchaseViewHolder vh = (GroupPurchaseViewHolder)holder;
            // The tag is set before the data check, so rows holding other object types are tagged
            // too.
            holder.itemView.setTag(position);

            if(data instanceof IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean) {
                vh.setData((IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean)data,this.mClickPos);
            }
        } else if(holder instanceof GroupPurchaseCpsViewHolder) {
            GroupPurchaseCpsViewHolder vh = (GroupPurchaseCpsViewHolder)holder;
            holder.itemView.setTag(position);

            if(data instanceof IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean) {
                vh.setData((IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean)data,this.mClickPos);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = this.mData.get(position);
        if(object instanceof IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean) {
            IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean vo = (IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean)object ;
            // The platform value is used directly as the view type, so every nonzero platform
            // shares the cps layout.
            return vo.getPlatform();
        }
        // Objects that are not Topic2ListBean get the plain layout, and onConvert then leaves
        // their row unfilled.
        return 0;
    }

    @Override
    protected int getItemLayoutId(int i) {
        if(i == 0)
        return R.layout.item_second_topic2_grouppurchase;
        else
            return R.layout.item_second_topic2_grouppurchase_cps;
    }
}

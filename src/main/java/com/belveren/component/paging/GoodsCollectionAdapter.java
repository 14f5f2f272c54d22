/*
 * Collection list adapter that picks the row holder from the type given at construction: 0 gives
 * GoodsCollectionViewHolder and any other value GoodsCollectionGuideViewHolder, both on the
 * item_my_look_mark_goods_guide layout. The state, STATE_NOR or STATE_EDIT, is passed to every
 * row, and changing it redraws the whole list. Each row also gets the item before it, or null for
 * the first row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsCollectBean;

import java.util.List;

public class GoodsCollectionAdapter extends BaseRecyclerAdapter<GoodsCollectBean, BaseRecyclerViewHolder<GoodsCollectBean>> {
    public static int STATE_NOR = 0;
    public static int STATE_EDIT = 1;

    private int state = STATE_NOR;
    private int type = 0;

    public GoodsCollectionAdapter(int type) {
        this.type = type;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_look_mark_goods_guide;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        if (type == 0) {
            return new GoodsCollectionViewHolder(convertView);
        } else {
            return new GoodsCollectionGuideViewHolder(convertView);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder<GoodsCollectBean> holder, GoodsCollectBean item, int position, List<Object> pays) {
        // The previous item lets a row compare itself with its neighbour; position 0 has none, so
        // it gets null.
        GoodsCollectBean preData = null;
        if (position > 0) {
            preData = getData().get(position - 1);
        }
        if (type == 0) {
            ((GoodsCollectionViewHolder) holder).setData(item, preData, state);
        } else {
            ((GoodsCollectionGuideViewHolder) holder).setData(item, preData, state);
        }

    }

    /**
     * 更新数据
     */
    public void setCurData(List<GoodsCollectBean> datas) {
        // A null list is ignored and the current data stays; otherwise the contents are replaced
        // in place and all rows are redrawn.
        if (datas != null) {
            mData.clear();
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }
}

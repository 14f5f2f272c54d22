/*
 * Lists MapListBean entries in item_list_map rows, each showing a map name in one TextView.
 * onCreateViewHolder wraps the row view it receives in a MapListHolder. onConvert hands each bean
 * to that holder's setData.
 */
package com.belveren.component.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MapListBean;

import java.util.List;

public class MapListAdapter extends BaseRecyclerAdapter<MapListBean, MapListAdapter.MapListHolder> {


    @Override
    public MapListHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new MapListHolder(view);
    }

    @Override
    public void onConvert(MapListHolder holder, MapListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_list_map;
    }

    public class MapListHolder extends BaseRecyclerViewHolder<MapListBean> {
        @BindView(R.id.tv_text)
        TextView tvMap;

        public MapListHolder(View itemView) {
            super(itemView);
            // Fills tvMap from R.id.tv_text through the MapListAdapter$MapListHolder_ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(MapListBean data) {
            if (data == null) return;

            // A null or empty name skips setText, leaving whatever text the view already holds.
            if (!TextUtils.isEmpty(data.getMapName())) {
                tvMap.setText(data.getMapName());
            }
        }
    }
}

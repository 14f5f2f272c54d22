/*
 * Shows a list of image items. Each row has a thumbnail, plus a delete icon or a status badge
 * chosen by the item's states value. onCreateViewHolder receives an item view that already exists
 * and only wraps it; the layout comes from getItemLayoutId. Each bind passes through onConvert to
 * the holder's setData. Taps on the delete icon go to the inherited itemClickListener with the
 * tapped item and its position.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AddImageBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class AddImageAdapter extends BaseRecyclerAdapter<AddImageBean, AddImageAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, AddImageBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_add_image;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<AddImageBean> {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(AddImageBean data) {
            // Both extras are hidden first because holders are recycled; without this reset, a row
            // that once showed state 1 or 2 would keep its icon or badge for an item in another
            // state.
            tv_status.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            // states 1 shows only the delete icon, and states 2 or 3 show only the badge. Any
            // other value shows just the image; for example, states 0 leaves both extras hidden.
            if (data.states == 1) {
                iv_delete.setVisibility(View.VISIBLE);
            }
            if (data.states == 2 || data.states == 3) {
                tv_status.setVisibility(View.VISIBLE);
            }
            // States 2 and 3 differ only in the badge's label text and background drawable.
            if (data.states == 2) {
                tv_status.setText("审核中");
                tv_status.setBackgroundResource(R.drawable.bg_bottom__80e84115_5r);
            }
            if (data.states == 3) {
                tv_status.setText("审核通过");
                tv_status.setBackgroundResource(R.drawable.bg_bottom__8015e85b_5r);
            }
            GlideUtils.loadImage(iv_image, data.url);
        }

        @OnClick({R.id.iv_delete})
        public void onViewClicked(View view) {
            // Without a listener the tap does nothing. The layout position indexes the adapter's
            // data list, so that list must match the rows on screen, or get may fail or return a
            // different item.
            if (itemClickListener != null) {
                int position = getLayoutPosition();
                AddImageBean itemData = getData().get(position);
                itemClickListener.onItemClicked(view, itemData, position);
            }
        }
    }
}

/*
 * Lists GoodsTypeBean.Goods in item_home_rx rows and passes share taps to a ShareListener. The
 * listener reaches each row twice: once given to the holder at creation, and again through a click
 * listener put on mIvFx at every bind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsTypeBean;

import java.util.List;

/**
 * 分类商品列表，分享按钮交给 ShareListener。
 */
public class GoodsTypeAdapter extends BaseRecyclerAdapter<GoodsTypeBean.Goods, GoodsTypeViewHolder> {
    private ShareListener mShareListener;

    public void setOnSharedListener(ShareListener listener) {
        mShareListener = listener;
    }

    @Override
    public GoodsTypeViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new GoodsTypeViewHolder(itemView, mShareListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_rx;
    }

    @Override
    public void onConvert(GoodsTypeViewHolder holder, GoodsTypeBean.Goods data, int position, List<Object> payloads) {
        holder.setData(data);
        // 分享
        holder.mIvFx.setOnClickListener(v -> {
            // The field is read at click time, so a later setOnSharedListener still applies, and a
            // null listener makes the tap do nothing; the bean is the one bound most recently, so
            // recycled rows share the right goods.
            if (mShareListener != null) {
                mShareListener.OnShare(data);
            }
        });
    }

    public interface ShareListener {
        void OnShare(GoodsTypeBean.Goods bean);
    }
}

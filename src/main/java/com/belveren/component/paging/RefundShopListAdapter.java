/*
 * Shows after-sale refund entries grouped by brand, with one row per brand bean: the brand name,
 * its logo and a nested list of that brand's goods. The outer adapter gives each bean to a
 * RefundShopListViewHolder, which builds a new RefundThirdAdapter and layout manager for the goods
 * on every bind. The click listener is stored in the adapter and passed into each holder when the
 * holder is created. A tap on any goods item in the nested list reaches that listener as a bare
 * itemClick() call.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AfterSaleBean;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

import java.util.List;

/**
 * @ Describe: 全部退款 售后列表 店铺UI列表Adapter
 */
public class RefundShopListAdapter extends BaseRecyclerAdapter<AfterSaleBean.BrandBean, RefundShopListAdapter.RefundShopListViewHolder> {
    /**
     * Each holder captures this listener when it is created, in onCreateViewHolder.
     */
    private RefundListViewHolder.IOnItemClickListener mOnItemClickListener;

    public RefundShopListAdapter(RefundListViewHolder.IOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replacing the listener here only affects holders created afterwards. Existing holders keep
     * the listener they were built with.
     */
    public void setOnItemClickListener(RefundListViewHolder.IOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_list;
    }

    @Override
    public RefundShopListViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new RefundShopListViewHolder(convertView, mOnItemClickListener);
    }

    @Override
    public void onConvert(RefundShopListViewHolder holder, AfterSaleBean.BrandBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public class RefundShopListViewHolder extends BaseRecyclerViewHolder<AfterSaleBean.BrandBean> {
        @BindView(R.id.tv_brand_name)
        TextView mTvBrandName;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;

        private RefundListViewHolder.IOnItemClickListener mListener;

        RefundShopListViewHolder(View itemView, RefundListViewHolder.IOnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mListener = listener;
        }

        @Override
        public void setData(AfterSaleBean.BrandBean data) {
            // A null brand returns early, so the row keeps whatever it showed from an earlier
            // bind.
            if (data == null) {
                return;
            }
            mTvBrandName.setText(data.getName());
            // Loads the logo through the app-wide context from Utils and shows the default brand
            // logo until the image arrives.
            Glide.with(Utils.getContext()).load(data.getLogo())
                    .placeholder(R.drawable.bg_default_brand_logo).into(mIvLogo);

            RefundThirdAdapter adapter = new RefundThirdAdapter();
            // The goods list is handed over before the adapter is attached. That way the count
            // RefundThirdAdapter uses to pick its single or multiple layout is already in place
            // when its holders are created.
            adapter.setData(data.getList());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClicked(View view, Object data, int postion) {
                    // No view, data or position is passed on, so the outer listener only learns
                    // that some goods item in some row was tapped.
                    if (null != RefundShopListViewHolder.this.mListener) {
                        RefundShopListViewHolder.this.mListener.itemClick();
                    }
                }
            });
            mRecyclerView.setAdapter(adapter);
            CustomLinearLayoutManager customLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
            // Scrolling starts off, which keeps a row with zero or one goods item fixed.
            customLayoutManager.setScrollEnabled(false);
            //如果只有一个商品，就不能横向滑动，多个商品时改横向滚动
            if (data.getList() != null && data.getList().size() > 1) {
                // Only a list of two or more goods, for example three, turns the nested list
                // horizontal and scrollable. A null list or one with a single item keeps the
                // manager's default orientation.
                customLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                customLayoutManager.setScrollEnabled(true);
            }
            mRecyclerView.setLayoutManager(customLayoutManager);
        }
    }
}

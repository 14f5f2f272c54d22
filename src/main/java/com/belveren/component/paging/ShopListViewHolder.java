/*
 * Shows one brand row: the name, the logo loaded with a placeholder, and the brand's goods in a
 * nested RecyclerView. The adapter and orientation of that nested list depend on how many goods
 * there are. Taps on the nested goods are forwarded to the ShopListAdapter.OnItemClickListener
 * given at construction.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OrderListBrandBean;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

public class ShopListViewHolder extends BaseRecyclerViewHolder<OrderListBrandBean> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * 品牌名称
     */
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    /**
     * 品牌logo
     */
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    /**
     * May be null; both click lambdas check for null before calling it.
     */
    private ShopListAdapter.OnItemClickListener mListener;

    ShopListViewHolder(View itemView, ShopListAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = onItemClickListener;
    }

    @Override
    public void setData(OrderListBrandBean item) {
        // A null bean returns before any view is touched, so the row keeps whatever a previous
        // bind showed.
        if (item == null) {
            return;
        }
        mTvBrandName.setText(item.getName());
        Glide.with(Utils.getContext())
                .load(item.getLogo())
                .placeholder(R.drawable.bg_default_brand_logo)
                .into(mIvLogo);
        // A null goods list leaves the nested RecyclerView with its previous adapter and data.
        if (item.getList() != null) {
            // Zero or one goods use OrderGoodsAdapter with the layout manager's default
            // orientation; two or more use OrderMultipleGoodsAdapter laid out horizontally. Each
            // bind builds a new adapter and a new layout manager.
            if (item.getList().size() <= 1) {
                OrderGoodsAdapter mOrderGoodsAdapter = new OrderGoodsAdapter();
                mOrderGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (mListener != null) {
                        mListener.itemClick();
                    }
                });
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(itemView.getContext());
                // Scrolling is turned off in both branches, so the nested list does not scroll on
                // its own.
                layoutManager.setScrollEnabled(false);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(mOrderGoodsAdapter);
                mOrderGoodsAdapter.setData(item.getList());
            } else {
                OrderMultipleGoodsAdapter mOrderMultipleGoodsAdapter = new OrderMultipleGoodsAdapter();
                mOrderMultipleGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (mListener != null) {
                        mListener.itemClick();
                    }
                });
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(itemView.getContext());
                layoutManager.setScrollEnabled(false);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(mOrderMultipleGoodsAdapter);
                mOrderMultipleGoodsAdapter.setData(item.getList());
            }
        }
    }


}

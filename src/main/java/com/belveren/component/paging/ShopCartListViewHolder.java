/*
 * Shows one cart group: a header with a tick, brand logo and name, above a nested non-scrolling
 * RecyclerView of the group's goods. Each setData builds a fresh CartGoodsAdapter whose callbacks
 * recompute the group tick from its goods. Those callbacks then pass events on to the outer
 * ShopCartListAdapter listener, so a goods tick bubbles up to the page. The outer listener and the
 * checkbox flag are fixed at construction and reused for every nested adapter this holder creates.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

import java.util.List;

/**
 * 购物车列表ViewHolder
 */
public class ShopCartListViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean> {

    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.iv_brand_logo)
    ImageView mIvBrandLogo;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.ll_shop)
    LinearLayout mLlShop;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Replaced on every setData call; null until the first bind.
     */
    private CartGoodsAdapter mCartGoodsAdapter;

    private int type = 0;

    private OnCbClickListener mOnCbClickListener;
    private ShopCartListAdapter.OnPCbClickListener mListener;
    private boolean mShowCb;

    ShopCartListViewHolder(View itemView, ShopCartListAdapter.OnPCbClickListener listener ,boolean showCb) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
        mShowCb = showCb;
        // With showCb false, the group tick stays hidden for the holder's whole life, and the same
        // flag goes to each nested adapter.
        mIvShop.setVisibility(mShowCb ? View.VISIBLE : View.GONE);
    }

    /**
     * The outer adapter uses this to push a group tick down to its goods, so it returns null if
     * called before the first setData.
     */
    public CartGoodsAdapter getCartGoodsAdapter() {
        return mCartGoodsAdapter;
    }

    @Override
    public void setData(ShopCartListBean.CartBean cartBean) {
        // A null group leaves the previous group's views in place.
        if (cartBean == null) {
            return;
        }
        final ShopCartListBean.CartBean data = cartBean;
        mTvBrandName.setText(data.getName());
        mTvBrandName.setOnClickListener(v -> {

        });
        // The tick drawable mirrors the stored group flag; bg_oval_stroke_cd is the unchecked
        // look.
        mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
        Glide.with(Utils.getContext())
                .load(data.getLogo())
                .placeholder(R.drawable.bg_default_brand_logo)
                .into(mIvBrandLogo);

        // Both callbacks capture this bind's data, so they always update the group passed to this
        // call.
        mCartGoodsAdapter = new CartGoodsAdapter(new OnCbClickListener() {
            @Override
            public void cbClick() {
                //判断全选
                boolean isSelect = true;
                // The group counts as checked only when every goods item is checked. One unchecked
                // item clears it, and an empty list leaves it checked.
                for (ShopCartListBean.CartBean.ListBean bean : data.getList()) {
                    if (!bean.isChecked()) {
                        isSelect = false;
                    }
                }
                data.setChecked(isSelect);
                mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                // The outer listener runs after the group flag is updated, so it sees the new
                // state.
                if (mListener != null) {
                    mListener.cbClick();
                }
            }

            // Recomputes the group tick the same way before forwarding, so the header stays in
            // step whatever the nested adapter changed.
            @Override
            public void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText editText,int position, int type){
                //判断全选
                boolean isSelect = true;
                for (ShopCartListBean.CartBean.ListBean datas : data.getList()) {
                    if (!datas.isChecked()) {
                        isSelect = false;
                    }
                }
                data.setChecked(isSelect);
                mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                if(mListener!=null){
                    mListener.etFocus(bean, editText,position,type);
                }
            }
        },mShowCb);
        mCartGoodsAdapter.setOnItemClickListener((view, adapter, position) -> {
        });

        CustomLinearLayoutManager mOrderListCLLM = new CustomLinearLayoutManager(itemView.getContext());
        // The nested list has scrolling switched off, which leaves scrolling to the outer list.
        mOrderListCLLM.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(mOrderListCLLM);
        mRecyclerView.setAdapter(mCartGoodsAdapter);

        List<ShopCartListBean.CartBean.ListBean> orderList = data.getList();

        // Data goes in last, after the layout manager and adapter are attached to the
        // RecyclerView.
        mCartGoodsAdapter.setData(orderList);
    }

    /**
     * The outer adapter stores the mode here on each bind, before it calls setData.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Callbacks from the nested goods adapter to this holder. The holder recomputes the group tick
     * and forwards the event to ShopCartListAdapter.OnPCbClickListener.
     */
    public interface OnCbClickListener {

        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText editText, int position,int type);
    }
}

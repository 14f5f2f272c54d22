/*
 * Lists cart groups, each with its own nested goods list, and handles the tick on each group
 * header. A header click flips the group's checked state, copies it to every goods item through
 * the nested adapter and reports through OnPCbClickListener. Outside edit mode, it first refuses
 * to check a group that mixes overseas and domestic goods. setAll checks or unchecks everything at
 * once. Each holder receives the listener when it is created, so setOnPCbClickListener must be
 * called before the list first creates rows.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.fragment.ShopCarFragment;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.ShopCartListBean;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 购物车列表适配器
 */
public class ShopCartListAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean, ShopCartListViewHolder> {

    /**
     * Mode value passed to every holder on bind; set with setType.
     */
    private int type = 0;
    /**
     * Holds only the most recently created holder. Rows are recycled, so it does not track any
     * particular position.
     */
    private ShopCartListViewHolder mShopCartListViewHolder;
    private OnPCbClickListener mOnPCbClickListener;
    private boolean mShowCb;

    public ShopCartListAdapter(boolean showCb) {
        mShowCb = showCb;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_cart;
    }

    @Override
    public ShopCartListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        mShopCartListViewHolder = new ShopCartListViewHolder(itemView, mOnPCbClickListener, mShowCb);
        return mShopCartListViewHolder;
    }

    @Override
    public void onConvert(ShopCartListViewHolder holder, ShopCartListBean.CartBean data, int position, List<Object> payloads) {
        // The type is set before setData, so the holder already has the mode when it fills its
        // views.
        holder.setType(type);
        holder.setData(data);
        holder.mLlShop.setOnClickListener(v -> {
            // The target state is the opposite of the current one; nothing changes until the
            // checks below pass.
            boolean checked = !data.isChecked();
            //非编辑状态下，全球购商品不能和其他商品一起选中结算
            if (!ShopCarFragment.isEdit && checked) {
                int countGlobal = 0;
                int countEntity = 0;
                for(ShopCartListBean.CartBean.ListBean list : data.getList()){
                    if(list.is_overseas == 1) {
                        countGlobal += 1;
                    } else {
                        countEntity += 1;
                    }
                }
                // For example, one overseas and two domestic goods give counts of 1 and 2, so a
                // toast shows and the group stays unchecked. A group of only overseas goods
                // passes.
                if(countGlobal > 0 && countEntity > 0) {
                    ToastUtils.show("全球购商品不能和其他商品同时结算哦");
                    return;
                }
            }
            data.setChecked(checked);
            holder.mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
            // The nested adapter was created by the setData call just above, for this same group,
            // so every goods item in it takes the new state.
            holder.getCartGoodsAdapter().setAllSelect(checked);
            if (mOnPCbClickListener != null) {
                mOnPCbClickListener.cbClick();
            }
        });
    }

    /**
     * Sets every group and every goods item to isCheck; null data does nothing. cbClick fires once
     * per goods item and the list refreshes once per group, so an empty list triggers neither.
     */
    public void setAll(boolean isCheck) {
        if (mData == null) return;
        for (ShopCartListBean.CartBean item : mData) {
            item.setChecked(isCheck);
            for (ShopCartListBean.CartBean.ListBean goods : item.getList()) {
                goods.setChecked(isCheck);
                if (mOnPCbClickListener != null) {
                    mOnPCbClickListener.cbClick();
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    //监听
    public interface OnPCbClickListener {

        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText editText, int type, int position);
    }

    /**
     * Store the listener before rows are created, because holders keep the listener they were
     * built with.
     */
    public void setOnPCbClickListener(OnPCbClickListener listener) {
        mOnPCbClickListener = listener;
    }

    public OnPCbClickListener getmOnPCbClickListener() {
        return mOnPCbClickListener;
    }
}

/*
 * Shows one shop group in an order or cart list: a header with a checkbox, the brand name and the
 * brand logo, above a nested list of that shop's goods. On each bind, setData creates a new
 * GoodsAdapter whose callbacks recompute the shop's checked state from its items. Those callbacks
 * then pass the event on to the listener given at construction. The checkbox is shown only when
 * the constructor's flag is true, and that flag is also handed to every new goods adapter.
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
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

import java.util.List;

public class OrderDetailShopListViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean> {
    @BindView(R.id.iv_shop)
    ImageView                                 mIvShop;
    @BindView(R.id.iv_brand_logo)
    ImageView                                 mIvBrandLogo;
    @BindView(R.id.tv_brand_name)
    TextView                                  mTvBrandName;
    @BindView(R.id.ll_shop)
    LinearLayout                              mLlShop;
    @BindView(R.id.recyclerView)
    RecyclerView                              mRecyclerView;

    /**
     * This is replaced on every setData call, so it always belongs to the shop bound most
     * recently.
     */
    private GoodsAdapter mCartGoodsAdapter;
    private OrderDetailShopListAdapter.OnPCbClickListener mListener;
    private OnCbClickListener            mOnCbClickListener;
    private boolean                      mShowCb;
    /**
     * This is set to 0 in the constructor and changed only through setType.
     */
    private int                          type;

    OrderDetailShopListViewHolder(View itemView, OrderDetailShopListAdapter.OnPCbClickListener listener, boolean mShowCb) {
        super(itemView);
        this.type = 0;
        // Views are bound before the checkbox visibility is set, because mIvShop stays null until
        // binding.
        ButterKnife.bind(this, itemView);
        this.mListener = listener;
        this.mShowCb = mShowCb;
        mIvShop.setVisibility(mShowCb ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null until the first setData call. After that it returns the adapter from the latest
     * bind.
     */
    public GoodsAdapter getGoodsAdapter() {
        return mCartGoodsAdapter;
    }

    @Override
    public void setData(final ShopCartListBean.CartBean data) {
        // A null shop leaves the row showing whatever data it held before.
        if (data == null) {
            return;
        }
        mTvBrandName.setText(data.getName());

        // The click handler is empty, so taps on the name are consumed and nothing happens.
        mTvBrandName.setOnClickListener(v -> {
        });

        mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
        Glide.with(Utils.getContext())
                .load(data.getLogo()).placeholder(R.drawable.bg_default_brand_logo)
                .into(mIvBrandLogo);
        // Both callbacks recompute the shop flag as true only when every item in the list is
        // checked. For example, items [checked, unchecked] give false. An empty list gives true.
        // The header icon is updated before the outer listener hears about the change.
        mCartGoodsAdapter = new GoodsAdapter(new OnCbClickListener() {
            @Override
            public void cbClick() {
                boolean isChecked = true;
                for (ShopCartListBean.CartBean.ListBean bean : data.getList()) {
                    if (!bean.isChecked()) {
                        isChecked = false;
                    }
                }
                data.setChecked(isChecked);
                mIvShop.setImageResource(isChecked ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                if (mListener != null) {
                    mListener.cbClick();
                }
            }

            @Override
            public void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText et, int position, int state) {
                boolean isChecked = true;
                for (ShopCartListBean.CartBean.ListBean bean2 : data.getList()) {
                    if (!bean2.isChecked()) {
                        isChecked = false;
                    }
                }
                data.setChecked(isChecked);
                mIvShop.setImageResource(isChecked ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);

                // The outer listener receives the item, the edit field, the position and the state
                // unchanged from the goods adapter.
                if (mListener != null) {
                    mListener.etFocus(bean, et, position, state);
                }
            }
        }, mShowCb);

        mCartGoodsAdapter.setOnItemClickListener(
                (view, item, position) -> {
                    // A tap on an item routes through HomeBaseType using that item's topic type
                    // and topic content. The item itself is also passed along.
                    HomeBaseType.router(item.getTopic_type(), item.getTopic_content(), item);
                });

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(itemView.getContext());
        // Scrolling is turned off so that the nested goods list does not scroll by itself inside
        // the outer list.
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCartGoodsAdapter);
        List<ShopCartListBean.CartBean.ListBean> list = data.getList();
        mCartGoodsAdapter.setData(list);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The nested goods adapter calls these callbacks. cbClick reports a checkbox toggle. etFocus
     * reports a focus event on an item's edit field.
     */
    public interface OnCbClickListener {
        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText et, int position, int state);
    }
}

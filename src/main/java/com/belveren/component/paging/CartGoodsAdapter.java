/*
 * Drives the cart item rows: binds each item to a CartGoodsViewHolder and wires its checkbox,
 * quantity text and plus and minus buttons. Quantity changes go to the server through changeNum
 * with the user's token. On success the item's goods_num and checked flag change, cbClick is
 * called, an "up_cart" event is posted when the row sits in ShopCartActivity, and every row is
 * notified with a payload. The showCb flag given at construction decides whether rows are
 * editable: it hides the checkbox and buttons in the holder and blocks the quantity dialog here.
 */
package com.belveren.component.paging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CartGoodsAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean.ListBean, CartGoodsViewHolder> {

    /**
     * Called through cbClick after any check or quantity change. It may be null, and each call
     * site checks it.
     */
    ShopCartListViewHolder.OnCbClickListener mListener;
    private boolean mShowCb;

    public CartGoodsAdapter(ShopCartListViewHolder.OnCbClickListener listener, boolean showCb) {
        mListener = listener;
        mShowCb = showCb;
    }

    @Override
    public CartGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new CartGoodsViewHolder(itemView, mShowCb);
    }

    @Override
    protected int getItemLayoutId(int parent) {
        return R.layout.item_cart_goods;
    }

    @Override
    public void onConvert(CartGoodsViewHolder holder, ShopCartListBean.CartBean.ListBean data, int position, List<Object> payloads) {

        holder.setData(data);

        // The listeners are set again on each bind, so they capture the item and holder of the
        // current binding.
        holder.mFlCb.setOnClickListener(view -> {
            data.setChecked(!data.isChecked());
            if (mListener != null) {
                mListener.cbClick();
            }
            // The whole list is notified, not just this row, and a payload is passed along with
            // the change.
            notifyItemRangeChanged(0, mData.size(), "aaa");
        });
        holder.mTvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowCb) {
                    showChangeNum(holder.mTvNum.getContext(), holder, data);
                }

            }
        });
        holder.mTvNum.setLongClickable(false);
        holder.mIvJia.setOnClickListener(view -> {
            // The new count is built from holder.count, which setData copies from goods_num; for
            // example, a count of 2 sends 3. Local values change only after the server answers ok.
            // A failed answer shows the server's message and leaves the row unchanged, and onError
            // does nothing.
            int count = holder.count + 1;
            ModelService.doEntityRequest(Object.class, service -> service.changeNum(User.getToken(), data.getId(), count))
                    .subscribe(new Observer<NetBean<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NetBean<Object> netBean) {
                            String msg = netBean.getMsg();
                            if (netBean.isOk()) {
                                data.setGoods_num(count);
                                holder.mTvNum.setText(String.valueOf(count));
                                data.setChecked(true);
                                if (mListener != null) {
                                    mListener.cbClick();
                                }
                                // The up_cart event is posted only for rows shown inside
                                // ShopCartActivity.
                                if ((Activity) (((CartGoodsViewHolder) holder).itemView.getContext()) instanceof ShopCartActivity) {
                                    EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                            } else {
                                ToastUtils.showShort(msg);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        });
        holder.mIvJian.setOnClickListener(view -> {
            // At a count of 1 the minus button does nothing, so it never asks for a quantity below
            // 1. From a count of 3 it sends 2.
            if (holder.count == 1) {
                return;
            }
            int count = holder.count - 1;
            ModelService.doEntityRequest(Object.class, service -> service.changeNum(User.getToken(), data.getId(), count))
                    .subscribe(new Observer<NetBean<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NetBean<Object> netBean) {
                            String msg = netBean.getMsg();
                            if (netBean.isOk()) {
                                data.setGoods_num(count);
                                holder.mTvNum.setText(String.valueOf(count));
                                data.setChecked(true);
                                if (mListener != null) {
                                    mListener.cbClick();
                                }
                                if ((Activity) (((CartGoodsViewHolder) holder).itemView.getContext()) instanceof ShopCartActivity) {
                                    EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                            } else {
                                ToastUtils.showShort(msg);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        });

    }

    /**
     * Sets every item's checked flag to the same value and redraws all rows.
     */
    public void setAllSelect(boolean isCheckAll) {
        for (ShopCartListBean.CartBean.ListBean datum : mData) {
            datum.setChecked(isCheckAll);
        }
        notifyItemRangeChanged(0, mData.size(), "a");
    }

    /**
     * 修改购物车数量
     *
     * @param activity
     * @param holder
     * @param data
     */
    public void showChangeNum(Context activity, CartGoodsViewHolder holder, ShopCartListBean.CartBean.ListBean data) {
        // Builds the dialog from dialog_change_num. Its width is set to 300 pt after show, once
        // the window exists.
        View v = View.inflate(activity, R.layout.dialog_change_num, null);
        EditText etIvCode = v.findViewById(R.id.et_iv_code);
        TextView btnBack = v.findViewById(R.id.btn_back);
        TextView btnSure = v.findViewById(R.id.btn_sure);

        AlertDialog show = new AlertDialog.Builder(activity)
                .setView(v)
                .show();

        Window window = show.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(300);
            window.setAttributes(attributes);
        }

        btnBack.setOnClickListener(view -> show.dismiss());
        btnSure.setOnClickListener(view -> {
            // The dialog closes before the input is read, and an empty entry sends nothing.
            show.dismiss();
            //修改 数量
            String s = etIvCode.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                Integer newCount = Integer.valueOf(s);
                // newCount is unboxed, so this compares values: entering 5 when the count is
                // already 5 sends no request.
                if (newCount != holder.count) {
                    updataNum(holder, newCount, data);
                }
            }
        });
    }

    /**
     * Sends the absolute quantity. On success it also updates holder.count, which the plus and
     * minus handlers read. On failure, goods_num and the shown text fall back to holder.count, the
     * last confirmed value.
     */
    void updataNum(CartGoodsViewHolder holder, int finalGoods_num, ShopCartListBean.CartBean.ListBean data) {
        ModelService.doEntityRequest(Object.class, service -> service.changeNum(User.getToken(), data.getId(), finalGoods_num))
                .subscribe(new NetCallback<Object>() {
                    @Override
                    protected void onSuccess(NetBean<Object> response, Object data2, int currentIndex) {
                        data.setGoods_num(finalGoods_num);
                        holder.mTvNum.setText(String.valueOf(finalGoods_num));
                        holder.count = finalGoods_num;
                        data.setChecked(true);
                        if (mListener != null) {
                            mListener.cbClick();
                        }
                        if ((Activity) (((CartGoodsViewHolder) holder).itemView.getContext()) instanceof ShopCartActivity) {
                            EventUtil.post("up_cart");
                        }
                        notifyItemRangeChanged(0, mData.size(), "aaa");

                    }

                    @Override
                    protected void onError(String message, int currentIndex) {
                        // The base callback's own error handling runs first.
                        super.onError(message, currentIndex);
                        data.setGoods_num(holder.count);
                        holder.mTvNum.setText(String.valueOf(holder.count));
                    }
                });
    }
}

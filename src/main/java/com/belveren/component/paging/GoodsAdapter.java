/*
 * Shopping cart goods list adapter. Each row has a checkbox area and a quantity editor, and
 * quantity changes go to the server through changeNum before they are applied. The checked flag
 * and goods count live on the ListBean items in mData, while holder.count is the count that edits
 * start from and fall back to. After a check or a quantity change the adapter calls the
 * OnCbClickListener, posts up_cart inside ShopCartActivity, and refreshes all rows with a payload.
 */
package com.belveren.component.paging;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
import com.belveren.module_base.utils.SoftKeyBoardListener;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoodsAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean.ListBean, GoodsViewHolder> {
    /**
     * Fixed at construction and handed to every GoodsViewHolder this adapter creates.
     */
    private boolean mShowCb;
    OrderDetailShopListViewHolder.OnCbClickListener mListener;

    public GoodsAdapter(OrderDetailShopListViewHolder.OnCbClickListener listener, boolean show) {
        mListener = listener;
        mShowCb = show;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new GoodsViewHolder(convertView, mShowCb);
    }

    @Override
    public void onConvert(GoodsViewHolder holder, ShopCartListBean.CartBean.ListBean data, int position, List<Object> pays) {
        holder.setData(data);
        // Flips the bean's checked flag and calls the listener, then rebinds every row with a
        // non-empty payload, so the keyboard listener below is not registered again.
        holder.mFlCb.setOnClickListener(v -> {
            boolean c = data.isChecked();
            data.setChecked(!c);
            if (mListener != null) {
                mListener.cbClick();
            }
            notifyItemRangeChanged(0, mData.size(), "aaa");
        });

        // The keyboard listener is set only on full binds with an empty payload, because this
        // adapter's own refreshes all pass one. It is attached to the hosting Activity, so the
        // cast throws if the row's context is not an Activity.
        if (pays.size() == 0) {
            SoftKeyBoardListener.setListener((Activity) holder.itemView.getContext(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide() {
                    // Only the row whose quantity field had focus acts when the keyboard closes;
                    // the focus listener below keeps isFocus up to date.
                    if (data.isFocus) {
                        int num;
                        String s = holder.mTvNum.getText().toString();
                        // Empty input and "0" become 1, and unparseable input also falls back to 1
                        // with a toast. Example: typing 5 sends 5, while typing abc sends 1.
                        if (s.equals("") || s.equals("0")) {
                            num = 1;
                        } else {
                            try {
                                num = Integer.valueOf(holder.mTvNum.getText().toString());
                            } catch (Exception e) {
                                num = 1;
                                ToastUtils.showShort("输入数量不合法");
                            }
                        }
                        // Copied into an effectively final local so the request lambda and the
                        // callback can read it.
                        int finalGoods_num = num;
                        ModelService.doEntityRequest(Object.class, h -> h.changeNum(User.getToken(),
                                data.getId(), finalGoods_num)).subscribe(new NetCallback<Object>() {
                            @Override
                            protected void onSuccess(NetBean<Object> bean, Object o, int totalPage) {
                                // On success the bean, the text field with its cursor moved to the
                                // end, and holder.count all take the new count, and the item
                                // becomes checked.
                                data.setGoods_num(finalGoods_num);
                                holder.mTvNum.setText(String.valueOf(finalGoods_num));
                                holder.mTvNum.setSelection(String.valueOf(finalGoods_num).length());
                                holder.count = finalGoods_num;
                                data.setChecked(true);
                                if (GoodsAdapter.this.mListener != null) {
                                    GoodsAdapter.this.mListener.cbClick();
                                }
                                Context context = holder.itemView.getContext();
                                if (context instanceof ShopCartActivity) {
                                    EventUtil.post("up_cart");
                                }
                                notifyItemRangeChanged(0, mData.size(), "aaa");
                            }

                            @Override
                            protected void onError(String msg, int code) {
                                super.onError(msg, code);
                                // On failure the bean and the field go back to holder.count, the
                                // count before this edit.
                                data.setGoods_num(holder.count);
                                holder.mTvNum.setText(String.valueOf(holder.count));
                                holder.mTvNum.setSelection(String.valueOf(holder.count).length());
                            }
                        });
                    }
                }
            });
        }

        // Records focus on the bean so the keyboard-hide callback knows which row was being
        // edited.
        holder.mTvNum.setOnFocusChangeListener((v, hasFocus) -> {
            data.isFocus = hasFocus;
        });

        holder.mIvJia.setOnClickListener(v -> {
            // Asks for holder.count + 1, so 3 becomes 4. Nothing changes locally until the server
            // answers with an ok NetBean; a non-ok answer shows its message, and onError leaves
            // the row as it was.
            int num = holder.count + 1;
            ModelService.doEntityRequest(Object.class, h -> h.changeNum(User.getToken(),
                    data.getId(), num)).subscribe(new Observer<NetBean<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(NetBean<Object> bean) {
                    final String msg = bean.getMsg();
                    if (bean.isOk()) {
                        data.setGoods_num(num);
                        holder.mTvNum.setText(String.valueOf(num));
                        holder.mTvNum.setSelection(String.valueOf(num).length());
                        data.setChecked(true);
                        if (mListener != null) {
                            mListener.cbClick();
                        }
                        Context context = holder.itemView.getContext();
                        if (context instanceof ShopCartActivity) {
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

        holder.mIvJian.setOnClickListener(v -> {
            // With a count of 1 no request is made, so the minus button cannot go below 1.
            // Otherwise it asks for count − 1, so 4 becomes 3, with the same success and failure
            // handling as the plus button.
            if (holder.count == 1) {
                return;
            }
            int num = holder.count - 1;
            ModelService.doEntityRequest(Object.class, h -> h.changeNum(User.getToken(),
                    data.getId(), num)).subscribe(new Observer<NetBean<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(NetBean<Object> bean) {
                    String msg = bean.getMsg();
                    if (bean.isOk()) {
                        data.setGoods_num(num);
                        holder.mTvNum.setText(String.valueOf(num));
                        holder.mTvNum.setSelection(String.valueOf(num).length());
                        data.setChecked(true);
                        if (mListener != null) {
                            mListener.cbClick();
                        }
                        Context context = holder.itemView.getContext();
                        if (context instanceof ShopCartActivity) {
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
     * 设置所有子项是否全选
     */
    public void setAllSelect(boolean isSelected) {
        // Sets the flag on every bean, then refreshes all rows with a payload, which skips
        // full-bind work such as registering the keyboard listener.
        for (ShopCartListBean.CartBean.ListBean it : mData) {
            it.setChecked(isSelected);
        }
        notifyItemRangeChanged(0, mData.size(), "a");
    }
}

/*
 * Runs the shopping-cart screen: cart groups with per-item check boxes, a selected-item count and
 * price total, a select-all box, an edit mode that swaps checkout for delete, and a two-column
 * grid of recommended goods. loadData, pull-to-refresh and the "up_cart" event each ask the
 * presenter for both the cart and the recommendations. setData stores the groups in mCart, which
 * every total, checkout and delete routine walks. Totals are rebuilt from the checked flags after
 * each check-box change and zeroed after a reload, edit toggle or delete. Checkout first rejects
 * invalid flash-sale selections, then sends the checked ids, and setCartSuccess opens the order
 * form.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.paging.ShopCartListAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.ShopCartListBean.CartBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.SoftKeyBoardListener;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarFragment extends BasePresenterFragment<MvpContract.ShopCartPresenter> implements MvpContract.ShopCartView {

    @BindView(R.id.status_view)
    View mView;
    @BindView(R.id.rv_like)
    RecyclerView mRvLike;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_enter)
    TextView mTvEnter;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.cl_empty_view_parent)
    ConstraintLayout mClEmpty;
    @BindView(R.id.view_top)
    View mTop;

    /**
     * Being static, the edit flag is shared by every instance and outlives this fragment; while it
     * is true the mixed-purchase check in cbClick is skipped.
     */
    public static boolean isEdit = false;
    /**
     * Counts checked cart lines, not the sum of their quantities.
     */
    private int count;
    private SearchResultAdapter mLikeAdapter;

    private ShopCartListAdapter mCartAdapter;
    /**
     * Null until the first setData, and the click handlers and id builders walk it without a null
     * check, so they rely on a cart having loaded.
     */
    private List<CartBean> mCart;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_shop_cart;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        int height = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = height;
        mView.setLayoutParams(layoutParams);

        // count is still 0 here, so the checkout button starts with a zero total.
        mTvEnter.setText(String.format(getString(R.string.total), count));
        mLikeAdapter = new SearchResultAdapter();
        mLikeAdapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openGoodsDetail(bean.getGoods_id(), 1));
        mRvLike.setAdapter(mLikeAdapter);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(me, 2);
        gridLayoutManager.setScrollEnabled(false);
        // A position equal to the adapter's item count spans both columns; every other position
        // takes one of the two columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == mLikeAdapter.getItemCount()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mRvLike.setLayoutManager(gridLayoutManager);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(me);
        linearLayoutManager.setScrollEnabled(false);
        mRvGoods.setLayoutManager(linearLayoutManager);
        mCartAdapter = new ShopCartListAdapter(true);
        mRvGoods.setAdapter(mCartAdapter);
        // Called after the adapter changes a check box; the handler rebuilds count, total and
        // select-all purely from the flags in mCart.
        mCartAdapter.setOnPCbClickListener(new ShopCartListAdapter.OnPCbClickListener() {
            @Override
            public void cbClick() {
                // Outside edit mode, overseas items (is_overseas == 1) may not be checked out
                // together with ordinary ones.
                if (!isEdit) {
                    ArrayList<CartBean.ListBean> international = new ArrayList<>();//全球购商品
                    ArrayList<CartBean.ListBean> others = new ArrayList<>();//其他商品
                    int nonGlobalCount = 0;
                    for (CartBean cartBean : mCart) {
                        for (CartBean.ListBean datum : cartBean.getList()) {
                            if (datum.isChecked) {
                                if (datum.is_overseas == 1) {
                                    international.add(datum);
                                } else {
                                    others.add(datum);
                                    nonGlobalCount += 1;
                                }
                            }
                        }
                    }
                    // For example, with one overseas and two ordinary items checked, a toast warns
                    // that global-purchase goods cannot be settled with other goods, every group
                    // and item is unchecked, and only the two ordinary items are checked again, so
                    // the overseas choice is dropped and all groups stay unchecked.
                    if (nonGlobalCount > 0 && !international.isEmpty()) {
                        ToastUtils.show("全球购商品不能和其他商品同时结算哦");
                        for (CartBean cartBean : mCart) {
                            cartBean.setChecked(false);
                            for (CartBean.ListBean datum : cartBean.getList()) {
                                if(datum.isChecked){
                                    datum.setChecked(false);
                                }
                            }
                        }
                        for (CartBean.ListBean listBean : others) {
                            listBean.setChecked(true);
                        }
                    }
                }
                // Each price is rounded to two places before multiplying by the quantity, so a
                // price of 19.995 with quantity 3 gives 20.00 × 3 = 60.00. Starting from "0.00"
                // keeps two decimals even when nothing is checked.
                count = 0;
                BigDecimal decimal = new BigDecimal("0.00");
                // Select-all follows the group flags only: one unchecked group clears it, whatever
                // its items show.
                boolean isAllCheck = true;
                for (CartBean cartBean : mCart) {
                    if (!cartBean.isChecked()) {
                        isAllCheck = false;
                    }
                    for (CartBean.ListBean datum : cartBean.getList()) {
                        if (datum.isChecked()) {
                            count++;
                            BigDecimal member_goods_price = new BigDecimal(datum.getMember_goods_price());
                            BigDecimal multiply = member_goods_price.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(String.valueOf(datum.getGoods_num())));
                            decimal = decimal.add(multiply);
                        }
                    }
                }

                mTvEnter.setText(String.format(getString(R.string.total), count));
                mTvTotalPrice.setText("¥" + decimal.toString());

                mCbAll.setChecked(isAllCheck);
                // Redraws the whole list so items unchecked above appear unchecked.
                mCartAdapter.notifyDataSetChanged();
            }

            @Override
            public void etFocus(CartBean.ListBean bean, EditText view, int position, int pinPosition) {

            }

        });
        // This fragment is the refresh listener; a pull lands in onRefresh.
        mSmartRefreshLayout.setOnRefreshListener(this);
        SoftKeyBoardListener.setListener(me, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide() {
            }
        });
        loadData();
    }

    @Override
    protected MvpContract.ShopCartPresenter createPresenter() {
        return new MvpContract.ShopCartPresenter();
    }

    @Override
    protected void loadData() {
        presenter.shopList();
        presenter.favorite();
    }

    @Override
    public void setFav(List<GoodsListBean> data) {
        // Whichever of the two responses arrives stops the refresh indicator.
        mSmartRefreshLayout.finishRefresh();
        mLikeAdapter.setData(data);
    }


    @Override
    @SuppressWarnings("ConstantConditions")
    public void setData(ShopCartListBean data) {
        // A null response returns before finishRefresh, so the refresh indicator is not stopped
        // here and the previous cart stays on screen.
        if (null == data) {
            return;
        }
        // checkInvalidSeckill compares flash-sale end times against this server time, not the
        // device clock.
        App.ServerCurrentTime = data.current_time;
        mSmartRefreshLayout.finishRefresh();
        mCart = data.getCart();
        // The bottom bar and the edit button appear only when the cart has at least one group.
        mLlBot.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
        mTvEdit.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);

        ViewGroup.LayoutParams layoutParams = mTop.getLayoutParams();

        // The top view is 125 pt high with goods, or 44 pt plus the status bar height when the
        // empty view shows.
        if (mCart.size() > 0) {
            mClEmpty.setVisibility(View.GONE);
            layoutParams.height = AdaptScreenUtils.pt2Px(125);
        } else {
            mClEmpty.setVisibility(View.VISIBLE);
            layoutParams.height =
                    AdaptScreenUtils.pt2Px(44) + StatusBarUtil.getStatusBarHeight(me);
        }
        mTop.setLayoutParams(layoutParams);

        mCartAdapter.setData(mCart);
        // The count, total and select-all box are zeroed, whatever check flags the new items
        // carry.
        resetTotal();
    }


    @Override
    public void deleteSuccess() {
        // Posting "up_cart" reaches this fragment's own subscriber, which reloads the cart and the
        // recommendations.
        EventUtil.post("up_cart");
        resetTotal();
    }

    @Override
    public void setCartSuccess() {
        // Runs only after the presenter reports that the chosen items were accepted.
        RouterUtils.openSubmitOrder();
    }

    @OnClick({R.id.tv_enter, R.id.cb_all, R.id.tv_delete, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                // The flash-sale rules are checked before any ids are collected; a failure has
                // already shown its toast.
                if (checkInvalidSeckill()) {
                    return;
                }
                String[] array = getChooseIdArray();
                if (array.length == 0) {
                    // An empty selection stops here with a "please select goods" toast.
                    ToastUtils.show("请选择商品");
                    return;
                }
                presenter.setCartGoods(array);
                break;
            case R.id.cb_all:
                // The click has already toggled the box, so isChecked is the new state. When it is
                // checked, every item is counted and priced, so two items at 10.00 × 1 and 5.50 ×
                // 2 show a count of 2 and ¥21.00.
                mCartAdapter.setAll(mCbAll.isChecked());
                if (mCbAll.isChecked()) {
                    BigDecimal decimal = new BigDecimal("0.00");
                    int total = 0;
                    for (CartBean cartBean : mCart) {
                        for (CartBean.ListBean datum : cartBean.getList()) {
                            total++;
                            BigDecimal member_goods_price = new BigDecimal(datum.getMember_goods_price());
                            BigDecimal multiply = member_goods_price.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(String.valueOf(datum.getGoods_num())));
                            decimal = decimal.add(multiply);
                        }
                    }
                    count = total;

                    mTvTotalPrice.setText("¥" + decimal.toString());
                    mTvEnter.setText(String.format(getString(R.string.total), count));
                } else {
                    // Unchecking select-all only zeroes the displayed totals.
                    resetTotal();
                }
                break;
            case R.id.tv_delete:
                array = getChooseIdArray();
                if (array.length == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                presenter.delCart(array);
                break;
            case R.id.tv_edit:
                // All checks are cleared before switching modes, so no selection carries from
                // checkout into delete or back.
                mCartAdapter.setAll(false);
                isEdit = !isEdit;
                // Labels the button "done" in edit mode and "edit" otherwise.
                mTvEdit.setText(isEdit ? "完成" : "编辑");
                if (isEdit) {
                    mTvDelete.setVisibility(View.VISIBLE);
                    mLlTotal.setVisibility(View.GONE);
                    mTvEnter.setVisibility(View.GONE);

                } else {
                    mTvDelete.setVisibility(View.GONE);
                    mLlTotal.setVisibility(View.VISIBLE);
                    mTvEnter.setVisibility(View.VISIBLE);
                }

                resetTotal();
                break;
        }
    }

    /**
     * Resets only the displayed count, total and select-all box; item check flags are left as they
     * are.
     */
    private void resetTotal() {
        mCbAll.setChecked(false);

        count = 0;
        mTvTotalPrice.setText("¥0.00");
        mTvEnter.setText(String.format(getString(R.string.total), count));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reloads when MessageEvent.equals reports a match with "up_cart".
        if (event.equals("up_cart")) {
            presenter.shopList();
            presenter.favorite();
        }
    }

    /**
     * Joins the checked ids in cart order with commas and cuts the trailing comma, so ids 12 and
     * 15 give "12,15"; no selection gives "".
     */
    public String getChooseIdJson() {
        StringBuilder stringBuilder = new StringBuilder();
        for (CartBean cartBean : mCart) {
            for (CartBean.ListBean datum : cartBean.getList()) {
                if (datum.isChecked) {
                    stringBuilder.append(datum.getId()).append(",");
                }
            }
        }
        return stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
    }

    /**
     * Same walk as getChooseIdJson, returned as an array that is empty when nothing is checked.
     */
    public String[] getChooseIdArray() {
        List<String> array = new ArrayList<>();
        for (CartBean cartBean : mCart) {
            for (CartBean.ListBean datum : cartBean.getList()) {
                if (datum.isChecked) {
                    array.add(datum.getId());
                }
            }
        }
        return array.toArray(new String[array.size()]);
    }

    /**
     * Looks only at checked flash-sale items (is_seckill == 1), shows a toast and returns true at
     * the first failure. The first such item's flash_sale_id becomes the reference, so ids 7 and 7
     * pass but 7 then 9 fails. Each item is then rejected if is_grounding is "0" (delisted) or its
     * end time is at or before the server time.
     */
    public boolean checkInvalidSeckill() {
        int FlashSaleId = -1;
        for (CartBean cartBean : mCart) {
            for (CartBean.ListBean datum : cartBean.getList()) {
                if (datum.isChecked && datum.is_seckill == 1) {
                    if (FlashSaleId == -1) {
                        FlashSaleId = datum.flash_sale_id;
                    } else if (FlashSaleId != datum.flash_sale_id) {
                        ToastUtils.show("多个秒杀活动商品不能一起结算，请分开购买");
                        return true;
                    }
                    if ("0".equals(datum.is_grounding)) {
                        ToastUtils.show("已下架商品无法结算");
                        return true;
                    }

                    if (datum.seckill_end_time <= App.ServerCurrentTime) {
                        ToastUtils.show("秒杀活动商品已过期，无法结算");
                        return true;
                    }

                }
            }
        }
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.shopList();
        presenter.favorite();
    }


    /**
     * When the fragment is shown again only the cart is reloaded, not the recommendations.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.shopList();
        }
    }
}

/*
 * Runs the shopping cart screen. The cart loads on every resume and on pull-to-refresh, with a
 * recommended-goods grid below it. The user can check items, edit and delete them, or submit the
 * checked ones for ordering. setData stores the loaded cart in mCart, and the check handler, the
 * select-all branch, id collection and the flash-sale check each walk mCart's shops and their
 * items, reading each item's checked flag. The bottom bar's count and total are recalculated on
 * each check change and set back to zero by resetTotal after loads, deletions and edit toggles.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends BasePresenterActivity<MvpContract.ShopCartPresenter> implements MvpContract.ShopCartView {
    @BindView(R.id.fl_back)
    FrameLayout mFlBack;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_enter)
    TextView mTvEnter;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.rv_like)
    RecyclerView mRvLike;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_top)
    View mTop;
    @BindView(R.id.iv_cart_empty)
    ImageView mIvEmpty;

    /**
     * isEdit switches the bottom bar between delete mode and checkout mode. count is the number of
     * checked items shown on the checkout button.
     */
    private ShopCartListAdapter mCartAdapter;
    private boolean isEdit = false;
    private int count;
    /**
     * Only setData assigns this, so the handlers that walk it depend on a cart load having
     * finished first.
     */
    private List<ShopCartListBean.CartBean> mCart;
    private SearchResultAdapter mLikeAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        StatusBarUtil.clearStatusBarLightMode(this, App.getContext().getSysType());
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        mFlBack.setVisibility(View.VISIBLE);
        // count is still 0 at this point, so the button starts out showing a zero total.
        mTvEnter.setText(String.format(getString(R.string.total), count));
        mLikeAdapter = new SearchResultAdapter();
        mLikeAdapter.setOnItemClickListener((view, s, i) -> RouterUtils.openGoodsDetail(s.getGoods_id(), 1));
        mRvLike.setAdapter(mLikeAdapter);
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(me, 2);
        customGridLayoutManager.setScrollEnabled(false);
        customGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return i == mLikeAdapter.getItemCount() ? 2 : 1;
            }
        });
        mRvLike.setLayoutManager(customGridLayoutManager);
        CustomLinearLayoutManager gridLayoutManager = new CustomLinearLayoutManager(me);
        gridLayoutManager.setScrollEnabled(false);
        mRvGoods.setLayoutManager(gridLayoutManager);
        mCartAdapter = new ShopCartListAdapter(true);
        mRvGoods.setAdapter(mCartAdapter);
        mCartAdapter.setOnPCbClickListener(new ShopCartListAdapter.OnPCbClickListener() {

            @Override
            public void etFocus(ShopCartListBean.CartBean.ListBean list, EditText etNum, int position, int index) {

            }

            @Override
            public void cbClick() {
                //勾选校验
                ArrayList<ShopCartListBean.CartBean.ListBean> globalBuy = new ArrayList<>();
                ArrayList<ShopCartListBean.CartBean.ListBean> noGlobalBuy = new ArrayList<>();
                int select = 0;
                for (ShopCartListBean.CartBean cartBean : mCart) {
                    for (ShopCartListBean.CartBean.ListBean list : cartBean.getList()) {
                        if (list.isChecked) {
                            if (list.is_overseas == 1) {
                                globalBuy.add(list);
                            } else {
                                noGlobalBuy.add(list);
                                select++;
                            }
                        }
                    }
                }

                // Overseas items cannot be checked out together with other items. When both kinds
                // are checked, every shop and item is unchecked, then only the non-overseas items
                // are checked again. For example, with 2 overseas items and 1 other item checked,
                // only the other item stays checked.
                if (select > 0 && !globalBuy.isEmpty()) {
                    ToastUtils.show("全球购商品不能和其他商品同时结算哦");
                    for (ShopCartListBean.CartBean cc : mCart) {
                        // Clearing the shop-level flag as well means isAll below comes out false,
                        // so the select-all box ends up unchecked.
                        cc.setChecked(false);
                        for (ShopCartListBean.CartBean.ListBean list : cc.getList()) {
                            if (list.isChecked) {
                                list.setChecked(false);
                            }
                        }
                    }

                    for (ShopCartListBean.CartBean.ListBean list : noGlobalBuy) {
                        list.setChecked(true);
                    }
                }

                // Recomputes count and total from scratch over all checked items. isAll stays true
                // only when every shop is checked.
                count = 0;
                BigDecimal bigDecimal = new BigDecimal("0.00");
                boolean isAll = true;
                for (ShopCartListBean.CartBean cartBean : mCart) {
                    if (!cartBean.isChecked()) {
                        isAll = false;
                    }
                    for (ShopCartListBean.CartBean.ListBean list : cartBean.getList()) {
                        if (list.isChecked()) {
                            count++;
                            // Each price is rounded to 2 places, half-up, before it is multiplied
                            // by the quantity. For example, a price of 19.995 becomes 20.00, and 3
                            // pieces add 60.00.
                            bigDecimal = bigDecimal.add(new BigDecimal(list.getMember_goods_price()).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(String.valueOf(list.getGoods_num()))));
                        }
                    }
                }
                // If the activity is no longer valid, the totals computed above are dropped
                // instead of being shown.
                if (!AppUtils.checkActivityValid(me)) {
                    return;
                }
                mTvEnter.setText(String.format(getString(R.string.total), count));
                mTvTotalPrice.setText("¥" + bigDecimal.toString());
                mCbAll.setChecked(isAll);
                // Redraws the rows so that items unchecked by the overseas rule show their new
                // state.
                mCartAdapter.notifyDataSetChanged();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        presenter.favorite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart on every resume, including the first one after initViews.
        presenter.shopList();
    }

    @Override
    public void setFav(List<GoodsListBean> fav) {
        mSmartRefreshLayout.finishRefresh();
        mLikeAdapter.setData(fav);
    }

    @Override
    public void setData(ShopCartListBean data) {
        // A null result leaves the previous cart in place and does not stop the refresh spinner.
        if (data == null) {
            return;
        }
        mSmartRefreshLayout.finishRefresh();
        mCart = data.getCart();
        // An empty cart hides the bottom bar and the edit button, shows the empty image, and
        // shrinks the top area from 125 pt to 44 pt.
        mLlBot.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
        mTvEdit.setVisibility(mCart.size() > 0 ? View.VISIBLE : View.GONE);
        mIvEmpty.setVisibility(mCart.size() > 0 ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = mTop.getLayoutParams();
        if (mCart.size() > 0) {
            mIvEmpty.setVisibility(View.GONE);
            layoutParams.height = AdaptScreenUtils.pt2Px(125);
        } else {
            mIvEmpty.setVisibility(View.VISIBLE);
            layoutParams.height = AdaptScreenUtils.pt2Px(44);
        }
        mTop.setLayoutParams(layoutParams);
        mCartAdapter.setData(mCart);
        // The bar and the select-all box start at zero after every load, whatever checked flags
        // the new items carry.
        resetTotal();
    }

    @Override
    public void deleteSuccess() {
        // Besides notifying other screens, up_cart2 is the event this screen's onMessageEvent
        // answers with a reload. The totals are zeroed in the meantime.
        EventUtil.post("up_cart");
        EventUtil.post("up_cart2");
        resetTotal();
    }

    @Override
    public void setCartSuccess() {
        // Runs once the checked ids sent through setCartGoods have been accepted, and moves on to
        // order submission.
        RouterUtils.openSubmitOrder();
    }

    @Override
    protected MvpContract.ShopCartPresenter createPresenter() {
        return new MvpContract.ShopCartPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    @OnClick({R.id.fl_back, R.id.tv_edit, R.id.tv_delete, R.id.cb_all, R.id.tv_enter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_edit:
                // Toggling edit mode also unchecks everything through setAll(false), so a
                // selection never carries over between checkout mode and delete mode.
                isEdit = !isEdit;
                mTvEdit.setText(isEdit ? "完成" : "编辑");
                mCartAdapter.setAll(false);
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

            case R.id.cb_all:
                // Checking select-all counts and totals every item in every shop. For example, two
                // items priced 5.00 with quantities 1 and 2 give a count of 2 and a total of
                // ¥15.00. Unchecking it sets the bar back to zero instead.
                mCartAdapter.setAll(mCbAll.isChecked());
                if (mCbAll.isChecked()) {
                    count = 0;
                    BigDecimal bigDecimal = new BigDecimal("0.00");
                    for (ShopCartListBean.CartBean cartBean : mCart) {
                        for (ShopCartListBean.CartBean.ListBean list : cartBean.getList()) {
                            count++;
                            bigDecimal = bigDecimal.add(new BigDecimal(list.getMember_goods_price()).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(String.valueOf(list.getGoods_num()))));
                        }
                    }
                    mTvTotalPrice.setText("¥" + bigDecimal.toString());
                    mTvEnter.setText(String.format(getString(R.string.total), count));
                } else {
                    resetTotal();
                }
                break;

            case R.id.tv_delete:
                // Delete and checkout both send the ids of the checked items, and both stop with a
                // prompt when nothing is checked.
                String[] ids = getChooseIdArray();
                if (ids.length == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                presenter.delCart(ids);
                break;
            case R.id.tv_enter:
                // The flash-sale checks run first, so an invalid flash-sale selection blocks
                // checkout even when checked ids exist.
                if (checkInvalidSeckill()) {
                    return;
                }
                ids = getChooseIdArray();
                if (ids.length == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                presenter.setCartGoods(ids);
                break;
        }
    }

    private void resetTotal() {
        // Only the display, the select-all box and count are reset; the items' checked flags stay
        // as they are.
        mCbAll.setChecked(false);
        count = 0;
        mTvTotalPrice.setText("¥0.00");
        mTvEnter.setText(String.format(getString(R.string.total), count));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("up_cart2")) {
            presenter.shopList();
        }
    }

    public String[] getChooseIdArray() {
        List<String> stringList = new ArrayList<>();
        for (ShopCartListBean.CartBean cartBean : mCart) {
            for (ShopCartListBean.CartBean.ListBean list : cartBean.getList()) {
                if (list.isChecked) {
                    stringList.add(list.getId());
                }
            }
        }

        // toArray fills the pre-sized array, so an empty selection gives a zero-length array,
        // which callers test for.
        String[] list = new String[stringList.size()];
        list = stringList.toArray(list);
        return list;
    }

    public boolean checkInvalidSeckill() {
        // -1 means no checked flash-sale item has been seen yet. The first one sets the
        // flash_sale_id that every later one must match.
        int mStartId = -1;
        for (ShopCartListBean.CartBean cartBean : mCart) {
            for (ShopCartListBean.CartBean.ListBean list : cartBean.getList()) {
                if (!list.isChecked) {
                    continue;
                }
                // Only checked items with is_seckill == 1 are examined; all other items pass.
                if (list.is_seckill != 1) {
                    continue;
                }
                //选择了秒杀活动
                if (mStartId == -1) {
                    mStartId = list.flash_sale_id;
                } else if (mStartId != list.flash_sale_id) {
                    ToastUtils.show("多个秒杀活动商品不能一起结算，请分开购买");
                    return true;
                }
                // For each item, the checks run in this order: mismatched campaign, then
                // is_grounding equal to "0", then an end time at or before App.ServerCurrentTime.
                // The first failure shows its message and returns true. For example, items from
                // campaigns 7 and 9 fail at the second item, even if both have expired.
                if ("0".equals(list.is_grounding)) {
                    ToastUtils.show("已下架商品无法结算");
                    return true;
                }
                if (list.seckill_end_time <= App.ServerCurrentTime) {
                    ToastUtils.show("秒杀活动商品已过期，无法结算");
                    return true;
                }
            }
        }
        // Returning false means checkout may go ahead.
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads both lists, and setData and setFav each call finishRefresh when
        // their data arrives.
        presenter.shopList();
        presenter.favorite();
    }
}

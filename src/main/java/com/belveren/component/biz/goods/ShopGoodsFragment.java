/*
 * Shows a shop's goods in a two-column paged grid and can place the shop's coupons ahead of them.
 * Each page request goes to the presenter, and the returned items come back through setData, which
 * wraps every item as a goods row. Coupons arrive separately through a "GET_COUPON_LIST_DATA"
 * message event and are cached in mCouponListData. While that cache is non-empty, every setData
 * call rebuilds the list with the coupons first, and the empty and error page states are
 * suppressed. A "NEED_TAOBAO_AUTH" event starts an authorization round trip. It runs dialog, then
 * getGuideReg, then setGuideReg opening the auth URL, then on return onResume calls checkGuideReg.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.ShopCouponAndGoodsAdapter;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.ShopCouponAndGoodsBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.DividerFactory;
import com.belveren.module_base.utils.TbAuthUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品 页面
 */
public class ShopGoodsFragment extends BaseListFragment<MvpContract.CommonPresenter, Object>
    implements MvpContract.GuideRegView, MvpContract.CheckRegView {
  /**
   * Written by the coupon event and read by setData and the state overrides. mCouponListHasData is
   * true only when the last coupon event carried at least one coupon.
   */
  private List<ShopCouponAndGoodsBean> mCouponListData;
  private boolean mCouponListHasData;
  private String from, shop_id, item_id;
  private int classifica_type;
  private ShopCouponAndGoodsAdapter shopCouponAndGoodsAdapter;
  /**
   * Set when the auth URL is opened and consumed once in onResume. The registration check
   * therefore runs only on the first resume after leaving for authorization.
   */
  private boolean isGoTaobaoAuthorization;

  /**
   * Only the four arguments stored here are read back in initViews. A fragment built any other way
   * has no arguments to read.
   */
  public static ShopGoodsFragment getInstance(String shopId, String itemId, String from,
      int classificaType) {
    ShopGoodsFragment fm = new ShopGoodsFragment();
    Bundle bundle = new Bundle();
    bundle.putString("shop_id", shopId);
    bundle.putString("item_id", itemId);
    bundle.putString("from", from);
    bundle.putInt("classifica_type", classificaType);
    fm.setArguments(bundle);
    return fm;
  }

  /**
   * Left empty. Requests are issued from onPageLoad instead.
   */
  @Override protected void loadData() {

  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setStateEmpty(Config.PAGE_TYPE.CLASSIFY);
    Bundle arguments = getArguments();
    shop_id = arguments.getString("shop_id");
    item_id = arguments.getString("item_id");
    from = arguments.getString("from");
    // Falls back to -1 when no classification type was supplied.
    classifica_type = arguments.getInt("classifica_type", -1);

    // Adds a horizontal margin of 10 pt, converted to pixels, on both sides of the list by editing
    // its existing FrameLayout parameters in place.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
    int dimenSize10 = AdaptScreenUtils.pt2Px(10);
    lp.setMargins(dimenSize10, 0, dimenSize10, 0);
    sfl.setBackgroundResource(R.color.color_f7f7f7);
  }

  /**
   * Every page request passes the same four identifiers. The page number is tracked by the base
   * class.
   */
  @Override public void onPageLoad(int currentPage) {
    super.onPageLoad(currentPage);
    presenter.getGoodsByShopId(shop_id, item_id, from, classifica_type);
  }

  @Override public void onStateEmpty() {
    // With coupons showing, an empty or failed goods load keeps the coupon rows on screen instead
    // of replacing them with the empty or error page.
    if (!mCouponListHasData) {
      super.onStateEmpty();
    }
  }

  @Override public void onStateError(int errorCode, int subCode, String message) {
    if (!mCouponListHasData) {
      super.onStateError(errorCode, subCode, message);
    }
  }

  @Override protected MvpContract.CommonPresenter createPresenter() {
    return new MvpContract.CommonPresenter<>();
  }

  @Override protected void initRecyclerView(RecyclerView recyclerView) {
    super.initRecyclerView(recyclerView);
    // Removes the shared vertical divider, which suits a single column, before switching to a
    // two-column grid.
    recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
    recyclerView.setLayoutManager(new GridLayoutManager(me, 2));
  }

  @Override
  protected RecyclerView.Adapter getPageAdapter() {
    // The adapter starts with no data and gets a load-more footer. It is kept in a field because
    // the event handler and setData both add rows to it.
    shopCouponAndGoodsAdapter = new ShopCouponAndGoodsAdapter(null);
    shopCouponAndGoodsAdapter.setFooterViewAsFlow(false);
    shopCouponAndGoodsAdapter.addFooterView(
        View.inflate(me, R.layout.item_common_loadmore_in_multi_item_adapter, null));
    return shopCouponAndGoodsAdapter;
  }

  @Subscribe(threadMode = ThreadMode.MAIN) @Override public void onMessageEvent(MessageEvent event) {
    // The dialog is shown only while the hosting BaseActivity is resumed, so an event arriving in
    // the background shows nothing.
    if (event.equals("NEED_TAOBAO_AUTH") && me instanceof BaseActivity && ((BaseActivity) me)
        .isActivityResume()) {
      showTaobaoAuthorizationDialog();
    } else if (event.equals("GET_COUPON_LIST_DATA")) {
      // Coupons may arrive before or after the first goods page. If goods are already listed, the
      // coupons are inserted at index 0 ahead of them; otherwise they become the whole list. For
      // example, 3 coupons arriving after 10 goods give 13 rows, with the coupons in rows 0 to 2.
      // An empty coupon list leaves the adapter untouched.
      mCouponListData = (List<ShopCouponAndGoodsBean>) event.getData();
      mCouponListHasData = mCouponListData.size() > 0;
      if (mCouponListHasData) {
        if (shopCouponAndGoodsAdapter.getData().size() > 0) {
          shopCouponAndGoodsAdapter.addData(0, mCouponListData);
        } else {
          shopCouponAndGoodsAdapter.setData(mCouponListData);
        }
        // Records how many leading rows are coupons so the adapter can tell them from goods rows.
        shopCouponAndGoodsAdapter.setCouponListSize(mCouponListData.size());
      }
    }
  }

  private void showTaobaoAuthorizationDialog() {
    DialogClass.showTaobaoAuthorizationDialog((AppCompatActivity) me, new CommonDialogListenerAdapter() {
      @Override public void onOkClick() {
        // Confirming the dialog asks the presenter for registration data. The reply comes back
        // through setGuideReg.
        presenter.getGuideReg();
      }
    });
  }

  void openTaobaoDetatil(String url) {
    // Without a URL there is nothing to open, so the user is asked to leave the page and come
    // back.
    if (TextUtils.isEmpty(url)) {
      ToastUtils.show("转链信息丢失，请退出后重新进入重试");
      return;
    }
    TbAuthUtils.openTaobaoDetatil(me, url);
  }

  @Override public void setData(List<Object> data, int page, boolean lastPage, int totalPage) {
    if (lastPage) mPage++;
    List<ShopCouponAndGoodsBean> listCollectBeans = convertShopGoodsBeans(data);
    // With coupons cached, the list is reset to the coupons and the goods are appended after them,
    // so the coupons stay first on every page load.
    if (mCouponListHasData) {
      shopCouponAndGoodsAdapter.setData(mCouponListData);
      shopCouponAndGoodsAdapter.setCouponListSize(mCouponListData.size());
      shopCouponAndGoodsAdapter.addData(listCollectBeans, lastPage);
    } else {
      shopCouponAndGoodsAdapter.setData(listCollectBeans, lastPage);
    }
  }

  /**
   * Each item is wrapped in a new ShopCouponAndGoodsBean and cast to GuideGoodsDetailBean, so any
   * other element type throws ClassCastException. An empty input gives an empty list.
   */
  private List<ShopCouponAndGoodsBean> convertShopGoodsBeans(List<Object> data2) {
    List<ShopCouponAndGoodsBean> newData = new ArrayList<>();
    ShopCouponAndGoodsBean bean;
    for (Object list : data2) {
      bean = new ShopCouponAndGoodsBean(3, 2);
      bean.setGoodsBean((GuideGoodsDetailBean) list);
      newData.add(bean);
    }
    return newData;
  }

  @Override public void onResume() {
    super.onResume();
    // The flag is cleared before the check so that later resumes do not repeat it.
    if (isGoTaobaoAuthorization) {
      isGoTaobaoAuthorization = false;
      presenter.checkGuideReg();
    }
  }

  @Override public void setGuideReg(GuideRegBean guideRegBean) {
    if (guideRegBean != null) {
      // The flag is set before the URL is opened, so the next onResume, after the user returns,
      // triggers the registration check. A null bean changes nothing.
      isGoTaobaoAuthorization = true;
      ClipboardUtil.clearClipboard();
      openTaobaoDetatil(guideRegBean.auth_url);
    }
  }

  @Override public void onAuthorizationSuccess(GuideRegBean guideRegBean) {
    ToastUtils.show("授权成功");
    // Tells other listeners on the event bus that authorization succeeded.
    EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
  }

  @Override public void onAuthorizationFail(GuideRegBean bean) {
    ToastUtils.show("授权失败");
  }
}

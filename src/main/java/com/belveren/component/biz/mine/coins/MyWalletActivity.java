/*
 * Shows the wallet balances and lets the user start one of two cash-out flows. initViews requests
 * data through presenter.getMyWalletData, and the presenter answers through getSmallChangeData,
 * which fills the views and caches the bean for the click checks. Each commission button first
 * checks the cached bean to see whether cash-out is blocked, then throttles by its own key before
 * routing with type 0 or 1. A cash_out_success message event triggers a fresh data request.
 */
package com.belveren.component.biz.mine.coins;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LimitClickUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BasePresenterActivity<MvpCoins.MyWalletPresenter>
    implements MvpCoins.IMyWalletView {
  @BindView(R.id.cl_toolbar)
  ConstraintLayout clToolbar;
  @BindView(R.id.tv_wallet_cps_title)
  TextView tvWalletCpsTitle;
  @BindView(R.id.tv_wallet_cps_commission)
  TextView tvWalletCpsCommission;
  @BindView(R.id.btn_wallet_cps_commission)
  TextView btnWalletCpsCommission;
  @BindView(R.id.tv_wallet_chungou_title)
  TextView tvWalletChungouTitle;
  @BindView(R.id.tv_wallet_chungou_commission)
  TextView tvWalletChungouCommission;
  @BindView(R.id.btn_wallet_chungou_commission)
  TextView btnWalletChungouCommission;
  @BindView(R.id.tv_wallet_tips)
  DrawableTextView tvWalletTips;
  @BindView(R.id.tv_wallet_total)
  TextView tvWalletTotal;
  @BindView(R.id.cv_wallet_tips)
  CardView cvWalletTips;

  /**
   * Holds the last non-null data from the presenter. It is null until the first response, and
   * while it is null, cashoutSurplus lets clicks through.
   */
  private SmallChangeBean mSmallChangeBean;

  @Override protected int getLayoutId() {
    return R.layout.activity_my_wallet;
  }

  @Override protected void initViews(Bundle mySavedInstanceState) {
    hideToolbar();
    StatusBarUtil.clearStatusBarLightMode(this, App.getContext().getSysType());
    StatusBarUtil.transparencyBar(me);
    // Adds the status bar height as the toolbar's top margin, so the toolbar starts below the
    // status bar once the bar is made transparent.
    ConstraintLayout.LayoutParams clParam =
        (ConstraintLayout.LayoutParams) clToolbar.getLayoutParams();
    clParam.topMargin = StatusBarUtil.getStatusBarHeight(this);
    presenter.getMyWalletData();
  }

  @Override protected MvpCoins.MyWalletPresenter createPresenter() {
    return new MvpCoins.MyWalletPresenter();
  }

  @OnClick(R.id.toolbar_btn_back) public void onToolbarBtnBackClicked() {
    finish();
  }

  @OnClick(R.id.iv_cash_out_detail) public void onToolbarBtnRightClicked() {
    RouterUtils.openWalletFlowActivity();
  }

  /**
   * Returns early after the surplus toast. Otherwise, the route with type 0 opens only when
   * LimitClickUtils.check returns false for this method's key.
   */
  @OnClick(R.id.btn_wallet_cps_commission) public void onBtnWalletCpsCommissionClicked() {
    if (cashoutSurplus()) return;
    if (!LimitClickUtils.check("onBtnWalletCpsCommissionClicked")) {
      RouterUtils.openAlipayCashOutActivity(0);
    }
  }

  /**
   * Returns true, after a toast with the bean's message, only when data has arrived and its
   * cash-out surplus is exactly the string "0". Any other value, including null, lets the caller
   * go on.
   */
  private boolean cashoutSurplus() {
    if (mSmallChangeBean != null && "0".equals(mSmallChangeBean.getCashOutSurplus())) {
      ToastUtils.show(mSmallChangeBean.getCashoutSurplusMsg());
      return true;
    }
    return false;
  }

  /**
   * Runs the same checks as the other button, using its own throttle key and route type 1.
   */
  @OnClick(R.id.btn_wallet_chungou_commission) public void onBtnWalletChungouCommissionClicked() {
    if (cashoutSurplus()) return;
    if (!LimitClickUtils.check("onBtnWalletChungouCommissionClicked")) {
      RouterUtils.openAlipayCashOutActivity(1);
    }
  }

  @Override public void getSmallChangeData(SmallChangeBean smallChangeBean) {
    if (smallChangeBean != null) {
      mSmallChangeBean = smallChangeBean;
      tvWalletCpsCommission.setText("剩余¥" + smallChangeBean.getCps_money());
      tvWalletChungouCommission.setText("剩余¥" + smallChangeBean.getChungou_money());
      // Example: a settled amount of 12.50 gives "¥12.50", and the span from index 0 to 1 sets
      // only the ¥ sign to 15pt converted to pixels.
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      ssb.append("¥").append(smallChangeBean.getSettledMoney());
      ssb.setSpan(new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(15)), 0, 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvWalletTotal.setText(ssb);
      // An empty notice hides the card with INVISIBLE, so its space is kept. A non-empty notice
      // sets only the tip text, so the card's visibility is not changed back.
      if (TextUtils.isEmpty(smallChangeBean.getNotice())) {
        cvWalletTips.setVisibility(View.INVISIBLE);
      } else {
        tvWalletTips.setText(smallChangeBean.getNotice());
      }
      tvWalletCpsTitle.setText(smallChangeBean.getTab_cps());
      tvWalletChungouTitle.setText(smallChangeBean.getTab_chungou());
      // A frozen account shows a dialog, using a default text when the description is empty, then
      // restyles and disables both buttons. Nothing in this class enables them again on a later
      // response.
      if (smallChangeBean.getIs_frozen()) {
        String str;
        if (TextUtils.isEmpty(smallChangeBean.getIs_frozen_desc())) {
          str = "很抱歉，您的提现账户已限制提现";
        } else {
          str = smallChangeBean.getIs_frozen_desc();
        }
        DialogClass.commonDialog(me, "提示", str, true, "我知道了", null);

        btnWalletCpsCommission.setBackgroundResource(R.drawable.bg_66fff_16r);
        btnWalletCpsCommission.setTextColor(Color.parseColor("#FFFF7916"));
        btnWalletCpsCommission.setEnabled(false);

        btnWalletChungouCommission.setBackgroundResource(R.drawable.bg_66fff_16r);
        btnWalletChungouCommission.setTextColor(Color.parseColor("#FFFF7916"));
        btnWalletChungouCommission.setEnabled(false);
      }
    }
  }

  /**
   * Runs on the main thread, as set in the Subscribe annotation, and reloads the wallet data so
   * the balances reflect a completed cash-out.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) @Override public void onMessageEvent(MessageEvent event) {
    if (event.equals("cash_out_success")) {
      presenter.getMyWalletData();
    }
  }
}

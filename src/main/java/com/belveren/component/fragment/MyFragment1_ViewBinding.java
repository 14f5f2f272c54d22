/*
 * Connects MyFragment1 to its inflated layout through ButterKnife's Unbinder. The constructor
 * resolves every view id into a fragment field, then attaches debounced click listeners that
 * forward taps, with the tapped view, to the fragment's onViewClick or onViewClicked. Each
 * clickable view is also kept in a field of this class so that unbind can later clear the
 * fragment's fields and detach every listener. The calls follow a fixed order: construct once with
 * the fragment's root view, then call unbind once when that view goes away; a second unbind
 * throws.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.biz.mine.widget.MineTaskProgressView;
import com.belveren.component.widget.CanvasChatBoxNormal;
import com.belveren.component.widget.LazyWelfareWebView;
import com.belveren.component.widget.MyNestedScrollView;
import com.belveren.component.widget.PriceView;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.belveren.component.R;

public class MyFragment1_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind. A null value afterwards marks the binding as released.
     */
    private MyFragment1 target;

    /**
     * Each view_* field holds a view that received a click listener. It is kept only so unbind can
     * remove that listener and is separate from the fragment's own references.
     */
    private View view_cc_business_settlement;
    private View view_cc_contribution_details;
    private View view_cc_contribution_value;
    private View view_tv_fans;
    private View view_tv_invite;
    private View view_tv_copy;
    private View view_iv_head;
    private View view_iv_titlebar_customer_service;
    private View view_tv_titlebar_customer_service;
    private View view_tv_profit;
    private View view_iv_upgrade_tip;
    private View view_cc_withdraw;
    private View view_tv_order_all;
    private View view_tv_order_text1;
    private View view_tv_order_text2;
    private View view_tv_order_text3;
    private View view_tv_order_text5;
    private View view_tv_profit_today;
    private View view_cc_month_balance;
    private View view_iv_titlebar_setting;
    private View view_tv_other_platform_order;
    private View view_tv_other_taobao_order;
    private View view_tv_order_text4;
    private View view_iv_bonus;
    private View view_cc_invite_register;
    private View view_iv_close_withdraw_tip;
    private View view_iv_balance_help;
    private View view_cc_my_wx;
    private View view_cc_open_msg_notify;
    private View view_iv_close_msg_notify;
    private View view_iv_open_notify_img;

    /**
     * source must be the root of the inflated layout. target is final so the anonymous listeners
     * below can capture it.
     */
    public MyFragment1_ViewBinding(final MyFragment1 target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent
        // from source. A layout missing any of these ids therefore fails here, not later with a
        // null.
        target.mTopView = Utils.findRequiredView(source, R.id.view_top, "field 'mTopView'");
        target.mClMine = Utils.findRequiredView(source, R.id.cl_mine, "field 'mClMine'");
        // The AsType variant also casts to the given class, and fails with a message naming the
        // field when the view has another type.
        target.tvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'tvTitlebarName'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mWithdrawTip = Utils.findRequiredView(source, R.id.cl_withdraw_tip, "field 'mWithdrawTip'");
        target.mCurMonthIncomeTv = Utils.findRequiredViewAsType(source, R.id.tv_cur_month_income, "field 'mCurMonthIncomeTv'", PriceView.class);
        target.mTodayIncomeTv = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTodayIncomeTv'", PriceView.class);
        target.mLastMonthIncomeTv = Utils.findRequiredViewAsType(source, R.id.tv_last_month_income, "field 'mLastMonthIncomeTv'", PriceView.class);
        target.mLastMonthSettleIncomeTv = Utils.findRequiredViewAsType(source, R.id.tv_last_month_settle_income, "field 'mLastMonthSettleIncomeTv'", PriceView.class);
        target.mTotalContributionValueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTotalContributionValueTv'", TextView.class);
        target.mSettlementValueTv = Utils.findRequiredViewAsType(source, R.id.tv_settlement_value, "field 'mSettlementValueTv'", TextView.class);
        target.mContributionBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_contribution_balance, "field 'mContributionBalanceTv'", TextView.class);
        // mSmartRefreshLayout, recyclerView and mRecommendGoodsRv are typed to their library
        // classes, so an id that points at another widget fails at bind time.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // cc_contribution_value is looked up again further down for its click listener. Both
        // lookups return the same view.
        target.mContributioCc = Utils.findRequiredView(source, R.id.cc_contribution_value, "field 'mContributioCc'");
        target.mAccountBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mAccountBalanceTv'", PriceView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        // mGradeCc, ccGotoUpgrade and mAdsLinkCc are cast to CanvasClipFrame. Changing those ids
        // to another widget class in the layout would fail at this cast.
        target.mGradeCc = Utils.findRequiredViewAsType(source, R.id.cc_grade, "field 'mGradeCc'", CanvasClipFrame.class);
        target.ivTitlebarCustomerService = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_customer_service, "field 'ivTitlebarCustomerService'", ImageView.class);
        target.ivUpgradeTip = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_tip, "field 'ivUpgradeTip'", ImageView.class);
        target.mUpgradeTipTv = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_tip, "field 'mUpgradeTipTv'", TextView.class);
        target.ccGotoUpgrade = Utils.findRequiredViewAsType(source, R.id.cc_goto_upgrade, "field 'ccGotoUpgrade'", CanvasClipFrame.class);
        target.tv_order_num1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num1, "field 'tv_order_num1'", TextView.class);
        // cc_order_num2, cc_order_num3 and cc_order_num4 are bound as plain View, so only View
        // methods are available on them. Their text goes through the matching tv_order_num fields.
        target.cc_order_num2 = Utils.findRequiredView(source, R.id.cc_order_num2, "field 'cc_order_num2'");
        target.tv_order_num2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num2, "field 'tv_order_num2'", TextView.class);
        target.cc_order_num3 = Utils.findRequiredView(source, R.id.cc_order_num3, "field 'cc_order_num3'");
        target.tv_order_num3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num3, "field 'tv_order_num3'", TextView.class);
        target.rlMsgNotify = Utils.findRequiredViewAsType(source, R.id.rl_msg_notify, "field 'rlMsgNotify'", RelativeLayout.class);
        target.cc_order_num4 = Utils.findRequiredView(source, R.id.cc_order_num4, "field 'cc_order_num4'");
        target.tvOrderNum4 = Utils.findRequiredViewAsType(source, R.id.tv_order_num4, "field 'tvOrderNum4'", TextView.class);
        target.ivTitlebarSetting = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_setting, "field 'ivTitlebarSetting'", ImageView.class);
        target.tvTitlebarCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_customer_service, "field 'tvTitlebarCustomerService'", TextView.class);
        target.mNestScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestScrollview'", MyNestedScrollView.class);
        target.mMinetaskprogressview = Utils.findRequiredViewAsType(source, R.id.minetaskprogressview, "field 'mMinetaskprogressview'", MineTaskProgressView.class);
        target.mBindTeacherTopTipView = Utils.findRequiredView(source, R.id.tv_bind_teacher_top_tip, "field 'mBindTeacherTopTipView'");
        target.mBonusTv = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'mBonusTv'", PriceView.class);
        target.mBonusIv = Utils.findRequiredViewAsType(source, R.id.iv_bonus, "field 'mBonusIv'", ImageView.class);
        target.mRecommendGoodsRv = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'mRecommendGoodsRv'", RecyclerView.class);
        target.tvAccountBalanceTxt = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_txt, "field 'tvAccountBalanceTxt'", TextView.class);
        target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'", TextView.class);
        target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
        target.mMyWxTopTipTv = Utils.findRequiredView(source, R.id.tv_my_wx_top_tip, "field 'mMyWxTopTipTv'");
        target.MyWxCc = Utils.findRequiredView(source, R.id.cc_my_wx, "field 'MyWxCc'");
        target.mAllBalanceCc = Utils.findRequiredView(source, R.id.cc_all_balance, "field 'mAllBalanceCc'");
        target.mGotoGradeTv = Utils.findRequiredViewAsType(source, R.id.tv_goto_upgrade, "field 'mGotoGradeTv'", TextView.class);
        // This field is bound to ccb_balance_help and typed CanvasChatBoxNormal. The field name
        // does not follow the id, so search by id when editing the layout.
        target.mRevenueSettlementTimeTv = Utils.findRequiredViewAsType(source, R.id.ccb_balance_help, "field 'mRevenueSettlementTimeTv'", CanvasChatBoxNormal.class);
        target.mCcHead = Utils.findRequiredView(source, R.id.cc_head, "field 'mCcHead'");
        target.mGradeIv = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'mGradeIv'", ImageView.class);
        // Two LazyWelfareWebView instances are held here. Their field references are cleared in
        // unbind like the rest.
        target.bridgeTopWebView = Utils.findRequiredViewAsType(source, R.id.my_bridge_top_web_view, "field 'bridgeTopWebView'", LazyWelfareWebView.class);
        target.bridgeBottomWebView = Utils.findRequiredViewAsType(source, R.id.my_bridge_bottom_web_view, "field 'bridgeBottomWebView'", LazyWelfareWebView.class);
        target.ivMsgNotify = Utils.findRequiredViewAsType(source, R.id.iv_msg_notify, "field 'ivMsgNotify'", ImageView.class);
        target.mAdsLinkIv = Utils.findRequiredViewAsType(source, R.id.iv_ads_link, "field 'mAdsLinkIv'", ImageView.class);
        target.mAdsLinkCc = Utils.findRequiredViewAsType(source, R.id.cc_ads_link, "field 'mAdsLinkCc'", CanvasClipFrame.class);
        target.ll_business_settlement_share = Utils.findRequiredView(source, R.id.ll_business_settlement_share, "field 'll_business_settlement_share'");
        // One local is reused for every clickable lookup. The view_* field keeps the reference
        // after the local moves on.
        View view;
        // This description names the target method rather than a field, and appears in the
        // exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.cc_business_settlement, "method 'onViewClick'");
        view_cc_business_settlement = view;
        // DebouncingOnClickListener drops a tap that arrives before its reset has run on the main
        // thread. That gate is shared by every such listener, so two quick taps on different
        // buttons yield one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view, so onViewClick has to tell the many sources apart, for
                // example by id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_contribution_details, "method 'onViewClick'");
        view_cc_contribution_details = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This is the same view already stored as mContributioCc. Taps on it reach onViewClick as
        // well.
        view = Utils.findRequiredView(source, R.id.cc_contribution_value, "method 'onViewClick'");
        view_cc_contribution_value = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onViewClick'");
        view_tv_fans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClick'");
        view_tv_invite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
        view_tv_copy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // iv_head is both the mIvHead field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_head, "method 'onViewClick'");
        view_iv_head = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The customer-service icon and its text label are separate click sources with the same
        // handler, so a tap on either reaches onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_titlebar_customer_service, "method 'onViewClick'");
        view_iv_titlebar_customer_service = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_titlebar_customer_service, "method 'onViewClick'");
        view_tv_titlebar_customer_service = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_profit, "method 'onViewClick'");
        view_tv_profit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // iv_upgrade_tip is also the ivUpgradeTip field bound above.
        view = Utils.findRequiredView(source, R.id.iv_upgrade_tip, "method 'onViewClick'");
        view_iv_upgrade_tip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_withdraw, "method 'onViewClick'");
        view_cc_withdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_order_all and the tv_order_text views (text4 is wired further down) all go to
        // onViewClick. Each listener is independent, so their order here has no effect.
        view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClick'");
        view_tv_order_all = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_text1, "method 'onViewClick'");
        view_tv_order_text1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_text2, "method 'onViewClick'");
        view_tv_order_text2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_text3, "method 'onViewClick'");
        view_tv_order_text3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_text5, "method 'onViewClick'");
        view_tv_order_text5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_profit_today, "method 'onViewClick'");
        view_tv_profit_today = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_month_balance, "method 'onViewClick'");
        view_cc_month_balance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // iv_titlebar_setting is also bound to ivTitlebarSetting.
        view = Utils.findRequiredView(source, R.id.iv_titlebar_setting, "method 'onViewClick'");
        view_iv_titlebar_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_other_platform_order and tv_other_taobao_order are separate click sources that share
        // the handler.
        view = Utils.findRequiredView(source, R.id.tv_other_platform_order, "method 'onViewClick'");
        view_tv_other_platform_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_taobao_order, "method 'onViewClick'");
        view_tv_other_taobao_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_text4, "method 'onViewClick'");
        view_tv_order_text4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // iv_bonus is also the mBonusIv field.
        view = Utils.findRequiredView(source, R.id.iv_bonus, "method 'onViewClick'");
        view_iv_bonus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_invite_register, "method 'onViewClick'");
        view_cc_invite_register = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // iv_close_withdraw_tip is only a click source. The tip container itself is mWithdrawTip,
        // bound above.
        view = Utils.findRequiredView(source, R.id.iv_close_withdraw_tip, "method 'onViewClick'");
        view_iv_close_withdraw_tip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_balance_help, "method 'onViewClick'");
        view_iv_balance_help = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // cc_my_wx is also stored as MyWxCc.
        view = Utils.findRequiredView(source, R.id.cc_my_wx, "method 'onViewClick'");
        view_cc_my_wx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // From here on the listeners call onViewClicked, a different method from onViewClick.
        // Moving an id between the two groups changes which handler receives it.
        view = Utils.findRequiredView(source, R.id.cc_open_msg_notify, "method 'onViewClicked'");
        view_cc_open_msg_notify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_close_msg_notify and iv_open_notify_img join cc_open_msg_notify in onViewClicked. The
        // container of this area is bound as rlMsgNotify, and its image as ivMsgNotify.
        view = Utils.findRequiredView(source, R.id.iv_close_msg_notify, "method 'onViewClicked'");
        view_iv_close_msg_notify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open_notify_img, "method 'onViewClicked'");
        view_iv_open_notify_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run once, after the fragment's view is gone.
     */
    @Override
    public void unbind() {
        MyFragment1 target = this.target;
        // A second call finds target already null and throws "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call throws.
        this.target = null;

        // Nulls every view field on the fragment so it does not keep the destroyed view tree
        // reachable. Fragment code that reads these fields after unbind gets null.
        target.mTopView = null;
        target.mClMine = null;
        target.tvTitlebarName = null;
        target.mIvHead = null;
        target.mWithdrawTip = null;
        target.mCurMonthIncomeTv = null;
        target.mTodayIncomeTv = null;
        target.mLastMonthIncomeTv = null;
        target.mLastMonthSettleIncomeTv = null;
        target.mTotalContributionValueTv = null;
        target.mSettlementValueTv = null;
        target.mContributionBalanceTv = null;
        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
        target.mContributioCc = null;
        target.mAccountBalanceTv = null;
        target.mTvNickName = null;
        target.mTvLevel = null;
        target.mGradeCc = null;
        target.ivTitlebarCustomerService = null;
        target.ivUpgradeTip = null;
        target.mUpgradeTipTv = null;
        target.ccGotoUpgrade = null;
        target.tv_order_num1 = null;
        target.cc_order_num2 = null;
        target.tv_order_num2 = null;
        target.cc_order_num3 = null;
        target.tv_order_num3 = null;
        target.rlMsgNotify = null;
        target.cc_order_num4 = null;
        target.tvOrderNum4 = null;
        target.ivTitlebarSetting = null;
        target.tvTitlebarCustomerService = null;
        target.mNestScrollview = null;
        target.mMinetaskprogressview = null;
        target.mBindTeacherTopTipView = null;
        target.mBonusTv = null;
        target.mBonusIv = null;
        target.mRecommendGoodsRv = null;
        target.tvAccountBalanceTxt = null;
        target.mTvInvitationCode = null;
        target.llInvitationCode = null;
        target.mMyWxTopTipTv = null;
        target.MyWxCc = null;
        target.mAllBalanceCc = null;
        target.mGotoGradeTv = null;
        target.mRevenueSettlementTimeTv = null;
        target.mCcHead = null;
        target.mGradeIv = null;
        target.bridgeTopWebView = null;
        target.bridgeBottomWebView = null;
        target.ivMsgNotify = null;
        target.mAdsLinkIv = null;
        target.mAdsLinkCc = null;
        target.ll_business_settlement_share = null;

        // Detaching a listener drops its captured reference to the fragment from views that may
        // outlive this binding. Every view_* field is non-null here because the constructor either
        // assigned all of them or threw.
        view_cc_business_settlement.setOnClickListener(null);
        // Nulled after detaching so this object no longer holds any views.
        view_cc_business_settlement = null;
        view_cc_contribution_details.setOnClickListener(null);
        view_cc_contribution_details = null;
        view_cc_contribution_value.setOnClickListener(null);
        view_cc_contribution_value = null;
        view_tv_fans.setOnClickListener(null);
        view_tv_fans = null;
        view_tv_invite.setOnClickListener(null);
        view_tv_invite = null;
        view_tv_copy.setOnClickListener(null);
        view_tv_copy = null;
        view_iv_head.setOnClickListener(null);
        view_iv_head = null;
        view_iv_titlebar_customer_service.setOnClickListener(null);
        view_iv_titlebar_customer_service = null;
        view_tv_titlebar_customer_service.setOnClickListener(null);
        view_tv_titlebar_customer_service = null;
        view_tv_profit.setOnClickListener(null);
        view_tv_profit = null;
        view_iv_upgrade_tip.setOnClickListener(null);
        view_iv_upgrade_tip = null;
        view_cc_withdraw.setOnClickListener(null);
        view_cc_withdraw = null;
        view_tv_order_all.setOnClickListener(null);
        view_tv_order_all = null;
        view_tv_order_text1.setOnClickListener(null);
        view_tv_order_text1 = null;
        view_tv_order_text2.setOnClickListener(null);
        view_tv_order_text2 = null;
        view_tv_order_text3.setOnClickListener(null);
        view_tv_order_text3 = null;
        view_tv_order_text5.setOnClickListener(null);
        view_tv_order_text5 = null;
        view_tv_profit_today.setOnClickListener(null);
        view_tv_profit_today = null;
        view_cc_month_balance.setOnClickListener(null);
        view_cc_month_balance = null;
        view_iv_titlebar_setting.setOnClickListener(null);
        view_iv_titlebar_setting = null;
        view_tv_other_platform_order.setOnClickListener(null);
        view_tv_other_platform_order = null;
        view_tv_other_taobao_order.setOnClickListener(null);
        view_tv_other_taobao_order = null;
        view_tv_order_text4.setOnClickListener(null);
        view_tv_order_text4 = null;
        view_iv_bonus.setOnClickListener(null);
        view_iv_bonus = null;
        view_cc_invite_register.setOnClickListener(null);
        view_cc_invite_register = null;
        view_iv_close_withdraw_tip.setOnClickListener(null);
        view_iv_close_withdraw_tip = null;
        view_iv_balance_help.setOnClickListener(null);
        view_iv_balance_help = null;
        view_cc_my_wx.setOnClickListener(null);
        view_cc_my_wx = null;
        // The onViewClicked group is released the same way as the onViewClick group above.
        view_cc_open_msg_notify.setOnClickListener(null);
        view_cc_open_msg_notify = null;
        view_iv_close_msg_notify.setOnClickListener(null);
        view_iv_close_msg_notify = null;
        view_iv_open_notify_img.setOnClickListener(null);
        view_iv_open_notify_img = null;
    }
}

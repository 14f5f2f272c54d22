/*
 * Shows a balance screen with two tabbed pages, each an AlipayCashOutFragment, and spreads the
 * data the presenter fetches. initViews builds the tab strip and pager, picks the starting page
 * from the "selectTabIndex" extra, then requests wallet data, the bank list and user info. Each
 * result is rebroadcast through EventUtil under its own key. The tab strip and pager mirror each
 * other's selection through two listeners. Wallet data can flag the Alipay account for rebinding,
 * and that prompt waits until a bank entry is also known.
 */
package com.belveren.component.biz.mine.coins;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.MyCommonTabLayout;
import com.belveren.module_base.adapter.BaseFragmentPagerAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlipayCashOutActivity extends BasePresenterActivity<MvpCoins.NewCashOutPresenter> implements MvpCoins.INewCashOutView, MvpContract.GetUserInfoView {

    @BindView(R.id.alipay_cashout_tab)
    MyCommonTabLayout alipayCashoutTab;
    @BindView(R.id.vp_alipay_cashout_content)
    ViewPager vpAlipayCashoutContent;
    /**
     * 是否需要重新绑定支付宝：接口返回的支付宝提现账号状态
     */
    private boolean mNeedRebindAlipay;
    /**
     * First entry of the latest bank list. Its id is passed to the rebind screen, and while it is
     * null the rebind dialog stays hidden.
     */
    private BankBeans mBankBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_cashout;
    }

    @Override
    protected MvpCoins.NewCashOutPresenter createPresenter() {
        return new MvpCoins.NewCashOutPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("余额");
        // Placeholder tabs give the strip two entries, matching the two pages, before wallet data
        // supplies the real titles.
        initTab();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AlipayCashOutFragment.getCPSInstance());
        fragments.add(AlipayCashOutFragment.getChunGouInstance());
        initViewPager(fragments);
        if (getIntent() != null) {
            // The extra is reduced modulo the page count, so with two pages an index of 3 selects
            // page 1. When the extra is absent, page 0 is used.
            int realIndex = getIntent().getIntExtra("selectTabIndex", 0) % fragments.size();
            alipayCashoutTab.setCurrentTab(realIndex);
            vpAlipayCashoutContent.setCurrentItem(realIndex);
        }

        // Results come back through getSmallChangeData, getBankListData and setUserInfo. The
        // rebind check works whichever of the first two runs last.
        presenter.getSmallData();
        presenter.getBankListData();
        presenter.userInfo();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        if (message.equals("REFRESH_ALIPAY_INFO")) {
            // 绑定支付宝刷新关联信息
            mNeedRebindAlipay = false;
            presenter.getBankListData();
        }
    }

    private void initViewPager(ArrayList<Fragment> fragments) {
        vpAlipayCashoutContent.setAdapter(new BaseFragmentPagerAdapter(me.getSupportFragmentManager(), fragments));
        vpAlipayCashoutContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes. The tab listener in initTab
                // does the reverse.
                alipayCashoutTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabEntity("", 0, 0));
        customTabEntities.add(new TabEntity("", 0, 0));
        alipayCashoutTab.setTabData(customTabEntities);

        alipayCashoutTab.setTextSelectColor(getResources().getColor(R.color.color_ff3a22));
        alipayCashoutTab.setTextUnselectColor(getResources().getColor(R.color.color_282828));
        alipayCashoutTab.setUnselectTextsize(AdaptScreenUtils.pt2Px(14));
        alipayCashoutTab.setSelectTextsize(AdaptScreenUtils.pt2Px(14));

        alipayCashoutTab.setTabSpaceEqual(true);
        alipayCashoutTab.setIndicatorColor(getResources().getColor(R.color.color_ff3a22));
        alipayCashoutTab.setIndicatorWidth(-1);
        alipayCashoutTab.setIndicatorHeight(AdaptScreenUtils.pt2Px(3));
        alipayCashoutTab.setIndicatorCornerRadius(AdaptScreenUtils.pt2Px(5.5F));
        alipayCashoutTab.setIndicatorGravity(Gravity.BOTTOM);

        alipayCashoutTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpAlipayCashoutContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void getBankListData(List<BankBeans> data) {
        // A null or empty list posts nothing and leaves any earlier bank entry in place.
        if (null != data && data.size() > 0) {
            mBankBean = data.get(0);
            EventUtil.post("GET_BANK_INFO", mBankBean);
            // Covers the order where wallet data set the rebind flag before the bank list arrived.
            checkNeedRebindAlipay();
        }
    }

    @Override
    public void getSmallChangeData(SmallChangeBean data) {
        if (data != null) {
            ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
            customTabEntities.add(new TabEntity(data.getTab_cps(), 0, 0));
            customTabEntities.add(new TabEntity(data.getTab_chungou(), 0, 0));
            // Replaces the placeholder tabs from initTab with titles from the wallet data, in the
            // same order as the fragments.
            alipayCashoutTab.setTabData(customTabEntities);
            EventUtil.post("GET_WALLET_INFO", data);
            // Only a value of 1 sets the flag. Any other value leaves it unchanged, so a flag
            // cleared by a refresh event stays cleared.
            if(data.getShow_update_account()== 1){
                mNeedRebindAlipay = true;
                checkNeedRebindAlipay();
            }
        }
    }

    /**
     * 检查是否需要重新绑定支付宝
     */
    private void checkNeedRebindAlipay() {
        // Needs both the flag and a bank entry, because the dialog's button opens the bind screen
        // with that entry's id. Whichever callback completes the pair shows the dialog.
        if (mNeedRebindAlipay && mBankBean != null) {
            DialogClass.commonDialog(me, null, "提现账户存在异常，请重新绑定",
                    false, "重新绑定", new CommonDialogListenerAdapter() {
                        @Override
                        public void onOkClick() {
                            RouterUtils.openBindAlipayAccountActivity(mBankBean.getId());
                        }
                    });
        }
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // A null result posts nothing, so earlier user info seen by subscribers is not replaced.
        if (bean != null) {
            EventUtil.post("WALLET_GET_USER_INFO", bean);
        }
    }
}

/*
 * Shows settled and unsettled earnings for one contribution type and lets weekly or monthly
 * amounts be settled. The type comes from the arguments in onAttach and decides which requests
 * loadData sends. Type 0 loads commission, 1 loads fee, 2 loads weekly and 3 loads monthly data;
 * the last two also check whether settling is allowed. Two child ShouyiFragment pages sit behind a
 * two-tab strip kept in step with the pager. Presenter callbacks end the pull-to-refresh, fill in
 * the totals or toggle the settle button.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.MyChunCodeAdapter;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ContributionFragment extends BasePresenterFragment<MvpContract.ContributionPresenter> implements MvpContract.ContributionView {


    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;
    @BindView(R.id.tv_cal)
    TextView mTvCal;
    @BindView(R.id.cl1)
    ConstraintLayout mCl1;
    @BindView(R.id.tv_settled)
    TextView mTvSettled;
    @BindView(R.id.tv_unsettle)
    TextView mTvUnSettle;
    private String[] mTitles = {"已结算", "待结算"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Defaults to 0 when no arguments are set, because Bundle.getInt returns 0 for a missing key.
     * It is read in onAttach, which the fragment lifecycle runs before any view is created.
     */
    private int mType;
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Stores the type in the fragment arguments, so it is restored when the system recreates the
     * fragment.
     */
    public static ContributionFragment getInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        ContributionFragment fragment = new ContributionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contribution;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both children receive this fragment's type; the second argument, 1 or 2, tells the first
        // tab's page from the second's.
        fragments.add(ShouyiFragment.getInstance(mType, 1));
        fragments.add(ShouyiFragment.getInstance(mType, 2));


        mPager.setAdapter(new MyChunCodeAdapter(getChildFragmentManager(), mTitles, fragments));

        mTab.setVisibility(View.VISIBLE);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
                // For types 2 and 3 the settle label is hidden on tab 0 (已结算) and shown on tab 1
                // (待结算); types 0 and 1 never change it here. onPageSelected repeats the rule, so
                // page changes from either source behave alike.
                if (!(mType == 0 || mType == 1)) {
                    mTvCal.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
                if (!(mType == 0 || mType == 1)) {
                    mTvCal.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTab.setCurrentTab(0);
        setRefreshEnable(true);
        // A pull calls loadData; each callback below ends the refresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());

    }

    @Override
    protected MvpContract.ContributionPresenter createPresenter() {
        return new MvpContract.ContributionPresenter();
    }

    @Override
    protected void loadData() {
        // Posts shouyi_list first, then asks the presenter according to type; a type outside 0 to
        // 3 sends only the event.
        EventUtil.post("shouyi_list");
        switch (mType) {
            case 1:
                presenter.getFee();
                break;
            case 2:
                presenter.getWeekFee();
                presenter.checkoutFeeStatus("week");
                break;
            case 3:
                presenter.getMonthFee();
                presenter.checkoutFeeStatus("month");
                break;
            case 0:
                presenter.getCommission();
                break;
        }
    }

    @OnClick({R.id.tv_cal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cal:
                if (!(mType == 0 || mType == 1)) {
                    // Type 2 settles by week, and the only other allowed type, 3, settles by
                    // month.
                    presenter.checkoutFee(mType == 2 ? "week" : "month");
                }
                break;
        }
    }

    @Override
    public void setCommission(CommissionBean commissionBean) {
        refreshLayout.finishRefresh();
        // Formats to two decimals in the default locale; for example, 12.5 shows as 12.50.
        mTvSettled.setText(String.format("%.2f", commissionBean.commission));
        mTvUnSettle.setText(String.format("%.2f", commissionBean.un_commission));
    }

    @Override
    public void setFee(FeeBean feeBean) {
        refreshLayout.finishRefresh();
        mTvSettled.setText(String.format("%.2f", feeBean.fee));
        mTvUnSettle.setText(String.format("%.2f", feeBean.un_fee));
    }

    @Override
    public void setWeekFee(WeekFeeBean weekFeeBean) {
        // Weekly and monthly results only end the refresh; the totals text is not updated from
        // them.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setMonthFee(MonthFeeBean monthFeeBean) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void buttonEnable() {
        // Background and enabled state change together: theme colour when settling is allowed,
        // grey otherwise.
        mTvCal.setBackgroundResource(R.color.themeColor);
        mTvCal.setEnabled(true);
    }

    @Override
    public void buttonDisenable() {
        mTvCal.setBackgroundResource(R.color.color_999999);
        mTvCal.setEnabled(false);
    }

    @Override
    public void settleSuccess() {
        ToastUtils.showShort("操作成功");
        // Reloading re-checks the settle status for types 2 and 3. loadData already posts
        // shouyi_list, so this line sends it a second time.
        loadData();
        EventUtil.post("shouyi_list");
    }
}

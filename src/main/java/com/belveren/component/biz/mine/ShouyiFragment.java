/*
 * Shows one earnings list and its total; the type and pos arguments decide what is shown. type
 * picks the presenter request that loadData makes: 0 commission, 1 fee, 2 week fee, 3 month fee.
 * pos picks which half of the answer is shown: pos 1 uses the plain amount and list, and any other
 * pos uses the un_ amount and unlist. Each set callback writes the total, then hands the chosen
 * list to hideAndShowEmptyView, which fills the adapter and toggles the empty view.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.ShouyiAdapter;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.EarnBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouyiFragment extends BasePresenterFragment<MvpContract.ContributionPresenter> implements MvpContract.ContributionView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.ll_empty)
    LinearLayout mllEmpty;

    /**
     * Read from the arguments in onAttach; the adapter in initViews and the switch in loadData
     * both depend on it.
     */
    private int mType;
    private int mPos;
    private ShouyiAdapter mShouyiAdapter;


    /**
     * The values travel as fragment arguments, so they are restored with the fragment and read
     * back in onAttach.
     */
    public static ShouyiFragment getInstance(int type, int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("pos", pos);
        ShouyiFragment f = new ShouyiFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // onAttach has already run by the time the view is built, so mType is set when the adapter
        // is created with it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mShouyiAdapter = new ShouyiAdapter(mType);
        mRecyclerView.setAdapter(mShouyiAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // With no arguments both values stay 0, which means a commission request and the un_
        // amounts.
        if (bundle != null) {
            mType = bundle.getInt("type");
            mPos = bundle.getInt("pos");
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shouyi;
    }

    @Override
    protected MvpContract.ContributionPresenter createPresenter() {
        return new MvpContract.ContributionPresenter();
    }

    @Override
    public void buttonEnable() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Any type outside 0 to 3 sends no request, so the list and total keep their layout
        // defaults.
        switch (mType) {
            case 0:
                presenter.getCommission();
                break;
            case 1:
                presenter.getFee();

                break;
            case 2:
                presenter.getWeekFee();

                break;
            case 3:
                presenter.getMonthFee();

                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("shouyi_list")) {
            loadData();
        }
    }

    @Override
    public void buttonDisenable() {

    }

    @Override
    public void setCommission(CommissionBean data) {
        // The amount is formatted with two decimals, so a commission of 12.5 shows as "累计 +
        // 12.50". A null amount is printed as "null" by %.2f, and hideAndShowEmptyView handles
        // that case.
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", data.commission) : String.format("%.2f", data.un_commission)));
        // The list is taken from the same half as the amount, so the total and the rows always
        // come from one side.
        List<EarnBean> list = mPos == 1 ? data.list : data.unlist;
        hideAndShowEmptyView(list);
    }

    @Override
    public void setFee(FeeBean data) {
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", data.fee) : String.format("%.2f", data.un_fee)));
        List<EarnBean> list = mPos == 1 ? data.list : data.unlist;
        hideAndShowEmptyView(list);

    }

    @Override
    public void setWeekFee(WeekFeeBean data) {
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", data.fee_week) : String.format("%.2f", data.un_fee_week)));
        List<EarnBean> list = mPos == 1 ? data.list : data.unlist;
        hideAndShowEmptyView(list);
    }

    @Override
    public void setMonthFee(MonthFeeBean data) {
        mTvTotal.setText("累计 + " + (mPos == 1 ? String.format("%.2f", data.fee_month) : String.format("%.2f", data.un_fee_month)));
        List<EarnBean> list = mPos == 1 ? data.list : data.unlist;
        hideAndShowEmptyView(list);
    }

    @Override
    public void settleSuccess() {

    }

    private void hideAndShowEmptyView(List<EarnBean> list) {
        mShouyiAdapter.setData(list);
        // Catches the null-amount case from the set callbacks and shows "累计 + 0.00" instead.
        if ("累计 + null".equals(mTvTotal.getText().toString())) {
            mTvTotal.setText("累计 + 0.00");
        }
        // The adapter has already received the list, so an empty list shows the empty layout over
        // an empty adapter.
        if (list.size() == 0) {
            mllEmpty.setVisibility(View.VISIBLE);
        } else {
            mllEmpty.setVisibility(View.GONE);

        }
    }
}

/*
 * Shows the user's bank cards in a refreshable list and lets them either pick a card or start
 * changing one. Card data is requested from the presenter on every resume and on pull-to-refresh,
 * and it comes back through getBankListData, which fills the adapter. Tapping a row returns that
 * card's bank name and number to the caller and closes the screen. Tapping a row's change button
 * stores the card id in mId and asks the presenter to change that card. The presenter's
 * onChangeBank callback then opens the rebind screen with the stored id.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.eventbus.MessageEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankListActivity extends BaseListActivity<MvpCoins.BankListPresenter, CardListBean> implements MvpCoins.IBankListView {

    private BankListAdapter mBankListAdapter;
    /**
     * Id of the card whose change button was tapped last. The click handler writes it before
     * calling onChangeBankCard, and onChangeBank reads it later, so a second tap made before the
     * reply arrives replaces it.
     */
    private int mId;

    @Override
    protected MvpCoins.BankListPresenter createPresenter() {
        return new MvpCoins.BankListPresenter();
    }

    @Override
    protected String getPageTitle() {
        return  "提现";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setFitSystem(true);
    }

    @Override
    protected void initRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched when the screen first shows and again
        // each time the user comes back to it.
        presenter.getBankListData();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mBankListAdapter = new BankListAdapter();
        // The adapter reports clicks on both the row and its change button through this one
        // listener, so the branch is chosen by the clicked view's id.
        mBankListAdapter.setOnItemClickListener((v,item,pos)->{
            switch (v.getId()){
                case R.id.rl_bank_list_card_item:
                    String mBankName = mBankListAdapter.getData().get(pos).getBankName();
                    String mBankNo = mBankListAdapter.getData().get(pos).getBankNo();

                    Intent intent = new Intent();
                    intent.putExtra("bankName", mBankName);
                    intent.putExtra("bankNo", mBankNo);
                    // Hands the picked card to the screen that started this one for a result, as
                    // extras bankName and bankNo with RESULT_OK.
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
                case R.id.btn_bank_list_card_change:
                    mId = mBankListAdapter.getData().get(pos).getId();
                    presenter.onChangeBankCard(String.valueOf(mId));
                    break;
            }
        });
        return mBankListAdapter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getBankListData();
    }

    @Override
    public void getBankListData(List<BankBeans> bankList) {
        refreshLayout.finishRefresh();
        // mBankListAdapter must already exist here, so this relies on getPageAdapter having run
        // before the first reply arrives.
        mBankListAdapter.setData(bankList);
    }

    @Override
    public void onChangeBank(NetBean<Object> netBean) {
        RouterUtils.openSmallChangeBindBank(mId);
        Log.e("initViews"," --- "+mId);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if (event.equals("bind_success_event")){
            finish();
        }
    }
}

/*
 * Lists the user's contribution history through the shared paging list base, with
 * ContributeHistoryAdapter as the row adapter and the message presenter supplying the data.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.paging.ContributeHistoryAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

public class ContributeHistoryActivity extends BaseListActivity<MvpContract.MsgPresenter, Object> implements MvpContract.MsgView {


    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new ContributeHistoryAdapter();
    }

    @Override
    protected MvpContract.MsgPresenter createPresenter() {
        return new MvpContract.MsgPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // Selects the contribution variant of the base class's empty state.
        setStateEmpty(Config.PAGE_TYPE.CONTRIBUTE);
    }

    @Override
    public void onPageLoad(int page) {
        // The page number goes only to the base class; the presenter request itself takes no page.
        super.onPageLoad(page);
        presenter.getMessageList();
    }

    @Override
    protected String getPageTitle() {
        return "历史贡献指数";
    }


}

/*
 * Declares a HelpDetailView activity whose layout id is 0. Its initViews and setHelpDetail do
 * nothing, so detail results passed to it are dropped.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.mvp.MvpContract;

public class HelpItemActivity extends BasePresenterActivity<MvpContract.HelpDetailPresenter> implements MvpContract.HelpDetailView {


    @Override
    protected int getLayoutId() {
        return 0;
    }


    protected void initViews(Bundle savedInstanceState) {

    }


    @Override
    public void setHelpDetail(HelpDetailBean bean) {

    }

}

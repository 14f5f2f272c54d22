/*
 * Declares a presenter-backed screen that only supplies its layout; initViews is empty, so no
 * views are bound or filled here.
 */
package com.belveren.component.live;

import android.os.Bundle;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;

public class LiveRoomActivity extends BasePresenterActivity<MvpContract.LiveRoomPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
}

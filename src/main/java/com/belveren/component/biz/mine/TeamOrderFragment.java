/*
 * Pages through team orders with BaseListFragment, using TeamOrderListAdapter and the order empty
 * state. Each page load asks the presenter for the list of the type read from the arguments in
 * onCreate. An "is_myorder" event stores its data in mIsMy.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.paging.TeamOrderListAdapter;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.TeamOrderListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamOrderFragment extends BaseListFragment<MvpContract.TeamOrderListPresenter, TeamOrderListBean> {


  private int mType;

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    if ("is_myorder".equals(event.getMessage())) {
      // The event data must be an Integer; the cast unboxes it, so another type or null throws.
      mIsMy = (int) event.getData();
    }
  }

  private int mIsMy = 1;
  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setStateEmpty(Config.PAGE_TYPE.ORDER);
  }

  @Override
  protected RecyclerView.Adapter getPageAdapter() {
    return new TeamOrderListAdapter();
  }

  /**
   * Left empty because loading goes through onPageLoad, which the list base class drives.
   */
  @Override
  protected void loadData() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments must be set before onCreate runs; without a "type" key the type falls back to 0.
    mType = getArguments().getInt("type", 0);
  }

  @Override
  protected MvpContract.TeamOrderListPresenter createPresenter() {
    return new MvpContract.TeamOrderListPresenter();
  }

  @Override
  public void onPageLoad(int page) {
    super.onPageLoad(page);
    Log.e("OrderListFragment", "onPageLoad()" + this);
    // Only mType is passed on; the page number given to this method is handled by the super call.
    presenter.getList(mType);
  }
}

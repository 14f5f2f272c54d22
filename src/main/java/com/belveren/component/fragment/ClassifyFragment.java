/*
 * Shows a category list on the left and hosts a child category-content fragment, keeping the two
 * in step through event-bus messages. initViews sets the empty state, turns on pull-to-refresh and
 * places the child fragment. getFirstPageData asks the presenter for categories, and setData
 * installs the list adapter and then broadcasts the whole list as a CategoryDataEvent. Row taps
 * and CategoryPageSwitchEvent messages both move mCurrentPosition, which tracks the checked row.
 * Lifecycle and visibility changes post a "banner_auto_play" flag that follows whether the
 * fragment is shown.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.biz.category.ClassificationFragment;
import com.belveren.component.paging.ClassLeftAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.event.CategoryDataEvent;
import com.belveren.module_base.event.CategoryPageSwitchEvent;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends BasePresenterFragment<MvpContract.ClassifyPresenter>
        implements MvpContract.ClassifyView {
    @BindView(R.id.listview)
    ListView mListView;

    private ClassLeftAdapter adapter;
    private List<CategoryBean> mData;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return R.layout.fragment_classification2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Refresh stays on from here until setData receives a non-empty list, which turns it off.
        setStateEmpty(Config.PAGE_TYPE.CLASSIFY_FIRST);
        setRefreshEnable(true);
        addContainer();
    }

    @Override
    protected void getFirstPageData() {
        super.getFirstPageData();
        // The same request is sent again whenever an "up_class" message arrives.
        presenter.category();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStateEmpty() {
        super.onStateEmpty();
        // Turns refresh back on, since an earlier non-empty setData may have switched it off.
        setRefreshEnable(true);
    }

    @Override
    public void setData(List<CategoryBean> data) {
        // A null or empty list leaves the previous adapter, data and refresh state untouched.
        if (data == null || data.size() == 0)
            return;
        setRefreshEnable(false);
        mData = data;
        // Each non-empty call builds a fresh adapter and replaces the old one.
        adapter = new ClassLeftAdapter(me, mData);
        mListView.setAdapter(adapter);
        // Records the tapped index so later page-switch events step from it: a tap on row 3
        // followed by a "next" event moves the index to 4.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setCheckedPosition(position);
            mCurrentPosition = position;
            EventUtil.post("category_switch", position);
        });
        // Sends the full list out only after the list view has been set up with it.
        if (mData != null && mData.size() > 0) {
            EventUtil.postOrigin(new CategoryDataEvent(mData));
        }
    }

    @Override
    protected MvpContract.ClassifyPresenter createPresenter() {
        return new MvpContract.ClassifyPresenter();
    }

    private void addContainer() {
        // Replaces whatever is in fragment_container. commitAllowingStateLoss lets the commit go
        // through even after instance state was saved, but the change is then not restored.
        Fragment fragment = ClassificationFragment.getInstance(-1);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean data) {
        // The cast requires the host activity to be an AppCompatActivity.
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts only when the user-visible hint is true, so a fragment on an unseen pager page
        // does not toggle the flag; onHiddenChanged below posts on every change.
        if (getUserVisibleHint()) {
            EventUtil.post("banner_auto_play", true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            EventUtil.post("banner_auto_play", false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        EventUtil.post("banner_auto_play", !hidden);
    }

    /**
     * As a sticky subscriber, it also gets the latest sticky MessageEvent when it registers.
     * "class_share" passes the payload as a string, and a null payload becomes "null" through the
     * concatenation.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_class")) {
            presenter.category();
        }
        if (event.equals("class_share")) {
            presenter.getShareInfo(event.getData() + "");
        }
    }

    /**
     * Index of the highlighted row, set by taps and moved one step at a time by page-switch
     * events.
     */
    private int mCurrentPosition;//当前页

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryPageSwitchEvent event) {
        if (event.isGotoUpPage()) {     //切换上一位
            mCurrentPosition--;
        } else {                        //切换下一位
            mCurrentPosition++;
        }
        // Only an index inside the list is highlighted, while the scroll is requested either way.
        // For example, at index 2 an "up" event gives 1, and row 1 is checked and scrolled to.
        if (mCurrentPosition >= 0 && mData != null && mCurrentPosition < mData.size()) {
            adapter.setCheckedPosition(mCurrentPosition);
        }
        mListView.smoothScrollToPosition(mCurrentPosition);
    }

}

/*
 * Shows the business school home feed as a paged list, with a header inflated above it. initViews
 * puts the header into ll_activity and sizes its status-bar spacer. It also loads a background
 * image into the RecyclerView and wires the search box and the adapter's group callback. Each page
 * load asks the presenter for the whole home page. The fragment listens to the event bus only
 * while resumed. An article result is handed to SchoolJumpType to open it.
 */
package com.belveren.component.biz.school;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.BusinessSchoolAdapter;
import com.belveren.component.biz.school.adapter.SchoolJumpType;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.DividerFactory;
import com.belveren.module_base.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessSchoolFragment extends BaseListFragment<MvpContract.IBusinessSchoolPresenter, Object> implements MvpContract.IBusinessSchoolView {

    /**
     * A spacer view in the header. It is given the status bar's height so the header content
     * starts below the status bar.
     */
    private View statusView;

    public static BusinessSchoolFragment getInstance() {
        return new BusinessSchoolFragment();
    }

    /**
     * Assigned in getPageAdapter. initViews calls it right after super.initViews, which relies on
     * the base class having created the adapter by that point.
     */
    private BusinessSchoolAdapter mBusinessSchoolAdapter;


    @Override
    protected MvpContract.IBusinessSchoolPresenter createPresenter() {
        return new MvpContract.IBusinessSchoolPresenter();
    }

    /**
     * Left empty: all loading goes through onPageLoad.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLECATEORY);

        LinearLayout activity = (LinearLayout) findViewById(R.id.ll_activity);
        // Inflating with a null parent drops the header root's layout attributes; addView then
        // gives it the LinearLayout's default params. Index 0 places the header above the list.
        View view = getLayoutInflater().inflate(R.layout.school_fragment_header, null);
        activity.addView(view, 0);

        statusView = view.findViewById(R.id.statusView);

        // For example, a 72 px status bar makes the spacer exactly 72 px tall.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusView.setLayoutParams(layoutParams);

        // A CustomTarget lets the loaded drawable become the RecyclerView background rather than
        // an ImageView's content. onLoadCleared leaves the current background as it is.
        Glide.with(me)
                .load(R.drawable.main_bs_bg)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        recyclerView.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

        FrameLayout ff_layout = (FrameLayout) view.findViewById(R.id.ff_layout);
        ff_layout.setOnClickListener(v -> RouterUtils.openSeachopenSearchArticleActivity());

        // Only schoolId and position reach the presenter, with 1 as the third argument; schoolName
        // and type are ignored.
        mBusinessSchoolAdapter.setBusinessGroupListenr((schoolId, schoolName, position, type) -> presenter.updateSchoolMemberData(schoolId, position, 1));

    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Removes the base class's vertical divider so feed items sit without separators.
        recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
        recyclerView.setFocusable(true);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mBusinessSchoolAdapter = new BusinessSchoolAdapter();
        return mBusinessSchoolAdapter;
    }


    @Override
    public void onPageLoad(int index) {
        super.onPageLoad(index);
        // The index is not used: every page load requests the entire home page again.
        presenter.getHomePage();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check stops double registration when the fragment resumes repeatedly. onPause
        // unregisters, so events are handled only while the fragment is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventUtil.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventUtil.unregister(this);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent cd) {
        // On a SCHOOL_UPDATE_READNUM event, the payload is cast to a String article id and sent
        // with flags 1, 0, 0.
        if (cd.equals("SCHOOL_UPDATE_READNUM")) {
            String article_id = (String) cd.getData();
            presenter.upDateSchoolArticleData(article_id, 1, 0, 0);
        }
    }


    @Override
    public void getArticleSuccess(SchoolSpecialListBean bean) {
        // A null article result is ignored, so no navigation happens.
        if (bean == null) {
            return;
        }
        SchoolJumpType.selectArticleJump(me, bean);
    }
}

/*
 * Shows a paged list of goods with a banner header, and offers a share action from the toolbar's
 * secondary text button. Each page passed to setData gets an empty item put at index 0 before the
 * base list fragment takes it, and the presenter is then asked for slides, which setSlide hands to
 * the adapter as the top banner. Tapping a row opens goods detail, and tapping the share button
 * asks the presenter for invitation data, which setInvitationInfo turns into a share dialog.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.RightsUpListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.List;

public class RightsUpFragment extends BaseListFragment<MvpContract.RightsCenterPresenter, GoodsDetailBean> implements MvpContract.RightsCenterView, MvpContract.InvitationInfo {

    @BindView(R.id.tv_nonuse)
    TextView tv_nonuse;
    @BindView(R.id.view_status)
    View view_status;

    private RightsUpListAdapter mRightsUpListAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setToolbar(ResUtil.getString(R.string.tab3));
        setStateEmpty(Config.PAGE_TYPE.SEARCH);
        // The base class's secondary text button is shown and labelled "share"; its clicks arrive
        // in onNonuseClick.
        tv_nonuse.setVisibility(View.VISIBLE);
        tv_nonuse.setText("分享");
        // The spacer view is sized to the device's status bar height so the content below starts
        // under the status bar.
        int height = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = view_status.getLayoutParams();
        layoutParams.height = height;
        view_status.setLayoutParams(layoutParams);
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
        presenter.getInvitationInfo();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // The adapter is kept in a field because setSlide later pushes banner data into it, so
        // this must run before any slide result arrives.
        mRightsUpListAdapter = new RightsUpListAdapter();
        mRightsUpListAdapter.setOnItemClickListener((view, bean, position) -> {
            // A gift value of 1 opens the detail page in mode 2; any other value opens mode 1.
            if (bean.getGift() == 1) {
                RouterUtils.openGoodsDetail(bean.getGoods_id(),2);
            } else {
                RouterUtils.openGoodsDetail(bean.getGoods_id(),1);
            }
        });
        return mRightsUpListAdapter;

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPageLoad(int pageIndex) {
        super.onPageLoad(pageIndex);
    }

    @Override
    public void setData(List<GoodsDetailBean> data, int pageIndex, boolean onRefresh, int total) {
        // placeholder item at the top for the banner header
        data.add(0,new GoodsDetailBean());
        // The inserted item makes the list one longer than the server page, and the list must be
        // mutable or add throws UnsupportedOperationException.
        super.setData(data, pageIndex, onRefresh, total);
        // Slides are requested again on every page delivery, later pages included.
        presenter.getSlide();
    }

    @Override
    protected MvpContract.RightsCenterPresenter createPresenter() {
        return new MvpContract.RightsCenterPresenter();
    }


    @Override
    public void setSlide(List<RightsBanner> data) {
        mRightsUpListAdapter.setTopBanner(data);
    }

    @Override
    public void setInvitationInfo(InvitationBean bean) {
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = bean.getAppid();
        shareInfoBean.url = bean.getUrl();
        shareInfoBean.title = bean.getTitle();
        shareInfoBean.share_text = bean.getShare_text();
        shareInfoBean.img = bean.getImg();
        // The cast requires the host activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        DialogClass.showShareDialog2((AppCompatActivity) me, shareInfoBean);
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }
}

/*
 * Shows a paged list of goods on a rights-upgrade screen, with a banner row at the top. The base
 * list activity drives paging and hands each page to setData, which puts an empty placeholder item
 * at index 0 before passing the list on. It then asks the presenter for slides, and setSlide gives
 * them to the adapter as the top banner. Tapping any row opens that goods item's detail page.
 */
package com.belveren.component.biz.rights;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.RightsUpListAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

/**
 * 权益升级
 */
public class RightsUpActivity extends BaseListActivity<MvpContract.RightsCenterPresenter, GoodsDetailBean> implements MvpContract.RightsCenterView {

    /**
     * Created in getPageAdapter. setSlide uses it without a null check, so the adapter must exist
     * before any slide result arrives.
     */
    private RightsUpListAdapter mRightsUpListAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected String getPageTitle() {
        return ResUtil.getString(R.string.app_name);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {

        mRightsUpListAdapter = new RightsUpListAdapter();

        // The tapped bean's goods id is passed to the detail route together with the fixed value
        // 2.
        mRightsUpListAdapter.setOnItemClickListener((itemView, bean, position) -> {
            RouterUtils.openGoodsDetail(bean.getGoods_id(), 2);
        });

        return mRightsUpListAdapter;
    }

    @Override
    public void onPageLoad(int index) {
        super.onPageLoad(index);
    }

    @Override
    public void setData(List<GoodsDetailBean> detailBeans, int total, boolean showFooter, int nextIndex) {
        // 首位插入空项作为顶部轮播
        detailBeans.add(0, new GoodsDetailBean());
        // The placeholder is added to the list the caller passed in, on every call, while total is
        // passed through unchanged.
        super.setData(detailBeans, total, showFooter, nextIndex);
        // A slide request follows each page delivery, so the banner is fetched again every time
        // data arrives; the result comes back through setSlide.
        presenter.getSlide();
    }

    @Override
    protected MvpContract.RightsCenterPresenter createPresenter() {
        return new MvpContract.RightsCenterPresenter();
    }


    @Override
    public void onStateEmpty() {

    }

    @Override
    public void setSlide(List<RightsBanner> slideList) {
        mRightsUpListAdapter.setTopBanner(slideList);
    }
}

/*
 * Shows help categories with their sub-items in a list, plus a customer-service button. A tapped
 * sub-item opens either a code page or a help detail page. initViews builds the RecyclerView and
 * then asks the presenter for data. The result arrives in setHelpCenterBean, which keeps the bean
 * and hands its data list to the adapter. The click handler reads from that kept bean, so taps
 * before any data arrives do nothing.
 */
package com.belveren.component.biz.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.paging.HelpCenterAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

public class HelpCenterActivity extends BasePresenterActivity<MvpContract.HelpCenterPresenter> implements MvpContract.HelpCenterView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HelpCenterAdapter mAdapter;
    private HelpCenterBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }


    protected void initViews(Bundle savedInstanceState) {
        setToolbar("帮助与客服");
        setFitSystem(true);
        setAdapter();
        presenter.getHelpCenterList();
    }


    protected MvpContract.HelpCenterPresenter createPresenter() {
        return new MvpContract.HelpCenterPresenter();
    }


    private void setAdapter() {
        mAdapter = new HelpCenterAdapter();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(me);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_1);
        // Falls back to DividerItemDecoration's default divider when the shape resource cannot be
        // loaded.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnHelpSubItemClickListener((groupPosition, childPosition) -> {
            if (mBean != null) {
                // groupPosition and childPosition index mBean.data and its sub list, the same
                // lists given to the adapter, so a tap maps to the item shown.
                HelpCenterBean.HelpCenterBean1.HelpCenterSubBean bean = mBean.data.get(groupPosition).sub.get(childPosition);
                // is_code equal to 1 opens the code page; any other value opens the help detail
                // page with the item's category name and id.
                if (bean.is_code==1) {
                    RouterUtils.openMyChunCode();
                } else {
                    RouterUtils.openHelpDetail(bean.cat_name, bean.cat_id);
                }
            }
        });
    }

    @OnClick({R.id.btn_zxkf})
    void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_zxkf:
                UnicornUtils.inToUnicorn(this);
                break;
        }
    }


    @Override
    public void setHelpCenterBean(HelpCenterBean mBean) {
        // Kept so the click handler reads the same bean whose data the adapter shows.
        this.mBean = mBean;
        mAdapter.setData(mBean.data);
    }
}

/*
 * Reads a brand id from the intent, asks the presenter for that brand, and, when setData receives
 * a BrandBean, fills the header background, logo and name plus a two-column grid of goods. The top
 * row is made visible only inside setData. Tapping a goods item opens its detail page, and header
 * buttons handle back, a menu and the qualification screen. initViews must create the adapter
 * before the request is sent, because setData writes into it.
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;

public class BrandActivity extends BasePresenterActivity<MvpContract.BrandPresenter> implements MvpContract.BrandView {


    @BindView(R.id.iv_background)
    ImageView mIvBackground;
    @BindView(R.id.iv_logo)
    ShapedImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;

    /**
     * Read once from the intent and sent to the presenter; null if the extra is missing.
     */
    private String mBrandId;
    private SearchResultAdapter mSearchResultAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        mBrandId = getIntent().getStringExtra("brandId");
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(me, 2);
        // A position equal to the adapter's item count spans both columns; every other position
        // takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == mSearchResultAdapter.getItemCount()) ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Turned off so the list does not take part in nested scrolling with its parents.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        // 5 pt of side padding on the grid.
        mRecyclerView.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), 0);
        mSearchResultAdapter = new SearchResultAdapter();
        // Opens the goods detail page with the item's goods id and a fixed second argument of 1.
        mSearchResultAdapter.setOnItemClickListener((view, bean, position) -> RouterUtils.openGoodsDetail(bean.getGoods_id(), 1));
        mRecyclerView.setAdapter(mSearchResultAdapter);
        // Sent last, after the adapter exists, because the result lands in setData, which uses
        // mSearchResultAdapter.
        presenter.getBrand(mBrandId);

    }

    @Override
    protected MvpContract.BrandPresenter createPresenter() {
        return new MvpContract.BrandPresenter();
    }

    @OnClick({R.id.tv_qualification, R.id.iv_back, R.id.iv_share, R.id.iv_more})
    public void onViewClicked(View view) {
        // An extra fast-double-click guard on top of the binding's own debouncing.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // Only menu choice 0 acts: it opens the main screen with argument 0 and finishes this
            // one. Other choices do nothing.
            DialogClass.showMenu(this, view, which -> {
                if (which == 0) {
                    RouterUtils.openMain(0);
                    finish();
                }
            });
        } else if (id == R.id.tv_qualification) {
            // Opens the send-code screen with the current user's phone and the argument 6.
            RouterUtils.openSendCode(User.getPhone(), 6);
        }
    }

    @Override
    public void setData(BrandBean data) {
        // A null result leaves the top row in whatever state it already had and the list
        // unchanged.
        if (data == null) {
            return;
        }
        GlideUtils.loadImage(mIvBackground, data.getBackground());
        GlideUtils.loadImage(mIvLogo, data.getLogo());
        mTvName.setText(data.getName());
        mSearchResultAdapter.setData(data.getGoods());
        // The top row appears only once data has arrived.
        mRlTop.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the summary after a live session ends. On opening it posts events that close the live room
 * and details pages, then asks the presenter for this session's details by the l_id extra. When
 * the result arrives it fills in the title, cover, popularity, like count and the product sales
 * list. The close button only finishes this page.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.live.adapter.LiveFinishProductsAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.cg.tvlive.bean.LiveDetailsBean;

import java.util.Locale;

/**
 * 直播结束页：本场直播的人气、点赞和商品销量。打开时关闭直播间和直播详情页
 */
public class LiveFinishActivity extends BasePresenterActivity<MvpContract.LiveFinishPresenter> implements MvpContract.ILiveFinishView {

    private TextView mTitleTv;
    private ImageView mCoverIv;
    private TextView mPopularityTv;
    private TextView mBubbleTv;
    private LiveFinishProductsAdapter mProductsAdapter;

    @Override
    protected MvpContract.LiveFinishPresenter createPresenter() {
        return new MvpContract.LiveFinishPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_finish;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // Posted first, before any view or data loads, so pages listening for these names can
        // close while this one is shown.
        EventUtil.post("finish_live_room");
        EventUtil.post("finish_live_details");
        mTitleTv = findViewById(R.id.tv_live_finish_title);
        mCoverIv = findViewById(R.id.iv_live_finish_cover);
        mPopularityTv = findViewById(R.id.tv_live_finish_popularity);
        mBubbleTv = findViewById(R.id.tv_live_finish_bubble);
        findViewById(R.id.iv_live_finish_close).setOnClickListener(v -> finish());
        RecyclerView productsRv = findViewById(R.id.rv_live_finish_products);
        productsRv.setLayoutManager(new LinearLayoutManager(this));
        mProductsAdapter = new LiveFinishProductsAdapter();
        productsRv.setAdapter(mProductsAdapter);

        // A missing l_id extra falls back to 0, which is still sent to the presenter.
        presenter.getLiveDetails(getIntent().getIntExtra("l_id", 0));
    }

    @Override
    public void getLiveDetailsResult(LiveDetailsBean bean) {
        // A null result leaves every view empty.
        if (bean == null) {
            return;
        }
        if (bean.getLive() != null) {
            mTitleTv.setText(bean.getLive().getTitle());
            GlideUtils.loadImage(mCoverIv, bean.getLive().getCover(), 20);
            // Locale.CHINA fixes number formatting, so 1234 views shows as 人气：1234.
            mPopularityTv.setText(String.format(Locale.CHINA, "人气：%d", bean.getLive().getViews()));
            mBubbleTv.setText(String.format(Locale.CHINA, "点赞：%d", bean.getLive().getViews_bubble()));
        }
        // Goods are set even when the live part is null, so products can show without a title or
        // cover.
        mProductsAdapter.setData(bean.getGoods());
    }
}

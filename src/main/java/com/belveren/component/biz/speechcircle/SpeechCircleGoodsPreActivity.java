/*
 * Shows the images of one post from the intent in a full-screen pager on a black status bar,
 * opening at a clamped start index. A "current / total" counter follows page swipes. initViews
 * reads the extras and builds the list, hands it to SpeechCircleGoodsPagerAdapter and wires the
 * close button. The back-key and lifecycle overrides forward to GSYVideoManager, so a video page
 * leaves fullscreen, pauses, resumes and releases along with the activity.
 */
package com.belveren.component.biz.speechcircle;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleGoodsPagerAdapter;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材预览：一条素材的视频和图片左右滑动查看（参数 "data" 素材，"pos" 先显示第几个）。
 * 图片页带商品信息，视频页是播放器。
 */
public class SpeechCircleGoodsPreActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speech_circle_goods_pre;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.black));
        SpeechCircleListBean bean = (SpeechCircleListBean) getIntent().getSerializableExtra("data");
        // The list is always a new one, so a missing post, source or image list all give an empty
        // pager rather than a null.
        List<SpeechCircleListBean.SourceBean.ImgListBean> list = new ArrayList<>();
        if (bean != null && bean.getSource() != null && bean.getSource().getImgList() != null) {
            list.addAll(bean.getSource().getImgList());
        }
        // Clamps the requested index into the list: with 3 items a pos of 5 becomes 2. With an
        // empty list, min gives -1 and max lifts it to 0.
        int pos = Math.max(0, Math.min(getIntent().getIntExtra("pos", 0), list.size() - 1));

        ViewPager viewPager = findViewById(R.id.viewpager);
        TextView tvNavigation = findViewById(R.id.tv_navigation);
        TextView tvNavigationCount = findViewById(R.id.tv_navigation_count);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        viewPager.setAdapter(new SpeechCircleGoodsPagerAdapter(this, list));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvNavigation.setText(String.valueOf(position + 1));
            }
        });
        viewPager.setCurrentItem(pos);
        // Set explicitly after setCurrentItem because no page-selected callback comes when the
        // start page is already 0. An empty list shows 0.
        tvNavigation.setText(String.valueOf(list.isEmpty() ? 0 : pos + 1));
        tvNavigationCount.setText("/" + list.size());
    }

    //播放视频时 按返回键退出全屏
    @Override
    public void onBackPressed() {
        // Returns true when it closed a fullscreen player, so that press only leaves fullscreen
        // and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}

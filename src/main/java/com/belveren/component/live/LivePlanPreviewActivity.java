/*
 * Shows a live-plan draft for review and then sends it to be created. initViews fills the anchor
 * header from the static LivePlanOrHisActivity.mLiveCenterBean. It fills the plan time, title,
 * description, cover and goods strip from the LiveDetailsBean passed in the intent. While the
 * screen is open, a "selected_live_product" event can replace the goods, rewriting the image list,
 * the id list and the bean's goods. Pressing next calls the presenter's createLive, and the
 * createLivePlan callback then stamps the new id on the bean, opens the plan details screen,
 * broadcasts "create_new_live_plan" and closes this one.
 */
package com.belveren.component.live;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.utils.LiveDateUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.live.adapter.PictureAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播计划预览页面
 */
public class LivePlanPreviewActivity extends BasePresenterActivity<MvpContract.LivePlanPreviewPresenter> implements MvpContract.ILivePlanPreviewView {

    @BindView(R.id.tv_preview_live_start_date)
    TextView mPreviewLiveStartDateTv;
    @BindView(R.id.tv_preview_live_start_time)
    TextView mPreviewLiveStartTimeTv;
    @BindView(R.id.tv_preview_live_title)
    TextView mPreviewLiveTitleTv;
    @BindView(R.id.iv_preview_live_conver)
    ImageView mPreviewLiveConverIv;
    @BindView(R.id.tv_preview_member_id)
    TextView mPreviewMemberIdTv;
    @BindView(R.id.tv_preview_anchor_name)
    TextView mPreviewAnchorNameTv;
    @BindView(R.id.iv_preview_icon_app)
    ImageView mPreviewIConIv;
    @BindView(R.id.tv_preview_live_desc)
    TextView mPreviewLiveDescTv;
    @BindView(R.id.tv_preview_live_related_products)
    TextView mPreviewLiveRelatedProductsTv;
    @BindView(R.id.rv_preview_live_related_products)
    RecyclerView mRelatedRecyclerView;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    private PictureAdapter mPictureAdapter;
    /**
     * Read once from the intent in initViews; onMessageEvent writes newly chosen goods into it, so
     * a later createLive sends the latest selection.
     */
    private LiveDetailsBean mLiveDetailsBean;//发布直播需要的对象
    private ArrayList<LiveTakeGoodsBean> mTakeGoodsBeanList = new ArrayList<>();//发布直播需要的对象
    /**
     * mGoodIdList and mUrls are cleared and refilled together with one entry per good, so index i
     * in each refers to the same good.
     */
    private ArrayList<String> mGoodIdList = new ArrayList<>();
    private ArrayList<String> mUrls = new ArrayList<>();

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the goods-selection event is handled here; any other event is ignored.
        if (event.equals("selected_live_product")) {
            // 选中商品的结果
            mTakeGoodsBeanList = (ArrayList<LiveTakeGoodsBean>) event.getData();
            // Both lists are cleared first so the new selection replaces the previous one instead
            // of being appended to it.
            mGoodIdList.clear();
            mUrls.clear();
            for (int i = 0; mTakeGoodsBeanList != null && i < mTakeGoodsBeanList.size(); i++) {
                // Null entries are skipped, so they get neither an image nor an id.
                if (mTakeGoodsBeanList.get(i) != null) {
                    // Prefers the thumbnail and falls back to the original image when the
                    // thumbnail is null or empty; e.g. thumb "" and original "a.jpg" gives
                    // "a.jpg".
                    String url = TextUtils.isEmpty(mTakeGoodsBeanList.get(i).getThumb_img()) ? mTakeGoodsBeanList.get(i).getOriginal_img() : mTakeGoodsBeanList.get(i).getThumb_img();
                    mUrls.add(url);
                    mGoodIdList.add(mTakeGoodsBeanList.get(i).getGoods_id());
                }
            }
            // The count comes from the incoming list's size, e.g. 3 goods gives 共3款商品.
            mPreviewLiveRelatedProductsTv.setText(String.format("共%s款商品", mTakeGoodsBeanList.size()));
            mPictureAdapter.setData(mUrls);
            // The next button reads goods ids from the bean, not from mGoodIdList, so this write
            // is what makes publishing use the new selection.
            mLiveDetailsBean.setGoods(mTakeGoodsBeanList);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mTitlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View leftView) {
                // Only the left title-bar button acts, closing the screen; title and right taps do
                // nothing.
                finish();
            }

            @Override
            public void onTitleClick(View titleView) {

            }

            @Override
            public void onRightClick(View rightView) {

            }
        });
        // May be null; then no plan field or goods count is set and the picture adapter is not
        // created.
        mLiveDetailsBean = (LiveDetailsBean) getIntent().getSerializableExtra("livedetailsbean");

        // LivePlanOrHisActivity.mLiveCenterBean is dereferenced without a check, so it must be set
        // before this screen opens.
        TCUtils.showCirclePicWithUrl(this, mPreviewIConIv, LivePlanOrHisActivity.mLiveCenterBean.getHead_pic(), R.drawable.ic_head);
        TCUtils.setTextStr(mPreviewAnchorNameTv, LivePlanOrHisActivity.mLiveCenterBean.getNickname());
        TCUtils.setTextStr(mPreviewMemberIdTv, LivePlanOrHisActivity.mLiveCenterBean.getSlogan());
        // 设置控件内容
        if (mLiveDetailsBean != null) {
            // 直播计划的直播时间
            long time = 0;
            if (mLiveDetailsBean.getLive() != null) {
                time = mLiveDetailsBean.getLive().getPreplay_time();
            }
            // Date and time labels are set only for a positive preplay time; with 0 or no live
            // info they are left as they are.
            if (mLiveDetailsBean.getLive() != null && time > 0) {
                mPreviewLiveStartDateTv.setText(LiveDateUtils.changeDateShow("MM月dd日", mLiveDetailsBean.getLive().getPreplay_time()));
                mPreviewLiveStartTimeTv.setText(LiveDateUtils.changeDateShow("HH:mm", mLiveDetailsBean.getLive().getPreplay_time()));
            }
            // 直播计划的直播标题
            // 直播计划的直播描述
            if (mLiveDetailsBean.getLive() != null) {
                mPreviewLiveTitleTv.setText(mLiveDetailsBean.getLive().getTitle());
                mPreviewLiveDescTv.setText(mLiveDetailsBean.getLive().getContent());

                // 直播计划封面
                GlideUtils.loadImage(mPreviewLiveConverIv, mLiveDetailsBean.getLive().getCover(), 20);
            }

            if (mLiveDetailsBean.getGoods() != null) {
                mPreviewLiveRelatedProductsTv.setText(String.format("共%s款商品", mLiveDetailsBean.getGoods().size()));
            }

            // The horizontal goods strip and its adapter are created only when the bean is
            // present.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRelatedRecyclerView.setLayoutManager(linearLayoutManager);
            mPictureAdapter = new PictureAdapter();
            mRelatedRecyclerView.setAdapter(mPictureAdapter);
            List<LiveTakeGoodsBean> goods = mLiveDetailsBean.getGoods();
            mUrls.clear();
            mGoodIdList.clear();
            // Same thumbnail-first rule as onMessageEvent, filling the url and id lists from the
            // bean's goods.
            for (int i = 0; goods != null && i < goods.size(); i++) {
                String url = TextUtils.isEmpty(goods.get(i).getThumb_img()) ? goods.get(i).getOriginal_img() : goods.get(i).getThumb_img();
                mUrls.add(url);
                mGoodIdList.add(goods.get(i).getGoods_id());
            }
            mPictureAdapter.setData(mUrls);
        }
    }

    @Override
    protected MvpContract.LivePlanPreviewPresenter createPresenter() {
        return new MvpContract.LivePlanPreviewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_plan_preview;
    }

    /**
     * One handler for the three clickable views; their listeners are attached in
     * LivePlanPreviewActivity_ViewBinding.
     */
    @OnClick({R.id.tv_preview_member_id_copy, R.id.tv_live_preview_next, R.id.tv_preview_live_related_products})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preview_member_id_copy:
                // 复制会员号
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Appending "" turns the user id into its string form before it goes on the
                // clipboard.
                cm.setText(LivePlanOrHisActivity.mLiveCenterBean.getUser_id() + "");
                ToastUtils.show("复制成功");
                break;
            case R.id.tv_preview_live_related_products:
                // 跳转关联商品界面
                RouterUtils.openLiveSelectProductActivity(false, 0, mGoodIdList, mGoodIdList.size());
                break;
            case R.id.tv_live_preview_next:
                // 下一步操作
                // 发布直播计划
                if (mLiveDetailsBean == null) break;
                if (mLiveDetailsBean.getLive() == null) break;
                LiveDetailsBean.LiveBean liveBean = mLiveDetailsBean.getLive();
                ArrayList<String> goodsId = new ArrayList<>();
                for (int i = 0; mLiveDetailsBean.getGoods() != null && i < mLiveDetailsBean.getGoods().size(); i++) {
                    goodsId.add(mLiveDetailsBean.getGoods().get(i).getGoods_id());
                }
                // The preplay time is sent as a string, e.g. 12345 becomes "12345".
                presenter.createLive(liveBean.getTitle(), liveBean.getContent(), liveBean.getCover(), liveBean.getPreplay_time() + "", goodsId);
                break;
        }
    }

    /**
     * Presenter callback once the plan exists; the id goes on the bean before the bean is handed
     * to the details screen, so that screen receives it.
     */
    @Override
    public void createLivePlan(int live_plan_id) {
        mLiveDetailsBean.getLive().setL_id(live_plan_id);
        RouterUtils.openLivePlanDetailsActivity(live_plan_id, mLiveDetailsBean, true);
        // 通知已创建新的直播计划
        EventUtil.post("create_new_live_plan");
        finish();
    }
}

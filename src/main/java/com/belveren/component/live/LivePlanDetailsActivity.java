/*
 * Shows the details of one planned or past live broadcast and lets the anchor start or replay it,
 * share it, edit its linked products, or cancel or delete it. initViews reads the live id from the
 * intent, fills the anchor header from a static bean held by LivePlanOrHisActivity, and asks the
 * presenter for details. The presenter answers through the get...Result callbacks, which fill the
 * views. Share data is fetched on the first share tap and cached in fields, and the start-live
 * route also receives these cached fields. Product edits arrive as an EventBus message and are
 * sent to the presenter, and the screen changes only after changeTakeGoodsResult confirms them.
 */
package com.belveren.component.live;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.LivePosterShareDialog;
import com.cg.tvlive.dialog.MenuDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.dialog.ShareDialog;
import com.cg.tvlive.utils.DoubleClickHelper;
import com.cg.tvlive.utils.LiveDateUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.live.adapter.PictureAdapter;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播方案详情
 */
public class LivePlanDetailsActivity extends BasePresenterActivity<MvpContract.LiveDetailsPresenter> implements MvpContract.IDetailsLiveView {
    @BindView(R.id.tv_live_start)
    TextView mLiveStartTv;
    @BindView(R.id.iv_details_head_anchor)
    ImageView mDetailsHeadAnchorIv;
    @BindView(R.id.tv_details_anchor_name)
    TextView mDetailsAnchorNameTv;
    @BindView(R.id.tv_details_anchor_member_id)
    TextView mDetailsAnchorMemberIdTv;
    @BindView(R.id.tv_details_live_title)
    TextView mDetailsLiveTitleTv;
    @BindView(R.id.tv_details_live_start_date)
    TextView mDetailsLiveStartDateTv;
    @BindView(R.id.tv_details_live_start_time)
    TextView mDetailsLiveStartTimeTv;
    @BindView(R.id.tv_details_live_desc)
    TextView mDetailsLiveDescTv;
    @BindView(R.id.iv_details_live_conver)
    ImageView mDetailsLiveConverIv;
    @BindView(R.id.tv_details_live_related_products)
    TextView mDetailsLiveRelatedProductsTv;
    @BindView(R.id.rv_details_live_related_products)
    RecyclerView mLiveDetailsRecyclerView;
    /**
     * Shows mUrls, filled from the server's goods list, until an edit is confirmed; after that
     * changeTakeGoodsResult switches it to mFromSelUrls.
     */
    private PictureAdapter mPictureAdapter;
    @BindView(R.id.tv_nonuse)
    TextView tv_nonuse;
    //默认的生日
    private String strBirthday = "-1";
    /**
     * Thumbnail URLs from the server's goods list, rebuilt in place by setProductPicUrl.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * Goods ids taken from the latest product selection event, in the order received, and passed
     * to changeTakeGoods.
     */
    private ArrayList<String> mGoodIdFromSelList = new ArrayList<>();
    /**
     * Selection held until the presenter confirms the change, then stored into mLiveDetailsBean so
     * the product editor sees the new count.
     */
    private ArrayList<LiveTakeGoodsBean> mTakeGoodsBeanFromSelList = new ArrayList<>();
    private List<String> mFromSelUrls = new ArrayList<>();
    /**
     * Null until getLiveDetailsResult runs; the click handlers check it before reading the status
     * or the goods.
     */
    private LiveDetailsBean mLiveDetailsBean;
    /**
     * Live id from the intent extra l_id; every presenter call and every share uses it.
     */
    int mLId;
    /**
     * Cached share data; null means it has not been fetched yet or the last fetch failed, so the
     * next tap requests it again.
     */
    private LiveShareBean mLiveShareBean;
    private LivePosterShareBean mLivePosterShareBean;
    @BindView(R.id.view_divider2)
    View viewDivider2;
    /**
     * True when the screen is opened from the plan list; it switches the menu and dialog texts
     * between cancel and delete.
     */
    private boolean mFromliveplan;

    /**
     * 接收方法
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only three event keys are handled and any other event is ignored. For a product
        // selection, the id and URL lists are rebuilt from scratch, null beans are skipped, and
        // the change goes to the server before the screen updates.
        if (event.equals("selected_live_product")) {// 直播产品选择了
            mTakeGoodsBeanFromSelList = (ArrayList<LiveTakeGoodsBean>) event.getData();
            mGoodIdFromSelList.clear();
            mFromSelUrls.clear();
            for (int i = 0; mTakeGoodsBeanFromSelList != null && i < mTakeGoodsBeanFromSelList.size(); i++) {
                if (mTakeGoodsBeanFromSelList.get(i) != null) {
                    // The thumbnail is preferred, and a null or empty thumbnail falls back to the
                    // original image URL.
                    String url = TextUtils.isEmpty(mTakeGoodsBeanFromSelList.get(i).getThumb_img()) ? mTakeGoodsBeanFromSelList.get(i).getOriginal_img() : mTakeGoodsBeanFromSelList.get(i).getThumb_img();
                    mFromSelUrls.add(url);
                    mGoodIdFromSelList.add(mTakeGoodsBeanFromSelList.get(i).getGoods_id());
                }
            }
            presenter.changeTakeGoods(mLId, mGoodIdFromSelList);
        } else if (event.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存海报成功！");
        } else if (event.equals("finish_live_details")) {
            finish();
        }
    }

    @Override
    protected MvpContract.LiveDetailsPresenter createPresenter() {
        return new MvpContract.LiveDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_plan_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("直播详情");
        setFitSystem(true);
        tv_nonuse.setVisibility(View.VISIBLE);
        tv_nonuse.setText("更多");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLiveDetailsRecyclerView.setLayoutManager(linearLayoutManager);
        mPictureAdapter = new PictureAdapter();
        // The adapter starts with the empty mUrls list and is refilled once the details arrive.
        mPictureAdapter.setData(mUrls);
        mLiveDetailsRecyclerView.setAdapter(mPictureAdapter);
        // getExtras() must be non-null here; if the l_id key is missing, Bundle.getInt returns 0.
        mLId = getIntent().getExtras().getInt("l_id");

        mFromliveplan = getIntent().getExtras().getBoolean("fromliveplan");

        // The header data is read from the static bean on LivePlanOrHisActivity without a null
        // check, so that bean must be set before this screen opens.
        TCUtils.showCirclePicWithUrl(this, mDetailsHeadAnchorIv, LivePlanOrHisActivity.mLiveCenterBean.getHead_pic(), R.drawable.ic_head);
        TCUtils.setTextStr(mDetailsAnchorNameTv, LivePlanOrHisActivity.mLiveCenterBean.getNickname());
        TCUtils.setTextStr(mDetailsAnchorMemberIdTv, LivePlanOrHisActivity.mLiveCenterBean.getSlogan());
        //获取服务器数据
        presenter.getLiveDetails(mLId);
    }


    /**
     * 设置产品图片地址
     */
    private void setProductPicUrl(List<LiveTakeGoodsBean> list) {
        // A null list leaves the count text unchanged but still clears the pictures.
        if (list != null) {
            // For example, three goods show 共3款商品.
            mDetailsLiveRelatedProductsTv.setText(String.format("共%s款商品", list.size()));
        }
        mUrls.clear();
        String url;
        for (int i = 0; list != null && i < list.size(); i++) {
            url = TextUtils.isEmpty(list.get(i).getThumb_img()) ? list.get(i).getOriginal_img() : list.get(i).getThumb_img();
            mUrls.add(url);
        }
        mPictureAdapter.setData(mUrls);
    }


    @OnClick({R.id.tv_details_anchor_member_id_copy, R.id.ll_live_share, R.id.tv_live_start, R.id.tv_details_live_related_products})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_details_anchor_member_id_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the anchor's user id, not the slogan shown in the member-id field.
                clipboard.setText("" + LivePlanOrHisActivity.mLiveCenterBean.getUser_id());
                ToastUtils.show("复制成功");
                break;
            case R.id.ll_live_share://分享
                // Each share option uses its cached bean if one is present. Otherwise it asks the
                // presenter, and the matching result callback caches the bean and completes the
                // share.
                new ShareDialog.Builder(this)
                        .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        .setListener(new ShareDialog.IOnShareListener() {
                            @Override
                            public void wechatFriendsShare() {
                                if (mLiveShareBean != null) {
                                    WxShareUtils.shareMini(LivePlanDetailsActivity.this, mLiveShareBean, mLId);
                                } else {
                                    presenter.getLiveShareWx(mLId);
                                }
                            }

                            @Override
                            public void wechatPosterShare() {
                                if (mLivePosterShareBean != null) {
                                    setPosterShareData(mLivePosterShareBean);
                                } else {
                                    presenter.getLiveSharePoster(mLId);
                                }
                            }
                        })
                        .show();
                break;
            case R.id.tv_live_start://开始直播
                // Taps are ignored until the details have loaded.
                if (mLiveDetailsBean == null || mLiveDetailsBean.getLive() == null) {
                    return;
                }
                switch (mLiveDetailsBean.getLive().getStatus()) {
                    // Statuses 0 to 2 open the anchor camera screen with the cached share beans,
                    // which are still null if no share was requested yet. The launch is skipped
                    // when DoubleClickHelper reports a repeated click.
                    case 0:
                    case 1:
                    case 2:
                        //跳转到直播页面
                        if (!DoubleClickHelper.isOnDoubleClick())
                            RouterUtils.openTCCameraAnchorActivity(mLId, mLiveShareBean, mLivePosterShareBean, mLiveDetailsBean);
                        break;
                    // Statuses 3 and 4 replay from play_url, or show a toast when that URL is
                    // empty.
                    case 3:
                    case 4:
                        //回放
                        if (mLiveDetailsBean == null || mLiveDetailsBean.getLive() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(mLiveDetailsBean.getLive().getPlay_url())) {
                            RouterUtils.openTCPlaybackActivity(mLiveDetailsBean.getLive().getCover(), mLiveDetailsBean.getLive().getPlay_url());
                        } else {
                            ToastUtils.show("播放地址为空");
                        }
                        break;
                    // Statuses 5 and 6 do nothing here; setLiveData also disables the button for
                    // them.
                    case 5:
                    case 6:
                        //灰色不能点击
                        break;
                }
                break;
            case R.id.tv_details_live_related_products://编辑直播关联产品
                // The first argument is false only when the details are loaded and the status is 0
                // to 2; for example, status 3 or details not yet loaded pass true. The last
                // argument is the current goods count, or 0 when it is unknown.
                RouterUtils.openLiveSelectProductActivity(!(mLiveDetailsBean != null && mLiveDetailsBean.getLive() != null && mLiveDetailsBean.getLive().getStatus() <= 2), mLId, null, mLiveDetailsBean != null && mLiveDetailsBean.getGoods() != null ? mLiveDetailsBean.getGoods().size() : 0);
                break;
        }
    }

    @Override
    protected void onNonuseClick() {
        // The loop runs once, so the menu holds exactly one entry, chosen by mFromliveplan.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            data.add(mFromliveplan ? "取消直播" : "删除直播");
        }

        new MenuDialog.Builder(this)
                .setList(data)
                // 设置列表宽度
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                // 设置事件监听
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String s) {
                        // A second dialog confirms the action. onConfirm does nothing, while
                        // onCancel performs the cancel or delete.
                        new MessageDialog.Builder(LivePlanDetailsActivity.this)
                                // 消息内容
                                .setMessage(mFromliveplan ? "直播取消后，已订阅的用户会受到提醒" : "删除直播后，用户将不能查看回放")
                                .setWidth(AdaptScreenUtils.pt2Px(303))
                                // 确定按钮文本
                                .setConfirm(mFromliveplan ? "暂不取消" : "暂不删除", "#7B45EF")
                                .setCancel(mFromliveplan ? "取消直播" : "删除直播", "#111a34")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        if (mFromliveplan) {
                                            // On success the presenter answers through
                                            // liveCancelResult or liveDeleteResult, and both of
                                            // these close the screen.
                                            presenter.liveCancel(mLId);
                                        } else {
                                            presenter.liveDelete(mLId);
                                        }
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    public void changeTakeGoodsResult() {
        // The count uses the size of the selected bean list, null entries included, while the
        // pictures use the filtered URL list built in onMessageEvent.
        mDetailsLiveRelatedProductsTv.setText(String.format("共%s款商品", mTakeGoodsBeanFromSelList.size()));
        mPictureAdapter.setData(mFromSelUrls);
        if (mLiveDetailsBean != null) {
            // Keeps the details bean in step with the edit, so the product editor receives the
            // updated goods count.
            mLiveDetailsBean.setGoods(mTakeGoodsBeanFromSelList);
        }
    }

    @Override
    public void getLiveDetailsResult(LiveDetailsBean liveDetailsBean) {
        // The field must be assigned before setLiveData, because setLiveData reads the preplay
        // time from the stored field.
        mLiveDetailsBean = liveDetailsBean;
        setLiveData(mLiveDetailsBean.getLive());
        setProductPicUrl(liveDetailsBean.getGoods());
    }
    @Override
    public void liveCancelResult(Object liveShareBean) {
        ToastUtils.show("取消成功！");
        // Posts an event so other screens can react to the cancelled plan, then closes this
        // screen.
        EventUtil.post("cancel_new_live_plan");
        finish();
    }

    @Override
    public void liveDeleteResult(Object liveShareBean)  {
        ToastUtils.show("删除成功！");
        // Posts an event so other screens can react to the deleted live, then closes this screen.
        EventUtil.post("delete_old_live_his");
        finish();
    }

    @Override
    public void getLivePosterShareResult(LivePosterShareBean livePosterShareBean) {
        // Cached so a later poster tap opens the dialog without another request.
        mLivePosterShareBean = livePosterShareBean;
        setPosterShareData(livePosterShareBean);
    }

    @Override
    public void getLivePosterShareError(String error) {
        // Clearing the cache makes the next poster tap request the data again.
        mLivePosterShareBean = null;
        ToastUtils.show(error);
    }

    @Override
    public void getLiveShareResult(LiveShareBean liveShareBean) {
        mLiveShareBean = liveShareBean;
        // Cached first, so later taps share directly without another request.
        WxShareUtils.shareMini(this, mLiveShareBean, mLId);
    }

    @Override
    public void getLiveShareError(String error) {
        // Clearing the cache makes the next friends-share tap request the data again.
        mLiveShareBean = null;
        ToastUtils.show(error);
    }

    /**
     * 设置公共数据
     *
     * @param data
     */
    private void setLiveData(LiveDetailsBean.LiveBean data) {
        // Null live data leaves every view as laid out.
        if (data == null) {
            return;
        }
        // A status outside 0 to 6 leaves the button unchanged, but the text fields below are still
        // filled.
        switch (data.getStatus()) {//0~2:开始直播 3、4:回放 5:已取消 6:已过期
            case 0:
            case 1:
            case 2:
                mLiveStartTv.setText("开始直播");
                // Statuses 0 to 4 share the same gradient and stay clickable; only the text
                // differs.
                mLiveStartTv.setBackgroundDrawable(ResUtil.getDrawable(R.drawable.shape_bg_gradient_b700ff_to_7b45ef));
                mLiveStartTv.setEnabled(true);
                break;
            case 3:
            case 4:
                mLiveStartTv.setText("回放");
                mLiveStartTv.setBackgroundDrawable(ResUtil.getDrawable(R.drawable.shape_bg_gradient_b700ff_to_7b45ef));
                mLiveStartTv.setEnabled(true);
                break;
            case 5:
                mLiveStartTv.setText("已取消");
                // Cancelled and expired lives get a flat grey background and a disabled button, so
                // their taps never reach onViewClicked.
                mLiveStartTv.setBackgroundColor(ResUtil.getColor(R.color.color_c6c6ca));
                mLiveStartTv.setEnabled(false);
                break;
            case 6:
                mLiveStartTv.setText("已过期");
                mLiveStartTv.setBackgroundColor(ResUtil.getColor(R.color.color_c6c6ca));
                mLiveStartTv.setEnabled(false);
                break;
        }
        mDetailsLiveTitleTv.setText(data.getTitle());
        // Reads the stored bean, which is the same object as data when called from
        // getLiveDetailsResult. A zero or negative preplay time leaves the date and time fields as
        // laid out.
        if (mLiveDetailsBean.getLive() != null && mLiveDetailsBean.getLive().getPreplay_time() > 0) {
            // The same timestamp is formatted twice: month and day here, hour and minute on the
            // next line.
            mDetailsLiveStartDateTv.setText(LiveDateUtils.changeDateShow("MM月dd日", mLiveDetailsBean.getLive().getPreplay_time()));//直播开始时间
            mDetailsLiveStartTimeTv.setText(LiveDateUtils.changeDateShow("HH:mm", mLiveDetailsBean.getLive().getPreplay_time()));
        }
        mDetailsLiveDescTv.setText(data.getContent());
        GlideUtils.loadImage(mDetailsLiveConverIv, data.getCover() , 20);
    }

    private void setPosterShareData(LivePosterShareBean data) {
        // Only appid and img are filled; savePosterPic reads the image URL back from this bean.
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = data.getAppid();
        shareInfoBean.img = data.getImg();

        new LivePosterShareDialog.Builder(this)
                .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setImgUrl(data.getImg())
                .setListener(new LivePosterShareDialog.IOnPosterShareListener() {
                    @Override
                    public void savePosterPic() {
                        // With no image URL there is nothing to save.
                        if (TextUtils.isEmpty(shareInfoBean.img)) {
                            return;
                        }
                        RxPermissions rxPermissions = new RxPermissions(LivePlanDetailsActivity.this);
                        // Saving needs the storage write permission; a denial shows a prompt
                        // pointing to the app settings.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe((Boolean aBoolean) -> {
                                    if (aBoolean) {
                                        // The image is saved on a new thread rather than the main
                                        // thread. The file name is liveposter plus the live id,
                                        // for example liveposter12 for live 12.
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                ImageUtils.saveImageToGallery(LivePlanDetailsActivity.this, shareInfoBean.img, true, "liveposter" + mLId);
                                            }
                                        }.start();

                                    } else {
                                        PermissUtils.showOpenAppSettingDialog("请允许APP所需存储权限");
                                    }
                                });
                    }
                })
                .show();
    }

}

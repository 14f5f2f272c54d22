/*
 * Runs the anchor's side of a live broadcast. It reads the live details and share data from the
 * launching intent and asks the presenter to start the live; on success it logs into IM, and
 * startPublish, called from the base class, opens the camera preview with the stored beauty
 * settings. Presenter callbacks drive everything else: the goods list with up to three recommended
 * goods; admin, mute and kick-out changes, which are written to IMMessageMgr's shared lists and
 * sent to the room as custom messages; friend invitations; poster and mini-program sharing; and
 * lottery drafts with a draw countdown. mLId is the key passed on almost every presenter call, and
 * onDestroy asks the presenter to stop the live only if mIsStartedLive is set.
 */
package com.belveren.component.live;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.LotteryBean;
import com.cg.tvlive.bean.SaveLotteryBean;
import com.cg.tvlive.beauty.TCBeautyControl;
import com.cg.tvlive.beauty.TCBeautyDialogFragment;
import com.cg.tvlive.dialog.AdminListDialog;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.ForbiddenOrRemoveRecordDialog;
import com.cg.tvlive.dialog.LiveBottomMoreDialog;
import com.cg.tvlive.dialog.LivePosterShareDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.dialog.ReleaseLuckyDrawDialog;
import com.cg.tvlive.dialog.ShareDialog;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.cg.tvlive.utils.CloneUtils;
import com.cg.tvlive.utils.FileUtil;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CountDownUtil;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.LiveRoomFirendsListDialog;
import com.belveren.component.biz.dialog.LiveRoomProductsDialog;
import com.belveren.component.live.adapter.RecGoodsAdapter;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.LiveRoomFriendBean;
import com.belveren.module_base.bean.LiveRoomInviteFriendInfo;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Module:   TCCameraAnchorActivity
 * <p>
 * Function: 1. 主播开始进行直播
 */
public class TCCameraAnchorActivity extends TCBaseAnchorActivity {

    private static final String TAG = TCCameraAnchorActivity.class.getSimpleName();

    /**
     * Rebuilt on every call to setOfficeLineDialog, so it always refers to the most recently shown
     * offline prompt.
     */
    private MessageDialog.Builder mOfficeLineDialogBuilder;


    /**
     * Holds only the goods whose select flag is 1. getTakeGoods builds it, and the pos values
     * passed by the products dialog and liveRecGoodResult index into it, so its order must stay
     * the same between a recommend request and its result.
     */
    private ArrayList<LiveTakeGoodsBean> mLiveTakeGoodsBeansList; //商品列表

    private RecyclerView mRecGoodsRv;
    private RecGoodsAdapter mRecGoodsAdapter; //推荐商品的列表适配器

    /**
     * At most three recommended goods, newest first, kept in the same order as mRecGoodsPosList so
     * that an index in one list matches the other.
     */
    private List<LiveTakeGoodsBean> mRecGoodsList = new ArrayList<>(); //推荐商品的列表
    /**
     * Every add or remove must hit both lists at the same index; a mismatch would demote or drop
     * the wrong good when a fourth one is recommended.
     */
    private ArrayList<Integer> mRecGoodsPosList = new ArrayList<>(3);   //在推荐商品前3时，所点操作的位置在商品列表中的位置，适配可以把最后一个推荐的产品变成普通产品；


    private TXCloudVideoView mTXCloudVideoView;
    private TCBeautyControl mBeautyControl;
    private TextView mLiveProductTv;  //商品数量文本
    private TextView mLiveAnchorNameTv;  //主播名称
    private ReleaseLuckyDrawDialog.Builder mReleaseLuckyDrawDialog;

    private ImageView mHeadIcon;
    private ImageView mLiveHeadBottomIv;

    //动画显示相关
    private TextView mBroadcastTime;
    private ImageView mRecordBall;
    private ObjectAnimator mObjAnim;
    private LiveRoomProductsDialog.Builder mProductsDialogBuilder;
    private LiveRoomFirendsListDialog.Builder mFirendsListBuilder;
    /**
     * Set just before the first getTakeGoods request in initView and cleared by its result, so
     * later taps on the goods count do open the dialog.
     */
    private boolean isCheckRecGoods = false; //首次拉取商品时不弹出商品列表
    /**
     * Unreleased lottery draft used to prefill the release dialog; null when none is known or
     * after a draw is published.
     */
    private LotteryBean mLotteryBean = null;
    private CountDownUtil mCountDownUtil;
    @BindView(R.id.tv_live_prize_draw_time)
    TextView mlivePrizeDrawTimeTv; //直播间 开奖时间  文本
    @BindView(R.id.iv_live_prize_draw_time)
    View mlivePrizeDrawTimeIv; //直播间 开奖时间  图片

    /**
     * Created together with the activity and used only to request storage permission when saving a
     * poster.
     */
    RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * ll_id of the saved but unpublished lottery, passed to saveLottery; 0 when no draft is known,
     * and reset to 0 after publishing.
     */
    private int mLlidInt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The connection-conflict prompt is raised only once the live has started, while
        // finish_live_room closes the activity in any state.
        if (mIsStartedLive) {
            if (event.getMessage().equals("live_im_connection_conflict")) {
                setOfficeLineDialog();
            }
        }
        if ("finish_live_room".equals(event.getMessage())) {
            finish();
        }
    }

    /**
     * Counts every onTextSend call, including the ones rejected below.
     */
    int count = 0;

    @Override
    public void onTextSend(String msg, boolean isCustomMsg) {
        count++;
        if (!IMMessageMgr.mLoginSuccess || IMMessageMgr.mIsForceOffline) {//未登录成功或被强制下线，不能发送聊天消息
            setOfficeLineDialog();
            return;
        }
        if (msg.length() == 0) return;

        // Rate limit: mSendMsgTime is updated only in the onSuccess callback, so a failed send
        // does not start the wait. For example, a success at 10000 ms of elapsed time blocks
        // further sends until 15000 ms.
        long curTime = SystemClock.elapsedRealtime();
        if ((curTime - mSendMsgTime) < 5 * 1000) {
            ToastUtils.show("你说的太快，请等一会");
            return;
        }

        // The input is cleared only after every check passes, so a message rejected as too fast
        // stays in the box for another try.
        if (mInputTextMsgDialog != null) {
            mInputTextMsgDialog.clearInput();
        }


        //组装用户界面数据
        LiveUserInfo liveUserInfo = new LiveUserInfo(LivePlanOrHisActivity.mLiveCenterBean);
        // The sender info comes from the anchor's profile held in LivePlanOrHisActivity, with the
        // admin and live flags forced to 1 and the mute and kick-out flags to 0.
        liveUserInfo.setIsAdmin(1);
        liveUserInfo.setIsLive(1);
        liveUserInfo.setIsForbidTalk(0);
        liveUserInfo.setIsKickOut(0);
        liveUserInfo.setMsg(msg);

        // Added to the local chat before the network send, so it appears even if sendRoomCustomMsg
        // then fails.
        notifyMsg("ordinary_chat", liveUserInfo);

        mLiveRoom.sendRoomCustomMsg("customText", liveUserInfo, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.d(TAG, "sendRoomCustomMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomCustomMsg success:");
                mSendMsgTime = SystemClock.elapsedRealtime();
            }
        });
    }

    private void setOfficeLineDialog() {//登录其他端
        mOfficeLineDialogBuilder = new MessageDialog.Builder(this);
        mOfficeLineDialogBuilder
                .setMessage("您已被其他端的登录挤下线，请确保不要多端登录，您将无法收发信息，是否重新连接服务器？")
                .setConfirm("重新连接", "#7B45EF")
                .setCancel("取消", "#111a34")
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Reconnect path: with a room bean from an earlier start, only IM is
                        // logged in again; otherwise the live is started afresh and
                        // liveStartSuccessResult performs the IM login.
                        if (mLiveRoomBean != null)
                            loginIm(mLiveRoomBean, true);
                        else {
                            presenter.liveStart(mLId);
                        }
                    }

                    // Cancelling leaves IM offline; the prompt appears again on the next send
                    // attempt or conflict event.
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }


    @Override
    protected void initView() {
        //日志上传
        try {
            // Uploads live logs found on disk, and onUploadTxtSuccess deletes them afterwards. Any
            // exception is swallowed so that a log problem does not stop the room view from being
            // set up.
            List<File> logTxtList = FileUtil.getLiveLog(this);
            if (logTxtList != null && logTxtList.size() > 0) {
                presenter.uploadLogTxt(logTxtList);
            }
        } catch (Exception e) {

        }


        hideToolbar();
        StatusBarUtil.transparencyBar(this);
        mLiveDetailsBean = (LiveDetailsBean) getIntent().getSerializableExtra("livedetailsbean");
        mLivePosterShareBean = (LivePosterShareBean) getIntent().getSerializableExtra("livepostersharebean");
        mLiveShareBean = (LiveShareBean) getIntent().getSerializableExtra("livesharebean");
        mLId = getIntent().getIntExtra("l_ld", 0);
        // The live id is given to mLiveRoom before super.initView runs and before the presenter
        // requests below. A missing extra gives 0, which skips the start and all the fetches at
        // the end.
        mLiveRoom.setLiveId(mLId);
        findViewById(R.id.ll_activity).setFitsSystemWindows(false);
        super.initView();

        mRecGoodsRv = (RecyclerView) findViewById(R.id.rv_recommend_goods);
        mLiveProductTv = (TextView) findViewById(R.id.tv_icon_ive_room_products); //商品数量文本
        mViewsBubbleCountTv = (TextView) findViewById(R.id.tv_live_views_bubble_count); //刷一刷点赞的数量文本
        mLiveAnchorNameTv = (TextView) findViewById(R.id.tv_anchor_name); //主播名称

        //设置默认的商品列表数量
        if (mLiveDetailsBean != null) {
            // Shows the goods count from the intent details at once; getTakeGoods later replaces
            // it with the count of selected goods only.
            mLiveProductTv.setText(mLiveDetailsBean.getGoods().size() + "");
            if (mLiveDetailsBean.getLive() != null) {
                mPopularityCount = mLiveDetailsBean.getLive().getViews();
                mViewsBubbleCount = mLiveDetailsBean.getLive().getViews_bubble() + "";

                mPopularityCountTv.setText(String.format(Locale.CHINA, "人气：%s", mPopularityCount));  //设置人气值
                mViewsBubbleCountTv.setText(String.format(Locale.CHINA, "%s", mViewsBubbleCount));  //设置刷一刷点赞值
            }
        }

        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        mRecGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        mRecGoodsAdapter = new RecGoodsAdapter();
        mRecGoodsAdapter.setData(mRecGoodsList);
        mRecGoodsRv.setAdapter(mRecGoodsAdapter);


        mBroadcastTime = findViewById(R.id.anchor_tv_broadcasting_time);
        // Starts at zero; onBroadcasterTimeUpdate rewrites it on each tick.
        mBroadcastTime.setText(String.format(Locale.US, "%s", "00:00:00"));
        mRecordBall = findViewById(R.id.anchor_iv_record_ball);

        mHeadIcon = findViewById(R.id.anchor_iv_head_icon);
        //本地自己取
        showHeadIcon(mHeadIcon, LivePlanOrHisActivity.mLiveCenterBean.getHead_pic()); //主播头像

        mLiveHeadBottomIv = findViewById(R.id.iv_live_head_bottom);
        Glide.with(this).asGif().load(R.drawable.ic_live_head_bottom).into(mLiveHeadBottomIv);

        if (mLiveDetailsBean != null && mLiveDetailsBean.getLive_user() != null) {
            TCUtils.setTextStr(mLiveAnchorNameTv, mLiveDetailsBean.getLive_user().getNickname());

        }

        // Built around mLiveRoom; startPublish later reads its params to apply beauty settings to
        // the preview.
        mBeautyControl = new TCBeautyControl(mLiveRoom);

        mTXCloudVideoView.setVisibility(View.VISIBLE);

        mBeautyControl.getParams();
        // Starts the live only when record permission is already held and the id is positive;
        // otherwise onRequestPermissionsResult starts it when the result for request code 100
        // arrives.
        if (TCUtils.checkRecordPermission(this) && mLId > 0) {
            presenter.liveStart(mLId);
        }

        if (mLId > 0) {
            // Marks the goods fetch below as silent, so its result fills the count and the
            // recommended strip without opening the products dialog.
            isCheckRecGoods = true;
            //发起接口：拉取直播间的带货列表
            presenter.getTakeGoods(mLId, 1);
            // Lottery state, mute and kick-out lists, and admins are loaded up front, so
            // IMMessageMgr's lists are filled before any management dialog reads them.
            presenter.getLotteryInfo(mLId);
            presenter.getLiveBlackBook(mLId, LivePlanOrHisActivity.mLiveCenterBean.getUser_id());
            presenter.getAdminLists(mLId);


        }
    }

    private void showHeadIcon(ImageView head_pic, String headPic) {
        TCUtils.showCirclePicWithUrl(this, head_pic, headPic, R.drawable.ic_head);
    }

    @Override
    protected void onDestroy() {
        // Posts live_status first. liveStop is requested only if the live started, and either of
        // its results, success or error, opens the finish page.
        EventUtil.post("live_status");

        if (mIsStartedLive) {
            presenter.liveStop(mLId);
        }
        super.onDestroy();
        stopRecordAnimation();
        if (null != mCountDownUtil) {
            mCountDownUtil.onDestroy();
        }
        // IMMessageMgr is used through static members, so its lists are cleared here rather than
        // outliving this room.
        IMMessageMgr.clearList();
    }

    @Override
    protected void stopPublish() {
        super.stopPublish();
    }

    @Override
    protected void onCreateRoomSuccess() {
        super.onCreateRoomSuccess();
    }

    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    @Override
    protected void onBroadcasterTimeUpdate(long second) {
        super.onBroadcasterTimeUpdate(second);
        mBroadcasterTimeLong = second;
        // While the swipe controller is moving, the time label is not redrawn;
        // mBroadcasterTimeLong still keeps the latest second.
        if (!mTCSwipeAnimationController.isMoving())
            mBroadcastTime.setText(TCUtils.formattedTime(second));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_icon_ive_room_products:  //商品列表
                // Refetches the goods; because isCheckRecGoods is false after the first result,
                // this response opens the products dialog.
                presenter.getTakeGoods(mLId, 1);
                break;
            case R.id.iv_live_gift: //抽奖
                // The lottery dialog opens only when liveCheckIsAllowLotteryResult reports true.
                presenter.liveCheckIsAllowLottery(); //检测是否可以抽奖
                break;
            case R.id.iv_live_pause: //关闭直播间列表
                showExitInfoDialog("当前正在直播，是否退出直播？", false, true);
                break;
            case R.id.iv_live_share: //分享
                new ShareDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                        .setWidth(-1)
                        .setListener(new ShareDialog.IOnShareListener() {
                            @Override
                            public void wechatFriendsShare() {
                                //微信小程序分享
                                if (mLiveShareBean != null) {
                                    // Uses the share data from the intent or from an earlier
                                    // fetch; when there is none, it fetches the data and
                                    // getLiveShareResult shares once it arrives.
                                    WxShareUtils.shareMini(TCCameraAnchorActivity.this, mLiveShareBean,mLId);
                                } else {
                                    presenter.getLiveShareWx(mLId);
                                }
                            }

                            @Override
                            public void wechatPosterShare() {
                                // Same pattern for the poster: use the cached bean, or fetch it
                                // and let getLivePosterShareResult open the dialog.
                                if (mLivePosterShareBean != null) {
                                    setPosterShareData(mLivePosterShareBean);
                                } else {
                                    presenter.getLiveSharePoster(mLId);
                                }
                            }
                        }).show();
                break;
            case R.id.tv_chat_input_msg: //输入聊天消息
                showInputMsgDialog();
                break;
            case R.id.cc_friends_list:  //好友列表
                presenter.getInviteListInfo(mLId);
                break;
            case R.id.iv_live_bottom_more:  //更多
                new LiveBottomMoreDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                        .setWidth(-1)
                        .setListener(new LiveBottomMoreDialog.IOperationListener() {
                            @Override
                            public void opera(String title) {
                                if ("美颜".equals(title)) {
                                    // Beauty panel toggle: a tap while the panel is added
                                    // dismisses it.
                                    if (mBeautyControl.isAdded()) {
                                        mBeautyControl.dismiss();
                                    } else {
                                        mBeautyControl.show(getFragmentManager(), "");
                                    }
                                } else if ("镜头".equals(title)) {  //切换镜头
                                    if (mLiveRoom != null) {
                                        mLiveRoom.switchCamera();
                                    }
                                } else if ("镜像".equals(title)) {
                                    mLiveRoom.setMirror();
                                } else if ("管理员".equals(title)) { //管理员列表
                                    // A new admin dialog is built from IMMessageMgr's current
                                    // admin list each time; the field lets liveSetAdminResult
                                    // refresh it after a revoke.
                                    mAdminListDialogBuilder = null;
                                    mAdminListDialogBuilder = ((AdminListDialog.Builder) new AdminListDialog.Builder(TCCameraAnchorActivity.this, R.style.MyBaseDialogInLiveStyle)
                                            .setWidth(-1))
                                            .setData(IMMessageMgr.getAdminList())
                                            .setListener(new AdminListDialog.ICancelAdminListener() {
                                                @Override
                                                public void cacelAdmin(LiveUserInfo liveUserInfo) {  //撤销管理员
                                                    // Revoking takes the live id from mLiveDetailsBean
                                                    // rather than mLId and passes 0; liveSetAdminResult
                                                    // handles the outcome.
                                                    presenter.liveSetLiveAdmin(mLiveDetailsBean.getLive().getL_id(), liveUserInfo, 0);
                                                }
                                            });
                                    mAdminListDialogBuilder.show();
                                } else if ("管理记录".equals(title)) { //禁言/踢出 记录
                                    // The record dialog lists the current mutes and kick-outs. Its
                                    // recall actions pass 0 to undo them, and liveForbidTalkResult
                                    // or liveKickOutResult then refresh this dialog's lists.
                                    mAudienceManageDialogBuilder = null;
                                    mForbiddenOrRemoveRecordDialogBuilder = ((ForbiddenOrRemoveRecordDialog.Builder) new ForbiddenOrRemoveRecordDialog.Builder(TCCameraAnchorActivity.this, R.style.MyBaseDialogInLiveStyle)
                                            .setWidth(-1))
                                            .setData(IMMessageMgr.getForbiddenTalkList(), IMMessageMgr.getKickOutList());

                                    mForbiddenOrRemoveRecordDialogBuilder.setListener(new ForbiddenOrRemoveRecordDialog.IOperationRecallListener() {
                                        @Override
                                        public void recallForbidden(LiveUserInfo liveUserInfo) { //解除禁言
                                            presenter.liveForbidTalk(mLId, liveUserInfo, 0);
                                        }

                                        @Override
                                        public void recallKickout(LiveUserInfo liveUserInfo) {  //移除踢出
                                            presenter.liveKickOut(mLId, liveUserInfo, 0);
                                        }
                                    });
                                    mForbiddenOrRemoveRecordDialogBuilder.show();
                                }
                            }
                        }).show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void setPosterShareData(LivePosterShareBean livePosterShareBean) {
        // Only appid and img are filled; img is the field the save action checks and passes on.
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = livePosterShareBean.getAppid();
        shareInfoBean.img = livePosterShareBean.getImg();

        new LivePosterShareDialog.Builder(this)
                .setHeight(-1)
                .setWidth(-1)
                .setImgUrl(livePosterShareBean.getImg())
                .setListener(new LivePosterShareDialog.IOnPosterShareListener() {
                    @Override
                    public void savePosterPic() {
                        //保存海报图片
                        if (TextUtils.isEmpty(shareInfoBean.img)) {
                            return;
                        }
                        // Without an image URL nothing is saved. Otherwise storage write
                        // permission is requested first, and a denial opens the app-settings
                        // prompt.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                // The save runs on a separate thread, off the main thread; its
                                // name argument is built from the live id, for example
                                // liveposter42 for mLId 42.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        ImageUtils.saveImageToGallery(TCCameraAnchorActivity.this, shareInfoBean.img, true, "liveposter" + mLId);
                                    }
                                }.start();
                            } else {
                                PermissUtils.showOpenAppSettingDialog("请允许APP所需存储权限");
                            }
                        });
                    }
                }).show();
    }


    //调出消息输入框
    public void showInputMsgDialog() {
        // Stretches the input dialog to the full display width and asks for the soft keyboard both
        // through the window mode and after showing it.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        mInputTextMsgDialog.showSoftInputFromWindow();
    }

    @Override
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // The record-ball animation is cancelled before the base class shows the error and quits.
        stopRecordAnimation();
        super.showErrorAndQuit(errorCode, errorMsg);
    }

    @Override
    public void getLiveRoomAdminListResult(List<LiveUserInfo> adminList) {
        // The admin list is stored in IMMessageMgr, where the admin dialog reads it.
        IMMessageMgr.setAdminList(adminList);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void livePauseResult() {

    }

    @Override
    public void liveResumeResult() {

    }

    @Override
    public void liveStartSuccessResult(LiveRoomBean liveRoomBean) {
        // IM login follows a successful start; false marks it as the first login, unlike the
        // reconnect in setOfficeLineDialog, which passes true.
        loginIm(liveRoomBean, false);
    }

    @Override
    public void liveStartErrorResult(String sz) {
        // Writes the failure text through FileUtil under this live id, then clears the started
        // flag so that onDestroy does not request liveStop, and shows an exit dialog.
        FileUtil.writeFile(this, mLId, "liveStart" + sz);
        mIsStartedLive = false;
        showExitInfoDialog(sz, true, false);
    }

    @Override
    public void liveStopResult() {
        //跳转直播结束页
        if (mLId >= 0) {
            // Both stop outcomes open the finish page for the same id.
            RouterUtils.openLiveFinishActivity(mLId);
        }
    }

    @Override
    public void liveStopResultError(String error) {
        //跳转直播结束页
        if (mLId >= 0) {
            RouterUtils.openLiveFinishActivity(mLId);
        }
    }

    @Override
    public void liveBlackBookResult(List<LiveUserInfo> forbidTalkList, HashMap<Integer, String> forbidTalkTimeStampMap, List<LiveUserInfo> kickOutList, HashMap<Integer, String> kickoutTimeStampMap) {
        // The server's mute and kick-out lists, with their timestamp maps, are handed to
        // IMMessageMgr, where the management dialogs read them.
        IMMessageMgr.setForbidTalkList(forbidTalkList, forbidTalkTimeStampMap);
        IMMessageMgr.setKickOutList(kickOutList, kickoutTimeStampMap);
    }

    @Override
    public void getTakeGoods(List<LiveTakeGoodsBean> mList) {
        // A new list is made on every result, keeping only the goods whose select flag is 1; the
        // products dialog is also rebuilt around it.
        mLiveTakeGoodsBeansList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect() == 1) {
                mLiveTakeGoodsBeansList.add(mList.get(i));
            }
        }
        mLiveProductTv.setText(mLiveTakeGoodsBeansList.size() + "");

        mProductsDialogBuilder = new LiveRoomProductsDialog.Builder(this, R.style.MyBaseDialogInLiveStyle);
        mProductsDialogBuilder.setWidth(-1)
                .setListener(new LiveRoomProductsDialog.IOnclickListener() {
                    @Override
                    public void recGoods(int pos, String goods) {
                        // Toggles recommendation: a good with is_rec 1 is sent 2 to cancel it, and
                        // any other value is sent 1 to recommend it; liveRecGoodResult applies the
                        // change.
                        presenter.takeGoodsRec(pos, mLId, goods, mLiveTakeGoodsBeansList.get(pos).getIs_rec() == 1 ? 2 : 1);
                    }
                })
                .setProductData(mLiveTakeGoodsBeansList);

        // Only fetches started by the user show the dialog; the flag is used up by this first
        // result.
        if (!isCheckRecGoods) {
            mProductsDialogBuilder.show();
        }
        isCheckRecGoods = false;
        // 获取商品列表之后将推荐操作清空
        mRecGoodsList.clear();
        mRecGoodsPosList.clear();
        if (mList != null) {
            // Rebuilds the recommended strip from the first three goods with is_rec 1, in list
            // order, recording each one's index. For example, flags [2,1,1,2,1,1] give positions
            // [1,2,4].
            for (int i = 0; i < mLiveTakeGoodsBeansList.size() && mRecGoodsList.size() < 3; i++) {
                if (mLiveTakeGoodsBeansList.get(i).getIs_rec() == 1) {
                    mRecGoodsList.add(mLiveTakeGoodsBeansList.get(i));
                    mRecGoodsPosList.add(i);
                }
                mRecGoodsAdapter.setData(mRecGoodsList);

            }

        }
    }

    @Override
    public void getLivePosterShareResult(LivePosterShareBean livePosterShareBean) {
        // Cached so that later poster shares skip the request.
        mLivePosterShareBean = livePosterShareBean;
        setPosterShareData(livePosterShareBean);
    }

    @Override
    public void getLiveShareResult(LiveShareBean liveShareBean) {
        mLiveShareBean = liveShareBean;
        WxShareUtils.shareMini(this, liveShareBean,mLId);
    }

    @Override
    protected void startPublish(String rtmpUrl, String cdnStartUrl) {
        mTXCloudVideoView.setVisibility(View.VISIBLE);

        // Beauty style, whitening, ruddiness, face slimming and eye scaling are applied after the
        // local preview starts and before the base class starts pushing to the rtmp URL.
        TCBeautyDialogFragment.BeautyParams params = mBeautyControl.getParams();

        //开启本地预览，传入预览的 View
        mLiveRoom.startLocalPreview(true, mTXCloudVideoView);
        mLiveRoom.setBeautyStyle(params.mBeautyStyle, params.mBeautyProgress, params.mWhiteProgress,
                params.mRuddyProgress);
        mLiveRoom.setFaceSlimLevel(params.mFaceLiftProgress);
        mLiveRoom.setEyeScaleLevel(params.mBigEyeProgress);

        super.startPublish(rtmpUrl, cdnStartUrl);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission quits with -1314; an empty grantResults array counts as granted
        // and starts the live.
        if (100 == requestCode) {
            boolean isPermissionOK = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionOK = false;
                    break;
                }
            }
            if (!isPermissionOK) {
                // 提示后直接退出
                showErrorAndQuit(-1314, "获取权限失败");
            } else {
                //授权通过，开始直播
                presenter.liveStart(mLId);
            }

        }
    }


    @Override
    public void liveSetAdminResult(int type, LiveUserInfo liveUserInfo) {
        // All changes below go to the object returned by CloneUtils.clone, not to the argument.
        LiveUserInfo liveUserInfoTem = CloneUtils.clone(liveUserInfo);
        // Type 1 appoints an admin and 0 revokes one; any other value changes nothing.
        if (type == 1) { //设置管理员
            mLiveRoom.addLiveRoomAdmin(liveUserInfoTem);
            liveUserInfoTem.setIsAdmin(1);//代表管理员
            // The broadcast text is empty when the nickname is empty, and otherwise the nickname
            // plus the action text; every management message below follows the same pattern.
            liveUserInfoTem.setMsg(TextUtils.isEmpty(liveUserInfoTem.getNickName()) ? "" : liveUserInfoTem.getNickName() + "被任命为管理员");
            mLiveRoom.sendRoomCustomMsg("superAdministrator", liveUserInfoTem, null);

            handleMemberCmdMsg(liveUserInfoTem, "被任命为管理员");
            if (mAudienceManageDialogBuilder != null) {
                mAudienceManageDialogBuilder.setAdmin(true);
            }
            // The chat list is redrawn after either change.
            mLiveChatMsgAdapter.notifyDataSetChanged();

        } else if (type == 0) { //撤销管理员
            liveUserInfoTem.setIsAdmin(0);
            mLiveRoom.removeLiveRoomAdmin(liveUserInfoTem.getUserId());
            liveUserInfoTem.setMsg(TextUtils.isEmpty(liveUserInfoTem.getNickName()) ? "" : liveUserInfoTem.getNickName() + "被撤销管理员");
            mLiveRoom.sendRoomCustomMsg("relieveSuperAdmin", liveUserInfoTem, null);

            handleMemberCmdMsg(liveUserInfoTem, "被撤销管理员");
            if (mAdminListDialogBuilder != null) {
                // Only a revoke refreshes the admin dialog, reloading it from IMMessageMgr's admin
                // list.
                mAdminListDialogBuilder.setData(IMMessageMgr.getAdminList());
            }
            if (mAudienceManageDialogBuilder != null) {
                mAudienceManageDialogBuilder.setAdmin(false);
            }
            mLiveChatMsgAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void liveKickOutResult(int kickOut, LiveUserInfo liveUserInfo) {//kickOut表示踢出和还原
        LiveUserInfo liveUserInfoTem = CloneUtils.clone(liveUserInfo);
        if (kickOut == 1) {
            // Kick-outs expire seven days from now: 7*24*60*60*1000 = 604800000 ms, which fits in
            // an int before it is added to the long current time.
            IMMessageMgr.addKickOut(liveUserInfoTem, System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000);
            liveUserInfoTem.setIsKickOut(1);
            liveUserInfoTem.setMsg(TextUtils.isEmpty(liveUserInfoTem.getNickName()) ? "" : liveUserInfoTem.getNickName() + "被请出房间");
            mLiveRoom.sendRoomCustomMsg("kickOut", liveUserInfoTem, null);

            ToastUtils.show(liveUserInfoTem.getNickName() + "被请出房间");
        } else if (kickOut == 0) {
            liveUserInfoTem.setIsKickOut(0);
            IMMessageMgr.removeKickOut(liveUserInfoTem.getUserId());
            liveUserInfoTem.setMsg(TextUtils.isEmpty(liveUserInfoTem.getNickName()) ? "" : liveUserInfoTem.getNickName() + "被管理员撤回剔出房间");
            mLiveRoom.sendRoomCustomMsg("relieveKickOut", liveUserInfoTem, null);

            ToastUtils.show(liveUserInfoTem.getNickName() + "被管理员撤回剔出房间");
        }

        // Dialogs that exist are refreshed from IMMessageMgr; the audience dialog reads the user's
        // kick-out state back from there rather than using the argument.
        if (mForbiddenOrRemoveRecordDialogBuilder != null) {
            mForbiddenOrRemoveRecordDialogBuilder.setRemoveRoomList(IMMessageMgr.getKickOutList());
        }

        if (mAudienceManageDialogBuilder != null) {
            mAudienceManageDialogBuilder.setKickOut(IMMessageMgr.getIsKickOut(liveUserInfoTem.getUserId()));
        }
    }


    @Override
    public void liveForbidTalkResult(int forbidTalk, LiveUserInfo liveUserInfo) {//forbidTalk表示禁言和还原
        LiveUserInfo liveUserInfoTem = CloneUtils.clone(liveUserInfo);
        if (forbidTalk == 1) {
            // Mutes use the same seven-day expiry as kick-outs.
            IMMessageMgr.addForbiddenTalk(liveUserInfoTem, System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000);
            liveUserInfoTem.setIsForbidTalk(1);
            liveUserInfoTem.setMsg(TextUtils.isEmpty(liveUserInfoTem.getNickName()) ? "" : liveUserInfoTem.getNickName() + "被管理员禁言");
            mLiveRoom.sendRoomCustomMsg("bannedToPost", liveUserInfoTem, null);

            ToastUtils.show(liveUserInfoTem.getNickName() + "被管理员禁言");
        } else if (forbidTalk == 0) {
            IMMessageMgr.removeForbiddenTalk(liveUserInfoTem.getUserId());
            liveUserInfoTem.setMsg(TextUtils.isEmpty(liveUserInfoTem.getNickName()) ? "" : liveUserInfoTem.getNickName() + "被管理员解除禁言");
            liveUserInfoTem.setIsForbidTalk(0);
            mLiveRoom.sendRoomCustomMsg("relieveLanguage", liveUserInfoTem, null);

            ToastUtils.show(liveUserInfoTem.getNickName() + "被管理员解除禁言");
        }

        if (mAudienceManageDialogBuilder != null) {
            // Unlike kick-out, the audience dialog's mute state comes straight from the argument.
            mAudienceManageDialogBuilder.setForbidden(forbidTalk == 1);
        }

        if (mForbiddenOrRemoveRecordDialogBuilder != null) { //移除禁言列表
            mForbiddenOrRemoveRecordDialogBuilder.setForbiddenList(IMMessageMgr.getForbiddenTalkList());
        }
    }

    @Override
    public void liveRecGoodResult(int pos, int flag) {
        // Flips the local flag, so 1 becomes 2 and anything else becomes 1, then sends the good to
        // the room as Gson JSON with nulls included. isRec still holds the old value, so it picks
        // cancelRecommendGoods or recommendGoods.
        int isRec = mLiveTakeGoodsBeansList.get(pos).getIs_rec();
        mLiveTakeGoodsBeansList.get(pos).setIs_rec(isRec == 1 ? 2 : 1);
        //自定义消息 发送liveTakeGoodsBean实体
        LiveUserInfo userinfo = new LiveUserInfo(LivePlanOrHisActivity.mLiveCenterBean);
        Gson mGson = new GsonBuilder().serializeNulls().create();
        userinfo.setMsg(mGson.toJson(mLiveTakeGoodsBeansList.get(pos), LiveTakeGoodsBean.class));

        mLiveRoom.sendRoomCustomMsg(isRec == 1 ? "cancelRecommendGoods" : "recommendGoods", userinfo, null);

        if (isRec != 1) {  //推荐(如果超过三个就把最后一个推荐变为非推荐)
            // New recommendations go to the front. When three are already shown, the one at index
            // 2 is set to is_rec 2 and dropped; for example, positions [5,2,0] plus a new 7 become
            // [7,5,2], and good 0 is no longer recommended.
            if (mRecGoodsList.size() < 3) {
                mRecGoodsList.add(0, mLiveTakeGoodsBeansList.get(pos));
                mRecGoodsPosList.add(0, pos);

            } else {
                int lastPos = mRecGoodsPosList.get(2); //获取商品列表中元素位置
                mLiveTakeGoodsBeansList.get(lastPos).setIs_rec(2); //前面改变商品列表数据

                mRecGoodsList.remove(2); //移除最后一个推荐产品
                mRecGoodsPosList.remove(2);

                mRecGoodsList.add(0, mLiveTakeGoodsBeansList.get(pos));
                mRecGoodsPosList.add(0, pos);
            }

        } else { //取消推荐
            // A cancel looks the good up by its position; if it was not among the three shown,
            // only its flag changed.
            int index = mRecGoodsPosList.indexOf(pos); //找到推荐的在商品的位置，适配最后一个商品的取消推荐
            if (index >= 0) {
                mRecGoodsPosList.remove(index);
                mRecGoodsList.remove(index);
            }
        }
        // Both the products dialog and the recommended strip are refreshed from the updated lists.
        if (mProductsDialogBuilder != null) {
            mProductsDialogBuilder.setProductData(mLiveTakeGoodsBeansList);
        }
        mRecGoodsAdapter.setData(mRecGoodsList);
    }

    @Override
    public void getInviteListsResult(BaseListBean<LiveRoomFriendBean> data) {
        // The friends dialog is created on demand if the list arrives before it exists.
        if (mFirendsListBuilder == null) {
            initFriendsListDialog();
        }
        if (mFirendsListBuilder != null)
            mFirendsListBuilder.setData(data);
    }

    @Override
    public void getInviteInfoResult(LiveRoomInviteFriendInfo data) {
        // A dialog that is not showing is rebuilt and shown, then page 1 of the invite list is
        // requested; getInviteListsResult fills it.
        if (mFirendsListBuilder == null || !mFirendsListBuilder.isShowing()) {
            initFriendsListDialog();
        }
        presenter.getInviteLists(mLId, 1);
        if (mFirendsListBuilder != null)
            mFirendsListBuilder.setInviteInfo(data);
    }


    /*******************************************
     *  好友列表
     ***********************************************/
    private void initFriendsListDialog() {
        mFirendsListBuilder = new LiveRoomFirendsListDialog.Builder(this, R.style.MyBaseDialogInLiveStyle);
        mFirendsListBuilder.setWidth(-1)
                .setOnListener(new LiveRoomFirendsListDialog.IOnListener() {
                    @Override
                    public void getData(int pageNum) {
                        // The dialog asks for further pages by number, and each response arrives
                        // in getInviteListsResult.
                        presenter.getInviteLists(mLId, pageNum);
                    }
                })
                .show();

    }

    @Override
    public void onUploadTxtSuccess() {
        try {
            // Deletes the uploaded logs; any failure is ignored, leaving the files for the next
            // upload in initView.
            FileUtil.delFile(FileUtil.getLiveLog(this));
        } catch (Exception e) {
        }
    }

    @Override
    public void saveLotteryResult(int isPublished, SaveLotteryBean info) {
        // -1 means there is nothing to apply. 1 (published) clears the winners, the draft and the
        // id; 0 (saved) keeps the returned ll_id so that the next saveLottery call passes it.
        if (isPublished == -1) {
            return;
        }
        ToastUtils.show("操作成功！");
        if (mReleaseLuckyDrawDialog != null && mReleaseLuckyDrawDialog.isShowing()) {
            mReleaseLuckyDrawDialog.dismiss();
        }

        if (isPublished == 1) {  //开奖清空
            liveWinningBeanList = null;
            mLotteryBean = null;
            mLlidInt = 0;
        } else if (isPublished == 0 && info != null) {  //保存
            mLlidInt = info.getLl_id();
        }

        // The clearing above still applies when info is null; only the countdown is skipped.
        if (info == null) return;
        long liveNowTime = info.getNow();
        long liveStartTime = info.getStart_time();
        countDownTime(liveNowTime, liveStartTime);

    }


    @Override
    public void getLotteryInfoResult(LotteryBean info) {
        // Hides the countdown and drops any draft first, so a null result leaves no lottery state;
        // a released lottery gets a countdown, and an unreleased one is kept to prefill the
        // release dialog.
        showPrizeDrawTime(false);
        mLotteryBean = null;
        if (info != null) {
            if (info.getIs_release() == 1) {  //已发布
                long liveNowTime = info.getNow();
                long liveStartTime = info.getStart_time();
                countDownTime(liveNowTime, liveStartTime);
            } else {
                mLlidInt = info.getLl_id();
                mLotteryBean = info;
            }
        }

    }

    private void countDownTime(long liveNowTime, long liveStartTime) {
        // The elapsed time at scheduling is handed to CountDownUtil through onTimeDifference.
        long timeDifference = (SystemClock.elapsedRealtime());
        // The difference of the two server times is multiplied by 1000 and given to CountDownUtil
        // as milliseconds. For example, now 1000 and start 1090 give 90, shown first as 01:30; a
        // start at or before now shows nothing.
        long startTime = liveStartTime - liveNowTime; //开始时间减去现在开始的时间
        if (startTime > 0) {
            showPrizeDrawTime(true);
            if (null == mCountDownUtil) {
                mCountDownUtil = new CountDownUtil();
            }
            mCountDownUtil.start(startTime * 1000, 1, new CountDownUtil.OnCountDownCallBack() {

                @Override
                public void onProcess(int day, int hour, int minute, int second, String time, long time1) {
                    // Only minutes and seconds are shown, each padded to two digits; for example,
                    // 5 and 7 give 05:07.
                    mlivePrizeDrawTimeTv.setText((minute >= 10 ? minute + "" : ("0" + minute)) + ":"
                            + (second >= 10 ? second + "" : ("0" + second)));
                }

                @Override
                public void onFinish() {
                    showPrizeDrawTime(false);
                    // When the countdown ends, the label is hidden and the winning list is shown.
                    if (liveStartTime - liveNowTime > 0) {
                        showWinningList();
                    }

                }

                @Override
                public View onView() {
                    return null;
                }

                @Override
                public long onTimeDifference() {
                    return timeDifference;
                }
            });
        }
    }


    //开奖时间 view展示
    private void showPrizeDrawTime(boolean isShow) {
        mlivePrizeDrawTimeIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mlivePrizeDrawTimeTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void liveCheckIsAllowLotteryResult(boolean isAllowed) {
        // Nothing opens when the server does not allow a lottery.
        if (!isAllowed) { //不允许
            return;
        }

        mReleaseLuckyDrawDialog = new ReleaseLuckyDrawDialog.Builder(this, R.style.MyBaseDialogInLiveStyle);
        mReleaseLuckyDrawDialog.setWidth(-1)
                .setListener(new ReleaseLuckyDrawDialog.IReleaseLuckyDrawListener() {
                    @Override
                    public void saveData(String name, String totalNum, String virtualNum, String time, String type, int isRelease) {
                        // Each save passes the current draft id. A draft save (isRelease 0) is
                        // also cached locally, so reopening the dialog shows the entered values
                        // before the server replies.
                        presenter.saveLottery(mLlidInt, mLId, name, totalNum, virtualNum, time, type, isRelease);
                        if (isRelease == 0) {
                            if (null == mLotteryBean) {
                                mLotteryBean = new LotteryBean();
                            }
                            mLotteryBean.setName(name);
                            mLotteryBean.setTotal_num(totalNum);
                            mLotteryBean.setVirtual_num(virtualNum);
                            mLotteryBean.setTime(time);
                            mLotteryBean.setType(type);
                            mLotteryBean.setIs_release(isRelease);
                        }
                    }
                });

        // setData receives the cached draft, or null when there is none.
        mReleaseLuckyDrawDialog.setData(mLotteryBean);
        mReleaseLuckyDrawDialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_camera_anchor;
    }
}

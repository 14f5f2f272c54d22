/*
 * Drives the anchor's broadcast room. loginIm stores the room data and logs in to chat. On success
 * it creates the room and pushes the stream, or re-enters the room when reconnecting during a live
 * session. Room creation starts a one-second timer and posts the live description as an
 * announcement. Room messages are dispatched by command name to the chat list and to
 * IMMessageMgr's admin, mute and kick-out lists. Leaving the screen pauses the pusher and
 * returning resumes it. Back press, errors and destroy all end through stopPublish.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.live.adapter.LiveChatMsgAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.LiveWinningBean;
import com.cg.tvlive.bean.LiveWinningFromImBean;
import com.cg.tvlive.bean.MsgTypeAndContent;
import com.cg.tvlive.dialog.AdminListDialog;
import com.cg.tvlive.dialog.AudienceManageDialog;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.ForbiddenOrRemoveRecordDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.dialog.TCInputTextMsgDialog;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.listener.IAudienceManageDialogListener;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.cg.tvlive.room.MLVBLiveRoom;
import com.cg.tvlive.utils.ChatMsgType;
import com.cg.tvlive.utils.CloneUtils;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.TCSwipeAnimationController;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * 主播直播间的基类：开播后登录聊天室、进入聊天室并推流，计时，显示聊天消息，
 * 处理直播间消息（观众进出、点赞、关注、下单、抽奖、管理员和禁言踢人）、观众管理和退出直播。
 */
public abstract class TCBaseAnchorActivity extends BasePresenterActivity<MvpContract.LiveRoomPresenter>
        implements MvpContract.ILiveRoomView, MvpContract.IUploadTxtView, IMLVBLiveRoomListener,
        TCInputTextMsgDialog.OnTextSendListener, IAudienceManageDialogListener, View.OnClickListener {

    /** 禁言、踢出的时长：7 天 */
    private static final long BLACK_BOOK_DURATION = 7 * 24 * 60 * 60 * 1000L;

    /**
     * Not assigned in this class, so it stays 0 unless set elsewhere. It is sent with every
     * presenter call for pause, resume, stop and audience actions.
     */
    protected int mLId;
    protected MLVBLiveRoom mLiveRoom;
    protected LiveRoomBean mLiveRoomBean;
    protected LiveDetailsBean mLiveDetailsBean;
    protected LiveShareBean mLiveShareBean;
    protected LivePosterShareBean mLivePosterShareBean;
    /**
     * True from room creation until the exit dialog ends the live. It decides whether back asks to
     * confirm, whether pause and resume touch the pusher, and whether a reconnect re-enters the
     * room.
     */
    protected boolean mIsStartedLive;

    protected TCInputTextMsgDialog mInputTextMsgDialog;
    protected LiveChatMsgAdapter mLiveChatMsgAdapter;
    protected TCSwipeAnimationController mTCSwipeAnimationController;
    protected AudienceManageDialog.Builder mAudienceManageDialogBuilder;
    protected AdminListDialog.Builder mAdminListDialogBuilder;
    protected ForbiddenOrRemoveRecordDialog.Builder mForbiddenOrRemoveRecordDialogBuilder;

    /** 人气 */
    protected int mPopularityCount;
    protected TextView mPopularityCountTv;
    /** 点赞数 */
    protected String mViewsBubbleCount;
    /**
     * Not looked up in initView, so it must be bound before a sendBubble message with a count
     * arrives.
     */
    protected TextView mViewsBubbleCountTv;
    /** 上次发送聊天消息成功的时间 */
    protected long mSendMsgTime;
    /** 已直播的秒数 */
    protected long mBroadcasterTimeLong;
    /** 最近一次开奖的中奖名单 */
    protected List<LiveWinningBean> liveWinningBeanList;

    private RecyclerView mChatMsgRv;
    /**
     * Main-looper handler, so the timer callback runs on the UI thread. It only ever carries
     * mTimerRunnable.
     */
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds since the room was last created; it is reset to 0 on each creation and passed to
     * onBroadcasterTimeUpdate.
     */
    private long mSecond;
    /**
     * Set only when onPause really paused a live stream, so onResume resumes only what was paused.
     */
    private boolean mIsPaused;

    private final Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            mSecond++;
            onBroadcasterTimeUpdate(mSecond);
            // Reposts itself one second after each tick. The chain keeps running until
            // removeCallbacks in stopPublish or onCreateRoomSuccess.
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected MvpContract.LiveRoomPresenter createPresenter() {
        return new MvpContract.LiveRoomPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The room and its listener exist before initView, so the room callbacks always find
        // mLiveRoom ready.
        mLiveRoom = new MLVBLiveRoom(this);
        mLiveRoom.setListener(this);
        initView();
    }

    protected void initView() {
        mPopularityCountTv = findViewById(R.id.tv_live_popularity);
        mChatMsgRv = findViewById(R.id.rv_live_chat_msg);
        mChatMsgRv.setLayoutManager(new LinearLayoutManager(this));
        mLiveChatMsgAdapter = new LiveChatMsgAdapter(this);
        mChatMsgRv.setAdapter(mLiveChatMsgAdapter);

        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.MyBaseDialogInLiveStyle);
        mInputTextMsgDialog.setmOnTextSendListener(this);

        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(findViewById(R.id.ll_live_controller));

        // Every id must exist in the layout. All seven route to onClick, which does nothing here
        // unless overridden.
        int[] clickIds = {R.id.tv_icon_ive_room_products, R.id.iv_live_gift, R.id.iv_live_pause, R.id.iv_live_share,
                R.id.tv_chat_input_msg, R.id.cc_friends_list, R.id.iv_live_bottom_more};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTCSwipeAnimationController != null) {
            // Every touch goes to the swipe controller first and is then still dispatched as
            // usual; the controller's result does not stop it.
            mTCSwipeAnimationController.processEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 登录聊天账号。开播时登录后进入聊天室并推流；重连（被挤下线后）只重新进入聊天室
     */
    protected void loginIm(LiveRoomBean liveRoomBean, boolean isReconnect) {
        // Stored first, because startPublish reads the room id from this field, not from its
        // arguments.
        mLiveRoomBean = liveRoomBean;
        mLiveRoom.login(liveRoomBean.getAccid(), liveRoomBean.getIm_token(), new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                showErrorAndQuit(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
                // Re-entering applies only when already live, so a reconnect before going live
                // falls through to a fresh startPublish.
                if (isReconnect && mIsStartedLive) {
                    mLiveRoom.enterRoom(liveRoomBean.getRoom_id(), new IMLVBLiveRoomListener.CreateRoomCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            ToastUtils.show(errInfo);
                        }

                        @Override
                        public void onSuccess(String roomID) {
                            ToastUtils.show("重新连接成功");
                        }
                    });
                } else {
                    // The play url is passed along, but startPublish only uses the push url and
                    // the stored room id.
                    startPublish(liveRoomBean.getPush_url(), liveRoomBean.getPlay_url());
                }
            }
        });
    }

    /**
     * 进入聊天室并向 rtmpUrl 推流，cdnStartUrl 为观众的拉流地址
     */
    protected void startPublish(String rtmpUrl, String cdnStartUrl) {
        mLiveRoom.createRoom(mLiveRoomBean.getRoom_id(), rtmpUrl, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // A room-creation failure stops publishing and shows the error dialog, whose
                // confirm finishes the activity.
                showErrorAndQuit(errCode, errInfo);
            }

            @Override
            public void onSuccess(String roomID) {
                onCreateRoomSuccess();
            }
        });
    }

    /**
     * 推流开始：开始计时，把直播简介作为直播公告显示在聊天区
     */
    protected void onCreateRoomSuccess() {
        mIsStartedLive = true;
        mSecond = 0;
        // Removing first keeps a second timer chain from starting if the room is created again.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler.postDelayed(mTimerRunnable, 1000);
        if (mLiveDetailsBean != null && mLiveDetailsBean.getLive() != null && !TextUtils.isEmpty(mLiveDetailsBean.getLive().getContent())) {
            // The announcement is credited to the anchor through the static profile loaded in the
            // anchor centre.
            LiveUserInfo announcement = new LiveUserInfo(LivePlanOrHisActivity.mLiveCenterBean);
            announcement.setMsg(mLiveDetailsBean.getLive().getContent());
            notifyMsg(ChatMsgType.MSGTYPE_BROADCAST_ROOM_ANNOUNCEMENT, announcement);
        }
    }

    protected void onBroadcasterTimeUpdate(long second) {
    }

    protected void stopPublish() {
        // Runs again from onDestroy after an exit or error, so it can run more than once per
        // session.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mLiveRoom.exitRoom();
    }

    /**
     * 出错：停止推流，提示后退出直播间
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopPublish();
        new MessageDialog.Builder(this)
                .setMessage(errorMsg)
                .setConfirm("确定")
                .setCancel(null)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Confirm is the only way out, since there is no cancel button and the
                        // dialog can't be cancelled.
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * 退出直播的确认框。确定时：出错或还没开播直接退出；正在直播则结束直播，结束后打开直播结束页
     */
    protected void showExitInfoDialog(String msg, boolean isError, boolean showCancel) {
        new MessageDialog.Builder(this)
                .setMessage(msg)
                .setConfirm("确定")
                .setCancel(showCancel ? "取消" : null)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Publishing stops before the branch, so even on the live-stop path the
                        // room has been left before the server replies.
                        stopPublish();
                        if (isError || !mIsStartedLive) {
                            finish();
                        } else {
                            // Cleared before the stop request, so back press, onPause and onResume
                            // no longer treat the session as live.
                            mIsStartedLive = false;
                            presenter.liveStop(mLId);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        if (mIsStartedLive) {
            // While live, back only opens the confirm dialog with a cancel button; the activity
            // stays open until confirm.
            showExitInfoDialog("当前正在直播，是否退出直播？", false, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 在聊天区加一条消息
     */
    protected void notifyMsg(String msgType, LiveUserInfo liveUserInfo) {
        // Appends to the adapter's own list, then notifies only the new last index and scrolls to
        // it; with 5 messages the new one lands at index 5.
        mLiveChatMsgAdapter.getData().add(new MsgTypeAndContent(msgType, liveUserInfo));
        int last = mLiveChatMsgAdapter.getItemCount() - 1;
        mLiveChatMsgAdapter.notifyItemInserted(last);
        mChatMsgRv.scrollToPosition(last);
    }

    /**
     * 管理员任命或撤销的提示：昵称后接 msg
     */
    protected void handleMemberCmdMsg(LiveUserInfo liveUserInfo, String msg) {
        notifyMemberMsg(ChatMsgType.MSGTYPE_CANCEL_OR_APPOINT_ADMINISTRATOR, liveUserInfo, msg);
    }

    private void notifyMemberMsg(String msgType, LiveUserInfo liveUserInfo, String msg) {
        LiveUserInfo info = CloneUtils.clone(liveUserInfo);
        info.setMsg(msg);
        notifyMsg(msgType, info);
    }

    /**
     * 开奖后显示中奖名单
     */
    protected void showWinningList() {
        // A null or empty list shows no dialog, so calling this before any draw result does
        // nothing.
        if (liveWinningBeanList == null || liveWinningBeanList.isEmpty()) {
            return;
        }
        new LiveWinningListDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                .setWinningList(null, liveWinningBeanList)
                .show();
    }

    /**
     * 直播间消息：按消息类型显示到聊天区，并更新人气、点赞、管理员和禁言踢出名单
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, LiveUserInfo userInfo, String cmd) {
        // Messages with no sender or no command are dropped before the switch.
        if (userInfo == null || cmd == null) {
            return;
        }
        switch (cmd) {
            case "customText":
                notifyMsg(ChatMsgType.MSGTYPE_ORDINARY_CHAT, userInfo);
                break;
            case "enter":
                // When TCUtils.isNumeric accepts the text, it is parsed as a double and cut to an
                // int, so 152.7 becomes 152.
                if (TCUtils.isNumeric(userInfo.getPopularity())) {
                    mPopularityCount = (int) Double.parseDouble(userInfo.getPopularity());
                    mPopularityCountTv.setText(String.format(Locale.CHINA, "人气：%s", mPopularityCount));
                }
                notifyMsg(ChatMsgType.MSGTYPE_IN_AND_OUT_LIVE_ROOM, userInfo);
                break;
            case "sendBubble":
                // The like count is shown as the received text without parsing, and an empty value
                // leaves the old count on screen.
                if (!TextUtils.isEmpty(userInfo.getBubble())) {
                    mViewsBubbleCount = userInfo.getBubble();
                    mViewsBubbleCountTv.setText(mViewsBubbleCount);
                }
                break;
            case "followAnchor":
                notifyMsg(ChatMsgType.MSGTYPE_FOLLOW_ANCHOR, userInfo);
                break;
            case "addToCart":
                notifyMsg(ChatMsgType.MSGTYPE_ADD_TO_CART, userInfo);
                break;
            case "placeOrderSuccess":
                notifyMsg(ChatMsgType.MSGTYPE_PLACE_ORDER_SUCCESS, userInfo);
                break;
            case "shareLiveRoom":
                notifyMsg(ChatMsgType.MSGTYPE_SHARE_LIVE_ROOM, userInfo);
                break;
            case "startLottery":
                notifyMsg(ChatMsgType.MSGTYPE_START_LOTTERY, userInfo);
                break;
            case "wonTheLottery":
                // 消息内容是中奖名单 {"anchor":[{nickname, is_virtual}, ...]}，每个中奖人一条消息
                try {
                    // A JSON syntax error or a null result both leave the list null, so no winner
                    // lines are added.
                    LiveWinningFromImBean winning = new Gson().fromJson(userInfo.getMsg(), LiveWinningFromImBean.class);
                    liveWinningBeanList = winning == null ? null : winning.getAnchor();
                } catch (JsonSyntaxException e) {
                    liveWinningBeanList = null;
                }
                // The loop does not run when the list is null. Each winner gets one chat line with
                // id 0 and only a nickname.
                for (int i = 0; liveWinningBeanList != null && i < liveWinningBeanList.size(); i++) {
                    notifyMsg(ChatMsgType.MSGTYPE_WON_THE_LOTTERY, new LiveUserInfo(0, liveWinningBeanList.get(i).getNickname(), null));
                }
                break;
            case "superAdministrator":
                IMMessageMgr.addAdmin(userInfo);
                handleMemberCmdMsg(userInfo, "被任命为管理员");
                break;
            case "relieveSuperAdmin":
                IMMessageMgr.removeAdmin(userInfo.getUserId());
                handleMemberCmdMsg(userInfo, "被撤销管理员");
                break;
            case "bannedToPost":
                // Expiry is now plus 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, so a mute at time T
                // lasts until T + 604,800,000.
                IMMessageMgr.addForbiddenTalk(userInfo, System.currentTimeMillis() + BLACK_BOOK_DURATION);
                notifyMemberMsg(ChatMsgType.MSGTYPE_BANNEDTOPOST, userInfo, "被管理员禁言");
                break;
            case "relieveLanguage":
                IMMessageMgr.removeForbiddenTalk(userInfo.getUserId());
                notifyMemberMsg(ChatMsgType.MSGTYPE_BANNEDTOPOST, userInfo, "被管理员解除禁言");
                break;
            case "kickOut":
                // Kick-outs use the same seven-day expiry as mutes.
                IMMessageMgr.addKickOut(userInfo, System.currentTimeMillis() + BLACK_BOOK_DURATION);
                notifyMemberMsg(ChatMsgType.MSGTYPE_KICKOUT, userInfo, "被请出房间");
                break;
            case "relieveKickOut":
                IMMessageMgr.removeKickOut(userInfo.getUserId());
                notifyMemberMsg(ChatMsgType.MSGTYPE_KICKOUT, userInfo, "被管理员撤回剔出房间");
                break;
            default:
                break;
        }
    }

    @Override
    public void onForceOffline() {
        // Only posts the live_im_connection_conflict event; nothing in this class logs in again
        // here.
        EventUtil.post("live_im_connection_conflict");
    }

    @Override
    public void onError(int errCode, String errMsg) {
        showErrorAndQuit(errCode, errMsg);
    }

    /**
     * 点聊天区的观众昵称：禁言、移出直播间、任命管理员
     */
    @Override
    public AudienceManageDialog.Builder createBuilder(LiveUserInfo liveUserInfo) {
        // The builder is kept in the field as well as returned. Each action sends the live id, the
        // chosen user and the type picked in the dialog to the presenter.
        mAudienceManageDialogBuilder = new AudienceManageDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                .setWidth(-1)
                .setUserBean(liveUserInfo)
                .setListener(new AudienceManageDialog.IOperationPeopleListener() {
                    @Override
                    public void forbidden(LiveUserInfo liveUserBean, int type) {
                        presenter.liveForbidTalk(mLId, liveUserBean, type);
                    }

                    @Override
                    public void removeLiveRoom(LiveUserInfo liveUserBean, int type) {
                        presenter.liveKickOut(mLId, liveUserBean, type);
                    }

                    @Override
                    public void appointAdministrator(LiveUserInfo liveUserBean, int type) {
                        presenter.liveSetLiveAdmin(mLId, liveUserBean, type);
                    }
                });
        return mAudienceManageDialogBuilder;
    }

    /**
     * 切到后台时暂停推流并告诉服务器直播暂停，回来时恢复
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is paused before the room exists, so backgrounding the screen before going live
        // only sets no flags.
        if (mIsStartedLive) {
            mIsPaused = true;
            mLiveRoom.pausePusher();
            presenter.livePause(mLId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are checked, so a session ended while in the background is not resumed;
        // mIsPaused is cleared on every resume.
        if (mIsPaused && mIsStartedLive) {
            mLiveRoom.resumePusher();
            presenter.liveResume(mLId);
        }
        mIsPaused = false;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and leaves the room even if never live. The input dialog is dismissed
        // before super so its window does not outlive the activity.
        stopPublish();
        if (mInputTextMsgDialog != null && mInputTextMsgDialog.isShowing()) {
            mInputTextMsgDialog.dismiss();
        }
        super.onDestroy();
    }
}

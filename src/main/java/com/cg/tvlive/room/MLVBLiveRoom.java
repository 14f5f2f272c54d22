/*
 * Drives one TXLivePusher and one IMMessageMgr and listens to both through this single object.
 * createRoom joins the chat group first and starts pushing only after that succeeds. It then parks
 * its callback in mCreateRoomCallback until onPushEvent reports that the push began or failed.
 * That field is the only state shared between the request and the push events, and it is cleared
 * before any callback runs, so each request is answered exactly once. Chat events are mostly
 * forwarded to the IMLVBLiveRoomListener, and errors are also appended to the log file for
 * mLiveId.
 */
package com.cg.tvlive.room;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.utils.CustomAttachment;
import com.cg.tvlive.utils.FileUtil;
import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/**
 * 主播端直播间：推流（TXLivePusher）加聊天室（IMMessageMgr）。
 * 先 login 登录聊天账号，createRoom 进入聊天室后开始推流，推流开始后回调成功；
 * 直播间消息、被挤下线、出错通过 IMLVBLiveRoomListener 通知页面，出错信息记入本场直播的日志文件。
 */
public class MLVBLiveRoom implements IMMessageMgr.IMMessageListener, ITXLivePushListener {

    private static final String TAG = MLVBLiveRoom.class.getSimpleName();

    private final Context mContext;
    private final IMMessageMgr mIMMessageMgr;
    private final TXLivePusher mTXLivePusher;
    private IMLVBLiveRoomListener mListener;
    /**
     * Non-null only while a createRoom waits for the push to start. Whether it is set also decides
     * if a push error fails that request or is reported to mListener as an interruption.
     */
    private IMLVBLiveRoomListener.CreateRoomCallback mCreateRoomCallback;
    private String mRoomID;
    /**
     * Stays 0 until setLiveId is called, so errors logged before then go to live_0.txt.
     */
    private int mLiveId;
    /**
     * Kept here because setMirror toggles it. It starts as false, meaning not mirrored.
     */
    private boolean mMirror;

    public MLVBLiveRoom(Context context) {
        // Passing the application context means neither the pusher nor the chat manager holds a
        // reference to an Activity.
        mContext = context.getApplicationContext();
        mIMMessageMgr = new IMMessageMgr(mContext);
        mIMMessageMgr.setIMMessageListener(this);
        mTXLivePusher = new TXLivePusher(mContext);
        mTXLivePusher.setPushListener(this);
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    /**
     * 本场直播的 id，出错时写日志用
     */
    public void setLiveId(int liveId) {
        mLiveId = liveId;
    }

    public void login(String userID, String userSig, final IMLVBLiveRoomListener.LoginCallback callback) {
        mIMMessageMgr.initialize(userID, userSig, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // The login failure is logged before the caller hears of it, so the line is kept
                // even if the callback leaves the screen.
                writeLog("login " + errCode + " " + errInfo);
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                callback.onSuccess();
            }
        });
    }

    /**
     * 进入聊天室，再向 pushURL 推流
     */
    public void createRoom(final String roomID, final String pushURL, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        enterRoom(roomID, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess(String roomID) {
                // Stored before startPusher is called, because onPushEvent answers only a stored
                // callback.
                mCreateRoomCallback = callback;
                int result = mTXLivePusher.startPusher(pushURL);
                // A non-zero result means pushing never started, so no push event will clear the
                // callback. It is dropped here and the error is reported at once; for example, a
                // result of -1 reaches the caller as errCode -1.
                if (result != 0) {
                    mCreateRoomCallback = null;
                    writeLog("startPusher " + result);
                    callback.onError(result, "推流失败");
                }
            }
        });
    }

    /**
     * 只进入聊天室（断线重连时推流不断，只需重新进入）
     */
    public void enterRoom(final String roomID, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // mRoomID is set only on success, so after a failed join it still names the previous room.
        mIMMessageMgr.jionGroup(roomID, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                writeLog("enterRoom " + errCode + " " + errInfo);
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                mRoomID = roomID;
                callback.onSuccess(roomID);
            }
        });
    }

    public void exitRoom() {
        // Cleared first so that any negative push event from here on goes to mListener rather than
        // to a pending createRoom.
        mCreateRoomCallback = null;
        mTXLivePusher.stopPusher();
        mTXLivePusher.stopCameraPreview(true);
        mIMMessageMgr.unInitialize();
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mTXLivePusher.startCameraPreview(view);
    }

    public void pausePusher() {
        mTXLivePusher.pausePusher();
    }

    public void resumePusher() {
        mTXLivePusher.resumePusher();
    }

    public void switchCamera() {
        mTXLivePusher.switchCamera();
    }

    /**
     * 切换观众看到的画面是否镜像
     */
    public void setMirror() {
        // Flips the state and sends the new value, so two calls return to the unmirrored stream.
        mMirror = !mMirror;
        mTXLivePusher.setMirror(mMirror);
    }

    public void setBeautyStyle(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        mTXLivePusher.setBeautyFilter(style, beautyLevel, whitenessLevel, ruddinessLevel);
    }

    public void setFaceSlimLevel(int level) {
        mTXLivePusher.setFaceSlimLevel(level);
    }

    public void setEyeScaleLevel(int level) {
        mTXLivePusher.setEyeScaleLevel(level);
    }

    /**
     * 发送直播间自定义消息：cmd 为消息类型，userInfo 为消息内容
     */
    public void sendRoomCustomMsg(String cmd, LiveUserInfo userInfo, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        CustomAttachment attachment = new CustomAttachment(cmd);
        attachment.data = userInfo;
        mIMMessageMgr.sendGroupCustomMessage(attachment, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                writeLog("sendRoomCustomMsg " + errCode + " " + errInfo);
                // callback may be null. The send then reports nothing back, and only failures
                // leave a log line.
                if (callback != null) callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess(Object... args) {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void addLiveRoomAdmin(LiveUserInfo userInfo) {
        IMMessageMgr.addAdmin(userInfo);
    }

    public void removeLiveRoomAdmin(long userId) {
        IMMessageMgr.removeAdmin((int) userId);
    }

    private void writeLog(String line) {
        Log.e(TAG, line);
        // Every error line goes both to logcat and, with a time stamp, to this live's log file.
        FileUtil.writeFile(mContext, mLiveId, line);
    }

    // 推流事件
    @Override
    public void onPushEvent(int event, Bundle param) {
        // Only a push-begin event that arrives while a createRoom is waiting completes it. Later
        // begin events find the field null and are ignored.
        if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN && mCreateRoomCallback != null) {
            IMLVBLiveRoomListener.CreateRoomCallback callback = mCreateRoomCallback;
            // Cleared before calling out, so a callback that starts another createRoom or exits
            // the room is not undone, and no event can answer the same request twice.
            mCreateRoomCallback = null;
            callback.onSuccess(mRoomID);
        } else if (event < 0) {
            writeLog("push event " + event);
            if (mCreateRoomCallback != null) {
                IMLVBLiveRoomListener.CreateRoomCallback callback = mCreateRoomCallback;
                mCreateRoomCallback = null;
                callback.onError(event, "推流失败");
            } else if (mListener != null) {
                mListener.onError(event, "推流中断");
            }
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    // 聊天室回调
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onPusherChanged() {
    }

    @Override
    public void onLiveForbid() {
        writeLog("live forbid");
        // Reported through the ordinary onError path with the code -1.
        if (mListener != null) mListener.onError(-1, "直播间已被禁播");
    }

    @Override
    public void onBreakStream() {
    }

    @Override
    public void onGroupDestroyed(String conversationId) {
    }

    @Override
    public void onDebugLog(String line) {
        Log.d(TAG, line);
    }

    @Override
    public void onToastMsg(String msg) {
        // Toast text from the chat side is shown as it comes.
        ToastUtils.show(msg);
    }

    @Override
    public void onGroupMemberEnter(String roomID, ArrayList<ChatRoomMember> users) {
    }

    @Override
    public void onGroupMemberExit(String roomID, ArrayList<ChatRoomMember> users) {
    }

    @Override
    public void onForceOffline() {
        writeLog("force offline");
        if (mListener != null) mListener.onForceOffline();
    }

    @Override
    public void onImLogining() {
    }

    @Override
    public void onGroupTextMessage(String roomID, LiveUserInfo userInfo) {
        // Plain text messages are passed on as the command customText, so listeners handle them
        // together with the custom commands.
        if (mListener != null) mListener.onRecvRoomCustomMsg(roomID, userInfo, "customText");
    }

    @Override
    public void onGroupCustomMessage(String senderID, LiveUserInfo user, long timestamp, String cmd) {
        // The sender's id fills the roomID parameter of onRecvRoomCustomMsg.
        if (mListener != null) mListener.onRecvRoomCustomMsg(senderID, user, cmd);
    }

    @Override
    public void onC2CCustomMessage(String sender, String cmd, String message) {
    }
}

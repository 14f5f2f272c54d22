/*
 * Callbacks that MLVBLiveRoom uses toward its caller: one long-lived listener for room events, and
 * three one-shot result callbacks. Each result callback answers either onError, with a code and
 * text, or onSuccess.
 */
package com.cg.tvlive.room;

import com.cg.tvlive.bean.LiveUserInfo;

/**
 * 直播间事件回调：推流出错、被挤下线、直播间消息（由 MLVBLiveRoom 在主线程回调）
 */
public interface IMLVBLiveRoomListener {

    /**
     * 推流或聊天室出错
     */
    void onError(int errCode, String errMsg);

    /**
     * 聊天账号在其他端登录，本端被挤下线
     */
    void onForceOffline();

    /**
     * 收到直播间的自定义消息，cmd 为消息类型（customText、enter、kickOut……）
     */
    void onRecvRoomCustomMsg(String roomID, LiveUserInfo userInfo, String cmd);

    /**
     * 登录聊天账号的结果
     */
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /**
     * 进入聊天室并开始推流的结果
     */
    interface CreateRoomCallback {
        /**
         * errCode is whatever the failing step gave: a chat error code, the non-zero result of
         * startPusher, or a negative push event.
         */
        void onError(int errCode, String errInfo);

        /**
         * roomID is the room that was just joined.
         */
        void onSuccess(String roomID);
    }

    /**
     * 发送自定义消息的结果
     */
    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}

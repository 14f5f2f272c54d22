/*
 * Wraps the NetEase NIM SDK for a live-stream chat room. It logs a user in, enters one chat room,
 * and sends custom-attachment messages to it. Incoming custom messages are turned into listener
 * callbacks keyed by a command string. An instance is used in this order: construct it, call
 * setIMMessageListener, then initialize (which registers observers and starts login), then
 * jionGroup (which sets mGroupID), then send, and finally unInitialize. The send methods are gated
 * on the static mLoginSuccess flag, which within this class only the online-status observer sets
 * to true. Process-wide static lists of admins, muted users and kicked users are kept with flags
 * that cross-reference one another.
 */
package com.cg.tvlive.im;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.utils.CustomAttachParser;
import com.cg.tvlive.utils.CustomAttachment;
import com.cg.tvlive.utils.LiveDateUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IMMessageMgr {
    /**
     * Log tag used by printDebugLog and by runOnHandlerThread when no Handler is left.
     */
    private final static String TAG = IMMessageMgr.class.getSimpleName();
    /**
     * Holds the application context rather than the caller's context, so this object does not pin
     * an Activity; it is set to null by unInitialize.
     */
    private Context mContext;
    /**
     * Static, so it is shared by every instance. The connection observer sets it to true on
     * LOGINED and to false on every other status. Login failures and logout also clear it. Both
     * send methods refuse to run while it is false, and logout returns early when it is false.
     */
    public static boolean mLoginSuccess = false;
    private IMMessageLoginCallback mIMLoginListener;
    /**
     * Created on the first initialize call only and registered as the account online-status
     * observer. The null check keeps a repeated initialize from registering a second observer, so
     * the callback captured on the first call is the one it keeps.
     */
    private IMMessageConnCallback mIMConnListener;
    /**
     * Relay created in the constructor and never reassigned, so it is non-null for the object's
     * life. Every event passes through it and is re-posted to the main thread before it reaches
     * the app listener.
     */
    private IMMessageCallback mMessageListener;
    /**
     * Main-looper Handler used to deliver all relayed events. It becomes null in unInitialize,
     * after which posted work is dropped and logged instead.
     */
    private Handler mHandler;
    /**
     * Static connection flag. It is set to true by the relay's onDisconnected and set back to
     * false by onConnected, and both changes happen before the event is posted to the main thread.
     */
    public static Boolean mDisconnected = false;
    /**
     * Static flag set by the relay's onForceOffline and cleared together with mDisconnected by
     * onConnected.
     */
    public static Boolean mIsForceOffline = false;
    /**
     * Room ID, set only when entering a room succeeds. It is the target of both send methods, the
     * filter in onlineStatus, and the room argument given to every group callback. While it is
     * null, onlineStatus ignores every event.
     */
    private String mGroupID;
    /**
     * The moderation lists and maps are static. They outlive any single IMMessageMgr and are
     * emptied only by clearList or replaced by the set methods.
     */
    private static ArrayList<LiveUserInfo> mAdminList = new ArrayList<>();
    private static ArrayList<LiveUserInfo> mForbiddenTalkList = new ArrayList<>();
    private static ArrayList<LiveUserInfo> mKickOutList = new ArrayList<>();
    /**
     * Maps a userId to display text for the date a mute ends. It is written together with
     * mForbiddenTalkList so that the two stay in step.
     */
    private static HashMap<Integer, String> mForbiddenTalkTimeMap = new HashMap<>();
    /**
     * Maps a userId to display text for the date a kicked user may re-enter. It is kept in step
     * with mKickOutList.
     */
    private static HashMap<Integer, String> mKickOutTimeMap = new HashMap<>();

    /**
     * Empties all five static collections. unInitialize does not call this, so the lists from one
     * room survive until a caller clears them.
     */
    public static void clearList() {
        mAdminList.clear();
        mForbiddenTalkList.clear();
        mKickOutList.clear();
        mForbiddenTalkTimeMap.clear();
        mKickOutTimeMap.clear();
    }

    /**
     * Returns the live static list, not a copy, so changes a caller makes are seen by getIsAdmin
     * and by the cross-flag updates.
     */
    public static List<LiveUserInfo> getAdminList() {
        return mAdminList;
    }

    public static ArrayList<LiveUserInfo> getForbiddenTalkList() {
        return mForbiddenTalkList;
    }

    public static ArrayList<LiveUserInfo> getKickOutList() {
        return mKickOutList;
    }

    /**
     * Returns null for a user with no mute entry. Entries are added only when addForbiddenTalk
     * inserts a new user, or by setForbidTalkList.
     */
    public static String getForbiddenTalkTimeStr(int userId){
        return mForbiddenTalkTimeMap.get(userId);
    }
    public static String getKickOutTimeStr(int userId){
        return mKickOutTimeMap.get(userId);
    }
    /**
     * A null or empty list leaves the current admins untouched, so this cannot be used to empty
     * the list; use clearList for that. A non-empty list replaces the contents wholesale.
     */
    public static void setAdminList(List<LiveUserInfo> list){
        if(list!=null && list.size()>0){
            mAdminList.clear();
            mAdminList.addAll(list);
        }
    }
    /**
     * Linear scan by userId that reports true if any entry matches. The loop keeps going after the
     * first hit, so the cost is always the full list length.
     */
    public static boolean getIsAdmin(int userId){
        boolean isAdmin = false;
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==userId){
                isAdmin = true;
            }
        }
        return isAdmin;
    }
    /**
     * Appends adminInfo only when no entry has the same userId, so an existing entry is kept as it
     * was and not replaced. Whether or not it was added, matching entries in the mute and kick
     * lists get isAdmin set to 1, so each list shows that the user is an admin.
     */
    public static void addAdmin(LiveUserInfo adminInfo){
        boolean isHad = false;
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==adminInfo.getUserId()){
                isHad = true;
            }
        }
        if(!isHad){
            mAdminList.add(adminInfo);
        }

        //处理禁言列表中的管理员标识
        for(int i=0;i<mForbiddenTalkList.size();i++){
            if(mForbiddenTalkList.get(i).getUserId()==adminInfo.getUserId()){
                mForbiddenTalkList.get(i).setIsAdmin(1);
            }
        }
        //处理踢开列表中的管理员标识
        for(int j=0;j<mKickOutList.size();j++){
            if(mKickOutList.get(j).getUserId()==adminInfo.getUserId()){
                mKickOutList.get(j).setIsAdmin(1);
            }
        }
    }

    /**
     * Drops the admin entry with this userId. It then sets isAdmin to 0 on any matching mute or
     * kick entry, so the other lists stop showing that user as an admin.
     */
    public static void removeAdmin(int userId){
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==userId){
                mAdminList.remove(i);
            }
        }
        //处理禁言列表
        for(int i=0;i<mForbiddenTalkList.size();i++){
            if(mForbiddenTalkList.get(i).getUserId()==userId){
                mForbiddenTalkList.get(i).setIsAdmin(0);
            }
        }
        //处理踢开列表
        for(int j=0;j<mKickOutList.size();j++){
            if(mKickOutList.get(j).getUserId()==userId){
                mKickOutList.get(j).setIsAdmin(0);
            }
        }

    }
    /**
     * Replaces the mute list and its time map together, but only when list is non-empty; a null or
     * empty list leaves both unchanged. When list is non-empty, timeText must be non-null, because
     * HashMap.putAll rejects null.
     */
    public static void setForbidTalkList(List<LiveUserInfo> list,HashMap<Integer, String> timeText){
        if(list!=null && list.size()>0){
            mForbiddenTalkList.clear();
            mForbiddenTalkList.addAll(list);
            mForbiddenTalkTimeMap.clear();
            mForbiddenTalkTimeMap.putAll(timeText);
        }
    }
    /**
     * Reports whether any mute entry has this userId, by scanning the whole list.
     */
    public static boolean getIsForbiddenTalk(int userId){
        boolean isForbid = false;
        for(int i=0;i<mForbiddenTalkList.size();i++){
            if(mForbiddenTalkList.get(i).getUserId()==userId){
                isForbid = true;
            }
        }
        return isForbid;
    }
    /**
     * Inserts a new mute entry and its end-date text only if the user is not already listed, so a
     * repeated mute keeps the first end date. forbidEndTime is in milliseconds and is divided by
     * 1000 before formatting as yyyy/MM/dd; for example 1500000 ms becomes 1500. The text gets a
     * fixed punishment-until prefix. Matching admin and kick entries then get isForbidTalk set to
     * 1.
     */
    public static void addForbiddenTalk(LiveUserInfo forbiddenInfo,long forbidEndTime){
        boolean isHad = false;
        for(int i=0;i<mForbiddenTalkList.size();i++){
            if(mForbiddenTalkList.get(i).getUserId()==forbiddenInfo.getUserId()){
                isHad = true;
            }
        }
        if(!isHad){
            mForbiddenTalkList.add(forbiddenInfo);
            mForbiddenTalkTimeMap.put(forbiddenInfo.getUserId(),"处罚至"+ LiveDateUtils.changeDateShow("yyyy/MM/dd",forbidEndTime/1000));
        }
        //处理管理员列表
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==forbiddenInfo.getUserId()){
                mAdminList.get(i).setIsForbidTalk(1);
            }
        }
        //处理踢开列表
        for(int j=0;j<mKickOutList.size();j++){
            if(mKickOutList.get(j).getUserId()==forbiddenInfo.getUserId()){
                mKickOutList.get(j).setIsForbidTalk(1);
            }
        }
    }

    /**
     * Removes the mute entry together with its time text, so the list and map stay paired. It then
     * clears isForbidTalk on the matching admin and kick entries.
     */
    public static void removeForbiddenTalk(int userId){
        for(int i=0;i<mForbiddenTalkList.size();i++){
            if(mForbiddenTalkList.get(i).getUserId()==userId){
                mForbiddenTalkList.remove(i);
                mForbiddenTalkTimeMap.remove(userId);
            }
        }
        //处理管理员列表
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==userId){
                mAdminList.get(i).setIsForbidTalk(0);
            }
        }
        //处理踢开列表
        for(int j=0;j<mKickOutList.size();j++){
            if(mKickOutList.get(j).getUserId()==userId){
                mKickOutList.get(j).setIsForbidTalk(0);
            }
        }
    }

    //取消踢开
    public static void removeKickOut(int userId){
        // Drops the kick entry and its re-entry text for this userId. The loops below then set
        // isKickOut to 0 on the matching admin and mute entries.
        for(int i=0;i<mKickOutList.size();i++){
            if(mKickOutList.get(i).getUserId()==userId){
                mKickOutList.remove(i);
                mKickOutTimeMap.remove(userId);
            }
        }
        //处理管理员列表
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==userId){
                mAdminList.get(i).setIsKickOut(0);
            }
        }
        //处理禁言列表
        for(int j=0;j<mForbiddenTalkList.size();j++){
            if(mForbiddenTalkList.get(j).getUserId()==userId){
                mForbiddenTalkList.get(j).setIsKickOut(0);
            }
        }
    }

    /**
     * Same replace-only-when-non-empty rule as setForbidTalkList, applied to the kick list and its
     * time map; timeText must be non-null when list is non-empty.
     */
    public static void setKickOutList(List<LiveUserInfo> list,HashMap<Integer, String> timeText){
        if(list!=null && list.size()>0){
            mKickOutList.clear();
            mKickOutList.addAll(list);
            mKickOutTimeMap.clear();
            mKickOutTimeMap.putAll(timeText);
        }
    }

    /**
     * Reports whether any kick entry has this userId, by scanning the full list.
     */
    public static boolean getIsKickOut(int userId){
        boolean isKickOut = false;
        for(int i=0;i<mKickOutList.size();i++){
            if(mKickOutList.get(i).getUserId()==userId){
                isKickOut = true;
            }
        }
        return isKickOut;
    }

    /**
     * Adds the kick entry and its re-entry date text only for a user not yet listed.
     * allowEnterTime is treated as milliseconds and divided by 1000 before formatting, as in
     * addForbiddenTalk. Matching admin and mute entries then get isKickOut set to 1, whether or
     * not the entry was new.
     */
    public static void addKickOut(LiveUserInfo kickOutInfo,long allowEnterTime){
        boolean isHad = false;
        for(int i=0;i<mKickOutList.size();i++){
            if(mKickOutList.get(i).getUserId()==kickOutInfo.getUserId()){
                isHad = true;
            }
        }
        if(!isHad){
            mKickOutList.add(kickOutInfo);
            mKickOutTimeMap.put(kickOutInfo.getUserId(),"处罚至"+ LiveDateUtils.changeDateShow("yyyy/MM/dd",allowEnterTime/1000));
        }
        for(int i=0;i<mAdminList.size();i++){
            if(mAdminList.get(i).getUserId()==kickOutInfo.getUserId()){
                mAdminList.get(i).setIsKickOut(1);
            }
        }
        for(int i=0;i<mForbiddenTalkList.size();i++){
            if(mForbiddenTalkList.get(i).getUserId()==kickOutInfo.getUserId()){
                mForbiddenTalkList.get(i).setIsKickOut(1);
            }
        }
    }


    /**
     * 设置消息回调
     *
     * @param listener
     */
    public void setIMMessageListener(IMMessageListener listener) {
        // Swaps the app listener inside the relay. This works before or after initialize because
        // the relay exists from construction. Passing null makes later events vanish silently, and
        // events already posted read the listener only when they run.
        mMessageListener.setListener(listener);
    }

    /**
     * Only the application context is kept, and the Handler is bound to its main looper, so every
     * relayed callback runs on the UI thread. The relay starts with no listener, so events that
     * arrive before setIMMessageListener are dropped.
     */
    public IMMessageMgr(Context context) {
        mContext = context.getApplicationContext();
        mHandler = new Handler(mContext.getMainLooper());
        mMessageListener = new IMMessageCallback(null);
    }

    /**
     * 初始化 IM SDK
     *
     * @param userID 用户
     * @param userSig   用户token
     */
    public void initialize(String userID,String userSig, final Callback callback) {
        //处理错误信息
        if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(userSig)){

        }else{
            // Picks the user-ID-empty text when userID is empty, otherwise the token-empty text,
            // and appends the chat-room-login-failed text. It reports code -1 and returns before
            // any SDK observer is registered or login is started. The callback may be null on this
            // path only.
            final String errorInfo = (TextUtils.isEmpty(userID)?"用户Id为空":"token为空")+ "聊天室登录失败";
            if (callback != null) callback.onError(-1, errorInfo);
            mMessageListener.onDebugLog(errorInfo);
            return;
        }

        // Start time for the login; it is handed to the connection observer, which does not store
        // it.
        final long loginStartTS = System.currentTimeMillis();
        // Registers the account online-status observer once per instance. Its LOGINED event is
        // what sets mLoginSuccess and fires onConnected.
        if (mIMConnListener == null) {
            mIMConnListener = new IMMessageConnCallback(loginStartTS, callback);
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mIMConnListener, true);
        }

        // Both message observers share the same dispatch logic, one for chat-room messages and one
        // for ordinary messages. unInitialize unregisters both.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);

        String accid = userID; // 账号
        String token_ = userSig;// 账号令牌
        // Builds the SDK login credentials from the account ID and token exactly as passed in.
        LoginInfo loginInfo = new LoginInfo(accid, token_);
        RequestCallback<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        // Unlike the early-return branch, these handlers call callback without a null check, so a
        // non-null callback is required once login starts.
        loginRequest.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Login success does not set mLoginSuccess here; the flag is set by the
                // online-status observer on LOGINED.
                printDebugLog("login success");
                callback.onSuccess();
            }

            @Override
            public void onFailed(int code) {
                mLoginSuccess = false;
                String errorInfo = "登录失败: " + code;
                // Failure codes 302 and 404 still reach the callback but are not written to the
                // debug log.
                if (code != 302 && code != 404) {
                    printDebugLog(errorInfo);
                }
                // Passes the SDK failure code through unchanged, with text that embeds the code.
                callback.onError(code, errorInfo);
            }

            @Override
            public void onException(Throwable exception) {
                // Clears the login flag and reports -1 with the init-failed text followed by the
                // exception message.
                mLoginSuccess = false;
                printDebugLog("init failed");
                callback.onError(-1, "IM初始化失败"+exception.getMessage().toString());
            }

        });

        //注册自定义消息解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());


    }

    /**
     * 在 Handler 所在线程执行
     *
     * @param runnable
     */
    public void runOnHandlerThread(Runnable runnable) {
        // All relay callbacks and the text-message send go through this method. Once unInitialize
        // has set mHandler to null, the runnable is never run and only an error line is logged, so
        // callers waiting on it get no result.
        if (mHandler != null)
            mHandler.post(runnable);
        else
            Log.e(TAG, "runOnHandlerThread -> Handler == null");
    }

    /**
     * Observers are removed first so that no new events start after the Handler and context are
     * set to null. Then the stored callbacks are cleared, the app listener is detached, and the
     * user is logged out. The static moderation lists are left untouched.
     */
    public void unInitialize() {
        //取消订阅消息
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatMessageObserver, false);
        // The ordinary-message observer is removed here as well as the chat-room one, matching the
        // two registrations made in initialize.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        //取消订阅直播间状态
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, false);
        // From here on runOnHandlerThread drops its work, so any relay event still arriving is
        // lost.
        mContext = null;
        mHandler = null;
        if(mIMConnListener!=null){
            mIMConnListener.clean();
            mIMConnListener = null;
        }
        if(mIMLoginListener!=null){
            mIMLoginListener.clean();
            mIMLoginListener = null;
        }
        if(mMessageListener!=null){
            mMessageListener.setListener(null);
        }
        // logout does nothing unless mLoginSuccess is still true, so a second unInitialize call
        // does not reach the SDK again.
        this.logout(null);
    }

    /**
     * 进入群组
     *
     * @param roomID         房间号，及群组的ID
     * @param callback
     */
    public void jionGroup(String roomID, final Callback callback) {
        // Enters the chat room and, in the same call, registers the room-status observer. The
        // observer is registered before the enter result arrives, but it ignores events until
        // mGroupID matches. hasEnterSuccess is reset so that status events during this attempt are
        // not treated as a reconnect.
        final String groupID = roomID;
        hasEnterSuccess = false;
        EnterChatRoomData data = new EnterChatRoomData(groupID);
        // The nickname and avatar sent on entry are fixed literals, not taken from any user data.
        data.setNick("mkmkmk");
        data.setAvatar("https://nim.nosdn.127.net/MTAxMTAxMA==/bmltYV8yNDM0MzQ4OV8xNTMyMDUzNzM3ODkzXzJlNGQ3ZjA5LWI2MjgtNDNiNy1hZTIwLTBhYTgzMjZhYzBjZQ==?thumbnail=540x540&imageView&tostatic=0");
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {

            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                // The success path sets mGroupID before calling the callback, so sends made from
                // inside onSuccess already target the new room.
                printDebugLog("加入群 {%s} 成功", groupID);
                mGroupID = groupID;
                callback.onSuccess();
                // hasEnterSuccess becomes true only after the callback returns; onlineStatus reads
                // it to decide on the reconnect toast and on the enter-error lookup.
                hasEnterSuccess = true;
            }

            @Override
            public void onFailed(int code) {
                printDebugLog("加入群 {%s} 失败:%s(%d)", groupID, code);
                String msgError = "";
                // 13003 is mapped to the blacklisted text and 404 to the room-does-not-exist text.
                // Any other code gets a generic English message and is also shown as a toast.
                if (code == 13003) {
                    msgError = "你已被拉入黑名单，不能再进入";
                } else if (code == 404) {
                    msgError = "聊天室不存在";
                } else {
                    msgError = "enter chat room failed, code=" + code;
                    ToastUtils.show("enter chat room failed, code=" + code);
                }
                // Every failure reaches the callback with the SDK code unchanged, whichever
                // message was chosen.
                callback.onError(code, msgError);
            }

            @Override
            public void onException(Throwable exception) {
                // Logs the exception message, using an empty string when the exception is null.
                printDebugLog("加入群 {%s} 失败:%s", groupID, exception == null ? "" : exception.getMessage().toString());
            }
        });

        //给频道状态设置监听
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, true);
    }

    /**
     * 发送IM文本消息
     *
     * @param user      消息体
     * @param callback
     */
    public void sendGroupTextMessage(final LiveUserInfo user, final Callback callback) {

        // Checked on the calling thread before anything is posted, so an early call fails at once
        // with -1 and the not-initialized text.
        if (!mLoginSuccess) {
            //未登录IM成功
            mMessageListener.onDebugLog("[sendGroupTextMessage] IM 没有初始化");
            if (callback != null) callback.onError(-1, "IM 没有初始化");
            return;
        }
        // Building and sending happen on the main-looper Handler. If unInitialize has already run,
        // the runnable never executes and callback is never called.
        runOnHandlerThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Wraps the user object in a CustomAttachment with cmd "customText", the same
                    // command that the receive dispatch turns back into onGroupCustomMessage.
                    final CustomAttachment commonJson = new CustomAttachment("customText");
                    commonJson.data = user;

                    final String msgContent = new GsonBuilder().serializeNulls().create().toJson(commonJson, CustomAttachment.class);

                    // The SDK message is created from the attachment object itself and addressed
                    // to mGroupID as it stands when this runnable runs.
                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                            mGroupID, commonJson);// 创建用户自定义消息
                    //发送消息，发送前构造一条自定义消息:
                    NIMClient.getService(ChatRoomService.class).sendMessage(textMessage, false)
                            .setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    printDebugLog("[sendGroupTextMessage] 发送群消息成功" + user.toString());
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                }

                                @Override
                                public void onFailed(int code) {
                                    String errorInfo = "消息发送失败：code:" + code;
                                    // 13004 is reported with the user-muted text and 13006 with
                                    // the whole-room-muted text; other codes keep the generic text
                                    // that contains the code.
                                    if (code == 13004) {
                                        errorInfo = "用户被禁言";
                                    } else if (code == 13006) {
                                        errorInfo = "全体禁言";
                                    }
                                    printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败: %s(%d)", mGroupID, errorInfo, code);
                                    if (callback != null) callback.onError(code, errorInfo);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败: %s", mGroupID, exception == null ? "" : exception.getMessage().toString());
                                }
                            });
                } catch (Exception e) {
                    // Any exception thrown while building or handing off the message is reported
                    // as -1 with a generic send-failed text.
                    printDebugLog("[sendGroupTextMessage] 发送群{%s}消息失败，组包异常", mGroupID);
                    if (callback != null) callback.onError(-1, "发送群消息失败");
                }
            }
        });
    }

    /**
     * 发送IM自定义消息
     *
     * @param customJson 自定义消息体
     * @param callback
     */
    public void sendGroupCustomMessage(final CustomAttachment customJson, final Callback callback) {

        // Same login gate as the text send. Unlike that method, this one builds and sends on the
        // calling thread without posting to the Handler. customJson must be non-null because the
        // callbacks serialize it.
        if (!mLoginSuccess) {
            //未登录IM成功
            mMessageListener.onDebugLog("[sendGroupCustomMessage] IM 没有初始化");
            if (callback != null) callback.onError(-1, "IM 没有初始化");
            return;
        }
        // The caller's attachment is sent as is; its cmd must be one that the receivers' dispatch
        // recognizes, or it is ignored on arrival.
        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                mGroupID, customJson);// 创建用户自定义消息
        //发送消息，发送前构造一条自定义消息:
        NIMClient.getService(ChatRoomService.class).sendMessage(textMessage, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        printDebugLog("[sendGroupCustomMessage] 发送自定义群消息成功" + customJson.toJson(false).toString());
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        String errorInfo = "消息发送失败：code:" + code;
                        if (code == 13004) {
                            errorInfo = "用户被禁言";
                        } else if (code == 13006) {
                            errorInfo = "全体禁言";
                        }
                        // Applies the same 13004 and 13006 mapping as the text send, and logs the
                        // current SDK status and the attachment JSON as well.
                        printDebugLog("[sendGroupCustomMessage] 发送自定义群{%s}消息失败: %s(%d)"+NIMClient.getStatus()+customJson.toJson(false).toString(), mGroupID, errorInfo, code);
                        if (callback != null) callback.onError(code, errorInfo);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Exceptions are reported as code 999 with the attachment JSON appended to
                        // the text.
                        if (callback != null)
                            callback.onError(999, "消息发送失败！" + customJson.toJson(false).toString());
                    }
                });
    }

    /**
     * Holds a login start time and a callback so that it can report success with the elapsed time.
     * clean drops both so that a late event cannot reach the old callback.
     */
    private class IMMessageLoginCallback {
        private long loginStartTS;
        private Callback callback;

        public IMMessageLoginCallback(long loginStartTS, Callback callback) {
            this.loginStartTS = loginStartTS;
            this.callback = callback;
        }

        public void clean() {
            this.loginStartTS = 0;
            this.callback = null;
        }

        public void onError(int code, String errInfo) {
            if (callback != null) callback.onError(code, errInfo);
        }

        public void onSuccess() {
            // Elapsed time is computed in seconds with two decimals; for a start 2350 ms earlier,
            // (2350)/1000.0 prints as 2.35 secs.
            printDebugLog("login success, time cost %.2f secs", (System.currentTimeMillis() - loginStartTS) / 1000.0);
            if (callback != null) callback.onSuccess();
        }
    }

    /**
     * 登出
     */
    private void logout(Callback callback) {
        // The flag is cleared before the SDK logout call, so a nested or repeated call returns
        // early.
        if (!mLoginSuccess)
            return;
        mLoginSuccess = false;
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Result contract used by every async method here; errCode carries the SDK code, or -1 and 999
     * for failures raised locally. The send and login paths call onSuccess with no arguments.
     */
    public interface Callback {

        void onError(int errCode, String errInfo);

        void onSuccess(Object... args);
    }


    /**
     * IM消息回调
     */
    public interface IMMessageListener {

        void onConnected();

        void onDisconnected();

        /**
         * Fired for the notifyPusherChange command, with no data attached.
         */
        void onPusherChanged(); // 推流者变更

        /**
         * Fired for the LiveForbid command.
         */
        void onLiveForbid();   //直播间被禁用了

        /**
         * Fired for the breakStream command.
         */
        void onBreakStream();   //中断连麦

        void onGroupDestroyed(String conversationId);    //群组不再存在回调

        /**
         * Receives each debug log line with an "[IM] " prefix, on the main thread.
         */
        void onDebugLog(String line);     //调试Log回调

        void onToastMsg(String msg);     //用来toast

        void onGroupMemberEnter(String roomID, ArrayList<ChatRoomMember> users);

        /**
         * @param roomID
         * @param users
         * @description 离开直播间回调
         */
        void onGroupMemberExit(String roomID, ArrayList<ChatRoomMember> users);

        /**
         * Fired on KICK_BY_OTHER_CLIENT or KICKOUT, at most once per run of identical status
         * events.
         */
        void onForceOffline();          //被挤下线了

        /**
         * Fired when the chat room status for the current room becomes LOGINING.
         */
        void onImLogining();             //IM登录中的状态

        void onGroupTextMessage(String roomID, LiveUserInfo userInfo);

        /**
         * The dispatch in this class passes mGroupID as the first argument, the message's server
         * time as timestamp, and the matched command string as cmd. The LiveUserInfo is the
         * decoded "data" field of the attachment and may be whatever Gson produced for it.
         */
        void onGroupCustomMessage(String senderID, LiveUserInfo user, long timestamp, String cmd);

        void onC2CCustomMessage(String sender, String cmd, String message);
    }

    /**
     * Relay between the SDK threads and the app listener. Status flags are updated at once on the
     * caller's thread, then the call is posted to the main thread. The listener is read when the
     * runnable runs, so a listener swapped in between receives the event.
     */
    private class IMMessageCallback implements IMMessageListener {
        private IMMessageListener listener;

        public IMMessageCallback(IMMessageListener listener) {
            this.listener = listener;
        }

        public void setListener(IMMessageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected() {
            // One chained assignment resets both static flags before the event is posted, so
            // readers see the connected state immediately.
            mIsForceOffline = mDisconnected = false;
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onConnected();
                }
            });
        }

        @Override
        public void onDisconnected() {
            // Set before posting so that code checking mDisconnected sees the change even if the
            // Handler is gone.
            mDisconnected = true;
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onDisconnected();
                }
            });
        }

        @Override
        public void onPusherChanged() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onPusherChanged();
                }
            });
        }

        @Override
        public void onLiveForbid() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onLiveForbid();
                }
            });
        }

        @Override
        public void onBreakStream() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onBreakStream();
                }
            });
        }

        @Override
        public void onGroupDestroyed(final String groupID) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onGroupDestroyed(groupID);
                }
            });
        }

        @Override
        public void onDebugLog(final String line) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        // Adds the "[IM] " prefix at the relay, so every debug line the app
                        // receives carries it, including those from printDebugLog.
                        listener.onDebugLog("[IM] " + line);
                    }
                }
            });
        }

        @Override
        public void onToastMsg(final String msg) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onToastMsg(msg);
                    }
                }
            });
        }

        @Override
        public void onGroupMemberEnter(final String roomID, final ArrayList<ChatRoomMember> users) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onGroupMemberEnter(roomID, users);
                }
            });
        }

        @Override
        public void onGroupMemberExit(final String roomID, final ArrayList<ChatRoomMember> users) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onGroupMemberExit(roomID, users);
                }
            });
        }

        @Override
        public void onForceOffline() {
            // Set synchronously so that the forced-offline state is visible before the listener
            // runs on the main thread.
            mIsForceOffline = true;
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onForceOffline();
                }
            });
        }

        @Override
        public void onImLogining() {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onImLogining();
                }
            });
        }

        @Override
        public void onGroupTextMessage(final String roomID, final LiveUserInfo userInfo) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onGroupTextMessage(roomID, userInfo);
                }
            });
        }


        @Override
        public void onGroupCustomMessage(final String senderID, final LiveUserInfo user, final long timestamp, final String cmd) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onGroupCustomMessage(senderID, user, timestamp, cmd);
                }
            });
        }

        @Override
        public void onC2CCustomMessage(final String sender, final String cmd, final String message) {
            runOnHandlerThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onC2CCustomMessage(sender, cmd, message);
                }
            });
        }
    }

    /**
     * IM登录监听
     */
    private class IMMessageConnCallback implements Observer<StatusCode> {
        /**
         * Stored from the first initialize call; clean sets it to null during unInitialize.
         */
        private Callback callback;


        public IMMessageConnCallback(long loginStartTs, Callback callback) {
            this.callback = callback;
        }

        public void clean() {
            this.callback = null;
        }

        /**
         * Status value of the previous event, starting at -1, used to fire onForceOffline only
         * once per run of identical kick statuses. For example, KICKOUT then KICKOUT fires once,
         * while KICKOUT, LOGINED, KICKOUT fires twice.
         */
        int lastStatusCode = -1;    //去掉重复的状态回调

        @Override
        public void onEvent(StatusCode statusCode) {
            // onConnected fires on every LOGINED event, including repeats after a reconnect, and
            // LOGINED is the only status that sets mLoginSuccess to true. Any other status sets it
            // back to false.
            if (statusCode == StatusCode.LOGINED) {

                mMessageListener.onConnected(); //连接成功了，依然要回调onConnected
                mLoginSuccess = true;
            } else {
                mLoginSuccess = false;
            }

            // Statuses without a case here only update mLoginSuccess and lastStatusCode.
            switch (statusCode) {
                case UNLOGIN:
                    printDebugLog("disconnect: %s(%d)", "未登录/登录失败+StatusCode.UNLOGIN", statusCode.getValue());
                    break;
                // NET_BROKEN is not deduplicated, so each such event produces another toast.
                case NET_BROKEN:
                    printDebugLog("disconnect: %s(%d)", "网络连接已断开", statusCode.getValue());
                    if (mMessageListener != null) {
                        mMessageListener.onToastMsg("网络连接已断开");
                    }
                    break;
                // KICK_BY_OTHER_CLIENT and KICKOUT share one deduplication, because both compare
                // against the single lastStatusCode.
                case KICK_BY_OTHER_CLIENT:
                    if (mMessageListener != null && lastStatusCode != statusCode.getValue()) {
                        mMessageListener.onForceOffline();
                    }
                    break;
                case KICKOUT:
                    if (mMessageListener != null && lastStatusCode != statusCode.getValue()) {
                        mMessageListener.onForceOffline();
                    }
                    break;
                case FORBIDDEN:
                    if (mMessageListener != null) {
                        mMessageListener.onToastMsg("被服务器禁止登录");
                    }
                    break;
                case PWD_ERROR:
                    if (callback != null) {
                    }
                    break;
            }
            // Recorded after the switch, so the deduplication compares the current status with the
            // one before it.
            lastStatusCode = statusCode.getValue();
        }
    }

    /**
     * @param format - 字符串格式, 类似 String.format 中的 format
     * @description 打印调试LOG
     */
    private void printDebugLog(String format, Object... args) {
        // Formats with String.format and logs at error level to Logcat, then relays the line to
        // the listener. If formatting throws, for instance because an argument is missing for a
        // placeholder, the exception is caught and printed, and that line is neither logged nor
        // relayed.
        try {
            String logLine = String.format(format, args);
            Log.e(TAG, logLine);
            if (mMessageListener != null) {
                mMessageListener.onDebugLog(logLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True from a successful enter until the next jionGroup call. onlineStatus reads it to tell a
     * reconnect after entry from the initial connection.
     */
    private boolean hasEnterSuccess = false;
    // 监听消息内容
    private Observer<List<IMMessage>> messageObserver =
            new Observer<List<IMMessage>>() {

                // Handles ordinary (non-chat-room) messages with the same dispatch as
                // chatMessageObserver, so a change to one must be copied to the other. Each
                // message is logged and then switched on its type. Notifications are only logged.
                // A custom attachment is serialized to JSON, parsed by Gson into CustomAttachment,
                // and matched on cmd to pick a callback.
                @Override
                public void onEvent(List<IMMessage> messages) {
                    for (IMMessage message : messages) {
                        // The type, content and sender account are joined into the single %s
                        // argument.
                        printDebugLog("immessage头部onNewMessage type = %s", message.getMsgType() + "    " + message.getContent() + message.getFromAccount());

                        MsgAttachment msgAttachment = message.getAttachment();
                        switch (message.getMsgType()) {
                            // Notifications are logged only; even ChatRoomClose triggers no
                            // callback.
                            case notification: {
                                printDebugLog("通知onNewMessage subType = notification content = %s", message.getContent());
                                if (msgAttachment instanceof ChatRoomNotificationAttachment) {
                                    ChatRoomNotificationAttachment chatRoomNotificationAttachment = (ChatRoomNotificationAttachment) msgAttachment;
                                    switch (chatRoomNotificationAttachment.getType()) {
                                        case ChatRoomClose:
                                            printDebugLog("onNewMessage subType = %s", chatRoomNotificationAttachment.getType());

                                            break;
                                    }
                                }

                                break;
                            }

                            // Only custom messages with a non-null attachment are decoded; a null
                            // attachment is logged and then skipped.
                            case custom: {
                                printDebugLog(message.getFromAccount() + "自定义onNewMessage subType = Custom content = %s", msgAttachment == null ? (message.getContent() + "n8ull") : msgAttachment.toJson(false));
                                if (msgAttachment != null) {

                                    String userData = msgAttachment.toJson(false);
                                    // An empty JSON string ends the switch for this message, and
                                    // the loop moves on to the next one.
                                    if (userData == null || userData.length() == 0) {
                                        printDebugLog("userData == null");
                                        break;
                                    }
                                    try {
                                        Gson gson = new Gson();
                                        // Parses the attachment's own JSON output back into a
                                        // CustomAttachment. The parse therefore depends on that
                                        // JSON having top-level cmd and data fields that match
                                        // CustomAttachment.
                                        CustomAttachment customAttachment = gson.fromJson(msgAttachment.toJson(false), CustomAttachment.class);
                                        // A message without cmd is decoded but produces no
                                        // callback.
                                        if (customAttachment.cmd != null) {
                                            // Commands are matched without regard to case, so
                                            // "CUSTOMTEXT" and "customText" both land here.
                                            if (customAttachment.cmd.equalsIgnoreCase("customText")) {

                                                LiveUserInfo userInfo = customAttachment.data;
                                                // A customText message is relayed only when its msg
                                                // is non-empty; an empty msg, for example from a
                                                // blank send, produces no callback.
                                                if (!TextUtils.isEmpty(userInfo.getMsg()))

                                                    mMessageListener.onGroupCustomMessage(
                                                                    mGroupID,
                                                                    userInfo,
                                                            message.getTime(),
                                                            "customText"
                                                            );

                                                // Since nothing follows the switch in the loop body,
                                                // continue has the same effect as break here:
                                                // processing moves to the next message.
                                                continue;

                                            } else if(customAttachment.cmd.equalsIgnoreCase("CustomCmdMsg")){
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "CustomCmdMsg"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("notifyPusherChange")) {

                                                // The pusher-change command carries no data to the
                                                // listener.
                                                mMessageListener.onPusherChanged();   //有新的当前连麦用户，更新连麦画面了

                                                continue;

                                            }else if (customAttachment.cmd.equalsIgnoreCase("customText")){

                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(

                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "customText"
                                                );
                                                continue;

                                            } else if(customAttachment.cmd.equalsIgnoreCase("superAdministrator")){
                                                //添加管理员
                                                LiveUserInfo userInfo = customAttachment.data;
                                                // Moderation commands such as this one are only
                                                // relayed. The dispatch does not touch the static
                                                // admin, mute or kick lists, so keeping them current
                                                // is left to the listener, for example through
                                                // addAdmin.
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "superAdministrator"
                                                );

                                                continue;
                                            }else if(customAttachment.cmd.equalsIgnoreCase("relieveSuperAdmin")){

                                                //撤销管理员
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "relieveSuperAdmin"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("bannedToPost")){
                                                //禁止发言
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "bannedToPost"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("relieveLanguage")){
                                                //解除禁止发言
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "relieveLanguage"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("kickOut")){
                                                //踢人
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "kickOut"
                                                );
                                                continue;

                                            } else if(customAttachment.cmd.equalsIgnoreCase("relieveKickOut")){

                                                //撤销踢人
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "relieveKickOut"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("sendBubble")){

                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "sendBubble"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("enter")){

                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "enter"
                                                );
                                                continue;

                                            }else if("LiveForbid".equalsIgnoreCase(customAttachment.cmd)){

                                                // LiveForbid and breakStream map to their own
                                                // listener methods rather than to
                                                // onGroupCustomMessage.
                                                mMessageListener.onLiveForbid();
                                                continue;

                                            }else if("breakStream".equalsIgnoreCase(customAttachment.cmd)){
                                                mMessageListener.onBreakStream();
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("placeOrderSuccess")) {
                                                //下单成功的通知消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "placeOrderSuccess"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("addToCart")){
                                                //添加购物车的通知消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "addToCart"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("followAnchor")){
                                                //关注主播的通知消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "followAnchor"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("startLottery")){
                                                //通知开启抽奖的消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "startLottery"
                                                );
                                                continue;
                                            }else if (customAttachment.cmd.equalsIgnoreCase("wonTheLottery")){
                                                //通知中奖消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "wonTheLottery"
                                                );
                                                continue;
                                            }else if (customAttachment.cmd.equalsIgnoreCase("shareLiveRoom")){
                                                //分享直播间消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "shareLiveRoom"
                                                );
                                                continue;
                                            }

                                        }


                                    } catch (JsonSyntaxException e) {
                                        // Only malformed JSON is caught here; the error and the
                                        // message content go to the debug log, and the loop
                                        // continues with the next message.
                                        e.printStackTrace();
                                        printDebugLog("onNewMessage 错误了*********************************type = %s", message.getMsgType() + "    " + message.getContent() + e.getMessage().toString());
                                    }
                                }

                                // Reached for custom messages whose cmd is missing or matches no
                                // known command.
                                break;
                            }
                        }

                    }

                }


            };

    /**
     * Chat-room counterpart of messageObserver, registered in initialize and removed in
     * unInitialize. Its dispatch must stay identical to the one above for both message paths to
     * behave alike.
     */
    private Observer<List<ChatRoomMessage>> chatMessageObserver =
            new Observer<List<ChatRoomMessage>>() {

                @Override
                public void onEvent(List<ChatRoomMessage> messages) {
                    // Each ChatRoomMessage is handled through its IMMessage view, so the type,
                    // attachment and time accessors are the same ones the ordinary-message path
                    // uses.
                    for (IMMessage message : messages) {
                        printDebugLog("immessage头部onNewMessage type = %s", message.getMsgType() + "    " + message.getContent() + message.getFromAccount());

                        MsgAttachment msgAttachment = message.getAttachment();
                        switch (message.getMsgType()) {
                            // As in the other observer, notifications, ChatRoomClose included, are
                            // logged only.
                            case notification: {
                                printDebugLog("通知onNewMessage subType = notification content = %s", message.getContent());
                                if (msgAttachment instanceof ChatRoomNotificationAttachment) {
                                    ChatRoomNotificationAttachment chatRoomNotificationAttachment = (ChatRoomNotificationAttachment) msgAttachment;
                                    switch (chatRoomNotificationAttachment.getType()) {
                                        case ChatRoomClose:
                                            printDebugLog("onNewMessage subType = %s", chatRoomNotificationAttachment.getType());

                                            break;
                                    }
                                }

                                break;
                            }

                            // The command decoding below mirrors messageObserver step for step.
                            case custom: {
                                printDebugLog(message.getFromAccount() + "自定义onNewMessage subType = Custom content = %s", msgAttachment == null ? (message.getContent() + "n8ull") : msgAttachment.toJson(false));
                                if (msgAttachment != null) {

                                    String userData = msgAttachment.toJson(false);
                                    // An empty serialized attachment ends handling of this message
                                    // without any callback.
                                    if (userData == null || userData.length() == 0) {
                                        printDebugLog("userData == null");
                                        break;
                                    }
                                    try {
                                        Gson gson = new Gson();
                                        // The attachment is turned into JSON and parsed back with
                                        // Gson, the same round trip as in the ordinary-message
                                        // path.
                                        CustomAttachment customAttachment = gson.fromJson(msgAttachment.toJson(false), CustomAttachment.class);
                                        if (customAttachment.cmd != null) {
                                            if (customAttachment.cmd.equalsIgnoreCase("customText")) {

                                                LiveUserInfo userInfo = customAttachment.data;
                                                // Blank chat messages are filtered out here, as in
                                                // the other observer.
                                                if (!TextUtils.isEmpty(userInfo.getMsg()))

                                                    mMessageListener.onGroupCustomMessage(
                                                            mGroupID,
                                                            userInfo,
                                                            message.getTime(),
                                                            "customText"
                                                    );

                                                // Moves on to the next message in the batch; break
                                                // would have the same effect here.
                                                continue;

                                            } else if(customAttachment.cmd.equalsIgnoreCase("CustomCmdMsg")){
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "CustomCmdMsg"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("notifyPusherChange")) {

                                                // Signals the listener to refresh its view of the
                                                // pusher; no payload is passed.
                                                mMessageListener.onPusherChanged();   //有新的当前连麦用户，更新连麦画面了

                                                continue;

                                            }else if (customAttachment.cmd.equalsIgnoreCase("customText")){

                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(

                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "customText"
                                                );
                                                continue;

                                            } else if(customAttachment.cmd.equalsIgnoreCase("superAdministrator")){
                                                //添加管理员
                                                LiveUserInfo userInfo = customAttachment.data;
                                                // The command string itself is forwarded as cmd, so
                                                // the listener's switch must use the same spelling,
                                                // although matching here ignores case.
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "superAdministrator"
                                                );

                                                continue;
                                            }else if(customAttachment.cmd.equalsIgnoreCase("relieveSuperAdmin")){

                                                //撤销管理员
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "relieveSuperAdmin"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("bannedToPost")){
                                                //禁止发言
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "bannedToPost"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("relieveLanguage")){
                                                //解除禁止发言
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "relieveLanguage"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("kickOut")){
                                                //踢人
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "kickOut"
                                                );
                                                continue;

                                            } else if(customAttachment.cmd.equalsIgnoreCase("relieveKickOut")){

                                                //撤销踢人
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "relieveKickOut"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("sendBubble")){

                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "sendBubble"
                                                );
                                                continue;

                                            }else if(customAttachment.cmd.equalsIgnoreCase("enter")){

                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "enter"
                                                );
                                                continue;

                                            }else if("LiveForbid".equalsIgnoreCase(customAttachment.cmd)){

                                                // LiveForbid is matched with the constant on the
                                                // left, and breakStream just below likewise; cmd is
                                                // already known to be non-null at this point.
                                                mMessageListener.onLiveForbid();
                                                continue;

                                            }else if("breakStream".equalsIgnoreCase(customAttachment.cmd)){
                                                mMessageListener.onBreakStream();
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("placeOrderSuccess")) {
                                                //下单成功的通知消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "placeOrderSuccess"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("addToCart")){
                                                //添加购物车的通知消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "addToCart"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("followAnchor")){
                                                //关注主播的通知消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "followAnchor"
                                                );
                                                continue;
                                            } else if (customAttachment.cmd.equalsIgnoreCase("startLottery")){
                                                //通知开启抽奖的消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "startLottery"
                                                );
                                                continue;
                                            }else if (customAttachment.cmd.equalsIgnoreCase("wonTheLottery")){
                                                //通知中奖消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "wonTheLottery"
                                                );
                                                continue;
                                            }else if (customAttachment.cmd.equalsIgnoreCase("shareLiveRoom")){
                                                //分享直播间消息
                                                LiveUserInfo userInfo = customAttachment.data;
                                                mMessageListener.onGroupCustomMessage(
                                                        mGroupID,
                                                        userInfo,
                                                        message.getTime(),
                                                        "shareLiveRoom"
                                                );
                                                continue;
                                            }

                                        }


                                    } catch (JsonSyntaxException e) {
                                        // A JsonSyntaxException is printed and logged, and the
                                        // rest of the batch is still processed.
                                        e.printStackTrace();
                                        printDebugLog("onNewMessage 错误了*********************************type = %s", message.getMsgType() + "    " + message.getContent() + e.getMessage().toString());
                                    }
                                }

                                // Unknown commands fall through to here and are dropped without a
                                // log line.
                                break;
                            }
                        }

                    }

                }


            };

    /**
     * Instance-wide and never reset, so only the very first LOGINED status seen by this object
     * skips the entered-room toast.
     */
    boolean isFirstConnectedChat = true;
    /**
     * Chat-room status observer registered by jionGroup and removed by unInitialize. It maps
     * connection phases for the current room to toasts and listener calls.
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Events for other rooms are ignored. statusChangeData.roomId must be non-null,
            // because equals is called on it.
            if (!statusChangeData.roomId.equals(mGroupID)) {
                return;
            }

            // CONNECTING only shows a toast through the relay.
            if (statusChangeData.status == StatusCode.CONNECTING) {
                if (mMessageListener != null) {
                    mMessageListener.onToastMsg("聊天室连接中...");
                }
            } else if (statusChangeData.status == StatusCode.LOGINING) {
                // LOGINING shows a toast and also notifies the listener that login is in progress.
                if (mMessageListener != null) {
                    mMessageListener.onToastMsg("聊天室登录中...");
                    mMessageListener.onImLogining();
                }
            } else if (statusChangeData.status == StatusCode.LOGINED) {
                // The success toast appears only on a re-login after an enter has succeeded. For
                // example, the sequence LOGINED, NET_BROKEN, LOGINED shows it on the second
                // LOGINED only, and only if hasEnterSuccess is true.
                if (hasEnterSuccess && !isFirstConnectedChat) {
                    if (mMessageListener != null) {
                        mMessageListener.onToastMsg("进入聊天室成功");
                    }

                }
                // Cleared on every LOGINED, whether or not the toast was shown.
                isFirstConnectedChat = false;
            } else if (statusChangeData.status == StatusCode.UNLOGIN) {
                // When the room drops to UNLOGIN after a successful enter, the SDK is asked for
                // the enter error code of mGroupID.
                if (hasEnterSuccess) {
                    NIMClient.getService(ChatRoomService.class).getEnterErrorCode(
                            mGroupID);
                }
            } else if (statusChangeData.status == StatusCode.NET_BROKEN) {
                // Shown directly through ToastUtils, not through the relay, so it appears even
                // with no listener set.
                ToastUtils.show("网络异常！");
            }

        }
    };

    /**
     * 自定义消息体
     *
     * @param <T>
     */
    public static class CommonJson<T> implements MsgAttachment {
        /**
         * Generic attachment with a command name and a payload. toJson writes both into one JSON
         * object.
         */
        public String cmd;
        /**
         * Payload written under the "data" key; how a non-JSON value appears in the output follows
         * org.json's rules for the object given.
         */
        public T data;

        /**
         * Empty here; subclasses may override it.
         */
        protected void parseData(String data) {
        }

        /**
         * The send flag does not change the output.
         */
        @Override
        public String toJson(boolean send) {
            JSONObject json = new JSONObject();
            try {
                // In Android's org.json, putting a null value removes the key, so a null cmd or
                // data is left out of the JSON entirely.
                json.put("cmd", cmd);
                json.put("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a put throws, the exception is printed and whatever was already added is still
            // returned.
            String dataStr = json.toString();
            return dataStr;
        }

    }



}

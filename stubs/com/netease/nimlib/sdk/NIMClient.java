// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the served 3.2.0 lacks
// ChatRoomService.enterChatRoomEx and its login() does not return a RequestCallback, as the app
// (IMMessageMgr) is written against; nor is there a NIM server here. This class plays the service: sign-in
// gives a local session (status LOGINED), rooms are entered and messages sent without a server,
// every answer coming later on the main thread; no other member of a room exists here, so no
// message arrives unless a test hands one in (receiveForTest: a member's custom message, read by
// the registered attachment parser as the SDK reads one from the server).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NIMClient {
    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private static final List<Observer<ChatRoomStatusChangeData>> roomStatusObservers = new ArrayList<>();
    private static final List<Observer<List<ChatRoomMessage>>> roomMessageObservers = new ArrayList<>();
    private static final Set<String> rooms = new HashSet<>();
    private static MsgAttachmentParser attachmentParser;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        Auth auth = new Auth();
        Rooms rooms = new Rooms();
        Messages messages = new Messages();
        SERVICES.put(AuthService.class, auth);
        SERVICES.put(AuthServiceObserver.class, auth);
        SERVICES.put(ChatRoomService.class, rooms);
        SERVICES.put(ChatRoomServiceObserver.class, rooms);
        SERVICES.put(MsgService.class, messages);
        SERVICES.put(MsgServiceObserve.class, messages);
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(SERVICES.get(service));
    }

    public static StatusCode getStatus() {
        return status;
    }

    /**
     * Test-only: a custom message from another member of an entered room, its attachment given as
     * the JSON the server carries; delivered on the main thread.
     */
    public static void receiveForTest(String roomId, String attachmentJson) {
        if (!rooms.contains(roomId)) throw new IllegalStateException("room not entered: " + roomId);
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.custom, attachmentParser.parse(attachmentJson));
        List<ChatRoomMessage> messages = new ArrayList<>();
        messages.add(message);
        later(() -> tell(roomMessageObservers, messages));
    }

    private static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    private static <T> void tell(List<Observer<T>> observers, T event) {
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onEvent(event);
        }
    }

    private static final class Auth implements AuthService, AuthServiceObserver {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            InvocationFuture<LoginInfo> future = new InvocationFuture<>();
            later(() -> {
                // Any account and token sign in here, unlike the SDK, where the server checks them
                // and a wrong one makes the login fail.
                status = StatusCode.LOGINED;
                tell(statusObservers, status);
                future.onSuccess(info);
            });
            return future;
        }

        @Override
        public void logout() {
            rooms.clear();
            later(() -> {
                status = StatusCode.UNLOGIN;
                tell(statusObservers, status);
            });
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }
    }

    private static final class Rooms implements ChatRoomService, ChatRoomServiceObserver {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            InvocationFuture<EnterChatRoomResultData> future = new InvocationFuture<>();
            String roomId = data.getRoomId();
            later(() -> {
                // Any room id is entered here, unlike the SDK, where the server refuses an entry
                // into a room it does not know.
                if (rooms.add(roomId)) {
                    tell(roomStatusObservers, new ChatRoomStatusChangeData(StatusCode.LOGINED, roomId));
                }
                future.onSuccess(new EnterChatRoomResultData(roomId));
            });
            return future;
        }

        /** The code of the last failed entry into that room: entries here do not fail. */
        @Override
        public int getEnterErrorCode(String roomId) {
            return 0;
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            InvocationFuture<Void> future = new InvocationFuture<>();
            // Nothing leaves the device and no member gets the message here, while the SDK's send
            // goes to the server and can fail.
            later(() -> future.onSuccess(null));
            return future;
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            observe(roomStatusObservers, observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(roomMessageObservers, observer, register);
        }
    }

    /** Point-to-point messages: none arrives here (see above), so there is nothing to observe. */
    private static final class Messages implements MsgService, MsgServiceObserve {
        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        }
    }
}

// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the served 3.2.0 lacks
// ChatRoomService.enterChatRoomEx and its login() does not return a RequestCallback, as the app
// (IMMessageMgr) is written against; nor is there a NIM server here. A chat room message. The sender's account is filled in by
// the server on delivery; the stand-in has no server (a test's message comes without one), so it stays empty.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessage implements IMMessage {
    private final String roomId;
    private final MsgTypeEnum msgType;
    private final MsgAttachment attachment;
    /**
     * Taken when the object is built here, while a message the SDK delivers carries the server's
     * time.
     */
    private final long time = System.currentTimeMillis();

    public ChatRoomMessage(String roomId, MsgTypeEnum msgType, MsgAttachment attachment) {
        this.roomId = roomId;
        this.msgType = msgType;
        this.attachment = attachment;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    /** The text of a text message; custom messages carry an attachment instead. */
    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }
}

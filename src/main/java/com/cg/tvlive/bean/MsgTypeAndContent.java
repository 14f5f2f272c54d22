/*
 * Chat message pairing a type string with the LiveUserInfo it concerns. The constructor sets both
 * fields, and only getters are offered.
 */
package com.cg.tvlive.bean;

public class MsgTypeAndContent extends BaseChatMsg{
    String msgType;
    LiveUserInfo liveUserInfo;

    public MsgTypeAndContent(String msgType, LiveUserInfo liveUserInfo) {
        this.msgType = msgType;
        this.liveUserInfo = liveUserInfo;
    }

    public String getMsgType() {
        return msgType;
    }

    public LiveUserInfo getLiveUserInfo() {
        return liveUserInfo;
    }
}

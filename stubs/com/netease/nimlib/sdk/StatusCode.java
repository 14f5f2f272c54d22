// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the served 3.2.0 lacks
// ChatRoomService.enterChatRoomEx and its login() does not return a RequestCallback, as the app
// (IMMessageMgr) is written against; nor is there a NIM server here. The state of the sign-in and of a chat room.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, PWD_ERROR;

    /**
     * Gives the position in the declaration here, while the SDK's StatusCode carries a fixed code
     * of its own for each state.
     */
    public int getValue() {
        return ordinal();
    }
}

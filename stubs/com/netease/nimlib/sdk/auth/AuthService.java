// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the served 3.2.0 lacks
// ChatRoomService.enterChatRoomEx and its login() does not return a RequestCallback, as the app
// (IMMessageMgr) is written against; nor is there a NIM server here. Sign-in (see NIMClient).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}

// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the served 3.2.0 lacks
// ChatRoomService.enterChatRoomEx and its login() does not return a RequestCallback, as the app
// (IMMessageMgr) is written against; nor is there a NIM server here. The answer to a request. The app hangs its callback on the
// request it gets back (IMMessageMgr even keeps that request as a RequestCallback), so the type
// carries setCallback; a plain callback has no answer of its own to hand on, the requests the
// services return (InvocationFuture) do.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);

    /**
     * Does nothing for a plain callback here, while the SDK's RequestCallback has no such method.
     */
    default void setCallback(RequestCallback<T> callback) {
    }
}

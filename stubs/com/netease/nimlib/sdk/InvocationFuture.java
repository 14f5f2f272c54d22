// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the served 3.2.0 lacks
// ChatRoomService.enterChatRoomEx and its login() does not return a RequestCallback, as the app
// (IMMessageMgr) is written against; nor is there a NIM server here. A request in flight: the service completes it through the
// RequestCallback methods, and it hands the answer to the callback the app sets, whichever comes
// first.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> implements RequestCallback<T> {
    private RequestCallback<T> callback;
    private Runnable answer;

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (answer != null && callback != null) {
            answer.run();
        }
    }

    @Override
    public void onSuccess(T param) {
        answer(() -> callback.onSuccess(param));
    }

    @Override
    public void onFailed(int code) {
        answer(() -> callback.onFailed(code));
    }

    @Override
    public void onException(Throwable exception) {
        answer(() -> callback.onException(exception));
    }

    private synchronized void answer(Runnable answer) {
        this.answer = answer;
        if (callback != null) {
            answer.run();
        }
    }
}

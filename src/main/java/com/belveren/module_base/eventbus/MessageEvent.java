/*
 * Immutable event pair of a name and an optional payload, which is null when the one-argument
 * constructor is used.
 */
package com.belveren.module_base.eventbus;

/**
 * EventBus 上的消息：message 是事件名，data 是附带的数据。
 * equals 接受事件名字符串，便于 event.equals("login_success") 这样判断。
 */
public class MessageEvent {

    private final String message;
    private final Object data;

    public MessageEvent(String message) {
        this(message, null);
    }

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        // Unchecked cast: asking for the wrong T fails with ClassCastException where the caller
        // assigns the result.
        return (T) data;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            return o.equals(message);
        }
        return super.equals(o);
    }
}

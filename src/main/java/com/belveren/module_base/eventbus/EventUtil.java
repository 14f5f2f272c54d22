/*
 * Static wrappers over the default greenrobot EventBus. Most post methods wrap the tag and payload
 * in a MessageEvent, so subscribers receive one event type and branch on its tag. postOrigin sends
 * the object unwrapped.
 */
package com.belveren.module_base.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventUtil {

    public static void register(Object object) {
        EventBus.getDefault().register(object);
    }

    public static void unregister(Object object) {
        EventBus.getDefault().unregister(object);
    }

    public static void post(String tag) {
        EventBus.getDefault().post(new MessageEvent(tag));
    }

    /**
     * The tag is null here, so subscribers that branch on the tag see only the payload.
     */
    public static void post(Object object) {
        EventBus.getDefault().post(new MessageEvent(null, object));
    }

    public static void post(String tag, Object object) {
        EventBus.getDefault().post(new MessageEvent(tag, object));
    }

    /**
     * Sticky events are kept by EventBus and delivered to subscribers that register later, until
     * they are removed with the methods below.
     */
    public static void postSticky(String tag) {
        EventBus.getDefault().postSticky(new MessageEvent(tag));
    }

    public static void postSticky(Object object) {
        EventBus.getDefault().postSticky(new MessageEvent(null, object));
    }

    public static void postSticky(String tag, Object object) {
        EventBus.getDefault().postSticky(new MessageEvent(tag, object));
    }

    /**
     * Not wrapped, so only subscribers declared for the object's own class receive it, not the
     * MessageEvent handlers.
     */
    public static void postOrigin(Object object) {
        EventBus.getDefault().post(object);
    }

    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void removeStickyEvents(Object object) {
        EventBus.getDefault().removeStickyEvent(object);
    }
}

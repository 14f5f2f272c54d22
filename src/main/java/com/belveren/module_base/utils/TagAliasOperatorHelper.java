/*
 * Keeps push alias requests in memory in a shared singleton, keyed by sequence; this code does not
 * send them.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.util.SparseArray;

/**
 * 推送别名的设置请求。应用里没有接入推送 SDK，所以请求按 sequence 保存下来，等接入后再发送。
 */
public class TagAliasOperatorHelper {

    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    /**
     * 尚未发送的请求，key 为 sequence
     */
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null) {
            return;
        }
        // A later request with the same sequence replaces the earlier one; a null bean is dropped.
        pending.put(sequence, tagAliasBean);
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}

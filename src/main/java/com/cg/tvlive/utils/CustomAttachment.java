/*
 * Holds a custom message attachment as a cmd string plus a LiveUserInfo payload;
 * CustomAttachParser fills it when reading, and toJson serializes it back.
 */
package com.cg.tvlive.utils;

import com.alibaba.fastjson.JSONObject;
import com.cg.tvlive.bean.LiveUserInfo;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class CustomAttachment implements MsgAttachment {
    public String cmd;
    // 数据部分
    public LiveUserInfo data;

    public CustomAttachment() {

    }

    public CustomAttachment(String cmd) {
        this.cmd = cmd;
    }


    /**
     * Copies data from the given attachment; a null argument leaves this one unchanged.
     */
    public void fromJson(CustomAttachment customAttachment) {

        if(customAttachment == null) return;

        parseData(customAttachment);
    }


    private void parseData(CustomAttachment customAttachment) {
        data = customAttachment.data;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(cmd, packData());
    }

    protected JSONObject packData() {
        // Gson with serializeNulls writes every LiveUserInfo field, null ones included, and
        // fastjson re-reads that text into a JSONObject so the parser's packData can nest it under
        // data.
        String data_str = new GsonBuilder().serializeNulls().create().toJson(data, LiveUserInfo.class);
        return JSONObject.parseObject(data_str);
    }
}

/*
 * Converts between the JSON text of custom chat attachments and CustomAttachment objects. parse
 * reads an outer object holding a cmd string and a data object, then copies the user fields of
 * data into a LiveUserInfo. packData builds the same two-key shape for sending, and
 * CustomAttachment.toJson calls it. Numeric fields that arrive as strings are converted only when
 * TCUtils.isNumeric accepts them.
 */
package com.cg.tvlive.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.cg.tvlive.bean.LiveUserInfo;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {


    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = new CustomAttachment();
        try {
            new GsonBuilder().serializeNulls().create();
            JSONObject jsonObject = JSON.parseObject(json); //第一层
            String type = jsonObject.getString("cmd"); //cmd
            attachment.cmd = type;
            String content = jsonObject.getString("data");
            // When data is absent or not an object, the failure here or in the reads below jumps
            // to the catch, which logs it; the returned attachment then keeps cmd but has no data.
            JSONObject contentObject = JSON.parseObject(content);
            LiveUserInfo liveUserInfo = new LiveUserInfo();
            liveUserInfo.setNickName(contentObject.getString("nickName"));
            liveUserInfo.setAvatar(contentObject.getString("avatar"));
            liveUserInfo.setMsg(contentObject.getString("msg"));
            liveUserInfo.setPopularity(contentObject.getString("popularity"));
            liveUserInfo.setBubble(contentObject.getString("bubble"));

            String uid = contentObject.getString("userId");
            // Only values that TCUtils.isNumeric accepts are parsed; any other value leaves the
            // field at its LiveUserInfo default instead of failing the whole parse.
            if (TCUtils.isNumeric(uid))
                liveUserInfo.setUserId(Long.parseLong(uid));

            String isAdmin = contentObject.getString("isAdmin");
            if (TCUtils.isNumeric(isAdmin))
                liveUserInfo.setIsAdmin(Integer.parseInt(isAdmin));

            String isForbidTalk = contentObject.getString("isForbidTalk");
            if (TCUtils.isNumeric(isForbidTalk))
                liveUserInfo.setIsForbidTalk(Integer.parseInt(isForbidTalk));

            String isKickOut = contentObject.getString("isKickOut");
            if (TCUtils.isNumeric(isKickOut))
                liveUserInfo.setIsKickOut(Integer.parseInt(isKickOut));


            attachment.data = liveUserInfo;
            attachment.fromJson(attachment);
        } catch (Exception e) {
            LogUtils.e("3699CustomAttachParser",e.getMessage().toString());
        }

        return attachment;
    }

    /**
     * Builds {"cmd": cmd, "data": data} and drops the data key when data is null, so
     * packData("msgtype_kickout", null) gives {"cmd":"msgtype_kickout"}.
     */
    public static String packData(String cmd, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cmd", cmd);
        if (data != null) {
            jsonObject.put("data", data);
        }

        return jsonObject.toJSONString();
    }
}

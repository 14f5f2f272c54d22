/*
 * Keeps an audience member's ID and a raw JSON user-info string, from which transferUserInfo fills
 * in the name and avatar.
 */
package com.cg.tvlive.bean;

import org.json.JSONException;
import org.json.JSONObject;

//观众信息
public class AudienceInfo {
    public String userID;
    public String userInfo;
    public String userName;
    public String userAvatar;

    //解析用户信息
    public void transferUserInfo() {
        // Missing keys give empty strings, while malformed JSON only prints a stack trace and
        // leaves both fields unchanged.
        try {
            JSONObject jsonObject = new JSONObject(userInfo);
            userName = jsonObject.optString("userName");
            userAvatar = jsonObject.optString("userAvatar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

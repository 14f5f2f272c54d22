/*
 * Holds the string codes for each kind of live-room chat message, from ordinary chat to lotteries,
 * orders, muting, kick-outs, admin changes and announcements, as public constants that other code
 * reads or compares directly.
 */
package com.cg.tvlive.utils;

/**
 * Only static final String fields live here, and their values are not uniform, some carrying a
 * msgtype_ prefix and some not, so both sides should use these constants rather than retyping the
 * text.
 */
public class ChatMsgType {
    /**
     * 普通聊天消息
     */
    public static final String MSGTYPE_ORDINARY_CHAT = "ordinary_chat";
    /**
     * 进出直播间消息
     */
    public static final String MSGTYPE_IN_AND_OUT_LIVE_ROOM = "msgtype_in_and_out_live_room";
    /**
     * 分享直播间
     */
    public static final String MSGTYPE_SHARE_LIVE_ROOM = "share_live_room";
    /**
     * 关注主播
     */
    public static final String MSGTYPE_FOLLOW_ANCHOR = "msgtype_follow_anchor";
    /**
     * 开始抽奖
     */
    public static final String MSGTYPE_START_LOTTERY = "msgtype_start_lottery";
    /**
     * 下单成功
     */
    public static final String MSGTYPE_PLACE_ORDER_SUCCESS = "msgtype_place_order_success";

    /**
     * 中奖
     */
    public static final String MSGTYPE_WON_THE_LOTTERY = "msgtype_won_the_lottery";

    /**
     * 禁言
     */
    public static final String MSGTYPE_BANNEDTOPOST = "msgtype_bannedtopost";

    /**
     * 加入购物车
     */
    public static final String MSGTYPE_ADD_TO_CART = "msgtype_add_to_cart";


    /**
     * 踢出直播间
     */
    public static final String MSGTYPE_KICKOUT = "msgtype_kickout";
    /**
     * 任命/取消 管理员 身份
     */
    public static final String MSGTYPE_CANCEL_OR_APPOINT_ADMINISTRATOR = "cancel_or_appoint_administrator";
    /**
     * 广播直播公告
     */
    public static final String MSGTYPE_BROADCAST_ROOM_ANNOUNCEMENT = "msgtype_broadcast_room_announcement";
}

/*
 * Declares the string keys that label app events, loosely grouped by feature: login, payment,
 * orders, unread counts, upgrade prompts, live rooms, cash-out, sharing, home banners, search,
 * cart and address updates. Interface fields are implicitly public static final, so each value is
 * a compile-time constant inlined where it is used. Events are matched by string value, not by
 * constant name. Changing a value therefore silently breaks any code that compares against the old
 * literal, and two constants with equal values could not be told apart.
 */
package com.belveren.module_base.utils;

/**
 * 事件描述
 */
public interface EventAction {


    /**
     * The identifier itself is written in Chinese, which Java allows, and its value is the same
     * text as the name.
     */
    String 刷新任务中心 = "刷新任务中心";
    //登录后成功
    String LOGIN_SUCCESS = "login_success";
    //注销
    String LOGOUT = "logout";
    //支付成功
    String SUCCEED_PAY = "SUCCEED_PAY";
    //通知订单刷新数量
    String REFRSH_ORDER_NUM = "refrsh_order_num";
    /**
     * Values mix lowercase and uppercase styles throughout the file; matching is exact, so case
     * matters.
     */
    String REFRESH_UNREAD_MESSAGES_EVERY_MINUTE = "refresh_unread_messages_every_minute";
    //关闭升级提示弹窗
    String CLOSE_UPGRADE_TIP = "close_upgrade_tip";
    //关闭升级提示页
    String CLOSE_UPGRADE_TIP_ACTIVITY = "close_upgrade_tip_activity";

    /**
     * This key and the two below are separate unread-count events with distinct values. They
     * differ in case as well as wording, so they cannot stand in for one another.
     */
    String REFRESH_NOTIFICATION_CENTER_UNREAD_MSG_COUNT = "REFRESH_NOTIFICATION_CENTER_UNREAD_MSG_COUNT";

    String REFRESH_UNREAD_MSG_COUNT = "refresh_unread_msg_count";

    String REFRESH_CUSTOMER_UNREAD_MSG_COUNT = "REFRESH_CUSTOMER_UNREAD_MSG_COUNT";

    String AUTHORIZATIONSUCCESS_REFRESH_SPEECH_CIRCLE_LIST = "authorizationsuccess_refresh_speech_circle_list";

    String DELETE_OLD_LIVE_HIS = "delete_old_live_his";

    /**
     * The value is in mixed case and does not spell out the constant name.
     */
    String INDEXGROUPMSG = "IndexGroupMsg";

    String SETREMIND = "SETREMIND";

    String SETREMIND_SUCCESS = "SETREMIND_SUCCESS";

    /**
     * This key and the next one form an open/close pair; each value is exactly its own constant
     * name.
     */
    String GPS_SERVIEC_OPEN = "GPS_SERVIEC_OPEN";
    String GPS_SERVICE_CLOSE = "GPS_SERVICE_CLOSE";

    //完成扫描行邀请码
    String SCAN_INVITE_CODE = "scan_invite_code";

    String DIALOGDISMISS = "DIALOGDISMISS";

    String TOWEALFALLTOTHEGROUND = "TOWEALFALLTOTHEGROUND";

    String MAINACTIVITY_ON_PAUSE = "MAINACTIVITY_ON_PAUSE";

    String CASH_OUT_INTO_EVENT = "cash_out_into_event";

    String CASH_OUT_SUCCESS = "cash_out_success";

    String CASH_OUT_CHANGE_PW_SUCCESS = "cash_out_change_pw_success";

    //完成授权
    String TAOBAOAUTHORIZATIONSUCCESSACTIVITY = "TAOBAOAUTHORIZATIONSUCCESSACTIVITY";

    /**
     * The value is SHOW_NEXT_ALERT_DIALOG, without LOW, while the high variant below keeps HIGH in
     * its value. Anything matching the literal must use the value, not the name.
     */
    String SHOW_NEXT_LOW_ALERT_DIALOG = "SHOW_NEXT_ALERT_DIALOG";

    String SHOW_NEXT_HIGH_ALERT_DIALOG = "SHOW_NEXT_HIGH_ALERT_DIALOG";

    String CLOSE_CASH_OUT_PWD_DIALOG = "CLOSE_CASH_OUT_PWD_DIALOG";

    String BIND_SUCCESS_EVENT = "bind_success_event";

    String FINISH_LIVE_ROOM = "finish_live_room";

    String FINISH_LIVE_DETAILS = "finish_live_details";

    String CREATE_NEW_LIVE_PLAN = "create_new_live_plan";

    String CANCEL_NEW_LIVE_PLAN = "cancel_new_live_plan";

    String LIVE_IM_CONNECTION_CONFLICT = "live_im_connection_conflict";

    String SMOOTH_SCROLLTO_TOP = "smooth_scrollto_top";

    String GET_WALLET_INFO = "GET_WALLET_INFO";

    String WECHAT_SHARE_SUCCESS = "WECHAT_SHARE_SUCCESS";

    String SAVE_POSTER_TO_GALLERY_SUCCESS = "save_poster_to_gallery_success";

    String SELECTED_LIVE_PRODUCT = "selected_live_product";

    /**
     * The value drops the ALIBC_ prefix and is only TB_AUTH_SUCCESS.
     */
    String ALIBC_TB_AUTH_SUCCESS = "TB_AUTH_SUCCESS";

    /**
     * This key and the four below cover load-more start, end and success, and scroll moving and
     * stopped; each value equals its name.
     */
    String TOLOADMORE = "TOLOADMORE";
    String TOLOADMOREEND = "TOLOADMOREEND";
    String TOLOADMORESUCCEESS = "TOLOADMORESUCCEESS";
    String SCROLLING = "SCROLLING";
    String SCROLLSTOP = "SCROLLSTOP";

    String REFRESH_ALIPAY_INFO = "REFRESH_ALIPAY_INFO";
    String DOU_QUAN_LIST_ACTIVITY_DATA = "DOU_QUAN_LIST_ACTIVITY_DATA";
    /**
     * The value has no underscore between DOU and QUAN, unlike the constant name.
     */
    String DOU_QUAN_COPY = "DOUQUAN_COPY";
    String GET_BANK_INFO = "GET_BANK_INFO";
    String GET_TAOBAO_PROHIBIT = "GET_TAOBAO_PROHIBIT";
    String RUSH_TO_BUY_GOODS = "rush_to_buy_goods";
    String CLOSE_BUY_PROCESS = "close_buy_process";
    String WALLET_GET_USER_INFO = "WALLET_GET_USER_INFO";
    String JUMP_HOME = "jump_home";
    String APP_FOREGROUND = "APP_FOREGROUND";
    //搜索修改page_id
    String SEARCH_GOODS = "search_goods";
    String CLASS_SHARE = "class_share";
    String USER_TB_AUTH_CHANGE = "USER_TB_AUTH_CHANGE";
    String PAGER_SHARE = "pager_share";
    String TYPE_SHARE = "type_share";
    String NEED_TAOBAO_AUTH = "NEED_TAOBAO_AUTH";

    String CATEGORY_SWITCH = "category_switch";
    String H5_NEED_TOUCH = "H5_NEED_TOUCH";
    //首页滑动
    String HOME_JINGXUAN = "home_jingxuan";
    //校园商品首页固定置顶数据
    String INDEX_V2_BEAN = "INDEX_DATA";
    //新用户绑定第三方登录授权成功
    String THIRD_LOGIN_AUTH_SUCCEED = "third_login_auth_succeed";
    String SET_SPECIAL_NAME = "set_special_name";
    String SHOW_SECKILL_DIALOG = "show_seckill_dialog";
    String SHOUYI_LIST = "shouyi_list";
    String SCHOOL_SEARCH_ARTICLE_KEYWORD = "SCHOOL_SEARCH_ARTICLE_KEYWORD";
    String SCHOOL_UPDATE_READNUM = "SCHOOL_UPDATE_READNUM";
    String SET_CPS_SPECIAL_TITLE = "set_cps_special_title";
    String NEED_SIGN_CONTRACT_EVENT = "NEED_SIGN_CONTRACT_EVENT";
    /**
     * The value spells TO where the constant name has 2.
     */
    String SCHOOL_SPECIAL_2_CPS = "SCHOOL_SPECIAL_TO_CPS";
    String CPS_SPECIAL_DISPLAY_STYLE = "cps_special_display_style";

    String ORDER_SEARCH = "order_search";
    //清空历史记录
    String ORDER_SEARCH_KEYWORD_DELETE = "order_search_keyword_delete";
    //操作员；选择某个商品
    String ORDER_SEARCH_KEYWORD_SELECTED = "order_search_keyword_selected";
    String ORDER_SEARCH_ORDERTYPE = "order_search_ordertype";

    String ORDER_SCREEN = "order_screen";

    String ORDER_SUCCESS = "order_success";
    String IS_MYORDER = "is_myorder";
    String OTHER_IS_MYORDER = "other_is_myorder";
    String OTHER_PLATFROM = "other_platfrom";

    String CHANGE_ALL_ORDER_POS_AND_TYPE = "change_all_order_pos_and_type";
    String CHANGE_OTHER_ORDER_POS_AND_TYPE = "change_other_order_pos_and_type";
    String HOME_BANNER_PLAY_OR_PAUSE = "HOME_BANNER_PLAY_OR_PAUSE";
    String HOME_BANNER_PAGE_CHANGE = "HOME_BANNER_PAGE_CHANGE";
    String HOME_BANNER_PAGE_SCROLL = "HOME_BANNER_PAGE_SCROLL";
    String BANNER_AUTO_PLAY = "banner_auto_play";
    //修改状态栏
    String CHANGE_STATUSBAR_TEXTCOLOR = "change_statusbar_textcolor";
    String HOME_RCV_SCROLL_TO_TOP = "HOME_RCV_SCROLL_TO_TOP";
    String DELETE_TASK_IMAGE = "delete_task_image";


    //购物车
    String UP_CART = "up_cart";
    //抢购页
    String UP_CART2 = "up_cart2";
    //订单
    String UP_ORDER = "up_order";
    //精选 更新
    String UP_JINGXUAN = "up_jingxuan";
    //分类
    String UP_CLASS = "up_class";
    //用户信息
    String UP_USER = "up_user";
    String UP_QIANGGOU = "up_qianggou";
    //详情
    String UP_DETAIL = "up_detail";
    //地址
    String UP_ADDRESS = "up_address";
    String UP_ADDRESS_ORDER = "up_address_order";
    //订单详情
    String UP_ORDER_DETAIL = "up_order_detail";

    String GET_COUPON_LIST_DATA = "GET_COUPON_LIST_DATA";

    String LIVE_STATUS="live_status";

    //viewpager二级界面
    String SPEECH_SEC_CIRCLE_FRAGMENT_VISIBLE="SPEECH_SEC_CIRCLE_FRAGMENT_VISIBLE";

    String VERIFY_SUCCESS="verify_success";

    /**
     * The two search keyword keys differ only by the suffix naming the destination screen.
     */
    String  SEARCH_GOODS_SAVE_KEYWORD="search_goods_save_keyword";
    String  SEARCH_GOODS_SAVE_KEYWORD_TO_SEARCH_ACTIVITY="search_goods_save_keyword_to_search_activity";

}

/*
 * Holds the route path strings for the login group as compile-time constants, plus one check that
 * tells whether a group name is that group. Every path here begins with "/login/", the same
 * segment as GROUP, so a path's first segment and isLoginGroup agree; a new constant should keep
 * that prefix. Each field is a static final String literal, so Java copies its value into the
 * classes that use it, and a changed value reaches those callers only after they are recompiled.
 * The class keeps no other state, and its only method reads nothing but GROUP.
 */
package com.belveren.module_base.arouter;

import android.text.TextUtils;

/**
 * 路由配置类
 *
 */
public class LoginPath {

    /**
     * Group name used by isLoginGroup and repeated as the first path segment of every constant
     * below, so "/login/test" splits into group "login" and name "test". Changing this value
     * without changing the path prefixes would make isLoginGroup disagree with the paths.
     */
    public static final String GROUP = "login";
    /**
     * 测试
     */
    public static final String TEST = "/login/test";

    /*消息类别列表*/
    public static final String CLASSIFY_MSG = "/login/classify_msg";

    /**
     * 物流
     */
    public static final String LOGISTICS = "/login/logistics";
    /**
     * 提交订单
     */
    public static final String SUBMIT_ORDER = "/login/submit_order";
    /**
     * 地址列表
     */
    public static final String ADDRESS_LIST = "/login/address_list";
    /**
     * 用户评价
     */
    public static final String EVALUATE = "/login/evaluate";
    /**
     * Path for the full order list; like every other constant here it is a plain string, so only
     * its value, not its field name, decides what a caller receives.
     */
    public static final String ALL_ORDER = "/login/all_order";
    /**
     * 设置登录密码
      */
    public static final String SET_LOGINPAWD ="/login/set_loginpawd";
    /**
     * 绑定成功
     */
    public static final String BINDING_SUCCESS ="/login/binding_success";

    /**
     * 绑定银行卡
     */
    public static final String BINDING_BANK ="/login/binding_bank";

    /**
     * 添加银行卡信息
     */
    public static final String ADD_BANKINFO = "/login/add_bankinfo";
     /**
     * 我的收藏
     */
    public static final String MY_LOOK_MARK = "/login/my_look_mark";

    /**
     * 我的账户
     */
    public static final String MY_ACCOUNT = "/login/my_account";


    /**
     * 编辑地址
     */
    public static final String ADDRESS_EDIT = "/login/address_edit";
    /**
     * 设置支付密码
     */
    public static final String SET_PAYPASSWORD ="/login/set_paypassword";

    /**
     * 奖励页面
     */
    public static final String RIGHTS_UP = "/login/rights_up";
    /**
     * 收藏夹列表
     */
    public static final String FAV = "/login/fav";
    /**
     * 我的收藏列表
     */
    public static final String MY_GOODS_COLLECT = "/login/my_goods_collect";
    /**
     * 我的老师
     */
    public static final String MY_TEACHER = "/login/my_teacher";

    /**
     * 福利
     */
    public static final String WEAL = "/login/weal";
    /**
     * 待付款纯码订单列表
     */
    public static final String WAIT_PAY_CHUN_CODE = "/login/wait_pay_chun_code";
 /**
     * 我的纯码
     */
    public static final String MY_CHUN_CODE = "/login/my_chun_code";
    /**
     * 个人资料
     */
    public static final String PERSONAL_DATA = "/login/personal_data";
    /**
     * 帮助中心
      */
    public static final String HELP_CENTER  = "/login/help_center";

    /**
     * 帮助详情
     */
    public static final String  HELP_DETAIL ="/login/help_detail";
    /**
     * 设置
     */
    public static final String  PERSONAL_SETTINGS ="/login/personal_settings";

    /**
     * 实名认证
     */
    public static final String  REAL_AUTHENTICATION ="/login/real_authentication";

    /**
     * A separate value from SET_LOGINPAWD and SET_PAYPASSWORD; Java string equality is exact, so
     * "/login/set_pwd" never equals "/login/set_loginpawd" or "/login/set_paypassword".
     */
    public static final String  SET_PWD ="/login/set_pwd";
    /**
     * 打开协议
     */
    public static final String OPEN_PROTOCOL = "/login/open_protocol";

    /**
     * 零钱提现
     */
    public static final String SMALL_CHANGE = "/login/small_change";
    /**
     * Shares the "/login/small_change" stem with SMALL_CHANGE and the other small-change paths,
     * but each is its own complete string, and nothing in this class nests the longer values under
     * SMALL_CHANGE.
     */
    public static final String SMALL_CHANGE_CASH_OUT = "/login/small_change_cash_out";

    /**
     * 最近提现详情
     */
    public static final String SMALL_CHANGE_DETAIL = "/login/small_change_detail";

    /**
     * 提现成功详情
     */
    public static final String WITHDRAW_DETAIL = "/login/withdraw_detail";

    /**
     * 选择充值方式
     */
    public static final String SELECT_CM =  "/login/select_cm";

    /**
     * 用户认证
     */
    public static final String VERIFY_USER_AUTH = "/login/small_change_bank_card";

    /**
     * 选择绑定银行
     */
    public static final String SMALL_CHANGE_BANK_LIST = "/login/small_change_bank_list";

    /**
     * 显示校验结果
     */
    public static final String SMALL_CHANGE_DISPLAY_VERIFY_INFO = "/login/small_change_display_verify_info";

    /**
     * 绑定银行
     */
    public static final String SMALL_CHANGE_BIND_BANK = "/login/small_change_bind_bank";

    /**
     * 找回密码输入手机
     */
    public static final String SMALL_CHANGE_FIND_PHONE = "/login/small_change_find_phone";

    /**
     * 输入验证码
     */
    public static final String SMALL_CHANGE_INPUT_CODE = "/login/small_change_input_code";

    /**
     * 验证预留手机号输入验证码
     */
    public static final String SMALL_CHANGE_VERIFY_PHONE_CODE = "/login/small_change_verify_id";

    /**
     * 设置新的密码
     */
    public static final String SMALL_CHANGE_NEW_PASS_WORD = "/login/small_change_new_pass_word";

    /**
     * 修改密码成功
     */
    public static final String SMALL_CHANGE_CHANGE_PASSWORD_SUCCESS = "/login/small_change_change_password_success";


    /**
     * 问题反馈
     */
    public static final String PROBLEM_FEEDBACKs = "/login/problem_feedback";

    /**
     * 收入消息
     */
    public static final String PROFIT_MSG = "/login/profit_msg";
    /**
     * 我的贡献
     */
    public static final String MY_CONTRIBUTE = "/login/my_contribute";

    /*
     * 我的优惠卷
     * */
    public static final String MY_COUPONS = "/login/my_coupons";

    /*历史贡献明细*/
    public static final String HIS_CONTRIBUTE="/login/his_contribute";

    /**
    * 修改或绑定手机号
    * */
    public static final  String REPLACE_PHONENUMBER ="/login/replace_phonenumber";

    /**
     * 修改昵称
     */
    public static final String NODIFY_NICKNAME = "/login/nodify_nickname";

    /**
     * 账号与安全
     */
    public static final String ACCOUT_ANDSECURITY = "/login/account_andsecurity";

    /**
     * 购物车
     */
    public static final String SHOP_CART = "/login/shop_cart";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = "/login/order_detail";


    /**
     * Tells whether a group name is the login group held in GROUP. Callers pass only the group
     * segment, not a full path, so "login" returns true while "/login/test" returns false.
     */
    public static boolean isLoginGroup(String group){
        // TextUtils.equals returns true when both arguments are null or both are equal strings.
        // GROUP is never null, so a null group yields false. The comparison is case-sensitive, so
        // "Login" also yields false.
        return TextUtils.equals(GROUP , group);
    }
}

/*
 * Collects the app's route path strings as static final constants, with no methods and no mutable
 * state. Each value has the form "/segment/name": most begin with "/app/", while the H5_ entries
 * begin with "/web_view/", so their first segment differs from the rest. Java string equality is
 * case-sensitive, so "/app/LOGIN_SEND_CODE" and "/app/send_code" are two different values. The
 * fields are compile-time constant strings, so Java copies their values into the classes that use
 * them, and a changed value takes effect in those callers only after they are recompiled. Names
 * and values often differ in style, and only the value reaches callers.
 */
package com.belveren.module_base.arouter;

/**
 * 路由配置类
 *
 */
public class RouterPath {
    /**
     * 主页
     */
    public static final String MAIN = "/app/main";

    /**
     * 错误页
     */
    public static final String BASE_ERROR = "/app/base_error";

    /**
     * 登录首页
     */
    public static final String LOGIN = "/app/login";
    /**
     * 帐号登录
     */
    public static final String LOGIN_ACCOUNT = "/app/account";

    /**
     * 账号注册
     */
    public static final String REGISTER = "/app/register";

    /**
     * 验证码登录
     */
    public static final String LOGIN_SEND_CODE = "/app/send_code";
    /**
     * Second send-code path. Its value repeats the constant's name in capitals and differs from
     * LOGIN_SEND_CODE's "/app/send_code", so the two are separate strings and a caller must use
     * the one that matches its destination.
     */
    public static final String LOGIN_SEND_CODE2 = "/app/LOGIN_SEND_CODE";
    /**
     * 快捷登录
     */
    public static final String QUICK_LOGIN = "/app/quick_login";
    /**
     * 忘记密码
     */
    public static final String LOGIN_FORGET_PWD = "/app/forget_pwd";

    /**
     * 登录方式
     */
    public static final String LOG_WAY = "/app/log_way";

    /**
     * 用于新用户注册
     */
    public static final String LOGIN_OR_REGISTER_SEND_CODE = "/app/login_or_register_send_code";

    /**
     * 我的微信
     */
    public static final String MY_WECHAT = "/app/my_wechat";

    /**
     * 首页导向页
     */
    public static final String GUIDE = "/app/guide";
    /**
     *
     * 引导页2
     */
    public static final String GUIDE2  ="/app/guide2";
    /**
     * 付款协议
     */
    public static final String PAYMENT_AGREEMENT = "/app/payment_agreement";

    /**
     * 绑定手机号
     */
    public static final String BIND_PHONE = "/app/bind_phone";

    /**
     * 扫码
     */
    public static final String SCAN = "/app/scan";

    /**
     * 团队成员
     */
    public static final String TEAM_MEMBERS = "/app/TEAM_MEMBERS";

    /**
    * 去赚点
    * */
    public static final String INVITE_DOWNLOAD  ="/app/InviteDownload";


    /**
     * 推广分销
     */
    public static final String INVITE_FRIENDS = "/app/InviteFriends";

    /**
     * 我的贡献
     */
    public static final String MY_CONTRIBUTION = "/app/my_contribution";

    /**
     * 我的邀请
     */
    public static final String MY_INVITATION = "/app/my_invitation";

    /**
     * 我的退款
     */
    public static final String REFUND = "/app/my_refund";

    /**
     * 搜索记录
     */
    public static final String SEARCH_RECORD = "/app/search_record";

    /**
     * 搜索结果
     */
    public static final String SEARCH_RESULT = "/app/search_result";

    /**
     * 文章搜索
     */
    public static final String ARTICLE_SEARCH_ARTICLE = "/app/article_search_article";

    /**
     * 文章搜索结果
     */
    public static final String ARTICLE_SEARCH_RESULT = "/app/article_search_result";
    /**
     * 学习视频指引搜索页
     */
    public static final String SEARCH_VIDEO_GUIDE = "/app/search_video_guide";

    /**
     * 商品详情
     */
    public static final String GOODS_DETAIL = "/app/goods_detail";


    /**
     * Separate from GOODS_DETAIL above. The "other_" prefix makes it a distinct string, so a
     * comparison against one path will not match the other.
     */
    public static final String OTHER_GOODS_DETAIL = "/app/other_goods_detail";

    /**
     * 商品类型
     */
    public static final String GOODS_TYPE = "/app/goods_type";

    /**
     * 免费领取
     */
    public static final String FREEGOODSDETAILACTIVITY = "/app/FreeGoodsDetailActivity";

    /**
     * 免费领取
     */
    public static final String NEW_FREE_GOODS_DETAIL = "/app/new_free_goods_detail";

    /**
     * 团队招募
     */
    public static final String GROUPBUILDINGTASKACTIVITY = "/app/GroupBuildingTaskActivity";


    /**
     * 团队招募
     */
    public static final String GROUPBUILDINGTASKIMAGEACTIVITY = "/app/GroupBuildingTaskImageActivity";

    /**
     * 品类页
     */
    public static final String CATEGORY = "/app/category";

    /**
     * 上传任务截图
     */
    public static final String UPLOADTASKSCREENSHOT = "/app/UploadTaskScreenshot";

    /**
     * 我的钱包
     */
    public static final String MY_WALLET_ACTIVITY = "/app/MyWalletActivity";
    /**
     * 钱包流水
     */
    public static final String WALLET_FLOW_ACTIVITY = "/app/WalletFlowActivity";
    /**
     * 秒杀商品列表
     */
    public static final String SPECIAL_LIST = "/app/special_list";

    /**
     * 导师微信
     **/
    public static final String TUTORWECHATACTIVITY = "/app/TutorWeChatActivity";

    /**
     * 分页页
     */
    public static final String PAGING = "/app/paging";

    /**
     * 品牌页
     */
    public static final String BRAND = "/app/brand";

    /**
     * 淘宝授权成功
     */
    public static final String TABOAUTHORIZATIONSUCCESSACTIVITY = "/app/TaboAuthorizationSuccessActivity";

    /**
     * The value keeps a class-style name in mixed case, unlike the lower_snake values elsewhere in
     * this class, so any code that builds or compares this path must use that exact casing.
     */
    public static final String TASKCENTERWEBACTIVITY = "/app/TaskCenterWebActivity";

    /**
     * 店铺页
     */
    public static final String SHOPACTIVITY = "/app/ShopActivity";

    /**
     * 大图显示
     */
    public static final String PIC_PAGER_ACTIVITY = "/app/PicsPagerActivity";


    /**
     * 图片翻页
     */
    public static final String GOODSIMAGE_PAGER_ACTIVITY = "/app/PicsPagerActivity";
    /**
     * 淘宝订单
     */
    public static final String TAOBAOORDERACTIVITY = "/app/TaobaoOrderActivity";
    /**
     * 其他平台订单
     */
    public static final String OTHERPLATFORMORDERACTIVITY = "/app/OtherPlatformOrderActivity";
    /**
     * 找回订单
     */
    public static final String ORDER_RECOVERY_ACTIVITY = "/app/OrderRecoveryActivity";
    /**
     * 发起订单找回选择商品类型
     */
    public static final String SELECTSERVICETYPEACTIVITY = "/app/SelectServiceTypeActivity";
    /**
     * 订单找回，搜索订单
     */
    public static final String SEARCHORDERACTIVITY = "/app/SEARCHORDERACTIVITY";
    /**
     * 订单找回搜索结果
     */
    public static final String SEARCHORDERRESULTACTIVITY = "/app/SearchOrderResultActivity";

    /**
     * 售后流程信息
     */
    public static final String AFTERSALEPROCESSINFORMATIONACTIVITY = "/app/AfterSaleProcessInformationActivity";

    /**
     * 售后退款申请
     */
    public static final String AFTERSALEREFUNDAPPLYACTIVITY = "/app/AfterSaleRefundApplyActivity";
    /**
     * 关于纯买
     */
    public static final String ABOUT_PUREBUY = "/app/about_purebuy";

    /**
     * 文章专题
     */
    public static final String SCHOOL_ARTICLE_SPECIAL = "/app/school_article_topic";
    /**
     * 文章详情
     */
    public static final String SCHOOL_ARTICLE_DETAIL = "/app/school_article_detail";
    /**
     * 视频详情
     */
    public static final String SCHOOL_VIDEO_DETAIL = "/app/school_video_detail";

    /**
     * 即将开课
     */
    public static final String SCHOOL_UPCOMING_CLASS = "/app/school_upcoming_class";

    /**
     * 传递webviewurl
     */
    public static final String BRIDGEWEB_VIEW = "/app/bridge_web_view";
    /**
     * Generic web view path under the "/app/" segment. The H5_ constants that follow sit under
     * "/web_view/" instead, so a check on the first segment treats them as a different group from
     * this one.
     */
    public static final String WEB_VIEW = "/app/web_view";
    /**
     * First of the "/web_view/" paths. Its first segment is "web_view", not "app", so code that
     * reads the text between the first two slashes sees a different group here than for the
     * entries above.
     */
    public static final String H5_LAZY_WELFARE = "/web_view/h5_lazy_welfare";
    /**
     * Also under "/web_view/", in step with the neighbouring H5_ paths.
     */
    public static final String H5_SECKILL_ZONE = "/web_view/h5_seckill_zone";
    /**
     * Differs from H5_SECKILL_ZONE only by the trailing "2", so the two are distinct values that
     * must not be swapped.
     */
    public static final String H5_SECKILL_ZONE2 = "/web_view/h5_seckill_zone2";

    /**
     * Back under "/app/" after the web-view lines just above, so its first segment is "app".
     */
    public static final String FLASH_GOODS_DETAIL = "/app/flash_goods_detail";
    /**
     * 秒杀专区详情
     */
    public static final String FLASH_SALE_DETAIL = "/app/flash_sale_detail";

    /**
     * 发表成功
     */
    public static final String EVALUATE_SUCCESS = "/app/evaluate_success";
    /**
     * 评论列表
     */
    public static final String COMMENTS_LIST = "/app/comments_list";
    /**
     * 我的贡献
     */
    public static final String H5_MY_CONTRIBUTION = "/web_view/h5_my_contribution";

    /**
     * 查看推荐人信息
     */
    public static final String INVITER_INFO = "/app/inviter_info";
    /**
     * Second inviter-info path. The suffix "2" makes it a separate string from INVITER_INFO's
     * "/app/inviter_info".
     */
    public static final String INVITER_INFO2 = "/app/inviter_info2";

    /**
     * 累计分红
     */
    public static final String CUMULATIVEDIVIDENDSR  ="/app/CumulativeDividendsr";

    /**
     * 退款申请
     */
    public static final String REFUNDAPPLY  ="/app/refundapply";
    /**
     * 退款申请成功
     */
    public static final String REFUND_SUCCESS ="/app/refund_success";

    /**
     * 跳转新的2级分类并展示查询到的分类名
     */
    public static final String NEW_CG_2  ="/app/new_cg_2";

    /**
     * 跳转新的1级分类
     */
    public static final String JINGPIN  ="/app/jingpin";

    /**
     * 消息通知中心
     */
    public static final String NOTIFICATION_CENTER  ="/app/notification_center";

    /**
     * 消息通知设置
     */
    public static final String NOTIFICATION_SETTING  ="/app/notification_setting";

    /**
     * 注册成功 设置密码页面
     */
    public static final String REGISTERACTIVITY2  ="/app/registeractivity2";
    /**
     * 注册成功 设置密码页面
     */
    public static final String SETPWDAFTERREGISTERACTIVITY  ="/app/setpwdafterregisteractivity";

    /**
     * 淘宝链接网页
     */
    public static final String TAOBAO_CHAIN_WEBVIEW = "/app/TaoBaoChainWebViewActivity";

    /**
     *斗券
     */
    public static final String DOU_QUAN_GOODS_LIST_ACTIVITY = "/app/DouQuanListActivity";

    /**
     * Differs from DOU_QUAN_GOODS_LIST_ACTIVITY's "/app/DouQuanListActivity". Both values keep
     * mixed case, so the exact casing must be matched.
     */
    public static final String DOU_QUAN_GOOD_ACTIVITY = "/app/DouQuanGoodActivity";
    /**
     *  品类品牌列表
     **/
    public static final String CG_BRAND_LIST_ACTIVITY = "/app/CgBrandListActivity";
    /*晒单*/
    public static final String PUTSINGLE ="/app/PutSingleActivity";
    /*升级提示*/
    public static final String UPGRADE_TIP ="/app/UpgradeTipActivity";
    /*支付成功*/
    public static final String PAY_SUCCESS ="/app/pay_success";
    /*消息详情*/
    public static final String MSGDETAILSACTIVITY="/app/MsgDetailsActivity";

    /**
     * The value is lower_snake while the constant name is a single run of capitals; the value, not
     * the name, is what callers receive.
     */
    public static final String EQUITYCENTER = "/app/equity_center";

    /*商家入驻*/
    public static final String MERCHANTENTRY = "/app/MerchantEntry";

    /*淘宝联盟的 提现*/
    public static final String ALIPAY_CASHOUT_ACTIVITY = "/app/AlipayCashOutActivity";

    /*绑定支付宝账号*/
    public static final String BIND_ALIPAY_ACCOUNT_ACTIVITY = "/app/BindAlipayAccountActivity";

    /**
     * The live-streaming paths from here down use mixed-case names such as "CreateLivePlan" after
     * "/app/", unlike the lower_snake values earlier in the class.
     */
    public static final String CREATE_LIVE_PLAN="/app/CreateLivePlan"; //新建直播计划

    /**
     * Shares no stem with the other live paths beyond "Live", so each live screen must be
     * referenced through its own constant.
     */
    public static final String LIVE_CENTER="/app/LiveCenter";       //直播中心

    /**
     * Distinct from LIVE_PLAN_OR_HIS and LIVE_PLAN_PREVIEW, although all three begin with
     * "/app/LivePlan"; each is a complete separate string.
     */
    public static final String LIVE_PLAN_DETAILS="/app/LivePlanDetails";   //直播计划详情

    /**
     * Another "/app/LivePlan" value, distinguished from its neighbours only by the "OrHis" ending.
     */
    public static final String LIVE_PLAN_OR_HIS="/app/LivePlanOrHis"; //待直播，直播历史

    /**
     * The value ends in singular "LiveSelectProduct" while the constant name says PRODUCTS; the
     * value as written is what callers get.
     */
    public static final String LIVE_SELECT_PRODUCTS="/app/LiveSelectProduct"; //选择直播商品主播

    /**
     * Third value with the "/app/LivePlan" stem, separated from the others by its "Preview"
     * ending.
     */
    public static final String LIVE_PLAN_PREVIEW="/app/LivePlanPreview"; //直播预览

    /**
     * The value "/app/LiveProducts" is close to LIVE_SELECT_PRODUCTS's value but is not the same
     * string.
     */
    public static final String LIVE_PRODUCTS="/app/LiveProducts"; //直播商品


    /**
     * The TC_ paths end in "Activity", unlike the live-plan values above, so the two families
     * differ in form although both sit under "/app/".
     */
    public static final String TC_PLAY_BACK = "/app/TCPlaybackActivity"; //播放回放

    /**
     * Like TC_PLAY_BACK, the value carries the "TC" prefix after "/app/".
     */
    public static final String TC_CAMERA_ANCHOR = "/app/TCCameraAnchorActivity"; //开播

    /**
     * The value drops the "TC" prefix that TC_PLAY_BACK and TC_CAMERA_ANCHOR keep, so it cannot be
     * found by looking for "/app/TC".
     */
    public static final String TC_LIVE_FINISH = "/app/LiveFinishActivity"; //直播结束

    /**
     * Also without the "TC" prefix in its value, like TC_LIVE_FINISH.
     */
    public static final String TC_LIVE_FANS = "/app/LiveFansActivity"; //粉丝信息

    /*商圈搜索*/
    public static final String SPEECH_CIRCLE_SEARCH_ACTIVITY = "/app/SpeechCircleSearchActivity";

    /*商品预览晒图*/
    public static final String SPEECH_CIRCLE_GOODS_IMG_PRE_ACTIVITY = "/app/SpeechCircleGoodsImgPreActivity";

    /*商品预览*/
    public static final String SPEECH_CIRCLE_GOODS_PRE_ACTIVITY = "/app/SpeechCircleGoodsPreActivity";


    /**
     * Last constant. Like its neighbours it is a mixed-case "/app/" value, and any path added
     * after it should keep the "/segment/name" form the rest of the class uses.
     */
    public static final String SPECIAL_PAGE_CPS_ACTIVITY = "/app/SpecialPageCpsActivity";

}

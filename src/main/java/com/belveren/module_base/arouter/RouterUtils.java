/*
 * Opens the app's screens through ARouter. Each public static method builds a Postcard for one
 * fixed route path with the private build helper, attaches its arguments as Bundle extras under
 * fixed keys, and calls navigation(). The route string and the extra keys are the whole contract
 * with the target page, which has to read the same keys. The class keeps no fields; openAllOrder
 * is the only method that reads app state, checking the foreground activity through AppManager and
 * possibly posting an EventUtil event before it navigates. openSelectCm is the only method that
 * passes an activity and request code, so it starts its page for a result.
 */
package com.belveren.module_base.arouter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.manager.AppManager;

import java.util.ArrayList;

/**
 * 通过ARouter路径打开各页面
 */
public class RouterUtils {
    /**
     * Shared by every method below: it takes the ARouter singleton and builds a Postcard for the
     * path, and the Postcard collects extras until navigation() sends it. ARouter has to be
     * initialised before any of these methods runs, because getInstance is used directly with no
     * check.
     */
    private static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Route /app/paging with no extras. Like every no-argument opener here, the target page gets
     * an empty set of extras and works out its own defaults.
     */
    public static void openMvp() {
        build("/app/paging").navigation();
    }

    //登录页面
    public static void openLogin() {
        build("/app/login").navigation();
    }

    //一键登录页面
    public static void openQuickogin() {
        build("/app/quick_login").navigation();
    }

    //获取验证码
    public static void openSendCode(String phone, int scene) {
        build("/app/send_code").withString("phone", phone).withInt("scene", scene).navigation();
    }

    //账号登录
    public static void openAccount() {
        build("/app/account").navigation();
    }

    //忘记密码
    public static void openForgetPwd() {
        build("/app/forget_pwd").navigation();
    }

    //注册页面
    public static void openRegister() {
        build("/app/register").navigation();
    }

    /**
     * Same phone/scene pair as openSendCode, but sent to a different route, so the two are not
     * interchangeable.
     */
    public static void openRegister2(String phone, int scene) {
        build("/app/registeractivity2").withString("phone", phone).withInt("scene", scene).navigation();
    }

    //引导页面
    public static void openGuide() {
        build("/app/guide2").navigation();
    }

    public static void openCg2() {
        build("/app/new_cg_2").navigation();
    }

    public static void openFav() {
        build("/login/fav").navigation();
    }

    //主页面
    public static void openMain(int pos) {
        build("/app/main").withInt("pos", pos).navigation();
    }
    /**
     * title and type go to the classify-message route; openProfitMsg below uses the same two keys
     * on another route.
     */
    public static void openMsg(String title, int type) {
        build("/login/classify_msg").withString("title", title).withInt("type", type).navigation();
    }
    @Deprecated
    public static void openProfitMsg(String title, int type) {
        build("/login/profit_msg").withString("title", title).withInt("type", type).navigation();
    }

    public static void openNotificationCenter() {
        build("/app/notification_center").navigation();
    }

    public static void openNotificationSettingActivity() {
        build("/app/notification_setting").navigation();
    }

    public static void openJingPin() {
        build("/app/jingpin").navigation();
    }

    /**
     * The short overload for /app/goods_type sends only the type name and id.
     */
    public static void openGoodsType(String goodsTypeName, int goodsTypeId) {
        build("/app/goods_type")
                .withString("goodsTypeName", goodsTypeName)
                .withInt("goodsTypeId", goodsTypeId)
                .navigation();
    }

    /**
     * Adds a goods id under the key goods_id, with an underscore. openGoodsDetail uses goodsId for
     * the same kind of value, so the keys must match the route being called.
     */
    public static void openGoodsType(String goodsTypeName, int goodsTypeId, String goodsId) {
        build("/app/goods_type")
                .withString("goodsTypeName", goodsTypeName)
                .withString("goods_id", goodsId)
                .withInt("goodsTypeId", goodsTypeId)
                .navigation();
    }

    /**
     * Sends goodsId and type; the overload below adds a welfare string on the same route.
     */
    public static void openGoodsDetail(String goodsId, int type) {
        build("/app/goods_detail").withString("goodsId", goodsId).withInt("type", type).navigation();
    }

    public static void openOtherGoodsDetail(String itemId, String from) {
        build("/app/other_goods_detail")
                .withString("itemId", itemId)
                .withString("from", from)
                .navigation();
    }

    /**
     * Same route and keys as the two-argument openGoodsDetail, plus welfare. A page opened through
     * the shorter overload gets no welfare extra at all.
     */
    public static void openGoodsDetail(String goodsId, int type, String welfare) {
        build("/app/goods_detail").withString("goodsId", goodsId).withInt("type", type).withString("welfare", welfare).navigation();
    }

    public static void openFlashGoodsDetail(String id, String goodsId) {
        build("/app/flash_goods_detail").withString("id", id).withString("goodsId", goodsId).navigation();
    }

    /**
     * The flash sale id uses the snake-case key flash_sale_id, which the third openSubmitOrder and
     * openSeckillZoneWebActivity also use, while goodsId stays camel case.
     */
    public static void openFlashSaleDetail(String flashSaleId, String goodsId, int remind) {
        build("/app/flash_sale_detail")
                .withString("flash_sale_id", flashSaleId)
                .withString("goodsId", goodsId).withInt("remind", remind)
                .navigation();
    }

    public static void openFreeGoodsDetailActivity(String goodsId) {
        build("/app/FreeGoodsDetailActivity").withString("goodsId", goodsId).navigation();
    }

    public static void openNewFreeGoodsDetail(String itemId, String from) {
        build("/app/new_free_goods_detail")
                .withString("itemId", itemId)
                .withString("from", from)
                .navigation();
    }

    /**
     * Delegates with tab index 0, so a plain openSearch() behaves like openSearch(0).
     */
    public static void openSearch() {
        openSearch(0);
    }

    public static void openSearch(int selectTabIndex) {
        build("/app/search_record").withInt("selectTabIndex", selectTabIndex).navigation();
    }
    public static void openSearchVideoGuide(String url) {
        build("/app/search_video_guide").withString("url", url).navigation();
    }
    /**
     * type is a boxed Integer, while withInt needs an int. Unboxing null would throw, so null is
     * replaced by 1 first: openSearchResult("shoes", null) sends type 1, and
     * openSearchResult("shoes", 3) sends 3.
     */
    public static void openSearchResult(String keyword, Integer type) {
        build("/app/search_result")
                .withString("keyword", keyword)
                .withInt("type", type == null ? 1 : type)
                .navigation();
    }

    /**
     * Same route as openSearchResult with an extra cateId. The same null-to-1 rule applies to
     * type, while cateId is a primitive and cannot be null.
     */
    public static void openChunGouSearchResult(String keyword, int cateId, Integer type) {
        build("/app/search_result")
                .withString("keyword", keyword)
                .withInt("cateId", cateId)
                .withInt("type", type == null ? 1 : type)
                .navigation();
    }

    public static void openCgBrandActivity(String keyword) {
        build("/app/CgBrandListActivity").withString("keyword", keyword).navigation();
    }

    public static void openComments(String goodsId) {
        build("/app/comments_list")
                .withString("goodsId", goodsId)
                .navigation();
    }

    /**
     * The fullest of the openers for /login/submit_order that take no flash sale id: it sends
     * goods, quantity, item, promotion type and id, and the int type.
     */
    public static void openSubmitOrder(String goodsId, int goodsNum, String itemId, String promType, String promId, int type) {
        build("/login/submit_order")
                .withString("goodsId", goodsId)
                .withInt("goodsNum", goodsNum)
                .withString("itemId", itemId)
                .withString("promType", promType)
                .withString("promId", promId)
                .withInt("type", type)
                .navigation();
    }



    /**
     * Sends only goodsId and goodsNum to the submit-order route. itemId, promType, promId and type
     * are absent, not empty.
     */
    public static void openSubmitOrder(String goodsId, int goodsNum) {
        build("/login/submit_order")
                .withString("goodsId", goodsId)
                .withInt("goodsNum", goodsNum)
                .navigation();
    }

    /**
     * Same six extras as the six-argument overload, plus flash_sale_id.
     */
    public static void openSubmitOrder(String goodsId, int goodsNum, String itemId, String promType, String promId, int type, String flashSaleId) {
        build("/login/submit_order")
                .withString("goodsId", goodsId)
                .withInt("goodsNum", goodsNum)
                .withString("itemId", itemId)
                .withString("promType", promType)
                .withString("promId", promId)
                .withInt("type", type)
                .withString("flash_sale_id", flashSaleId)
                .navigation();
    }

    /**
     * Opens the submit-order route with no extras at all; any data the page needs has to come from
     * somewhere other than the bundle.
     */
    public static void openSubmitOrder() {
        build("/login/submit_order").navigation();
    }
    /**
     * The boolean tells the address list whether it is opened to pick an address; the caller sets
     * its value.
     */
    public static void openAddress(boolean isNeedSelected) {
        build("/login/address_list").withBoolean("isNeedSelected", isNeedSelected).navigation();
    }

    public static void openAddressEdit(String addressId) {
        build("/login/address_edit").withString("addressId", addressId).navigation();
    }
    public static void openBrand(String brandId) {
        build("/app/brand").withString("brandId", brandId).navigation();
    }

    //我的邀请
    public static void openMyInvitation(String code, String nickname) {
        build("/app/my_invitation").withString("code", code).withString("nickname", nickname).navigation();
    }

    //零钱首页
    public static void openSmallChange() {
        build("/login/small_change").navigation();
    }

    //零钱明细
    public static void openSmallChangeDetail() {
        build("/login/small_change_detail").navigation();
    }


    //银行卡校验
    public static void openVerifyUserAuth(String code, boolean isFromCashOut) {
        // code and isFromCashOut go to the bank-card check route. The cash-out flag key is shared
        // with startVerifyPhoneCodeFromCashOut and displayVerifyIdInfo.
        build("/login/small_change_bank_card").withString("code", code).withBoolean("isFromCashOut", isFromCashOut).navigation();
    }

    //零钱提现
    public static void openSmallChangeCashOut() {
        build("/login/small_change_cash_out").navigation();
    }

    /**
     * Overload of the no-argument cash-out opener that passes three display strings. Amounts
     * travel as Strings, so this method does no formatting or parsing.
     */
    public static void openSmallChangeCashOut(String settleMoney, String cashOutSurplus, String cashOutSurplusMsg) {
        build("/login/small_change_cash_out")
                .withString("settleMoney", settleMoney)
                .withString("cashOutSurplus", cashOutSurplus)
                .withString("cashOutSurplusMsg", cashOutSurplusMsg)
                .navigation();
    }

    //提现详情
    public static void openWithdraw(String withdrawId) {
        build("/login/withdraw_detail")
                .withString("withdrawId", withdrawId).navigation();
    }

    public static void openOpenProtocol() {
        build("/login/open_protocol").navigation();
    }

    public static void openSmallChangeBindBank() {
        build("/login/small_change_bind_bank").navigation();
    }

    /**
     * Same route as the no-argument bind-bank opener, adding bankId; without it the page gets no
     * bankId extra.
     */
    public static void openSmallChangeBindBank(int bankId) {
        build("/login/small_change_bind_bank")
                .withInt("bankId", bankId)
                .navigation();
    }

    public static void startVerify() {
        build("/login/small_change_verify_id").navigation();
    }

    /**
     * Same route as startVerify, but isFromCashOut is fixed to true; startVerify leaves the flag
     * out.
     */
    public static void startVerifyPhoneCodeFromCashOut() {
        build("/login/small_change_verify_id").withBoolean("isFromCashOut", true).navigation();
    }

    public static void displayVerifyIdInfo() {
        build("/login/small_change_display_verify_info").navigation();
    }

    /**
     * Adds the name, the id and the cash-out flag to the route that the no-argument overload above
     * opens bare.
     */
    public static void displayVerifyIdInfo(String realName, String id, boolean isFromCashOut) {
        build("/login/small_change_display_verify_info")
                .withString("realName", realName)
                .withString("id", id)
                .withBoolean("isFromCashOut", isFromCashOut)
                .navigation();
    }

    public static void openCashOutInputMobile() {
        build("/login/small_change_find_phone").navigation();
    }

    public static void openCashOutInputCode(String phone) {
        build("/login/small_change_input_code").withString("phone", phone).navigation();
    }

    public static void openCashOutNewPassword(String code) {
        build("/login/small_change_new_pass_word").withString("code", code).navigation();
    }

    public static void openCashOutChangePasswordSuccess() {
        build("/login/small_change_change_password_success").navigation();
    }


    public static void openH5MyContribution(String url) {
        // TextUtils.isEmpty is true for both null and "", so an absent or empty url returns
        // without navigating and no page opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        build("/web_view/h5_my_contribution")
                .withString("url", url)
                .navigation();
    }

    /**
     * Opens the lazy-welfare web route with no url; the overload further down passes one.
     */
    public static void navigationLazyWelfare() {
        build("/web_view/h5_lazy_welfare").navigation();
    }

    /**
     * Passes only the flash sale id; openSeckillZoneWeb2Activity passes a full url to a separate
     * route.
     */
    public static void openSeckillZoneWebActivity(String flashSaleId) {
        build("/web_view/h5_seckill_zone")
                .withString("flash_sale_id", flashSaleId)
                .navigation();
    }

    public static void openSeckillZoneWeb2Activity(String url) {
        build("/web_view/h5_seckill_zone2")
                .withString("url", url)
                .navigation();
    }

    /**
     * The message goes under the key error_msg to the base error route.
     */
    public static void openBaseErrorActivity(String errorMsg) {
        build("/app/base_error")
                .withString("error_msg", errorMsg)
                .navigation();
    }

    public static void openTaboAuthorizationSuccessActivity() {
        build("/app/TaboAuthorizationSuccessActivity").navigation();
    }


    /**
     * Same route as the no-argument navigationLazyWelfare with a url added. Unlike
     * openH5MyContribution, an empty url is not filtered out.
     */
    public static void navigationLazyWelfare(String url) {
        build("/web_view/h5_lazy_welfare").withString("url", url).navigation();
    }


    /**
     * Reads the foreground activity before it navigates, and can notify an open order page as well
     * as routing to it.
     */
    public static void openAllOrder(boolean isMy, int pos) {
        // currentActivity may be null, for example when no activity is tracked yet. The null check
        // comes first, so the string comparison never runs on null.
        Activity activity = AppManager.getAppManager().currentActivity();
        // 订单页已在前台时通知其切换
        if (activity != null && "com.belveren.component.biz.mine.AllOrderActivity".equals(activity.getLocalClassName())) {
            // The event carries only isMy; pos reaches the page only through the navigation below.
            EventUtil.post("change_all_order_pos_and_type", isMy);
        }
        // This runs whether or not the event was posted, so an order page already in front both
        // receives the event and is routed to again with ismy and pos.
        build("/login/all_order").withBoolean("ismy", isMy).withInt("pos", pos).navigation();
    }

    /**
     * This overload adds ischeck but skips the foreground check and the event, so it only routes.
     */
    public static void openAllOrder(boolean isMy, boolean isChecked, int pos) {
        build("/login/all_order").withBoolean("ismy", isMy).withBoolean("ischeck", isChecked).withInt("pos", pos).navigation();
    }

    //售后详情
    public static void openRefund() {
        build("/app/my_refund").navigation();
    }


    /**
     * 售后申请
     */
    public static void openAfterSaleRefundApply(int type, String data) {
        // data is a String built by the caller; this method passes it on as is, next to the int
        // type.
        build("/app/AfterSaleRefundApplyActivity")
                .withInt("type", type)
                .withString("data", data)
                .navigation();
    }

    /**
     * 查看售后进度
     */
    public static void openAfterSaleProcessInformation(String data) {
        // Only the data string is sent. openSelectServiceType and openRefundApply also use the key
        // data, each on its own route.
        build("/app/AfterSaleProcessInformationActivity")
                .withString("data", data)
                .navigation();
    }


    /**
     * 选择售后类型
     */
    public static void openSelectServiceType(String data) {
        build("/app/SelectServiceTypeActivity")
                .withString("data", data)
                .navigation();
    }

    /**
     * 售后申请页
     */
    public static void openRefundApply(String data) {
        build("/app/refundapply").withString("data", data).navigation();
    }

    public static void openEquityCenter(String userBean) {
        // The user data comes in as a String and goes under the key UserBean, which starts with a
        // capital U, so the page must read that exact spelling.
        build("/app/equity_center").withString("UserBean", userBean).navigation();
    }

    public static void openMyContribution() {
        build("/app/my_contribution").navigation();
    }

    public static void openMyTeamMembers() {
        build("/app/TEAM_MEMBERS").navigation();
    }
    public static void openCumulativeDividendsr() {
        build("/app/CumulativeDividendsr").navigation();
    }

    public static void openUploadTaskScreenshot(String listBean) {
        build("/app/UploadTaskScreenshot").withString("listBean", listBean).navigation();
    }

    /**
     * Order fields go in as Strings, except type, which is an int. The order id uses the
     * snake-case key order_id while the others are camel case.
     */
    public static void openPaySuccess(String orderSn, String addTime, String price, String orderId, int type) {
        build("/app/pay_success")
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withString("order_id", orderId)
                .withInt("type", type)
                .navigation();
    }

    public static void openRefundSuccess(String orderId, String orderSn, String addTime, String price, int payType) {
        // type is fixed at 2 whatever the caller wants; only pay_type comes from the arguments.
        build("/app/refund_success")
                .withString("order_id", orderId)
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", 2)
                .withInt("pay_type", payType)
                .navigation();
    }

    /**
     * Same extras as the other openRefundSuccess, with the parameters in a different order. Java
     * picks the overload by where the int sits: fourth here, fifth in the other, so
     * openRefundSuccess(a, b, c, 1, d) comes here.
     */
    public static void openRefundSuccess(String orderSn, String addTime, String price, int payType, String orderId) {
        build("/app/refund_success")
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", 2)
                .withInt("pay_type", payType)
                .withString("order_id", orderId)
                .navigation();
    }
    public static void openPaySuccess1(String orderSn, String addTime, String price, int type, int comeFrom) {
        // Goes to the refund_success route with the caller's type and a comeFrom int, and sends no
        // order_id.
        build("/app/refund_success")
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", type)
                .withInt("comeFrom", comeFrom)
                .navigation();
    }

    public static void openOrderDetail(String orderId) {
        build("/login/order_detail")
                .withString("orderId", orderId).navigation();
    }

    /**
     * Same route as the one-argument openOrderDetail, adding the ischeckdialog flag.
     */
    public static void openOrderDetail(boolean isCheckDialog, String orderId) {
        build("/login/order_detail")
                .withBoolean("ischeckdialog", isCheckDialog)
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * Uses the key data; the two-argument openLogistics uses orderid and imgurl instead, so the
     * page sees different keys depending on which opener was called.
     */
    public static void openLogistics(String data) {
        build("/login/logistics").withString("data", data).navigation();
    }

    public static void openWeal() {
        build("/login/weal").navigation();
    }

    public static void openPutSingle(String keyword, int type, String sortType, int hasCoupon) {
        // keyword, type, sortType and hasCoupon are passed unchanged. hasCoupon is an int flag
        // here, not a boolean.
        build("/app/PutSingleActivity")
                .withString("keyword", keyword)
                .withInt("type", type)
                .withString("sortType", sortType)
                .withInt("hasCoupon", hasCoupon)
                .navigation();
    }

    /**
     * Same route as openLogistics(String) but with different keys.
     */
    public static void openLogistics(String orderId, String imgUrl) {
        build("/login/logistics").withString("orderid", orderId).withString("imgurl", imgUrl).navigation();
    }

    public static void openShopActivity(String shopName, String shopId, String itemId, String from) {
        // All four values use snake-case keys such as shop_id and item_id.
        build("/app/ShopActivity")
                .withString("shop_name", shopName)
                .withString("shop_id", shopId)
                .withString("item_id", itemId)
                .withString("from", from)
                .navigation();
    }


    public static void openEvaluate() {
        build("/login/evaluate").navigation();
    }

    public static void openEvaluateSuccess() {
        build("/app/evaluate_success").navigation();
    }

    public static void openPersonalSettings() {
        build("/login/personal_settings").navigation();
    }

    public static void openSetPersonalData() {
        build("/login/personal_data").navigation();
    }

    public static void openModifyNickname(String username) {
        // Sends the current username so the edit page can show it; the route path is used exactly
        // as written.
        build("/login/nodify_nickname").withString("username", username).navigation();
    }

    public static void openAccountAndSecurity() {
        build("/login/account_andsecurity").navigation();
    }

    public static void openReplacePhoneNumber() {
        build("/login/replace_phonenumber").navigation();
    }

    public static void openBindingSuccess(int type) {
        // type is the only extra; the caller chooses the value that the binding-success page acts
        // on.
        build("/login/binding_success").withInt("type", type).navigation();
    }

    public static void openSetPayPassword() {
        build("/login/set_paypassword").navigation();
    }

    public static void openSetLoginPawd() {
        build("/login/set_loginpawd").navigation();
    }

    public static void openBindingBank() {
        build("/login/binding_bank").navigation();
    }

    public static void openAddBankInfo() {
        build("/login/add_bankinfo").navigation();
    }

    public static void openPaymentAgreement(int type) {
        // A route under /app with a single int type.
        build("/app/payment_agreement").withInt("type", type).navigation();
    }

    public static void openSetPayPwd() {
        build("/login/set_pwd").navigation();
    }

    //问题反馈
    public static void openProblemFeedback() {
        build("/login/problem_feedback").navigation();
    }

    public static void openHelpCenter() {
        build("/login/help_center").navigation();
    }
    public static void openAboutPureBuy(){
        build("/app/about_purebuy").navigation();
    }
    public static void openRealAuthentication(){
        build("/login/real_authentication").navigation();
    }
    public static void openShopCart(){
        build("/login/shop_cart").navigation();
    }

    public static void openGroupBuildingTaskActivity(int status) {
        // status goes in as an int.
        build("/app/GroupBuildingTaskActivity").withInt("status", status).navigation();
    }

    public static void openGroupBuildingTaskImageActivity(int index, String url) {
        // index and url go to the task image route.
        build("/app/GroupBuildingTaskImageActivity").withInt("index", index).withString("url", url).navigation();
    }

    public static void openHelpDetail(String helpName, int cid) {
        build("/login/help_detail")
                .withString("helpName", helpName)
                .withInt("cid", cid)
                .navigation();
    }
    public static void openMyChunCode(){
        build("/login/my_chun_code").navigation();
    }

    public static void openMyLookMark(){
        build("/login/my_look_mark").navigation();
    }
    public static void openGoodsCollect(){
        build("/login/my_goods_collect").navigation();
    }
    public static void openBindPhone(ThirdLoginResultBean thirdLoginResultBean){
        // Passes the bean with withSerializable, so ThirdLoginResultBean has to implement
        // Serializable for this call to compile.
        build("/app/bind_phone").withSerializable("bean", thirdLoginResultBean).navigation();
    }
    public static void openRightsUp(){
        build("/login/rights_up").navigation();
    }
    public static void openMyAccount(){
        build("/login/my_account").navigation();
    }
    public static void openMyTeacher(int leaderId, String leaderName, String leaderHeadPic, String leaderHeadTitle){
        // Three teacher strings and the leaderId int; the caller supplies every value.
        build("/login/my_teacher")
                .withInt("leaderId", leaderId)
                .withString("leaderName", leaderName)
                .withString("leaderHeadPic", leaderHeadPic)
                .withString("leaderHeadTitle", leaderHeadTitle)
                .navigation();
    }

    public static void openH5Activity(String title, String url) {
        // Plain web route with a title and a url; the bridge web openers below use a separate
        // route.
        build("/app/web_view").withString("title", title).withString("url", url).navigation();
    }
    public static void openBrideH5Activity(String url) {
        // The shortest bridge web opener; the three longer overloads each add one more boolean
        // flag.
        build("/app/bridge_web_view")
                .withString("url", url)
                .navigation();
    }
    public static void openBrideH5Activity(String url,boolean canFinishByH5) {
        // Adds canFinishByH5; showAndroidToolbar and tbAuth are left out of the bundle.
        build("/app/bridge_web_view")
                .withString("url", url)
                .withBoolean("canFinishByH5", canFinishByH5)
                .navigation();
    }

    public static void openBrideH5Activity(String url,boolean canFinishByH5,boolean showAndroidToolbar) {
        // Adds showAndroidToolbar to the two-flag version; tbAuth is still absent.
        build("/app/bridge_web_view")
                .withString("url", url)
                .withBoolean("canFinishByH5", canFinishByH5)
                .withBoolean("showAndroidToolbar", showAndroidToolbar)
                .navigation();
    }
    public static void openBrideH5Activity(String url,boolean canFinishByH5,boolean showAndroidToolbar,boolean tbAuth) {
        // The full form, with all three flags set.
        build("/app/bridge_web_view")
                .withString("url", url)
                .withBoolean("canFinishByH5", canFinishByH5)
                .withBoolean("showAndroidToolbar", showAndroidToolbar)
                .withBoolean("tbAuth", tbAuth)
                .navigation();
    }

    public static void openMerchantEntryActivity(){
        build("/app/MerchantEntry").navigation();
    }

    public static void openMyContribute(){
        build("/login/my_contribute").navigation();
    }

    public static void openContributeHistory(){
        build("/login/his_contribute").navigation();
    }

    public static void openSelectCm(Activity activity,int requestCode){
        // The only call here that passes an activity and request code. ARouter starts the page for
        // a result, so the result goes to that activity's onActivityResult under requestCode.
        build("/login/select_cm").navigation(activity, requestCode);
    }
    public static void openWaitPayChunCode(){
        build("/login/wait_pay_chun_code").navigation();
    }
    public static void openMyCoupons(){
        build("/login/my_coupons").navigation();
    }
    public static void openLogWay(){
        build("/app/log_way").navigation();
    }
    public static void openInviteDownloadActivity(){
        build("/app/InviteDownload").navigation();
    }

    public static void openLivePlanOrHisActivity(){
        build("/app/LivePlanOrHis").navigation();
    }
    public static void openCreateLivePlanActivity(){
        build("/app/CreateLivePlan").navigation();
    }
    public static void openLivePlanPreviewActivity(LiveDetailsBean liveDetailsBean){
        // The details bean goes in with withSerializable under livedetailsbean, so LiveDetailsBean
        // has to be Serializable.
        build("/app/LivePlanPreview").withSerializable("livedetailsbean", liveDetailsBean).navigation();
    }
    public static void openLivePlanDetailsActivity(int lId, LiveDetailsBean liveDetailsBean, boolean fromLivePlan){
        // Sends the int id under l_id along with the details bean and the fromliveplan flag.
        build("/app/LivePlanDetails")
                .withInt("l_id", lId)
                .withSerializable("livedetailsbean", liveDetailsBean)
                .withBoolean("fromliveplan", fromLivePlan)
                .navigation();
    }
    public static void openLiveProductsActivity(ArrayList<LiveTakeGoodsBean> liveProducts){
        // Passes the ArrayList itself as a Serializable. Each LiveTakeGoodsBean in it also has to
        // be serializable, or writing the bundle fails at run time.
        build("/app/LiveProducts").withSerializable("liveproduct", liveProducts).navigation();
    }
    public static void openLiveSelectProductActivity(boolean isHideSelected, int lId, ArrayList<String> goodsList, int curSelectedCount){
        // The goods id list goes in as a Serializable ArrayList of Strings; the selected count and
        // the hide flag go as primitives.
        build("/app/LiveSelectProduct")
                .withBoolean("ishideselected", isHideSelected)
                .withInt("curselectedcount", curSelectedCount)
                .withInt("l_id", lId)
                .withSerializable("goodslist", goodsList)
                .navigation();
    }
    public static void openTCCameraAnchorActivity(int lId, LiveShareBean liveShareBean,
                                                  LivePosterShareBean livePosterShareBean, LiveDetailsBean liveDetailsBean){
        // Three beans travel with withSerializable, so all three classes have to be Serializable,
        // and the int id goes under the key l_ld.
        build("/app/TCCameraAnchorActivity")
                .withInt("l_ld", lId)
                .withSerializable("livesharebean", liveShareBean)
                .withSerializable("livepostersharebean", livePosterShareBean)
                .withSerializable("livedetailsbean", liveDetailsBean)
                .navigation();
    }
    public static void openTCPlaybackActivity(String coverPic, String playUrl){
        // Sends both the play url and the cover picture; the overload below sends only the url.
        build("/app/TCPlaybackActivity")
                .withString("play_url", playUrl)
                .withString("cover_pic", coverPic)
                .navigation();
    }
    public static void openTCPlaybackActivity(String playUrl){
        // Without cover_pic the playback page gets no cover extra.
        build("/app/TCPlaybackActivity").withString("play_url", playUrl).navigation();
    }
    public static void openLiveCenterActivity(LiveCenterBean liveCenterBean){
        // The whole LiveCenterBean goes in as a Serializable under livecenterbean.
        build("/app/LiveCenter").withSerializable("livecenterbean", liveCenterBean).navigation();
    }
    public static void openLiveFansActivity(){
        build("/app/LiveFansActivity").navigation();
    }
    public static void openLiveFinishActivity(int lId){
        // Only the int id is sent, under l_id.
        build("/app/LiveFinishActivity").withInt("l_id", lId).navigation();
    }
    public static void openInviteFriendsActivity(){
        build("/app/InviteFriends").navigation();
    }
    public static void openLoginOrRegisterSendCodeActivity(ThirdLoginResultBean thirdLoginResultBean,
                                                           String phone, int scene){
        // Combines the third-login bean with the phone/scene pair that openSendCode also uses.
        build("/app/login_or_register_send_code")
                .withSerializable("bean", thirdLoginResultBean)
                .withString("phone", phone)
                .withInt("scene", scene)
                .navigation();
    }
    public static void openLoginSendCodeActivity(String phone, int scene){
        // The same phone and scene keys as openSendCode, on the LOGIN_SEND_CODE route.
        build("/app/LOGIN_SEND_CODE")
                .withString("phone", phone)
                .withInt("scene", scene)
                .navigation();
    }
    public static void openScanActivity(){
        build("/app/scan").navigation();
    }
    public static void openMyWeChatActivity(){
        build("/app/my_wechat").navigation();
    }
    public static void openInviterInfo(ThirdLoginResultBean thirdLoginResultBean,
                                       String phone, int scene, String code){
        // Same bean, phone and scene as openLoginOrRegisterSendCodeActivity, plus an invitation
        // code.
        build("/app/inviter_info")
                .withSerializable("bean", thirdLoginResultBean)
                .withString("phone", phone)
                .withInt("scene", scene)
                .withString("code", code)
                .navigation();
    }
    public static void openInviterInfo2(){
        build("/app/inviter_info2").navigation();
    }
    public static void openSetPwdAfterRegisterActivity(boolean toTutorWeChat){
        // The parameter goes in under the key toTutorWeChatActivity, not under its own name.
        build("/app/setpwdafterregisteractivity")
                .withBoolean("toTutorWeChatActivity", toTutorWeChat)
                .navigation();
    }
    public static void openTutorWeChatActivity(boolean isGoMain){
        // The boolean is sent under is_gomain.
        build("/app/TutorWeChatActivity").withBoolean("is_gomain", isGoMain).navigation();
    }
    public static void openTaskCenterWebActivity(){
        build("/app/TaskCenterWebActivity").navigation();
    }
    public static void openMsgDetailsActivity(int recId, int messageId, int category){
        // Three int ids under snake-case keys.
        build("/app/MsgDetailsActivity")
                .withInt("rec_id", recId)
                .withInt("message_id", messageId)
                .withInt("category", category)
                .navigation();
    }
    public static void openSpecialListActivity(int thematicId, int goodsId){
        // Both ids are ints here, unlike the String goods ids in the goods openers.
        build("/app/special_list")
                .withInt("thematic_id", thematicId)
                .withInt("goods_id", goodsId)
                .navigation();
    }
    public static void openOtherPlatformOrderActivity(int platform, boolean isMy){
        // platform goes under the key platfrom as spelled, and isMy goes in as a boolean under
        // ismy.
        build("/app/OtherPlatformOrderActivity")
                .withInt("platfrom", platform)
                .withBoolean("ismy", isMy)
                .navigation();
    }

    public static void openTaobaoOrderActivity(int platform, int isMy) {
        // ismy holds an int here, while openOtherPlatformOrderActivity and openAllOrder put a
        // boolean under the same key name. Each target reads the type its own opener writes.
        build("/app/TaobaoOrderActivity")
                .withInt("platfrom", platform)
                .withInt("ismy", isMy)
                .navigation();
    }
    public static void openSearchOrderActivity(){
        // No-argument form of the search-order route; the overload below adds keyword, isMy and
        // platform.
        build("/app/SEARCHORDERACTIVITY").navigation();
    }
    public static void openSearchOrderActivity(String keyword, int isMy, int platform){
        // Here isMy and platform use camel-case keys, while the other-platform order openers use
        // ismy and platfrom.
        build("/app/SEARCHORDERACTIVITY")
                .withString("keyword", keyword)
                .withInt("isMy", isMy)
                .withInt("platform", platform)
                .navigation();
    }
    public static void openSearchOrderResultActivity(int isMy, String keyword){
        // The result route takes keyword and the int isMy, with no platform.
        build("/app/SearchOrderResultActivity")
                .withString("keyword", keyword)
                .withInt("isMy", isMy)
                .navigation();
    }
    public static void openTaoBaoChainWebViewActivity(String caId, String url, boolean isRefreshH5Url){
        // Sends ca_id, url and the isrefreshh5url flag.
        build("/app/TaoBaoChainWebViewActivity")
                .withString("ca_id", caId)
                .withString("url", url)
                .withBoolean("isrefreshh5url", isRefreshH5Url)
                .navigation();
    }
    public static void openMyWalletActivity(){
        build("/app/MyWalletActivity").navigation();
    }
    public static void openWalletFlowActivity(){
        build("/app/WalletFlowActivity").navigation();
    }
    public static void openAlipayCashOutActivity(int selectTabIndex){
        // Same key name selectTabIndex as openSearch, but on the cash-out route.
        build("/app/AlipayCashOutActivity").withInt("selectTabIndex", selectTabIndex).navigation();
    }
    public static void openBindAlipayAccountActivity(boolean needPwd){
        // needPwd goes in with no other flag, so the page gets no isModifyMode extra.
        build("/app/BindAlipayAccountActivity").withBoolean("needPwd", needPwd).navigation();
    }
    public static void openBindAlipayAccountActivity(int bankId){
        // The int overload always sets isModifyMode to true and sends the id under bank_id, so the
        // two overloads differ in their keys as well as their values.
        build("/app/BindAlipayAccountActivity").withBoolean("isModifyMode", true).withInt("bank_id", bankId).navigation();
    }
    public static void openDouQuanGoodsDetail(String recordId){
        build("/app/DouQuanGoodActivity").withString("record_id", recordId).navigation();
    }
    public static void openDouQuanGoodsList(){
        build("/app/DouQuanListActivity").navigation();
    }
    public static void openPicPager(ArrayList<String> picPaths, int currentIndex){
        // The paths go with withStringArrayList. currentIndex is passed as is, so the caller has
        // to keep it inside the list.
        build("/app/PicsPagerActivity")
                .withStringArrayList("picPaths", picPaths)
                .withInt("currentIndex", currentIndex)
                .navigation();
    }
    public static void openGoodsImagePager(String goodsId,ArrayList<String> picPaths, int currentIndex){
        // Same route as openPicPager, adding goodsId.
        build("/app/PicsPagerActivity")
                .withString("goodsId", goodsId)
                .withStringArrayList("picPaths", picPaths)
                .withInt("currentIndex", currentIndex)
                .navigation();
    }
    public static void openSpecialPageCpsActivity(String caId){
        build("/app/SpecialPageCpsActivity").withString("ca_id", caId).navigation();
    }
    public static void openSpeechCircleGoodsPreActivity(int pos, SpeechCircleListBean speechCircleListBean){
        // Sends pos and the Serializable bean under the key data.
        build("/app/SpeechCircleGoodsPreActivity")
                .withInt("pos", pos)
                .withSerializable("data", speechCircleListBean)
                .navigation();
    }
    public static void openSpeechCircleSearchActivity(){
        build("/app/SpeechCircleSearchActivity").navigation();
    }
    public static void openOrderRecoveryActivity(){
        build("/app/OrderRecoveryActivity").navigation();
    }
    public static void openCategoryActivity(){
        build("/app/category").navigation();
    }
    public static void openSeachopenSearchArticleActivity(){
        build("/app/article_search_article").navigation();
    }
    public static void openSearchArticleResultActivity(String searchKey){
        // The search text goes under searchKey.
        build("/app/article_search_result").withString("searchKey",searchKey).navigation();
    }
    public static void openArticleSpecialActivity(String articleSpecialId,String title){
        // The topic id and title go to the school_article_topic route.
        build("/app/school_article_topic").withString("articleSpecialId",articleSpecialId).withString("title",title).navigation();
    }
    public static void openArticleDetailActivity(String articleId){
        // The id goes under article_id, the same key that openVideoDetailActivity uses.
        build("/app/school_article_detail").withString("article_id",articleId).navigation();
    }
    public static void openVideoDetailActivity(String articleId,String title,int minViewLevel,String taskInfo){
        // minViewLevel is an int and taskInfo a String, both sent unchanged.
        build("/app/school_video_detail").withString("article_id",articleId).withString("title",title).withInt("minViewLevel",minViewLevel).withString("taskInfo",taskInfo).navigation();
    }
    public static void openSchoolWebActivity(String id,String title,String url,int shareType,int minViewLevel,String taskInfo){
        // Six extras on the school_upcoming_class route; shareType and minViewLevel are ints and
        // the rest are Strings.
        build("/app/school_upcoming_class").withString("id",id).withString("title",title).withString("url",url).withInt("shareType",shareType).withInt("minViewLevel",minViewLevel).withString("taskInfo",taskInfo).navigation();
    }
}

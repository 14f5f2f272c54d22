/*
 * Declares the app's whole HTTP contract with its backend as a Retrofit service interface: each
 * method describes one request (verb, relative path, header, form fields, query or path values,
 * multipart parts) and the type its response body is parsed into, delivered as an RxJava
 * Observable. The methods share no state; Retrofit builds the implementation from the annotations,
 * and a request is only sent when the returned Observable is subscribed. Most responses are parsed
 * into a NetBean wrapper around a typed payload, paged lists use BaseListBean, and a few calls
 * return raw bodies or beans with no wrapper. Calls that act for a signed-in user take the token
 * as the access-token header, and several paths are declared more than once so that callers pick
 * the fields sent and the payload type by choosing the method.
 */
package com.belveren.module_base.api;

import com.cg.tvlive.bean.CreateLiveResult;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveBlackBookBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveFansBean;
import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomAdminBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.bean.LotteryBean;
import com.cg.tvlive.bean.PaySuccessGDBean;
import com.cg.tvlive.bean.SaveLotteryBean;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AboutPureBuyBean;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.AdImageBean;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.AfterSaleBean;
import com.belveren.module_base.bean.AlertBeanGroup;
import com.belveren.module_base.bean.AlertStatusBean;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.AllTeamCountBean;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.BaseListAddressBean;
import com.belveren.module_base.bean.BlindBoxData;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.CpsActiveTopBean;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.DouQuanBarrageBean;
import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.bean.DouQuanSrcBean;
import com.belveren.module_base.bean.DownloadCircleResBean;
import com.belveren.module_base.bean.EstimatedBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.bean.FreeGoodsDetailBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.HaveLeaderBean;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.bean.HomeMeUpgradeTipBean;
import com.belveren.module_base.bean.HomePageBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTabBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.LiveRoomFriendBean;
import com.belveren.module_base.bean.LiveRoomInviteFriendInfo;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.MessageDetailsBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.MineGoShoppingUrlBean;
import com.belveren.module_base.bean.MineUrlConfigBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.NotificationCenterBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.bean.OpenNotifyBean;
import com.belveren.module_base.bean.OpenProtocolBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.OrderRetrieveBean;
import com.belveren.module_base.bean.OtherOrderListBean;
import com.belveren.module_base.bean.OtherTeamOrderListBean;
import com.belveren.module_base.bean.OwnBrandBean;
import com.belveren.module_base.bean.OwnBrandListBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.PerDayCountBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.ProhibitBean;
import com.belveren.module_base.bean.RegionBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SearchCGGoodsListBean;
import com.belveren.module_base.bean.SearchOrderBean;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;
import com.belveren.module_base.bean.SearchVideoGuideBean;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.SecondCategoryBean;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareGoodsInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.ShopCouponBean;
import com.belveren.module_base.bean.SignChannelBean;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.bean.SpecialPageCpsBean;
import com.belveren.module_base.bean.SpeechCircleCategoryBean;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.TaoBaoChainBean;
import com.belveren.module_base.bean.TaobaoOrderListBean;
import com.belveren.module_base.bean.TaskEntranceBean;
import com.belveren.module_base.bean.TaskProgreassBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.bean.TeamOrderListBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UnReadNumBean;
import com.belveren.module_base.bean.UpgradeImgBean;
import com.belveren.module_base.bean.UploadBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.bean.UserAccountRecordBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserFreeBuyInfoBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.bean.UserUpgradePopInfo;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WealBarrageBean;
import com.belveren.module_base.bean.Wealbean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.bean.WeiXinUser;
import com.belveren.module_base.bean.WxInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.bean.coin.AutoBankCard;
import com.belveren.module_base.bean.coin.AutoRecognitionBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.bean.coin.WalletFlowBean;
import com.belveren.module_base.bean.coin.WithdrawDetailBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.bean.lazywelfare.LazyShareBean;
import com.belveren.module_base.bean.lazywelfare.WebWhiteListBean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.google.gson.JsonArray;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * A GET with no query values: only the access-token header varies between calls, and the
     * payload inside NetBean is read as SearchVideoGuideBean.
     */
    @GET("Api/Index/getTeachVideo")
    Observable<NetBean<SearchVideoGuideBean>> getTeachVideo(@Header("access-token") String accessToken);

    /**
     * Uses the same path as homeIndex further down but types the payload as plain Object, so no
     * bean mapping is applied. With no parameters, Retrofit sends this POST with an empty body and
     * no token header.
     */
    @POST("Api/Index/index")
    Observable<NetBean<Object>> index();

    /**
     * A POST with an empty body whose only input is the token header; the home data comes back as
     * IndexV2Bean.
     */
    @POST("Api/Index/indexV2")
    Observable<NetBean<IndexV2Bean>> getIndexData(@Header("access-token") String accessToken);

    /**
     * Shares Api/Index/indexGroupMsg with the no-argument getIndexGroupMsg below. This overload
     * sends the token and reads the payload as IndexV2Bean.Topic1Bean, while the other sends no
     * header and reads BaseListBean of IndexBean, so the overload chosen decides how the same
     * response is parsed.
     */
    @POST("Api/Index/indexGroupMsg")
    Observable<NetBean<IndexV2Bean.Topic1Bean>> getIndexGroupMsg(@Header("access-token") String accessToken);

    /**
     * Sends the single form field code with the token; a null code is dropped from the body,
     * leaving an empty form.
     */
    @FormUrlEncoded
    @POST("Api/Chuncode/shareCode")
    Observable<NetBean<Object>> shareCode(@Header("access-token") String accessToken, @Field("code") String code);

    /**
     * Sends the same single code field as shareCode, but to the merge path, and ignores the
     * payload by typing it as Object.
     */
    @FormUrlEncoded
    @POST("Api/Chuncode/merge")
    Observable<NetBean<Object>> merge(@Header("access-token") String accessToken, @Field("code") String code);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    /**
     * Seven methods post to Api/Pay/info; they differ only in which form fields they send and in
     * the payload type they parse. This one sends order_id and order_sn side by side with mode,
     * pay_way and pay_pass, and types the payload as Object.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<Object>> pay(@Header("access-token") String accessToken, @Field("order_id") String orderId, @Field("order_sn") String order_sn, @Field("mode") String mode, @Field("pay_way") String pay_way, @Field("pay_pass") String paypass);

    /**
     * The parameter named order_sn is sent under the key order_id, and no order_sn field is sent
     * at all. Compared with pay it adds pay_what and code_sn, and any of these left null is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<Object>> payByChunCode(@Header("access-token") String accessToken,
                                              @Field("order_id") String order_sn,
                                              @Field("mode") String mode,
                                              @Field("pay_way") String pay_way,
                                              @Field("pay_pass") String paypass,
                                              @Field("pay_what") String pay_what,
                                              @Field("code_sn") String code_sn);

    /**
     * Sends exactly the six fields of pay but reads the payload as a String, so the returned data
     * is handed to the subscriber as text instead of being ignored.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<String>> alipay(@Header("access-token") String accessToken, @Field("order_id") String orderId, @Field("order_sn") String order_sn, @Field("mode") String mode, @Field("pay_way") String pay_way, @Field("pay_pass") String paypass);

    /**
     * Same fields and key mapping as payByChunCode (order_sn goes out as order_id), with the
     * payload read as a String like alipay.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<String>> alipayByChunCode(@Header("access-token") String accessToken,
                                                 @Field("order_id") String order_sn,
                                                 @Field("mode") String mode,
                                                 @Field("pay_way") String pay_way,
                                                 @Field("pay_pass") String paypass,
                                                 @Field("pay_what") String pay_what,
                                                 @Field("code_sn") String code_sn);

    /**
     * Sends the same seven fields as wxpay, including pay_name; the only difference is that the
     * payload is parsed into WxPayBean1 instead of WxPayBean, so using the wrong one maps the same
     * response onto the other bean's fields.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<WxPayBean1>> wxpay1(@Header("access-token") String accessToken, @Field("order_id") String orderId, @Field("order_sn") String order_sn, @Field("mode") String mode, @Field("pay_way") String pay_way, @Field("pay_name") String pay_name, @Field("pay_pass") String paypass);

    /**
     * Like wxpay1, including pay_name, with the payload parsed into WxPayBean.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<WxPayBean>> wxpay(@Header("access-token") String accessToken, @Field("order_id") String orderId, @Field("order_sn") String order_sn, @Field("mode") String mode, @Field("pay_way") String pay_way, @Field("pay_name") String pay_name, @Field("pay_pass") String paypass);

    /**
     * Parses into WxPayBean like wxpay but sends no pay_name; its fields are those of
     * payByChunCode, with order_sn sent as order_id.
     */
    @FormUrlEncoded
    @POST("Api/Pay/info")
    Observable<NetBean<WxPayBean>> wxpayByChunCode(@Header("access-token") String accessToken,
                                                   @Field("order_id") String order_sn,
                                                   @Field("mode") String mode,
                                                   @Field("pay_way") String pay_way,
                                                   @Field("pay_pass") String paypass,
                                                   @Field("pay_what") String pay_what,
                                                   @Field("code_sn") String code_sn);

    /**
     * Asks for the available payment methods for one pay_type and reads them as a list of
     * PayListBean.
     */
    @FormUrlEncoded
    @POST("Api/Pay/payList")
    Observable<NetBean<List<PayListBean>>> payList(@Header("access-token") String accessToken, @Field("pay_type") String pay_type);

    /**
     * No access-token header: only pay_name and pay_type are posted, so this can run before the
     * user has a token.
     */
    @FormUrlEncoded
    @POST("Api/wx/getAppId")
    Observable<NetBean<AppIdBean>> getAppId(@Field("pay_name") String pay_name, @Field("pay_type") String pay_type);

    /**
     * Posts one free-text address string and reads the parsed result as AutoAddressBean.
     */
    @FormUrlEncoded
    @POST("Api/address/matchAddress")
    Observable<NetBean<AutoAddressBean>> matchAddress(@Header("access-token") String accessToken, @Field("address") String address);

    /**
     * type is an int, so it is always sent (for example 0 becomes "0"), whereas username, password
     * and verify_code are each dropped when null. No token header is sent; a successful login
     * returns UserBean.
     */
    @FormUrlEncoded
    @POST("Api/Index/login")
    Observable<NetBean<UserBean>> login(@Field("username") String username, @Field("password") String password, @Field("verify_code") String verify_code,
                                        @Field("type") int type, @Field("login_platform") String login_platform);

    /**
     * Sends type, openid, unionid and login_platform with no token header and reads the same
     * UserBean as login.
     */
    @FormUrlEncoded
    @POST("Api/Index/wxLogin")
    Observable<NetBean<UserBean>> thridPartyLogin(@Field("type") int type, @Field("openid") String openId, @Field("unionid") String unionId, @Field("login_platform") String login_platform);

    /**
     * Posts nine form fields and no header; each String left null is omitted, so a missing
     * invite_code simply does not appear in the body.
     */
    @FormUrlEncoded
    @POST("Api/Index/wxBind")
    Observable<NetBean<UserBean>> wxBind(@Field("username") String username,
                                         @Field("verify_code") String verify_code,
                                         @Field("openid") String openId,
                                         @Field("header") String header,
                                         @Field("nickname") String nickname,
                                         @Field("sex") String sex,
                                         @Field("unionid") String unionId,
                                         @Field("invite_code") String inviteCode,
                                         @Field("login_platform") String login_platform);

    /**
     * One of the few calls not wrapped in NetBean: the JSON body maps straight onto
     * ThirdLoginResultBean. The four values go in the query string, and the relative path is
     * resolved against the base URL of whichever Retrofit instance created this service.
     */
    @GET("oauth2/access_token")
    Observable<ThirdLoginResultBean> getWxToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Also unwrapped, parsed straight into WeiXinUser. Note the query key is spelled openId in
     * camel case while the others are lower case; the server sees exactly these keys.
     */
    @GET("userinfo")
    Observable<WeiXinUser> getWxUserInfo(@Query("access_token") String accessToken, @Query("openId") String openId, @Query("unionid") String unionId);

    /**
     * Checks a username and unionid pair with no token; only success or failure of the NetBean
     * matters to callers, since the payload is Object.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkWxBindMobile")
    Observable<NetBean<Object>> checkWxBindMobile(@Field("username") String username, @Field("unionid") String unionId);

    /**
     * Posts only username, with no token header.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkUsers")
    Observable<NetBean<Object>> checkUsers(@Field("username") String username);

    /**
     * scene is an int and always sent, so the server always receives a scene value even when
     * mobile is null and dropped.
     */
    @FormUrlEncoded
    @POST("Api/Index/sendMsg")
    Observable<NetBean<Object>> sendCode(@Field("mobile") String mobile, @Field("scene") int scene);

    /**
     * Sends the token plus mobile, verify_code and scene; scene is an int and can never be
     * omitted.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkVerifyCode")
    Observable<NetBean<Object>> onCheckVerifyCode(@Header("access-token") String accessToken, @Field("mobile") String mobile,
                                                  @Field("verify_code") String verifyCode, @Field("scene") int scene);

    /**
     * Resets the password from username, verify_code and the new password, with no token header.
     */
    @FormUrlEncoded
    @POST("Api/Index/forget")
    Observable<NetBean<Object>> forget(@Field("username") String username, @Field("verify_code") String verify_code, @Field("password") String password);

    /**
     * Registration sends no token; invite_code is optional on the wire because a null value is
     * dropped.
     */
    @FormUrlEncoded
    @POST("Api/Index/reg")
    Observable<NetBean<UserBean>> register(@Field("username") String username, @Field("verify_code") String verify_code, @Field("login_platform") String login_platform, @Field("invite_code") String inviteCode);

    /**
     * sex is a primitive int, so it is sent on every call while null String fields are dropped; a
     * call meant to change only the nickname still posts whatever sex value it was given.
     */
    @FormUrlEncoded
    @POST("Api/User/editUserInfo")
    Observable<NetBean<Object>> updaterUserInfo(@Header("access-token") String accessToken, @Field("head_pic") String head_pic, @Field("nickname") String nickname, @Field("birthday") String birthDay, @Field("sex") int sex, @Field("wx_qrcode") String wx_qrcode);

    /**
     * Sends weixin_no and wx_qrcode; wx_qrcode is also a field of updaterUserInfo but goes to a
     * different path here.
     */
    @FormUrlEncoded
    @POST("Api/User/setWxInfo")
    Observable<NetBean<Object>> setWxInfo(@Header("access-token") String accessToken, @Field("weixin_no") String wechatNo, @Field("wx_qrcode") String qrCode);

    /**
     * An empty-body POST whose payload is read as WxInfoBean.
     */
    @POST("Api/User/getWxInfo")
    Observable<NetBean<WxInfoBean>> getWxInfo(@Header("access-token") String accessToken);

    /**
     * id is an int and always sent; the agreement comes back as a String payload rather than a
     * bean.
     */
    @FormUrlEncoded
    @POST("Api/Index/agreement")
    Observable<NetBean<String>> agreement(@Field("id") int id);

    /**
     * An empty-body POST carrying only the token; the user profile is read as UserInfoBean.
     */
    @POST("Api/User/index")
    Observable<NetBean<UserInfoBean>> userInfo(@Header("access-token") String accessToken);

    /**
     * Fetches AdImageBean with only the token header.
     */
    @POST("Api/UserCenter/getAdImage")
    Observable<NetBean<AdImageBean>> getAdImage(@Header("access-token") String accessToken);

    /**
     * A GET with neither token nor parameters.
     */
    @GET("Api/index/getRelationInfo")
    Observable<NetBean<MineGoShoppingUrlBean>> getRelationInfo();

    /**
     * Lower-case api path and no header or body; the payload is read as ProfitInfoBean.
     */
    @POST("api/earning/onoroff")
    Observable<NetBean<ProfitInfoBean>> profitInfo();

    /**
     * Empty-body POST with the token, payload AboutPureBuyBean.
     */
    @POST("Api/User/about")
    Observable<NetBean<AboutPureBuyBean>> getAboutPureBuyInfo(@Header("access-token") String accessToken);

    /**
     * Empty-body POST with the token, payload UserAccountBean.
     */
    @POST("Api/User/account")
    Observable<NetBean<UserAccountBean>> getUserAccountInfo(@Header("access-token") String accessToken);

    /**
     * The parameter named date is sent under the key start_time, and type is an int so it is
     * always present.
     */
    @FormUrlEncoded
    @POST("Api/User/accountRecordSum")
    Observable<NetBean<AccountRecordSumBean>> getAccountRecordSumInfo(@Header("access-token") String accessToken, @Field("start_time") String date,
                                                                      @Field("type") int type);

    /**
     * Pages through account records: page and type are ints and always sent, while date goes out
     * as start_time and is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/User/accountRecord")
    Observable<NetBean<BaseListBean<UserAccountRecordBean>>> getUserAccountRecordInfo(@Header("access-token") String accessToken, @Field("page") int page,
                                                                                      @Field("start_time") String date, @Field("type") int type);

    /**
     * Sends verify_code and loginpass to set the login password.
     */
    @FormUrlEncoded
    @POST("Api/User/setLoginpass")
    Observable<NetBean<Object>> setUserLoginPass(@Header("access-token") String accessToken, @Field("verify_code") String verifyCode, @Field("loginpass") String loginPass);

    /**
     * Sets a password from password and confirm_pass with no verification code field.
     */
    @FormUrlEncoded
    @POST("Api/User/setDefaultLoginPass")
    Observable<NetBean<Object>> setDefaultLoginPass(@Header("access-token") String accessToken, @Field("password") String password, @Field("confirm_pass") String confirmPass);

    /**
     * Builds exactly the same request as setPaypass below: same path, same keys, same order.
     */
    @FormUrlEncoded
    @POST("Api/User/setPaypass")
    Observable<NetBean<Object>> setUserPass(@Header("access-token") String accessToken, @Field("verify_code") String verifyCode, @Field("paypass") String payPass);

    /**
     * Identical on the wire to setUserPass; either can be called.
     */
    @FormUrlEncoded
    @POST("Api/User/setPaypass")
    Observable<NetBean<Object>> setPaypass(@Header("access-token") String accessToken, @Field("verify_code") String verifyCode, @Field("paypass") String payPass);

    /**
     * Sends both the new mobile and code and the old mobile and code in one request; scene is an
     * int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/User/changeMobile")
    Observable<NetBean<Object>> changeMobile(@Header("access-token") String accessToken,
                                             @Field("verify_code") String verifyCode,
                                             @Field("mobile") String mobile,
                                             @Field("scene") int scene,
                                             @Field("old_mobile") String oldMobile,
                                             @Field("old_verify_code") String oldVerifyCode);

    /**
     * Looks up one invite_code with the token; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("Api/User/searchInviteCode")
    Observable<NetBean<Object>> searchInviteCode(@Header("access-token") String accessToken, @Field("invite_code") String inviteCode);

    /**
     * page is an int and always sent; the result is a single CardListBean rather than a
     * BaseListBean page.
     */
    @FormUrlEncoded
    @POST("Api/User/cardList")
    Observable<NetBean<CardListBean>> getCardList(@Header("access-token") String accessToken, @Field("page") int page);

    /**
     * card_id is an int here, so it is always sent, for example 0 becomes "0".
     */
    @FormUrlEncoded
    @POST("Api/User/unBindCard")
    Observable<NetBean<Object>> unBindCard(@Header("access-token") String accessToken, @Field("card_id") int cardId);

    /**
     * cardNumber is sent under the key account and idCardNumber under id_card; bank_id is an int
     * and always present.
     */
    @FormUrlEncoded
    @POST("Api/User/addCard")
    Observable<NetBean<Object>> addBankCard(@Header("access-token") String accessToken,
                                            @Field("bank_name") String bank_name,
                                            @Field("account") String cardNumber,
                                            @Field("bank_id") int bankId,
                                            @Field("name") String name,
                                            @Field("id_card") String idCardNumber,
                                            @Field("mobile") String mobile,
                                            @Field("verify_code") String verifyCode);

    /**
     * Sends the real name, id number and the two image fields id_card_positive and id_card_back to
     * Api/User/userAuth.
     */
    @FormUrlEncoded
    @POST("Api/User/userAuth")
    Observable<NetBean<Object>> submitUserAuth(@Header("access-token") String accessToken, @Field("realname") String realname,
                                               @Field("id_card") String idcard,
                                               @Field("id_card_positive") String id_card_positive,
                                               @Field("id_card_back") String id_card_back);

    /**
     * Posts realname and id_card to Api/Order/OverseasAuth and reads AuthenticationBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/OverseasAuth")
    Observable<NetBean<AuthenticationBean>> userAuthV2(@Header("access-token") String accessToken, @Field("realname") String realname, @Field("id_card") String idcard);

    /**
     * The same request as the two-field overload plus order_id; if that argument is null the body
     * becomes identical to the shorter overload.
     */
    @FormUrlEncoded
    @POST("Api/Order/OverseasAuth")
    Observable<NetBean<AuthenticationBean>> userAuthV2(@Header("access-token") String accessToken, @Field("realname") String realname, @Field("id_card") String idcard, @Field("order_id") String orderId);

    /**
     * Reads the stored AuthenticationBean with only the token header.
     */
    @POST("Api/Order/getOverseasAuth")
    Observable<NetBean<AuthenticationBean>> getOverseasAuth(@Header("access-token") String accessToken);

    /**
     * address_id is the only optional key here: when null it is left out of the form entirely,
     * otherwise all nine fields are sent.
     */
    @FormUrlEncoded
    @POST("Api/User/addAddress")
    Observable<NetBean<Object>> addAddress(@Header("access-token") String accessToken, @Field("consignee") String consignee,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("district") String district,
                                           @Field("address") String address,
                                           @Field("mobile") String mobile,
                                           @Field("label") String label,
                                           @Field("address_id") String address_id);

    /**
     * Sends one address_id; note the header parameter is named access_token but the header key is
     * still access-token.
     */
    @FormUrlEncoded
    @POST("Api/User/setDefaultAddress")
    Observable<NetBean<Object>> setDefaultAddress(@Header("access-token") String access_token, @Field("address_id") String addressId);

    /**
     * Posts invite_code to Api/User/bindLeader and reads a TeacherBean.
     */
    @FormUrlEncoded
    @POST("Api/User/bindLeader")
    Observable<NetBean<TeacherBean>> bindTeacher(@Header("access-token") String accessToken, @Field("invite_code") String inviteCode);

    /**
     * Empty-body POST, payload InvitationBean.
     */
    @POST("Api/User/getShareUrl")
    Observable<NetBean<InvitationBean>> getShareUrl(@Header("access-token") String accessToken);

    /**
     * Shares its name with the live-room getInviteInfo further down, which takes an extra int and
     * posts to a different path; overload resolution by argument list decides which endpoint is
     * hit.
     */
    @POST("Api/User/getInviteInfo")
    Observable<NetBean<InviteInfoBean>> getInviteInfo(@Header("access-token") String accessToken);

    /**
     * Empty-body POST to Api/share/createQrcode, read as InviteFriendsBean.
     */
    @POST("Api/share/createQrcode")
    Observable<NetBean<InviteFriendsBean>> getInviteFriendsShare(@Header("access-token") String accessToken);

    /**
     * Returns a plain list of GoodsListBean, not a paged BaseListBean.
     */
    @POST("Api/Index/favourite")
    Observable<NetBean<List<GoodsListBean>>> shopFavorite(@Header("access-token") String access_token);

    /**
     * goods_num is an int and always sent; item_id and flash_sale_id are dropped when null, so a
     * plain add-to-cart can pass null for both.
     */
    @FormUrlEncoded
    @POST("Api/Cart/addCart")
    Observable<NetBean<Object>> addCart(@Header("access-token") String access_token,
                                        @Field("goods_id") String goodsId,
                                        @Field("goods_num") int goodsNum,
                                        @Field("item_id") String itemId,
                                        @Field("flash_sale_id") String flashSaleId);

    /**
     * Empty-body POST; the whole cart comes back as ShopCartListBean.
     */
    @POST("Api/Cart/index")
    Observable<NetBean<ShopCartListBean>> shopCartList(@Header("access-token") String access_token);

    /**
     * The payload is a bare Integer count.
     */
    @POST("Api/Cart/getCartNum")
    Observable<NetBean<Integer>> getCartNum(@Header("access-token") String token);

    /**
     * Arguments map by annotation, not by name: the first is sent as from, the second as itemId
     * and the third as platform. No token header is sent.
     */
    @FormUrlEncoded
    @POST("Api/cps/shareGoods")
    Observable<NetBean<ShareGoodsInfoBean>> shareGoods(@Field("from") String itemId, @Field("itemId") String goodsId, @Field("platform") String id);

    /**
     * Each vararg becomes its own cart_ids[] pair, so setCartGoods(token, "3", "7") sends
     * cart_ids[]=3 and cart_ids[]=7; null elements are skipped and an empty call sends no
     * cart_ids[] pair.
     */
    @FormUrlEncoded
    @POST("Api/Cart/setCartGoods")
    Observable<NetBean<Object>> setCartGoods(@Header("access-token") String accessToken, @Field("cart_ids[]") String... cartIds);

    /**
     * goods_num is an int and always sent alongside cart_id.
     */
    @FormUrlEncoded
    @POST("Api/Cart/changeNum")
    Observable<NetBean<Object>> changeNum(@Header("access-token") String access_token, @Field("cart_id") String cartId, @Field("goods_num") int goodsNum);

    /**
     * Uses the same repeated cart_ids[] encoding as setCartGoods: one pair per id, none when no
     * ids are given.
     */
    @FormUrlEncoded
    @POST("Api/Cart/delCart")
    Observable<NetBean<Object>> delCart(@Header("access-token") String accessToken, @Field("cart_ids[]") String... cartIds);

    /**
     * Posts one address_id to delete.
     */
    @FormUrlEncoded
    @POST("Api/User/delAddress")
    Observable<NetBean<Object>> delAddress(@Header("access-token") String accessToken, @Field("address_id") String addressId);

    /**
     * Sends a label name and an id; id is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/User/addAddressLabel")
    Observable<NetBean<Object>> addAddressLabel(@Header("access-token") String accessToken, @Field("name") String name, @Field("id") String id);

    /**
     * Shares Api/User/addressList with getAddressList; this form posts page and keyword and reads
     * a BaseListBean page of AddressBean.
     */
    @FormUrlEncoded
    @POST("Api/User/addressList")
    Observable<NetBean<BaseListBean<AddressBean>>> addressList(@Header("access-token") String accessToken, @Field("page") int page, @Field("keyword") String keyword);

    /**
     * Posts address_id to the cart path and reads a single AddressBean.
     */
    @FormUrlEncoded
    @POST("Api/Cart/getAddress")
    Observable<NetBean<AddressBean>> getAddress(@Header("access-token") String accessToken, @Field("address_id") String addressId);

    /**
     * Returns the label list as a plain List of LabelBean.
     */
    @POST("Api/User/addressLabel")
    Observable<NetBean<List<LabelBean>>> addressLabel(@Header("access-token") String accessToken);

    /**
     * Same path as addressList but sends an empty body with no page or keyword, and parses the
     * response as BaseListAddressBean.
     */
    @POST("Api/User/addressList")
    Observable<NetBean<BaseListAddressBean>> getAddressList(@Header("access-token") String accessToken);

    /**
     * A POST whose only input besides the token is a query parameter, so version goes in the URL
     * (for example ?version=3) and the body stays empty.
     */
    @POST("Api/Index/getRegionJsonFile")
    Observable<NetBean<RegionBean>> getRegionJson(@Header("access-token") String accessToken, @Query("version") int version);

    /**
     * A GET to whatever address is passed in; the body is parsed straight into a List of
     * DistrictBean with no NetBean wrapper, and a null url makes Retrofit throw.
     */
    @GET
    Observable<List<DistrictBean>> getRegionJsonFile(@Header("access-token") String accessToken, @Url String url);

    /**
     * Posts sn with no token header and reads OrderRetrieveBean.
     */
    @FormUrlEncoded
    @POST("Api/OrderRetrieve/search")
    Observable<NetBean<OrderRetrieveBean>> orderRetrieveSearch(@Field("sn") String sn);

    /**
     * Posts the same sn field as orderRetrieveSearch to the deal path, also with no token.
     */
    @FormUrlEncoded
    @POST("Api/OrderRetrieve/deal")
    Observable<NetBean<Object>> orderRetrieveDeal(@Field("sn") String sn);

    /**
     * Empty-body POST returning OrderNumBean.
     */
    @POST("Api/Order/orderNum")
    Observable<NetBean<OrderNumBean>> orderNum(@Header("access-token") String accessToken);

    /**
     * type and page are ints and always sent; the response is a BaseListBean page of
     * AfterSaleBean.
     */
    @FormUrlEncoded
    @POST("Api/Aftersale/afterSaleList")
    Observable<NetBean<BaseListBean<AfterSaleBean>>> afterSaleList(@Header("access-token") String accessToken, @Field("type") int type, @Field("page") int page);

    /**
     * Posts one order_id to confirm the order.
     */
    @FormUrlEncoded
    @POST("Api/Order/confirmOrder")
    Observable<NetBean<Object>> confirmOrder(@Header("access-token") String accessToken, @Field("order_id") String order_id);

    /**
     * Sends the order_id together with the full replacement address in seven fields.
     */
    @FormUrlEncoded
    @POST("Api/Order/editAddress")
    Observable<NetBean<Object>> resetAddress(@Header("access-token") String accessToken,
                                             @Field("order_id") String order_id,
                                             @Field("consignee") String consignee,
                                             @Field("mobile") String mobile,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("district") String district,
                                             @Field("address") String address);

    /**
     * refund_money is a String, so any number formatting is left to the caller and a null amount
     * is omitted.
     */
    @FormUrlEncoded
    @POST("Api/Order/refund")
    Observable<NetBean<Object>> submitRefund(@Header("access-token") String accessToken,
                                             @Field("order_id") String order_id,
                                             @Field("reason") String reason,
                                             @Field("refund_money") String refund_money,
                                             @Field("info") String info,
                                             @Field("refund_mobile") String refund_mobile);

    /**
     * Posts order_id and reads OrderDetailBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/orderDetail")
    Observable<NetBean<OrderDetailBean>> orderDetail(@Header("access-token") String accessToken, @Field("order_id") String orderId);

    /**
     * Three methods post to Api/Cart/submitOrder with a growing field set; this one sends thirteen
     * fields. goods_num is an int and always sent, while each null String, such as prom_id, is
     * dropped.
     */
    @FormUrlEncoded
    @POST("Api/Cart/submitOrder")
    Observable<NetBean<SubmitOrderBean>> submitOrder(@Header("access-token") String accessToken,
                                                     @Field("address_id") String address_id,
                                                     @Field("user_money") String user_money,
                                                     @Field("pay_pwd") String pay_pwd,
                                                     @Field("user_note") String user_note,
                                                     @Field("goods_id") String goods_id,
                                                     @Field("goods_num") int goods_num,
                                                     @Field("item_id") String item_id,
                                                     @Field("prom_type") String prom_type,
                                                     @Field("prom_id") String prom_id,
                                                     @Field("action") String action,
                                                     @Field("act") String act,
                                                     @Field("cid") String cid,
                                                     @Field("source") String source);

    /**
     * Adds realname and id_card to the submitOrder field set; both are dropped when null, which
     * makes the body match submitOrder.
     */
    @FormUrlEncoded
    @POST("Api/Cart/submitOrder")
    Observable<NetBean<SubmitOrderBean>> submitOrderV2(@Header("access-token") String accessToken,
                                                       @Field("address_id") String address_id,
                                                       @Field("user_money") String user_money,
                                                       @Field("pay_pwd") String pay_pwd,
                                                       @Field("user_note") String user_note,
                                                       @Field("goods_id") String goods_id,
                                                       @Field("goods_num") int goods_num,
                                                       @Field("item_id") String item_id,
                                                       @Field("prom_type") String prom_type,
                                                       @Field("prom_id") String prom_id,
                                                       @Field("action") String action,
                                                       @Field("act") String act,
                                                       @Field("cid") String cid,
                                                       @Field("realname") String realname,
                                                       @Field("id_card") String id_card,
                                                       @Field("source") String source);

    /**
     * Adds flash_sale_id on top of submitOrderV2; with realname, id_card and flash_sale_id all
     * null the request equals that of submitOrder.
     */
    @FormUrlEncoded
    @POST("Api/Cart/submitOrder")
    Observable<NetBean<SubmitOrderBean>> submitOrderV3(@Header("access-token") String accessToken,
                                                       @Field("address_id") String address_id,
                                                       @Field("user_money") String user_money,
                                                       @Field("pay_pwd") String pay_pwd,
                                                       @Field("user_note") String user_note,
                                                       @Field("goods_id") String goods_id,
                                                       @Field("goods_num") int goods_num,
                                                       @Field("item_id") String item_id,
                                                       @Field("prom_type") String prom_type,
                                                       @Field("prom_id") String prom_id,
                                                       @Field("action") String action,
                                                       @Field("act") String act,
                                                       @Field("cid") String cid,
                                                       @Field("realname") String realname,
                                                       @Field("id_card") String id_card,
                                                       @Field("flash_sale_id") String flash_sale_id,
                                                       @Field("source") String source);

    /**
     * No token header; page is an int and always sent, keyword and cate_id are optional.
     */
    @FormUrlEncoded
    @POST("Api/Goods/index")
    Observable<NetBean<SearchCGGoodsListBean>> goodsIndex(@Field("page") int page, @Field("keyword") String keyword, @Field("cate_id") String cateId);

    /**
     * cid is an int and always sent; the payload is HomeListBean.
     */
    @FormUrlEncoded
    @POST("Api/Index/categoryPage")
    Observable<NetBean<HomeListBean>> categoryPage(@Field("cid") int cid);

    /**
     * page and size are ints and always sent; item_id is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Cps/similarGoods")
    Observable<NetBean<GuessYouLikeBean>> similarGoods(@Field("page") int page, @Field("size") int size, @Field("item_id") String itemId);

    /**
     * Returns the guess data as a list of strings.
     */
    @POST("Api/Index/guess")
    Observable<NetBean<List<String>>> guess(@Header("access-token") String accessToken);

    /**
     * cid is an int and always sent, while goods_id, passed as id, is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Index/midCategory")
    Observable<NetBean<GoodsTypeBean>> goodsType(@Field("cid") int cid, @Field("goods_id") String id);

    /**
     * Empty-body POST with no token, read as a plain list of CategoryBean.
     */
    @POST("Api/Goods/category")
    Observable<NetBean<List<CategoryBean>>> category();

    /**
     * Same return type as category, served from the newCategory path.
     */
    @POST("Api/Goods/newCategory")
    Observable<NetBean<List<CategoryBean>>> newCategory();

    /**
     * A GET with no parameters at all.
     */
    @GET("Api/AppHomeTabBar/listData")
    Observable<NetBean<HomeTabBean>> getAppHomeTabBar();

    /**
     * GET with category_id in the query string; it is an int so it is always present.
     */
    @GET("Api/Goods/newCategoryChild")
    Observable<NetBean<SecondCategoryBean>> newCategoryChild(@Header("access-token") String accessToken, @Query("category_id") int category_id);

    /**
     * Sends itemId, from and platform with the token and reads GuideGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("api/cps/goodsDetail")
    Observable<NetBean<GuideGoodsDetailBean>> getGuideGoodsDetail(@Header("access-token") String accessToken, @Field("itemId") String itemId, @Field("from") String from, @Field("platform") String platform);

    /**
     * The payload is the nested GuideGoodsDetailBean.NewcomerFreeBean, parsed without the outer
     * bean.
     */
    @FormUrlEncoded
    @POST("Api/NewcomerFree/checkChancesEnabled")
    Observable<NetBean<GuideGoodsDetailBean.NewcomerFreeBean>> checkChancesEnabled(@Field("itemId") String itemId);

    /**
     * Posts order_id and reads YouthPayBean.
     */
    @FormUrlEncoded
    @POST("api/pay/youthsGetAppid")
    Observable<NetBean<YouthPayBean>> youthPay(@Header("access-token") String accessToken, @Field("order_id") String order_id);

    /**
     * Sends one actId and reads TaoBaoChainBean.
     */
    @FormUrlEncoded
    @POST("Api/Guide/chainActivity")
    Observable<NetBean<TaoBaoChainBean>> chainActivity(@Header("access-token") String accessToken, @Field("actId") String actId);

    /**
     * Empty-body POST, read as GuideRegBean.
     */
    @POST("api/guide/pddReg")
    Observable<NetBean<GuideRegBean>> getGuidePddRegReg(@Header("access-token") String accessToken);

    /**
     * Same GuideRegBean as getGuidePddRegReg, from the reg path.
     */
    @POST("api/guide/reg")
    Observable<NetBean<GuideRegBean>> getGuideReg(@Header("access-token") String accessToken);

    /**
     * page, type and has_coupon are ints and always sent; keyword and sort_type are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("api/cps/goodsSearch")
    Observable<NetBean<GuideGoodsDetailEntity>> getgoodsSearch(@Header("access-token") String accessToken, @Field("page") int page,
                                                               @Field("keyword") String keyword,
                                                               @Field("type") int type,
                                                               @Field("sort_type") String sort_type,
                                                               @Field("has_coupon") int has_coupon);

    /**
     * Same fields as getgoodsSearch plus the int more, which is also always sent, posted to
     * Api/Cps/releaseGoodsSearch.
     */
    @FormUrlEncoded
    @POST("Api/Cps/releaseGoodsSearch")
    Observable<NetBean<GuideGoodsDetailEntity>> goodsSearchRecommed(@Header("access-token") String accessToken, @Field("page") int page,
                                                                    @Field("keyword") String keyword,
                                                                    @Field("type") int type,
                                                                    @Field("sort_type") String sort_type,
                                                                    @Field("has_coupon") int has_coupon,
                                                                    @Field("more") int more);

    /**
     * Posts only mobile, with no token header.
     */
    @FormUrlEncoded
    @POST("api/Index/checkMobileLeader")
    Observable<NetBean<HaveLeaderBean>> checkMobileLeader(@Field("mobile") String mobile);

    /**
     * The parameter named itemId is sent under the key from; page and size are ints and always
     * present.
     */
    @FormUrlEncoded
    @POST("Api/Cps/guessYouLike")
    Observable<NetBean<GuessYouLikeBean>> guessYouLike(@Header("access-token") String accessToken,
                                                       @Field("from") String itemId,
                                                       @Field("page") int page,
                                                       @Field("size") int size);

    /**
     * The parameter named id is sent as itemId; classifica_type and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Cps/getGoodsByShopId")
    Observable<NetBean<BaseListBean<GuideGoodsDetailBean>>> getGoodsByShopId(@Header("access-token") String accessToken, @Field("shop_id") String shopId,
                                                                             @Field("itemId") String id,
                                                                             @Field("from") String from,
                                                                             @Field("classifica_type") int classifica_type,
                                                                             @Field("page") int page);

    /**
     * Posts a block of text under the key text and reads GuideGoodsDetailBean from it.
     */
    @FormUrlEncoded
    @POST("Api/Guide/chainClipBoard")
    Observable<NetBean<GuideGoodsDetailBean>> getGuideChainClipBoard(@Header("access-token") String accessToken, @Field("text") String text);

    /**
     * No header and no fields, so Retrofit sends an empty POST body.
     */
    @POST("Api/Guide/clearAuth")
    Observable<NetBean<Object>> clearAuth();

    /**
     * Three methods post to api/Aftersale/applyType and all read a list of AfterSaleApplyTypeBean;
     * this one sends only type.
     */
    @FormUrlEncoded
    @POST("api/Aftersale/applyType")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getGoodsStatus(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * Adds goods_status to type; both are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("api/Aftersale/applyType")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getRefundReason(@Header("access-token") String accessToken, @Field("type") int type, @Field("goods_status") int goods_status);

    /**
     * Sends the same single type field as getGoodsStatus, so the two build identical requests.
     */
    @FormUrlEncoded
    @POST("api/Aftersale/applyType")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getRefundReason2(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * The parameter named order_goods_id is sent as goods_status. Each list entry becomes its own
     * evidence[] pair; an empty list sends none, and a null list is skipped.
     */
    @FormUrlEncoded
    @POST("api/Aftersale/apply")
    Observable<NetBean<Object>> aftersaleApply(@Header("access-token") String accessToken, @Field("order_id") String order_id,
                                               @Field("goods_status") int order_goods_id,
                                               @Field("type") int type,
                                               @Field("reason_id") int reason_id,
                                               @Field("explain") String explain,
                                               @Field("evidence[]") List<String> url);

    /**
     * Reads the steps for one order as a list of AfterSaleApplyProcessBean.
     */
    @FormUrlEncoded
    @POST("api/Aftersale/applyProcess")
    Observable<NetBean<List<AfterSaleApplyProcessBean>>> getApplyProcess(@Header("access-token") String accessToken, @Field("order_id") String order_id);

    /**
     * Posts one order_id to cancel it.
     */
    @FormUrlEncoded
    @POST("Api/Order/cancelOrder")
    Observable<NetBean<Object>> cancelOrder(@Header("access-token") String accessToken, @Field("order_id") String order_id);

    /**
     * Posts one order_id to delete it.
     */
    @FormUrlEncoded
    @POST("Api/Order/delOrder")
    Observable<NetBean<Object>> delOrder(@Header("access-token") String accessToken, @Field("order_id") String order_id);

    /**
     * Overloaded with the four-argument remind below, which posts to Api/Seckill/remind instead;
     * the argument list decides which endpoint is called.
     */
    @FormUrlEncoded
    @POST("Api/Order/remind")
    Observable<NetBean<Object>> remind(@Header("access-token") String accessToken, @Field("order_id") String order_id);

    /**
     * Shares Api/Goods/collect with guideCollect; this form sends only goods_id and reads the
     * payload as GoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("Api/Goods/collect")
    Observable<NetBean<GoodsDetailBean>> collect(@Header("access-token") String accessToken, @Field("goods_id") String goods_id);

    /**
     * Same path as collect but sends type, from and itemId instead of goods_id; type is an int and
     * always present.
     */
    @FormUrlEncoded
    @POST("Api/Goods/collect")
    Observable<NetBean<Object>> guideCollect(@Header("access-token") String accessToken, @Field("type") int type, @Field("from") String from, @Field("itemId") String itemId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike paths written without it.
     */
    @FormUrlEncoded
    @POST("/Api/Seckill/remindList")
    Observable<NetBean<SeckillGoodsBean>> getSeckillGoodsDialogList(@Header("access-token") String accessToken, @Field("jump_content") String jump_content);

    /**
     * status and platform are ints and always sent; flash_sale_id and goods_id are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("Api/Seckill/remind")
    Observable<NetBean<Object>> remind(@Header("access-token") String accessToken, @Field("flash_sale_id") String flashSaleId, @Field("goods_id") String goodsId, @Field("status") int status, @Field("platform") int platform);

    /**
     * Sends flash_sale_id and goods_id and reads FlashSaleDetailsBean.
     */
    @FormUrlEncoded
    @POST("Api/Flashsale/flashSaleDetail")
    Observable<NetBean<FlashSaleDetailsBean>> flashSaleDetail(@Header("access-token") String accessToken, @Field("flash_sale_id") String flashSaleId, @Field("goods_id") String goodsId);

    /**
     * Posts one id and reads FlashGoodsDetailsBean.
     */
    @FormUrlEncoded
    @POST("Api/Goods/flashDetail")
    Observable<NetBean<FlashGoodsDetailsBean>> flashDetail(@Header("access-token") String accessToken, @Field("id") String id);

    /**
     * cid, tag_id and page are all ints, so all three are sent on every call.
     */
    @FormUrlEncoded
    @POST("Api/Index/midCategoryV2")
    Observable<NetBean<GoodsTypeBean>> midCategoryV2(@Field("cid") int cid, @Field("tag_id") int tag_id, @Field("page") int page);

    /**
     * cid is an int; the tags come back as a list of MidCategoryTagBean.
     */
    @FormUrlEncoded
    @POST("Api/Index/midCategoryTag")
    Observable<NetBean<List<MidCategoryTagBean>>> midCategoryTag(@Field("cid") int cid);

    /**
     * Both ids are ints here, unlike the String goods ids elsewhere, so 0 is sent as "0" rather
     * than omitted.
     */
    @FormUrlEncoded
    @POST("Api/Index/thematicList")
    Observable<NetBean<SpecialListBean>> getSpecialListData(@Field("thematic_id") int thematic_id, @Field("goods_id") int goods_id);

    /**
     * Pages with an int page and reads a BaseListBean of IndexBean.
     */
    @FormUrlEncoded
    @POST("Api/Index/indexUnlimitedGoods")
    Observable<NetBean<BaseListBean<IndexBean>>> getStaggeredData(@Field("page") int page);

    /**
     * A GET carrying only the token header.
     */
    @GET("Api/User/upgradeImg")
    Observable<NetBean<UpgradeImgBean>> upgradeImg(@Header("access-token") String accessToken);

    /**
     * Posts flash_sale_id and reads SaleShareInfoBean.
     */
    @FormUrlEncoded
    @POST("Api/Seckill/getSecKillAreaShare")
    Observable<NetBean<SaleShareInfoBean>> getShareSaleHomeInfo(@Header("access-token") String accessToken, @Field("flash_sale_id") String flashSaleId);

    /**
     * Returns a list of ShareFlashsaleInfoBean.
     */
    @POST("Api/Seckill/shareFlashsaleInfo")
    Observable<NetBean<List<ShareFlashsaleInfoBean>>> getShareFlashsaleInfo(@Header("access-token") String accessToken);

    /**
     * The parameter invoiceImg is sent under the key img; the other keys match their parameter
     * names.
     */
    @FormUrlEncoded
    @POST("Api/Order/applyInvoice")
    Observable<NetBean<Object>> applyInvoice(@Header("access-token") String accessToken,
                                             @Field("order_id") String order_id,
                                             @Field("invoice_title") String invoice_title,
                                             @Field("taxpayer") String taxpayer,
                                             @Field("img") String invoiceImg,
                                             @Field("email") String email);


    /**
     * express_price is a double and is turned into text with its default string form, so 12.5 goes
     * out as "12.5" and 10 as "10.0".
     */
    @FormUrlEncoded
    @POST("api/Aftersale/applyInvoiceNo")
    Observable<NetBean<Object>> applyInvoiceNo(@Header("access-token") String accessToken,
                                               @Field("order_id") String orderId,
                                               @Field("express_name") String expressName,
                                               @Field("invoice_no") String invoiceNo,
                                               @Field("express_price") double expressPrice,
                                               @Field("alipay_name") String alipayName,
                                               @Field("alipay_account") String alipayAccount);

    /**
     * The parameter goodsId is sent under the key id.
     */
    @FormUrlEncoded
    @POST("Api/Goods/detail")
    Observable<NetBean<GoodsDetailBean>> goodsDetail(@Header("access-token") String accessToken, @Field("id") String goodsId);

    /**
     * No token header; page is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Goods/commentList")
    Observable<NetBean<BaseListBean<CommentListBean>>> commentList(@Field("goods_id") String goodsId, @Field("page") int page);

    /**
     * Written with a leading slash, so it resolves from the host root and ignores any path in the
     * base URL.
     */
    @FormUrlEncoded
    @POST("/api/tips/goodsCheck")
    Observable<NetBean<GoodsCheckBean>> goodsCheck(@Header("access-token") String accessToken, @Field("goods_id") String goodsId);

    /**
     * Reads a list of DouQuanBarrageBean for one goods_id.
     */
    @FormUrlEncoded
    @POST("Api/Guide/getBarrage")
    Observable<NetBean<List<DouQuanBarrageBean>>> getDouQuanBarrage(@Header("access-token") String accessToken, @Field("goods_id") String goodsId);

    /**
     * Posts goods_id and reads DouQuanSrcBean.
     */
    @FormUrlEncoded
    @POST("Api/Guide/getDqGoodsSrc")
    Observable<NetBean<DouQuanSrcBean>> getDqGoodsSrc(@Header("access-token") String accessToken, @Field("goods_id") String goodsId);

    /**
     * No token header; the single key is id.
     */
    @FormUrlEncoded
    @POST("Api/DouQuan/cgGoodsDetail")
    Observable<NetBean<DouQuanGoodsDetailBean>> dQGoodsDetail(@Field("id") String id);

    /**
     * tab is a String, while page and pagesize are ints and always present.
     */
    @FormUrlEncoded
    @POST("Api/DouQuan/goodsList")
    Observable<NetBean<DouQuanListGoodsBean>> dQGoodsList(@Field("tab") String tab, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Posts one id with no token, ignoring the payload.
     */
    @FormUrlEncoded
    @POST("Api/DouQuan/buyLog")
    Observable<NetBean<Object>> douQuanBuyLog(@Field("id") String id);

    /**
     * Same single id field as douQuanBuyLog, posted to the shareLog path.
     */
    @FormUrlEncoded
    @POST("Api/DouQuan/shareLog")
    Observable<NetBean<Object>> douQuanShareLog(@Field("id") String id);

    /**
     * Empty-body POST returning a list of LabelBean, the same element type as addressLabel.
     */
    @POST("Api/User/feedbackType")
    Observable<NetBean<List<LabelBean>>> geteedbackType(@Header("access-token") String accessToken);

    /**
     * Each vararg image becomes its own image[] pair; with no images only the three text fields
     * are sent.
     */
    @FormUrlEncoded
    @POST("Api/User/feedback")
    Observable<NetBean<Object>> submitFeedback(@Header("access-token") String accessToken,
                                               @Field("msg_type") String msg_type,
                                               @Field("msg_content") String msg_content,
                                               @Field("user_name") String user_name,
                                               @Field("image[]") String... image);

    /**
     * The payload is a list of Integer values.
     */
    @POST("Api/Member/buyGiftUpLevel")
    Observable<NetBean<List<Integer>>> upLevel(@Header("access-token") String accessToken);

    /**
     * Each part carries its own name and body inside MultipartBody.Part, so nothing names it here;
     * a null part is skipped and the body is sent without it.
     */
    @Multipart
    @POST("Api/Cos/uploadImg")
    Observable<NetBean<UploadBean>> uploadImg(@Header("access-token") String accessToken, @Part MultipartBody.Part multipartFile);

    /**
     * Same multipart shape as uploadImg, sent to Api/File/upload with the payload ignored.
     */
    @Multipart
    @POST("Api/File/upload")
    Observable<NetBean<Object>> uploadLogTxt(@Header("access-token") String accessToken, @Part MultipartBody.Part multipartFile);

    /**
     * Empty-body POST read as WelfareUrlBean.
     */
    @POST("api/Welfare/getWelfareUrl")
    Observable<NetBean<WelfareUrlBean>> getWelfareUrl(@Header("access-token") String accessToken);

    /**
     * page and size are ints and always sent; the four String fields are each dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/cps/goodsList")
    Observable<NetBean<GuessYouLikeBean>> getGuideGoodsList(@Header("access-token") String accessToken,
                                                            @Field("page") int page,
                                                            @Field("size") int size,
                                                            @Field("list_type") String list_type,
                                                            @Field("type") String type,
                                                            @Field("groupId") String groupId,
                                                            @Field("platform") String platform);

    /**
     * Empty-body POST returning NextTaskList.
     */
    @POST("Api/Member/getNewMission")
    Observable<NetBean<NextTaskList>> getNextTaskInfoBean(@Header("access-token") String accessToken);

    /**
     * Returns a list of TaskProgreassBean.
     */
    @POST("Api/TaskCenter/getNextTaskInfo")
    Observable<NetBean<List<TaskProgreassBean>>> getNextTaskInfo(@Header("access-token") String accessToken);

    /**
     * type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Member/getCurMonthOg")
    Observable<NetBean<CurMonthOgBean>> getCurMonthOg(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * No token header and no body.
     */
    @POST("Api/Index/getAlertList")
    Observable<NetBean<AlertBeanGroup>> getAlertList();

    /**
     * Posts rec_id with no token and reads AlertStatusBean.
     */
    @FormUrlEncoded
    @POST("Api/Index/checkAlertStatus")
    Observable<NetBean<AlertStatusBean>> checkAlertStatus(@Field("rec_id") String recId);

    /**
     * Empty-body POST read as ConfigurationBean.
     */
    @POST("Api/Cps/getConfig")
    Observable<NetBean<ConfigurationBean>> getConfiguration(@Header("access-token") String accessToken);

    /**
     * Sends two image URLs under img1_url and img2_url.
     */
    @FormUrlEncoded
    @POST("api/User/submitAuditTask")
    Observable<NetBean<Object>> submitAuditTask(@Header("access-token") String accessToken, @Field("img1_url") String img1_url, @Field("img2_url") String img2_url);

    /**
     * Empty-body POST read as PerDayCountBean.
     */
    @POST("Api/Member/getPerDayCount")
    Observable<NetBean<PerDayCountBean>> getPerDayCount(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as AllTeamCountBean.
     */
    @POST("Api/Member/getAllTeam")
    Observable<NetBean<AllTeamCountBean>> getAllTeamCount(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as MonthFeeBean.
     */
    @POST("Api/Member/getMonthFee")
    Observable<NetBean<MonthFeeBean>> getMonthFee(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as AllFeeBean.
     */
    @POST("Api/Member/getAllFee")
    Observable<NetBean<AllFeeBean>> getAllFee(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as WeekFeeBean.
     */
    @POST("Api/Member/getWeekFee")
    Observable<NetBean<WeekFeeBean>> getWeekFee(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as FeeBean.
     */
    @POST("Api/Member/getFee")
    Observable<NetBean<FeeBean>> getFee(@Header("access-token") String accessToken);

    /**
     * Sends one flag value; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("Api/Member/checkoutFee")
    Observable<NetBean<Object>> checkoutFee(@Header("access-token") String accessToken, @Field("flag") String flag);

    /**
     * Same single flag field as checkoutFee, sent to the checkoutFeeStatus path.
     */
    @FormUrlEncoded
    @POST("Api/Member/checkoutFeeStatus")
    Observable<NetBean<Object>> checkoutFeeStatus(@Header("access-token") String accessToken, @Field("flag") String flag);

    @POST("Api/Cps/getReleaseCouponList")
    @FormUrlEncoded
    Observable<NetBean<List<ShopCouponBean>>> getReleaseCouponList(@Field("sellerId") String sellerId);

    /**
     * Empty-body POST read as CommissionBean.
     */
    @POST("Api/Member/getCommission")
    Observable<NetBean<CommissionBean>> getCommission(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as EstimatedBean.
     */
    @POST("Api/Commission/estimated")
    Observable<NetBean<EstimatedBean>> getEstimated(@Header("access-token") String accessToken);

    /**
     * message_type and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Message/index")
    Observable<NetBean<BaseListBean<NotificationCenterBean>>> getMessageList(@Header("access-token") String accessToken,@Field("message_type") int type, @Field("page") int page);

    /**
     * Empty-body POST read as UnReadNumBean.
     */
    @POST("Api/Message/unReadNum")
    Observable<NetBean<UnReadNumBean>> unReadNum(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as NotificationSettingBean.
     */
    @POST("Api/Message/setting")
    Observable<NetBean<NotificationSettingBean>> getSwitchSetting(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as OpenNotifyBean.
     */
    @POST("Api/Message/openNoticeImg")
    Observable<NetBean<OpenNotifyBean>> openNoticeImg(@Header("access-token") String accessToken);

    /**
     * Leading slash, so the path is resolved from the host root; topic_id is an int and always
     * sent, while type is dropped when null.
     */
    @FormUrlEncoded
    @POST("/Api/Share/sharePoster")
    Observable<NetBean<List<SharePosterBean>>> getSharePoster(@Header("access-token") String accessToken, @Field("type") String type, @Field("topic_id") int topic_id);

    /**
     * Also resolved from the host root because of the leading slash; sends one cid.
     */
    @FormUrlEncoded
    @POST("/Api/Share/topicShareInfo")
    Observable<NetBean<ShareBean>> getSharespecial(@Header("access-token") String accessToken, @Field("cid") String cid);

    /**
     * No header and no fields, so it is an empty POST.
     */
    @POST("Api/User/prohibit")
    Observable<NetBean<ProhibitBean>> prohibit();

    /**
     * Three getShareInfo overloads post to Api/Goods/getShareInfo; this one sends only goods_id.
     */
    @FormUrlEncoded
    @POST("Api/Goods/getShareInfo")
    Observable<NetBean<ShareInfoBean>> getShareInfo(@Header("access-token") String accessToken, @Field("goods_id") String goodsId);

    /**
     * Adds flash_sale_id before goods_id; a null flash_sale_id makes the body equal to the
     * one-field overload.
     */
    @FormUrlEncoded
    @POST("Api/Goods/getShareInfo")
    Observable<NetBean<ShareInfoBean>> getShareInfo(@Header("access-token") String accessToken, @Field("flash_sale_id") String flashSaleId, @Field("goods_id") String goodsId);

    /**
     * is_share is an int, so unlike the String fields it is always sent.
     */
    @FormUrlEncoded
    @POST("Api/Goods/getShareInfo")
    Observable<NetBean<ShareInfoBean>> getShareInfo(@Header("access-token") String accessToken, @Field("flash_sale_id") String flashSaleId, @Field("goods_id") String goodsId, @Field("is_share") int isShare);

    /**
     * Each entry of the list goes out as its own url[] pair, alongside the int type which is
     * always present.
     */
    @FormUrlEncoded
    @POST("Api/Cos/uploadUrl")
    Observable<NetBean<Object>> uploadUrl(@Header("access-token") String accessToken, @Field("url[]") List<String> url, @Field("type") int type);

    /**
     * type is an int and always sent; the result is PicInfoBean.
     */
    @FormUrlEncoded
    @POST("Api/Cos/getPicInfo")
    Observable<NetBean<PicInfoBean>> getPicInfo(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * Empty-body POST read as PicListBean.
     */
    @POST("Api/Cos/getPicList")
    Observable<NetBean<PicListBean>> getPicList(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as HomeTaskPopupBean.
     */
    @POST("api/Index/homeTaskPopup")
    Observable<NetBean<HomeTaskPopupBean>> homeTaskPopup(@Header("access-token") String accessToken);

    /**
     * Overloaded with a two-argument getLeaderInfo that posts to Api/Index/getLeaderInfo with an
     * invite_code; both read LeaderInfoBean.
     */
    @POST("Api/TaskCenter/getLeaderInfo")
    Observable<NetBean<LeaderInfoBean>> getLeaderInfo(@Header("access-token") String accessToken);

    /**
     * Sends invite_code to a different path than the one-argument overload.
     */
    @FormUrlEncoded
    @POST("Api/Index/getLeaderInfo")
    Observable<NetBean<LeaderInfoBean>> getLeaderInfo(@Header("access-token") String accessToken, @Field("invite_code") String inviteCode);

    /**
     * Empty-body POST read as DemotionTaskBean.
     */
    @POST("api/User/getDemotionTask")
    Observable<NetBean<DemotionTaskBean>> getDemotionTask(@Header("access-token") String accessToken);

    /**
     * type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/User/closePopup")
    Observable<NetBean<Object>> closePopup(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * Empty-body POST whose payload is ignored.
     */
    @POST("Api/TaskCenter/upOldUserLevel")
    Observable<NetBean<Object>> upOldUserLevel(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as HomeMeUpgradeTipBean.
     */
    @POST("Api/TaskCenter/newTaskBannerSwitch")
    Observable<NetBean<HomeMeUpgradeTipBean>> newTaskBannerSwitch(@Header("access-token") String accessToken);

    /**
     * Empty-body POST whose payload is ignored.
     */
    @POST("Api/TaskCenter/closeNewTaskBanner")
    Observable<NetBean<Object>> closeNewTaskBanner(@Header("access-token") String accessToken);

    /**
     * No token; the result is a list of strings.
     */
    @POST("Api/Index/getTab")
    Observable<NetBean<List<String>>> getTab();

    /**
     * The payload is kept as a JsonArray, so no bean mapping is applied and callers read elements
     * by index.
     */
    @POST("Api/Member/getTC")
    Observable<NetBean<JsonArray>> getMemberTc(@Header("access-token") String accessToken);

    /**
     * Also returns a raw JsonArray, from getTCs instead of getTC.
     */
    @POST("Api/Member/getTCs")
    Observable<NetBean<JsonArray>> getMemberTcs(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as CurMonthPlateBean.
     */
    @POST("Api/Member/getCurMonthPlate")
    Observable<NetBean<CurMonthPlateBean>> getCurMonthPlate(@Header("access-token") String accessToken);

    /**
     * type is an int and always sent; the payload is PlateDishBean.
     */
    @FormUrlEncoded
    @POST("Api/Member/getPlateDish")
    Observable<NetBean<PlateDishBean>> getPlateDish(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * Same PlateDishBean payload as getPlateDish, with no type field.
     */
    @POST("Api/Member/getPlateMax")
    Observable<NetBean<PlateDishBean>> getPlateMax(@Header("access-token") String accessToken);

    /**
     * Same PlateDishBean payload, from getPlateMin.
     */
    @POST("Api/Member/getPlateMin")
    Observable<NetBean<PlateDishBean>> getPlateMin(@Header("access-token") String accessToken);

    /**
     * Reads CurMonthPlateBean, the same type as getCurMonthPlate.
     */
    @POST("Api/Member/getPlateMoney")
    Observable<NetBean<CurMonthPlateBean>> getPlateMoney(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as SeckillUrlBean.
     */
    @POST("Api/Seckill/getUrl")
    Observable<NetBean<SeckillUrlBean>> getSeckillUrl(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as PlateCountBean.
     */
    @POST("Api/Member/getPlateCount")
    Observable<NetBean<PlateCountBean>> getPlateCount(@Header("access-token") String accessToken);

    /**
     * type is an int and always sent; the payload is PlateListBean.
     */
    @FormUrlEncoded
    @POST("Api/Member/getPlateList")
    Observable<NetBean<PlateListBean>> getPlateList(@Header("access-token") String accessToken, @Field("type") int type);

    /**
     * A GET with no token or parameters, read as a list of SpeechCircleCategoryBean.
     */
    @GET("Api/Selection/getCategoryList")
    Observable<NetBean<List<SpeechCircleCategoryBean>>> getCategoryList();

    /**
     * No token header; page and size are ints and always sent, while parentId and childId are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Selection/getContentListByCatId")
    Observable<NetBean<BaseListBean<SpeechCircleListBean>>> getContentListByCatId(@Field("parentId") String parentId, @Field("childId") String childId,@Field("page") int page,@Field("size") int size);

    /**
     * Posts one scId with the token.
     */
    @FormUrlEncoded
    @POST("Api/Selection/record")
    Observable<NetBean<Object>> recordCircle(@Header("access-token") String accessToken, @Field("scId") String scId);

    /**
     * Posts scId with no token and reads DownloadCircleResBean.
     */
    @FormUrlEncoded
    @POST("Api/Selection/download")
    Observable<NetBean<DownloadCircleResBean>> downloadCircleRes(@Field("scId") String scId);

    /**
     * page is an int and always sent; ca_id is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Cps/cpsActiveGoodsList")
    Observable<NetBean<BaseListBean<SpecialPageCpsBean>>> getCpsActiveGoodsList(@Field("ca_id") String caId, @Field("page") int page);

    /**
     * type and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Api/User/goodsCollect")
    Observable<NetBean<BaseListBean<GoodsCollectBean>>> getGoodsCollectList(@Header("access-token") String accessToken, @Field("type") int type, @Field("page") int page);

    /**
     * One collect_ids[] pair per list entry; this List form and the varargs overload below build
     * the same body for the same ids.
     */
    @FormUrlEncoded
    @POST("Api/User/delGoodsCollect")
    Observable<NetBean<Object>> delGoodsCollect(@Header("access-token") String accessToken, @Field("collect_ids[]") List<String> collect_ids);

    /**
     * The varargs form of delGoodsCollect; an empty call sends no collect_ids[] pair.
     */
    @FormUrlEncoded
    @POST("Api/User/delGoodsCollect")
    Observable<NetBean<Object>> delGoodsCollect(@Header("access-token") String accessToken, @Field("collect_ids[]") String... collect_ids);

    /**
     * Returns a plain list of LookMarkBean.
     */
    @POST("Api/User/goodsVisit")
    Observable<NetBean<List<LookMarkBean>>> getMyLookMarkList(@Header("access-token") String accessToken);

    /**
     * Each entry becomes its own visit_ids[] pair.
     */
    @FormUrlEncoded
    @POST("Api/User/delGoodsVisit")
    Observable<NetBean<Object>> delMyLookMark(@Header("access-token") String accessToken, @Field("visit_ids[]") List<String> visit_ids);

    /**
     * Sends ca_id and is_get_tb_url as strings.
     */
    @FormUrlEncoded
    @POST("Api/Cps/cpsActiveDetail")
    Observable<NetBean<CpsActiveTopBean>> getCpsActiveTopDetail(@Header("access-token") String accessToken, @Field("ca_id") String caId, @Field("is_get_tb_url") String isGetTbUrl);

    /**
     * switch_type and is_open are both ints and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Message/setSwitch")
    Observable<NetBean<Object>> setSwitch(@Header("access-token") String accessToken, @Field("switch_type") int switchType, @Field("is_open") int isOpen);

    /**
     * All three ids are ints, so all are sent even when zero.
     */
    @FormUrlEncoded
    @POST("Api/Message/detail")
    Observable<NetBean<MessageDetailsBean>> getMsgDetail(@Header("access-token") String accessToken, @Field("rec_id") int recId, @Field("message_id") int messageId, @Field("category") int category);

    /**
     * All ids travel in a single rec_ids value rather than as repeated array pairs, so joining
     * them into one string is left to the caller.
     */
    @FormUrlEncoded
    @POST("Api/Message/Del")
    Observable<NetBean<Object>> doDelMsg(@Header("access-token") String accessToken, @Field("rec_ids") String recIds);

    /**
     * Uses the same single-string rec_ids field as doDelMsg.
     */
    @FormUrlEncoded
    @POST("Api/Message/read")
    Observable<NetBean<Object>> readMsg(@Header("access-token") String accessToken, @Field("rec_ids") String recIds);

    /**
     * No header and no body; the payload is CenterUnreadBean.
     */
    @POST("Api/Message/center")
    Observable<NetBean<CenterUnreadBean>> getCenterUnReadMsg();

    /**
     * Empty-body POST read as WebWhiteListBean.
     */
    @POST("api/Welfare/getWhiteList")
    Observable<NetBean<WebWhiteListBean>> getWebWhiteList(@Header("access-token") String accessToken);

    /**
     * Four list methods post to Api/Order/orderListV2 and differ in element type and fields; this
     * one sends orderType, isMy, type and page, all ints and always present.
     */
    @FormUrlEncoded
    @POST("Api/Order/orderListV2")
    Observable<NetBean<BaseListBean<OrderListBean>>> orderList(@Header("access-token") String accessToken,@Field("orderType") int orderType,@Field("isMy") int isMy, @Field("type") int type, @Field("page") int page);

    /**
     * The parameter named orderType is sent under the key type; sDate and eDate are dropped when
     * null, while the four ints are always sent.
     */
    @FormUrlEncoded
    @POST("Api/Order/otherOrderList")
    Observable<NetBean<BaseListBean<TaobaoOrderListBean>>> otherOrderList(@Header("access-token") String accessToken,@Field("type") int orderType,@Field("isMy") int isMy, @Field("isRefund") int isRefund,@Field("platform") int platform,@Field("sDate") String sDate,@Field("eDate") String eDate, @Field("page") int page);

    /**
     * Posts to orderListV2 with platform, sDate and eDate added to the orderList fields, and reads
     * OtherOrderListBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/orderListV2")
    Observable<NetBean<BaseListBean<OtherOrderListBean>>> oldOtherOrderList(@Header("access-token") String accessToken,@Field("orderType") int orderType,@Field("isMy") int isMy,@Field("platform") int platform,@Field("type") int type,@Field("sDate") String sDate,@Field("eDate") String eDate, @Field("page") int page);

    /**
     * isMy, platform and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Order/otherOrderSearch")
    Observable<NetBean<BaseListBean<TaobaoOrderListBean>>> otherOrderSearch(@Header("access-token") String accessToken,@Field("isMy") int isMy,@Field("platform") int platform,@Field("keyword") String keyword, @Field("page") int page);

    /**
     * Four methods send this exact field set to Api/Order/searchOrders; only the element type of
     * the returned page differs, here SearchOrderBean.SearchBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/searchOrders")
    Observable<NetBean<BaseListBean<SearchOrderBean.SearchBean>>> searchOrders(@Header("access-token") String accessToken, @Field("orderType") int orderType, @Field("isMy") int isMy,@Field("platform") int platform,@Field("keyword") String keyword, @Field("page") int page);

    /**
     * Same request as searchOrders, read as SearchOrderBean.SearchTeamBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/searchOrders")
    Observable<NetBean<BaseListBean<SearchOrderBean.SearchTeamBean>>> searchOrdersTeam(@Header("access-token") String accessToken, @Field("orderType") int orderType, @Field("isMy") int isMy,@Field("platform") int platform,@Field("keyword") String keyword, @Field("page") int page);

    /**
     * Same request again, read as SearchOrderBean.OtherSearchBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/searchOrders")
    Observable<NetBean<BaseListBean<SearchOrderBean.OtherSearchBean>>> searchOtherOrders(@Header("access-token") String accessToken, @Field("orderType") int orderType, @Field("isMy") int isMy,@Field("platform") int platform,@Field("keyword") String keyword, @Field("page") int page);

    /**
     * Same request, read as SearchOrderBean.OtherSearchTeamBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/searchOrders")
    Observable<NetBean<BaseListBean<SearchOrderBean.OtherSearchTeamBean>>> searchOtherOrdersTeam(@Header("access-token") String accessToken, @Field("orderType") int orderType, @Field("isMy") int isMy,@Field("platform") int platform,@Field("keyword") String keyword, @Field("page") int page);

    /**
     * Same fields as orderList, read as TeamOrderListBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/orderListV2")
    Observable<NetBean<BaseListBean<TeamOrderListBean>>> teamOrderList(@Header("access-token") String accessToken,@Field("orderType") int orderType,@Field("isMy") int isMy, @Field("type") int type, @Field("page") int page);

    /**
     * Same fields as oldOtherOrderList, read as OtherTeamOrderListBean.
     */
    @FormUrlEncoded
    @POST("Api/Order/orderListV2")
    Observable<NetBean<BaseListBean<OtherTeamOrderListBean>>> otherTeamOrderList(@Header("access-token") String accessToken,@Field("orderType") int orderType,@Field("isMy") int isMy,@Field("platform") int platform,@Field("type") int type,@Field("sDate") String sDate,@Field("eDate") String eDate, @Field("page") int page);

    //版本更新
    @FormUrlEncoded
    @POST("Api/Version/getVersion")
    Observable<NetBean<NewVersionBean1>> getNewVersion(@Field("platform") String platform);

    /**
     * Sends a version string with the token and reads NewVersionBean.
     */
    @FormUrlEncoded
    @POST("Api/Index/upVersion")
    Observable<NetBean<NewVersionBean>> getNewVersionInfo(@Header("access-token") String accessToken, @Field("version") String version);

    /**
     * No header and no body.
     */
    @POST("Api/Index/getUserUpgradePopInfo")
    Observable<NetBean<UserUpgradePopInfo>> getUserUpgradePopInfo();

    /**
     * Empty-body POST read as MineUrlConfigBean.
     */
    @POST("Api/UserCenter/urlConfig")
    Observable<NetBean<MineUrlConfigBean>> getUrlConfig(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as ContactInfoBean.
     */
    @POST("Api/Index/getContactInfo")
    Observable<NetBean<ContactInfoBean>> getContactInfo(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as HelpCenterBean.
     */
    @POST("Api/User/helpCate")
    Observable<NetBean<HelpCenterBean>> getHelpList(@Header("access-token") String accessToken);

    /**
     * cid is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/User/helpDetail")
    Observable<NetBean<HelpDetailBean>> getHelpDetail(@Header("access-token") String accessToken, @Field("cid") int cid);

    /**
     * Empty-body POST read as ContributionH5Bean.
     */
    @POST("Api/Contribution/getUrl")
    Observable<NetBean<ContributionH5Bean>> getH5Url(@Header("access-token") String accessToken);

    /**
     * Works like a plain GET. The leading slash resolves the path from the host root, and page is
     * substituted into it, so page 0 requests /article/list/0/json.
     */
    @HTTP(method = "GET", path = "/article/list/{page}/json", hasBody = false)
    Observable<NetBean<BaseListBean<HomePageBean>>> getWangAndroidHomePage(@Path("page") int page);

    /**
     * l_id is an int and always sent; the mall-v2 path is also relative to the base URL.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveStart")
    Observable<NetBean<LiveRoomBean>> liveStart(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Empty-body POST read as IMSignBean.
     */
    @POST("Api/Live/getIMUserSign")
    Observable<NetBean<IMSignBean>> getIMUserSign(@Header("access-token") String accessToken);

    /**
     * Overloaded with a two-argument liveTakeGoods that posts to Api/Live/takeGoods with only
     * keyword; this form adds page and l_id and posts to mall-v2.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveTakeGoods")
    Observable<NetBean<BaseListBean<LiveTakeGoodsBean>>> liveTakeGoods(@Header("access-token") String accessToken, @Field("page") int page, @Field("l_id") int l_id,@Field("keyword") String keyword);

    /**
     * Sends only keyword, to a different path than the four-argument overload.
     */
    @FormUrlEncoded
    @POST("Api/Live/takeGoods")
    Observable<NetBean<BaseListBean<LiveTakeGoodsBean>>> liveTakeGoods(@Header("access-token") String accessToken, @Field("keyword") String keyword);

    /**
     * l_id and is_rec are ints and always sent.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveTakeGoodsRec")
    Observable<NetBean<Object>> takeGoodsRec(@Header("access-token") String accessToken, @Field("l_id") int l_id, @Field("goods_id") String goodsId, @Field("is_rec") int is_rec);

    /**
     * Posts one int l_id.
     */
    @FormUrlEncoded
    @POST("Api/Live/pause")
    Observable<NetBean<Object>> livePause(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Posts one int l_id.
     */
    @FormUrlEncoded
    @POST("Api/Live/stop")
    Observable<NetBean<Object>> liveStop(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Posts l_id and reads LiveDetailsBean.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveDetail")
    Observable<NetBean<LiveDetailsBean>> liveDetail(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Posts one int l_id.
     */
    @FormUrlEncoded
    @POST("Api/Live/resume")
    Observable<NetBean<Object>> liveResume(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * l_id, op_user_id and type are ints, so all are always sent.
     */
    @FormUrlEncoded
    @POST("Api/Live/kickOut")
    Observable<NetBean<Object>> liveKickOut(@Header("access-token") String accessToken, @Field("l_id") int l_id, @Field("op_user_id") int op_user_id, @Field("type") int type);

    /**
     * One goods_ids[] pair per list entry, together with the int l_id.
     */
    @FormUrlEncoded
    @POST("Api/Live/changeTakeGoods")
    Observable<NetBean<Object>> changeTakeGoods(@Header("access-token") String accessToken, @Field("l_id") int l_id, @Field("goods_ids[]") List<String> goods_ids);

    /**
     * l_id and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveInviteLists")
    Observable<NetBean<BaseListBean<LiveRoomFriendBean>>> getInviteLists(@Header("access-token") String accessToken, @Field("l_id") int l_id, @Field("page") int page);

    /**
     * Same field shape as liveKickOut, posted to forbidTalk.
     */
    @FormUrlEncoded
    @POST("Api/Live/forbidTalk")
    Observable<NetBean<Object>> liveForbidTalk(@Header("access-token") String accessToken, @Field("l_id") int l_id, @Field("op_user_id") int op_user_id, @Field("type") int type);

    /**
     * Sends user_id rather than op_user_id, with l_id and type.
     */
    @FormUrlEncoded
    @POST("Api/Live/setAdmin")
    Observable<NetBean<Object>> liveSetLiveAdmin(@Header("access-token") String accessToken, @Field("l_id") int l_id, @Field("user_id") int user_id, @Field("type") int type);

    /**
     * Posts l_id and reads LivePosterShareBean.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveSharePoster")
    Observable<NetBean<LivePosterShareBean>> liveSharePoster(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Posts l_id and reads LiveShareBean.
     */
    @FormUrlEncoded
    @POST("Api/Live/shareWx")
    Observable<NetBean<LiveShareBean>> liveShareWx(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Sends four text fields plus one goods_ids[] pair per list entry; an empty list sends no
     * goods_ids[] pair.
     */
    @FormUrlEncoded
    @POST("Api/Live/prePlay")
    Observable<NetBean<CreateLiveResult>> livePrePlay(@Header("access-token") String accessToken, @Field("title") String title, @Field("content") String content, @Field("cover") String cover, @Field("preplay_time") String preplay_time, @Field("goods_ids[]") List<String> goods_ids);

    /**
     * page is an int; search_type is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Live/myLists")
    Observable<NetBean<BaseListBean<LivePlanBean>>> getLiveList(@Header("access-token") String accessToken, @Field("page") int page, @Field("search_type") String search_type);

    /**
     * Posts one int l_id.
     */
    @FormUrlEncoded
    @POST("Api/Live/cancel")
    Observable<NetBean<Object>> liveCancel(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Posts one int l_id.
     */
    @FormUrlEncoded
    @POST("Api/Live/delete")
    Observable<NetBean<Object>> liveDelete(@Header("access-token") String accessToken, @Field("l_id") int l_id);

    /**
     * Shares its name with the one-argument getInviteInfo; the extra int selects this mall-v2 path
     * and the LiveRoomInviteFriendInfo payload.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveInviteInfo")
    Observable<NetBean<LiveRoomInviteFriendInfo>> getInviteInfo(@Header("access-token") String accessToken,@Field("l_id") int l_id);

    /**
     * ll_id, l_id and is_release are ints and always sent, while total_num, virtual_num, time and
     * type are Strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveSaveLottery")
    Observable<NetBean<SaveLotteryBean>> saveLottery(@Header("access-token") String accessToken,
                                                     @Field("ll_id") int llId,
                                                     @Field("l_id") int lId,
                                                     @Field("name") String name,
                                                     @Field("total_num") String totalNum,
                                                     @Field("virtual_num") String virtualNum,
                                                     @Field("time") String time,
                                                     @Field("type") String type,
                                                     @Field("is_release") int is_release);

    /**
     * Posts l_id and reads LotteryBean.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveLotteryInfo2")
    Observable<NetBean<LotteryBean>> getLotteryInfo(@Header("access-token") String accessToken, @Field("l_id") int lId);

    /**
     * Empty-body POST; the outcome is carried by the NetBean itself, since the payload is Object.
     */
    @POST("mall-v2/liveCheckIsAllowLottery")
    Observable<NetBean<Object>> liveCheckIsAllowLottery(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as LiveCenterBean.
     */
    @POST("Api/Live/liveCenter")
    Observable<NetBean<LiveCenterBean>> liveCenter(@Header("access-token") String accessToken);

    /**
     * Returns a plain list of LiveRoomAdminBean.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveAdminLists")
    Observable<NetBean<List<LiveRoomAdminBean>>> getAdminLists(@Header("access-token") String accessToken,@Field("l_id") int lId);

    /**
     * Posts l_id and reads LiveBlackBookBean.
     */
    @FormUrlEncoded
    @POST("mall-v2/liveBlackBook")
    Observable<NetBean<LiveBlackBookBean>> getLiveBlackBook(@Header("access-token") String accessToken,@Field("l_id") int lId);

    /**
     * page is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Live/fansLists")
    Observable<NetBean<BaseListBean<LiveFansBean>>> getFans(@Header("access-token") String accessToken,@Field("page") int page);

    /**
     * No token; page is an int, searchType and keywords are dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Selection/selectionSearch")
    Observable<NetBean<BaseListBean<SpeechCircleListBean>>> selectionSearch(@Field("searchType") String searchType, @Field("keywords") String keywords,@Field("page") int page);

    /**
     * page is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Equity/goodsList")
    Observable<NetBean<BaseListBean<GoodsDetailBean>>> rightsGoodsList(@Header("access-token") String accessToken, @Field("page") int page);

    /**
     * The parameter goodsId is sent under the key id.
     */
    @FormUrlEncoded
    @POST("Api/Equity/goodsDetail")
    Observable<NetBean<GoodsDetailBean>> rightsDetail(@Header("access-token") String accessToken, @Field("id") String goodsId);

    /**
     * Returns a list of RightsBanner.
     */
    @POST("Api/Equity/slider")
    Observable<NetBean<List<RightsBanner>>> rightsSlider(@Header("access-token") String accessToken);

    /**
     * Sends one mode value with the token.
     */
    @FormUrlEncoded
    @POST("Api/Pay/notify")
    Observable<NetBean<Object>> notify(@Header("access-token") String accessToken,@Field("mode") String mode);

    /**
     * Empty-body POST read as Wealbean.
     */
    @POST("Api/Welfare/handleCard")
    Observable<NetBean<Wealbean>> getWealData(@Header("access-token") String accessToken);

    /**
     * Returns a list of WealBarrageBean.
     */
    @POST("Api/Welfare/getBuyLog")
    Observable<NetBean<List<WealBarrageBean>>> getWealBarrage(@Header("access-token") String accessToken);

    /**
     * Sends neither token nor body.
     */
    @POST("Api/Index/indexGroupMsg")
    Observable<NetBean<BaseListBean<IndexBean>>> getIndexGroupMsg();

    /**
     * page is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Index/message")
    Observable<NetBean<BaseListBean<MessageDetailsBean>>> getMessage(@Header("access-token") String accessToken,@Field("page") int page);

    /**
     * Empty-body POST read as IsShowUserLevelBean.
     */
    @POST("Api/user/v2Alert")
    Observable<NetBean<IsShowUserLevelBean>> isShowUserLevelDialog(@Header("access-token") String accessToken);

    /**
     * Empty-body POST whose payload is ignored.
     */
    @POST("Api/user/closeV2Alert")
    Observable<NetBean<Object>> closeV2Alert(@Header("access-token") String accessToken);

    /**
     * Returns a list of UserLevelUpgradeBean.
     */
    @POST("Api/user/levelEquity")
    Observable<NetBean<List<UserLevelUpgradeBean>>> levelEquity(@Header("access-token") String accessToken);

    /**
     * The parameter named month is sent under the key date; page is an int and always present.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/amountDetail")
    Observable<NetBean<BaseListBean<SmallChangeDetail>>> getAmountDetail(@Header("access-token") String accessToken,
                                                                         @Field("type") String type,
                                                                         @Field("date") String month,
                                                                         @Field("page") int page);

    /**
     * Same three fields as getAmountDetail, with month sent as date, posted to Api/Wallet/flow.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/flow")
    Observable<NetBean<BaseListBean<WalletFlowBean>>> pageWalletFlow(@Header("access-token") String accessToken,
                                                                     @Field("type") String type,
                                                                     @Field("date") String month,
                                                                     @Field("page") int page);

    /**
     * Posts order_id and reads WithdrawDetailBean.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/withdrawStatus")
    Observable<NetBean<WithdrawDetailBean>> getWithDrawStatus(@Header("access-token") String accessToken, @Field("order_id") String orderId);

    /**
     * The parameter named code is sent under the key yzm.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/cashout")
    Observable<NetBean<Object>> getCashOut(@Header("access-token") String accessToken,
                                           @Field("cashout_money") String cashout_money,
                                           @Field("cashout_pwd") String cashout_pwd,
                                           @Field("yzm") String code);

    /**
     * Empty-body POST read as SmallChangeBean.
     */
    @POST("Api/Wallet/amount")
    Observable<NetBean<SmallChangeBean>> getSmallChange(@Header("access-token") String accessToken);

    /**
     * Returns a list of BankBeans.
     */
    @POST("Api/Wallet/bankCardList")
    Observable<NetBean<List<BankBeans>>> getBankList(@Header("access-token") String accessToken);

    /**
     * bank_id is an int and always sent. Every String field, yzm included, is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/bindBankCard")
    Observable<NetBean<Object>> onBindBankCard(@Header("access-token") String accessToken, @Field("bank_name") String bank_name,
                                              @Field("bank_username") String bank_username,
                                              @Field("bank_no") String bank_no,
                                              @Field("bank_mobile") String bank_mobile,
                                              @Field("yzm") String yzm,
                                              @Field("bank_id") int bank_id,
                                              @Field("cashout_pwd") String cashout_pwd,
                                              @Field("cashout_pwd_confirm") String cashout_pwd_confirm);

    /**
     * Three methods besides onBindBankCard post to Api/Wallet/bindBankCard and take no
     * access-token parameter; this one sends only bank_username and bank_no.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/bindBankCard")
    Observable<NetBean<Object>> onBindAlipay(@Field("bank_username") String bank_username, @Field("bank_no") String bank_no);

    /**
     * Adds cashout_pwd and cashout_pwd_confirm to the two-field form; when both are null the body
     * equals that of the shorter overload.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/bindBankCard")
    Observable<NetBean<Object>> onBindAlipay(@Field("bank_username") String bank_username,
                                            @Field("bank_no") String bank_no,
                                            @Field("cashout_pwd") String cashout_pwd,
                                            @Field("cashout_pwd_confirm") String cashout_pwd_confirm);

    /**
     * bank_id is an int and always sent, alongside bank_username and bank_no.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/bindBankCard")
    Observable<NetBean<Object>> onModifyAlipay(@Field("bank_username") String bank_username,
                                              @Field("bank_no") String bank_no,
                                              @Field("bank_id") int bank_id);

    /**
     * bank_id is a String here, unlike the int bank_id of the bindBankCard calls, so a null value
     * is dropped.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/changBankCard")
    Observable<NetBean<Object>> onChangeBankCard(@Header("access-token") String accessToken, @Field("bank_id") String bank_id);

    /**
     * Posts the card image address as bank_card_url and reads AutoBankCard.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/BankCardRecognition")
    Observable<NetBean<AutoBankCard>> onStartBankCardRecognition(@Header("access-token") String accessToken, @Field("bank_card_url") String bank_card_url);

    /**
     * Empty-body POST read as VerifyBean.
     */
    @POST("Api/Wallet/userAuthInfo")
    Observable<NetBean<VerifyBean>> onStartVerify(@Header("access-token") String accessToken);

    /**
     * need_sign is a boxed Integer, so unlike the int fields elsewhere it is dropped when null;
     * code is sent under the key yzm.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/authenticate")
    Observable<NetBean<Object>> getVerifyData(@Header("access-token") String accessToken,
                                              @Field("realname") String realname,
                                              @Field("id_card") String id_card,
                                              @Field("id_card_positive") String id_card_positive,
                                              @Field("id_card_back") String id_card_back,
                                              @Field("id_card_hold") String id_card_hold,
                                              @Field("yzm") String code,
                                              @Field("need_sign") Integer need_sign);

    /**
     * Posts the image address as id_card_url and reads AutoRecognitionBean.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/IDCardRecognition")
    Observable<NetBean<AutoRecognitionBean>> getIDCardRecognition(@Header("access-token") String accessToken, @Field("id_card_url") String id_card_url);

    /**
     * Same field and payload as getIDCardRecognition, posted to IDCardRecognitionBack.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/IDCardRecognitionBack")
    Observable<NetBean<AutoRecognitionBean>> getIDCardRecognitionBack(@Header("access-token") String accessToken, @Field("id_card_url") String id_card_url);

    /**
     * The parameter code goes out as yzm.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/authSmsVerify")
    Observable<NetBean<Object>> onCheckCode(@Header("access-token") String accessToken, @Field("yzm") String code);

    /**
     * No header and no body.
     */
    @POST("Api/Wallet/signChannel")
    Observable<NetBean<SignChannelBean>> signChannel();

    /**
     * Empty-body POST read as OpenProtocolBean.
     */
    @POST("Api/Wallet/signContract")
    Observable<NetBean<OpenProtocolBean>> signContract(@Header("access-token") String accessToken);

    /**
     * Sends no token header; the four-argument overload adds type and posts to the same path.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/withdraw")
    @Deprecated
    Observable<NetBean<Object>> withdraw(@Field("cashout_money") String cashout_money, @Field("cashout_pwd") String cashout_pwd, @Field("yzm") String code);

    /**
     * Same fields as the deprecated three-argument withdraw plus type, which is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/withdraw")
    Observable<NetBean<Object>> withdraw(@Field("cashout_money") String cashout_money, @Field("cashout_pwd") String cashout_pwd, @Field("yzm") String code, @Field("type") String type);

    /**
     * The parameter code goes out as yzm.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/checkEditPwdSms")
    Observable<NetBean<Object>> onCheckChangePwCode(@Header("access-token") String accessToken, @Field("yzm") String code);

    /**
     * code is sent as yzm alongside the two password fields.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/editCashoutPwd")
    Observable<NetBean<Object>> changeCashOutPw(@Header("access-token") String accessToken,
                                                @Field("cashout_pwd") String cashout_pwd,
                                                @Field("cashout_pwd_confirm") String cashout_pwd_confirm,
                                                @Field("yzm") String code);

    /**
     * Posts one cashout_pwd with the token.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/checkCashoutPwd")
    Observable<NetBean<Object>> onVerifyCashOutPw(@Header("access-token") String accessToken, @Field("cashout_pwd") String cashout_pwd);

    /**
     * Builds exactly the same request as sendMsg below.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/sendSms")
    Observable<NetBean<Object>> onVerifyUserInfo(@Header("access-token") String accessToken, @Field("sms_type") String sms_type,
                                                 @Field("mobile") String mobile);

    /**
     * Identical on the wire to onVerifyUserInfo.
     */
    @FormUrlEncoded
    @POST("Api/Wallet/sendSms")
    Observable<NetBean<Object>> sendMsg(@Header("access-token") String accessToken, @Field("sms_type") String sms_type,
                                        @Field("mobile") String mobile);

    /**
     * Returns a list of BarrageBean from the lower-case api/FreeActivity path.
     */
    @POST("api/FreeActivity/getBarrage")
    Observable<NetBean<List<BarrageBean>>> getFreeBarrage(@Header("access-token") String accessToken);

    /**
     * Same BarrageBean list type as getFreeBarrage, from Api/Index/getBarrage.
     */
    @POST("Api/Index/getBarrage")
    Observable<NetBean<List<BarrageBean>>> getBarrage(@Header("access-token") String accessToken);

    /**
     * page is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Api/Cps/specialGoodsList")
    Observable<NetBean<SearchRecommendGoodsBean>> getSearchRecommedGoods(@Header("access-token") String accessToken,@Field("page") int page);

    /**
     * Empty-body POST read as MerchantEntryBean.
     */
    @POST("api/supplier/share")
    Observable<NetBean<MerchantEntryBean>> getMerchantEntryShare(@Header("access-token") String accessToken);

    /**
     * Sends goods_id and source and reads FreeGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("api/FreeActivity/goodsDetail")
    Observable<NetBean<FreeGoodsDetailBean>> freeGoodsDetail(@Header("access-token") String accessToken,@Field("goods_id") String goodsId,@Field("source") String source);

    /**
     * Posts goods_id and reads FreeGoodShareBean.
     */
    @FormUrlEncoded
    @POST("api/FreeActivity/getShareInfo")
    Observable<NetBean<FreeGoodShareBean>> getFreeAShareInfo(@Header("access-token") String accessToken,@Field("goods_id") String goodsId);

    /**
     * Empty-body POST read as UserFreeBuyInfoBean.
     */
    @POST("api/FreeActivity/userFreeBuyInfo")
    Observable<NetBean<UserFreeBuyInfoBean>> userFreeBuyInfo(@Header("access-token") String accessToken);

    /**
     * Returns a list of InvitePosterBean.
     */
    @POST("Api/Share/invitePoster")
    Observable<NetBean<List<InvitePosterBean>>> getInvitePoster(@Header("access-token") String accessToken);

    /**
     * Empty-body POST read as LazyShareBean.
     */
    @POST("Api/Welfare/getShare")
    Observable<NetBean<LazyShareBean>> getLazyShareParams(@Header("access-token") String accessToken);

    /**
     * Sends route and imei, each dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/Lazy/getLazyUrl")
    Observable<NetBean<LazyIndexBean>> getLazyUrl(@Header("access-token") String accessToken,@Field("route") String route,@Field("imei") String imei);

    /**
     * Shares Api/BrandZone/search with brandZoneList; the same three fields are parsed here as
     * OwnBrandListBean.
     */
    @FormUrlEncoded
    @POST("Api/BrandZone/search")
    Observable<NetBean<OwnBrandListBean>> brandZoneSearch(@Field("keywords") String keywords, @Field("page") int page, @Field("size") int size);

    /**
     * The same request as brandZoneSearch, parsed as a BaseListBean of OwnBrandBean.
     */
    @FormUrlEncoded
    @POST("Api/BrandZone/search")
    Observable<NetBean<BaseListBean<OwnBrandBean>>> brandZoneList(@Field("keywords") String keywords, @Field("page") int page, @Field("size") int size);

    /**
     * Empty-body POST read as TaskEntranceBean.
     */
    @POST("Api/temporaryIndex/taskEntrance")
    Observable<NetBean<TaskEntranceBean>> taskEntrance(@Header("access-token") String accessToken);

    /**
     * Posts order_id and reads LogisticsBean.
     */
    @FormUrlEncoded
    @POST("Api/order/logisticsInfo")
    Observable<NetBean<LogisticsBean>> logisticsInfo(@Header("access-token") String accessToken,
                                                     @Field("order_id") String order_id);

    /**
     * No header and no body.
     */
    @POST("Api/BlindBoxIndex/Alert")
    Observable<NetBean<BlindBoxData>> blindBoxAlert();

    /**
     * Empty-body POST read as PaySuccessGDBean.
     */
    @POST("Api/BlindBox/paySuccessGD")
    Observable<NetBean<PaySuccessGDBean>> paySuccessGD(@Header("access-token") String accessToken);

    /**
     * No header; returns a list of HomePinPaiBean.
     */
    @POST("Api/Index/brand_index_list")
    Observable<NetBean<List<HomePinPaiBean>>> homePinPai();

    /**
     * Shares Api/Index/index with index() but parses the payload as HomeJingXuanBean.
     */
    @POST("Api/Index/index")
    Observable<NetBean<HomeJingXuanBean>> homeIndex();

    /**
     * A GET returning a list of HeadCateBean.
     */
    @GET("Api/Index/headCate")
    Observable<NetBean<List<HeadCateBean>>> headCate();

    /**
     * Posts one id and reads BrandBean.
     */
    @FormUrlEncoded
    @POST("Api/Goods/brandPage")
    Observable<NetBean<BrandBean>> brandPage(@Header("access-token") String accessToken, @Field("id") String id);

    /**
     * is_used, page and is_order are ints and always sent; stime is dropped when null.
     */
    @FormUrlEncoded
    @POST("Api/User/chunCode")
    Observable<NetBean<BaseListBean<MyChunCodeBean>>> getMyChunCodeList(@Header("access-token") String accessToken,
                                                                        @Field("is_used") int is_used,
                                                                        @Field("page") int page,
                                                                        @Field("is_order") int is_order,
                                                                        @Field("stime") String stime);

    /**
     * Returns a plain list of WaitPayChunCodeBean.
     */
    @POST("Api/User/payCodeList")
    Observable<NetBean<List<WaitPayChunCodeBean>>> getWaitPayChunCodeList(@Header("access-token") String accessToken);

    /**
     * The payload is a bare Integer.
     */
    @POST("Api/User/waitPayCode")
    Observable<NetBean<Integer>> waitChunCodePay(@Header("access-token") String accessToken);
}

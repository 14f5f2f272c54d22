/*
 * Registers the app's screens with the ARouter routing library so that a string path can be turned
 * into the Activity class to open. The one method, loadInto, gets a map owned by the caller and
 * puts one RouteMeta into it per path. It reads nothing and returns nothing, so its whole effect
 * is the entries it leaves in that map. Every entry is an ACTIVITY route in the group "app", which
 * is also the segment after the leading slash of each key. A lookup of an "/app/..." path can only
 * succeed after loadInto has filled the map, and a second call puts equal entries under the same
 * keys again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belveren.component.MainActivity;
import com.belveren.component.biz.category.CategoryActivity;
import com.belveren.component.biz.goods.BaseErrorActivity;
import com.belveren.component.biz.goods.BrandActivity;
import com.belveren.component.biz.goods.CommentsListActivity;
import com.belveren.component.biz.goods.FlashGoodsDetailActivity;
import com.belveren.component.biz.goods.FlashSaleDetailActivity;
import com.belveren.component.biz.goods.FreeGoodsDetailActivity;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.goods.GoodsTypeActivity;
import com.belveren.component.biz.goods.NewFreeGoodsDetailActivity;
import com.belveren.component.biz.goods.OtherGoodsDetailActivity;
import com.belveren.component.biz.goods.PaySuccessActivity;
import com.belveren.component.biz.goods.ShopActivity;
import com.belveren.component.biz.goods.SuccessActivity;
import com.belveren.component.biz.goods.TaobaoAuthorizationSuccessActivity;
import com.belveren.component.biz.goods.douquan.DouQuanGoodActivity;
import com.belveren.component.biz.goods.douquan.GoodsImagePagerActivity;
import com.belveren.component.biz.goods.douquan.list.DouQuanListActivity;
import com.belveren.component.biz.home.JingPinActivity;
import com.belveren.component.biz.home.SpecialListActivity;
import com.belveren.component.biz.home.SpecialPageCpsActivity;
import com.belveren.component.biz.login.AccountActivity;
import com.belveren.component.biz.login.BindPhoneActivity;
import com.belveren.component.biz.login.BindSendCodeActivity;
import com.belveren.component.biz.login.ForgetPwdActivity;
import com.belveren.component.biz.login.InviterInfoActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.login.LoginSendCodeActivity;
import com.belveren.component.biz.login.QuickLoginActivity;
import com.belveren.component.biz.login.RegisterActivity;
import com.belveren.component.biz.login.RegisterSendCodeActivity;
import com.belveren.component.biz.login.ScanActivity;
import com.belveren.component.biz.login.SendCodeActivity;
import com.belveren.component.biz.login.SetPwdAfterRegisterActivity;
import com.belveren.component.biz.login.TutorWeChatActivity;
import com.belveren.component.biz.message.MsgDetailsActivity;
import com.belveren.component.biz.message.NotificationCenterActivity;
import com.belveren.component.biz.message.NotificationSettingActivity;
import com.belveren.component.biz.mine.AfterSaleProcessInformationActivity;
import com.belveren.component.biz.mine.AfterSaleRefundApplyActivity;
import com.belveren.component.biz.mine.CumulativeDividendsrActivity;
import com.belveren.component.biz.mine.EquityCenterActivity;
import com.belveren.component.biz.mine.EvaluateSuccessActivity;
import com.belveren.component.biz.mine.InvitationActivity;
import com.belveren.component.biz.mine.InviteFriendsActivity;
import com.belveren.component.biz.mine.MyContributionActivity;
import com.belveren.component.biz.mine.MyTeamMembersActivity;
import com.belveren.component.biz.mine.MyWeChatActivity;
import com.belveren.component.biz.mine.OrderRecoveryActivity;
import com.belveren.component.biz.mine.OtherPlatformOrderActivity;
import com.belveren.component.biz.mine.RefundActivity;
import com.belveren.component.biz.mine.RefundApplyActivity;
import com.belveren.component.biz.mine.SearchOrderActivity;
import com.belveren.component.biz.mine.SearchOrderResultActivity;
import com.belveren.component.biz.mine.SelectServiceTypeActivity;
import com.belveren.component.biz.mine.UploadTaskScreenshotActivity;
import com.belveren.component.biz.mine.coins.AlipayCashOutActivity;
import com.belveren.component.biz.mine.coins.BindAlipayAccountActivity;
import com.belveren.component.biz.mine.coins.MyWalletActivity;
import com.belveren.component.biz.mine.coins.WalletFlowActivity;
import com.belveren.component.biz.mine.order.TaobaoOrderActivity;
import com.belveren.component.biz.personal.AboutPureBuyActivity;
import com.belveren.component.biz.personal.GroupBuildingTaskActivity;
import com.belveren.component.biz.personal.GroupBuildingTaskImageActivity;
import com.belveren.component.biz.personal.InviterInfoActivity2;
import com.belveren.component.biz.personal.PaymentAgreementActivity;
import com.belveren.component.biz.school.SchoolArticleDetailAcitivity;
import com.belveren.component.biz.school.SchoolSpecialActivity;
import com.belveren.component.biz.school.SchoolVideoDetailActivity;
import com.belveren.component.biz.school.SchoolWebActivity;
import com.belveren.component.biz.search.CgBrandListActivity;
import com.belveren.component.biz.search.PutSingleActivity;
import com.belveren.component.biz.search.SchoolSearchResultActivity;
import com.belveren.component.biz.search.SearchActivity;
import com.belveren.component.biz.search.SearchArticleActivity;
import com.belveren.component.biz.search.SearchResultActivity;
import com.belveren.component.biz.search.video.VideoGuideActivity;
import com.belveren.component.biz.speechcircle.SpeechCircleGoodsPreActivity;
import com.belveren.component.biz.speechcircle.SpeechCircleSearchActivity;
import com.belveren.component.live.CreateLivePlanActivity;
import com.belveren.component.live.LiveCenterActivity;
import com.belveren.component.live.LiveFansActivity;
import com.belveren.component.live.LiveFinishActivity;
import com.belveren.component.live.LivePlanDetailsActivity;
import com.belveren.component.live.LivePlanOrHisActivity;
import com.belveren.component.live.LivePlanPreviewActivity;
import com.belveren.component.live.LiveProductsActivity;
import com.belveren.component.live.LiveSelectProductActivity;
import com.belveren.component.live.TCCameraAnchorActivity;
import com.belveren.component.live.TCPlaybackActivity;
import com.belveren.component.paging.RXMVPActivity;
import com.belveren.component.web.BridgeWebViewActivity;
import com.belveren.component.web.InviteDownloadActivity;
import com.belveren.component.web.MerchantEntryActivity;
import com.belveren.component.web.TaoBaoChainWebViewActivity;
import com.belveren.component.web.TaskCenterWebActivity;
import com.belveren.component.web.WebViewActivity;
import com.belveren.component.welcome.Guide2Activity;
import com.belveren.component.welcome.GuideActivity;
import com.belveren.component.welcome.NewChunGou2Activity;

import java.util.Map;

/**
 * Implementing IRouteGroup lets the router call loadInto through the interface without naming this
 * class. The class has no fields, so an instance holds no state and every instance writes the same
 * entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * The atlas must be non-null and writable. A null map fails with NullPointerException at the
   * first put, and a map that rejects put fails there too. Entries put before a failure stay in
   * the map. No two keys in this method are equal, so no put here replaces another put from this
   * method. Under Map.put rules, though, any entry the atlas already held under one of these keys
   * is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the route type, the destination class, the path, the group,
    // a map of parameter names to types, a priority and an extra value. The map key keeps its
    // mixed case, but the path argument is the same string in lower case. For example,
    // "/app/AfterSaleProcessInformationActivity" becomes
    // "/app/aftersaleprocessinformationactivity". A get on a String-keyed map matches keys with
    // String.equals, so only the key as written finds this entry, not its lowercased form.
    atlas.put("/app/AfterSaleProcessInformationActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleProcessInformationActivity.class, "/app/aftersaleprocessinformationactivity", "app", null, -1, Integer.MIN_VALUE));
    // The null parameter-type argument means no map of parameter names to types is recorded for
    // this route. Every entry below passes null in the same place.
    atlas.put("/app/AfterSaleRefundApplyActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleRefundApplyActivity.class, "/app/aftersalerefundapplyactivity", "app", null, -1, Integer.MIN_VALUE));
    // Every entry passes the same -1 priority and the same Integer.MIN_VALUE extra. Because they
    // are shared by the whole group, neither value makes one route here differ from another.
    atlas.put("/app/AlipayCashOutActivity", RouteMeta.build(RouteType.ACTIVITY, AlipayCashOutActivity.class, "/app/alipaycashoutactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/BindAlipayAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BindAlipayAccountActivity.class, "/app/bindalipayaccountactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CgBrandListActivity", RouteMeta.build(RouteType.ACTIVITY, CgBrandListActivity.class, "/app/cgbrandlistactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key "/app/CreateLivePlan" drops the "Activity" suffix that the class
    // CreateLivePlanActivity has. Keys don't have to match class names, so callers must use the
    // key string, not the class's simple name. The path argument follows the key, not the class:
    // "/app/createliveplan".
    atlas.put("/app/CreateLivePlan", RouteMeta.build(RouteType.ACTIVITY, CreateLivePlanActivity.class, "/app/createliveplan", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CumulativeDividendsr", RouteMeta.build(RouteType.ACTIVITY, CumulativeDividendsrActivity.class, "/app/cumulativedividendsr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DouQuanGoodActivity", RouteMeta.build(RouteType.ACTIVITY, DouQuanGoodActivity.class, "/app/douquangoodactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DouQuanListActivity", RouteMeta.build(RouteType.ACTIVITY, DouQuanListActivity.class, "/app/douquanlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FreeGoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FreeGoodsDetailActivity.class, "/app/freegoodsdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GroupBuildingTaskActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuildingTaskActivity.class, "/app/groupbuildingtaskactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GroupBuildingTaskImageActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuildingTaskImageActivity.class, "/app/groupbuildingtaskimageactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/InviteDownload", RouteMeta.build(RouteType.ACTIVITY, InviteDownloadActivity.class, "/app/invitedownload", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/InviteFriends", RouteMeta.build(RouteType.ACTIVITY, InviteFriendsActivity.class, "/app/invitefriends", "app", null, -1, Integer.MIN_VALUE));
    // Entries are sorted by key in character-code order, which puts every key starting with a
    // capital letter before every key starting with a lower-case one. "/app/LOGIN_SEND_CODE" comes
    // before "/app/LiveCenter" because 'O' (code 79) sorts before 'i' (code 105). Since no two
    // keys are equal, the order doesn't change the resulting map. Keeping it sorted makes a
    // repeated key easy to spot when a route is added.
    atlas.put("/app/LOGIN_SEND_CODE", RouteMeta.build(RouteType.ACTIVITY, LoginSendCodeActivity.class, "/app/login_send_code", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveCenter", RouteMeta.build(RouteType.ACTIVITY, LiveCenterActivity.class, "/app/livecenter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveFansActivity", RouteMeta.build(RouteType.ACTIVITY, LiveFansActivity.class, "/app/livefansactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveFinishActivity", RouteMeta.build(RouteType.ACTIVITY, LiveFinishActivity.class, "/app/livefinishactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LivePlanDetails", RouteMeta.build(RouteType.ACTIVITY, LivePlanDetailsActivity.class, "/app/liveplandetails", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LivePlanOrHis", RouteMeta.build(RouteType.ACTIVITY, LivePlanOrHisActivity.class, "/app/liveplanorhis", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LivePlanPreview", RouteMeta.build(RouteType.ACTIVITY, LivePlanPreviewActivity.class, "/app/liveplanpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveProducts", RouteMeta.build(RouteType.ACTIVITY, LiveProductsActivity.class, "/app/liveproducts", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveSelectProduct", RouteMeta.build(RouteType.ACTIVITY, LiveSelectProductActivity.class, "/app/liveselectproduct", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MerchantEntry", RouteMeta.build(RouteType.ACTIVITY, MerchantEntryActivity.class, "/app/merchantentry", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MsgDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MsgDetailsActivity.class, "/app/msgdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/app/mywalletactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OrderRecoveryActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRecoveryActivity.class, "/app/orderrecoveryactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OtherPlatformOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OtherPlatformOrderActivity.class, "/app/otherplatformorderactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key "/app/PicsPagerActivity" names a class that doesn't exist; it routes to
    // GoodsImagePagerActivity. Renaming that class changes only the class literal here. Changing
    // the key string breaks every caller that still navigates with the old path.
    atlas.put("/app/PicsPagerActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsImagePagerActivity.class, "/app/picspageractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PutSingleActivity", RouteMeta.build(RouteType.ACTIVITY, PutSingleActivity.class, "/app/putsingleactivity", "app", null, -1, Integer.MIN_VALUE));
    // This key is all capitals, while its path argument is "/app/searchorderactivity". A caller
    // using "/app/SearchOrderActivity" would not match it on a String-keyed map, because only the
    // letters' case differs and String.equals is case-sensitive.
    atlas.put("/app/SEARCHORDERACTIVITY", RouteMeta.build(RouteType.ACTIVITY, SearchOrderActivity.class, "/app/searchorderactivity", "app", null, -1, Integer.MIN_VALUE));
    // "/app/SearchOrderResultActivity" is a separate key for a separate class. It sorts after
    // "/app/SEARCHORDERACTIVITY" because 'E' (69) comes before 'e' (101).
    atlas.put("/app/SearchOrderResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchOrderResultActivity.class, "/app/searchorderresultactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SelectServiceTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectServiceTypeActivity.class, "/app/selectservicetypeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ShopActivity", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/app/shopactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SpecialPageCpsActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialPageCpsActivity.class, "/app/specialpagecpsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SpeechCircleGoodsPreActivity", RouteMeta.build(RouteType.ACTIVITY, SpeechCircleGoodsPreActivity.class, "/app/speechcirclegoodspreactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SpeechCircleSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SpeechCircleSearchActivity.class, "/app/speechcirclesearchactivity", "app", null, -1, Integer.MIN_VALUE));
    // The keys "/app/TCCameraAnchorActivity" and "/app/TCPlaybackActivity" keep their capital
    // letters only in the map key. Their paths are "/app/tccameraanchoractivity" and
    // "/app/tcplaybackactivity".
    atlas.put("/app/TCCameraAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, TCCameraAnchorActivity.class, "/app/tccameraanchoractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TCPlaybackActivity", RouteMeta.build(RouteType.ACTIVITY, TCPlaybackActivity.class, "/app/tcplaybackactivity", "app", null, -1, Integer.MIN_VALUE));
    // "/app/TEAM_MEMBERS" routes to MyTeamMembersActivity. Lower-casing keeps the underscores, so
    // the path argument is "/app/team_members".
    atlas.put("/app/TEAM_MEMBERS", RouteMeta.build(RouteType.ACTIVITY, MyTeamMembersActivity.class, "/app/team_members", "app", null, -1, Integer.MIN_VALUE));
    // The key spells "TaboAuthorizationSuccessActivity" while the class is
    // TaobaoAuthorizationSuccessActivity. Only the key spelling,
    // "/app/TaboAuthorizationSuccessActivity", finds this route.
    atlas.put("/app/TaboAuthorizationSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, TaobaoAuthorizationSuccessActivity.class, "/app/taboauthorizationsuccessactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TaoBaoChainWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, TaoBaoChainWebViewActivity.class, "/app/taobaochainwebviewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TaobaoOrderActivity", RouteMeta.build(RouteType.ACTIVITY, TaobaoOrderActivity.class, "/app/taobaoorderactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TaskCenterWebActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterWebActivity.class, "/app/taskcenterwebactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TutorWeChatActivity", RouteMeta.build(RouteType.ACTIVITY, TutorWeChatActivity.class, "/app/tutorwechatactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UploadTaskScreenshot", RouteMeta.build(RouteType.ACTIVITY, UploadTaskScreenshotActivity.class, "/app/uploadtaskscreenshot", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WalletFlowActivity", RouteMeta.build(RouteType.ACTIVITY, WalletFlowActivity.class, "/app/walletflowactivity", "app", null, -1, Integer.MIN_VALUE));
    // This is the first key that starts with a lower-case letter. From here to the end, every key
    // is already all lower case, so the key and the path argument are the same string, e.g.
    // "/app/about_purebuy" twice.
    atlas.put("/app/about_purebuy", RouteMeta.build(RouteType.ACTIVITY, AboutPureBuyActivity.class, "/app/about_purebuy", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/app/account", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/article_search_article", RouteMeta.build(RouteType.ACTIVITY, SearchArticleActivity.class, "/app/article_search_article", "app", null, -1, Integer.MIN_VALUE));
    // "/app/article_search_result" routes to SchoolSearchResultActivity, while
    // "/app/search_result" further down routes to SearchResultActivity. These are two different
    // screens, and the "article_" prefix in the key is what tells them apart.
    atlas.put("/app/article_search_result", RouteMeta.build(RouteType.ACTIVITY, SchoolSearchResultActivity.class, "/app/article_search_result", "app", null, -1, Integer.MIN_VALUE));
    // "/app/base_error" routes to BaseErrorActivity, which is imported from the same package as
    // the goods screens. The key carries no hint of that package.
    atlas.put("/app/base_error", RouteMeta.build(RouteType.ACTIVITY, BaseErrorActivity.class, "/app/base_error", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/bind_phone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/brand", RouteMeta.build(RouteType.ACTIVITY, BrandActivity.class, "/app/brand", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/bridge_web_view", RouteMeta.build(RouteType.ACTIVITY, BridgeWebViewActivity.class, "/app/bridge_web_view", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/category", RouteMeta.build(RouteType.ACTIVITY, CategoryActivity.class, "/app/category", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/comments_list", RouteMeta.build(RouteType.ACTIVITY, CommentsListActivity.class, "/app/comments_list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/equity_center", RouteMeta.build(RouteType.ACTIVITY, EquityCenterActivity.class, "/app/equity_center", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/evaluate_success", RouteMeta.build(RouteType.ACTIVITY, EvaluateSuccessActivity.class, "/app/evaluate_success", "app", null, -1, Integer.MIN_VALUE));
    // The goods-detail screens are each reached through their own key: "/app/flash_goods_detail",
    // "/app/goods_detail", "/app/other_goods_detail", "/app/new_free_goods_detail" and
    // "/app/FreeGoodsDetailActivity". The key a caller picks decides which detail class opens.
    atlas.put("/app/flash_goods_detail", RouteMeta.build(RouteType.ACTIVITY, FlashGoodsDetailActivity.class, "/app/flash_goods_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/flash_sale_detail", RouteMeta.build(RouteType.ACTIVITY, FlashSaleDetailActivity.class, "/app/flash_sale_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/forget_pwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/app/forget_pwd", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods_detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/app/goods_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/goods_type", RouteMeta.build(RouteType.ACTIVITY, GoodsTypeActivity.class, "/app/goods_type", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guide", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/guide2", RouteMeta.build(RouteType.ACTIVITY, Guide2Activity.class, "/app/guide2", "app", null, -1, Integer.MIN_VALUE));
    // "/app/inviter_info" opens InviterInfoActivity from the login package, and
    // "/app/inviter_info2" opens InviterInfoActivity2 from the personal package. These are two
    // classes behind two keys.
    atlas.put("/app/inviter_info", RouteMeta.build(RouteType.ACTIVITY, InviterInfoActivity.class, "/app/inviter_info", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/inviter_info2", RouteMeta.build(RouteType.ACTIVITY, InviterInfoActivity2.class, "/app/inviter_info2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/jingpin", RouteMeta.build(RouteType.ACTIVITY, JingPinActivity.class, "/app/jingpin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    // Code-sending screens are split across four keys: "/app/login_or_register_send_code" opens
    // BindSendCodeActivity, "/app/send_code" opens SendCodeActivity, "/app/LOGIN_SEND_CODE" opens
    // LoginSendCodeActivity, and "/app/registeractivity2" opens RegisterSendCodeActivity. The key
    // names don't reliably predict the class.
    atlas.put("/app/login_or_register_send_code", RouteMeta.build(RouteType.ACTIVITY, BindSendCodeActivity.class, "/app/login_or_register_send_code", "app", null, -1, Integer.MIN_VALUE));
    // "/app/main" routes to MainActivity, the one class imported from the top package rather than
    // a sub-package.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/my_contribution", RouteMeta.build(RouteType.ACTIVITY, MyContributionActivity.class, "/app/my_contribution", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/my_invitation", RouteMeta.build(RouteType.ACTIVITY, InvitationActivity.class, "/app/my_invitation", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/my_refund", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/app/my_refund", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/my_wechat", RouteMeta.build(RouteType.ACTIVITY, MyWeChatActivity.class, "/app/my_wechat", "app", null, -1, Integer.MIN_VALUE));
    // "/app/new_cg_2" routes to NewChunGou2Activity, and "/app/guide2" routes to Guide2Activity.
    // Both come from the welcome package alongside GuideActivity at "/app/guide".
    atlas.put("/app/new_cg_2", RouteMeta.build(RouteType.ACTIVITY, NewChunGou2Activity.class, "/app/new_cg_2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/new_free_goods_detail", RouteMeta.build(RouteType.ACTIVITY, NewFreeGoodsDetailActivity.class, "/app/new_free_goods_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/notification_center", RouteMeta.build(RouteType.ACTIVITY, NotificationCenterActivity.class, "/app/notification_center", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/notification_setting", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingActivity.class, "/app/notification_setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/other_goods_detail", RouteMeta.build(RouteType.ACTIVITY, OtherGoodsDetailActivity.class, "/app/other_goods_detail", "app", null, -1, Integer.MIN_VALUE));
    // "/app/paging" routes to RXMVPActivity from the paging package. The key describes the
    // package, not the class name.
    atlas.put("/app/paging", RouteMeta.build(RouteType.ACTIVITY, RXMVPActivity.class, "/app/paging", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pay_success", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/app/pay_success", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/payment_agreement", RouteMeta.build(RouteType.ACTIVITY, PaymentAgreementActivity.class, "/app/payment_agreement", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quick_login", RouteMeta.build(RouteType.ACTIVITY, QuickLoginActivity.class, "/app/quick_login", "app", null, -1, Integer.MIN_VALUE));
    // "/app/refund_success" routes to SuccessActivity, not to any class with "Refund" in its name.
    // Refunds have their own keys: "/app/my_refund" opens RefundActivity and "/app/refundapply"
    // opens RefundApplyActivity.
    atlas.put("/app/refund_success", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/app/refund_success", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/refundapply", RouteMeta.build(RouteType.ACTIVITY, RefundApplyActivity.class, "/app/refundapply", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, Integer.MIN_VALUE));
    // "/app/registeractivity2" opens RegisterSendCodeActivity. RegisterActivity itself is reached
    // through "/app/register" on the line above, so the two keys must not be swapped.
    atlas.put("/app/registeractivity2", RouteMeta.build(RouteType.ACTIVITY, RegisterSendCodeActivity.class, "/app/registeractivity2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/app/scan", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/school_article_detail", RouteMeta.build(RouteType.ACTIVITY, SchoolArticleDetailAcitivity.class, "/app/school_article_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/school_article_topic", RouteMeta.build(RouteType.ACTIVITY, SchoolSpecialActivity.class, "/app/school_article_topic", "app", null, -1, Integer.MIN_VALUE));
    // "/app/school_upcoming_class" routes to SchoolWebActivity, and "/app/school_article_topic"
    // above it routes to SchoolSpecialActivity. For both, callers must use the key, not a name
    // derived from the class.
    atlas.put("/app/school_upcoming_class", RouteMeta.build(RouteType.ACTIVITY, SchoolWebActivity.class, "/app/school_upcoming_class", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/school_video_detail", RouteMeta.build(RouteType.ACTIVITY, SchoolVideoDetailActivity.class, "/app/school_video_detail", "app", null, -1, Integer.MIN_VALUE));
    // "/app/search_record" opens SearchActivity, "/app/search_result" opens SearchResultActivity,
    // and "/app/search_video_guide" opens VideoGuideActivity from the search.video package.
    atlas.put("/app/search_record", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search_record", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/search_result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/search_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/search_video_guide", RouteMeta.build(RouteType.ACTIVITY, VideoGuideActivity.class, "/app/search_video_guide", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/send_code", RouteMeta.build(RouteType.ACTIVITY, SendCodeActivity.class, "/app/send_code", "app", null, -1, Integer.MIN_VALUE));
    // "/app/setpwdafterregisteractivity" is already all lower case, so its key and path are equal
    // even though the class name SetPwdAfterRegisterActivity is mixed case.
    atlas.put("/app/setpwdafterregisteractivity", RouteMeta.build(RouteType.ACTIVITY, SetPwdAfterRegisterActivity.class, "/app/setpwdafterregisteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/special_list", RouteMeta.build(RouteType.ACTIVITY, SpecialListActivity.class, "/app/special_list", "app", null, -1, Integer.MIN_VALUE));
    // This is the last put. "/app/web_view" opens WebViewActivity, while "/app/bridge_web_view",
    // "/app/TaoBaoChainWebViewActivity" and "/app/TaskCenterWebActivity" each open their own web
    // class. When loadInto returns, the atlas holds every entry put here plus whatever it held
    // before under other keys.
    atlas.put("/app/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/web_view", "app", null, -1, Integer.MIN_VALUE));
  }
}

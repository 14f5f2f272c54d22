/*
 * Registers the navigation table for the "login" route group. loadInto writes one entry per path
 * into the map the caller passes in, and each entry binds a string path to a RouteMeta naming the
 * Activity class to launch. The router later looks up a requested path by exact string key, so the
 * key text is the whole contract with code that navigates by path. Every entry uses the same route
 * type, group and trailing arguments; only the path and the target class vary.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.component.biz.goods.SubmitOrderActivity;
import com.belveren.component.biz.home.WealActivity;
import com.belveren.component.biz.message.ClassifyMsgActivity;
import com.belveren.component.biz.message.ProfitMsgActivity;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.component.biz.mine.ContributeHistoryActivity;
import com.belveren.component.biz.mine.ContributionActivity;
import com.belveren.component.biz.mine.EditAddressActivity;
import com.belveren.component.biz.mine.EvaluateActivity;
import com.belveren.component.biz.mine.GoodsCollectActivity;
import com.belveren.component.biz.mine.HelpCenterActivity;
import com.belveren.component.biz.mine.HelpDetailActivity;
import com.belveren.component.biz.mine.LogisticsActivity;
import com.belveren.component.biz.mine.MyChunCodeActivity;
import com.belveren.component.biz.mine.MyMarkActivity;
import com.belveren.component.biz.mine.MyTeacherActivity;
import com.belveren.component.biz.mine.OrderDetailActivity;
import com.belveren.component.biz.mine.SetPayPwdActivity;
import com.belveren.component.biz.mine.WaitPayChunCodeActivity;
import com.belveren.component.biz.mine.coins.SmallChangeActivity;
import com.belveren.component.biz.mine.coins.SmallChangeDetailActivity;
import com.belveren.component.biz.mine.coins.WithdrawDetailActivity;
import com.belveren.component.biz.mine.coins.bank.BindBankCardActivity;
import com.belveren.component.biz.mine.coins.cash.BankListActivity;
import com.belveren.component.biz.mine.coins.cash.CashOutActivity;
import com.belveren.component.biz.mine.coins.cash.OpenProtocolActivity;
import com.belveren.component.biz.mine.coins.cash.password.CodeActivity;
import com.belveren.component.biz.mine.coins.cash.password.FindPasswordSuccessActivity;
import com.belveren.component.biz.mine.coins.cash.password.NewPasswordActivity;
import com.belveren.component.biz.mine.coins.cash.password.PhoneActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyDisplayInfoActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyPhoneCodeActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyUserAuthActivity;
import com.belveren.component.biz.personal.AccountAndSecurityActivity;
import com.belveren.component.biz.personal.AddBankInfoActivity;
import com.belveren.component.biz.personal.BindingBankActivity;
import com.belveren.component.biz.personal.BindingSuccessActivity;
import com.belveren.component.biz.personal.ModifyNicknameActivity;
import com.belveren.component.biz.personal.MyAccountActivity;
import com.belveren.component.biz.personal.PersonalSettingsActivity;
import com.belveren.component.biz.personal.ProblemFeedbackActivity;
import com.belveren.component.biz.personal.RealAuthenticationActivity;
import com.belveren.component.biz.personal.ReplacePhoneNumberActivity;
import com.belveren.component.biz.personal.SetLoginPawdActivity;
import com.belveren.component.biz.personal.SetPayPasswordActivity;
import com.belveren.component.biz.personal.SetPersonalDataActivity;
import com.belveren.component.biz.rights.RightsUpActivity;
import com.belveren.component.biz.rights.SelectCmActivity;

import java.util.Map;

/**
 * Holds no fields, so any instance behaves the same, and the only state loadInto changes is the
 * map handed to it.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * Adds 50 entries, one Map.put each, with no checks and no removals. All 50 keys are distinct,
   * so an empty atlas ends with 50 entries. A key that is already present is replaced rather than
   * merged. A null atlas fails with NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, destination class, path, group,
    // parameter-type map, priority and extra. The path appears both as the map key and as the
    // RouteMeta path, and the two must stay identical or a lookup returns metadata whose own path
    // disagrees. The group "login" equals the path's first segment, which is how ARouter ties a
    // path to this group. The null means no parameter types are declared, and -1 and
    // Integer.MIN_VALUE are passed unchanged in every entry.
    atlas.put("/login/account_andsecurity", RouteMeta.build(RouteType.ACTIVITY, AccountAndSecurityActivity.class, "/login/account_andsecurity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/add_bankinfo", RouteMeta.build(RouteType.ACTIVITY, AddBankInfoActivity.class, "/login/add_bankinfo", "login", null, -1, Integer.MIN_VALUE));
    // Path text does not follow class names. "/login/address_edit" opens EditAddressActivity while
    // "/login/address_list" opens AddressActivity, so find the screen a route reaches by its class
    // argument, not by guessing from the path.
    atlas.put("/login/address_edit", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/login/address_edit", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/address_list", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/login/address_list", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/all_order", RouteMeta.build(RouteType.ACTIVITY, AllOrderActivity.class, "/login/all_order", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/binding_bank", RouteMeta.build(RouteType.ACTIVITY, BindingBankActivity.class, "/login/binding_bank", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/binding_success", RouteMeta.build(RouteType.ACTIVITY, BindingSuccessActivity.class, "/login/binding_success", "login", null, -1, Integer.MIN_VALUE));
    // ClassifyMsgActivity comes from the message package but still sits under "/login". The group
    // follows the path prefix, not the package of the target class.
    atlas.put("/login/classify_msg", RouteMeta.build(RouteType.ACTIVITY, ClassifyMsgActivity.class, "/login/classify_msg", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/login/evaluate", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/help_center", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/login/help_center", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/help_detail", RouteMeta.build(RouteType.ACTIVITY, HelpDetailActivity.class, "/login/help_detail", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/his_contribute", RouteMeta.build(RouteType.ACTIVITY, ContributeHistoryActivity.class, "/login/his_contribute", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/logistics", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/login/logistics", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/my_account", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/login/my_account", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/my_chun_code", RouteMeta.build(RouteType.ACTIVITY, MyChunCodeActivity.class, "/login/my_chun_code", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/my_contribute", RouteMeta.build(RouteType.ACTIVITY, ContributionActivity.class, "/login/my_contribute", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/my_goods_collect", RouteMeta.build(RouteType.ACTIVITY, GoodsCollectActivity.class, "/login/my_goods_collect", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/my_look_mark", RouteMeta.build(RouteType.ACTIVITY, MyMarkActivity.class, "/login/my_look_mark", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/my_teacher", RouteMeta.build(RouteType.ACTIVITY, MyTeacherActivity.class, "/login/my_teacher", "login", null, -1, Integer.MIN_VALUE));
    // The key is "/login/nodify_nickname" exactly, and it targets ModifyNicknameActivity. Callers
    // must pass this exact string, since lookup is by exact key.
    atlas.put("/login/nodify_nickname", RouteMeta.build(RouteType.ACTIVITY, ModifyNicknameActivity.class, "/login/nodify_nickname", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/open_protocol", RouteMeta.build(RouteType.ACTIVITY, OpenProtocolActivity.class, "/login/open_protocol", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/login/order_detail", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/personal_data", RouteMeta.build(RouteType.ACTIVITY, SetPersonalDataActivity.class, "/login/personal_data", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/personal_settings", RouteMeta.build(RouteType.ACTIVITY, PersonalSettingsActivity.class, "/login/personal_settings", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/problem_feedback", RouteMeta.build(RouteType.ACTIVITY, ProblemFeedbackActivity.class, "/login/problem_feedback", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/profit_msg", RouteMeta.build(RouteType.ACTIVITY, ProfitMsgActivity.class, "/login/profit_msg", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/real_authentication", RouteMeta.build(RouteType.ACTIVITY, RealAuthenticationActivity.class, "/login/real_authentication", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/replace_phonenumber", RouteMeta.build(RouteType.ACTIVITY, ReplacePhoneNumberActivity.class, "/login/replace_phonenumber", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/rights_up", RouteMeta.build(RouteType.ACTIVITY, RightsUpActivity.class, "/login/rights_up", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/select_cm", RouteMeta.build(RouteType.ACTIVITY, SelectCmActivity.class, "/login/select_cm", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/set_loginpawd", RouteMeta.build(RouteType.ACTIVITY, SetLoginPawdActivity.class, "/login/set_loginpawd", "login", null, -1, Integer.MIN_VALUE));
    // "/login/set_paypassword" and "/login/set_pwd" on the next line are separate keys bound to
    // two different classes, SetPayPasswordActivity and SetPayPwdActivity. Changing one route
    // leaves the other untouched.
    atlas.put("/login/set_paypassword", RouteMeta.build(RouteType.ACTIVITY, SetPayPasswordActivity.class, "/login/set_paypassword", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/set_pwd", RouteMeta.build(RouteType.ACTIVITY, SetPayPwdActivity.class, "/login/set_pwd", "login", null, -1, Integer.MIN_VALUE));
    // ShopCartActivity is from the goods package, yet it is reached through the "login" group like
    // the rest of the entries.
    atlas.put("/login/shop_cart", RouteMeta.build(RouteType.ACTIVITY, ShopCartActivity.class, "/login/shop_cart", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change", RouteMeta.build(RouteType.ACTIVITY, SmallChangeActivity.class, "/login/small_change", "login", null, -1, Integer.MIN_VALUE));
    // "/login/small_change_bank_card" targets VerifyUserAuthActivity from the verify package, not
    // a bank-card class. If a path or a class is renamed, check that the pair still points where
    // callers expect.
    atlas.put("/login/small_change_bank_card", RouteMeta.build(RouteType.ACTIVITY, VerifyUserAuthActivity.class, "/login/small_change_bank_card", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_bank_list", RouteMeta.build(RouteType.ACTIVITY, BankListActivity.class, "/login/small_change_bank_list", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_bind_bank", RouteMeta.build(RouteType.ACTIVITY, BindBankCardActivity.class, "/login/small_change_bind_bank", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_cash_out", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/login/small_change_cash_out", "login", null, -1, Integer.MIN_VALUE));
    // The password-success path ends in "change_password_success" but opens
    // FindPasswordSuccessActivity.
    atlas.put("/login/small_change_change_password_success", RouteMeta.build(RouteType.ACTIVITY, FindPasswordSuccessActivity.class, "/login/small_change_change_password_success", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_detail", RouteMeta.build(RouteType.ACTIVITY, SmallChangeDetailActivity.class, "/login/small_change_detail", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_display_verify_info", RouteMeta.build(RouteType.ACTIVITY, VerifyDisplayInfoActivity.class, "/login/small_change_display_verify_info", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_find_phone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/login/small_change_find_phone", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_input_code", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/login/small_change_input_code", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_new_pass_word", RouteMeta.build(RouteType.ACTIVITY, NewPasswordActivity.class, "/login/small_change_new_pass_word", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/small_change_verify_id", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneCodeActivity.class, "/login/small_change_verify_id", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/submit_order", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/login/submit_order", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/wait_pay_chun_code", RouteMeta.build(RouteType.ACTIVITY, WaitPayChunCodeActivity.class, "/login/wait_pay_chun_code", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/weal", RouteMeta.build(RouteType.ACTIVITY, WealActivity.class, "/login/weal", "login", null, -1, Integer.MIN_VALUE));
    // Entries are listed in alphabetical path order. Insertion order only matters when a key
    // repeats, so a new route can go anywhere, but a repeated path would silently replace the
    // earlier entry's target class.
    atlas.put("/login/withdraw_detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/login/withdraw_detail", "login", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Reads the clipboard text when the front activity allows it and asks a presenter for
 * configuration. Depending on the answer, it has the text parsed into a goods item or offers it as
 * a search, in a dialog over the current activity. The static fields carry the text, the last
 * prompted text and its prompt count from the starting call into the later callbacks, and the text
 * and count are saved through PreferenceUtils. Each callback branch either shows a dialog with an
 * OnHomeHighDialogDismissListener or posts SHOW_NEXT_ALERT_DIALOG or SHOW_NEXT_HIGH_ALERT_DIALOG,
 * chosen by fromBackgroundSwitch.
 */
package com.belveren.component.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.dialog.listener.OnHomeHighDialogDismissListener;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.DialogUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.TbAuthUtils;
import com.belveren.module_base.utils.manager.AppManager;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.hjq.toast.ToastUtils;

public class TklUtil {

    //上次的内容
    public static String LastClipContent = PreferenceUtils.getLastClipContent();
    //提示的次数
    public static int ClipShowNumber = PreferenceUtils.getClipShowNumber();
    /**
     * Set by each check before the requests start and read later by the callbacks, including the
     * search in onError, which uses this full text rather than the 200-character preview.
     */
    private static String clipContent;
    /**
     * Holds the last configuration received; only its getSearch_times() value is used, as the
     * limit on prompting the same text again.
     */
    private static ConfigurationBean mBean;
    //这个界面不检查剪贴板
    private static String[] notShowActivityName = new String[]{"WelcomeActivity", "GuideActivity", "OrderRecoveryActivity","TCCameraAnchorActivity"};

    public static boolean getGuideChainClipBoard() {
        // Form used when the check is not triggered by a background switch, so any branch that
        // shows no dialog posts SHOW_NEXT_HIGH_ALERT_DIALOG.
        return getGuideChainClipBoard(false);
    }

    /**
     * 查找淘口令
     *
     */
    public static boolean getGuideChainClipBoard(boolean fromBackgroundSwitch) {
        // Without a current activity there is nothing to show a dialog over, so nothing is read or
        // requested.
        if (AppManager.getAppManager().currentActivity() == null) {
            return false;
        }
        String localClassName = AppManager.getAppManager().currentActivity().getLocalClassName();
        for (String name : notShowActivityName) {
            // Substring match on the local class name, so any activity whose name contains a
            // listed name skips the check.
            if (localClassName.contains(name)) {
                return false;
            }
        }
        // The flag acts as a one-shot gate: it is cleared before the clipboard is read, so even a
        // blank clipboard uses it up and later calls return false until the flag is set true
        // again.
        if (!ModuleApp.canCheckTKL) {
            return false;
        }
        ModuleApp.canCheckTKL = false;
        // Both saved values are reloaded here because the callbacks compare against them after the
        // requests return.
        LastClipContent = PreferenceUtils.getLastClipContent();
        clipContent = ClipboardUtil.getClipContent();
        ClipShowNumber = PreferenceUtils.getClipShowNumber();
        // Blank text or the literal string "null" starts no request.
        if (StringUtils.isSpace(clipContent) || "null".equals(clipContent)) {
            return false;
        }
        MvpContract.NoStatePresenter commonViewCommonPresenter = new MvpContract.NoStatePresenter<>();
        commonViewCommonPresenter.attachView(new MvpContract.NoStateView() {
            @Override
            public void onSuccess(Object t) {//剪切提示框,显示商品的弹窗
                GuideGoodsDetailBean bean = (GuideGoodsDetailBean) t;
                boolean taobaoGoods = GuideGoodsDetailBean.Tag.isTaobaoGoods(bean.getTag());
                boolean jdGoods = GuideGoodsDetailBean.Tag.isJdGoods(bean.getTag());
                // The goods dialog is shown only to a logged-in user whose item passes the second
                // tag check, or passes the first tag check while tb_auth is non-empty and the user
                // is not prohibited; every other case just signals the next dialog.
                if (!User.isLogin() ||
                        (!taobaoGoods || TextUtils.isEmpty(User.gettb_auth()) || User.isTBProhibit())
                                && !jdGoods) {
                    if (fromBackgroundSwitch) {
                        EventUtil.post("SHOW_NEXT_ALERT_DIALOG",true);
                    } else {
                        EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                    }
                    return;
                }

                // Counts prompts of the same text: new text resets the count to 0 and it becomes
                // 1, while repeated text goes 1, 2, 3 and so on; onConfigurationSuccess compares
                // this count with getSearch_times().
                if (!clipContent.equals(LastClipContent)) {
                    ClipShowNumber = 0;
                }
                ClipShowNumber++;
                PreferenceUtils.putLastClipContent(clipContent);
                PreferenceUtils.putClipShowNumber(ClipShowNumber);
                // Clearing the clipboard after a successful parse keeps the same text from being
                // read again on the next check.
                ClipboardUtil.clearClipboard();
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showTklDialog also passes tv_cancel clicks to this listener, so this
                        // check keeps routing to the item's topic for tv_enter only.
                        if (v.getId() != R.id.tv_enter) {
                            return;
                        }
                        HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
                    }
                };
                // showTklDialog returns null when the activity is no longer valid, and the next
                // dialog is then signalled here instead.
                AlertDialog tklDialog = showTklDialog(AppManager.getAppManager().currentActivity(), bean, listener, fromBackgroundSwitch);
                if (tklDialog == null) {
                    if (fromBackgroundSwitch) {
                        EventUtil.post("SHOW_NEXT_ALERT_DIALOG", true);
                    } else {
                        EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {//没解析出来商品的跳转到搜索结果页
                // Code 0 offers the text as a search, and onConfigurationSuccess also calls this
                // directly with code 0 for logged-out users; any other code only signals the next
                // dialog.
                if (code == 0) {
                    String content = clipContent;
                    if (content.length() > 200) {
                        content = content.substring(0, 200);
                    }
                    // Same counting as in onSuccess, but here the clipboard is left as it is.
                    if (!clipContent.equals(LastClipContent)) {
                        ClipShowNumber = 0;
                    }
                    ClipShowNumber++;
                    PreferenceUtils.putLastClipContent(clipContent);
                    PreferenceUtils.putClipShowNumber(ClipShowNumber);//剪切的次数
                    AlertDialog alertDialog = DialogUtils.showDialogTip2(AppManager.getAppManager().currentActivity(), null, "是否搜索一下内容", content, "不搜索", "立即搜索", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//搜索
                            if (v.getId() == R.id.tv_enter) {
                                RouterUtils.openSearchResult(clipContent, null);
                            }
                        }
                    });
                    if (alertDialog == null) {
                        if (fromBackgroundSwitch) {
                            EventUtil.post("SHOW_NEXT_ALERT_DIALOG", true);
                        } else {
                            EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                        }
                    } else {
                        alertDialog.setOnDismissListener(new OnHomeHighDialogDismissListener(fromBackgroundSwitch));//设置弹窗消失后的监听接口
                    }

                } else {
                    if (fromBackgroundSwitch) {
                        EventUtil.post("SHOW_NEXT_ALERT_DIALOG", true);
                    } else {
                        EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                    }
                }
            }

            //会先返回这个
            @Override
            public void onConfigurationSuccess(Object o) {
                super.onConfigurationSuccess(o);
                mBean = (ConfigurationBean) o;//获取Configuration/getConfiguration
                // Continues when the text is new, or repeated fewer times than the limit. With
                // getSearch_times() of 3, the same text prompts at counts 0, 1 and 2, and is
                // skipped once the third prompt raises the count to 3; a null configuration also
                // skips.
                if (mBean != null && (!clipContent.equals(LastClipContent) || ClipShowNumber < mBean.getSearch_times())) {
                    if (User.isLogin()) {
                        // For logged-in users this second request starts, and its result arrives
                        // in onSuccess or onError.
                        commonViewCommonPresenter.getGuideChainClipBoard(clipContent);//淘口令商品解析
                        return;
                    }
                    //未登录时直接提示搜索
                    onError("", 0);
                    return;
                }
                if (fromBackgroundSwitch) {
                    EventUtil.post("SHOW_NEXT_ALERT_DIALOG", true);
                } else {
                    EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                }
            }
        });
        // Only the configuration request starts here; true means that request was sent, not that a
        // dialog will appear.
        commonViewCommonPresenter.getConfiguration(clipContent);
        return true;
    }

    /**
     * Returns null and shows nothing when the activity is not valid; otherwise shows the dialog
     * and returns it.
     */
    public static AlertDialog showTklDialog(Activity activity, GuideGoodsDetailBean bean, View.OnClickListener listener, boolean fromBackgroundSwitch) {
        if (!AppUtils.checkActivityValid(activity)) {
            return null;
        }
        View view = View.inflate(activity, R.layout.dialog_tkl, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCouponPrice = view.findViewById(R.id.tv_coupon_price);
        TextView tvUserCommission = view.findViewById(R.id.tv_user_commission);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvShopPrice = view.findViewById(R.id.tv_shop_price);
        TextView tvSales = view.findViewById(R.id.tv_sales);
        TextView tvEnter = view.findViewById(R.id.tv_enter);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        GlideUtils.loadImage(imageView, bean.getPicUrl());
        Drawable drawable = GuideGoodsDetailBean.Tag.getTagImage(bean.getTag());
        // The six characters of "[icon]" are covered by the tag drawable through the span set
        // below, with a space kept before the title.
        String replaceTitle = "[icon] " + bean.getTitle();
        SpannableString spannableString = new SpannableString(replaceTitle);
        // The span draws the drawable within its bounds, so they are set to the drawable's
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, "[icon]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
        tvCancel.setText("分享赚 ¥" + bean.getUser_commission());
        tvEnter.setText("购买省 ¥" + bean.getAll_save());
        // The coupon label is hidden when the coupon text is empty or "0".
        if (TextUtils.isEmpty(bean.getCouponPrice()) || "0".equals(bean.getCouponPrice())) {
            tvCouponPrice.setVisibility(View.GONE);
        } else {
            tvCouponPrice.setText(bean.getCouponPrice() + "元券");
        }
        tvUserCommission.setText("预估收益" + bean.getUser_commission() + "元");
        if (User.getlevelAmount() == 1) {
            tvUserCommission.setVisibility(View.GONE);
        }
        tvPrice.setText(bean.getItemDiscountPrice() + "");
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again together
        // with the strike-through.
        tvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvShopPrice.setText("¥ " + bean.getItemPrice());
        tvSales.setText("销量：" + bean.getItemSales());
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(view).show();
        Window window = alertDialog.getWindow();
        // Colour 0 is a fully transparent background, and the width is 325 pt converted to pixels
        // by AdaptScreenUtils.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(attributes);
        // Each button dismisses first, so the dismiss listener set below runs on every close path.
        tvEnter.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Passes the click on to the listener, which ignores non-tv_enter views when it comes from
        // getGuideChainClipBoard, then opens the item's share page.
        tvCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
            HomeBaseType.openBrideH5(bean.getShare_page());
        });
        ivCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.setOnDismissListener(new OnHomeHighDialogDismissListener(fromBackgroundSwitch));
        return alertDialog;
    }

    //带有授权，显示时跳转到淘宝
    public static void getGuideReg(GuideGoodsDetailBean bean) {
        // A non-null result clears the clipboard and opens its auth_url; a null result copies the
        // item's text with copyTkl instead.
        MvpContract.NoStatePresenter presenter = new MvpContract.NoStatePresenter<>();
        presenter.attachView(new MvpContract.NoStateView() {
            @Override
            public void onSuccess(Object t) {
                GuideRegBean regBean = (GuideRegBean) t;
                if (regBean != null) {
                    ClipboardUtil.clearClipboard();
                    TbAuthUtils.openTaobaoDetatil(regBean.auth_url);
                } else {
                    copyTkl(bean);
                }
            }
        });
        presenter.getGuideReg();
    }

    //复制淘口令
    public static void copyTkl(GuideGoodsDetailBean bean) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) AppManager.getAppManager().currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts getTkl() on the clipboard as plain text, using the current activity to reach the
        // clipboard service.
        ClipData mClipData = ClipData.newPlainText("Label", bean.getTkl());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.show("复制淘口令成功");
    }
}

/*
 * Static helpers that build and show the app's dialogs: alert and tip boxes, loading indicators,
 * and bottom sheets for sharing, paying, password entry, map choice and goods spec and quantity
 * selection. The spec pickers share mutable static state: the current count, stock, purchase
 * limit, selected item id and price extras. Each show method seeds that state when its sheet
 * binds. The TextWatchers and +/- buttons then change it, and the spec handlers overwrite it
 * before reporting through DialogSpecInterface. Most sheets are stored in the static bottomDialog
 * field, and their click handlers read that field when they run. All work touches views, so it
 * runs on the main thread with a live Activity.
 */
package com.belveren.component.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.adapter.MapListAdapter;
import com.belveren.component.biz.mine.InviteFriendsActivity;
import com.belveren.component.paging.CalculatorListAdapter;
import com.belveren.component.paging.FlashSpeListAdapter;
import com.belveren.component.paging.SpeListAdapter;
import com.belveren.component.view.MorePop;
import com.belveren.component.web.InviteDownloadActivity;
import com.belveren.component.widget.CustPagerTransformer;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.ShareViewPaperAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.MapListBean;
import com.belveren.module_base.bean.MenuBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.ProhibitBean;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.DialogBindTeacherInterface;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogListInterface;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.CleanMessageUtil;
import com.belveren.module_base.utils.DensityUtild;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.PermissionsUtils;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.verify.SavaPicUtils;
import com.belveren.module_base.wegit.ClickableSpanNoUnderline;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.belveren.module_base.wegit.LollipopFixedWebView;
import com.belveren.module_base.wegit.PayPasswordEditText;
import com.belveren.module_base.wegit.SelectDialog;
import com.belveren.module_base.wegit.SpaceItemDecoration3;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Every helper except createBitmapThumbnail is static, so callers use the class name and never
 * keep an instance for the dialogs. State lives in the static fields below and outlives each
 * dialog.
 */
public class DialogClass {


    /**
     * Sheet most recently opened by the picker, share, password and map helpers. Their lambdas
     * read this field when clicked rather than capturing the sheet, so opening another sheet
     * changes which one those handlers dismiss.
     */
    private static BottomDialog bottomDialog;
    /**
     * Kept apart from bottomDialog so the pay sheet from showDialogPay keeps its own handle while
     * other sheets are opened and closed.
     */
    private static BottomDialog bottomDialog2;
    /**
     * Item id chosen in the flash picker, seeded by showDialogFlashSpe and replaced by a matching
     * spec price entry. It is the id passed to addCar and buyNow on that picker.
     */
    private static String mFlashItemId;
    /**
     * Count used by the flash picker's +/- buttons. The quantity watchers also write it when a
     * typed value is accepted, and set it to 0 when the field is emptied.
     */
    private static int mFlashNum;
    /**
     * Count driven by the +/- buttons of the normal, free-zone, sale and lazy pickers. It is
     * reseeded from the num argument each time one of those sheets binds its view.
     */
    private static int mNum;
    /**
     * Item id of the chosen spec for the non-flash pickers. It is public, is overwritten by the
     * spec handlers, and is what addCar and buyNow receive.
     */
    public static String mItemId;
    /**
     * Stock of the goods or of the matched spec. While it is 0 the add and buy handlers only
     * toast, plus does nothing, and the watchers skip their range checks.
     */
    private static int sStoreCount = 0;
    /**
     * limit_num is the per-order purchase limit shared by pickers and spec handlers. A value of 0
     * hides the limit label and skips the watcher's clamp, and 1 disables both +/- buttons.
     */
    private static int limit_num, way;
    private static String spread_price;//商城商品省钱金额
    /**
     * user_fees and user_allowance come from the last matched spec price entry and are passed on
     * unchanged in selectSpec.
     */
    public static String user_fees;
    public static String user_allowance;

    /**
     * Prevents a second copy of showTaobaoAuthorizationDialog. It is set when the dialog is built
     * and cleared only from that dialog's dismiss listener.
     */
    private static boolean isShowingTbAuthDialog = false;

    /**
     * 京东回归活动弹窗
     * */
    public static CustomDialog showJDReappearanceTip(final AppCompatActivity base, String context) {
        // The layout is inflated without a parent because CustomDialog.show attaches it. Its
        // callback gets the live dialog, which the close button needs for doDismiss.
        View view = base.getLayoutInflater().inflate(R.layout.dialog_jd_reappearance,null);
        TextView content = view.findViewById(R.id.content);
        content.setText(context);
        // ScrollingMovementMethod lets long activity text scroll inside the fixed text view
        // instead of being cut off.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        return CustomDialog.show(base, view ,(dialog, v)->{
            TextView tvClose = v.findViewById(R.id.tv_close);
            tvClose.setOnClickListener(v1->{
                dialog.doDismiss();
            });
        });
    }


    /**
     * Keypad labels for showPwdInput, read by adapter position. Indexes 0-8 are the digits 1-9,
     * index 9 is a blank cell that input ignores, 10 is 0 and 11 is the delete key.
     */
    private static String[] calculatorValue = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"
    };


    /**
     * Yes/no alert. One listener serves both buttons and tells them apart by its which argument,
     * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static void showoutDialog(Context context, String title, String contant, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setTitle(title);
        normalDialog.setMessage(contant);
        normalDialog.setPositiveButton("是", listener);
        normalDialog.setNegativeButton("否", listener);
        // 显示
        normalDialog.create().show();
    }


    /**
     * Asks before clearing the cache. On confirm a progress dialog appears, and the callback
     * handed to TimerUtils.timerTranslation closes it, clears all caches through CleanMessageUtil,
     * toasts, and then calls gi.getpermission() when gi is present.
     */
    public static void cleanAppCache(Activity base, GetInterface gi) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(base);
        alertDialogBuilder.setTitle("温馨提示");
        alertDialogBuilder.setMessage("是否清空缓存");
        alertDialogBuilder.setPositiveButton("确定", (dialog, which) -> {
            // A new progress dialog is built for each confirmation. The back key may cancel it,
            // but touches outside it may not.
            final ProgressDialog progressDialog = new ProgressDialog(base);
            progressDialog.setMessage("清除缓存中……");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            TimerUtils.timerTranslation(() -> {
                // The isShowing check covers a user who has already backed out of the progress
                // dialog before the callback runs.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CleanMessageUtil.clearAllCache(base);
                ToastUtils.show("清除成功");
                // gi is optional. Passing null only skips the follow-up call after clearing.
                if (gi != null) {
                    gi.getpermission();
                }
            });
        }).setNegativeButton("关闭", null);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Outside touches may close the question itself, unlike the progress dialog it leads to.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * 提交成功之类的
     */
    public static AlertDialog showDialogSuccess(Activity base, String str, int image) {
        // Non-cancelable notice with an image and a message. image is a drawable resource id, and
        // the caller keeps the returned dialog so it can close it later.
        View view = View.inflate(base, R.layout.dialog_submitsuccess, null);
        ImageView dialog_image = view.findViewById(R.id.dialog_image);
        TextView dialog_message = view.findViewById(R.id.dialog_message);
        dialog_message.setText(str);
        dialog_image.setImageResource(image);
        AlertDialog dialog = new AlertDialog.Builder(base)
                .setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();

        // A transparent window background lets the layout's own rounded shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();

        int phoneWidth = DensityUtild.getPhoneWidth(base);
        // Width is three quarters of the screen width from DensityUtild, using integer division.
        // Both 1080 px and 1081 px give 810.
        attributes.width =  (phoneWidth * 3 / 4);
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * 警告框
     */
    public static void showTelephoneDialog(Context context, String title, String contant, DialogInterface.OnClickListener listener) {
        // Same shape as showoutDialog with call and cancel labels. The single listener receives
        // which to tell the buttons apart.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(context);
        normalDialog.setTitle(title);
        normalDialog.setMessage(contant);
        normalDialog.setPositiveButton("拨打", listener);
        normalDialog.setNegativeButton("取消", listener);
        // 显示
        normalDialog.create().show();
    }

    /**
     * 不能点击此外任何地方的Dialog
     *
     * @return
     */
    public static ProgressDialog showNativeDialog(Context context) {
        // Only outside-touch cancelling is turned off, so the back key can still cancel it. The
        // caller dismisses the returned dialog when loading ends.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("数据加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 底部弹窗 New
     *
     * @param base
     * @param fragmentLayout
     * @param viewListener
     */
    public static BottomDialog showBottomDialog(AppCompatActivity base, int fragmentLayout, boolean cancelable, BottomDialog.ViewListener viewListener) {
        // If the activity is finishing or invalid, no fragment transaction is made. An unshown
        // BottomDialog is returned, so callers can still call methods on the result without a null
        // check.
        if (!AppUtils.checkActivityValid(base)) {
            return new BottomDialog();
        }
        // The sheet is a fragment on the activity's support FragmentManager. viewListener runs
        // when its layout is bound, which is where every caller looks up its views.
        BottomDialog bottomDialog = BottomDialog.create(base.getSupportFragmentManager());
        bottomDialog.setLayoutRes(fragmentLayout);
        bottomDialog.setViewListener(viewListener);
        // A dim of 0.5 darkens the screen behind the sheet by half.
        bottomDialog.setDimAmount(0.5f);
        // One flag controls both back-key and outside-touch cancelling.
        bottomDialog.setCancelable(cancelable);
        bottomDialog.setCancelOutside(cancelable);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * 底部弹窗 New
     *
     * @param base
     * @param fragmentLayout
     * @param viewListener
     */
    public static BottomDialog showBottomDialog1(AppCompatActivity base, int fragmentLayout, boolean cancelable, int height, BottomDialog.ViewListener viewListener) {
        // Same as showBottomDialog, except the sheet height in pixels is set before show().
        // showSharePosterDialog uses it for its fixed-height poster sheet.
        if (!AppUtils.checkActivityValid(base)) {
            return new BottomDialog();
        }
        BottomDialog bottomDialog = BottomDialog.create(base.getSupportFragmentManager());
        bottomDialog.setLayoutRes(fragmentLayout);
        bottomDialog.setViewListener(viewListener);
        bottomDialog.setDimAmount(0.5f);
        bottomDialog.setCancelable(cancelable);
        bottomDialog.setCancelOutside(cancelable);
        // Logs the requested height converted to pt and the sheet's height before and after
        // setHeight, to help check the layout.
        Log.e("dialog的高度",AdaptScreenUtils.px2Pt((float) height)+"-----原本高度:"+bottomDialog.getHeight()+"---其他高度："+ AdaptScreenUtils.px2Pt((float) height));
        bottomDialog.setHeight(height);
        Log.e("后来的dialog的高度",""+bottomDialog.getHeight());
        bottomDialog.show();
        return bottomDialog;
    }

    public static BottomDialog createBottomDialog(AppCompatActivity base, int fragmentLayout,boolean cancelable) {
        // Configures a sheet but sets no view listener and does not show it. The caller adds the
        // listener and calls show(), as inviteFriendsSharePoster expects.
        if (!AppUtils.checkActivityValid(base)) {
            return new BottomDialog();
        }
        BottomDialog bottomDialog = BottomDialog.create(base.getSupportFragmentManager());
        bottomDialog.setLayoutRes(fragmentLayout);
        bottomDialog.setDimAmount(0.5f);
        bottomDialog.setCancelable(cancelable);
        bottomDialog.setCancelOutside(cancelable);
        return bottomDialog;
    }

    /**
     * 照片选择
     */
    public static SelectDialog showDialogPic(SelectDialog.SelectDialogListener listener, Activity base) {
        // The list order is the order in which SelectDialog shows the two options to the listener.
        List<String> strings = new ArrayList<>();
        strings.add("拍照上传");
        strings.add("从相册选择");
        SelectDialog dialog = new SelectDialog(base, R.style.transparentFrameWindowStyle, listener, strings);
        // Showing is skipped while the activity is finishing, but the dialog is still returned.
        if (!base.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 给的Dialog
     */
    public static void showDialogPro(final Activity base, String title, String str, String cancel, String sure, View.OnClickListener listener) {
        // str is loaded as HTML into a web view, so callers pass markup rather than plain text.
        View view = View.inflate(base, R.layout.dialog_pro, null);
        TextView tv_title = view.findViewById(R.id.title);
        LollipopFixedWebView web = view.findViewById(R.id.web);
        TextView cancelT = view.findViewById(R.id.cancel);
        TextView sureT = view.findViewById(R.id.sure);
        tv_title.setText(title);
        // Putting utf-8 in the mime type keeps non-ASCII text readable when loadData renders it.
        web.loadData(str, "text/html;charset=utf-8", "utf-8");
        cancelT.setText(cancel);
        sureT.setText(sure);
        // Non-cancelable, so the user can leave only through one of the two buttons.
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The window is a fixed 314 x 448 pt, converted to pixels by AdaptScreenUtils.
            attributes.width = AdaptScreenUtils.pt2Px(314);
            attributes.height = AdaptScreenUtils.pt2Px(448);
            window.setAttributes(attributes);
        }
        // Both buttons dismiss first and then pass the clicked view to the same listener. Callers
        // tell cancel from confirm by that view's id.
        cancelT.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick(v);
        });
        sureT.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick(v);
        });
    }

    /**
     * 给的Dialog
     */
    public static Dialog showDialogUpdate(Context context,String content) {
        // Builds the dialog but does not show it. The caller calls show() and wires any buttons
        // the layout has beyond tv_msg.
        final View view = View.inflate(context, R.layout.custom_dialog_one_layout, null);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        tv_msg.setText(content);
        Dialog dialog = new Dialog(context,R.style.MyBaseDialog);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 限购提示
     */
    public static Dialog showGoodsCheck(Context context, String title, String content) {
        final View view = View.inflate(context, R.layout.dialog_goods_tip, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_ok = view.findViewById(R.id.tv_ok);

        tv_title.setText(title);
        tv_msg.setText(content);
        final Dialog dialog = new Dialog(context,R.style.MyBaseDialog);
        dialog.setContentView(view);
        // The OK button only dismisses, so nothing is reported back to the caller.
        tv_ok.setOnClickListener(v->dialog.dismiss());
        dialog.show();
        return dialog;
    }


    /**
     * 拨打电话的Dialog
     */
    public static AlertDialog showDialogContact(Activity base, final ContactInfoBean bean, final DialogContactInterface dci) {
        View view = View.inflate(base, R.layout.dialog_contact, null);
        // A null bean returns null before any view is wired, so callers must check the result.
        if (bean ==null)
            return null;
        ImageView iv_code = view.findViewById(R.id.iv_code);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_call = view.findViewById(R.id.tv_call);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        LinearLayout empty_layout = view.findViewById(R.id.ll_empty);
        // With a QR image url, the image and the save button appear. Without one, a placeholder
        // layout shows and saving is hidden.
        if(bean.contact_qrcode!=null&&!TextUtils.isEmpty(bean.contact_qrcode)){
            iv_code.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
            GlideUtils.loadImage(iv_code,bean.contact_qrcode);
            tv_save.setVisibility(View.VISIBLE);
        }else {
            iv_code.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
            tv_save.setVisibility(View.GONE);
        }

        // Non-cancelable, so the close icon is the only way out.
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is fixed at 281 pt, and the height follows the content.
            attributes.width = AdaptScreenUtils.pt2Px(281);
            window.setAttributes(attributes);
        }

        tv_save.setOnClickListener(v -> {
            if (dci != null) {
                // Saving snapshots the ImageView through its drawing cache. createBitmap copies
                // the cached bitmap so the copy survives setDrawingCacheEnabled(false), which
                // frees the cache.
                iv_code.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(iv_code.getDrawingCache());
                iv_code.setDrawingCacheEnabled(false);
                dci.save(bitmap);
            }
        });
        // Dialing is left to the callback, which receives contact_phone as stored in the bean.
        tv_call.setOnClickListener(v -> {
            if (dci != null) {
                dci.call(bean.contact_phone);
            }
        });
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        return dialog;
    }


    /**
     * 省钱购 加购
     */
    public static void showDialogSpe(final AppCompatActivity base, final GoodsDetailBean bean, final String s, final String item, int store_count, List<String> lists, List<String> mNames, int num, String mItemId, String spread_price, final DialogSpecInterface dsi) {
        // The shared counters are seeded inside the view listener, so they take effect when the
        // layout binds, not when this method returns. Quantity then changes by typing, by the +/-
        // buttons or by a spec choice. Each path writes the static fields and reports through dsi.
        bottomDialog = showBottomDialog(base, R.layout.dialog_zhandang, true, v -> {
            if (bean == null) return;
            // These static writes replace any state left by an earlier picker, and every handler
            // below reads them back.
            DialogClass.mNum = num;
            DialogClass.mItemId = mItemId;
            sStoreCount = store_count;
            // The purchase limit comes from the bean, so the watcher, the plus button and
            // decreaseNum all clamp against the goods' own limit.
            limit_num = bean.getGoodsLimit();
            ImageView iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(c -> bottomDialog.dismiss());
            ImageView iv_img = v.findViewById(R.id.iv_img);
            GlideUtils.loadImage(iv_img, bean.getOriginal_img());

            TextView tv_price = v.findViewById(R.id.tv_price);
            tv_price.setText(s == null ? bean.getShop_price() : s);
            TextView tv_spe = v.findViewById(R.id.tv_spe);
            tv_spe.setText("已选择：" + (item == null ? "" : item));
            TextView tv_purchase_limits = v.findViewById(R.id.tv_purchase_limits);
            // A limit of 0 hides the label. Any other value replaces '*' in the template, so 3
            // gives 限购3件.
            if (limit_num == 0) {
                tv_purchase_limits.setVisibility(View.GONE);
            } else {
                tv_purchase_limits.setText("限购*件".replace("*", limit_num + ""));
            }
            TextView tv_store = v.findViewById(R.id.tv_store);
            tv_store.setVisibility(View.VISIBLE);
            tv_store.setText("剩余库存：" + sStoreCount);
            ImageView iv_jian = v.findViewById(R.id.iv_jian);
            ImageView iv_jia = v.findViewById(R.id.iv_jia);
            FrameLayout fl_car = v.findViewById(R.id.fl_add);
            FrameLayout fl_buy = v.findViewById(R.id.fl_buy);
            RecyclerView rv_spe = v.findViewById(R.id.rv_spe);
            rv_spe.setVisibility(View.GONE);
            EditText tv_num = v.findViewById(R.id.tv_num);
            // The count is set before the watcher is attached, so the seeded value is not
            // validated.
            tv_num.setText(String.valueOf(mNum));

            // Checks each typed count. "0" becomes "1", and an empty field sets mFlashNum to 0.
            // With no stock or no limit nothing is checked. Otherwise the smaller of stock and
            // limit caps the value: stock 2 and limit 3 turn a typed 4 into 2, and stock 5 and
            // limit 3 turn 7 into 3, each with a toast.
            tv_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    String string = s.toString();
                    if (string.equals("0")) {
                        // setText re-enters this watcher with "1", which then passes the later
                        // checks.
                        tv_num.setText("1");
                        tv_num.setSelection(1);
                    } else if (string.equals("")){
                        mFlashNum = 0;
                    } else if (sStoreCount == 0) {
                        return;
                    } else if (limit_num == 0) {
                        return;
                    } else {
                        // Removing a leading zero edits the Editable, which fires this watcher
                        // again with the shorter text. string still holds "03", which
                        // Integer.valueOf reads as 3.
                        if (s.length() > 0 && s.toString().startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                        // When stock is the tighter bound, the toast and the reset name the stock.
                        // Otherwise they name the limit.
                        if (sStoreCount <= limit_num) {
                            if (Integer.valueOf(string) > sStoreCount) {
                                ToastUtils.show("当前商品库存为：" + sStoreCount);
                                tv_num.setText(sStoreCount + "");
                                tv_num.setSelection((sStoreCount + "").length());
                            } else {
                                mFlashNum = Integer.valueOf(string);
                            }
                        } else {
                            if (Integer.valueOf(string) > limit_num) {
                                ToastUtils.show("当前商品限购为：" + limit_num);
                                tv_num.setText(limit_num + "");
                                tv_num.setSelection((limit_num + "").length());

                            } else {
                                mFlashNum = Integer.valueOf(string);
                            }
                        }
                    }
                }
            });

            // With a limit of exactly 1 the count can never change, so both buttons are disabled
            // and drawn inactive.
            if (limit_num == 1) {
                iv_jia.setEnabled(false);
                iv_jian.setEnabled(false);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            } else {
                iv_jia.setEnabled(true);
                iv_jian.setEnabled(true);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }

            // The minus click is handled by a SpecClickListener11 built with the same views and
            // callback.
            iv_jian.setOnClickListener(new SpecClickListener11(iv_jian, base, iv_jia, tv_num, dsi));
            // Plus does nothing when the count equals stock or there is no stock. If the next step
            // would reach a nonzero limit, the count is pinned to the limit. Otherwise it grows by
            // one. Limit 3 and count 2 give 3. Limit 0, count 4 and stock 9 give 5.
            iv_jia.setOnClickListener(view -> {
                if (mNum != sStoreCount && sStoreCount != 0) {
                    if (mNum >= limit_num - 1 && limit_num != 0) {
                        mNum = limit_num;
                        if (mNum > 1) {
                            iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                            iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                        }
                    } else {
                        mNum++;
                        iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                    }
                    // setText runs the watcher before dsi.num parses the field, so the reported
                    // number is the text as the watcher left it.
                    tv_num.setText(String.valueOf(mNum));
                    tv_num.setSelection(String.valueOf(mNum).length());
                    if (dsi != null) {
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));
                    }
                }
            });
            TextView tv_add_car = v.findViewById(R.id.tv_add_car);
            TextView tv_buy_now = v.findViewById(R.id.tv_buy_now);
            TextView tv_spread1 = v.findViewById(R.id.tv_spread1);
            TextView tv_spread2 = v.findViewById(R.id.tv_spread2);
            TextView tv_spread = v.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = v.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = v.findViewById(R.id.ll_spread2);

            // tv_spread shows the bean's savings with a 省 prefix, while the two strips show the
            // spread_price argument.
            tv_spread.setText("省" + bean.getSpread_price());
            tv_spread1.setText(spread_price);
            tv_spread2.setText(spread_price);
            // Sellers (getSeller() == 1) see both button labels and no savings strip. Everyone
            // else sees add-to-cart plus the second strip. The next block may override this.
            if (User.getSeller() == 1) {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.VISIBLE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.GONE);
            } else {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.GONE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.VISIBLE);
            }
            // Welfare goods, and live goods whose spread price is exactly "0.00", always get the
            // buy-now label and lose the second strip, whatever the seller flag.
            if (bean.getIs_welfare() == 1||(bean.is_live==1&&"0.00".equals(bean.getSpread_price()))) {
                tv_buy_now.setVisibility(View.VISIBLE);
                ll_spread2.setVisibility(View.GONE);
            }

            // Add needs a non-empty count and nonzero stock. It dismisses the shared sheet and
            // reports the parsed count with DialogClass.mItemId, which a spec choice may have
            // changed since the sheet opened.
            fl_car.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.addCar(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });
            // Buy uses the same checks as add, but reports through buyNow.
            fl_buy.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.buyNow(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });
            // Goods with spec attributes hand control to GoodsSpec, which shows the spec list and
            // decides when buy is enabled. Goods without specs enable buy on stock alone.
            final List<GoodsDetailBean.SpecAttrBean> spec_attr = bean.getSpec_attr();
            int size = spec_attr.size();
            if (spec_attr != null && size > 0) {
                GoodsSpec(base, bean, spec_attr, lists, mNames, rv_spe, fl_buy, fl_car, iv_jia, iv_img, iv_jian, tv_store, tv_num, tv_spe, tv_purchase_limits, tv_price, dsi, tv_spread1, tv_spread2);
            } else {
                // Without specs, buy is grey and inert at zero stock and uses the right-rounded
                // theme drawable otherwise.
                fl_buy.setBackgroundResource(sStoreCount == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                fl_buy.setClickable(sStoreCount != 0);
            }
            // The price is written again at the end because GoodsSpec may have put a min-max range
            // in tv_price. This line replaces it with s, or with the shop price when s is null.
            tv_price.setText(s == null ? bean.getShop_price() : s);

        });
    }

    /**
     * Lowers mNum by one, never below 1, and picks drawables. Above 1 both buttons look active
     * unless the limit is 1. Reaching 1 makes minus inactive: 3 becomes 2 with active icons, then
     * 2 becomes 1 and minus turns grey. The new count is reported through dsi.
     */
    static void decreaseNum(ImageView iv_jian, AppCompatActivity base, ImageView iv_jia, EditText tv_num, DialogSpecInterface dsi, View view) {
        mNum--;
        // Pressing minus at 1 takes mNum to 0 for a moment and then resets it to 1, leaving the
        // drawables unchanged.
        if (mNum < 1) {
            mNum = 1;
        } else if (mNum > 1) {
            if (limit_num != 1) {
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
            } else {
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }
        } else {
            iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
        }
        // The text is updated before reporting, so dsi.num parses what the field shows.
        tv_num.setText(String.valueOf(mNum));
        tv_num.setSelection(String.valueOf(mNum).length());
        if (dsi != null) {
            //就是要把购买的数量  规格 传递出去
            dsi.num(Integer.valueOf(tv_num.getText().toString()));
        }
    }

    /**
     * 省钱购 福利专区 加购
     */
    public static void showDialogFreeSpe(final AppCompatActivity base, final GoodsDetailBean bean, final String s, final String item, int store_count, List<String> lists, List<String> mNames, int num, String mItemId, String spread_price, final DialogSpecInterface dsi) {
        // Same flow as showDialogSpe on the free-zone layout. Differences: the limit label is
        // always hidden, both button labels always show, and spec goods go to GoodsFreeSpec with
        // its fully rounded drawables.
        bottomDialog = showBottomDialog(base, R.layout.dialog_zhandang_free, true, v -> {
            if (bean == null) return;
            DialogClass.mNum = num;
            DialogClass.mItemId = mItemId;
            sStoreCount = store_count;
            limit_num = bean.getGoodsLimit();
            ImageView iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(c -> bottomDialog.dismiss());
            ImageView iv_img = v.findViewById(R.id.iv_img);
            GlideUtils.loadImage(iv_img, bean.getOriginal_img());
            TextView tv_price = v.findViewById(R.id.tv_price);
            tv_price.setText(s == null ? bean.getShop_price() : s);
            TextView tv_spe = v.findViewById(R.id.tv_spe);
            tv_spe.setText("已选择：" + (item == null ? "" : item));
            TextView tv_purchase_limits = v.findViewById(R.id.tv_purchase_limits);
            // The label is hidden even though limit_num is still read from the bean and enforced
            // by the watcher and the plus button.
            tv_purchase_limits.setVisibility(View.GONE);
            TextView tv_store = v.findViewById(R.id.tv_store);
            tv_store.setVisibility(View.VISIBLE);
            tv_store.setText("剩余库存：" + sStoreCount);
            ImageView iv_jian = v.findViewById(R.id.iv_jian);
            ImageView iv_jia = v.findViewById(R.id.iv_jia);
            FrameLayout fl_car = v.findViewById(R.id.fl_add);
            FrameLayout fl_buy = v.findViewById(R.id.fl_buy);
            RecyclerView rv_spe = v.findViewById(R.id.rv_spe);
            rv_spe.setVisibility(View.GONE);

            EditText tv_num = v.findViewById(R.id.tv_num);
            // Seeded before the watcher is attached, as in showDialogSpe.
            tv_num.setText(String.valueOf(mNum));

            // Same checks as the showDialogSpe watcher: "0" becomes "1", and values above the
            // smaller of stock and limit are reset to it with a toast.
            tv_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    String string = s.toString();
                    if (string.equals("0")) {
                        tv_num.setText("1");
                        tv_num.setSelection(1);
                    } else if (string.equals("")){
                        mFlashNum = 0;
                    } else if (sStoreCount == 0) {
                        return;
                    } else if (limit_num == 0) {
                        return;
                    } else {
                        if (s.length() > 0 && s.toString().startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                        if (sStoreCount <= limit_num) {
                            if (Integer.valueOf(string) > sStoreCount) {
                                ToastUtils.show("当前商品库存为：" + sStoreCount);
                                tv_num.setText(sStoreCount + "");
                                tv_num.setSelection((sStoreCount + "").length());
                            } else {
                                mFlashNum = Integer.valueOf(string);
                            }
                        } else {
                            if (Integer.valueOf(string) > limit_num) {
                                ToastUtils.show("当前商品限购为：" + limit_num);
                                tv_num.setText(limit_num + "");
                                tv_num.setSelection((limit_num + "").length());

                            } else {
                                mFlashNum = Integer.valueOf(string);
                            }
                        }
                    }
                }
            });

            // A limit of 1 freezes the count, so both buttons are disabled.
            if (limit_num == 1) {
                iv_jia.setEnabled(false);
                iv_jian.setEnabled(false);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            } else {
                iv_jia.setEnabled(true);
                iv_jian.setEnabled(true);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }

            // The minus click is handled by a SpecClickListener17 built with these views.
            iv_jian.setOnClickListener(new SpecClickListener17(iv_jian, base, iv_jia, tv_num, dsi));
            // Plus follows the same pinning rule as showDialogSpe: count 4 with limit 5 becomes 5,
            // and a limit of 0 adds one up to stock.
            iv_jia.setOnClickListener(view -> {
                if (mNum != sStoreCount && sStoreCount != 0) {
                    if (mNum >= limit_num - 1 && limit_num != 0) {
                        mNum = limit_num;
                        if (mNum > 1) {
                            iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                            iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                        }
                    } else {
                        mNum++;
                        iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                    }
                    tv_num.setText(String.valueOf(mNum));
                    tv_num.setSelection(String.valueOf(mNum).length());
                    if (dsi != null) {
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));
                    }
                }
            });
            TextView tv_add_car = v.findViewById(R.id.tv_add_car);
            TextView tv_buy_now = v.findViewById(R.id.tv_buy_now);
            TextView tv_spread1 = v.findViewById(R.id.tv_spread1);
            TextView tv_spread2 = v.findViewById(R.id.tv_spread2);
            TextView tv_spread = v.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = v.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = v.findViewById(R.id.ll_spread2);

            tv_spread.setText("省" + bean.getSpread_price());
            tv_spread1.setText(spread_price);
            tv_spread2.setText(spread_price);
            // No seller check here: add and buy labels always show and both savings strips stay
            // hidden.
            tv_add_car.setVisibility(View.VISIBLE);
            tv_buy_now.setVisibility(View.VISIBLE);
            ll_spread.setVisibility(View.GONE);
            ll_spread2.setVisibility(View.GONE);


            // Add and buy require a count and stock, close the shared sheet, and report
            // DialogClass.mItemId.
            fl_car.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.addCar(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });
            fl_buy.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.buyNow(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });
            // Spec goods go to GoodsFreeSpec, which takes over enabling of buy and add.
            final List<GoodsDetailBean.SpecAttrBean> spec_attr = bean.getSpec_attr();
            int size = spec_attr.size();
            if (spec_attr != null && size > 0) {
                GoodsFreeSpec(base, bean, spec_attr, lists, mNames, rv_spe, fl_buy, fl_car, iv_jia, iv_img, iv_jian, tv_store, tv_num, tv_spe, tv_purchase_limits, tv_price, dsi, tv_spread1, tv_spread2);
            } else {
                // Spec-less goods get a grey, inert buy button when out of stock and a
                // theme-coloured one otherwise.
                fl_buy.setBackgroundResource(sStoreCount == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                fl_buy.setClickable(sStoreCount != 0);
            }
            // Written last so it replaces any range GoodsFreeSpec wrote.
            tv_price.setText(s == null ? bean.getShop_price() : s);

        });
    }

    /**
     * Same rules as decreaseNum, kept for the free-zone picker. Count 2 with limit 1 drops to 1
     * and turns minus inactive, and count 1 stays 1.
     */
    static void decreaseNumFree(ImageView iv_jian, AppCompatActivity base, ImageView iv_jia, EditText tv_num, DialogSpecInterface dsi, View view) {
        mNum--;
        if (mNum < 1) {
            mNum = 1;
        } else if (mNum > 1) {
            if (limit_num != 1) {
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
            } else {
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }
        } else {
            iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
        }
        // The displayed and reported counts always equal the clamped mNum.
        tv_num.setText(String.valueOf(mNum));
        tv_num.setSelection(String.valueOf(mNum).length());
        if (dsi != null) {
            //就是要把购买的数量  规格 传递出去
            dsi.num(Integer.valueOf(tv_num.getText().toString()));
        }
    }

    /**
     * 巧拼福利 加购
     */
    public static void showDialogSale(final AppCompatActivity base, final FlashSaleDetailsBean bean,final String s, final String item, int store_count, List<String> lists, List<String> mNames, int num, String mItemId, int limit_num, final DialogSpecInterface dsi, String spread_price) {
        // Picker for flash-sale detail goods. The limit comes from the argument and is copied into
        // the static limit_num, so the spec handler and the buttons read it. The count field is
        // disabled, and buy is hidden while the sale has not started.
        bottomDialog = showBottomDialog(base, R.layout.dialog_lazy_welfare, true, v -> {
            if (bean == null) return;
            DialogClass.mNum = num;
            DialogClass.mItemId = mItemId;
            sStoreCount = store_count;
            // The qualified name is needed because the limit_num parameter hides the static field
            // inside this method.
            DialogClass.limit_num = limit_num;
            ImageView iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(c -> bottomDialog.dismiss());
            ImageView iv_img = v.findViewById(R.id.iv_img);
            GlideUtils.loadImage(iv_img, bean.getOriginal_img());

            TextView tv_price = v.findViewById(R.id.tv_price);
            // Unlike the GoodsDetailBean pickers, an empty s also falls back to the bean price,
            // not only a null one.
            tv_price.setText(TextUtils.isEmpty(s) ? bean.price : s);
            TextView tv_spe = v.findViewById(R.id.tv_spe);
            tv_spe.setText("已选择：" + (item == null ? "" : item));
            TextView tv_purchase_limits = v.findViewById(R.id.tv_purchase_limits);
            if (DialogClass.limit_num == 0) {
                tv_purchase_limits.setVisibility(View.GONE);
            } else {
                tv_purchase_limits.setText("限购*件".replace("*", DialogClass.limit_num + ""));
            }


            TextView tv_store = v.findViewById(R.id.tv_store);
            // INVISIBLE rather than GONE keeps the label's space in the layout while hiding the
            // show_store text.
            tv_store.setVisibility(View.INVISIBLE);
            tv_store.setText("限量：" + bean.show_store);

            ImageView iv_jian = v.findViewById(R.id.iv_jian);
            ImageView iv_jia = v.findViewById(R.id.iv_jia);
            FrameLayout fl_add = v.findViewById(R.id.fl_add);
            FrameLayout fl_buy = v.findViewById(R.id.fl_buy);
            RecyclerView rv_spe = v.findViewById(R.id.rv_spe);
            rv_spe.setVisibility(View.GONE);

            EditText tv_num = v.findViewById(R.id.tv_num);
            tv_num.setText(String.valueOf(mNum));
            // Typing is turned off, so no watcher is attached and the count changes only through
            // +/- or a spec choice.
            tv_num.setEnabled(false);
            TextView tv_add_car = v.findViewById(R.id.tv_add_car);
            TextView tv_buy_now = v.findViewById(R.id.tv_buy_now);
            TextView tv_spread1 = v.findViewById(R.id.tv_spread1);
            TextView tv_spread2 = v.findViewById(R.id.tv_spread2);
            TextView tv_spread = v.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = v.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = v.findViewById(R.id.ll_spread2);

            tv_spread.setText("省" + bean.getSpread_price());
            tv_spread1.setText(spread_price);
            tv_spread2.setText(spread_price);
            if (User.getSeller() == 1) {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.VISIBLE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.GONE);
            } else {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.GONE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.VISIBLE);
            }

            // Before start_time, compared with the server clock App.ServerCurrentTime, buy is
            // hidden and add gets the fully rounded background because it stands alone.
            if (bean.start_time > App.ServerCurrentTime) {
                fl_buy.setVisibility(View.GONE);
                fl_add.setBackgroundResource(R.drawable.bg_round_20r);
            }

            // Add and buy keep the same checks as the other pickers and report
            // DialogClass.mItemId.
            fl_add.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.addCar(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });
            fl_buy.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.buyNow(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });


            // A limit of 1 freezes both buttons in their inactive look.
            if (DialogClass.limit_num == 1) {
                iv_jia.setEnabled(false);
                iv_jian.setEnabled(false);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            } else {
                iv_jia.setEnabled(true);
                iv_jian.setEnabled(true);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }

            // Inline copy of decreaseNum that reads DialogClass.limit_num explicitly, because the
            // parameter hides the field here.
            iv_jian.setOnClickListener(view -> {
                mNum--;
                if (mNum < 1) {
                    mNum = 1;
                } else if (mNum > 1) {
                    if (DialogClass.limit_num != 1) {
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                        iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                    } else {
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
                    }
                } else {
                    iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
                }
                tv_num.setText(String.valueOf(mNum));
                tv_num.setSelection(String.valueOf(mNum).length());
                if (dsi != null) {
                    //就是要把购买的数量  规格 传递出去
                    dsi.num(Integer.valueOf(tv_num.getText().toString()));
                }
            });
            // Plus pins the count to the static limit once the next step reaches it. Limit 2 and
            // count 1 give 2.
            iv_jia.setOnClickListener(view -> {
                if (mNum != sStoreCount && sStoreCount != 0) {
                    if (mNum >= DialogClass.limit_num - 1 && DialogClass.limit_num != 0) {
                        mNum = DialogClass.limit_num;
                        if (mNum > 1) {
                            iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                            iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                        }
                    } else {
                        mNum++;
                        iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                    }
                    tv_num.setText(String.valueOf(mNum));
                    tv_num.setSelection(String.valueOf(mNum).length());
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));

                    }
                }
            });
            // Spec goods go to GoodsSpecSale, which also reloads limit_num from the matched entry.
            final List<GoodsDetailBean.SpecAttrBean> spec_attr = bean.getSpec_attr();
            int size = spec_attr.size();
            if (spec_attr != null && size > 0) {
                GoodsSpecSale(base, bean, spec_attr, lists, mNames, rv_spe, fl_buy, fl_add, iv_jia, iv_img, iv_jian, tv_store, tv_num, tv_spe, tv_purchase_limits, tv_price, dsi, tv_spread1, tv_spread2);
            } else {
                fl_buy.setBackgroundResource(sStoreCount == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                fl_buy.setClickable(sStoreCount != 0);
            }
            // Written last so it replaces any range GoodsSpecSale set.
            tv_price.setText(TextUtils.isEmpty(s) ? bean.price : s);

        });
    }

    /**
     * 惠购省钱
     */
    public static void showDialogLazy(final AppCompatActivity base, final GoodsDetailBean bean, final String s, final String item, int store_count, List<String> lists, List<String> mNames, int num, String mItemId, String spread_price, final DialogSpecInterface dsi) {
        // Same layout as showDialogSale, but for GoodsDetailBean. The limit is read from
        // bean.getGoodsLimit() each time and the static limit_num is left as it was, so these
        // buttons and GoodsSpec may use different limits.
        bottomDialog = showBottomDialog(base, R.layout.dialog_lazy_welfare, true, v -> {
            if (bean == null) return;
            DialogClass.mNum = num;
            DialogClass.mItemId = mItemId;
            sStoreCount = store_count;
            ImageView iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(c -> bottomDialog.dismiss());
            ImageView iv_img = v.findViewById(R.id.iv_img);
            GlideUtils.loadImage(iv_img, bean.getOriginal_img());

            TextView tv_price = v.findViewById(R.id.tv_price);
            tv_price.setText(s == null ? bean.getShop_price() : s);
            TextView tv_spe = v.findViewById(R.id.tv_spe);
            tv_spe.setText("已选择：" + (item == null ? "" : item));
            TextView tv_purchase_limits = v.findViewById(R.id.tv_purchase_limits);
            // A limit of 0 hides the label, and otherwise '*' becomes the limit.
            if (bean.getGoodsLimit() == 0) {
                tv_purchase_limits.setVisibility(View.GONE);
            } else {
                tv_purchase_limits.setText("限购*件".replace("*", bean.getGoodsLimit() + ""));
            }


            TextView tv_store = v.findViewById(R.id.tv_store);
            tv_store.setVisibility(View.VISIBLE);
            tv_store.setText("剩余库存：" + sStoreCount);
            ImageView iv_jian = v.findViewById(R.id.iv_jian);
            ImageView iv_jia = v.findViewById(R.id.iv_jia);
            FrameLayout fl_car = v.findViewById(R.id.fl_add);
            FrameLayout fl_buy = v.findViewById(R.id.fl_buy);
            RecyclerView rv_spe = v.findViewById(R.id.rv_spe);
            rv_spe.setVisibility(View.GONE);
            EditText tv_num = v.findViewById(R.id.tv_num);
            tv_num.setText(String.valueOf(mNum));
            // Typing is disabled, so only +/- and spec choices change the count.
            tv_num.setEnabled(false);
            TextView tv_add_car = v.findViewById(R.id.tv_add_car);
            TextView tv_buy_now = v.findViewById(R.id.tv_buy_now);
            TextView tv_spread1 = v.findViewById(R.id.tv_spread1);
            TextView tv_spread2 = v.findViewById(R.id.tv_spread2);
            TextView tv_spread = v.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = v.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = v.findViewById(R.id.ll_spread2);

            tv_spread.setText("省" + bean.getSpread_price());
            tv_spread1.setText(spread_price);
            tv_spread2.setText(spread_price);
            // Same seller split as showDialogSpe: sellers see both labels, others see add-to-cart
            // and the second savings strip.
            if (User.getSeller() == 1) {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.VISIBLE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.GONE);
            } else {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.GONE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.VISIBLE);
            }

            // Add and buy require a count and nonzero stock, close the shared sheet, and report
            // DialogClass.mItemId.
            fl_car.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.addCar(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });
            fl_buy.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.buyNow(Integer.valueOf(tv_num.getText().toString()), DialogClass.mItemId);
                    }
                }
            });


            // A goods limit of 1 freezes both buttons.
            if (bean.getGoodsLimit() == 1) {
                iv_jia.setEnabled(false);
                iv_jian.setEnabled(false);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            } else {
                iv_jia.setEnabled(true);
                iv_jian.setEnabled(true);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }

            // Minus floors at 1 and picks drawables from the bean's limit, not from the static
            // field.
            iv_jian.setOnClickListener(view -> {
                mNum--;
                if (mNum < 1) {
                    mNum = 1;
                } else if (mNum > 1) {
                    if (bean.getGoodsLimit() != 1) {
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                        iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                    } else {
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
                    }
                } else {
                    iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
                }
                tv_num.setText(String.valueOf(mNum));
                tv_num.setSelection(String.valueOf(mNum).length());
                if (dsi != null) {
                    //就是要把购买的数量  规格 传递出去
                    dsi.num(Integer.valueOf(tv_num.getText().toString()));
                }
            });
            iv_jia.setOnClickListener(view -> {
                if (mNum != sStoreCount && sStoreCount != 0) {
                    // The count is pinned at the bean's limit once the next step would reach it.
                    // Count 4 with limit 5 becomes 5, and a limit of 0 allows growth up to stock.
                    if (mNum >= bean.getGoodsLimit() - 1 && bean.getGoodsLimit() != 0) {
                        mNum = bean.getGoodsLimit();
                        if (mNum > 1) {
                            iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                            iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                        }
                    } else {
                        mNum++;
                        iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                        iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_minus));
                    }
                    tv_num.setText(String.valueOf(mNum));
                    tv_num.setSelection(String.valueOf(mNum).length());
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));

                    }
                }
            });
            // Spec goods reuse GoodsSpec, the same handler as showDialogSpe.
            final List<GoodsDetailBean.SpecAttrBean> spec_attr = bean.getSpec_attr();
            int size = spec_attr.size();
            if (spec_attr != null && size > 0) {
                GoodsSpec(base, bean, spec_attr, lists, mNames, rv_spe, fl_buy, fl_car, iv_jia, iv_img, iv_jian, tv_store, tv_num, tv_spe, tv_purchase_limits, tv_price, dsi, tv_spread1, tv_spread2);
            } else {
                fl_buy.setBackgroundResource(sStoreCount == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                fl_buy.setClickable(sStoreCount != 0);
            }
            // Written last so it replaces any range GoodsSpec set.
            tv_price.setText(s == null ? bean.getShop_price() : s);

        });
    }


    /**
     * 惠购and巧拼 加购
     */
    public static void showDialogFlashSpe(final AppCompatActivity base, final FlashGoodsDetailsBean bean, final String s, final String item, int store_count, List<String> lists, List<String> mNames, int num, String mItemId, String spread_price, final int limit_num, final DialogSpecInterface dsi) {
        // Flash picker. It uses mFlashNum and mFlashItemId, so the counters of the other pickers
        // stay untouched. The add button is hidden, the limit label always shows the limit
        // argument, and spec goods go to FlashGoodsSpec.
        bottomDialog = showBottomDialog(base, R.layout.dialog_zhandang, true, v -> {
            if (bean == null) return;
            // Only the flash counters and the stock are reseeded here. The static limit_num keeps
            // whatever an earlier picker or spec choice left.
            DialogClass.mFlashNum = num;
            DialogClass.mFlashItemId = mItemId;
            sStoreCount = store_count;
            ImageView iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(c -> bottomDialog.dismiss());
            ImageView iv_img = v.findViewById(R.id.iv_img);
            // original_img is read as a field, since FlashGoodsDetailsBean exposes fields
            // directly.
            GlideUtils.loadImage(iv_img, bean.original_img);

            TextView tv_price = v.findViewById(R.id.tv_price);

            TextView tv_spe = v.findViewById(R.id.tv_spe);
            tv_spe.setText("已选择：" + (item == null ? "" : item));
            TextView tv_purchase_limits = v.findViewById(R.id.tv_purchase_limits);
            // The label always shows, even for a limit of 0.
            tv_purchase_limits.setText("限购*件".replace("*", limit_num + ""));

            TextView tv_store = v.findViewById(R.id.tv_store);
            // Stock is hidden here but still written, so the spec handler can update it.
            tv_store.setVisibility(View.INVISIBLE);
            tv_store.setText("剩余库存：" + sStoreCount);
            ImageView iv_jia = v.findViewById(R.id.iv_jia);
            ImageView iv_jian = v.findViewById(R.id.iv_jian);

            FrameLayout fl_buy = v.findViewById(R.id.fl_buy);
            RecyclerView rv_spe = v.findViewById(R.id.rv_spe);
            rv_spe.setVisibility(View.GONE);
            EditText tv_num = v.findViewById(R.id.tv_num);
            tv_num.setText(DialogClass.mFlashNum + "");

            // Same checks as the other watchers, but the caps use the static
            // DialogClass.limit_num, not the limit_num parameter.
            tv_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    String string = s.toString();
                    if (string.equals("0")) {
                        tv_num.setText("1");
                        tv_num.setSelection(1);
                    } else if (string.equals("")){
                        mFlashNum = 0;
                    } else if (sStoreCount == 0) {
                        return;
                    } else if (DialogClass.limit_num == 0) {
                        return;
                    } else {
                        if (s.length() > 0 && s.toString().startsWith("0")) {
                            s.replace(0, 1, "");
                        }
                        // With stock 4 and a static limit of 10, a typed 6 becomes 4. With stock
                        // 10 and limit 3, it becomes 3.
                        if (sStoreCount <= DialogClass.limit_num) {
                            if (Integer.valueOf(string) > sStoreCount) {
                                ToastUtils.show("当前商品库存为：" + sStoreCount);
                                tv_num.setText(sStoreCount + "");
                                tv_num.setSelection((sStoreCount + "").length());
                            } else {
                                mFlashNum = Integer.valueOf(string);
                            }
                        } else {
                            if (Integer.valueOf(string) > DialogClass.limit_num) {
                                ToastUtils.show("当前商品限购为：" + DialogClass.limit_num);
                                tv_num.setText(DialogClass.limit_num + "");
                                tv_num.setSelection((DialogClass.limit_num + "").length());

                            } else {
                                mFlashNum = Integer.valueOf(string);
                            }
                        }
                    }
                }
            });


            // Minus lowers mFlashNum, floored at 1, and changes no drawables.
            iv_jian.setOnClickListener(view -> {
                mFlashNum--;
                if (mFlashNum < 1) {
                    mFlashNum = 1;
                }
                tv_num.setText(String.valueOf(mFlashNum));
                tv_num.setSelection(String.valueOf(mFlashNum).length());
                if (dsi != null) {
                    //就是要把购买的数量  规格 传递出去
                    dsi.num(Integer.valueOf(tv_num.getText().toString()));
                }
            });
            iv_jia.setOnClickListener(view -> {

                // Plus needs stock, a count below stock, and a nonzero buy_limit not yet reached.
                // With buy_limit 2 the count goes from 1 to 2 and then stops.
                if (mFlashNum != sStoreCount && sStoreCount != 0 && mFlashNum != bean.buy_limit && bean.buy_limit != 0) {
                    mFlashNum++;
                    tv_num.setText(String.valueOf(mFlashNum));
                    tv_num.setSelection(String.valueOf(mFlashNum).length());
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));
                    }
                }
            });
            TextView tv_add_car = v.findViewById(R.id.tv_add_car);
            TextView tv_buy_now = v.findViewById(R.id.tv_buy_now);
            TextView tv_spread1 = v.findViewById(R.id.tv_spread1);
            TextView tv_spread2 = v.findViewById(R.id.tv_spread2);
            TextView tv_spread = v.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = v.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = v.findViewById(R.id.ll_spread2);
            FrameLayout fl_add = v.findViewById(R.id.fl_add);
            // Add-to-cart is hidden, leaving buy as the only action. Its handler below is still
            // wired.
            fl_add.setVisibility(View.GONE);

            tv_spread.setText("省" + bean.spread_price);
            tv_spread1.setText(spread_price);
            tv_spread2.setText(spread_price);


            // Non-sellers lose both labels and see both savings strips.
            if (User.getSeller() == 1) {
                tv_add_car.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.VISIBLE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.GONE);
            } else {
                tv_add_car.setVisibility(View.GONE);
                tv_buy_now.setVisibility(View.GONE);
                ll_spread.setVisibility(View.VISIBLE);
                ll_spread2.setVisibility(View.VISIBLE);
            }
            // Add would report mFlashItemId, the same id as buy.
            fl_add.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.addCar(Integer.valueOf(tv_num.getText().toString()), mFlashItemId);
                    }
                }
            });
            // Buy requires a count and nonzero stock, closes the shared sheet, and reports
            // mFlashItemId.
            fl_buy.setOnClickListener(c -> {
                if (TextUtils.isEmpty(tv_num.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                } else if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                } else {
                    bottomDialog.dismiss();
                    if (dsi != null) {
                        //就是要把购买的数量  规格 传递出去
                        dsi.buyNow(Integer.valueOf(tv_num.getText().toString()), mFlashItemId);
                    }
                }
            });
            final List<FlashGoodsDetailsBean.SpecAttr> spec_attr = bean.spec_attr;
            // The spec list is used only when present and non-empty. Otherwise buy depends on
            // stock and buy_limit.
            if (spec_attr != null && spec_attr.size() > 0) {
                FlashGoodsSpec(base, bean, spec_attr, lists, mNames, rv_spe, fl_buy, iv_jia, iv_img, iv_jian, tv_store, tv_num, tv_spe, tv_purchase_limits, tv_price, dsi, tv_spread1, tv_spread2);
            } else {
                // Without specs, buy is grey and inert when either stock or buy_limit is 0.
                fl_buy.setBackgroundResource(sStoreCount == 0 || bean.buy_limit == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                fl_buy.setClickable(!(sStoreCount == 0 || bean.buy_limit == 0));
            }
            // Set last so it replaces any range FlashGoodsSpec wrote.
            tv_price.setText(s == null ? bean.price : s);

        });
    }


    /**
     * 显示分享弹窗
     *
     * @param base
     * @param shareInfoBean
     */
    public static void showShareDialog(AppCompatActivity base, ShareInfoBean shareInfoBean) {
        // The layout depends on share_text: when it is empty, dialog_share2 is used. Copy puts
        // share_text on the clipboard. The two WxShareUtils buttons pass 0 and 1 as the last
        // argument and close the sheet. The qq and poster buttons only close it.
        bottomDialog = showBottomDialog(base, TextUtils.isEmpty(shareInfoBean.share_text) ? R.layout.dialog_share2 : R.layout.dialog_share, true, view -> {
            if (shareInfoBean == null) return;
            TextView tv_text = view.findViewById(R.id.tv_text);
            tv_text.setText(shareInfoBean.share_text);
            TextView tv_copy_text = view.findViewById(R.id.tv_copy_text);

            tv_copy_text.setOnClickListener(p -> {
                // The clip label "Label" is only a description, and the pasted text is share_text.
                ClipboardManager cmb = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareInfoBean.share_text));
                ToastUtils.show("文案复制成功！");
            });


            TextView tv_share_by_wx = view.findViewById(R.id.tv_share_by_wx);
            // The sheet is closed right after urlGlideBitmap is called.
            tv_share_by_wx.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 0);
                bottomDialog.dismiss();
            });
            TextView tv_share_by_wfriends = view.findViewById(R.id.tv_share_by_wfriends);
            tv_share_by_wfriends.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 1);
                bottomDialog.dismiss();
            });

            TextView tv_share_by_qq = view.findViewById(R.id.tv_share_by_qq);
            // These two buttons only close the sheet.
            tv_share_by_qq.setOnClickListener(p -> {
                bottomDialog.dismiss();
            });
            TextView tv_share_by_haibao = view.findViewById(R.id.tv_share_by_haibao);
            tv_share_by_haibao.setOnClickListener(p -> {
                bottomDialog.dismiss();
            });
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            // Cancel closes through the shared field, like every button here.
            tv_cancel.setOnClickListener(p -> bottomDialog.dismiss());
        });
    }


    /**
     * 显示分享弹窗
     *
     * @param base
     * @param shareInfoBean
     */
    public static void showShareDialog2(AppCompatActivity base, ShareInfoBean shareInfoBean) {
        // Always uses dialog_share2. Otherwise it behaves like showShareDialog.
        bottomDialog = showBottomDialog(base, R.layout.dialog_share2, true, view -> {
            if (shareInfoBean == null) return;
            TextView tv_text = view.findViewById(R.id.tv_text);
            tv_text.setText(shareInfoBean.share_text);
            TextView tv_copy_text = view.findViewById(R.id.tv_copy_text);
            tv_copy_text.setOnClickListener(p -> {
                ClipboardManager cmb = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareInfoBean.share_text));
                ToastUtils.show("文案复制成功！");
            });


            TextView tv_share_by_wx = view.findViewById(R.id.tv_share_by_wx);
            tv_share_by_wx.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 0);
                bottomDialog.dismiss();
            });
            TextView tv_share_by_wfriends = view.findViewById(R.id.tv_share_by_wfriends);
            tv_share_by_wfriends.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 1);
                bottomDialog.dismiss();
            });

            TextView tv_share_by_qq = view.findViewById(R.id.tv_share_by_qq);
            tv_share_by_qq.setOnClickListener(p -> {
                bottomDialog.dismiss();
            });
            TextView tv_share_by_haibao = view.findViewById(R.id.tv_share_by_haibao);
            tv_share_by_haibao.setOnClickListener(p -> {
                bottomDialog.dismiss();
            });
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(p -> bottomDialog.dismiss());
        });
    }


    /**
     * 海报分享弹窗
     * */
    public static void showSharePosterDialog(final AppCompatActivity base, final ShareBean data, List<SharePosterBean> list,int higth){
        // Poster sheet of fixed height higth. A ViewPager shows poster pages from
        // ShareViewPaperAdapter. When the pager is visible, sharing snapshots the current page.
        // When it is hidden, the topic link is shared instead.
        bottomDialog = showBottomDialog1(base, R.layout.dialog_special_share, true, higth, (v) -> {
            if (data == null) return;
            RelativeLayout parent = v.findViewById(R.id.rl_parent);
            // Tapping the root layout closes the sheet.
            parent.setOnClickListener(c->{
                bottomDialog.dismiss();
            });
            ViewPager viewPager = v.findViewById(R.id.viewpage);
            viewPager.setPageTransformer(false, new CustPagerTransformer(base));
            // A negative page margin of 300 px makes neighbouring pages overlap under
            // CustPagerTransformer.
            viewPager.setPageMargin(-300);
            // The adapter receives the pager's measured height at bind time, plus a click callback
            // that closes the sheet.
            ShareViewPaperAdapter sv = new ShareViewPaperAdapter(base, list, data, viewPager.getMeasuredHeight(), new ShareViewPaperAdapter.OnClitemItemListener() {
                @Override
                public void onClick() {
                    bottomDialog.dismiss();
                }
            });
            viewPager.setAdapter(sv);
            //分享到微信
            TextView tv_share_by_wx = v.findViewById(R.id.tv_share_by_wx);
            tv_share_by_wx.setOnClickListener(p -> {
                // A visible pager means a poster was generated. The current page's view is looked
                // up in sv.ViewMap by position and copied from its drawing cache into a bitmap.
                // Otherwise the topic's url, title, description and image are shared as a link.
                if (  viewPager.getVisibility()==View.VISIBLE) {
                    View view = sv.ViewMap.get(viewPager.getCurrentItem());
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    WxShareUtils.shareBmpPicture(base, Config.WX_APPID, bitmap, 0);
                }else {
                    WxShareUtils.urlGlideBitmap(base, Config.WX_APPID, data.topic.wx_share_url, data.topic.wx_share_title,data.topic.wx_share_desc, data.topic.wx_share_img, 0);
                }
                bottomDialog.dismiss();
            });
            //分享到微信朋友圈
            TextView tv_share_by_wfriends = v.findViewById(R.id.tv_share_by_wfriends);
            // Same choice as the button above, with 1 as the last argument instead of 0.
            tv_share_by_wfriends.setOnClickListener(p -> {
                if (viewPager.getVisibility()==View.VISIBLE) {
                    View view = sv.ViewMap.get(viewPager.getCurrentItem());
                   view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    WxShareUtils.shareBmpPicture(base, Config.WX_APPID, bitmap, 1);
                }else {
                    WxShareUtils.urlGlideBitmap(base, Config.WX_APPID, data.topic.wx_share_url, data.topic.wx_share_title,data.topic.wx_share_desc, data.topic.wx_share_img, 1);
                }
                bottomDialog.dismiss();
            });
            //保存到相册
            TextView tv_share_by_save_pic = v.findViewById(R.id.tv_share_by_save_pic);
            // Save and system share always use the current page view from ViewMap. These buttons
            // only appear after the poster button reveals the pager.
            tv_share_by_save_pic.setOnClickListener(p -> {
                View view = sv.ViewMap.get(viewPager.getCurrentItem());
                SavaPicUtils.SavePicToPhotoAlbum(base,view);
            });
            TextView tv_share = v.findViewById(R.id.tv_share_by_other);
            tv_share.setOnClickListener(p -> {
                View  view = sv.ViewMap.get(viewPager.getCurrentItem());
                SavaPicUtils.ShareSystem(base,view);

            });
            //立即生成海报
            TextView tv_share_by_poster = v.findViewById(R.id.tv_share_by_poster);
            // Generating reveals the pager and the save and share buttons. It then requests the
            // external-storage write permission when it is missing, and the result callbacks only
            // log.
            tv_share_by_poster.setOnClickListener(p -> {
                tv_share_by_poster.setVisibility(View.GONE);
                tv_share_by_save_pic.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                String[] perminssions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if (!PermissionsUtils.checkPermission(base, perminssions)){
                    PermissionsUtils.IPermissionsResult iPermissionsResult = new PermissionsUtils.IPermissionsResult() {
                        @Override
                        public void passPermissons() {
                            Log.d("权限通过","权限通过");
                        }

                        @Override
                        public void forbitPermissons() {
                            Log.d("权限不通过","权限不通过");

                        }
                    };

                    PermissionsUtils.getInstance().chekPermissions(base, perminssions, iPermissionsResult);


                   }

            });
            // Cancel closes the shared sheet.
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(p -> bottomDialog.dismiss());
        });

    }

    /**
     * 邀请好友分享弹窗
     *
     * @param base
     * @param shareInfoBean
     */
    public static void inviteFriendsShare(AppCompatActivity base, ShareInfoBean shareInfoBean,InviteDownloadActivity.IChangeDialogListener listener) {
        // Share sheet for the invite layout. Copy and the two share targets work as in
        // showShareDialog. The poster button closes this sheet and then calls
        // listener.changeDialog().
        bottomDialog = showBottomDialog(base, R.layout.dialog_invite_friends_share, true, view -> {
            if (shareInfoBean == null) return;
            TextView tv_text = view.findViewById(R.id.tv_text);
            tv_text.setText(shareInfoBean.share_text);
            TextView tv_copy_text = view.findViewById(R.id.tv_copy_text);

            tv_copy_text.setOnClickListener(p -> {
                ClipboardManager cmb = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareInfoBean.share_text));
                ToastUtils.show("文案复制成功！");
            });


            TextView tv_share_by_wx = view.findViewById(R.id.tv_share_by_wx);
            tv_share_by_wx.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 0);
                bottomDialog.dismiss();
            });
            TextView tv_share_by_wfriends = view.findViewById(R.id.tv_share_by_wfriends);
            tv_share_by_wfriends.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 1);
                bottomDialog.dismiss();
            });

            TextView tv_share_by_qq = view.findViewById(R.id.tv_share_by_qq);
            tv_share_by_qq.setOnClickListener(p -> {
                bottomDialog.dismiss();
            });
            TextView tv_share_by_haibao = view.findViewById(R.id.tv_share_by_haibao);
            tv_share_by_haibao.setOnClickListener(p -> {
                bottomDialog.dismiss();
                // listener is called without a null check, so callers must always pass one.
                listener.changeDialog();
            });
            // In this layout the cancel button has the id tv_cancel666.
            TextView tv_cancel = view.findViewById(R.id.tv_cancel666);
            tv_cancel.setOnClickListener(p -> bottomDialog.dismiss());
        });
    }

    /**
     * 邀请好友分享弹窗
     *
     * @param base
     * @param shareInfoBean
     */
    public static void inviteFriendsShare2(AppCompatActivity base, ShareInfoBean shareInfoBean,InviteDownloadActivity.IChangeDialogListener listener) {
        // Reduced invite sheet with only the two share targets and cancel. Both targets close the
        // sheet after calling urlGlideBitmap.
        bottomDialog = showBottomDialog(base, R.layout.dialog_invite_friends_share2, true, view -> {
            if (shareInfoBean == null) return;
            TextView tv_share_by_wx = view.findViewById(R.id.tv_share_by_wx);
            tv_share_by_wx.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 0);
                bottomDialog.dismiss();
            });
            TextView tv_share_by_wfriends = view.findViewById(R.id.tv_share_by_wfriends);
            tv_share_by_wfriends.setOnClickListener(p -> {
                WxShareUtils.urlGlideBitmap(base, shareInfoBean.appid, shareInfoBean.url, shareInfoBean.title, shareInfoBean.share_text, shareInfoBean.img, 1);
                bottomDialog.dismiss();
            });
            TextView tv_cancel = view.findViewById(R.id.tv_cancel666);
            tv_cancel.setOnClickListener(p -> bottomDialog.dismiss());

        });
    }



    /**
     * Scales a bitmap to 80 x 80 px with separate x and y factors, so the aspect ratio is not
     * kept: 400 x 200 gives factors 0.2 and 0.4. With needRecycle the source is recycled, and
     * callers must not draw it afterwards.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap, boolean needRecycle) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int newWidth = 80;
        int newHeight = 80;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // postScale sets the matrix that createBitmap applies with filtering.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height,
                matrix, true);
        if (needRecycle) {
            bitMap.recycle();
        }
        return newBitMap;
    }




    public static BottomDialog inviteFriendsSharePoster(final AppCompatActivity base, final ShareInfoBean shareInfoBean, final String posterUrl, InviteDownloadActivity.IChangeDialogListener listener) {
        // The poster sheet is built without being shown and is returned to the caller. The
        // one-element array lets the anonymous listener refer to the dialog it is configuring.
        final BottomDialog[] posterDialog = {createBottomDialog(base, R.layout.dialog_invite_friends_share_poster,true)};
        posterDialog[0].setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // A null shareInfoBean leaves the layout unwired.
                if (shareInfoBean == null) {
                    return;
                }
                FrameLayout fl_container = v.findViewById(R.id.fl_container);
                // Tapping anywhere on the root view closes the poster sheet.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        posterDialog[0].dismiss();
                    }
                });
                ImageView iv_url = v.findViewById(R.id.iv_url);
                // The poster loads with a placeholder and a cross-fade. An empty url leaves the
                // image view as the layout defines it.
                if (!TextUtils.isEmpty(posterUrl)){
                    Glide.with(base)
                            .load(posterUrl)
                            .placeholder(R.drawable.bg_def_poster)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(iv_url);
                }
                TextView tv_share_by_wx = v.findViewById(R.id.tv_share_by_wx);
                // Sends posterUrl as a picture, then closes whatever sheet the static bottomDialog
                // field holds, if any.
                tv_share_by_wx.setOnClickListener(p -> {
                    WxShareUtils.sharePicture(base,shareInfoBean.appid,posterUrl,0);
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                });

                TextView tv_share_by_wfriends = v.findViewById(R.id.tv_share_by_wfriends);
                tv_share_by_wfriends.setOnClickListener(p -> {
                    WxShareUtils.sharePicture(base,shareInfoBean.appid,posterUrl,1);
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }

                });
                TextView tv_share_by_qq = v.findViewById(R.id.tv_share_by_qq);
                TextView tv_save_img_to_gallery = v.findViewById(R.id.tv_save_img_to_gallery);
                // Save calls listener.changeDialog() and leaves the sheet open.
                tv_save_img_to_gallery.setOnClickListener(p -> {
                    listener.changeDialog();
                });
            }
        });
        return posterDialog[0];
    }


    /**
     * Bitmap overload: same sheet, but the image and both shares use the given bitmap through
     * shareBmpPicture.
     */
    public static BottomDialog inviteFriendsSharePoster(final AppCompatActivity base, final ShareInfoBean shareInfoBean, final Bitmap bitmap, InviteFriendsActivity.IChangeDialogListener listener) {
        final BottomDialog[] posterDialog = {createBottomDialog(base, R.layout.dialog_invite_friends_share_poster,true)};
        posterDialog[0].setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                if (shareInfoBean == null) {
                    return;
                }
                FrameLayout fl_container = v.findViewById(R.id.fl_container);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        posterDialog[0].dismiss();
                    }
                });
                ImageView iv_url = v.findViewById(R.id.iv_url);
                // The bitmap is shown through GlideUtils instead of a url load.
                GlideUtils.loadImage(iv_url,bitmap);
                TextView tv_share_by_wx = v.findViewById(R.id.tv_share_by_wx);
                tv_share_by_wx.setOnClickListener(p -> {
                    WxShareUtils.shareBmpPicture(base,shareInfoBean.appid,bitmap,0);
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                });

                TextView tv_share_by_wfriends = v.findViewById(R.id.tv_share_by_wfriends);
                tv_share_by_wfriends.setOnClickListener(p ->                 {
                    WxShareUtils.shareBmpPicture(base,shareInfoBean.appid,bitmap,1);
                    if (bottomDialog != null) {                bottomDialog.dismiss();}
                });
                TextView tv_share_by_qq = v.findViewById(R.id.tv_share_by_qq);
                TextView tv_save_img_to_gallery = v.findViewById(R.id.tv_save_img_to_gallery);
                // Save calls listener.changeDialog(), which must not be null.
                tv_save_img_to_gallery.setOnClickListener(p -> {
                    listener.changeDialog();
                });
            }
        });
        return posterDialog[0];
    }





    /**
     * 提示框
     *
     * @param base
     * @param title
     * @param msg
     * @param negativeStr
     * @param positiveStr
     * @param listener
     */
    public static AlertDialog showDialogTip(Activity base, String title, String msg, String negativeStr, String positiveStr, View.OnClickListener listener) {
        // Two-button tip that back and outside touches cannot close. Both buttons dismiss and pass
        // the clicked view to the listener, so callers compare its id with tv_enter or tv_cancel.
        View view = View.inflate(base, R.layout.dialog_tip, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_title.setText(title);
        tv_msg.setText(msg);
        tv_cancel.setText(negativeStr);
        tv_enter.setText(positiveStr);

        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is fixed at 281 pt, and the height follows the text.
        attributes.width = AdaptScreenUtils.pt2Px(281f);
        window.setAttributes(attributes);

        tv_enter.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }
        });
        tv_cancel.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }

        });
        return dialog;
    }



    /**
     * 提示框
     *
     * @param base
     * @param title
     * @param msg
     * @param negativeStr
     * @param positiveStr
     * @param listener
     */
    public static AlertDialog showDialogTip2(Activity base, Object imageObj, String title, String msg, String negativeStr, String positiveStr, View.OnClickListener listener) {
        // imageObj may be anything GlideUtils.loadImage accepts, and null hides the image. An
        // empty title or message hides that text view, although its text is still set.
        View view = View.inflate(base, R.layout.dialog_tip2, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        if (imageObj==null){
            iv_image.setVisibility(View.GONE);
        }else {
            GlideUtils.loadImage(iv_image,imageObj);

        }
        if (TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.GONE);
        }
        tv_title.setText(title);

        if (TextUtils.isEmpty(msg)){
            tv_msg.setVisibility(View.GONE);
        }
        tv_msg.setText(msg);

        tv_cancel.setText(negativeStr);
        tv_enter.setText(positiveStr);

        // Non-cancelable, so one of the two buttons must be pressed.
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Wider than showDialogTip, at 325 pt.
        attributes.width = AdaptScreenUtils.pt2Px(325f);
        window.setAttributes(attributes);

        tv_enter.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }
        });
        tv_cancel.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }
        });
        return dialog;
    }

    /**
     * 提示框
     *
     * @param base
     * @param title
     * @param msg
     * @param negativeStr
     * @param positiveStr
     * @param listener
     */
    public static AlertDialog showDialogTip3(Activity base, Object imageObj, String title, String msg, String negativeStr, String positiveStr, View.OnClickListener listener) {
        // Same contract as showDialogTip2, using the dialog_tip3 layout.
        View view = View.inflate(base, R.layout.dialog_tip3, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        if (imageObj==null){
            iv_image.setVisibility(View.GONE);
        }else {
            GlideUtils.loadImage(iv_image,imageObj);

        }
        if (TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.GONE);
        }
        tv_title.setText(title);

        if (TextUtils.isEmpty(msg)){
            tv_msg.setVisibility(View.GONE);
        }
        tv_msg.setText(msg);

        tv_cancel.setText(negativeStr);
        tv_enter.setText(positiveStr);

        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(325f);
        window.setAttributes(attributes);

        tv_enter.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }
        });
        tv_cancel.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }
        });
        return dialog;
    }




    /**
     * 支付密码输入弹窗
     *
     * @param base
     * @param price
     * @param dsi
     */
    public static void showPwdInput(AppCompatActivity base, String price, DialogSelectInterface dsi) {
        // Six-digit pay-password sheet with a 3-column keypad built from calculatorValue. Digits
        // collect in a StringBuilder local to this binding and are mirrored into
        // PayPasswordEditText.
        bottomDialog = showBottomDialog(base, R.layout.dialog_pwd_input, true, view -> {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_forget = view.findViewById(R.id.tv_forget);
            tv_price.setText("¥" + price);
            PayPasswordEditText password_view = view.findViewById(R.id.password_view);
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(base, 3);
            // Scrolling is off so the 4 x 3 key grid stays fixed.
            gridLayoutManager.setScrollEnabled(false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // A 1 pt spacing is added between keys.
            recyclerView.addItemDecoration(new SpaceItemDecoration3(AdaptScreenUtils.pt2Px(1), 0));
            CalculatorListAdapter adapter = new CalculatorListAdapter();
            recyclerView.setAdapter(adapter);
            StringBuilder pwd = new StringBuilder();
            // Keys are handled by position. 11 deletes the last digit, doing nothing when empty. 9
            // is ignored. Any other key appends its label while fewer than 6 digits exist. The
            // sixth digit finishes entry: pressing 1,2,3,4,5,6 reports "123456" through setResult
            // and closes the sheet.
            adapter.setOnItemClickListener((v, item, position) -> {
                if (position == 11) {
                    if (StringUtils.isEmpty(pwd))
                        return;
                    pwd.deleteCharAt(pwd.length() - 1);
                } else if (position == 9) {
                    return;
                } else if (pwd.length() >= 6) {
                    return;
                } else {
                    pwd.append(calculatorValue[position]);
                }
                // The display is refreshed after every accepted key, including deletes.
                password_view.setText(pwd.toString());
                if (pwd.length() == 6) {
                    dsi.setResult(view, pwd.toString());
                    bottomDialog.dismiss();
                }
            });

            // Closing reports null, so the caller can tell a cancel from a finished password. dsi
            // is used without a null check and must be provided.
            iv_close.setOnClickListener(v -> {
                bottomDialog.dismiss();
                dsi.setResult(view, null);
            });
            // Opens the set-pay-password route and leaves the sheet open.
            tv_forget.setOnClickListener(v -> {
                RouterUtils.openSetPayPwd();
            });
            // Data is set after the listener so all 12 cells appear in calculatorValue order.
            adapter.setData(Arrays.asList(calculatorValue));
        });
    }

    /**
     * 订单支付弹窗
     *
     * @param base
     * @param title
     * @param price
     * @param cancelable
     * @param dialogSelectInterface
     */
    public static void showDialogPay(final List<PayListBean> list, final AppCompatActivity base, final String title, final String price, final boolean cancelable,
                                     final DialogSelectInterface dialogSelectInterface) {

        // Pay-method sheet that back and outside touches cannot close. It posts "up_detail" each
        // time the view binds, lists the methods with NormalRecyclerViewAdapter, and reports the
        // chosen pay_name, or "close" when the close icon is used.
        bottomDialog2 = showBottomDialog(base, R.layout.dialog_pay, false, (v) -> {
            EventUtil.post("up_detail");
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext()));
            NormalRecyclerViewAdapter adapter = new NormalRecyclerViewAdapter(base, list);
            recyclerView.setAdapter(adapter);
            TextView tv_pay = v.findViewById(R.id.tv_pay);
            ImageView iv_close = v.findViewById(R.id.iv_close);
            // The button text is the pay_price string resource filled in with price.
            tv_pay.setText(String.format(ResUtil.getString(R.string.pay_price, price)));

            // Close dismisses and reports "close" through setResult with the clicked view.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog2.dismiss();
                    if (dialogSelectInterface != null) {
                        dialogSelectInterface.setResult(v, "close");
                    }

                }
            });
            tv_pay.setOnClickListener(s -> {
                bottomDialog2.dismiss();
                if (dialogSelectInterface != null) {
                    // Pay reads the adapter's currentSelect, which starts at 0, so the first
                    // method is used if the user taps none. list must not be empty.
                    String pay_test = list.get(adapter.currentSelect).getPay_name();
                    dialogSelectInterface.setResult(v, pay_test);
                }

            });
        });
    }

    /**
     * 显示更多按钮
     *
     * @param context
     * @param view
     * @param onPopListener
     */
    public static void showMenu(Activity context, View view, MorePop.OnPopListener onPopListener) {
        // The menu has two entries, 首页 and 足迹. MorePop passes taps on them to onPopListener.
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(R.drawable.ic_menu_home, "首页"));
        list.add(new MenuBean(R.drawable.ic_menu_foot, "足迹"));
        new MorePop(context, list, onPopListener).show(view);
    }

    /**
     * Single-choice list of pay methods. currentSelect marks the ticked row, and showDialogPay
     * reads it when the user pays.
     */
    static class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

        private LayoutInflater mLayoutInflater;
        private List<PayListBean> data;
        /**
         * Index of the ticked row. It is 0 by default and changed by row clicks.
         */
        public int currentSelect = 0;
        private Context mContext;

        /**
         * data is kept by reference, so the list's size and order must not change while the sheet
         * is open.
         */
        public NormalRecyclerViewAdapter(Context context, List<PayListBean> data) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_pay, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {
            PayListBean payListBean = data.get(position);
            // An is_default of 1 shows the recommended badge on that row.
            if (payListBean.getIs_default() == 1) {
                holder.tv_tuijian.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tuijian.setVisibility(View.GONE);
            }
            String logo = payListBean.getLogo();
            GlideUtils.loadImage(holder.iv3, logo);
            String front_name = payListBean.getFront_name();
            holder.tv3.setText(front_name);
            // The selected row shows a tick and all others an empty ring, so exactly one row is
            // ticked.
            if (currentSelect == position) {
                holder.iv_cb_wx.setImageResource(R.drawable.ic_tick);
            } else {
                holder.iv_cb_wx.setImageResource(R.drawable.bg_oval_stroke_cd);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Fields are bound by ButterKnife in the constructor, so they are set before the first
         * onBindViewHolder.
         */
        class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_cb_wx)
            ImageView iv_cb_wx;
            @BindView(R.id.iv3)
            ImageView iv3;
            @BindView(R.id.tv3)
            TextView tv3;
            @BindView(R.id.tv_tuijian)
            TextView tv_tuijian;

            public NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Tapping cl_botton moves the tick to this row and redraws all rows. getLayoutPosition
             * gives the row's position as currently laid out.
             */
            @OnClick(R.id.cl_botton)
            public void click(View view) {
                currentSelect = getLayoutPosition();
                notifyDataSetChanged();
            }

        }

    }

    /**
     * 提示框（取消只关闭弹窗）
     * @param base
     * @param title
     * @param message
     * @param negativeStr
     * @param positiveStr
     * @param listener
     */
    public static AlertDialog ShowDialogBank(Activity base, String title, String message, String negativeStr, String positiveStr, View.OnClickListener listener) {
        // Same layout as showDialogTip, but cancel only dismisses, and the listener hears only the
        // confirm button.
        View view = View.inflate(base, R.layout.dialog_tip, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvSure = view.findViewById(R.id.tv_enter);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(negativeStr);
        tvSure.setText(positiveStr);

        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(281f);
        window.setAttributes(attributes);

        tvSure.setOnClickListener(s -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(s);
            }

        });
        tvCancel.setOnClickListener(s -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * 设置上级导师
     */
    public static void showBindTeacher(Activity base, DialogBindTeacherInterface dbti) {
        // Cancelable code-entry dialog. Confirm passes the trimmed text to dbti.bindTeacher and
        // closes. With dbti null, confirm does nothing and the dialog stays open.
        View view = View.inflate(base, R.layout.dialog_bind_leader, null);
        EditText et_iv_code = view.findViewById(R.id.et_iv_code);
        TextView btn_back = view.findViewById(R.id.btn_back);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Only the width is changed here, so the default window background stays.
            attributes.width = AdaptScreenUtils.pt2Px(300f);
            window.setAttributes(attributes);
        }
        btn_back.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_sure.setOnClickListener(v -> {
            if (dbti != null) {
                dbti.bindTeacher(et_iv_code.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns dynamic itself when it has entries, so set() on the result writes into the caller's
     * list. A null or empty input becomes a new list of size nulls, one per attribute row: size 3
     * gives [null, null, null].
     */
    public static List<String> getSelectList(List<String> dynamic, int size) {
        if (dynamic == null || dynamic.size() == 0) {
            dynamic = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                dynamic.add(null);
            }
        }
        return dynamic;
    }

    /**
     * Splits a spec price key on '_' into a fixed-size list: "12_34" gives ["12", "34"]. The spec
     * code compares these with containsAll in both directions, so order does not matter.
     */
    public static List<String> convertIDList(String id) {
        String[] stringArray = id.split("_");
        return Arrays.asList(stringArray);
    }

    /**
     * 拼接非空选项，以逗号分隔
     */
    public static String selectItemAppendByComma(List<String> items) {
        // Skips null and empty entries and drops the trailing comma. ["A", null, "B"] gives "A,B",
        // and a list with nothing chosen gives "".
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) {
                builder.append(item);
                builder.append(",");
            }
        }
        String result = builder.toString();
        return result.length() > 0 ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Sorts in place by integer value, so ["10", "9"] becomes ["9", "10"], unlike string order. A
     * non-numeric entry throws NumberFormatException.
     */
    private static void sort(List<String> arrays) {
        Collections.sort(arrays, new Comparator<String>() {
            //升序排序
            @Override
            public int compare(String o1, String o2) {
                return Integer.valueOf(o1) - Integer.valueOf(o2);
            }
        });
    }

    /**
     * Always shows and returns a LoadingDailog that the back key can cancel but outside touches
     * cannot. An empty message hides the message area. Otherwise the message is displayed.
     */
    public static LoadingDailog showloaddialog(String message, Context context) {
        LoadingDailog dialog;
        if (TextUtils.isEmpty(message)) {

            dialog = new LoadingDailog.Builder(context)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        } else {
            dialog = new LoadingDailog.Builder(context)
                    .setMessage(message)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }
        return dialog;
    }

    /**
     * 等级权益弹窗
     */
    public static void showRightsDialog(Activity base, int level, View.OnClickListener listener) {
        View view = View.inflate(base, R.layout.dialog_rights, null);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        // Levels 1 to 5 pick the badge drawable. Any other level keeps the layout's default image.
        switch (level) {
            case 1:
                iv_img.setImageResource(R.drawable.ic_shixi_tuanzhang);
                break;
            case 2:
                iv_img.setImageResource(R.drawable.ic_tuanzhang);
                break;
            case 3:
                iv_img.setImageResource(R.drawable.ic_huangjin);
                break;
            case 4:
                iv_img.setImageResource(R.drawable.ic_baijin);
                break;
            case 5:
                iv_img.setImageResource(R.drawable.ic_heijin);
                break;
        }
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).setCancelable(false).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A 0.8 dim darkens the screen behind more than the usual dialog does. The window is a
            // fixed 314 x 448 pt.
            attributes.dimAmount = 0.8f;
            attributes.width = AdaptScreenUtils.pt2Px(314);
            attributes.height = AdaptScreenUtils.pt2Px(448);
            window.setAttributes(attributes);
        }
        // OK dismisses and then notifies the listener with the clicked view.
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * New free tip dialog; the ok button is enabled after a short countdown
     * @param value1       first format argument of new_free_tip1
     * @param value2       second format argument of new_free_tip1
     * @param listener     called after the dialog is dismissed by the ok button
     */
    public static AlertDialog showNewFreeTipDialog(final Activity base, String value1, String value2, View.OnClickListener listener) {
        View view = View.inflate(base, R.layout.dialog_new_free_tip, null);
        TextView tvMsg1 = view.findViewById(R.id.tv_msg1);
        TextView tvMsg2 = view.findViewById(R.id.tv_msg2);
        TextView tvMsg3 = view.findViewById(R.id.tv_msg3);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        ImageView ivCheck = view.findViewById(R.id.iv_check_do_not_show);
        TextView tvCheck = view.findViewById(R.id.tv_check_do_not_show);

        // Full-width and cancelable, including by outside touch. Its style comes from
        // MyBaseDialogStyle.
        final AlertDialog dialog = new AlertDialog.Builder(base, R.style.MyBaseDialogStyle).setView(view).setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // tip1 is filled with value1 and value2, and tip2 and tip3 get a red foreground span.
        tvMsg1.setText(tvMsg1.getContext().getString(R.string.new_free_tip1, value1, value2));
        SpannableStringBuilder ssb = new SpannableStringBuilder(tvMsg1.getContext().getString(R.string.new_free_tip2));
        ForegroundColorSpan ry = new ForegroundColorSpan(0xFFFF3A22);
        // The span offsets 2 to 6 in tip2, and 9 to the end in tip3, are fixed character
        // positions. Changing those strings means changing these offsets.
        ssb.setSpan(ry, 2, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvMsg2.setText(ssb);
        ssb.clear();
        ssb.append(tvMsg1.getContext().getString(R.string.new_free_tip3));
        ssb.setSpan(ry, 9, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvMsg3.setText(ssb);

        // OK starts disabled and is enabled by a countdown posted on the button. countDownTime
        // starts at 2. The first run after 1 s drops it to 1 and shows "(1s)". The second run one
        // second later reaches 0 and enables the button.
        tvOk.setEnabled(false);
        final int[] countDownTime = {2};
        final Runnable countDownRunnable = new Runnable() {
            @Override
            public void run() {
                // If the activity is no longer valid, the countdown stops without touching the
                // view.
                if (!AppUtils.checkActivityValid(base)) {
                    return;
                }
                if (--countDownTime[0] == 0) {
                    tvOk.setText("看懂了，继续买");
                    tvOk.setEnabled(true);
                } else {
                    tvOk.setText("看懂了，继续买(" + countDownTime[0] + "s)");
                    tvOk.postDelayed(this, 1000);
                }
            }
        };
        tvOk.postDelayed(countDownRunnable, 1000);
        // Dismissing before the countdown ends removes the pending runnable, so it never runs on a
        // closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tvOk != null) {
                    tvOk.removeCallbacks(countDownRunnable);
                }
            }
        });

        // OK dismisses and then notifies the listener, but only after the countdown has enabled
        // it.
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // The icon and the label toggle the same don't-show-again flag and save it right away.
        ivCheck.setOnClickListener(v -> {
            ivCheck.setSelected(!ivCheck.isSelected());
            PreferenceUtils.putNewFreeReturnProfitDoNotShowAgain(ivCheck.isSelected());
        });
        tvCheck.setOnClickListener(v -> {
            ivCheck.setSelected(!ivCheck.isSelected());
            PreferenceUtils.putNewFreeReturnProfitDoNotShowAgain(ivCheck.isSelected());
        });
        return dialog;
    }

    /**
     * New free failure tip dialog
     * @param activity
     * @param message
     * @param listener called after the dialog is dismissed by the ok button
     */
    public static AlertDialog showNewFreeFailureTipDialog(Activity activity, String message, View.OnClickListener listener) {
        View view = View.inflate(activity, R.layout.dialog_new_free_failure_tip, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvOk = view.findViewById(R.id.tv_ok);

        // Cancelable by back and outside touch, like showNewFreeTipDialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyBaseDialogStyle).setView(view).setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the full screen width minus 50 pt converted to pixels.
        attributes.width = DensityUtild.getPhoneWidth(tvMsg.getContext()) - AdaptScreenUtils.pt2Px(50);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // The text comes from the new_free_failure_tip string resource.
        tvMsg.setText(tvMsg.getContext().getString(R.string.new_free_failure_tip));
        // OK dismisses first and then calls the listener.
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return dialog;
    }
    /**
     * 通用 提示框
     */
    public static void commonDialog(Activity base, String title, String str, boolean show, String sureStr, CommonDialogListener listener) {
        // Cancelable two-button dialog. An empty title keeps the layout's title, and show=true
        // hides cancel to leave a single-button notice. Each listener method runs before the
        // dialog is dismissed.
        View view = View.inflate(base, R.layout.dialog_cashout_common, null);
        TextView tvTitle = view.findViewById(R.id.tv_common_cashout_dialog_title);
        TextView tvContent = view.findViewById(R.id.tv_common_cashout_dialog_content);
        TextView tvCancel = view.findViewById(R.id.btn_common_cashout_dialog_cancel);
        TextView tvEnter = view.findViewById(R.id.btn_common_cashout_dialog_ok);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvContent.setText(str);
        if (show) {
            tvCancel.setVisibility(View.GONE);
        }
        tvEnter.setText(sureStr);
        // Uses the default cancel behaviour, so back closes it without calling the listener.
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(325f);
            window.setAttributes(attributes);
        }
        tvCancel.setOnClickListener(s -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            dialog.dismiss();
        });
        tvEnter.setOnClickListener(s -> {
            if (listener != null) {
                listener.onOkClick();
            }
            dialog.dismiss();
        });
    }
    /**
     * 提现金额确认弹窗
     */
    public static void cashOutSureDialog(Activity base, String amount, CommonDialogListener listener) {
        // The amount gets a ¥ prefix. Cancel only closes, and confirm calls onOkClick and then
        // closes.
        View view = View.inflate(base, R.layout.dialog_cashout_sure, null);
        TextView tvAmount = view.findViewById(R.id.tv_cashout_dialog_content);
        TextView tvCancel = view.findViewById(R.id.btn_cashout_dialog_cancel);
        TextView tvEnter = view.findViewById(R.id.btn_cashout_dialog_ok);

        tvAmount.setText("¥" + amount);

        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(325f);
            window.setAttributes(attributes);
        }
        tvCancel.setOnClickListener(s -> {
            dialog.dismiss();
        });
        tvEnter.setOnClickListener(s -> {
            if (listener != null) {
                listener.onOkClick();
            }
            dialog.dismiss();
        });
    }

    /**
     * 底部弹窗提示
     *
     * @param base
     * @param content
     * @param listener
     */
    public static void showBottomTipDialog(AppCompatActivity base,String content, CommonDialogListener listener) {
        // Builds a sheet on the activity's fragment manager. The sure button, relabelled with
        // content when content is not empty, calls onOkClick, and cancel calls onCancelClick. Each
        // then dismisses this local sheet, not the shared field.
        BottomDialog  bottomDialog = BottomDialog.create(base.getSupportFragmentManager());
            bottomDialog.setLayoutRes(R.layout.dialog_bottom_tip);
                bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView tv_sure = v.findViewById(R.id.tv_sure);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        if (!TextUtils.isEmpty(content)){
                            tv_sure.setText(content);
                        }
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onOkClick();
                                }
                                bottomDialog.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onCancelClick();
                                }
                                bottomDialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * 底部宝贝图片彩蛋弹窗提示
     * @param base
     * @param content
     * @param listener
     * @return
     */
    public static BottomDialog showBottomGoodsImageTipDialog(AppCompatActivity base,String content, CommonDialogListener listener) {
        // Shown at once with a fixed height of 361 pt. Both save buttons call onCancelClick, the
        // share button calls onOkClick, and tv_cancel only closes.
        BottomDialog bottomDialog = BottomDialog.create(base.getSupportFragmentManager());
        bottomDialog.setLayoutRes(R.layout.dialog_goods_image_tip);
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                ImageView iv_qrdode = v.findViewById(R.id.iv_qrdode);
                TextView tv_save = v.findViewById(R.id.tv_save);
                TextView tv_save1 = v.findViewById(R.id.tv_save1);
                TextView tv_share_by_wx = v.findViewById(R.id.tv_share_by_wx);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
                tv_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancelClick();
                        }
                        bottomDialog.dismiss();
                    }
                });
                tv_save1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancelClick();
                        }
                        bottomDialog.dismiss();
                    }
                });
                tv_share_by_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onOkClick();
                        }
                        bottomDialog.dismiss();
                    }
                });
            }
        });
        // Back and outside touches may close it without calling the listener.
        bottomDialog.setDimAmount(0.5f);
        bottomDialog.setCancelable(true);
        bottomDialog.setCancelOutside(true);
        bottomDialog.setHeight(AdaptScreenUtils.pt2Px(361f));
        bottomDialog.show();
        return bottomDialog;
    }
    /**
     * 淘宝授权弹窗
     *
     * @param base
     * @param listener
     */
    public static void showTaobaoAuthorizationDialog(AppCompatActivity base, CommonDialogListener listener) {
        // Returns without showing if the activity is invalid or a copy is already open. The flag
        // is cleared only by the dismiss listener, which runs for button taps, back and outside
        // touches alike.
        if (!AppUtils.checkActivityValid(base)) {
            return;
        }
        if (isShowingTbAuthDialog) {
            return;
        }
        isShowingTbAuthDialog = true;
        View view = View.inflate(base, R.layout.dialog_taobao_authorization, null);
        // Default cancel behaviour, so back and outside touches close it through the dismiss
        // listener.
        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(325f);
        window.setAttributes(attributes);
        View tv_enter = view.findViewById(R.id.tv_enter);
        // Confirm dismisses first, which clears the guard, and then calls onOkClick.
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOkClick();
                }
            }
        });
        View iv_cancel = view.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
        // Clearing the guard here allows the dialog to be opened again, whatever the way it was
        // closed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowingTbAuthDialog = false;
            }
        });
    }

    /**
     * 淘宝二次授权失败弹窗
     * @param base
     * @param listener
     */
    public static void showTbAuthFailureDialog(Activity base,CommonDialogListener listener) {
        View view = View.inflate(base, R.layout.dialog_tb_auth_failure, null);
        TextView tvContent = view.findViewById(R.id.tv_common_dialog_content);
        TextView tvAuth = view.findViewById(R.id.btn_tb_web_auth);
        TextView tvAuth2 = view.findViewById(R.id.btn_tb_app_auth);
        View ivClose = view.findViewById(R.id.common_dialog_iv_close);

        // The layout's own content text is wrapped so its last four characters can become a
        // clickable coloured span.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(
                tvContent.getText());

        spannableString.setSpan(new ClickableSpanNoUnderline(base.getResources().getColor(R.color.color_FE3B5D), new ClickableSpanNoUnderline.OnClickListener() {
            @Override
            public void onClick(View view, ClickableSpanNoUnderline clickableSpanNoUnderline) {
                // Tapping the span opens UnicornUtils.inToUnicorn when the user has a nickname,
                // and otherwise asks them to set one.
                if (TextUtils.isEmpty(User.getNickname())) {
                    ToastUtils.show("请到设置->个人资料->昵称.添加昵称");
                } else {
                    UnicornUtils.inToUnicorn(base);
                }
            }
        }), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableString);
        // LinkMovementMethod lets the span receive taps, and the transparent highlight hides the
        // press flash.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);

        final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(325f);
            window.setAttributes(attributes);
        }
        // btn_tb_web_auth calls onCancelClick, and btn_tb_app_auth below calls onOkClick. Both
        // then dismiss.
        tvAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
                dialog.dismiss();
            }
        });
        tvAuth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOkClick();
                }
                dialog.dismiss();
            }
        });
        // Close only dismisses and tells the listener nothing.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 淘宝用户异常弹窗
     * @param base
     * @param listener
     */
    public static boolean showTbUserFailureDialog(Context base, CommonDialogListener listener) {
        // Shows the restriction dialog and returns true when User.getProhibit() has a nonzero
        // is_prohibit. Otherwise it shows nothing and returns false, so callers can carry on. An
        // is_prohibit of 2 swaps the icon.
        ProhibitBean prohibitBean = User.getProhibit();
        if (prohibitBean != null) {
            if (prohibitBean.getIs_prohibit() != 0) {
                View view = View.inflate(base, R.layout.dialog_tb_user_failure, null);
                TextView tvContent = view.findViewById(R.id.tv_common_dialog_content);
                TextView tvAuth2 = view.findViewById(R.id.btn_tb_app_auth);
                ImageView ivIcon = view.findViewById(R.id.iv_tb_auth_failure);
                View ivClose = view.findViewById(R.id.common_dialog_iv_close);
                tvContent.setText(prohibitBean.getMsg());
                if (prohibitBean.getIs_prohibit() == 2) {
                    ivIcon.setImageResource(R.drawable.dialog_tb_user_failure_type2);
                }
                // Link movement lets links inside the server message be tapped.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setHighlightColor(Color.TRANSPARENT);
                final AlertDialog dialog = new AlertDialog.Builder(base).setView(view).show();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = AdaptScreenUtils.pt2Px(300f);
                    window.setAttributes(attributes);
                }
                // The only action button calls onOkClick before dismissing.
                tvAuth2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onOkClick();
                        }
                        dialog.dismiss();

                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return true;
            }
        }
        return false;
    }


    /**
     * 请登录弹窗
     * @param context
     * @param message
     * @return
     */
    public static AlertDialog showArticleHasRight(Context context, String message){

        // Non-cancelable. The login button only dismisses, so any follow-up is up to the caller
        // through the returned dialog.
        View view = View.inflate(context, R.layout.dialog_article_login,null);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(view)
                .show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView textCondition = view.findViewById(R.id.tv_unlock_condition);
        textCondition.setText(message);

        // The lookup works through the dialog because show() has already attached the view.
        dialog.findViewById(R.id.tv_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The cancel listener dismisses again, so any cancel path also closes the window.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        return dialog;
    }



    /**
     * 唤起地图应用提示
     */
    public static void showTipInstallMapApp(String message) {
        // Uses the activity on top via ActivityUtils. An empty message keeps the layout's text.
        Activity activity = ActivityUtils.getTopActivity();
        View view = View.inflate(activity, R.layout.dialog_tip_install, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setView(view)
                .show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tvmsg = view.findViewById(R.id.tv_confirm);
        if(!TextUtils.isEmpty(message)){
            tvmsg.setText(message);
        }
        // 确定
        dialog.findViewById(R.id.cl_botton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 关闭
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示地图列表
     */
    public static void showOpenMapList(DialogListInterface listItem) {
        // Lists installed map apps from MapUtils, using the top activity, which must be an
        // AppCompatActivity for the cast. When none are installed, the install tip shows instead.
        Activity activity = ActivityUtils.getTopActivity();
        final List<MapListBean> mapList = MapUtils.getMapList(activity);
        if (mapList.size() != 0) {
            bottomDialog = showBottomDialog((AppCompatActivity) activity, R.layout.dialog_map_list, true, (v) -> {
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity);
                MapListAdapter adapter = new MapListAdapter();
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                adapter.setData(mapList);
                // Tapping a row reports its type and closes the sheet. With listItem null, rows do
                // nothing.
                adapter.setOnItemClickListener((v1, item, position) -> {
                    if (listItem != null) {
                        listItem.getItemData(mapList.get(position).getType());
                        bottomDialog.dismiss();
                    }
                });
                v.findViewById(R.id.tv_canel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
            });
        } else {
            // An empty message keeps the tip layout's default text.
            showTipInstallMapApp("");
        }
    }

    /**
     * 唤起美团应用确认跳转
     */
    public static void showOpenMeituanApp(String url) {
        // After the user allows leaving the app, url is opened with ACTION_VIEW. Any exception
        // from startActivity, such as no app for the url, becomes a toast. With no top activity,
        // nothing happens.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }

        new AlertDialog.Builder(activity).setTitle("即将离开优品汇")
                .setMessage("打开其他应用")
                .setPositiveButton("允许", (dialog, which) -> {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show("未安装美团的客户端");
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .create().show();
    }

    /**
     * 秒杀商品规格选择
     */
    public static void FlashGoodsSpec(AppCompatActivity base, FlashGoodsDetailsBean bean, List<FlashGoodsDetailsBean.SpecAttr> spec_attr, List<String> lists, List<String> mNames, RecyclerView rv_spe, FrameLayout fl_buy, ImageView iv_jia, ImageView iv_img, ImageView iv_jian, TextView tv_store, EditText tv_num, TextView tv_spe, TextView tv_purchase_limits, TextView tv_price, DialogSpecInterface dsi, TextView tv_spread1, TextView tv_spread2) {
        // Shows the spec rows for flash goods and wires FlashGoodsSpecItemClick. Buy starts grey
        // and inert. It is enabled here only when lists, the preselected ids, matches one spec
        // price key exactly and that entry has stock.
        rv_spe.setVisibility(View.VISIBLE);
        rv_spe.setLayoutManager(new CustomLinearLayoutManager(base));
        FlashSpeListAdapter adapter = new FlashSpeListAdapter();
        rv_spe.setAdapter(adapter);
        adapter.setData(spec_attr);
        // More than four attribute rows caps the list at 256 pt so it scrolls inside the sheet.
        if (spec_attr.size() > 4) {
            ViewGroup.LayoutParams layoutParams = rv_spe.getLayoutParams();
            layoutParams.height = AdaptScreenUtils.pt2Px(256);
            rv_spe.setLayoutParams(layoutParams);
        }
        tv_num.setText(mFlashNum + "");
        final List<FlashGoodsDetailsBean.SpecPrice> spec_price = bean.spec_price;
        if (spec_price.size() > 0) {
            // spec_price is sorted in place with the entries' own ordering. The first and last
            // entries then give a range such as 9.9-19.9, unless the two compare equal.
            Collections.sort(spec_price);
            FlashGoodsDetailsBean.SpecPrice minPrice = spec_price.get(0);
            FlashGoodsDetailsBean.SpecPrice maxPrice = spec_price.get(spec_price.size() - 1);
            if (minPrice.price != maxPrice.price) {
                tv_price.setText(minPrice.price + "-" + maxPrice.price);
            }
        }
        // selectIds and selectNames hold one slot per attribute row. A preselection is reused as
        // is, and null slots mean nothing has been chosen yet.
        List<String> selectIds = getSelectList(lists, spec_attr.size());
        List<String> selectNames = getSelectList(mNames, spec_attr.size());
        adapter.setOnSpeClickListener(new FlashGoodsSpecItemClick(selectIds, selectNames, tv_num, spec_price, iv_img, bean, tv_price, tv_store, tv_spread1, tv_spread2, tv_purchase_limits, fl_buy, iv_jia, dsi, iv_jian, tv_spe));
        fl_buy.setBackgroundResource(R.drawable.bg_999_25r);
        fl_buy.setClickable(false);
        if (lists != null && lists.size() != 0) {
            for (int i = 0; i < spec_price.size(); i++) {
                FlashGoodsDetailsBean.SpecPrice specPrice = spec_price.get(i);
                List<String> keys = convertIDList(specPrice.key);
                // Two-way containsAll treats the key and the selection as sets, so the selection
                // ["34", "12"] matches the key "12_34".
                if (lists.containsAll(keys) && keys.containsAll(lists)) {
                    fl_buy.setBackgroundResource(specPrice.store_count == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                    fl_buy.setClickable(specPrice.store_count != 0);
                }
            }
        }
    }

    /**
     * 选中规格后的处理，FlashGoodsSpecItemClick 调用
     */
    static void _lambda$FlashGoodsSpec$92(List<String> selectIds, List<String> selectNames, EditText tv_num, List<FlashGoodsDetailsBean.SpecPrice> spec_price, ImageView iv_img, FlashGoodsDetailsBean bean, TextView tv_price, TextView tv_store, TextView tv_spread1, TextView tv_spread2, TextView tv_purchase_limits, FrameLayout fl_buy, ImageView iv_jia, DialogSpecInterface dsi, ImageView iv_jian, TextView tv_spe, int position, FlashGoodsDetailsBean.SpecAttr.SpecItem specItem) {
        // Records the choice for attribute row position, resets the shown count to 1, and scans
        // spec_price for the entry whose key matches all selected ids. Non-matching entries grey
        // out buy. The first match loads its image, price, stock, limit and savings into the views
        // and static fields, rebinds +/-, and ends the scan. A null slot matches nothing.
        selectIds.set(position, specItem.id);
        selectNames.set(position, specItem.item);
        // setText runs the quantity watcher with "1" before the new stock and limit are known.
        tv_num.setText("1");
        for (FlashGoodsDetailsBean.SpecPrice specPrice : spec_price) {
            List<String> keys = convertIDList(specPrice.key);
            if (!keys.containsAll(selectIds) || !selectIds.containsAll(keys)) {
                fl_buy.setBackgroundResource(R.drawable.bg_999_25r);
                fl_buy.setClickable(false);
                continue;
            }
            if (!StringUtils.isEmpty(specPrice.image)) {
                GlideUtils.loadImage(iv_img, specPrice.image);
            } else {
                GlideUtils.loadImage(iv_img, bean.original_img);
            }
            // These static writes are what add, buy and selectSpec read next.
            mFlashItemId = specPrice.item_id;
            user_fees = specPrice.user_fees;
            user_allowance = specPrice.user_allowance;
            tv_price.setText(specPrice.price);
            sStoreCount = specPrice.store_count;
            tv_store.setText("剩余库存：" + sStoreCount);
            tv_spread1.setText(specPrice.spread_price);
            tv_spread2.setText(specPrice.spread_price);
            spread_price = specPrice.spread_price;
            // An is_flash of 0 shows zero stock and keeps buy disabled even when store_count is
            // positive.
            if (specPrice.is_flash == 0) {
                tv_store.setText("剩余库存：0");
            }
            int limit = specPrice.limit_num;
            limit_num = specPrice.limit_num;
            tv_purchase_limits.setText("限购*件".replace("*", limit + ""));
            // Buy is enabled only for a flash entry that has stock and a nonzero limit.
            boolean disabled = specPrice.is_flash == 0 || sStoreCount == 0 || limit == 0;
            fl_buy.setBackgroundResource(disabled ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
            fl_buy.setClickable(!disabled);
            // The new plus stops at this entry's limit and does not check stock: limit 3 lets the
            // count go 1, 2, 3. A limit of 0 blocks it.
            iv_jia.setOnClickListener(view -> {
                if (mFlashNum != limit && limit != 0) {
                    mFlashNum++;
                    tv_num.setText(String.valueOf(mFlashNum));
                    tv_num.setSelection(String.valueOf(mFlashNum).length());
                    if (dsi != null) {
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));
                    }
                }
            });
            // The new minus stops at 1 instead of clamping after going below.
            iv_jian.setOnClickListener(view -> {
                if (mFlashNum == 1) {
                    return;
                }
                mFlashNum--;
                tv_num.setText(String.valueOf(mFlashNum));
                tv_num.setSelection(String.valueOf(mFlashNum).length());
                if (dsi != null) {
                    dsi.num(Integer.valueOf(tv_num.getText().toString()));
                }
            });
            break;
        }
        // Names are joined from the non-empty slots, so partial selections show only what has been
        // chosen.
        String names = selectItemAppendByComma(selectNames);
        tv_spe.setText("已选择：" + names);
        // selectSpec gets tv_price's text, which may still be the min-max range when nothing
        // matched.
        if (dsi != null) {
            dsi.selectSpec(tv_price.getText().toString(), names, sStoreCount, selectIds, selectNames, mFlashItemId, spread_price, limit_num, user_fees, user_allowance);
        }
    }

    /**
     * 商品规格选择
     */
    public static void GoodsSpec(AppCompatActivity base, GoodsDetailBean bean, List<GoodsDetailBean.SpecAttrBean> spec_attr, List<String> lists, List<String> mNames, RecyclerView rv_spe, FrameLayout fl_buy, FrameLayout fl_car, ImageView iv_jia, ImageView iv_img, ImageView iv_jian, TextView tv_store, EditText tv_num, TextView tv_spe, TextView tv_purchase_limits, TextView tv_price, DialogSpecInterface dsi, TextView tv_spread1, TextView tv_spread2) {
        // Normal goods version of FlashGoodsSpec. The list, range and matching work the same way,
        // but add-to-cart is gated together with buy, and the right-rounded drawables are used.
        rv_spe.setVisibility(View.VISIBLE);
        rv_spe.setLayoutManager(new CustomLinearLayoutManager(base));
        SpeListAdapter adapter = new SpeListAdapter();
        rv_spe.setAdapter(adapter);
        adapter.setData(spec_attr);
        if (spec_attr.size() > 4) {
            ViewGroup.LayoutParams layoutParams = rv_spe.getLayoutParams();
            layoutParams.height = AdaptScreenUtils.pt2Px(256);
            rv_spe.setLayoutParams(layoutParams);
        }
        // Setting the count here runs the watcher that showDialogSpe attached, now that the
        // sheet's state is seeded.
        tv_num.setText(mNum + "");
        final List<GoodsDetailBean.SpecPriceBean> spec_price = bean.getSpec_price();
        if (spec_price.size() > 0) {
            Collections.sort(spec_price);
            GoodsDetailBean.SpecPriceBean minPrice = spec_price.get(0);
            GoodsDetailBean.SpecPriceBean maxPrice = spec_price.get(spec_price.size() - 1);
            if (minPrice.price != maxPrice.price) {
                tv_price.setText(minPrice.price + "-" + maxPrice.price);
            }
        }
        List<String> selectIds = getSelectList(lists, spec_attr.size());
        List<String> selectNames = getSelectList(mNames, spec_attr.size());
        adapter.setOnSpeClickListener(new GoodsSpecItemClick(selectIds, selectNames, tv_num, spec_price, iv_img, bean, tv_store, fl_buy, fl_car, tv_price, tv_spread1, tv_spread2, iv_jian, dsi, iv_jia, tv_spe));
        // Both actions start inert until a full spec match with stock enables them.
        fl_buy.setBackgroundResource(R.drawable.bg_999_rb25r);
        fl_buy.setClickable(false);
        fl_car.setClickable(false);
        if (lists != null && lists.size() != 0) {
            for (int i = 0; i < spec_price.size(); i++) {
                GoodsDetailBean.SpecPriceBean specPrice = spec_price.get(i);
                List<String> keys = convertIDList(specPrice.key);
                if (lists.containsAll(keys) && keys.containsAll(lists)) {
                    fl_buy.setBackgroundResource(specPrice.store_count == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                    fl_buy.setClickable(specPrice.store_count != 0);
                    fl_car.setClickable(specPrice.store_count != 0);
                }
            }
        }
    }

    /**
     * 选中规格后的处理，GoodsSpecItemClick 调用
     */
    static void _lambda$GoodsSpec$95(List<String> selectIds, List<String> selectNames, EditText tv_num, List<GoodsDetailBean.SpecPriceBean> spec_price, ImageView iv_img, GoodsDetailBean bean, TextView tv_store, FrameLayout fl_buy, FrameLayout fl_car, TextView tv_price, TextView tv_spread1, TextView tv_spread2, ImageView iv_jian, DialogSpecInterface dsi, ImageView iv_jia, TextView tv_spe, int position, GoodsDetailBean.SpecAttrBean.SpecItemBean specItem) {
        // Records the choice and looks for the entry whose key equals the selection. Non-matching
        // entries zero the stock label and disable both actions. A match restores them from its
        // store_count, updates item id, price and savings, and rebinds +/-.
        selectIds.set(position, specItem.getId());
        selectNames.set(position, specItem.getItem());
        tv_num.setText("1");
        for (GoodsDetailBean.SpecPriceBean specPrice : spec_price) {
            List<String> keys = convertIDList(specPrice.key);
            if (!keys.containsAll(selectIds) || !selectIds.containsAll(keys)) {
                fl_buy.setBackgroundResource(R.drawable.bg_999_rb25r);
                fl_buy.setClickable(false);
                fl_car.setClickable(false);
                tv_store.setText("剩余库存：0");
                continue;
            }
            if (!StringUtils.isEmpty(specPrice.image)) {
                GlideUtils.loadImage(iv_img, specPrice.image);
            } else {
                GlideUtils.loadImage(iv_img, bean.getOriginal_img());
            }
            sStoreCount = specPrice.store_count;
            user_fees = specPrice.user_fees;
            user_allowance = specPrice.user_allowance;
            tv_store.setText("剩余库存：" + sStoreCount);
            // The count is reset again on a match, so the shown quantity always starts at 1 for a
            // new spec.
            tv_num.setText("1");
            // A matched entry with stock gets the theme drawable, and one with zero stock stays
            // grey and inert.
            fl_buy.setBackgroundResource(sStoreCount != 0 ? R.drawable.bg_right_round_b : R.drawable.bg_999_rb25r);
            fl_buy.setClickable(sStoreCount != 0);
            fl_car.setClickable(sStoreCount != 0);
            mItemId = specPrice.item_id;
            tv_price.setText("" + specPrice.price);
            tv_spread1.setText(specPrice.spread_price);
            tv_spread2.setText(specPrice.spread_price);
            spread_price = specPrice.spread_price;
            iv_jian.setOnClickListener(view -> {
                mNum--;
                if (mNum < 1) {
                    mNum = 1;
                }
                tv_num.setText(String.valueOf(mNum));
                tv_num.setSelection(String.valueOf(mNum).length());
                if (dsi != null) {
                    dsi.num(Integer.valueOf(tv_num.getText().toString()));
                }
            });
            // The rebound plus is limited by the matched stock only: stock 3 lets the count reach
            // 3. limit_num is not consulted here.
            iv_jia.setOnClickListener(view -> {
                if (mNum != sStoreCount && sStoreCount != 0) {
                    mNum++;
                    tv_num.setText(String.valueOf(mNum));
                    tv_num.setSelection(String.valueOf(mNum).length());
                    if (dsi != null) {
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));
                    }
                }
            });
            break;
        }
        String names = selectItemAppendByComma(selectNames);
        tv_spe.setText("已选择：" + names);
        // limit_num is reported as the static value, which this handler does not change.
        if (dsi != null) {
            dsi.selectSpec(tv_price.getText().toString(), names, sStoreCount, selectIds, selectNames, mItemId, spread_price, limit_num, user_fees, user_allowance);
        }
    }

    /**
     * 福利专区商品规格选择
     */
    public static void GoodsFreeSpec(AppCompatActivity base, GoodsDetailBean bean, List<GoodsDetailBean.SpecAttrBean> spec_attr, List<String> lists, List<String> mNames, RecyclerView rv_spe, FrameLayout fl_buy, FrameLayout fl_car, ImageView iv_jia, ImageView iv_img, ImageView iv_jian, TextView tv_store, EditText tv_num, TextView tv_spe, TextView tv_purchase_limits, TextView tv_price, DialogSpecInterface dsi, TextView tv_spread1, TextView tv_spread2) {
        // Free-zone version of GoodsSpec, using fully rounded drawables for buy.
        rv_spe.setVisibility(View.VISIBLE);
        rv_spe.setLayoutManager(new CustomLinearLayoutManager(base));
        SpeListAdapter adapter = new SpeListAdapter();
        rv_spe.setAdapter(adapter);
        adapter.setData(spec_attr);
        if (spec_attr.size() > 4) {
            ViewGroup.LayoutParams layoutParams = rv_spe.getLayoutParams();
            layoutParams.height = AdaptScreenUtils.pt2Px(256);
            rv_spe.setLayoutParams(layoutParams);
        }
        tv_num.setText(mNum + "");
        final List<GoodsDetailBean.SpecPriceBean> spec_price = bean.getSpec_price();
        if (spec_price.size() > 0) {
            Collections.sort(spec_price);
            GoodsDetailBean.SpecPriceBean minPrice = spec_price.get(0);
            GoodsDetailBean.SpecPriceBean maxPrice = spec_price.get(spec_price.size() - 1);
            if (minPrice.price != maxPrice.price) {
                tv_price.setText(minPrice.price + "-" + maxPrice.price);
            }
        }
        List<String> selectIds = getSelectList(lists, spec_attr.size());
        List<String> selectNames = getSelectList(mNames, spec_attr.size());
        adapter.setOnSpeClickListener(new GoodsFreeSpecItemClick(selectIds, selectNames, tv_num, spec_price, iv_img, bean, tv_store, fl_buy, fl_car, tv_price, tv_spread1, tv_spread2, iv_jian, dsi, iv_jia, tv_spe));
        // Both actions start inert until a full match with stock.
        fl_buy.setBackgroundResource(R.drawable.bg_999_25r);
        fl_buy.setClickable(false);
        fl_car.setClickable(false);
        if (lists != null && lists.size() != 0) {
            for (int i = 0; i < spec_price.size(); i++) {
                GoodsDetailBean.SpecPriceBean specPrice = spec_price.get(i);
                List<String> keys = convertIDList(specPrice.key);
                if (lists.containsAll(keys) && keys.containsAll(lists)) {
                    fl_buy.setBackgroundResource(specPrice.store_count == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                    fl_buy.setClickable(specPrice.store_count != 0);
                    fl_car.setClickable(specPrice.store_count != 0);
                }
            }
        }
    }

    /**
     * 选中规格后的处理，GoodsFreeSpecItemClick 调用
     */
    static void _lambda$GoodsFreeSpec$98(List<String> selectIds, List<String> selectNames, EditText tv_num, List<GoodsDetailBean.SpecPriceBean> spec_price, ImageView iv_img, GoodsDetailBean bean, TextView tv_store, FrameLayout fl_buy, FrameLayout fl_car, TextView tv_price, TextView tv_spread1, TextView tv_spread2, ImageView iv_jian, DialogSpecInterface dsi, ImageView iv_jia, TextView tv_spe, int position, GoodsDetailBean.SpecAttrBean.SpecItemBean specItem) {
        // Same matching and updates as the GoodsSpec handler, but the theme drawable is fully
        // rounded.
        selectIds.set(position, specItem.getId());
        selectNames.set(position, specItem.getItem());
        tv_num.setText("1");
        for (GoodsDetailBean.SpecPriceBean specPrice : spec_price) {
            List<String> keys = convertIDList(specPrice.key);
            if (!keys.containsAll(selectIds) || !selectIds.containsAll(keys)) {
                fl_buy.setBackgroundResource(R.drawable.bg_999_25r);
                fl_buy.setClickable(false);
                fl_car.setClickable(false);
                tv_store.setText("剩余库存：0");
                continue;
            }
            if (!StringUtils.isEmpty(specPrice.image)) {
                GlideUtils.loadImage(iv_img, specPrice.image);
            } else {
                GlideUtils.loadImage(iv_img, bean.getOriginal_img());
            }
            sStoreCount = specPrice.store_count;
            user_fees = specPrice.user_fees;
            user_allowance = specPrice.user_allowance;
            tv_store.setText("剩余库存：" + sStoreCount);
            tv_num.setText("1");
            // A match with stock turns buy theme-coloured and clickable. With zero stock it stays
            // grey.
            fl_buy.setBackgroundResource(sStoreCount != 0 ? R.drawable.bg_theme_25r : R.drawable.bg_999_25r);
            fl_buy.setClickable(sStoreCount != 0);
            fl_car.setClickable(sStoreCount != 0);
            mItemId = specPrice.item_id;
            tv_price.setText("" + specPrice.price);
            tv_spread1.setText(specPrice.spread_price);
            tv_spread2.setText(specPrice.spread_price);
            spread_price = specPrice.spread_price;
            iv_jian.setOnClickListener(view -> {
                mNum--;
                if (mNum < 1) {
                    mNum = 1;
                }
                tv_num.setText(String.valueOf(mNum));
                tv_num.setSelection(String.valueOf(mNum).length());
                if (dsi != null) {
                    dsi.num(Integer.valueOf(tv_num.getText().toString()));
                }
            });
            // The rebound plus is limited by the matched stock alone.
            iv_jia.setOnClickListener(view -> {
                if (mNum != sStoreCount && sStoreCount != 0) {
                    mNum++;
                    tv_num.setText(String.valueOf(mNum));
                    tv_num.setSelection(String.valueOf(mNum).length());
                    if (dsi != null) {
                        dsi.num(Integer.valueOf(tv_num.getText().toString()));
                    }
                }
            });
            break;
        }
        String names = selectItemAppendByComma(selectNames);
        tv_spe.setText("已选择：" + names);
        // The result is reported even when no entry matched, with the previous item id and stock.
        if (dsi != null) {
            dsi.selectSpec(tv_price.getText().toString(), names, sStoreCount, selectIds, selectNames, mItemId, spread_price, limit_num, user_fees, user_allowance);
        }
    }

    /**
     * 福利商品规格选择
     */
    public static void GoodsSpecSale(AppCompatActivity base, FlashSaleDetailsBean bean, List<GoodsDetailBean.SpecAttrBean> spec_attr, List<String> lists, List<String> mNames, RecyclerView rv_spe, FrameLayout fl_buy, FrameLayout fl_add, ImageView iv_jia, ImageView iv_img, ImageView iv_jian, TextView tv_store, EditText tv_num, TextView tv_spe, TextView tv_purchase_limits, TextView tv_price, DialogSpecInterface dsi, TextView tv_spread1, TextView tv_spread2) {
        // Version of GoodsSpec for flash-sale goods. Its handler also reloads the limit and resets
        // the count.
        rv_spe.setVisibility(View.VISIBLE);
        rv_spe.setLayoutManager(new CustomLinearLayoutManager(base));
        SpeListAdapter adapter = new SpeListAdapter();
        rv_spe.setAdapter(adapter);
        adapter.setData(spec_attr);
        if (spec_attr.size() > 4) {
            ViewGroup.LayoutParams layoutParams = rv_spe.getLayoutParams();
            layoutParams.height = AdaptScreenUtils.pt2Px(256);
            rv_spe.setLayoutParams(layoutParams);
        }
        // The count is set without a watcher, since showDialogSale disables typing.
        tv_num.setText(mNum + "");
        final List<GoodsDetailBean.SpecPriceBean> spec_price = bean.getSpec_price();
        if (spec_price.size() > 0) {
            Collections.sort(spec_price);
            GoodsDetailBean.SpecPriceBean minPrice = spec_price.get(0);
            GoodsDetailBean.SpecPriceBean maxPrice = spec_price.get(spec_price.size() - 1);
            if (minPrice.price != maxPrice.price) {
                tv_price.setText(minPrice.price + "-" + maxPrice.price);
            }
        }
        List<String> selectIds = getSelectList(lists, spec_attr.size());
        List<String> selectNames = getSelectList(mNames, spec_attr.size());
        adapter.setOnSpeClickListener(new GoodsSpecSaleItemClick(selectIds, selectNames, spec_price, iv_img, bean, tv_purchase_limits, tv_store, tv_num, dsi, iv_jia, iv_jian, base, fl_buy, fl_add, tv_price, tv_spread1, tv_spread2, tv_spe));
        // Buy and add start inert until a full match with stock.
        fl_buy.setBackgroundResource(R.drawable.bg_999_rb25r);
        fl_buy.setClickable(false);
        fl_add.setClickable(false);
        if (lists != null && lists.size() != 0) {
            for (int i = 0; i < spec_price.size(); i++) {
                GoodsDetailBean.SpecPriceBean specPrice = spec_price.get(i);
                List<String> keys = convertIDList(specPrice.key);
                if (lists.containsAll(keys) && keys.containsAll(lists)) {
                    fl_buy.setBackgroundResource(specPrice.store_count == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                    fl_buy.setClickable(specPrice.store_count != 0);
                    fl_add.setClickable(specPrice.store_count != 0);
                }
            }
        }
    }

    /**
     * 选中规格后的处理，GoodsSpecSaleItemClick 调用
     */
    static void _lambda$GoodsSpecSale$99(List<String> selectIds, List<String> selectNames, List<GoodsDetailBean.SpecPriceBean> spec_price, ImageView iv_img, FlashSaleDetailsBean bean, TextView tv_purchase_limits, TextView tv_store, EditText tv_num, DialogSpecInterface dsi, ImageView iv_jia, ImageView iv_jian, AppCompatActivity base, FrameLayout fl_buy, FrameLayout fl_add, TextView tv_price, TextView tv_spread1, TextView tv_spread2, TextView tv_spe, int position, GoodsDetailBean.SpecAttrBean.SpecItemBean specItem) {
        // Unlike the other handlers, each non-matching entry sets sStoreCount to 0. A match also
        // reloads limit_num, resets mNum to 1, and updates the limit label and the enabled state
        // of +/-. The stock label shows show_store rather than stock.
        selectIds.set(position, specItem.getId());
        selectNames.set(position, specItem.getItem());
        for (GoodsDetailBean.SpecPriceBean specPrice : spec_price) {
            List<String> keys = convertIDList(specPrice.key);
            if (!keys.containsAll(selectIds) || !selectIds.containsAll(keys)) {
                fl_buy.setBackgroundResource(R.drawable.bg_999_rb25r);
                fl_buy.setClickable(false);
                fl_add.setClickable(false);
                // Zeroing the stock makes add and buy toast even if the views are re-enabled
                // elsewhere, until a match restores it.
                sStoreCount = 0;
                tv_store.setText("剩余库存：0");
                continue;
            }
            if (!StringUtils.isEmpty(specPrice.image)) {
                GlideUtils.loadImage(iv_img, specPrice.image);
            } else {
                GlideUtils.loadImage(iv_img, bean.getOriginal_img());
            }
            sStoreCount = specPrice.store_count;
            limit_num = specPrice.limit_num;
            user_fees = specPrice.user_fees;
            user_allowance = specPrice.user_allowance;
            // A limit of 0 hides the label, and any other value is shown and made visible again.
            if (limit_num == 0) {
                tv_purchase_limits.setVisibility(View.GONE);
            } else {
                tv_purchase_limits.setVisibility(View.VISIBLE);
                tv_purchase_limits.setText("限购*件".replace("*", limit_num + ""));
            }
            tv_store.setText("限量：" + bean.show_store);
            tv_num.setText("1");
            // Both the field and the shared counter restart at 1 for a new spec.
            mNum = 1;
            // dsi is used here without a null check, so this path needs a callback.
            dsi.num(Integer.valueOf(tv_num.getText().toString()));
            // A limit of 1 freezes both buttons, as in showDialogSale.
            if (limit_num == 1) {
                iv_jia.setEnabled(false);
                iv_jian.setEnabled(false);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            } else {
                iv_jia.setEnabled(true);
                iv_jian.setEnabled(true);
                iv_jia.setBackground(ContextCompat.getDrawable(base, R.drawable.ic_add));
                iv_jian.setBackground(ContextCompat.getDrawable(base, R.drawable.goods_num_minus));
            }
            fl_buy.setBackgroundResource(sStoreCount == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
            fl_buy.setClickable(sStoreCount != 0);
            fl_add.setClickable(sStoreCount != 0);
            mItemId = specPrice.item_id;
            tv_price.setText("" + specPrice.price);
            tv_spread1.setText(specPrice.spread_price);
            tv_spread2.setText(specPrice.spread_price);
            spread_price = specPrice.spread_price;
            // The scan ends at the first match, so later entries cannot undo its settings.
            break;
        }
        String names = selectItemAppendByComma(selectNames);
        tv_spe.setText("已选择：" + names);
        // Reports the price, names, stock, item id, savings, the reloaded limit and the fee values
        // from the match.
        if (dsi != null) {
            dsi.selectSpec(tv_price.getText().toString(), names, sStoreCount, selectIds, selectNames, mItemId, spread_price, limit_num, user_fees, user_allowance);
        }
    }
}

/*
 * Turns home-page block data into layout and navigation. Static helpers size and pad item views,
 * and paint backgrounds from a color string or an image URL. router flattens an optional bean to
 * JSON with fastjson, pulls out a goods id and a platform code, then switches on an integer value
 * to open a screen. Values 41 and 44 go to commonJumpToCps, which requires login, normalizes the
 * platform code through mFromTypeMap and opens the matching app or page on the current activity.
 * The openBrideH5 and addParam overloads each end in one three-argument method, which appends
 * query flags before handing the URL to RouterUtils.
 */
package com.belveren.component.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CpsActiveTopBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.TbAuthUtils;
import com.belveren.module_base.utils.manager.AppManager;
import com.hjq.toast.ToastUtils;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.HashMap;

public class HomeBaseType {

    /**
     * Router value that sends a click to commonJumpToCps; value 44 takes the same path.
     */
    public static final int COMMON_JUMP_TO_CPS_TYPE = 41;
    /**
     * Codes with the "chungou_" prefix count as already normalized, so commonJumpToCps does not
     * look them up in mFromTypeMap.
     */
    public static final String FROM_TYPE_TB = "chungou_1";
    public static final String FROM_TYPE_JD = "chungou_2";
    public static final String FROM_TYPE_PDD = "chungou_3";
    public static final String FROM_TYPE_WPH = "chungou_4";

    /**
     * Maps raw platform digits "1" to "4" to prefixed codes. Any other key, such as "5", returns
     * null from get, and commonJumpToCps then shows the unrecognized-type toast.
     */
    public static HashMap<String, String> mFromTypeMap = new HashMap<>();
    /**
     * Platform number to display name, with keys 0 through 5, filled in the static block.
     */
    public static HashMap<Integer, String> mPlatformNameMap;

    static {
        // The static block runs once when the class loads, so both maps are filled before any
        // static method here can read them.
        mFromTypeMap.put("1", FROM_TYPE_TB);
        mFromTypeMap.put("2", FROM_TYPE_JD);
        mFromTypeMap.put("3", FROM_TYPE_PDD);
        mFromTypeMap.put("4", FROM_TYPE_WPH);

        mPlatformNameMap = new HashMap<>();
        mPlatformNameMap.put(0, "纯购");
        mPlatformNameMap.put(1, "淘宝");
        mPlatformNameMap.put(2, "京东");
        mPlatformNameMap.put(3, "拼多多");
        mPlatformNameMap.put(4, "唯品会");
        mPlatformNameMap.put(5, "美团");
    }

    /**
     * //根据item的icon位置来设置外边margin
     *
     * @param icon_location 位置   1顶部 2底部 3整体
     * @param marginDP      margin大小
     */
    public static void setMargins(View view, int icon_location, int marginDP) {
        // Sets padding, not margins, and replaces all four sides, so any left or right padding
        // becomes 0. Values other than 1, 2 and 3 leave the view unchanged.
        if (icon_location == 3) {
            //整体图标
            view.setPadding(0, marginDP, 0, marginDP);
        }

        if (icon_location == 1) {
            //顶部
            view.setPadding(0, marginDP, 0, 0);
        }

        if (icon_location == 2) {
            //底部
            view.setPadding(0, 0, 0, marginDP);
        }
    }

    /**
     * 设置背景类型和背景图片
     *
     * @param view
     * @param back_type  0是颜色 1是图片
     * @param back_image 背景颜色 背景图片
     */
    public static void setBackImage(View view, int back_type, String back_image) {
        // Type 0 parses back_image as a color string such as "#FF0000". The three clip views get
        // border and fill in that color and are re-initialized; any other view gets a plain
        // background color.
        if (back_type == 0) {
            try {
                if (view instanceof CanvasClipRela || view instanceof CanvasClipFrame || view instanceof CanvasClipLine) {
                    if (view instanceof CanvasClipRela) {
                        ((CanvasClipRela) view).setBorderColor(Color.parseColor(back_image)).setFillColor(Color.parseColor(back_image)).init();
                    } else if (view instanceof CanvasClipFrame) {
                        ((CanvasClipFrame) view).setBorderColor(Color.parseColor(back_image)).setFillColor(Color.parseColor(back_image)).init();
                    } else if (view instanceof CanvasClipLine) {
                        ((CanvasClipLine) view).setBorderColor(Color.parseColor(back_image)).setFillColor(Color.parseColor(back_image)).init();
                    }
                } else {
                    view.setBackgroundColor(Color.parseColor(back_image));
                }
            } catch (Exception e) {
                // A malformed or null color string makes parseColor throw. The exception is caught
                // and logged here, so the view keeps its old background.
                e.printStackTrace();
            }
        }
        // Type 1 treats back_image as an image source for GlideUtils. Any type other than 0 or 1
        // does nothing.
        if (back_type == 1) {
            GlideUtils.loadBackImage(view, back_image);
        }
    }

    /**
     * 设置背景类型和背景图片  使用子类的高度
     */
    public static void setBackImageForChildHeight(final View parent, final View child, int back_type, String back_image) {
        // Returns before the listener is attached, so with an empty or null image the parent's
        // height is not synced to the child either.
        if (TextUtils.isEmpty(back_image)) return;
        // The child's height is only known once it has been measured, so the copy waits for the
        // pre-draw pass, which comes after layout.
        child.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so it runs only once. Otherwise it would
                // resize the parent on every frame.
                child.getViewTreeObserver().removeOnPreDrawListener(this);
                //获取子view view的高度
                int h = child.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                // The parent takes the child's measured pixel height. For example, a child
                // measured at 300 px gives the parent a height of 300.
                layoutParams.height = h;
                parent.setLayoutParams(layoutParams);
                // Returning false cancels this draw pass, so the frame is drawn again with the
                // parent's new height.
                return false;
            }
        });

        if (back_type == 0) {
            try {
                // A malformed color string is swallowed silently here, and the parent keeps its
                // old background.
                parent.setBackgroundColor(Color.parseColor(back_image));
            } catch (Exception e) {
            }
        }
        if (back_type == 1) {
            GlideUtils.loadBackImage(parent, back_image);
        }
    }

    //加入padding
    public static void setPandding(View view, int icon_location, int marginDP) {
        // Grows the height by the padding that setMargins adds, so the content area keeps its
        // size. Location 3 adds 2 × marginDP; locations 1 and 2 add marginDP once. The height must
        // already be a fixed pixel size, for example one set by setHeight.
        ViewGroup.LayoutParams pt = view.getLayoutParams();
        if (icon_location == 3) {
            pt.height = pt.height + marginDP * 2;
        }

        if (icon_location == 1) {
            pt.height = pt.height + marginDP;
        }

        if (icon_location == 2) {
            pt.height = pt.height + marginDP;
        }
        view.setLayoutParams(pt);
        // Padding is applied with the same marginDP that was added to the height.
        setMargins(view, icon_location, marginDP);
    }

    //设置高度
    public static int setHeight(int width, int block_height, float design_width, View... view) {

        // Scales block_height by design_width (converted from pt to px) divided by width. For
        // example, width 750, design width 375 px and block_height 200 give a ratio of 0.5 and a
        // height of 100. The int cast truncates, and width must be positive.
        double itemWidth = AdaptScreenUtils.pt2Px(design_width);
        double bili = itemWidth / width;
        int height = (int) (block_height * bili); //item的高度
        // Every view passed in gets the same height, and the method returns that height to the
        // caller.
        for (int i = 0; i < view.length; i++) {
            ViewGroup.LayoutParams pt = view[i].getLayoutParams();
            pt.height = height;
            view[i].setLayoutParams(pt);
        }
        return height;
    }

    //设置item跟横向滑动recyclervview
    public static void setItemMargin(int position, int size, View itemView, int margin) {
        // The cast needs the item's layout params to be MarginLayoutParams, as RecyclerView item
        // params are; other params throw ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // With margin 10: position 0 gets left 0 and right 10; the position equal to size gets
        // left 10 and right 0; every other position gets 10 on both sides.
        if (position == 0) {
            params.leftMargin = 0;
            params.rightMargin = margin;
        } else if (position == size) {
            params.leftMargin = margin;
            params.rightMargin = 0;
        } else {
            params.leftMargin = margin;
            params.rightMargin = margin;
        }
        itemView.setLayoutParams(params);
    }


    public static void commonJumpToCps(String ui, String from_type) {
        // The login check comes first. A logged-out user is sent to login, and no platform lookup
        // happens.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (from_type == null) {
            ToastUtils.show("未识别跳转类型");
            return;
        } else if (!from_type.contains("chungou_")) {
            from_type = mFromTypeMap.get(from_type);
        }
        Activity activity = AppManager.getAppManager().currentActivity();
        // Stops silently when there is no valid foreground activity to launch from.
        if (!AppUtils.checkActivityValid(activity)) return;
        // This second null check catches codes that had no entry in mFromTypeMap.
        if (from_type == null) {
            ToastUtils.show("未识别跳转类型");
            return;
        }
        switch (from_type) {
            case FROM_TYPE_TB://淘宝
                // When DialogClass.showTbUserFailureDialog returns true, the flow stops there.
                if (DialogClass.showTbUserFailureDialog(activity, null)) {
                    return;
                }
                // When User.gettb_auth() is empty, an authorization-needed event goes through
                // EventUtil instead of opening ui.
                if (TextUtils.isEmpty(User.gettb_auth())) {
                    EventUtil.post("NEED_TAOBAO_AUTH");
                    return;
                }
                TbAuthUtils.openTaobaoDetatil(ui);
                break;

            case FROM_TYPE_JD: {//京东
                // KeplerApiManager's web-view service opens ui and reports the outcome later
                // through onStatus.
                KeplerApiManager.getWebViewService().openAppWebViewPage(activity, ui,
                        new KeplerAttachParameter(), new OpenAppAction() {
                            @Override
                            public void onStatus(final int status, final String url) {
                                // The status callback is posted to the main handler so the toasts
                                // run on the UI thread. The activity is checked again because it
                                // may have closed by then.
                                ModuleApp.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!AppUtils.checkActivityValid(activity)) return;
                                        // Going by the toast texts, status 3 means the app is not
                                        // installed, 4 a URL outside the whitelist, 2 a
                                        // call-protocol failure and -1100 a network check. Status
                                        // 0 and any other value show nothing.
                                        if (status == 3) {
                                            ToastUtils.show("未安装京东app");
                                        } else if (status == 4) {
                                            Toast.makeText(ModuleApp.getApplication(), "url不在白名单，你可以手动打开以下链接地址：" +
                                                    url + " ,code=" + status, Toast.LENGTH_SHORT).show();
                                        } else if (status == 2) {
                                            Toast.makeText(ModuleApp.getApplication(), "呼起协议异常" + " ,code=" + status, Toast.LENGTH_SHORT).show();
                                        } else if (status == 0) {

                                        } else if (status == -1100) {
                                            Toast.makeText(ModuleApp.getApplication(), ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                            }
                        });
            }
            break;
            case FROM_TYPE_PDD: {//去拼多多
                // Both codes open ui as an ACTION_VIEW intent. Only ActivityNotFoundException,
                // meaning no app handles the URI, is caught and turned into a toast.
                try {
                    Uri uri = Uri.parse(ui);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未安装拼多多app");
                }
            }
            break;
            case FROM_TYPE_WPH: {//去唯品会
                try {
                    Uri uri = Uri.parse(ui);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未安装唯品会app");
                }
            }
            break;
            default:
            {
                ToastUtils.show("未识别跳转类型");
            }
            break;

        }
    }

    /**
     * 首页跳转
     */
    public static void router(int value, String ui, Object object) {
        // jsonObject stays null when no bean is given, so common_id and from_type stay null for
        // every branch below.
        JSONObject jsonObject = null;
        String common_id = null;
        String from_type = null;
        if (object != null) {
            // Assumes the bean serializes to a JSON object; an array or a primitive would fail the
            // cast.
            jsonObject = ((JSONObject) JSONObject.toJSON(object));
        }

        if (jsonObject != null) {
            // The goods id is taken from goods_id, then itemId, then common_id, whichever is first
            // non-empty.
            common_id = jsonObject.getString("goods_id");
            if (TextUtils.isEmpty(common_id)) {//关联商品id
                common_id = jsonObject.getString("itemId");//淘宝关联商品id
                if (TextUtils.isEmpty(common_id))
                    common_id = jsonObject.getString("common_id");
            }
            // The platform code is taken from "from", then "type", then "common_id".
            from_type = jsonObject.getString("from");
            if (TextUtils.isEmpty(from_type)) {
                from_type = jsonObject.getString("type");
                if (TextUtils.isEmpty(from_type)) {
                    from_type = jsonObject.getString("common_id");
                }
            }
            // fastjson's getIntValue reads a missing platform as 0. Platform 5 returns before the
            // switch, so no value is handled for it.
            int platform = jsonObject.getIntValue("platform");
            if (platform == 5) return;
        }
        switch (value) {
            case 1://纯购优惠券列表/商品券列表
                // ui must be an integer string, or Integer.valueOf throws NumberFormatException. A
                // null or empty common_id passes 0.
                RouterUtils.openSpecialListActivity(Integer.valueOf(ui), common_id == null || TextUtils.isEmpty(String.valueOf(common_id)) ? 0 : Integer.valueOf(String.valueOf(common_id)));
                break;
            case 2://跳转通用商品详情
                RouterUtils.openGoodsDetail(ui, 1);
                break;
            case 3://纯购商品列表页
                // With no id found, String.valueOf(null) passes the literal "null" here, and the
                // same holds in the branches that follow.
                RouterUtils.openGoodsType("", Integer.valueOf(ui), String.valueOf(common_id));
                break;
            case 4://url地址
                // Goes through addParam(url, false), so the URL gets the timestamp, isapp=app and
                // isShowNavigationBar=0.
                openBrideH5WithAndroidToolbar(ui);
                break;
            case 5://赚了落地
                EventUtil.post("TOWEALFALLTOTHEGROUND",ui);
                break;
            case 6:
                RouterUtils.openGoodsType("", Integer.valueOf(ui), String.valueOf(common_id));
                break;
            case 7:
                RouterUtils.openFlashGoodsDetail(ui, String.valueOf(common_id));
                break;
            case 8://跳转头部广告
                RouterUtils.openSeckillZoneWebActivity(ui);
                break;
            case 9:
                RouterUtils.openFlashSaleDetail(ui, String.valueOf(common_id), -1);
                break;
            case 10:
                // Values 10 to 30 without their own branch open ui through openBrideH5 with both
                // default flags true.
                openBrideH5(ui);
                break;
            case 11:
                openBrideH5(ui);
                break;
            case 12:
                openBrideH5(ui);
                break;
            case 13:
                openBrideH5(ui);
                break;
            case 14:
                openBrideH5(ui);
                break;
            case 15://九木杂物
                RouterUtils.openOtherGoodsDetail(String.valueOf(common_id), ui);
                break;
            case 16:
                openBrideH5(ui);
                break;
            case 17:
                openBrideH5(ui);
                break;
            case 18:
                openBrideH5(ui);
                break;
            case 19:
                openBrideH5(ui);
                break;
            case 20:
                openBrideH5(ui);
                break;
            case 21://大陆1分购
                // Chooses "&" or "?" based on whether ui already has a query. For example, "p?a=1"
                // becomes "p?a=1&isapp=app".
                if (ui.contains("?")) {
                    RouterUtils.openSeckillZoneWeb2Activity(ui + "&isapp=app");
                } else {
                    RouterUtils.openSeckillZoneWeb2Activity(ui + "?isapp=app");
                }
                break;
            case 22:
                openBrideH5(ui);
                break;
            case 23:
                openBrideH5(ui);
                break;
            case 24://超级省钱(去水阀)
                RouterUtils.openFreeGoodsDetailActivity(common_id);
                break;
            case 25://跳转通用商品详情
                RouterUtils.openGoodsDetail(ui, 2);
                break;
            case 26:
                openBrideH5(ui);
                break;
            case 27://新的去水阀
                RouterUtils.openNewFreeGoodsDetail(String.valueOf(common_id), ui);
                break;
            case 28:
                openBrideH5(ui);
                break;
            case 29:
                openBrideH5(ui);
                break;
            case 30:
                openBrideH5(ui);
                break;
            case 34://需要登录的H5
                // Same as the H5 branches above, but only for logged-in users.
                if (User.isLogin()) {
                    openBrideH5(ui);
                } else {
                    RouterUtils.openLogin();
                }
                break;
            case 35:
                RouterUtils.openDouQuanGoodsList();
                break;
            case 36:
                RouterUtils.openDouQuanGoodsDetail(ui);
                break;
            case 37://品牌店铺
                RouterUtils.openSpecialPageCpsActivity(ui);
                break;
            case 38: {//机圈头部热卖促销
                // active_id starts from cps_active_id. A ui that does not start with "http"
                // overrides it, and common_id is the last fallback. Without a bean it stays "".
                String active_id = "";
                if (jsonObject != null) {
                    active_id = jsonObject.getString("cps_active_id");
                    // 非链接的ui即为活动id
                    if (!TextUtils.isEmpty(ui) && !ui.startsWith("http")) {
                        active_id = ui;
                    }
                    if (TextUtils.isEmpty(active_id))
                        active_id = jsonObject.getString("common_id");
                }
                if (User.isLogin()) {
                    // The last argument is false only when the bean is a CpsActiveTopBean.
                    RouterUtils.openTaoBaoChainWebViewActivity(active_id, ui, !(object instanceof CpsActiveTopBean));
                } else {
                    RouterUtils.openLogin();
                }
            }
            break;
            //通用跳转
            case COMMON_JUMP_TO_CPS_TYPE:
                commonJumpToCps(ui, from_type);
                break;
            case 44:
                commonJumpToCps(ui, from_type);
                break;
            // Unlisted values, including 31 to 33 and 39 to 40, do nothing.
            default:
                break;
        }
    }


    public static void openBrideH5(String url) {
        // Both flags default to true.
        openBrideH5(url, true);
    }

    public static void openBrideH5(String url, boolean isNeedParams) {
        openBrideH5(url, isNeedParams, true);
    }

    public static void openBrideH5(String url, boolean isNeedParams, boolean isNeedTopBar) {
        // isNeedParams goes to addParam's two-argument form, while isNeedTopBar only reaches the
        // router.
        RouterUtils.openBrideH5Activity(addParam(url, isNeedParams), isNeedTopBar);
    }

    /**
     * 通用带AndroidToolbar的H5跳转
     *
     * @param url
     */
    public static void openBrideH5WithAndroidToolbar(String url) {
        RouterUtils.openBrideH5Activity(addParam(url, false), true, true);
    }

    public static String addParam(String url) {
        return addParam(url, true);
    }

    public static String addParam(String url, boolean isNeedParams) {
        // Passes true as isNeedParams and the caller's flag as isNeedTopBar. So the timestamp and
        // isapp are always added, and a false argument adds isShowNavigationBar=0.
        return addParam(url, true, isNeedParams);
    }

    public static String addParam(String url, boolean isNeedParams, boolean isNeedTopBar) {
        // Each parameter is added only when absent, so calling this again does not duplicate it.
        // For example, "a/b" becomes "a/b?cgtimestamp=<millis>&isapp=app". A null url throws.
        if (isNeedParams && !url.contains("cgtimestamp"))
            url = url + (url.contains("?") ? "&" : "?") + "cgtimestamp=" + System.currentTimeMillis();

        if (isNeedParams && !url.contains("isapp=app")) {
            url = url + (url.contains("?") ? "&" : "?") + "isapp=app";
        }
        if (!isNeedTopBar && !url.contains("isShowNavigationBar=0")) {
            url = url + (url.contains("?") ? "&" : "?") + "isShowNavigationBar=0";
        }
        return url;
    }

}

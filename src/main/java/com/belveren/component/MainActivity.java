/*
 * Hosts the app's main screen, which has two jobs. A bottom bar of five tab views swaps fragments
 * inside a single container. A server-driven chain of popups runs one at a time. initViews starts
 * presenter requests, and the presenter answers through the view callbacks here: the tab bar
 * result restyles the tabs, the alert list starts the popup chain, and the status, version,
 * upgrade-info and blind-box results each move the chain one step. The high-priority list is
 * walked first through mHighAlertIndex, then a blind box check runs if the user is logged in, then
 * the low-priority list is walked through mAlertIndex. String-keyed EventBus messages re-enter the
 * same methods, and SharedPreferences keep per-alert show counts, days and times across launches.
 */
package com.belveren.component;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.utils.FileUtil;
import com.belveren.component.biz.dialog.SeckillGoodsDialog;
import com.belveren.component.biz.home.bean.ExtrasBean;
import com.belveren.component.biz.home.dialog.BlindBoxDialog;
import com.belveren.component.biz.home.dialog.HomeCommonDialog;
import com.belveren.component.biz.school.BusinessSchoolFragment;
import com.belveren.component.biz.speechcircle.SpeechCircleFragment;
import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.fragment.IndexFragment;
import com.belveren.component.fragment.MyFragment1;
import com.belveren.component.fragment.ShopCarFragment;
import com.belveren.component.utils.CalendarUtils;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.TklUtil;
import com.belveren.component.widget.NewVersionDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AlertBean;
import com.belveren.module_base.bean.AlertBeanGroup;
import com.belveren.module_base.bean.AlertStatusBean;
import com.belveren.module_base.bean.BlindBoxData;
import com.belveren.module_base.bean.HomeMeUpgradeTipBean;
import com.belveren.module_base.bean.HomeTabBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.SearchArticleEventBean;
import com.belveren.module_base.bean.SearchBean;
import com.belveren.module_base.bean.SearchGoodsEventBean;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserUpgradePopInfo;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.CommonUtil;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.manager.AppManager;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.LottieTabView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 主页：活动弹窗跟版本更新也做!!
 */
public class MainActivity extends BasePresenterActivity<MvpContract.MainPresenter> implements MvpContract.MainView, MvpContract.IUploadTxtView, MvpContract.setRemindView, MvpContract.getSeckillGoodsDialogListView, MvpContract.UserUpgradePopInfoView, MvpContract.BlindBoxView {
    /**
     * Bundle key for the selected tab; onSaveInstanceState writes it and onRestoreInstanceState
     * reads it back to rebuild the same tab.
     */
    public static final String POSITION = "position";

    private static final String TAG = "MainActivity";

    @BindView(R2.id.fragment_container)
    FrameLayout vpFragments;
    @BindView(R2.id.container)
    LinearLayout mContainer;
    @BindView(R2.id.cl_upgrade_tip)
    ConstraintLayout clUpgradeTip;
    @BindView(R2.id.tv_upgrade_text)
    TextView tvUpgradeText;
    @BindView(R2.id.view_upgrade_bg_arrow)
    View viewUpgradeBgArrow;

    /**
     * Index of the currently selected tab. It is static, so getOld_pos exposes it to other classes
     * without an instance, and the seckill and home-only alert dialogs use it to appear only on
     * tab 0.
     */
    private static int old_pos = 0;

    /**
     * Tab asked for by the "pos" extra (0 when absent); reapplied once the tab bar icons arrive so
     * the selection is redrawn with them.
     */
    private int mPos;

    /**
     * Low-priority alerts, walked in order by mAlertIndex; the cursor is set to -1 before a walk
     * so the first increment reads index 0.
     */
    private List<AlertBean> mAlertDialogsData;
    /**
     * High-priority alerts, walked by mHighAlertIndex before any low-priority alert.
     */
    private List<AlertBean> mHighAlertDialogsData;
    private int mAlertIndex;
    private AlertBean mAlertBean;
    private int mHighAlertIndex;
    private AlertBean mHighAlertBean;

    /**
     * False while the upgrade tip banner is visible; switching to tab 4 uses it to close the
     * banner once.
     */
    private boolean mIsUpgradeDialogClosed;

    /**
     * Single slot shared by the activity alert dialogs and the blind box dialog, so at most one of
     * them is tracked at a time and a showing one blocks the blind box.
     */
    private BaseDialog mHomeActivityDialog;
    /**
     * Id of the alert currently in mHomeActivityDialog; an alert with the same id does not reopen
     * a dialog that is still showing.
     */
    private int mLastAlertBeanId;

    /**
     * Set to true only by requestUpgradeImg, and nothing shown here resets it.
     */
    private boolean mIsRequestingUpgradeImg;

    /**
     * Tab fragments are created on first use and then only hidden and shown, never replaced, so
     * each keeps its own state between tab switches.
     */
    private IndexFragment mIndexFragment;
    private BusinessSchoolFragment mBusinessSchoolFragment;
    private SpeechCircleFragment mSpeechCircleFragment;
    private ShopCarFragment mShopCarFragment;
    private MyFragment1 mMyFragment1;

    @Override
    protected MvpContract.MainPresenter createPresenter() {
        return new MvpContract.MainPresenter();
    }

    /**
     * setIntent is needed so later getIntent calls see the new extras rather than the launching
     * ones; the tab then jumps to "pos" (0 when absent).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mPos = getIntent().getIntExtra("pos", 0);
        changeIndex(mPos);
    }

    private void changeIndex(int pos) {
        changeIndex(pos, null);
    }

    /**
     * Tabs 3 and 4 need login; without it the login page opens and the current tab stays as is.
     * Otherwise every tab is hidden in one transaction and the chosen one is added or shown. Child
     * index i in mContainer must equal the tab position for the selection loop to line up.
     */
    private void changeIndex(int pos, Bundle savedInstanceState) {
        if ((pos == 4 && !User.isLogin()) || (pos == 3 && !User.isLogin())) {
            RouterUtils.openLogin();
            return;
        }
        int childCount = mContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mContainer.getChildAt(i);
            if (v instanceof LottieTabView) {
                ((LottieTabView) v).setSelected(i == pos, pos);
            }
            // Disabling the selected tab makes a second tap on it do nothing, while every other
            // tab stays clickable.
            v.setEnabled(i != pos);
        }
        old_pos = pos;
        // Entering tab 4 while the banner is still open closes it, which hides it and reports the
        // close to the presenter.
        if (old_pos == 4 && !mIsUpgradeDialogClosed) {
            onTvUpgradeCloseClicked();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft, savedInstanceState);
        switch (pos) {
            case 0:
                // The home tab's status bar text is dark only while the home fragment is in white
                // mode; on first creation the fragment is still null, so light text is used.
                if (mIndexFragment != null && mIndexFragment.mWhiteMode) {
                    ImmersionBar.with(this).statusBarDarkFont(true).init();
                } else {
                    ImmersionBar.with(this).statusBarDarkFont(false).init();
                }
                // After process restore the fragment manager has already re-created the fragment,
                // so it is looked up by tag instead of adding a second copy.
                if (savedInstanceState != null) {
                    mIndexFragment = (IndexFragment) getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
                }
                if (mIndexFragment == null) {
                    mIndexFragment = new IndexFragment();
                    ft.add(R.id.fragment_container, mIndexFragment, IndexFragment.class.getName());
                } else {
                    ft.show(mIndexFragment);
                }
                // Showing the home tab also checks for a pending seckill dialog, since
                // getSeckillDialogData only shows it when old_pos is 0.
                IsHavaCpsDialog();
                break;
            case 1:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                if (savedInstanceState != null) {
                    mBusinessSchoolFragment = (BusinessSchoolFragment) getSupportFragmentManager().findFragmentByTag(ClassifyFragment.class.getName());
                }
                if (mBusinessSchoolFragment == null) {
                    mBusinessSchoolFragment = new BusinessSchoolFragment();
                    ft.add(R.id.fragment_container, mBusinessSchoolFragment, ClassifyFragment.class.getName());
                } else {
                    ft.show(mBusinessSchoolFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                if (savedInstanceState != null) {
                    mSpeechCircleFragment = (SpeechCircleFragment) getSupportFragmentManager().findFragmentByTag(SpeechCircleFragment.class.getName());
                }
                if (mSpeechCircleFragment == null) {
                    mSpeechCircleFragment = new SpeechCircleFragment();
                    ft.add(R.id.fragment_container, mSpeechCircleFragment, SpeechCircleFragment.class.getName());
                } else {
                    ft.show(mSpeechCircleFragment);
                }
                break;
            case 3:
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                if (savedInstanceState != null) {
                    mShopCarFragment = (ShopCarFragment) getSupportFragmentManager().findFragmentByTag(ShopCarFragment.class.getName());
                }
                if (mShopCarFragment == null) {
                    mShopCarFragment = new ShopCarFragment();
                    ft.add(R.id.fragment_container, mShopCarFragment, ShopCarFragment.class.getName());
                } else {
                    ft.show(mShopCarFragment);
                }
                break;
            case 4:
                if (savedInstanceState != null) {
                    mMyFragment1 = (MyFragment1) getSupportFragmentManager().findFragmentByTag(MyFragment1.class.getName());
                }
                if (mMyFragment1 == null) {
                    mMyFragment1 = new MyFragment1();
                    ft.add(R.id.fragment_container, mMyFragment1, MyFragment1.class.getName());
                } else {
                    ft.show(mMyFragment1);
                }
                // mMyFragment1 is non-null here because it was either found, created or restored
                // just above; its return value chooses the status bar font.
                boolean isWhite = mMyFragment1.setStatusStyle();
                ImmersionBar.with(this).statusBarDarkFont(isWhite).init();
                break;
        }
        // commitAllowingStateLoss lets this run from onNewIntent, events or restore callbacks even
        // after the state has been saved, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides every tab fragment that exists. On restore the fields are still null, so they are
     * first reattached by tag; otherwise the re-created fragments would stay visible under the
     * chosen one.
     */
    private void hideFragments(FragmentTransaction ft, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mIndexFragment = (IndexFragment) getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName());
            mBusinessSchoolFragment = (BusinessSchoolFragment) getSupportFragmentManager().findFragmentByTag(BusinessSchoolFragment.class.getName());
            mSpeechCircleFragment = (SpeechCircleFragment) getSupportFragmentManager().findFragmentByTag(SpeechCircleFragment.class.getName());
            mShopCarFragment = (ShopCarFragment) getSupportFragmentManager().findFragmentByTag(ShopCarFragment.class.getName());
            mMyFragment1 = (MyFragment1) getSupportFragmentManager().findFragmentByTag(MyFragment1.class.getName());
        }
        if (mIndexFragment != null) {
            ft.hide(mIndexFragment);
        }
        if (mBusinessSchoolFragment != null) {
            ft.hide(mBusinessSchoolFragment);
        }
        if (mSpeechCircleFragment != null) {
            ft.hide(mSpeechCircleFragment);
        }
        if (mShopCarFragment != null) {
            ft.hide(mShopCarFragment);
        }
        if (mMyFragment1 != null) {
            ft.hide(mMyFragment1);
        }
    }

    /**
     * Makes the status bar transparent with light text and lets the content draw under it;
     * fitsSystemWindows is turned off so no top padding is added.
     */
    private void setStatusBarFullScreen() {
        StatusBarUtil.setStatusBarColor(me, ResUtil.getColor(R.color.transparent));
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        StatusBarUtil.setLayoutFullscreen(me);
        setFitSystem(false);
    }

    public static int getOld_pos() {
        return old_pos;
    }

    /**
     * Controls for the upgrade animation overlay. Close stops the animation, clearing its frame,
     * hides the overlay and moves the high-priority chain on. Save asks for storage access, hides
     * the buttons so they are not in the captured bitmap, saves the whole window and shows the
     * buttons again. Play again restarts the animation with the buttons hidden until onFinished
     * shows them.
     */
    @OnClick({R2.id.iv_animation_close, R2.id.tv_save_screenshot, R2.id.tv_play_again})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_animation_close) {
            svga_upgrade_gold.stopAnimation(true);
            hideUpgradeGoldControlView();
            vg_upgrade_gold.setVisibility(View.GONE);
            showNextHighAlertDialog();
        } else if (i == R.id.tv_save_screenshot) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            hideUpgradeGoldControlView();
                            AppUtils.saveViewBitmapToGallery(getWindow().getDecorView(), true);
                            showUpgradeGoldControlView();
                        } else {
                            PermissUtils.showOpenAppSettingDialog("请允许APP所需存储权限");
                        }
                    });
        } else if (i == R.id.tv_play_again) {
            svga_upgrade_gold.startAnimation();
            hideUpgradeGoldControlView();
        }
    }

    void hideUpgradeGoldControlView() {
        iv_animation_close.setVisibility(View.GONE);
        tv_save_screenshot.setVisibility(View.GONE);
        tv_play_again.setVisibility(View.GONE);
    }

    /**
     * This can run from an animation or permission callback after the activity has gone, so
     * touching views is skipped then.
     */
    void showUpgradeGoldControlView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        iv_animation_close.setVisibility(View.VISIBLE);
        tv_save_screenshot.setVisibility(View.VISIBLE);
        tv_play_again.setVisibility(View.VISIBLE);
    }

    /**
     * Back finishes the activity directly instead of running the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Entry point for opening the main screen at a given tab; the tab index travels as the "pos"
     * extra that initViews and onNewIntent read.
     */
    public static void start(Context context, int pos) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("pos", pos);
        context.startActivity(starter);
    }

    /**
     * Startup order: the full-screen status bar is set first, then the tab listeners are wired
     * before changeIndex selects the first tab. Presenter requests then follow: tab icons, the
     * Taobao and banner checks for logged-in users, and the alert list, which starts the popup
     * chain through showNextAlertDialog.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatusBarFullScreen();
        mPos = getIntent().getIntExtra("pos", 0);
        // 可以检测复制了的淘口令了
        ModuleApp.isMainActivityOpen = true;
        ModuleApp.canCheckTKL = true;
        hideToolbar();
        initBottom();
        changeIndex(mPos, savedInstanceState);
        // The push alias is only set when the stored init counter is above zero.
        if (UserSPManager.getIsInitedJpush() > 0) {
            ModuleApp.setJpushAlias();
        }
        presenter.getAppHomeTabBar();
        // 检查淘宝接口是否禁止
        if (User.isLogin()) {
            presenter.getTBProhibit();
            presenter.newTaskBannerSwitch();
        }
        presenter.getAlertList();
        // 上报直播日志文件
        try {
            List<File> files = FileUtil.getLiveLog(this);
            if (files != null && files.size() > 0) {
                presenter.uploadLogTxt(files);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Handles high-priority alert type 31. When there is no usable data, no newer version or the
     * request fails, the chain goes on at once: the blind box check if logged in, otherwise the
     * next high alert. When an update dialog is shown, the chain goes on from its dismiss listener
     * instead.
     */
    private void checkVersion() {
        //版本更新
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(Config.BASE_HOST + "/index.php/Api/Version/getVersion?platform=android")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Type type = new TypeToken<NetBean<NewVersionBean1>>() {
                        }.getType();
                        NetBean<NewVersionBean1> netBean;
                        UIData uiData = null;
                        try {
                            // A malformed body becomes an empty NetBean, whose data is then
                            // treated as "no version info".
                            netBean = new Gson().fromJson(result, type);
                        } catch (Exception e) {
                            netBean = new NetBean<>();
                        }
                        NewVersionBean1 bean = netBean.getData();
                        if (bean == null) {
                            LogUtils.d("IndexFragment.on getBlindBox");
                            if (User.isLogin()) {
                                presenter.getBlindBox();
                            } else {
                                showNextHighAlertDialog();
                            }
                            return null;
                        }

                        String remark = bean.getRemark();
                        int remind = bean.getRemind();
                        int versionMin = bean.getVersion_min();

                        // Worked example: remind 1, installed code 120, version_code 125,
                        // version_min 122. Since 120 < 125 a prompt is built, and since 120 < 122
                        // it is forced, so closing it through the force path finishes the
                        // activity. With remind not 1, no prompt is built.
                        if (remind == 1) {
                            int version_code = bean.getVersion_code();
                            int appVersionCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
                            if (appVersionCode < version_code) {
                                uiData = UIData.create();
                                uiData.setTitle(getString(R.string.update_title));
                                uiData.setDownloadUrl(bean.getFurl());
                                uiData.setContent(remark);
                                downloadBuilder.setNewestVersionCode(version_code);
                                if (appVersionCode < versionMin) {//判断是否需要强制更新
                                    uiData.getVersionBundle().putBoolean("isForce", true);
                                    downloadBuilder.setForceUpdateListener(() -> finish());
                                }
                            }
                        }

                        if (uiData == null) {
                            LogUtils.d("IndexFragment.on getBlindBox");

                            if (User.isLogin()) {
                                presenter.getBlindBox();
                            } else {
                                showNextHighAlertDialog();
                            }
                        }
                        // Returning null tells the checker there is nothing to show; a non-null
                        // UIData is shown through the custom dialog from createCustomDialogTwo.
                        return uiData;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        LogUtils.d("IndexFragment.on getBlindBox");
                        if (User.isLogin()) {
                            presenter.getBlindBox();
                        } else {
                            showNextHighAlertDialog();
                        }
                    }
                });
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.executeMission(this);

    }

    /**
     * Builds the update dialog with scrollable release notes. The "isForce" flag put into the
     * version bundle above makes it impossible to cancel by back or an outside touch. Its dismiss
     * listener resumes the popup chain the same way the other non-update paths do.
     */
    @SuppressLint("WrongConstant")
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            NewVersionDialog baseDialog = new NewVersionDialog(context, R.style.MyBaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            textView.setMovementMethod(new ScrollingMovementMethod());
            if (versionBundle.getVersionBundle().getBoolean("isForce", false)) {
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);

            } else {
                baseDialog.setCanceledOnTouchOutside(true);
                baseDialog.setCancelable(true);

            }
            baseDialog.setOnDismissListener(dialog -> {
                LogUtils.d("IndexFragment.on getBlindBox");
                if (User.isLogin()) {
                    presenter.getBlindBox();
                } else {
                    showNextHighAlertDialog();
                }
            });
            return baseDialog;
        };

    }

    /**
     * Each click reads the child's index at click time and sends it through changeIndex, so the
     * login check and fragment switch are the same as for programmatic switches.
     */
    private void initBottom() {
        int childCount = mContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mContainer.getChildAt(i);
            v.setOnClickListener(v2 -> changeIndex(mContainer.indexOfChild(v)));
        }
    }

    /**
     * Each return to the screen opens the Unicorn helper and re-checks for a pending seckill
     * dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getResources();
        UnicornUtils.openUnicorn(this);
        IsHavaCpsDialog();
    }

    /**
     * Applies the upgrade-image rules: no request for guests, for a seller who chose "not
     * reached", after a successful Taobao bind, or for a non-seller who chose "get more". When
     * none of these hold it only raises mIsRequestingUpgradeImg, so every later call returns at
     * the first check.
     */
    @Deprecated
    private void requestUpgradeImg() {
        if (mIsRequestingUpgradeImg) {
            return;
        }
        if (!User.isLogin()) {
            return;
        }

        if (User.getSeller() == 1 && PreferenceUtils.getUpgradeTipFutureDeal()) {//云店主点击未达成，再也不弹
            return;
        }
        if (PreferenceUtils.getUpgradeTipBindSuccess()) {//绑定淘宝成功1次，再也不弹
            return;
        }
        if (User.getSeller() != 1 && PreferenceUtils.getUpgradeTipGetMoreSuccess()) {//赚更多点击获取，再也不弹
            return;
        }
        mIsRequestingUpgradeImg = true;

    }

    /**
     * Routes EventBus messages by their key, compared through MessageEvent's equals with a string;
     * each branch casts getData to the type that key is posted with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存成功！");
        } else if (messageEvent.equals("jump_home")) {
            changeIndex(0);
        } else if (messageEvent.equals("change_statusbar_textcolor")) {
            //切换BaseActivity状态栏颜色值 0 黑字 1 白字
            Integer type = (Integer) messageEvent.getData();
            if (type == 1) {
                ImmersionBar.with(this).statusBarDarkFont(false).init();
            } else {
                ImmersionBar.with(this).statusBarDarkFont(true).init();
            }
        } else if (messageEvent.equals("SETREMIND")) {
            // Kept so remindInfo, remindSuccess and fetchPermission can read the same goods and
            // times later.
            remindBean = (RemindBean) messageEvent.getData();
            presenter.remind(remindBean.flash_sale_id,
                    remindBean.goods_id,
                    remindBean.remind,
                    remindBean.platform);
        } else if (messageEvent.equals("login_success")) {
            // After login, Taobao and banner state are refreshed. If a different user than last
            // time logged in, search history and the three upgrade tip flags are reset. The alert
            // list is then fetched again, restarting the whole popup chain.
            App.isReLoginSuccess = true;
            presenter.getTBProhibit();
            presenter.newTaskBannerSwitch();
            if (User.getId() != PreferenceUtils.getLastLoginUserId()) {
                PreferenceUtils.removeSearchRecord();
                PreferenceUtils.putLastLoginUserId(User.getId());
                PreferenceUtils.putUpgradeTipGetMoreSuccess(false);
                PreferenceUtils.putUpgradeTipFutureDeal(false);
                PreferenceUtils.putUpgradeTipBindSuccess(false);
            }
            presenter.getAlertList();
        } else if (messageEvent.equals("search_goods_save_keyword")) {
            SearchGoodsEventBean eventBean = (SearchGoodsEventBean) messageEvent.getData();
            String keyword = eventBean.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                String searchRecord = PreferenceUtils.getSearchRecord();
                Gson gson = new Gson();
                SearchBean searchBean = gson.fromJson(searchRecord, SearchBean.class);
                // Gson returns null when no record has been stored yet, so an empty list is
                // started.
                if (searchBean == null) searchBean = new SearchBean(new LinkedList<>());
                LinkedList<String> searchList = searchBean.searchList;
                searchList.remove(keyword);
                searchList.addFirst(keyword);
                while (searchList.size() > PreferenceUtils.SEARCH_RECORD_MAX_SIZE) {
                    searchList.removeLast();
                }
                String json = gson.toJson(searchBean);
                PreferenceUtils.putSearchRecord(json);
            }
        } else if (messageEvent.equals("SCHOOL_SEARCH_ARTICLE_KEYWORD")) {
            SearchArticleEventBean eventBean = (SearchArticleEventBean) messageEvent.getData();
            String keyword = eventBean.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                String searchRecord = PreferenceUtils.getSearchArticleRecord();
                Gson gson = new Gson();
                SearchBean searchBean = gson.fromJson(searchRecord, SearchBean.class);
                if (searchBean == null) searchBean = new SearchBean(new LinkedList<>());
                LinkedList<String> searchList = searchBean.searchList;
                searchList.remove(keyword);
                searchList.addFirst(keyword);
                while (searchList.size() > PreferenceUtils.SEARCH_RECORD_MAX_SIZE) {
                    searchList.removeLast();
                }
                String json = gson.toJson(searchBean);
                PreferenceUtils.putSearchArticleRecord(json);
            }
        } else if (messageEvent.equals("show_seckill_dialog")) {
            // The seckill dialog data is only fetched for logged-in users; jump_content is assumed
            // to hold the request key as a string.
            if (User.isLogin()) {
                ExtrasBean bean = (ExtrasBean) messageEvent.getData();
                presenter.getSeckillGoodsDialogData((String) bean.jump_content);
            }
        } else if (messageEvent.equals("SHOW_NEXT_ALERT_DIALOG")) {
            // With true the low cursor returns to -1, so the next call restarts the low list at
            // index 0; with false it just moves to the next entry.
            Boolean isAllClose = (Boolean) messageEvent.getData();
            if (isAllClose) {
                this.mAlertIndex = -1;
            }
            showNextLowAlertDialog();

        } else if (messageEvent.equals("SHOW_NEXT_HIGH_ALERT_DIALOG")) {
            showNextHighAlertDialog();
        } else if (messageEvent.equals("GET_TAOBAO_PROHIBIT")) {
            presenter.getTBProhibit();
        }
    }

    @Override
    public void showNextAlertDialog(AlertBeanGroup data) {
        App.isReLoginSuccess = false;
        this.mAlertIndex = -1;
        this.mHighAlertIndex = -1;
        this.mHighAlertDialogsData = data.getHigh_priority();
        this.mAlertDialogsData = data.getLow_priority();

        showNextHighAlertDialog();
    }

    /**
     * Moves one step along the high-priority list. Past its end, a logged-in user gets the blind
     * box check, whose result falls through to the low list; a guest goes straight to the low
     * list. Null entries and unknown topic types are skipped. Example for a logged-in user, high
     * list [31, 40]: the version check runs, then getBlindBox, then blindBoxShowNextDialog sees
     * index 0 + 1 < 2 and comes back here for topic 40.
     */
    public void showNextHighAlertDialog() {
        mHighAlertIndex++;
        if (mHighAlertDialogsData == null || mHighAlertIndex >= mHighAlertDialogsData.size()) {
            LogUtils.d("IndexFragment.on getBlindBox");

            if (User.isLogin()) {
                presenter.getBlindBox();
            } else {
                showNextLowAlertDialog();
            }
            return;
        }
        mHighAlertBean = mHighAlertDialogsData.get(mHighAlertIndex);
        if (mHighAlertBean == null) {
            showNextHighAlertDialog();
            return;
        }

        switch (mHighAlertBean.getTopic_type()) {
            case 31:
                checkVersion();
                break;

            case 32:
                // When the clipboard guide is handled (true) the chain does not move here; it
                // waits for a SHOW_NEXT_HIGH_ALERT_DIALOG event or another call.
                if (!TklUtil.getGuideChainClipBoard(false)) {
                    showNextHighAlertDialog();
                }
                break;
            case 40:
                // Type 40 fetches the upgrade popup info, which ends in the gold animation. A
                // login-only entry for a guest goes to the low list instead, which leaves any
                // later high entries unvisited.
                if (!mHighAlertBean.getExtend().getIs_login()) {
                    presenter.getUserUpgradePopInfo();
                } else {
                    if (User.isLogin()) {
                        presenter.getUserUpgradePopInfo();
                    } else {
                        showNextLowAlertDialog();
                    }
                }
                break;

            default:
                showNextHighAlertDialog();
                break;
        }

    }

    /**
     * Moves one step along the low-priority list, skipping null entries. The id is recorded first
     * because it keys every stored counter used by showActivityGetDialog. The walk ends silently
     * once the index leaves the list.
     */
    public void showNextLowAlertDialog() {
        mAlertIndex++;
        if (mAlertDialogsData == null || mAlertIndex < 0 || mAlertIndex >= mAlertDialogsData.size()) {
            return;
        }
        mAlertBean = mAlertDialogsData.get(mAlertIndex);
        if (mAlertBean == null) {
            showNextLowAlertDialog();
            return;
        }
        mAlertBeanId = mAlertBean.getId();

        checkDialogLoginLogic();
    }

    /**
     * Alerts without an image or without extend data are skipped. Alerts that need no login go
     * straight to the frequency checks. Login-only alerts ask the server whether they are open,
     * but only for logged-in users, and the answer comes back in onCheckAlertStatusSuccess or
     * onCheckAlertStatusFailure.
     */
    private void checkDialogLoginLogic() {
        if (TextUtils.isEmpty(mAlertBean.getImage())) {
            showNextLowAlertDialog();
        } else {
            if (mAlertBean.getExtend() == null) {
                showNextLowAlertDialog();
                return;
            }

            if (!mAlertBean.getExtend().getIs_login()) {
                showActivityGetDialog();
            } else {
                if (User.isLogin()) {

                    presenter.checkAlertStatus(String.valueOf(mAlertBeanId));

                } else {
                    showNextLowAlertDialog();
                }
            }
        }
    }

    /**
     * Only an explicit is_open shows the alert; a null result or a closed alert moves on to the
     * next low alert.
     */
    @Override
    public void onCheckAlertStatusSuccess(AlertStatusBean data) {
        if (data != null) {
            if (data.getIs_open()) {
                showActivityGetDialog();
            } else {
                showNextLowAlertDialog();
            }
        } else {
            showNextLowAlertDialog();

        }
    }

    @Override
    public void onCheckAlertStatusFailure() {
        showNextLowAlertDialog();
    }

    /**
     * Does nothing on failure, so no popup chain runs until the alert list is fetched again, for
     * example after login.
     */
    @Override
    public void getAlertListError() {

    }

    /**
     * Swaps in server icons per tab, with child index i standing for tab i. A tab changes only
     * when at least one of its check and uncheck strings is non-empty, and only the home tab
     * passes true as the first argument. changeIndex then reapplies the selection so the new icons
     * show the right selected state.
     */
    @Override
    public void getAppHomeTabBarResult(HomeTabBean data) {
        if (data == null) {
            return;
        }

        int childCount = mContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = mContainer.getChildAt(i);
            if (v instanceof LottieTabView) {
                if (i == 0 && data.getHome() != null && (!TextUtils.isEmpty(data.getHome().getUncheck()) || !TextUtils.isEmpty(data.getHome().getCheck()))) {
                    ((LottieTabView) v).setType(true, 1, data.getHome().getUncheck(), data.getHome().getCheck());
                } else if (i == 1 && data.getClassification() != null && (!TextUtils.isEmpty(data.getClassification().getUncheck()) || !TextUtils.isEmpty(data.getClassification().getCheck()))) {
                    ((LottieTabView) v).setType(false, 1, data.getClassification().getUncheck(), data.getClassification().getCheck());
                } else if (i == 2 && data.getStrict() != null && (!TextUtils.isEmpty(data.getStrict().getUncheck()) || !TextUtils.isEmpty(data.getStrict().getCheck()))) {
                    ((LottieTabView) v).setType(false, 1, data.getStrict().getUncheck(), data.getStrict().getCheck());
                } else if (i == 3 && data.getShoppingCart() != null && (!TextUtils.isEmpty(data.getShoppingCart().getUncheck()) || !TextUtils.isEmpty(data.getShoppingCart().getCheck()))) {
                    ((LottieTabView) v).setType(false, 1, data.getShoppingCart().getUncheck(), data.getShoppingCart().getCheck());
                } else if (i == 4 && data.getMy() != null && (!TextUtils.isEmpty(data.getMy().getUncheck()) || !TextUtils.isEmpty(data.getMy().getCheck()))) {
                    ((LottieTabView) v).setType(false, 1, data.getMy().getUncheck(), data.getMy().getCheck());
                }
            }
        }
        changeIndex(mPos);
    }


    /**
     * Frequency limits for one low alert, read from its extend data: days is the gap in days
     * between show days (default 0), interval is the gap in minutes between shows (default 180),
     * and times is the cap per day (default 1). Non-numeric values skip the alert. Once all checks
     * pass, the show is recorded by count, day and time under mAlertBeanId.
     */
    private void showActivityGetDialog() {

        String days = mAlertBean.getExtend().getDays();
        String interval = mAlertBean.getExtend().getInterval();
        String times = mAlertBean.getExtend().getTimes();
        if (TextUtils.isEmpty(days)) {
            days = "0";
        }
        if (TextUtils.isEmpty(interval)) {
            interval = "180";
        }
        if (TextUtils.isEmpty(times)) {
            times = "1";
        }
        try {
            int dayNum = Integer.parseInt(days);
            int intervalNum = Integer.parseInt(interval);
            int timesNum = Integer.parseInt(times);

        } catch (NumberFormatException e) {
            showNextLowAlertDialog();
            return;
        }


        // Day-level stamp from TimeUtil; equal values are treated as the same day in the checks
        // below.
        long dateCalendarDay = TimeUtil.getDateCalendarDay(Calendar.getInstance()).getTimeInMillis();
        long lastDay = PreferenceUtils.getShowActivityDialogDay(mAlertBeanId);

        // lastDay 0 means the alert was never shown, so the day checks are skipped. Once it has
        // been shown, days "0" means it is never shown again.
        if (lastDay != 0) {
            if ("0".equals(days)) {
                showNextLowAlertDialog();
                return;
            }
            // A last show on an earlier day starts a new count for today.
            if (lastDay < dateCalendarDay) {//大于昨天就必须重置
                PreferenceUtils.putShowActivityDialogCount(mAlertBeanId, 0);
            }

            // The alert goes on if it was last shown today (the count still applies) or the gap
            // has passed. Example with days 3, last shown Monday: on Wednesday, Monday + 3 days =
            // Thursday is still ahead, so it is skipped; from Thursday it goes on.
            if (lastDay == dateCalendarDay || (lastDay + Integer.parseInt(days) * 24L * 60 * 60 * 1000) <= dateCalendarDay) {
                //是今天就跳过
                //都不是什么情况就继续
            } else {
                showNextLowAlertDialog();
                return;
            }
        }

        long now = TimeUtil.getDateCalendarHourAndMinute(Calendar.getInstance()).getTimeInMillis();
        long hourAndMinute = PreferenceUtils.getShowActivityDialogHourAndMinute(mAlertBeanId);
        // The minutes are multiplied in int, which holds up to 35791 minutes. Example with
        // interval 180, last shown 10:00, now 12:00: 10:00 + 3h = 13:00 is later than now, so it
        // returns. This return, unlike the skips, does not move the low chain on.
        if (hourAndMinute != 0) {
            if ((hourAndMinute + Integer.parseInt(interval) * 60 * 1000) > now) {
                return;
            }
        }

        int todayCount = PreferenceUtils.getShowActivityDialogCount(mAlertBeanId); //今天已经弹了多少次

        // Example with times 1: after one show today the count is 1 >= 1, so the alert is skipped
        // until the day resets.
        if (todayCount >= Integer.parseInt(times)) {
            showNextLowAlertDialog();
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // An alert marked for home only waits while another tab is selected, and the chain stops
        // here too.
        if (mAlertBean.getExtend().getIs_index() && old_pos != 0) {
            return;
        }

        // A showing dialog for another alert is replaced. If it is the same alert, nothing new is
        // shown, but the counters below are still updated.
        if (mHomeActivityDialog != null && mHomeActivityDialog.isShowing()) {

            if (mLastAlertBeanId != mAlertBean.getId()) {
                mHomeActivityDialog.dismiss();
                mHomeActivityDialog = new HomeCommonDialog.Builder(me)
                        .setData(mAlertBean)
                        .show();
                mLastAlertBeanId = mAlertBean.getId();

            }

        } else {
            mHomeActivityDialog = new HomeCommonDialog.Builder(me)
                    .setData(mAlertBean)
                    .show();
            mLastAlertBeanId = mAlertBean.getId();
        }

        PreferenceUtils.putShowActivityDialogCount(mAlertBeanId, todayCount + 1);
        PreferenceUtils.putShowActivityDialogDay(mAlertBeanId, dateCalendarDay);
        PreferenceUtils.putShowActivityDialogHourAndMinute(mAlertBeanId, now);

    }


    /**
     * Id of the current low alert; the stored show count, day and time are keyed by it.
     */
    private int mAlertBeanId;

    /**
     * Seckill goods dialog; kept so a repeat replaces it and onPause can dismiss it.
     */
    private SeckillGoodsDialog dialog;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION, old_pos);
    }

    /**
     * Rebuilds the saved tab with the saved bundle, so changeIndex and hideFragments reattach the
     * re-created fragments by tag.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState savedInstanceState == null: " + (savedInstanceState == null));
        super.onRestoreInstanceState(savedInstanceState);
        changeIndex(savedInstanceState.getInt(POSITION), savedInstanceState);
    }

    /**
     * Reads a share code from the clipboard. The text must be plain text, contain the app name,
     * and have "：" before "后". Example: "…：ab12 后…" gives "ab12", which is sent trimmed to
     * getShareCode, and the clipboard is cleared. With no stored "msgcodes" the default "-1"
     * always leads to a request.
     */
    public void GangUpInvite(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 检测剪切版是否有内容
        if (!clipboard.hasPrimaryClip()) {
        } else {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // 获取剪切版的数据，可以是多个，但是通常是一个
                ClipData clipData = clipboard.getPrimaryClip();
                // 获取到第一个Item
                ClipData.Item item = clipData.getItemAt(0);
                if (item.getText() != null) {


                    String clipText = item.getText().toString();

                    if (clipText.indexOf(ResUtil.getString(R.string.app_name)) >= 0) {
                        if (clipText.indexOf("：") > 0 && clipText.indexOf("后") > clipText.indexOf("：")) {//一般口令
                            String msgcode = clipText.substring(clipText.indexOf("：") + 1, clipText.indexOf("后"));
                            SharedPreferences preferences = me.getSharedPreferences("msgcode", Context.MODE_PRIVATE);

                            String msgcodes = preferences.getString("msgcodes", "-1");
                            if (msgcodes.equals("-1")) {
                                presenter.getShareCode(msgcode.trim());
                                clearClipboard();

                            } else {

                                if (msgcodes.indexOf("：") > 0 && msgcodes.indexOf("后") > 0) {
                                    if (!msgcodes.substring(clipText.indexOf("：") + 1, clipText.indexOf("后")).equals(msgcode)) {
                                        presenter.getShareCode(msgcode.trim());
                                        clearClipboard();
                                    }

                                } else {
                                    presenter.getShareCode(msgcode.trim());
                                    clearClipboard();

                                }

                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * Shows the share-code message returned by the server and clears the clipboard again so the
     * same code is not read twice.
     */
    @Override
    public void onSuccess(String shareCodePrefix) {
        DialogClass.showDialogTip(me, "提示", shareCodePrefix, "取消", "我知道了", null);
        clearClipboard();
    }


    /**
     * Shows the tip banner only when the server says so and gives non-empty text. The arrow's
     * right margin is a screen eighth minus half of 9 pt; for example, with a width of 1080 and
     * pt2Px(9) of 27 it is 135 - 13.5, truncated to 121.
     */
    @Override
    public void newTaskBannerSwitchSuccess(final HomeMeUpgradeTipBean data) {
        if (data != null && data.getShowOrNotBoolean() && !TextUtils.isEmpty(data.getContent())) {
            clUpgradeTip.setVisibility(View.VISIBLE);
            mIsUpgradeDialogClosed = false;
            tvUpgradeText.setText(data.getContent());
            ((ConstraintLayout.LayoutParams) viewUpgradeBgArrow.getLayoutParams()).rightMargin = (int) (ScreenUtils.getScreenWidth() / 8f - AdaptScreenUtils.pt2Px(9) / 2f);
        }
    }

    /**
     * Resets the clipboard in two ways inside one try; an exception from either, such as one from
     * setPrimaryClip when there is no primary clip, is swallowed, so the second way is skipped
     * after a failed first one.
     */
    public void clearClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                //方式一
                cmb.setPrimaryClip(cmb.getPrimaryClip());

                //方式二
                cmb.setText(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Closes the seckill dialog so it does not outlive the screen, then tells subscribers the main
     * screen paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (dialog != null) dialog.dismiss();
        EventUtil.post("MAINACTIVITY_ON_PAUSE");
    }

    /**
     * Clears the flag that lets clipboard checks run and cancels pending version-check requests so
     * their callbacks do not reach this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ModuleApp.isMainActivityOpen = false;
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    /**
     * Deletes the live logs after upload by listing them again; failures are ignored.
     */
    @Override
    public void onUploadTxtSuccess() {
        try {
            FileUtil.delFile(FileUtil.getLiveLog(this));
        } catch (Exception e) {
        }
    }

    /**
     * Permission helper bound to this activity at construction; onViewClicked uses it for storage
     * access.
     */
    RxPermissions rxPermissions = new RxPermissions(this);
    int REQUEST_CALENDAR = 100;
    int REQUEST_CALENDAR_CANCEL = 101;
    /**
     * Title and text of the calendar event, built by remindInfo and reused by fetchPermission;
     * deleting by title depends on this title matching the one used for insert.
     */
    String mCalendarTitle;
    String mCalendarDescription;
    /**
     * Seconds, converted to milliseconds when the calendar event is written.
     */
    long start_time;
    long end_time;
    /**
     * Last reminder request from a SETREMIND event; later reminder callbacks depend on it being
     * set first.
     */
    RemindBean remindBean;

    /**
     * Builds the calendar title as "tip：goods" and the text as "【tip】goods" followed by the share
     * url, and stores the times for fetchPermission.
     */
    public void remindInfo(ShareInfoBean data, long start_time, long end_time, String goodName, int type) {
        this.mCalendarTitle = String.format("%s：%s", ResUtil.getString(R.string.app_tip), goodName);
        this.mCalendarDescription = String.format("【%s】%s\n%s", ResUtil.getString(R.string.app_tip), goodName, data.url);
        this.start_time = start_time;
        this.end_time = end_time;
    }

    /**
     * Asks for calendar read and write access on the current foreground activity. With access
     * granted, type 1 inserts the event and any other type deletes it by title; on success it
     * posts SETREMIND_SUCCESS, sends the reminder to the presenter and shows a toast. A failed
     * insert also offers to open the app settings.
     */
    public void fetchPermission(int start_time, int type) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity());
        rxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        // 已经获取权限
                        if (type == 1) {
                            if (CalendarUtils.insertCalendarEvent(
                                    me, mCalendarTitle,
                                    mCalendarDescription,
                                    this.start_time * 1000,
                                    this.end_time * 1000)) {
                                EventBus.getDefault().post(new MessageEvent("SETREMIND_SUCCESS", remindBean));
                                presenter.remind(remindBean.flash_sale_id,
                                        remindBean.goods_id,
                                        remindBean.remind,
                                        remindBean.platform);
                                ToastUtils.show("设置成功，开抢前三分钟通知您~");
                            } else {
                                ToastUtils.show("设置失败");
                                DialogClass.showDialogTip(me, "提示", "设置提醒失败，是否授予读写日历权限？", "取消", "去开启", v -> {
                                    int id = v.getId();
                                    if (id == R.id.tv_cancel) {
                                    } else if (id == R.id.tv_enter) {
                                        CommonUtil.toSelfSetting(me);
                                    }
                                });

                            }
                        } else {
                            if (CalendarUtils.deleteCalendarEvent(me, mCalendarTitle)) {
                                EventBus.getDefault().post(new MessageEvent("SETREMIND_SUCCESS", remindBean));
                                presenter.remind(remindBean.flash_sale_id,
                                        remindBean.goods_id,
                                        remindBean.remind,
                                        remindBean.platform);
                                ToastUtils.show("取消成功");
                            } else {
                                ToastUtils.show("取消失败");
                            }
                        }
                    } else {
                        // 没有获取到权限，做特殊处理
                        ToastUtils.show("设置失败请开启日历权限");
                    }
                });

    }

    /**
     * Fills the calendar fields from remindBean, so a SETREMIND event must have set it before the
     * presenter calls this.
     */
    @Override
    public void remindInfo(ShareInfoBean data, int type) {
        remindInfo(data, remindBean.start_time, remindBean.end_time, remindBean.goods_name, type);
    }

    /**
     * Type 1 means the reminder was set, and any other type means it was cancelled; listeners get
     * SETREMIND_SUCCESS with the same bean.
     */
    @Override
    public void remindSuccess(int type) {
        if (type == 1) {
            ToastUtils.show("设置成功，开抢前五分钟通知您~");
        } else {
            ToastUtils.show("取消成功");
        }
        EventUtil.post("SETREMIND_SUCCESS", remindBean);
    }

    @Override
    public void remindonError(int type) {
        if (type == 1) {
            ToastUtils.show("设置失败");
        } else {
            ToastUtils.show("取消失败");
        }

    }

    /**
     * Shows the seckill dialog only on the home tab, while a CPS end time is stored and not yet
     * past, and when the list has items. Showing clears the pending key and end time, so
     * IsHavaCpsDialog stops asking until they are stored again. The first show stores the time;
     * later shows replace any open dialog and store the new time.
     */
    @Override
    public void getSeckillDialogData(SeckillGoodsBean data) {
        if (old_pos != 0)
            return;
        if (PreferenceUtils.getIsCpsEndTime() <= 0) {
            return;
        }
        if (System.currentTimeMillis() > PreferenceUtils.getIsCpsEndTime())
            return;

        if (data.list.size() <= 0) {
            return;
        }
        long times = PreferenceUtils.getShowCpsDialogTime();
        if (times > 0) {
            long nowtime = System.currentTimeMillis();
            if (nowtime > times) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (dialog == null) {
                    dialog = new SeckillGoodsDialog(me, data);
                }
                PreferenceUtils.putIsHaveCpsDialog("");
                PreferenceUtils.putIsCpsEndTime(0);
                PreferenceUtils.putShowCPSDialogTime(nowtime);
                dialog.show();
            }
        } else {
            PreferenceUtils.putShowCPSDialogTime(System.currentTimeMillis());
            if (dialog == null) {
                dialog = new SeckillGoodsDialog(me, data);
            }
            PreferenceUtils.putIsHaveCpsDialog("");
            PreferenceUtils.putIsCpsEndTime(0);
            dialog.show();
        }

    }

    /**
     * An empty stored value means no seckill dialog is pending; otherwise it is sent as the
     * request key. Only logged-in users are checked.
     */
    private void IsHavaCpsDialog() {
        if (User.isLogin()) {
            if (!PreferenceUtils.getIsHaveCpsDialog().equals("")) {
                presenter.getSeckillGoodsDialogData(PreferenceUtils.getIsHaveCpsDialog());
            }
        }
    }

    /**
     * Hides the banner, tells the server it was closed and records that, so switching to tab 4
     * does not close it again.
     */
    @OnClick(R2.id.tv_upgrade_close)
    public void onTvUpgradeCloseClicked() {
        clUpgradeTip.setVisibility(View.GONE);
        presenter.closeNewTaskBanner();
        mIsUpgradeDialogClosed = true;
    }


    /**
     * Overlay for the upgrade gold animation; its buttons stay hidden while it plays.
     */
    @BindView(R2.id.iv_animation_close)
    ImageView iv_animation_close;
    @BindView(R2.id.tv_save_screenshot)
    TextView tv_save_screenshot;
    @BindView(R2.id.tv_play_again)
    TextView tv_play_again;
    @BindView(R2.id.svga_upgrade_gold)
    SVGAImageView svga_upgrade_gold;
    @BindView(R2.id.vg_upgrade_gold)
    ViewGroup vg_upgrade_gold;

    /**
     * A missing avatar falls back to the bundled head drawable; Glide accepts both the url string
     * and the resource id.
     */
    @Override
    public void setUserUpgradePopInfo(UserUpgradePopInfo data) {
        startUpgradeGoldAnimation(TextUtils.isEmpty(data.getAvatar()) ? Integer.valueOf(R.drawable.ic_head) : data.getAvatar(), data.getNickname(), data.getText());
    }

    /**
     * Loads the avatar as a 90x90 circle bitmap, then plays the asset animation with the name,
     * text and avatar drawn into the slots "Username", "Copywriting" and "Avatar". The buttons
     * appear in onFinished, and the high chain moves on only when close is clicked. A failed
     * avatar load retries with the default head.
     */
    private void startUpgradeGoldAnimation(Object font, String username, final String copywriting) {
        Glide.with(me)
                .asBitmap()
                .load(font)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(new CustomTarget<Bitmap>(90, 90) {
                    @Override
                    public void onResourceReady(final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        vg_upgrade_gold.setVisibility(View.VISIBLE);
                        svga_upgrade_gold.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                showUpgradeGoldControlView();
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });
                        SVGAParser.Companion.shareParser().decodeFromAssets("huizhang.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                dynamicEntity.setDynamicDrawer((canvas, frameIndex) -> {
                                    Paint textPaint = new Paint();
                                    textPaint.setColor(Color.WHITE);
                                    textPaint.setTextSize(28);
                                    // Text is drawn at x 0 with a baseline of y 28, equal to the
                                    // 28 px text size, so the top of the glyphs stays inside the
                                    // slot.
                                    canvas.drawText(username, 0, 28, textPaint);
                                    return false;
                                }, "Username");
                                dynamicEntity.setDynamicDrawer((canvas, frameIndex) -> {
                                    Paint textPaint = new Paint();
                                    textPaint.setColor(Color.parseColor("#fff2a7"));
                                    textPaint.setTextSize(28);
                                    canvas.drawText(copywriting, 0, 28, textPaint);
                                    return false;
                                }, "Copywriting");
                                dynamicEntity.setDynamicImage(resource, "Avatar");
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                svga_upgrade_gold.setImageDrawable(drawable);
                                svga_upgrade_gold.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        LogUtils.d("onLoadCleared");

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        startUpgradeGoldAnimation(R.drawable.ic_head, username, copywriting);
                    }
                });
    }

    /**
     * Shows the blind box at most three times a day, with the count reset when the last show was
     * on an earlier day. Example: two shows today means count 2 < 3, so it shows and becomes 3;
     * the next call the same day moves the chain on. If another home dialog is open it returns
     * without moving on; otherwise the dismiss of the new dialog moves the chain on.
     */
    @Override
    public void getBlindBoxSuccess(BlindBoxData data) {
        if (data.shouldAlert()) {
            long dateCalendarDay = TimeUtil.getDateCalendarDay(Calendar.getInstance()).getTimeInMillis();
            long lastDay = PreferenceUtils.getShowBlindDay();
            if (lastDay != 0 && lastDay < dateCalendarDay) {//大于昨天就必须重置
                PreferenceUtils.putShowBlindDayCount(0);
            }
            int todayCount = PreferenceUtils.getShowBlindDayCount(); //今天已经弹了多少次
            if (todayCount >= 3) {
                blindBoxShowNextDialog();
                return;
            }


            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (mHomeActivityDialog != null && mHomeActivityDialog.isShowing()) {
                return;
            }

            mHomeActivityDialog = new BlindBoxDialog.Builder(me)
                    .setData(data)
                    .show();
            mHomeActivityDialog.setOnDismissListener(dialog -> blindBoxShowNextDialog());
            LogUtils.d("IndexFragment.on show");

            PreferenceUtils.putShowBlindDayCount(todayCount + 1);
            PreferenceUtils.putShowBlindDay(dateCalendarDay);
        } else {
            blindBoxShowNextDialog();
        }
    }

    /**
     * Looks one step ahead: if a high entry remains it goes on with the high list, otherwise it
     * moves to the low list. Example with 3 high entries: index 0 gives 1 < 3, so high; index 2
     * gives 3 < 3 false, so low.
     */
    private void blindBoxShowNextDialog() {
        if (mHighAlertDialogsData != null && mHighAlertIndex + 1 < mHighAlertDialogsData.size()) {
            showNextHighAlertDialog();
        } else {
            showNextLowAlertDialog();
        }
    }

    /**
     * A failed blind box request moves the chain on the same way as a skipped one.
     */
    @Override
    public void getBlindBoxFail() {
        blindBoxShowNextDialog();
    }

}

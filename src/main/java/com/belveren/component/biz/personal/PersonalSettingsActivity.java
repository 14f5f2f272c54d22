/*
 * Runs the personal settings screen. On setup it shows the cache size and the installed version
 * name, asks the presenter for the latest version, and makes two spans of the agreement text open
 * WebContentActivity pages. The presenter callbacks getVersionInfo and onSuccess can only reveal
 * the new-version marker. Tapping that marker starts a separate check through AllenVersionChecker,
 * whose listener parses the reply itself and returns dialog data only when the server's version
 * code is higher than the installed one. The other rows route to other screens, clear the cache
 * through a dialog, or log out, and onDestroy cancels any pending checker tasks.
 */
package com.belveren.component.biz.personal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.component.widget.NewVersionDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.CleanMessageUtil;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PersonalSettingsActivity extends BasePresenterActivity<MvpContract.PersonalSettingsPresenter> implements GetInterface, MvpContract.PersonalSettingsView, MvpContract.NewVersionView {

    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_current_version_new)
    TextView tvCurrentVersionNew;
    @BindView(R.id.cft_agreement)
    ColorFontTextView mAgreementCft;

    /**
     * 获取上下文所用
     */
    private Context mContext;
    /**
     * Kept from getVersionInfo only when the reported bean has a non-null id.
     */
    NewVersionBean versionBean;

    @Override
    protected MvpContract.PersonalSettingsPresenter createPresenter() {
        return new MvpContract.PersonalSettingsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_settings;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getCache reads mContext, so mContext has to be assigned before that call.
        mContext = this;
        setToolbar("设置");
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);
        setFitSystem(true);
        getCache();
        // If the package lookup throws, the exception is printed and the presenter's version
        // request below is skipped as well.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String versionNum = info.versionName;//版本号
            // The label is the versionName with a V prefix, so versionName 2.3.1 shows as V2.3.1.
            tvCurrentVersion.setText("V" + versionNum);
            presenter.getNewVersion("android");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // setClick returns the view, so both clickable spans are chained before show(). The first
        // span's text comes from a string resource and the second is a literal. Each opens
        // WebContentActivity with its own title extra and id extra, 1 or 3.
        mAgreementCft.setClick(ResUtil.getString(R.string.app_user_agreement), new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String text) {
                Intent intent = new Intent(me, WebContentActivity.class);//用户协议
                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        }).setClick("《隐私条款》", new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String text) {
                Intent intent = new Intent(me, WebContentActivity.class);//平台隐私政策
                intent.putExtra("title", "隐私政策");
                intent.putExtra("id", 3);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * 获取缓存
     */
    private void getCache() {
        try {
            // The size arrives as a display string. On any exception the label keeps its previous
            // text.
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(mContext);
            tvClearCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all seven click targets and dispatches on the clicked view's id.
     */
    @OnClick({R.id.rl_account_security, R.id.tv_current_version_new, R.id.rl_clear_cache, R.id.rl_problem_feedback, R.id.rl_personal_data, R.id.rl_about, R.id.tv_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account_security://账号与安全
                RouterUtils.openAccountAndSecurity();
                break;
            case R.id.tv_current_version_new:
                upVersion();
                break;
            case R.id.rl_clear_cache:
                // The activity is passed twice, as the host and as the GetInterface callback. Its
                // getpermission method re-reads the cache size.
                DialogClass.cleanAppCache(this, this);
                break;
            case R.id.rl_problem_feedback:
                RouterUtils.openProblemFeedback();
                break;
            case R.id.rl_personal_data://个人资料
                RouterUtils.openSetPersonalData();
                break;
            case R.id.rl_about://关于
                RouterUtils.openAboutPureBuy();
                break;
            case R.id.tv_log_out:
                DialogClass.showoutDialog(me, "温馨提示", "是否退出当前账号", (dialog, which) -> {
                    // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirming button logs
                    // out, and any other button does nothing here.
                    if (which == -1) {
                        UnicornUtils.logout();
                        // The chat session and the stored user data are cleared before any refresh
                        // event is posted, so the handlers of those events run after the local
                        // logout.
                        User.clearUserData();
                        EventUtil.post("jump_home");
                        EventUtil.post("up_jingxuan");
                        EventUtil.post("up_qianggou");
                        EventUtil.post("smooth_scrollto_top");
                        EventUtil.post("logout");
                        // This screen finishes before the login screen is opened, so it is no
                        // longer in the back stack behind login.
                        finish();
                        RouterUtils.openLogin();
                    }

                });
                break;
        }
    }

    @Override
    public void getpermission() {
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(mContext);
            tvClearCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getVersionInfo(NewVersionBean versionBean) {
        // A null id counts as no newer version, so the marker keeps whatever visibility it already
        // has.
        if (versionBean.getId() != null) {
            this.versionBean = versionBean;
            tvCurrentVersionNew.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSuccess(NewVersionBean1 data) {
        // Only remind 1 together with a server version_code above the installed code reveals the
        // marker. For example, installed 12 and server 13 shows it, while server 12 does not. The
        // results of the minimum-version and remark getters are not used.
        int remind = data.getRemind();
        data.getVersion_min();
        data.getRemark();
        if (remind == 1) {//升级
            int version_code = data.getVersion_code();
            int appVersionCode = AppUtils.getAppVersionCode();
            if (appVersionCode < version_code) {
                tvCurrentVersionNew.setVisibility(View.VISIBLE);
            }
        }
    }

    private void upVersion() {
        // Builds a fresh request to the version endpoint for the android platform. The library
        // issues the request and hands the raw response body to the listener.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(Config.BASE_HOST + "/index.php/Api/Version/getVersion?platform=android")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        // 这里需要你自己根据返回的结果，构建UI需要显示的数据
                        // 最终需要将这些数据，返回给库
                        Type type1 = new TypeToken<NetBean<NewVersionBean1>>() {}.getType();
                        // The body is parsed as a NetBean wrapping a NewVersionBean1. The
                        // anonymous TypeToken keeps the generic argument available to Gson at
                        // runtime.
                        NetBean<NewVersionBean1> updateInfoBeanNetBean = new Gson().fromJson(result, type1);
                        //拿到升级数据模型
                        NewVersionBean1 updateInfoBean = updateInfoBeanNetBean.getData();
                        String remark = updateInfoBean.getRemark();
                        // newVersion stays 0 unless an upgrade is both flagged and newer than the
                        // installed build, so 0 means there is nothing to offer.
                        int newVersion = 0;
                        int remind = updateInfoBean.getRemind();
                        if (remind == 1) {//升级
                            int version_code = updateInfoBean.getVersion_code();
                            int appVersionCode = AppUtils.getAppVersionCode();
                            if (appVersionCode < version_code) {
                                newVersion = version_code;
                            }
                        }
                        if (newVersion != 0) {
                            UIData uiData = UIData.create();
                            uiData.setTitle(getString(R.string.update_title));
                            uiData.setDownloadUrl(updateInfoBean.getFurl());
                            uiData.setContent(remark);
                            // The builder also receives the server's version code that this dialog
                            // data describes.
                            downloadBuilder.setNewestVersionCode(newVersion);
                            return uiData;
                        } else {
                            // With no newer version, null is returned instead of dialog data.
                            return null;
                        }
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // message 是错误信息，回调
                    }
                });
        // The custom dialog listener must be attached before executeMission starts the check.
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.executeMission(this);
    }

    /**
     * 自定义UI,style 2
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        // Each call builds a new dialog from the custom layout and puts the update's content text
        // into tv_msg. The dialog can be dismissed with back or by touching outside it.
        return (context, versionBundle) -> {
            NewVersionDialog baseDialog = new NewVersionDialog(context, R.style.MyBaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.setCancelable(true);
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the checker's pending tasks so that a check started by upVersion does not carry
        // on after this screen is destroyed.
        AllenVersionChecker.getInstance().cancelAllMission();
    }

}

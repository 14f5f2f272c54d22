/*
 * Builds a centred dialog that shows the invite-friends rules. Both constructors inflate the rule
 * layout, bind the title and web view fields, and set the content, centre gravity and a scale
 * animation. Callers then pass the rule data to setRuleData, which loads its HTML help text into
 * the web view. initWebview holds a set of WebView display, cache and access settings for such a
 * view.
 */
package com.belveren.component.biz.dialog;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.belveren.component.R;
import com.belveren.module_base.bean.LiveRoomInviteFriendInfo;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

/**
 * 邀请好友活动规则页面
 */
public class InviteFriendsRuleDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {


        @BindView(R.id.tv_rule_title)
        TextView tvRuleTitle;
        @BindView(R.id.wb_rule_desc)
        LollipopFixedBridgeWebView wbRuleDesc;


        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView(activity);
        }


        /**
         * Runs in both constructors right after super, so the bound fields exist before any setter
         * such as setRuleData uses them.
         */
        private void setView(FragmentActivity activity) {
            //加载界面
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_invite_friends_rule, null);
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.AnimStyle.SCALE);
        }

        void initWebview(WebView webView) {
            // Remote debugging of web contents is on only when the app's flags include
            // FLAG_DEBUGGABLE; the bitwise AND is non-zero only in that case.
            WebView.setWebContentsDebuggingEnabled(
                    (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setDrawingCacheEnabled(true);
            // Returning true consumes every long press, so the web view's own long-press handling
            // never runs.
            webView.setOnLongClickListener(v -> {
                return true;
            });
            WebSettings webSetting = webView.getSettings();
            //设置WebView属性，能够执行Javascript脚本
            webSetting.setJavaScriptEnabled(true);
            webSetting.setBuiltInZoomControls(false);
            webSetting.setDisplayZoomControls(false);
            webSetting.setSupportZoom(false);
            // setMixedContentMode exists only from API 21, which is why the version check is
            // needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webSetting.setAllowFileAccess(true);
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
            webSetting.setAllowContentAccess(true);
            webSetting.setAppCacheEnabled(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setDatabaseEnabled(true);
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSetting.setGeolocationEnabled(true);
        }

        /**
         * Null or empty help text leaves the web view unchanged. Otherwise the string is loaded as
         * UTF-8 HTML with no base URL and no history URL. data itself must not be null, because
         * getInvite_help is called on it directly.
         */
        public Builder setRuleData(LiveRoomInviteFriendInfo data) {
            if (!TextUtils.isEmpty(data.getInvite_help())) {
                wbRuleDesc.loadDataWithBaseURL(null, data.getInvite_help(), "text/html;charset=utf-8", "utf-8", null);
            }
            return this;
        }

    }


}

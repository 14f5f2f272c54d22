/*
 * Shows a splash image and then, either after a 2000 ms wait or after the user accepts a consent
 * dialog, leaves for the guide or main screen. onCreate reads the launch data URI into the static
 * uri and gotoPath and chooses between the timed path and the dialog from the "showAgreement"
 * preference. Every way out sends message 1 to MyHandler, which navigates, finishes this screen
 * and, for a "poductDetail" link, also opens the flash-sale detail. Radio buttons and text fields
 * let the backend host be switched or an H5 address opened. The static fields are shared by all
 * instances, so their values carry over from one launch to the next.
 */
package com.belveren.component.welcome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ConfigSPManager;
import com.belveren.module_base.utils.DensityUtild;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.Utils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class WelcomeActivity extends BasePresenterActivity implements MvpContract.NewVersionView {
    /**
     * Last H5 address typed; because it is static, a later onCreate fills ed_h5_url with it.
     */
    public static String url_debug;
    /**
     * Reset to "Main" in each onCreate and switched to "poductDetail" when the URI's page
     * parameter equals that; MyHandler reads it.
     */
    public static String gotoPath;
    /**
     * Assigned only when the launch intent carries data, so without data it keeps the value from
     * an earlier launch.
     */
    public static Uri uri;
    /**
     * One handler serves the timed start, the consent dialog and the confirm button, and each of
     * them sends message 1.
     */
    private MyHandler handler =new MyHandler(this);
    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.ed_base_url)
    EditText ed_base_url;
    @BindView(R.id.ed_h5_url)
    EditText ed_h5_url;
    @BindView(R.id.vg_select_baseurl)
    ViewGroup vg_select_baseurl;
    /**
     * Holds the activity weakly so a delayed message does not keep a finished screen in memory; if
     * the activity has been collected, the message does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<WelcomeActivity> reference;

        MyHandler(WelcomeActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WelcomeActivity activity = reference.get();
            if (activity != null) {
                // The guide or main screen is always started first; the detail route is added only
                // for the product link.
                activity.gotoMainActivity();
                //路由的商品详情
                if("poductDetail".equals(gotoPath)){
                    String flash_sale_id = uri.getQueryParameter("flash_sale_id");
                    String goods_id = uri.getQueryParameter("goods_id");
                    String remind = uri.getQueryParameter("remind");
                    // A missing or empty remind becomes -1, e.g. "remind=2" passes 2; a
                    // non-numeric value makes Integer.parseInt throw NumberFormatException.
                    if(TextUtils.isEmpty(remind)){
                        RouterUtils.openFlashSaleDetail(flash_sale_id,goods_id,-1);
                    }else {
                        RouterUtils.openFlashSaleDetail(flash_sale_id,goods_id,Integer.parseInt(remind));
                    }
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the rest of onCreate so the notification flag is stored before any
        // navigation is scheduled.
        parseIntent();
        hideToolbar();
        if(Utils.isAllScreenDevice(this)){
            GlideUtils.loadImage(iv_content, R.drawable.ic_welcome_long);
        }else {    GlideUtils.loadImage(iv_content, R.drawable.ic_welcome);
        }
        //解析页面
        gotoPath="Main";
        Intent intent = getIntent();
        // For example, a URI with "?page=poductDetail&goods_id=5" sets gotoPath; any other page
        // value leaves "Main".
        if(intent!=null&&intent.getData()!=null){
            uri =intent.getData();
            if(uri!=null){
                LogUtils.d("uri="+uri);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                int port = uri.getPort();
                String path = uri.getPath();
                String query = uri.getQuery();
                String key1 = uri.getQueryParameter("page");
                LogUtils.d("scheme="+scheme+",host="+host+",port="+port+",path="+path+",query="+query+",key1="+key1);
                if("poductDetail".equals(key1)){
                    gotoPath="poductDetail";
                }
            }
        }
        // The dialog's accept button stores "1", so a later launch skips the dialog and only waits
        // two seconds.
        if("1".equals(ConfigSPManager.getString("showAgreement"))){
            handler.postDelayed(() -> {
                handler.sendEmptyMessage(1);
            },2000);
        }else {
            showAgreement();
        }
        if(!TextUtils.isEmpty(url_debug)){
            ed_h5_url.setText(url_debug);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * Called for both the checked and the unchecked button; only the checked one sets both hosts
     * to its preset, and Retrofit is rebuilt later, in OnClick's confirm branch.
     */
    @OnCheckedChanged({R.id.radio1, R.id.radio2,R.id.radio3})
    public void OnCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked){
            switch (button.getId()) {
                case R.id.radio1:
                    Config.BASE_HOST = Config.BASE_HOST_TEST;
                    Config.BASE_HOST_JAVA = Config.BASE_HOST_TEST;
                    break;
                case R.id.radio2:
                    Config.BASE_HOST = Config.BASE_HOST_PREVIEW;
                    Config.BASE_HOST_JAVA = Config.BASE_HOST_PREVIEW;
                    break;
                case R.id.radio3:
                    Config.BASE_HOST = Config.BASE_HOST_PREVIEW6;
                    Config.BASE_HOST_JAVA = Config.BASE_HOST_PREVIEW6;
                    break;
            }
        }
    }
    @OnClick({R.id.iv_content, R.id.btn_confirm, R.id.btn_h5_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                String url = ed_base_url.getText().toString();
                // An empty field keeps the host picked by the radio buttons; a text that
                // java.net.URL rejects, such as one without a scheme, shows a toast and returns
                // before anything is saved.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        URL u = new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("非法地址");
                        return;
                    }
                    Config.BASE_HOST = url;
                    Config.BASE_HOST_JAVA = url;
                }
                // The host is stored and Retrofit rebuilt before message 1 is sent, so the next
                // screen uses the new host.
                PreferenceUtils.putBaseURL(Config.BASE_HOST);
                NetManager.initRetrofit();
                handler.sendEmptyMessage(1);
                break;
            case R.id.btn_h5_confirm:
                // The main screen is started before the address is read and passed on; this
                // activity is not finished on this path.
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                url_debug= ed_h5_url.getText().toString();
                HomeBaseType.openBrideH5(url_debug);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // parseIntent reads getIntent(), so the new intent must be set first; the data URI is not
        // parsed again here.
        setIntent(intent);
        parseIntent();
    }

    /*****
     *去打开主界面
     */
    private void gotoMainActivity() {
        if (PreferenceUtils.isFirstOpenApp()) {
            startActivity(new Intent(this, Guide2Activity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the splash screen from the back stack.
        finish();
    }


    /**
     * 处理版本更新
     * @param bean
     */
    @Override
    public void onSuccess(NewVersionBean1 bean) {
        //是否检查强制更新
        int remind = bean.getRemind();
        //最小提示的版本code
        int min_code = bean.getVersion_min();
        //更新的内容
        String remark = bean.getRemark();
        //是否检查强制更新
        if (remind == 1) {
            int new_code = bean.getVersion_code();
            int version_code = AppUtils.getAppVersionCode();
        }
    }

    /***
     * 解析
     */
    private void parseIntent() {
        // The mark is only stored here; nothing else reads the extra.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            //自定义通知消息标记
            PreferenceUtils.setFromUnicornNotice(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending Runnable and message 1 so no navigation fires after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    void showAgreement(){
       // A null image hides the picture and the empty message hides the message view.
       showAgreement(this, (Object) null, "温 馨 提 示", "", "暂不使用", "同意", new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Accept schedules message 1 after 200 ms and stores the flag that skips the dialog
               // next time; cancel closes the screen without navigating.
               if(view.getId() == R.id.tv_enter){
                   handler.postDelayed(() -> {
                       handler.sendEmptyMessage(1);
                   },200);
                   ConfigSPManager.putString("showAgreement","1");
               }
               if(view.getId() == R.id.tv_cancel){
                   finish();
               }
           }
       }).show();
    }

    /**
     * Builds and returns the consent dialog without showing it; the caller calls show().
     */
    public AlertDialog showAgreement( Activity activity, Object image, String title, String msg,
                                      String cancelStr, String enterStr, View.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip4, null);
        ImageView iv_image = (ImageView)view.findViewById(R.id.iv_image);
        TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView)view.findViewById(R.id.tv_msg);
        TextView tv_enter = (TextView)view.findViewById(R.id.tv_enter);
        TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
        ScrollView vg= (ScrollView) view.findViewById(R.id.vg);
        ColorFontTextView cft_agreement = (ColorFontTextView) view.findViewById(R.id.cft_agreement);
        if (image == null) iv_image.setVisibility(View.GONE);
        else GlideUtils.loadImage(iv_image, image);
        tv_title.setText(title);
        tv_msg.setText(msg);
        tv_msg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        tv_cancel.setText(cancelStr);
        tv_enter.setText(enterStr);
        // Not cancelable, so only the two buttons close it and back or an outside touch cannot
        // skip the choice.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The width of 325 pt is converted to pixels; the transparent background lets the layout's
        // own shape show.
        attrs.width = (int) AdaptScreenUtils.pt2Px(325);
        window.setAttributes(attrs);
        // The dialog closes before the listener runs, so the listener may finish the activity or
        // post messages safely.
        tv_enter.setOnClickListener( v -> {
                    dialog.dismiss();
                    if (listener != null) listener.onClick(v);
                }
        );
        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
        // Each link opens WebContentActivity with a title and a numeric id: 1 for the user
        // agreement, 3 for the privacy policy.
        cft_agreement.setClick("《用户协议》", new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String s) {
                Intent intent = new Intent(me, WebContentActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        }).setClick("《隐私政策》", new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String s) {
                Intent intent = new Intent(me, WebContentActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("id", 3);
                startActivity(intent);
            }
        }).show();
        // Measured without limits to get the full text height; if it is above a third of the real
        // screen height, e.g. over 800 px on a 2400 px screen, the scroll area is capped there.
        vg.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        if(vg.getMeasuredHeight()>DensityUtild.getPhoneRealHeight(this)/3){
            ViewGroup.LayoutParams lp = vg.getLayoutParams();
            lp.height=DensityUtild.getPhoneRealHeight(this)/3;
            vg.setLayoutParams(lp);
        }
        return dialog;
    }
}

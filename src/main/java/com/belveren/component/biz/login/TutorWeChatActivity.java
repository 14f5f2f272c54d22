/*
 * Shows a QR code image and an account id fetched by the presenter. The user can copy the id,
 * launch a messaging app, save the image to the gallery, or move on. initViews hides the toolbar
 * and status bar, reads "is_gomain" and requests the info. setLeaderInfo then fills the views and
 * stores the bean. Copy and save do nothing until that bean has arrived. "is_gomain" also decides
 * whether leaving opens the main screen or just finishes this one.
 */
package com.belveren.component.biz.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;

public class TutorWeChatActivity extends BasePresenterActivity implements MvpContract.LeaderInfoView {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_wx_code)
    TextView tv_wx_code;
    /**
     * Stays null until setLeaderInfo runs. Copy and save check it, so taps made before the data
     * arrives are ignored.
     */
    LeaderInfoBean mLeaderInfoBean;
    /**
     * Defaults to true when the extra is missing, so a caller that passes nothing is sent to the
     * main screen.
     */
    boolean is_gomain;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        hideToolbar();
        BarUtils.setStatusBarVisibility(me, false);
        is_gomain=getIntent().getBooleanExtra("is_gomain",true );
        presenter.getLeaderInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tutor_wechat;
    }

    @Override
    protected MvpContract.RegisterPresenter createPresenter() {
        return new MvpContract.RegisterPresenter();
    }

    @Override
    public void setLeaderInfo(LeaderInfoBean body) {
        mLeaderInfoBean = body;
        // The QR image loads from the wx_qrcode URL in the bean, and the id text comes from
        // weixin_no.
        GlideUtils.loadImage(imageView, body.wx_qrcode);
        tv_wx_code.setText(body.weixin_no);
    }


    @OnClick({R.id.tv_copy_code,R.id.tv_go_main,R.id.tv_open_wx,R.id.tv_save_pic})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_copy_code:
                if(mLeaderInfoBean!=null){
                    ClipboardManager manager=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // The plain-text clip carries the account id under the label "Label",
                    // replacing whatever was on the clipboard.
                    manager.setPrimaryClip(ClipData.newPlainText("Label",mLeaderInfoBean.weixin_no));
                    ToastUtils.show("复制成功！");
                }
                break;
            case R.id.tv_go_main:
                // When true, this opens the main screen without calling finish(), so this screen
                // stays in the back stack.
                if (is_gomain)
                    RouterUtils.openMain(0);
                else
                    finish();
                break;
            case R.id.tv_open_wx:
                PackageManager packageManager = getPackageManager();
                // getLaunchIntentForPackage returns null when no launchable activity exists for
                // that package. In that case the tap does nothing and shows no message.
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                // WeChat is not installed
                if (launchIntentForPackage == null) {
                    break;
                }
                // A new launcher intent is built with only the component taken from the launch
                // intent. FLAG_ACTIVITY_NEW_TASK starts the app in its own task, not on top of
                // this one.
                Intent intent=new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(launchIntentForPackage.getComponent());
                startActivity(intent);
                break;
            case R.id.tv_save_pic:
                saveImg();
                break;
        }
    }

    void saveImg() {
        if (mLeaderInfoBean != null) {
            // The bitmap is loaded first, and the storage permission is requested only after the
            // image is ready. If the image fails to load, no permission prompt appears.
            Glide.with(me).asBitmap().load(mLeaderInfoBean.wx_qrcode).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    PermissUtils.requestStorage(() -> {
                        // The permission callback can arrive after the activity is gone, so the
                        // activity is checked before saving.
                        boolean checkActivityValid = AppUtils.checkActivityValid(me);
                        if (checkActivityValid) {
                            AppUtils.saveImageToGallery(resource);
                        }
                    });
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        // super runs first, so the default back handling happens before is_gomain picks the main
        // screen or another finish().
        super.onBackPressed();
        if (is_gomain)
            RouterUtils.openMain(0);
        else
            finish();
    }
}

/*
 * Extends the library's camera capture screen to read invite codes from QR codes, taken either
 * from the live camera or from a single picture picked from the album. Camera results arrive in
 * scanResult and go through handleQrCode and handleResult to postCode. Album picks come back in
 * onActivityResult, where the first image is decoded and passed to postCode. postCode accepts only
 * http-style text that carries an invite_code query parameter; it posts the code on the event bus
 * and closes the screen.
 */
package com.belveren.component.biz.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.leo.libqrcode.CaptureActivity;
import com.leo.libqrcode.decode.ZbarDecodeUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ScanActivity extends CaptureActivity {

    /**
     * 打开相册的请求码
     */
    private static final int REQUEST_SELECT_PIC_TO_SCAN = 5;
    private String lastText;


    @Override
    protected void setUI() {
        // Sets this screen's own layout and binds its click handlers, then prepares the image
        // picker before asking for permissions.
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        ImagerPickerUtils.initImagePickerSingle();
        // openCamera is passed to PermissUtils as the callback for the permission request.
        PermissUtils.requestPermission(() -> openCamera());
    }

    private void openCamera() {

    }

    private void setToolbarStyle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundResource(R.color.transparent);
            ImageView back = toolbar.findViewById(R.id.iv_base_back);
            back.setImageResource(R.drawable.ic_red_back);
            TextView title = findViewById(R.id.toolbar_title);
            title.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Handles the back, album and flash views bound in setUI.
     */
    @OnClick({R.id.iv_scan_back, R.id.cc_scan_from_album, R.id.cc_scan_flash_lamp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cc_scan_flash_lamp:
                light();
                break;
            case R.id.cc_scan_from_album:
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("TAKE", false); // 默认是选择
                // The request code lets onActivityResult tell this pick apart from results coming
                // back to the base class.
                startActivityForResult(intent, REQUEST_SELECT_PIC_TO_SCAN);
                break;
            case R.id.iv_scan_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result before this activity filters for its own request code.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_PIC_TO_SCAN) {
            ArrayList<ImageItem> images = null;
            // 1004: items picked, 1005: returned from preview
            if (resultCode == 1004) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }

            // Only the first picked image is decoded; an image that cannot be read reaches
            // postCode as empty text and gets its toast there.
            if (images != null && images.size() > 0) {
                postCode(ZbarDecodeUtil.decode(images.get(0).path));
            }
        }

    }

    private void parsePhoto(String result) {
        // The task keeps the activity only weakly and sends its result back through handleQrCode.
        QrCodeAsyncTask qrCodeAsyncTask = new QrCodeAsyncTask(this, result);
        qrCodeAsyncTask.execute(result);
    }

    @Override
    public void scanResult(String rawResult) {
        handleQrCode(rawResult);
        handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000);
    }

    /**
     * Only null is rejected here; empty text goes on and is caught by postCode.
     */
    public void handleQrCode(String rawResult) {
        //解析出来不能为空
        if (rawResult == null) {
            //扫码结果空处理
            ToastUtils.show("该图片无法识别二维码");
            return;
        }
        handleResult(rawResult);
    }

    private void handleResult(String rawResult) {
        postCode(rawResult);
    }

    void postCode(String code) {
        // Empty or null text, which an undecodable album image can produce, shows the toast and
        // stops here.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("无法识别！");
            return;
        }
        // The prefix test also admits https text; anything else is rejected without parsing.
        if (code.startsWith("http")) {
            final Uri uri = Uri.parse(code);
            // getQueryParameter returns the decoded value, or null when the parameter is absent,
            // in which case the screen stays open without a toast.
            String invite_code = uri.getQueryParameter("invite_code");
            if (!TextUtils.isEmpty(invite_code)) {
                //截取
                if (invite_code.length() > 7) {
                    invite_code = invite_code.substring(2);
                }
                // Other screens receive the code on the event bus under the key scan_invite_code;
                // the scanner closes right after posting.
                EventUtil.post("scan_invite_code", invite_code);
                finish();
            }
        } else {
            ToastUtils.show("无法识别！");
        }
    }


    @OnClick(R.id.iv_scan_back)
    public void onViewClicked() {

    }

    /**
     * Static with a weak reference, so a task that is still running does not keep a closed
     * ScanActivity in memory.
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;

        public QrCodeAsyncTask(Activity activity, String path) {
            mWeakReference = new WeakReference<>(activity);
            this.path = path;
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The activity may already have been collected, in which case the result is dropped.
            ScanActivity activity = (ScanActivity) mWeakReference.get();
            if (activity != null) {
                // onPostExecute runs on the UI thread, so the toast and the event bus post in the
                // handlers happen on the main thread.
                activity.handleQrCode(result);
            }
        }
    }

}

/*
 * Shows and edits the user's wx number and code picture. On start, presenter.getWxInfo is called
 * and getWxInfoResult fills the text box and image. Tapping the image asks for permission, shows a
 * camera-or-gallery dialog, then opens ImageGridActivity; onActivityResult passes the returned
 * paths to presenter.uploadImg, and setPicInfo stores a received URL in mWxCodePicStr. Submit
 * sends the typed number plus mWxCodePicStr through setWxInfo, and setWxInfoResult closes the
 * screen. The toolbar text button clears the URL, picture and number locally without calling the
 * presenter.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.WxInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class MyWeChatActivity extends BasePresenterActivity<MvpContract.WxInfoPresenter> implements MvpContract.IWxInfoView, MvpContract.GetPicInfoView {

    @BindView(R.id.iv_wxcode)
    ImageView mWxcodeIv;
    @BindView(R.id.et_wx_no)
    EditText mWxNoEt;
    @BindView(R.id.cc_submit_wx)
    CanvasClipFrame mSubmitWxCc;
    @BindView(R.id.tv_nonuse)
    TextView tv_nonuse;
    /**
     * Picture URL sent on submit. It stays null until getWxInfoResult or setPicInfo runs, and the
     * clear button sets it to an empty string.
     */
    private String mWxCodePicStr;            //照片地址

    /**
     * Request code that onActivityResult checks to pick the picker's result out from any other
     * activity result.
     */
    private int REQUEST_SELECT_MY_WX_PIC = 2006;

    @Override
    protected MvpContract.WxInfoPresenter createPresenter() {

        return new MvpContract.WxInfoPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("我的微信");
        // The toolbar's extra text view is made visible and relabelled so it can act as this
        // screen's clear action.
        tv_nonuse.setVisibility(View.VISIBLE);
        tv_nonuse.setText("清空");
        presenter.getWxInfo();
        // Sets the shared image picker to single selection before the image can be tapped.
        ImagerPickerUtils.initImagePickerSingle();
    }

    @Override
    protected void onNonuseClick() {

        // Resets only local state: the default drawable replaces the picture, and nothing reaches
        // the presenter until submit sends the emptied values.
        mWxCodePicStr="";
        mWxcodeIv.setImageDrawable(ResUtil.getDrawable(R.drawable.def_my_wx_qrcode));
        mWxNoEt.setText("");
    }

    @Override
    public void setWxInfoResult() {
        finish();
    }

    @Override
    public void getWxInfoResult(WxInfoBean wxInfoBean) {
        mWxCodePicStr = wxInfoBean.getWx_qrcode();
        // A null or empty number gives an empty box with the cursor at 0; otherwise the cursor
        // goes after the last character, so a 6-character number gives selection 6.
        mWxNoEt.setText(TextUtils.isEmpty(wxInfoBean.getWeixin_no()) ? "" : wxInfoBean.getWeixin_no());
        mWxNoEt.setSelection(TextUtils.isEmpty(wxInfoBean.getWeixin_no()) ? 0 : wxInfoBean.getWeixin_no().length());
        // The default drawable is passed to the helper as the fallback image for this URL.
        GlideUtils.loadImageWithDef(mWxcodeIv, wxInfoBean.getWx_qrcode(), R.drawable.def_my_wx_qrcode);
    }

    @OnClick({R.id.iv_wxcode, R.id.cc_submit_wx})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_wxcode:
                // The dialog appears only inside the permission callback. Dialog row 0 sets TAKE
                // to true and row 1 sets it to false; any other row starts the picker without that
                // extra.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialogView, anchorView, position, id) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (position) {
                        case 0: // 相机
                            intent.putExtra("TAKE", true);
                            break;
                        case 1: // 相册
                            intent.putExtra("TAKE", false);
                            break;
                    }
                    startActivityForResult(intent, REQUEST_SELECT_MY_WX_PIC);
                }, me));
                break;

            case R.id.cc_submit_wx:
                String url = mWxCodePicStr;
                // Sends the current text and mWxCodePicStr as they stand, so after the clear
                // button both are empty strings.
                presenter.setWxInfo(mWxNoEt.getText().toString(), mWxCodePicStr);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_MY_WX_PIC) {
            ArrayList<ImageItem> images = null;
            switch (resultCode) {
                // Result code 1004 reads items from extra_result_items and 1005 from
                // extra_image_items; any other code leaves images null, so the path list stays
                // empty.
                case 1004:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    break;
                case 1005:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    break;
            }

            List<String> paths = new ArrayList<>();
            if (images != null) {
                for (ImageItem item : images) {
                    paths.add(item.path);
                }
            }
            if (images != null && images.size() > 0) {
                String picUrl = images.get(0).path;
            }
            // Called for every result carrying this request code, whatever the result code was.
            presenter.uploadImg(paths);
        }
    }

    @Override
    public void setPicInfo(String url) {
        // A null or empty URL leaves both the shown picture and mWxCodePicStr unchanged.
        if (!TextUtils.isEmpty(url)) {
            mWxCodePicStr = url;
            GlideUtils.loadImageWithDef(mWxcodeIv, url, R.drawable.def_my_wx_qrcode);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wechat;
    }
}

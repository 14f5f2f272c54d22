/*
 * Collects a real name, an ID number and front and back ID-card photos, then submits them through
 * the presenter. Tapping a photo slot records the side in imgType, asks for permission, offers
 * camera or gallery and opens the image picker. The picked paths go to presenter.uploadImg, and
 * the reply comes back through setPicInfo, which stores it for the side held in imgType and shows
 * it. "-1" marks a side with no photo: the delete buttons set it back, and save refuses to submit
 * while either side holds it. On success the entered name is posted as an event and the screen
 * closes.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */

public class RealAuthenticationActivity extends BasePresenterActivity<MvpContract.RealAuthenticationPresenter> implements
        MvpContract.RealAuthenticationView, MvpContract.GetPicInfoView {

    @BindView(R.id.edt_user_name)
    EditText edtUserName;

    @BindView(R.id.edt_user_number)
    EditText edtUserNumber;

    @BindView(R.id.ly_positive)
    LinearLayout lyPositive;

    @BindView(R.id.img_user_positive_card)
    ImageView imgUserPositiveCard;


    @BindView(R.id.ly_reverse)
    LinearLayout lyReverse;

    @BindView(R.id.img_user_reverse_card)
    ImageView imgUserReverseCard;

    @BindView(R.id.iap_btn_del)
    ImageView iapBtnDelete;

    @BindView(R.id.iap_btn_del_rev)
    ImageView iapBtnDelRev;

    //选择图片的请求码
    private static final int REQUEST_IMG = 100;
    /**
     * "-1" means this side has no photo yet; any other value is the string the presenter passed to
     * setPicInfo, and that string is what gets submitted.
     */
    private String pathPositive = "-1";
    private String pathReverse = "-1";
    //1：正面照，2：反面照
    private int imgType = 1;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets up the image picker here, before any photo slot can open it.
        ImagerPickerUtils.initImagePickerSingle();
        setToolbar("实名认证");
        setFitSystem(true);
    }

    @Override
    protected MvpContract.RealAuthenticationPresenter createPresenter() {
        return new MvpContract.RealAuthenticationPresenter();
    }

    @OnClick({R.id.img_positive, R.id.img_reverse, R.id.tv_save_info,R.id.iap_btn_del,R.id.iap_btn_del_rev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resetting to "-1" makes save refuse until a new front photo arrives, and the
            // placeholder layout comes back in place of the image and delete button.
            case R.id.iap_btn_del:
                //身份证正面照
                pathPositive = "-1";
                lyPositive.setVisibility(View.VISIBLE);
                imgUserPositiveCard.setVisibility(View.GONE);
                iapBtnDelete.setVisibility(View.GONE);
                break;
            // Same reset as the front side, applied to the back photo's marker and views.
            case R.id.iap_btn_del_rev:
                //身份证反面照
                pathReverse = "-1";
                lyReverse.setVisibility(View.VISIBLE);
                imgUserReverseCard.setVisibility(View.GONE);
                iapBtnDelRev.setVisibility(View.GONE);
                break;
            case R.id.img_positive:
                //身份证正面照
                imgType = 1;
                // imgType is set before this async chain because setPicInfo reads it only when the
                // upload result arrives. Option 0 sets TAKE to true, option 1 sets it to false,
                // and any other index opens the picker with no TAKE extra.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((pickerView, view1, options1, options2) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (options1) {
                        case 0:
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent.putExtra("TAKE", false);
                            break;
                        default:
                            break;
                    }
                    startActivityForResult(intent, REQUEST_IMG);
                }, me));

                break;
            case R.id.img_reverse:
                //身份证反面照
                imgType = 2;
                // Same flow as the front slot, with imgType 2 so the upload result lands on the
                // back photo.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((pickerView, view1, options1, options2) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (options1) {
                        case 0:
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent.putExtra("TAKE", false);
                            break;
                        default:
                            break;
                    }
                    startActivityForResult(intent, REQUEST_IMG);
                }, me));

                break;
            // Checks run in order: name, ID number, front photo, back photo. The first one that
            // fails shows its toast and stops, so only one message appears. Trimming makes
            // whitespace-only input count as empty.
            case R.id.tv_save_info:
                //保存信息
                if ("".equals(edtUserName.getText().toString().trim())) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                if ("".equals(edtUserNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入真实身份证号");
                    return;
                }
                if ("-1".equals(pathPositive)) {
                    ToastUtils.show("请上传身份证正面照");
                    return;
                }
                if ("-1".equals(pathReverse)) {
                    ToastUtils.show("请上传身份证反面照");
                    return;
                }
                // Uses the same trimmed values that passed the checks, together with the two
                // stored photo strings.
                presenter.submitUserAuthInfo(edtUserName.getText().toString().trim(),
                        edtUserNumber.getText().toString().trim(),
                        pathPositive,
                        pathReverse
                );
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 reads the items from extra_result_items and 1005 from
        // extra_image_items. With any other code images stays null and uploadImg still gets called
        // with an empty list. For example, 1004 with one item sends a list holding that item's
        // path.
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            if (resultCode == 1004) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            List<String> portraitPrams = new ArrayList<>();
            if (images != null) {
                for (ImageItem item : images) {
                    portraitPrams.add(item.path);
                }
            }
            presenter.uploadImg(portraitPrams);
        }
    }

    @Override
    public void setPicInfo(String info) {
        // The result goes to the side of the most recently tapped slot. A second upload for the
        // same side overwrites the stored string and the shown image.
        if (imgType == 1) {
            pathPositive = info;
            lyPositive.setVisibility(View.GONE);
            imgUserPositiveCard.setVisibility(View.VISIBLE);
            iapBtnDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgUserPositiveCard, info);
        } else if (imgType == 2) {
            pathReverse = info;
            lyReverse.setVisibility(View.GONE);
            imgUserReverseCard.setVisibility(View.VISIBLE);
            iapBtnDelRev.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgUserReverseCard, info);
        }
    }

    @Override
    public void onSuccess() {
        // Posts the trimmed name under the key "realAuthentication" before the screen closes.
        EventUtil.post("realAuthentication", edtUserName.getText().toString().trim());
        onBackClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_authentication;
    }
}

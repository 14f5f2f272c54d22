/*
 * Drives an ID card verification screen: the user picks a front and a back photo, the picked files
 * go to the presenter's uploadImg, and setPicInfo receives a path for the side named by
 * uploadType. A new front path is also sent for recognition, and AutoSuccess fills the name and
 * number fields from the result. The submit button sends both fields, both paths and the intent's
 * code once checkForm passes. uploadType is set by the image clicks before the picker opens, so a
 * returned path is only routed correctly when the picker was opened from one of the two images.
 * The submit button is enabled only by checkButton once both photos and both fields are present.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.coin.AutoRecognitionBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.utils.verify.ValidateIDCard;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class VerifyUserAuthActivity extends BasePresenterActivity<MvpCoins.VerifyPresenter> implements MvpCoins.IVerifyView, MvpContract.GetPicInfoView {

    /**
     * Request code that ties the picker's result in onActivityResult back to this screen.
     */
    private static final int REQUEST_VERIFY_IMG_CODE = 0x0001;
    @BindView(R.id.iv_bank_card_front)
    AppCompatImageView mIvBankCardFront;
    @BindView(R.id.iv_bank_card_back)
    AppCompatImageView mIvBankCardBack;
    @BindView(R.id.et_verify_bank_card_real_name)
    AppCompatEditText mEtBankCardRealName;
    @BindView(R.id.et_verify_bank_card_id)
    AppCompatEditText mEtBankCardId;
    @BindView(R.id.btn_verify_bank)
    TextView mBtnVerifyBank;
    @BindView(R.id.tv_bank_card_id)
    AppCompatTextView tvBankCardId;
    @BindView(R.id.tv_bank_card_real_name)
    AppCompatTextView tvBankCardRealName;
    @BindView(R.id.bank_card_line)
    View bankCardLine;
    private MvpCoins.VerifyPresenter mPresenter;
    private String mCode;
    /**
     * Side the next picked image belongs to: 0 is the front, 1 the back; written by the image
     * clicks and read in setPicInfo.
     */
    private int uploadType = 0;
    private int mNeedSign = 0;
    private boolean mHasBankCard = false;
    /**
     * Set once a front path (isHasPath1) or back path (isHasPath2) has arrived; checkButton needs
     * both.
     */
    private boolean isHasPath1;
    private boolean isHasPath2;
    private String mFrontAbsolutePath;
    private String mBackAbsolutePath;
    private String mId;
    private String mRealName;
    private MessageEvent mNeedSignContractEvent;
    /**
     * Name and number from the last successful recognition in AutoSuccess, compared at submit with
     * the typed values; they stay null until recognition returns data.
     */
    String distinguishName,distinguishidNum;



    @Override
    protected MvpCoins.VerifyPresenter createPresenter() {
        // The reference is kept here so callbacks and clicks can call the presenter directly.
        mPresenter = new MvpCoins.VerifyPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_user_auth;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImagerPickerUtils.initImagePickerSingle();
        setFitSystem(true);
        setToolbar("上传身份信息");
        mCode = getIntent().getStringExtra("code");
        mEtBankCardRealName.addTextChangedListener(mWatcher);
        mEtBankCardId.addTextChangedListener(mWatcher);


    }

    @OnClick({R.id.iv_bank_card_front, R.id.iv_bank_card_back, R.id.et_verify_bank_card_real_name, R.id.btn_verify_bank})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bank_card_front:
                uploadType = 0;
                openCamera();
                break;
            case R.id.iv_bank_card_back:
                uploadType = 1;
                openCamera();
                break;
            case R.id.et_verify_bank_card_real_name:
                break;
            case R.id.btn_verify_bank:
                // Example: typed name and number identical to the recognized ones upload at once;
                // if recognition never returned data, distinguishName is null, equals is false,
                // and the user must confirm in the dialog before the same upload runs.
                if (checkForm()) {
                    if (mRealName.equals(distinguishName)&&mId.equals(distinguishidNum)){
                        mPresenter.upLoadVerifyData(mRealName, mId, mFrontAbsolutePath, mBackAbsolutePath, "", mCode, mNeedSign);
                        return;
                    }
                    // Entered data differs from the recognized ID card data: ask before submitting
                    DialogClass.ShowDialogBank(me, "提示", "检测到您输入的身份信息与识别信息不一致，请确认是否继续提交！", "取消", "确定", view -> {
                        mPresenter.upLoadVerifyData(mRealName, mId, mFrontAbsolutePath, mBackAbsolutePath, "", mCode, mNeedSign);
                    });
                }
                break;
        }
    }

    /**
     * Only ever enables the button; disabling is left to mWatcher. The cursor moves to the end of
     * each field's trimmed text, so after a programmatic setText it sits after the filled value.
     */
    private void checkButton() {
        if (isHasPath1 && isHasPath2) {
            if (!TextUtils.isEmpty(mEtBankCardRealName.getText().toString().trim()) && !TextUtils.isEmpty(mEtBankCardId.getText().toString().trim())) {
                mBtnVerifyBank.setEnabled(true);
                mEtBankCardRealName.setSelection(mEtBankCardRealName.getText().toString().trim().length());
                mEtBankCardId.setSelection(mEtBankCardId.getText().toString().trim().length());
            }
        }
    }

    private void openCamera() {
        // Runs only after the permission request succeeds; dialog index 0 sets TAKE true and 1
        // sets TAKE false, while any other index starts the picker with no TAKE extra.
        PermissUtils.requestPermission(() -> DialogClass.showDialogPic((view, view1, i, id) -> {
            Intent intent = new Intent(me, ImageGridActivity.class);
            switch (i) {
                case 0:
                    intent.putExtra("TAKE", true);
                    break;
                case 1:
                    intent.putExtra("TAKE", false);
                    break;
            }
            startActivityForResult(intent, REQUEST_VERIFY_IMG_CODE);
        }, me));
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBtnVerifyBank.setEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void setPicInfo(String picPath) {
        if (uploadType == 0) {
            mFrontAbsolutePath = picPath;
            GlideUtils.loadImage(mIvBankCardFront, mFrontAbsolutePath);
            mEtBankCardRealName.setText("");
            mEtBankCardId.setText("");
            mPresenter.getIDCardRecognition(mFrontAbsolutePath);

            isHasPath1 = true;

        } else if (uploadType == 1) {
            mBackAbsolutePath = picPath;
            isHasPath2 = true;
            GlideUtils.loadImage(mIvBankCardBack, picPath);
        }
        checkButton();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VERIFY_IMG_CODE) {
            ArrayList<ImageItem> images = null;
            switch (resultCode) {
                case 1004:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    break;
                case 1005:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    break;
                default:
                    break;
            }
            List<String> list = new ArrayList<>();
            if (images != null) {
                for (ImageItem imageItem : images) {
                    String path = imageItem.path;
                    list.add(path);
                }
            }
            mPresenter.uploadImg(list);
        }
    }

    /**
     * Checks run in order front photo, back photo, empty number, number format, empty name, and
     * only the first failure shows a toast. The fields are read untrimmed into mRealName and mId,
     * which the submit step then uses.
     */
    private boolean checkForm() {
        mRealName = mEtBankCardRealName.getText().toString();
        mId = mEtBankCardId.getText().toString();
        boolean validateCard = ValidateIDCard.validateCard(mId);
        if (TextUtils.isEmpty(mFrontAbsolutePath)) {
            ToastUtils.show("请添加上传带头像的照片");
            return false;
        } else if (TextUtils.isEmpty(mBackAbsolutePath)) {
            ToastUtils.show("请添加上传带国徽的照片");
            return false;
        } else if (TextUtils.isEmpty(mId)) {
            ToastUtils.show("请填写身份证号码");
            return false;
        } else if (!validateCard) {
            ToastUtils.show("身份证号码不正确");
            return false;
        } else if (TextUtils.isEmpty(mRealName)) {
            ToastUtils.show("名字为空");
            return false;
        }
        return true;
    }

    @Override
    public void getVerifySuccess(NetBean<Object> netBean) {
        ToastUtils.show(netBean.getMsg());
        EventUtil.post("verify_success");
        RouterUtils.displayVerifyIdInfo(mRealName, mId, getIntent().getBooleanExtra("isFromCashOut", false));
        this.finish();
    }

    @Override
    public void AutoSuccess(AutoRecognitionBean data) {
        if (data==null) {
            mEtBankCardRealName.setText("");
            mEtBankCardId.setText("");
            return;
        }
         distinguishName = data.getName();
         distinguishidNum = data.getIdNum();

        mEtBankCardRealName.setText(TextUtils.isEmpty(distinguishName)?"":distinguishName);
        mEtBankCardId.setText(TextUtils.isEmpty(distinguishidNum)?"":distinguishidNum);
        mEtBankCardRealName.setSelection(mEtBankCardRealName.getText().toString().trim().length());
        checkButton();
    }

    @Override
    public void openLink(NetBean<String> url) {
        Intent intent = new Intent(this, WebContentActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("id", 5);
        startActivity(intent);
    }

    /**
     * Before a change, disables submit only when the field already held non-blank text; after a
     * change, re-runs checkButton only when the new text is non-blank. Clearing a field to blank
     * therefore leaves the button disabled.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!TextUtils.isEmpty(s.toString().trim())){
                mBtnVerifyBank.setEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable.toString().trim())){
                checkButton();

            }
        }
    };
}

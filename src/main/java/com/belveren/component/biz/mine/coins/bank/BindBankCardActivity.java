/*
 * Binds a bank card to the signed-in user's account. On start the presenter loads the user's
 * real-name record, which fills the read-only name and masked ID fields. Each resume reloads the
 * user info, whose switch decides whether the withdrawal-password section is shown and required. A
 * card photo goes through the image picker, is uploaded, and its URL is sent for card recognition,
 * which fills or clears the card and bank fields. Submitting first checks the form, then sends the
 * SMS code and the card data to the presenter, and the result callbacks toast, route or finish.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.AutoBankCard;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends BasePresenterActivity<MvpCoins.BindBankPresenter>
        implements MvpCoins.IBindBankView, MvpContract.GetPicInfoView, MvpContract.GetUserInfoView {

    @BindView(R.id.et_bind_bank_card)
    AppCompatEditText mEtBindBankCard;
    @BindView(R.id.et_bind_bank_mobile)
    AppCompatEditText mEtBindBankMobile;
    @BindView(R.id.et_bind_bank_code)
    AppCompatEditText mEtBindBankCode;
    @BindView(R.id.btn_verify_code)
    CountDownButton mBtnVerifyCode;
    @BindView(R.id.et_bind_bank_branch)
    AppCompatEditText mEtBindBankBranch;
    @BindView(R.id.tv_bank_card_name)
    AppCompatTextView mTvBankCardRealName;   // 真实姓名，后台带出来
    @BindView(R.id.tv_bank_card_num)
    AppCompatTextView mTvBankCardId;  // 身份证号，后台带出来
    @BindView(R.id.iv_bind_bank_card_camera)
    AppCompatImageView ivBindBankCardCamera;  // 扫码图标
    @BindView(R.id.tv_bind_bank_mobile)
    AppCompatTextView tvBindBankMobile; //请输入手机号码
    @BindView(R.id.llc_bind_bank_card_camera)
    LinearLayoutCompat llcBindBankCardCamera;
    @BindView(R.id.tv_bank_card_real_name)
    AppCompatTextView tvBankCardRealName;
    @BindView(R.id.bank_card_line)
    View bankCardLine;
    @BindView(R.id.tv_bank_card_id)
    AppCompatTextView tvBankCardId;
    @BindView(R.id.tv_bind_bank_card_id)
    AppCompatTextView tvBindBankCardId;
    @BindView(R.id.bind_bank_card_line_2)
    View bindBankCardLine2;
    @BindView(R.id.tv_bind_bank_branch)
    AppCompatTextView tvBindBankBranch;
    @BindView(R.id.iv_bind_bank_icon)
    AppCompatImageView ivBindBankIcon;
    @BindView(R.id.et_bind_bank_password)
    AppCompatEditText etBindBankPassword;
    @BindView(R.id.et_bind_bank_pw_again)
    AppCompatEditText etBindBankPwAgain;
    @BindView(R.id.bind_bank_card_line_3)
    View bindBankCardLine3;
    @BindView(R.id.tv_bind_bank_code)
    AppCompatTextView tvBindBankCode;
    @BindView(R.id.tv_bind_bank_password)
    AppCompatTextView tvBindBankPassword;
    @BindView(R.id.bind_bank_card_line_6)
    View bindBankCardLine6;
    @BindView(R.id.tv_bind_bank_pw_again)
    AppCompatTextView tvBindBankPwAgain;
    @BindView(R.id.btn_verify_as_soon)
    AppCompatButton mBtnVerifyAsSoon;
    @BindView(R.id.rl_bind_band_set_pw)
    RelativeLayout rlBindBandSetPw; // 控制提现密码是否显示

    /**
     * Holds 0 until setUserInfo runs, so a submit before the user info arrives neither requires
     * nor hashes the withdrawal passwords.
     */
    private int mSwitchCashOutPwd; // 提现密码开关

    //扫描银行卡响应码
    private static final int REQUEST_BANK_ID_CAMERA_CODE = 0x04;


    private String mUserName;
    private String mBankNo;
    private String mBankName;
    /**
     * mPhone keeps any inner spaces; the mobile number actually sent is re-read from the field
     * with spaces removed.
     */
    private String mPhone, mCode, mPassword, mPasswordAgain; // 提现密码，确认提现密码

    /**
     * Read from the launching intent's "bankId" extra; it stays 0 when the extra is absent and is
     * passed unchanged to onBindBankCard.
     */
    private int mBankId;//银行前缀对应ID


    @Override
    protected MvpCoins.BindBankPresenter createPresenter() {
        return new MvpCoins.BindBankPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("绑定银行卡");

        // Sets up the image picker before the camera entry can open ImageGridActivity.
        ImagerPickerUtils.initImagePickerSingle();

        mBankId = getIntent().getIntExtra("bankId", 0);
        mBtnVerifyCode.setEnabled(true);
        mBtnVerifyCode.setEnableCountDown(true);
        //添加输入框监听
        mTvBankCardRealName.addTextChangedListener(new BankTextWatcher(1, this, mBtnVerifyAsSoon));
        mTvBankCardId.addTextChangedListener(new BankTextWatcher(2, this, mBtnVerifyAsSoon));
        mEtBindBankCard.addTextChangedListener(new BankTextWatcher(3, this, mBtnVerifyAsSoon));
        mEtBindBankMobile.addTextChangedListener(new BankTextWatcher(4, this, mBtnVerifyAsSoon).setEtBindBankMobile(mEtBindBankMobile));
        mEtBindBankBranch.addTextChangedListener(new BankTextWatcher(5, this, mBtnVerifyAsSoon).setEtBindBankBranch(mEtBindBankBranch));
        mEtBindBankCode.addTextChangedListener(new BankTextWatcher(6, this, mBtnVerifyAsSoon));

        // Loads the real-name record, which arrives in onVerifySuccess.
        presenter.onStartVerify();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    /**
     * 获取用户信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the image picker, so the
        // withdrawal-password switch and section visibility are refreshed each time.
        presenter.userInfo();
    }

    @OnClick({R.id.btn_verify_code, R.id.btn_verify_as_soon, R.id.llc_bind_bank_card_camera})
    void onClick(View v) {
        switch (v.getId()) {
            //验证码
            case R.id.btn_verify_code:
                if (checkPhone()) { // 判断手机号是否填写
                    String mobile = mEtBindBankMobile.getText().toString().trim().replace(" ", "");
                    // The "18" argument is passed as given with the space-stripped number;
                    // validateCodeSucceed then starts the button's countdown.
                    presenter.sendMsg("18", mobile.isEmpty() ? "" : mobile);
                }
                break;
            // 立即验证
            case R.id.btn_verify_as_soon:
                if (checkForm()) {  // 检查表单是否填写完整
                    String md5Password = "";
                    String md5PasswordAgain = "";
                    // Passwords are MD5-hashed only when the switch is 1; otherwise both password
                    // arguments are empty strings.
                    if (mSwitchCashOutPwd == 1) {
                        md5Password = MD5Utils.md5Decode32(mPassword);
                        md5PasswordAgain = MD5Utils.md5Decode32(mPasswordAgain);
                    }
                    String mobile = mEtBindBankMobile.getText().toString().trim().replace(" ", "");
                    presenter.onBindBankCard(
                            mBankName, mUserName, mBankNo, mobile,
                            mCode, mBankId, md5Password, md5PasswordAgain);
                    LogUtils.e("BindBankCardActivity", "mBankName=" + mBankName +
                            ", mBankId='" + mBankId + "'");
                }
                break;
            case R.id.llc_bind_bank_card_camera:
                // The picker dialog opens only from the permission callback; row 0 sets TAKE to
                // true and row 1 sets it to false, and any other row starts the picker with no
                // TAKE extra.
                PermissUtils.requestPermission(() -> {
                    DialogClass.showDialogPic((parent, itemView, position, id) -> {
                        Intent intent = new Intent(me, ImageGridActivity.class);
                        switch (position) {
                            case 0:
                                intent.putExtra("TAKE", true);
                                break;
                            case 1:
                                intent.putExtra("TAKE", false);
                                break;
                        }
                        startActivityForResult(intent, REQUEST_BANK_ID_CAMERA_CODE);

                    }, me);
                });

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BANK_ID_CAMERA_CODE) {//银行卡扫码回调
            ArrayList<ImageItem> images = null;
            // Result code 1004 reads the "extra_result_items" list and 1005 reads
            // "extra_image_items"; any other result code, such as a cancel, leaves images null.
            if (resultCode == 1004) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            List<String> file = new ArrayList<>();
            if (images != null) {
                for (ImageItem item : images) {
                    file.add(item.path);
                }
            }
            // Called even when the list is empty, so a cancelled pick still triggers an upload
            // call with no paths.
            presenter.uploadImg(file);
        }


    }

    @Override
    public void setPicInfo(String httpUrl) {
        // Takes the URL of the uploaded card image and starts recognition, whose outcome arrives
        // in onScanSuccess or onScanFailure.
        presenter.onStartBankCardRecognition(httpUrl);
    }


    /**
     * 提示绑定手机号
     */
    private boolean checkPhone() {
        //判断手机号是否为空
        mPhone = mEtBindBankMobile.getText().toString().trim();
        if (mPhone.isEmpty()) {
            ToastUtils.show("请先输入手机号码");
            return false;
        }
        return true;
    }

    /**
     * 检查所有表单填写情况
     */
    private boolean checkForm() {

        mUserName = mTvBankCardRealName.getText().toString().trim();
        mBankNo = mEtBindBankCard.getText().toString().trim();
        mBankName = mEtBindBankBranch.getText().toString().trim();
        mPhone = mEtBindBankMobile.getText().toString().trim();
        mCode = mEtBindBankCode.getText().toString().trim();
        mPassword = etBindBankPassword.getText().toString().trim();
        mPasswordAgain = etBindBankPwAgain.getText().toString().trim();

        if (mBankNo.isEmpty()) {
            ToastUtils.show("银行卡号码为空");
            return false;
        }
        if (mBankName.isEmpty()) {
            ToastUtils.show("请填写开户银行");
            return false;
        }

        if (mSwitchCashOutPwd == 1) {
            if (mPassword.isEmpty()) {
                ToastUtils.show("请填写提现密码");
                return false;
            }
            if (mPasswordAgain.isEmpty()) {
                ToastUtils.show("请填写确认提现密码");
                return false;
            }

            if (mPassword.trim().length() != 6) {
                ToastUtils.show("提现密码必须为六位数字");
                return false;
            }
            if (mPasswordAgain.trim().length() != 6) {
                ToastUtils.show("提现密码必须为六位数字");
                return false;
            }
        }
        if (mPhone.isEmpty()) {
            ToastUtils.show("请先输入手机号码");
            return false;
        }
        if (mCode.isEmpty()) {
            ToastUtils.show("验证码为空");
            return false;
        }
        return true;
    }

    /**
     * 验证码发送响应
     */
    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        mBtnVerifyCode.startCountDown();
    }

    /**
     * 绑定银行卡成功
     */
    @Override
    public void onBindBankSuccess(NetBean<Object> netBean) {
        // Acts only on code 1: toasts the server message, opens the cash-out screen, posts
        // "bind_success_event" and closes this screen; any other code does nothing here.
        if (netBean.getCode() == 1) {
            ToastUtils.show(netBean.getMsg());
            RouterUtils.openSmallChangeCashOut();
            EventUtil.post("bind_success_event");
            finish();
        }
    }

    /**
     * 绑定银行卡失败
     */
    @Override
    public void onBindBankFailure(String msg, int code) {
        // Code 1002 shows an image-only dialog that closes on a tap on the image or by cancel;
        // 1003 toasts and closes the screen; every other code only toasts.
        if (code == 1002) {  // 银行信息不匹配
            //提示信息不匹配
            ImageView mImageView = new ImageView(me);
            mImageView.setImageResource(R.drawable.img_yinhangkaxinxibupipei);

            AlertDialog mAlertDialog = new AlertDialog.Builder(me)
                    .setView(mImageView)
                    .setCancelable(true)
                    .create();

            // Makes the dialog window transparent so only the image is visible.
            mAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mImageView.setOnClickListener((v) -> {
                mAlertDialog.dismiss();
            });

            mAlertDialog.show();
        } else if (code == 1003) {//绑定银行卡重复提示信息
            ToastUtils.show(msg);
            finish();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * 获取实名信息成功
     */
    @Override
    public void onVerifySuccess(VerifyBean verifyBean) {
        mUserName = verifyBean.getRealname();

        mTvBankCardRealName.setText(TextUtils.isEmpty(mUserName) ? "" : mUserName);

        String id_card = verifyBean.getIdCard();
        // Keeps the first 6 and last 4 characters around seven stars, so "110101199001011234"
        // shows as "110101*******1234". The ID must be non-null and at least 6 characters long, or
        // substring throws.
        mTvBankCardId.setText(id_card.substring(0, 6) + "*******" + id_card.substring(id_card.length() - 4));
    }

    /**
     * 扫描银行卡成功
     */
    @Override
    public void onScanSuccess(AutoBankCard autoBankCard) {
        String cardNo = autoBankCard.getCardNo();
        // The recognised bank info goes into the bank-name field that checkForm reads as
        // mBankName.
        String accName = autoBankCard.getBankInfo();
        mEtBindBankCard.setText(cardNo);
        mEtBindBankBranch.setText(accName);
        // Puts the cursor at the trimmed length of the filled card number.
        mEtBindBankCard.setSelection(mEtBindBankCard.getText().toString().trim().length());
    }

    /**
     * 扫描银行卡失败
     */
    @Override
    public void onScanFailure(String msg, int code) {
        // A failed scan clears both card and bank fields if either holds text, so no data from an
        // earlier scan stays, then toasts the message.
        if (!TextUtils.isEmpty(mEtBindBankCard.getText().toString().trim())
                || !TextUtils.isEmpty(mEtBindBankBranch.getText().toString().trim())) {
            mEtBindBankCard.setText("");
            mEtBindBankBranch.setText("");
        }

        ToastUtils.show(msg);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // 提现密码开关 0:关，1:开
        mSwitchCashOutPwd = userInfoBean.getSwitchCashOutPwd();
        // Any value other than 0 shows the password section, while checkForm and onClick apply the
        // password rules only when the value is 1.
        if (mSwitchCashOutPwd == 0) {
            rlBindBandSetPw.setVisibility(View.GONE);
        } else {
            rlBindBandSetPw.setVisibility(View.VISIBLE);
        }
    }
}

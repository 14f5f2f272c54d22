/*
 * Runs a two-step phone number change: first the current number is confirmed with an SMS code,
 * then a new number and its code are entered to bind it. onVerifyOldMobileSuccess swaps the
 * current-number section for the new-number section. Code requests use type 19 for the current
 * number and 4 for the new one, and validateCodeSucceed starts the countdown on the send button of
 * whichever section is showing. The final changeMobile call sends the new code together with the
 * old number's code, so the old code field must still hold the value verified in step one.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class ReplacePhoneNumberActivity extends BasePresenterActivity<MvpContract.ReplacePhoneNumberPresenter>
        implements MvpContract.ReplacePhoneNumberView, MvpContract.ValidateCodeSucceed {

    @BindView(R.id.edt_code)
    EditText etCode;

    @BindView(R.id.edt_phone)
    EditText editPhone;

    @BindView(R.id.cd_btn)
    CountDownButton tvCode;

    @BindView(R.id.cd_old_mobile)
    CountDownButton mOldMobileCd;

    @BindView(R.id.tv_replace_phone)
    TextView next;

    @BindView(R.id.ll_verify_new_mobile)
    LinearLayout mVerifyNewMobileLl;

    @BindView(R.id.ll_verify_old_mobile)
    LinearLayout mVerifyOldMobileLl;

    @BindView(R.id.tv_old_mobile_next)
    TextView mOldMobileNextTv;

    @BindView(R.id.tv_old_mobile)
    TextView tvOldMobile;

    @BindView(R.id.et_old_mobile_code)
    EditText mOldMobileCodeEt;

    @Override
    protected MvpContract.ReplacePhoneNumberPresenter createPresenter() {
        return new MvpContract.ReplacePhoneNumberPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("验证手机号");
        setFitSystem(true);
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);
        // Masks the stored number as its first three characters, four asterisks and its last four,
        // e.g. 13812345678 shows as 138****5678.
        tvOldMobile.setText("当前手机号码：" + String.format("%s****%s", User.getPhone().substring(0, 3),
                User.getPhone().substring(User.getPhone().length() - 4)));
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Groups the number as 3-4-4 with spaces. Typing one character that brings the
                // length to 4 turns "1381" into "138 1" with the cursor at 5; at length 9 "138
                // 12345" becomes "138 1234 5". count 0 is a deletion that leaves a trailing space
                // at length 4 or 9, and that space is cut off. The nested call from setText
                // reports the whole new length as count, so it never reformats again.
                if (count == 1) {
                    if (charSequence.length() == 4) {
                        editPhone.setText(charSequence.subSequence(0, charSequence.length() - 1) + " "
                                + charSequence.subSequence(charSequence.length() - 1, charSequence.length()));
                        editPhone.setSelection(5);
                    }
                    if (charSequence.length() == 9) {
                        editPhone.setText(charSequence.subSequence(0, charSequence.length() - 1) + " "
                                + charSequence.subSequence(charSequence.length() - 1, charSequence.length()));
                        editPhone.setSelection(10);
                    }
                } else if (count == 0) {
                    if (charSequence.length() == 4) {
                        editPhone.setText(charSequence.subSequence(0, charSequence.length() - 1));
                        editPhone.setSelection(3);
                    }
                    if (charSequence.length() == 9) {
                        editPhone.setText(charSequence.subSequence(0, charSequence.length() - 1));
                        editPhone.setSelection(8);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 13 characters is 11 digits plus the two inserted spaces.
                tvCode.setEnabled(editable.length() == 13);
                next.setEnabled(editable.length() == 13 && LoginUtils.checkCode(ReplacePhoneNumberActivity.this.etCode));
            }
        });
        etCode.addTextChangedListener(getTextWatcher(1));
        mOldMobileCodeEt.addTextChangedListener(getTextWatcher(0));
    }

    /**
     * type 1 serves the new-number code field and 0 the current-number code field; any other value
     * leaves both buttons untouched.
     */
    private TextWatcher getTextWatcher(int type) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The new-number button is recomputed here as well as in the phone watcher, so
                // whichever field changed last decides it. The current-number button needs only a
                // four-character code.
                if (type == 1)
                    next.setEnabled(editable.length() == 4 && LoginUtils.checkPhoneOk(editPhone));
                else if (type == 0)
                    mOldMobileNextTv.setEnabled(editable.length() == 4);
            }
        };
    }

    @OnClick({R.id.cd_old_mobile, R.id.cd_btn, R.id.tv_old_mobile_next, R.id.tv_replace_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_old_mobile:
                // Type 19 marks a current-number code; verifyOldMobile passes the same type.
                presenter.sendCode(User.getPhone(), 19);
                break;
            // Sends no code while the phone check fails. Spaces are stripped, so "138 1234 5678"
            // is sent as 13812345678.
            case R.id.cd_btn:
                //验证码获取
                if (!LoginUtils.checkPhoneOk(editPhone)) {
                    return;
                }
                String phone = editPhone.getText().toString().replace(" ", "");
                presenter.sendCode(phone, 4);
                break;
            case R.id.tv_old_mobile_next:
                presenter.verifyOldMobile(User.getPhone(), mOldMobileCodeEt.getText().toString().trim(), 19);
                break;
            case R.id.tv_replace_phone:
                //验证码校验并绑定新手机号
                if (!LoginUtils.checkPhoneOk(editPhone) || !LoginUtils.checkCodeOk(etCode)) {
                    return;
                }
                String phoneNumber = editPhone.getText().toString().replace(" ", "");
                // Arguments in order: new code, new number without spaces, type 4, stored current
                // number, and the current number's code from step one.
                presenter.changeMobile(etCode.getText().toString().trim(), phoneNumber, 4, User.getPhone(), mOldMobileCodeEt.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        // Picks the countdown by visibility: while the new-number section is gone, the code just
        // sent must be for the current number.
        if (mVerifyNewMobileLl.getVisibility() == View.GONE)
            mOldMobileCd.startCountDown();
        else
            tvCode.startCountDown();
    }

    @Override
    public void onVerifyOldMobileSuccess() {
        mVerifyOldMobileLl.setVisibility(View.GONE);
        mVerifyNewMobileLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyNewMobileSuccess() {
        // Opens the binding-success screen with 0, then closes this one.
        RouterUtils.openBindingSuccess(0);
        onBackClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_number;
    }
}

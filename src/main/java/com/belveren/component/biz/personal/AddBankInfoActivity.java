/*
 * Collects bank card details and an SMS code, and submits them through the presenter to add a
 * card. On setup it masks the stored phone number, ties the submit button's enabled state to the
 * agreement checkbox, and inserts spaces into the card number as the user types. The code button
 * asks the presenter to send a code, and validateCodeSucceed starts the countdown once sending
 * succeeds. Submit checks the required fields first and then calls addBankCark. A successful add
 * posts an "addSucess" event, which BindingBankActivity uses to reload its card, and then leaves
 * the screen.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class AddBankInfoActivity extends BasePresenterActivity<MvpContract.AddBankInfoPresenter> implements MvpContract.AddBankInfoView {

    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.edt_bank_number)
    EditText edtBankNumber;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.edt_user_number)
    EditText edtUserNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.cb_ok)
    CheckBox cbOk;
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected MvpContract.AddBankInfoPresenter createPresenter() {
        return new MvpContract.AddBankInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        cdBtn.setEnabled(true);
        setToolbar("添加银行卡");
        setFitSystem(true);
        String phone = User.getPhone();
        // Keeps the first three and last four characters, e.g. 13812345678 becomes 138****5678;
        // the phone must be non-null and at least four characters long, or substring throws.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        cbOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Submit is only clickable while the agreement box is ticked.
                if (isChecked) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }
        });
        //银行卡号监听事件，在第四位都自动加一个空格，用户不用自己添加空格
        edtBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only single-character insertions are handled, so pasting and deleting never add
                // a space. The setText below fires this method again with count equal to the whole
                // new length (at least 5), so it does not recurse.
                if (count == 1) {
                    //获取输入银行卡字符的长度
                    int len = s.toString().length();
                    //长度为4、9、14或19时添加一个空格
                    if (len == 4 || len == 9 || len == 14 || len == 19) {
                        edtBankNumber.setText(s + " ");
                        // setText puts the cursor back at the start, so it is moved to the end to
                        // let typing continue.
                        edtBankNumber.setSelection(edtBankNumber.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onSuccess() {
        // BindingBankActivity's subscriber matches this exact message and reloads the card list.
        EventUtil.post("addSucess", "suesss");
        onBackClick();
    }

    @OnClick({R.id.cd_btn, R.id.tv_personal, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_btn:
                presenter.sendCode(User.getPhone(), 7);
                break;
            case R.id.tv_personal:
                RouterUtils.openPaymentAgreement(1);
                break;
            case R.id.tv_submit:
                // The spaces added by the watcher are removed, so the submitted number holds only
                // the typed characters.
                String bankNumber = edtBankNumber.getText().toString().replace(" ", "");
                if ("".equals(bankNumber)) {
                    ToastUtils.show("请输入银行卡卡号");
                    return;
                }
                if ("".equals(edtUserName.getText().toString().trim())) {
                    ToastUtils.show("请输入开户人姓名");
                    return;
                }
                if ("".equals(edtUserNumber.getText().toString().trim())) {
                    ToastUtils.show("edt_user_number");
                    return;
                }
                // The request is sent only when LoginUtils.checkCode accepts the code field.
                if (LoginUtils.checkCode(edtCode)) {
                    presenter.addBankCark(edtBankName.getText().toString().trim(), bankNumber, 1, edtUserName.getText().toString().trim(), edtUserNumber.getText().toString().trim(), User.getPhone(), edtCode.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        // The countdown starts only after the send succeeds, not when the button is pressed.
        cdBtn.startCountDown();
    }
}

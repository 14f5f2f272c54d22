/*
 * Collects a 7-character invite code, looks up the inviter it names, then either registers the
 * phone number or binds it to a third-party login under that inviter. The code can be typed,
 * pasted from the clipboard on resume, or delivered by a scan event, and it always lands in the
 * code field. The field's watcher strips any CG/cg letters and, once exactly 7 characters remain,
 * schedules a lookup through mHandler after 500 ms. The presenter answers through setLeaderInfo,
 * which stores mLeaderInfoBean and enables the next button. Confirming the dialog calls register
 * when no third-party bean was passed in and bind otherwise; both success callbacks save the user,
 * post refresh events and show the set-password prompt.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviterInfoActivity extends BasePresenterActivity<MvpContract.BindPhonePresenter> implements MvpContract.LeaderInfoView, MvpContract.BindPhoneView, MvpContract.RegisterView {

    @BindView(R.id.et_invite_code)
    EditText mInviteCodeEt;
    @BindView(R.id.iv_scan)
    ImageView mScanIv;
    @BindView(R.id.tv_scan_result_head)
    ImageView mScanResultHeadIv;
    @BindView(R.id.tv_scan_result_name)
    TextView mScanResultNameTv;
    @BindView(R.id.iv_scan_result_desc)
    TextView mScanResultDescTv;
    /**
     * Message code that mHandler treats as a request to look up the inviter; removeMessages uses
     * the same code to cancel a lookup that is still pending.
     */
    private final int searchWhat = 1;
    private String mPhone;
    @BindView(R.id.cc_next)
    TextView ccNext;
    /**
     * Inviter from the latest lookup, or null when the field does not hold a found code. The next
     * button is enabled only while this is non-null, and the confirm and tip dialogs read its
     * invite_code and WeChat fields.
     */
    LeaderInfoBean mLeaderInfoBean;

    /**
     * Reads the field when the message is delivered rather than when it was sent, so the lookup
     * uses the text as it stands 500 ms after the last edit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String keyword = mInviteCodeEt.getText().toString();
            if (msg.what == searchWhat) {
                LogUtils.d("searchWhat" + keyword);
                presenter.getLeaderInfo(keyword);
            }
        }
    };
    String code;
    private int mScene = 0;
    /**
     * Third-party login result passed in the intent; when null, confirmation registers a new
     * account, otherwise it binds these account details.
     */
    private ThirdLoginResultBean mBean;
    @BindView(R.id.vg_scan_result)
    ViewGroup vg_scan_result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inviter_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("");
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);

        // The phone, code and bean extras are not checked here; they are forwarded unchanged to
        // register or bind.
        mPhone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        mScene = getIntent().getIntExtra("scene", 0);
        mBean = (ThirdLoginResultBean) getIntent().getSerializableExtra("bean");
        mInviteCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing or pasting CG1234567 removes the letters and calls setText with
                // 1234567, which fires this watcher again. That second pass takes the else branch
                // and, with length 7, schedules the lookup.
                String key = mInviteCodeEt.getText().toString();
                if (!TextUtils.isEmpty(key) && (key.contains("CG") || key.contains("cg"))) {
                    String value = key.replace("CG", "").replace("cg", "");
                    mInviteCodeEt.setText(value);
                } else {
                    // Cancelling first means rapid typing yields one lookup 500 ms after the last
                    // change instead of one per keystroke.
                    mHandler.removeMessages(searchWhat);
                    if (s.length() == 7) {
                        mHandler.sendEmptyMessageDelayed(searchWhat, 500);
                    } else {
                        // Any other length clears the shown inviter and disables next, so a stale
                        // result never stays attached to an edited code.
                        setLeaderInfo(null);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Waits 500 ms after resume and skips the work if the activity is no longer valid, then
        // checks the clipboard for a code in one of three shapes.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.checkActivityValid(me)) {
                    return;
                }
                String str = ClipboardUtil.getClipContent();
                if (!TextUtils.isEmpty(str)) {
                    // A code wrapped between two ∞ marks is taken from between the first and last
                    // mark, e.g. ab∞1234567∞ yields 1234567. The ii != iii check requires two
                    // distinct marks.
                    if (str.contains("∞")) {
                        int ii = str.indexOf("∞");
                        int iii = str.lastIndexOf("∞");
                        if (ii >= 0 && iii > 0 && ii != iii) {
                            String s = str.substring(ii + 1, iii);
                            mInviteCodeEt.setText(s);
                            ClipboardUtil.clearClipboard();
                        }
                    }
                    // A 9-character text starting with CG or cg is put in as is, and the watcher
                    // then strips the prefix to 7 characters; a bare 7-character text is used
                    // directly. Each match clears the clipboard so the same code is not applied
                    // again on the next resume.
                    if ((str.startsWith("cg") || str.startsWith("CG")) && str.length() == 9) {
                        mInviteCodeEt.setText(str);
                        ClipboardUtil.clearClipboard();
                    }
                    if (str.length() == 7) {
                        mInviteCodeEt.setText(str);
                        ClipboardUtil.clearClipboard();
                    }
                }
            }
        }, 500);

    }


    @Override
    protected MvpContract.BindPhonePresenter createPresenter() {
        return new MvpContract.BindPhonePresenter();
    }


    @OnClick({R.id.iv_scan, R.id.cc_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                RouterUtils.openScanActivity();
                break;
            case R.id.cc_next:
                // Nothing happens without a found inviter. On the confirm button a new account is
                // registered when mBean is null, else the third-party account is bound; both pass
                // the inviter's invite_code, not the raw field text.
                if (mLeaderInfoBean != null) {
                    DialogClass.showDialogTip2(me, R.drawable.ic_bind_confirmation, "请确认绑定", "一旦绑定无法撤销", "再想想", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    break;
                                case R.id.tv_enter:
                                    if (mBean == null) {
                                        presenter.register(mPhone, code, mLeaderInfoBean.invite_code);

                                    } else {
                                        presenter.bind(mPhone, code, mBean.getOpenid(), mBean.getHeader(), mBean.getUsername(), mBean.getGender(), mBean.getUnionid(),
                                                mLeaderInfoBean.invite_code);
                                    }
                                    break;
                            }
                        }
                    });

                }
                break;
        }
    }


    @Override
    public void validateCodeSucceed() {
    }

    /**
     * Called by the presenter with a lookup result and by the watcher with null. It either shows
     * the inviter's head picture and nickname or hides the result group.
     */
    @Override
    public void setLeaderInfo(LeaderInfoBean bean) {
        this.mLeaderInfoBean = bean;
        if (bean != null) {
            ccNext.setEnabled(true);
            vg_scan_result.setVisibility(View.VISIBLE);
            GlideUtils.loadHead(mScanResultHeadIv, bean.head_pic);
            mScanResultNameTv.setText(bean.nickname);
        } else {
            ccNext.setEnabled(false);
            vg_scan_result.setVisibility(View.GONE);

        }
    }

    /**
     * Success after bind; mirrors registerSuccess. The tip dialog is shown before the events are
     * posted, and it is the tip's buttons that finish this screen.
     */
    @Override
    public void onSuccess(UserBean user) {
        showTip();
        User.setLoginData(user);
        EventUtil.post("up_cart");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_qianggou");
        EventUtil.post("up_class");


        EventUtil.post("login_success");

    }


    /**
     * A scan result delivered as a scan_invite_code event goes into the field and runs the same
     * watcher as typing; the cursor is then moved to the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if ("scan_invite_code".equals(event.getMessage())) {
            String contents = (String) event.getData();
            mInviteCodeEt.setText(contents);
            mInviteCodeEt.setSelection(mInviteCodeEt.getText().length());
        }
    }

    @Override
    public void registerSuccess(UserBean user) {
        showTip();
        User.setLoginData(user);
        EventUtil.post("up_cart");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_qianggou");
        EventUtil.post("up_class");


        EventUtil.post("login_success");
    }


    /**
     * Both choices route by whether the inviter has both a WeChat number and a QR code. Cancel
     * opens the tutor WeChat screen or main tab 0, enter opens set-password with that flag, and
     * either way this activity finishes.
     */
    public void showTip() {
        DialogClass.showDialogTip2(me, R.drawable.ic_register_tip, "注册成功", "是否前往设置密码？", "暂不设置", "设置密码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        if (!TextUtils.isEmpty(mLeaderInfoBean.weixin_no) && !TextUtils.isEmpty(mLeaderInfoBean.wx_qrcode))
                            RouterUtils.openTutorWeChatActivity(true);
                        else RouterUtils.openMain(0);
                        finish();
                        break;
                    case R.id.tv_enter:
                        if (!TextUtils.isEmpty(mLeaderInfoBean.weixin_no) && !TextUtils.isEmpty(mLeaderInfoBean.wx_qrcode))
                            RouterUtils.openSetPwdAfterRegisterActivity(true);
                        else RouterUtils.openSetPwdAfterRegisterActivity(false);
                        finish();
                        break;
                }
            }
        });
    }
}

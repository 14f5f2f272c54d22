/*
 * Lets the user enter, paste or scan a seven-character inviter code, looks up the matching leader
 * after a short pause in typing, and binds to that leader once the user confirms in a dialog.
 * Every route into the code field (typing, the clipboard check in onResume, and scan results
 * arriving in onMessageEvent) passes through the same text watcher. The watcher strips any
 * "CG"/"cg" marker and, at exactly seven characters, posts a delayed message whose handler asks
 * the presenter for the leader. setLeaderInfo stores the found leader in mLeaderInfoBean and shows
 * or hides the result panel and next button. Binding, and the follow-up in bindSuccess, both read
 * mLeaderInfoBean, so they depend on that lookup having succeeded.
 */
package com.belveren.component.biz.personal;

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
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.PreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定邀请人
 */
public class InviterInfoActivity2 extends BasePresenterActivity<MvpContract.MyTeacherPresenter> implements MvpContract.LeaderInfoView,MvpContract.MyTeacherView{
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

    @BindView(R.id.cc_next)
    TextView ccNext;

    @BindView(R.id.vg_scan_result)
    ViewGroup vg_scan_result;

    /**
     * Message code for the delayed lookup; handleMessage compares msg.what to the literal 1, so
     * the two must stay equal.
     */
    private final int searchWhat =1;
    LeaderInfoBean mLeaderInfoBean;

    /**
     * The text is read when the message fires, not when it was posted, so the lookup always uses
     * the latest code after the 500 ms wait.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String  searchInfo = mInviteCodeEt.getText().toString();
            if (msg.what ==1){
                LogUtils.d("searchWhat"+searchInfo);
                presenter.getLeaderInfo(searchInfo);
            }

        }
    };

    @Override
    protected void initViews(Bundle args) {
        setFitSystem(true);
        setToolbar("");
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);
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
                String content = mInviteCodeEt.getText().toString();
                // Calling setText inside afterTextChanged runs this watcher again with the
                // stripped text, so returning here avoids a lookup on the marked text; "CG1234567"
                // becomes "1234567", and the second pass schedules the search.
                if (!TextUtils.isEmpty(content) && (content.contains("CG")|| content.contains("cg"))){
                    String newContent = content.replace("CG","").replace("cg","");
                    mInviteCodeEt.setText(newContent);
                    return;
                }
                // Cancelling the pending message makes only the last edit within 500 ms trigger a
                // request, so typing seven characters quickly sends one query.
                mHandler.removeMessages(searchWhat);
                // Any length other than seven clears the previous result and disables the next
                // button.
                if (s.length() == 7 ) {
                    //做延时查询
                    mHandler.sendEmptyMessageDelayed(searchWhat, 500);

                } else {
                    setLeaderInfo(null);
                }
            }
        });
    }

    String    code;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs 500 ms after resume and does nothing if AppUtils.checkActivityValid rejects the
        // activity by then.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.checkActivityValid(me)){
                    return;
                }
                String clip = ClipboardUtil.getClipContent();
                if (!TextUtils.isEmpty(clip)){
                    // Three clipboard forms are tested in turn: the text between the first and
                    // last "∞" ("xx∞1234567∞yy" gives "1234567"), a nine-character string starting
                    // with "CG"/"cg", and any seven-character string. Each match sets the field,
                    // which starts the normal lookup, and clears the clipboard. The later tests
                    // still check the original clip, so a later match overwrites an earlier one.
                    if (clip.contains("∞")){
                        int start =  clip.indexOf("∞");
                        int end =  clip.lastIndexOf("∞");
                        // A lone "∞" gives equal first and last indexes and is ignored.
                        if (start >=0 && end > 0 && start!= end){
                            String inviteCode = clip.substring(start +1 , end);
                            mInviteCodeEt.setText(inviteCode);
                            ClipboardUtil.clearClipboard();
                        }
                    }
                    if ((clip.startsWith("cg")||clip.startsWith("CG")) && clip.length() == 9){
                        mInviteCodeEt.setText(clip);
                        ClipboardUtil.clearClipboard();
                    }

                    if (clip.length() == 7){
                        mInviteCodeEt.setText(clip);
                        ClipboardUtil.clearClipboard();
                    }

                }
            }
        }, 500);
    }

    @Override
    protected MvpContract.MyTeacherPresenter createPresenter() {
        return new MvpContract.MyTeacherPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inviter_info;
    }

    @OnClick({R.id.iv_scan, R.id.cc_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                //打开扫码
                RouterUtils.openScanActivity();
                break;
            case R.id.cc_next:
                // The next button does nothing until a leader has been found.
                if (mLeaderInfoBean!=null){
                    showTip();
                }
                break;
        }
    }

    @Override
    public void setLeaderInfo(LeaderInfoBean leaderInfoBean) {
        mLeaderInfoBean = leaderInfoBean;
        if (mLeaderInfoBean != null){
            //显示数据
            ccNext.setEnabled(true);
            vg_scan_result.setVisibility(View.VISIBLE);
            GlideUtils.loadHead(mScanResultHeadIv, leaderInfoBean.head_pic);
            mScanResultNameTv.setText(leaderInfoBean.nickname);

        }else{
            ccNext.setEnabled(false);
            vg_scan_result.setVisibility(View.GONE);
        }
    }

    /**
     * Only the confirm button binds, and it sends the invite code of the looked-up leader rather
     * than the typed text; cancel just lets the dialog go.
     */
    public void showTip(){
        DialogClass.showDialogTip2(me, R.drawable.ic_bind_confirmation, "请确认绑定", "一旦绑定无法撤销", "再想想", "确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                break;
                            case R.id.tv_enter:
                                presenter.bindTeacher(mLeaderInfoBean.invite_code);
                                break;
                        }
                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Scan results arrive as a "scan_invite_code" event. Setting the text runs the watcher and
        // the lookup, and the cursor is then moved to the end.
        if("scan_invite_code".equals(event.getMessage())){
            String code = (String) event.getData();
            mInviteCodeEt.setText(code);
            mInviteCodeEt.setSelection(mInviteCodeEt.getText().length());
        }
    }

    @Override
    public void bindSuccess(TeacherBean teacherBean) {
        EventUtil.post("刷新任务中心");
        PreferenceUtils.putUpgradeTipBindSuccess(true);
        // The tutor WeChat screen opens only when the leader has both a WeChat id and a QR code;
        // the activity finishes in either case.
        if (!TextUtils.isEmpty(mLeaderInfoBean.weixin_no) && !TextUtils.isEmpty(mLeaderInfoBean.wx_qrcode)) {
            RouterUtils.openTutorWeChatActivity(false);
        }
        finish();
    }



    private  ThirdLoginResultBean mBean;
    private String mPhone;
    private int mScene = 0;
}

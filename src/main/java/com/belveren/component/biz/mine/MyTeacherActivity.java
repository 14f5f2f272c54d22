/*
 * Shows either the user's mentor or a form to bind one by invite code, chosen by the leaderId
 * extra. With a mentor, the name, title and avatar come straight from the intent, and the WeChat
 * number and QR code arrive later from getLeaderInfo. A successful bind goes through the same
 * display path and fetches the same info. mWeixinNo is the state shared between setLeaderInfo and
 * the copy button.
 */
package com.belveren.component.biz.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.toast.ToastUtils;

/**
 * 我的导师：有导师时显示导师的头像、名字、称号和微信（可复制微信号、看二维码）；
 * 还没有导师时可填导师的邀请码绑定。
 * 传入 leaderId、leaderName、leaderHeadPic、leaderHeadTitle（导师 id 为 0 表示没有导师）。
 */
public class MyTeacherActivity extends BasePresenterActivity<MvpContract.MyTeacherPresenter> implements MvpContract.MyTeacherView, MvpContract.LeaderInfoView {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.ll_teacher)
    View mLlTeacher;
    @BindView(R.id.ll_bind_teacher)
    View mLlBindTeacher;
    @BindView(R.id.et_invite_code)
    EditText mEtInviteCode;

    /**
     * Null until setLeaderInfo runs, and while it is null or empty the copy button does nothing.
     */
    private String mWeixinNo;

    @Override
    protected MvpContract.MyTeacherPresenter createPresenter() {
        return new MvpContract.MyTeacherPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teacher;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的导师");
        // A missing extra also defaults to 0, so the page then opens on the bind form.
        if (getIntent().getIntExtra("leaderId", 0) == 0) {
            mLlTeacher.setVisibility(View.GONE);
            mLlBindTeacher.setVisibility(View.VISIBLE);
            return;
        }
        showTeacher(getIntent().getStringExtra("leaderName"), getIntent().getStringExtra("leaderHeadPic"), getIntent().getStringExtra("leaderHeadTitle"));
        // The WeChat details are not in the intent, so they are fetched separately after the rest
        // is shown.
        presenter.getLeaderInfo();
    }

    private void showTeacher(String name, String headPic, String title) {
        mLlBindTeacher.setVisibility(View.GONE);
        mLlTeacher.setVisibility(View.VISIBLE);
        mTvName.setText(name);
        // An empty or missing title falls back to the generic label.
        mTvTitle.setText(TextUtils.isEmpty(title) ? "导师" : title);
        GlideUtils.loadImage(mIvHead, headPic);
    }

    @OnClick({R.id.tv_bind, R.id.tv_copy_wx})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bind) {
            // Trimming means a code made only of spaces is rejected by the empty check.
            String code = mEtInviteCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入导师的邀请码");
                return;
            }
            presenter.bindTeacher(code);
        } else if (!TextUtils.isEmpty(mWeixinNo)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", mWeixinNo));
            ToastUtils.show("微信号复制成功");
        }
    }

    @Override
    public void bindSuccess(TeacherBean teacherBean) {
        ToastUtils.show("绑定成功");
        // 个人信息里的导师随之更新
        EventUtil.post("up_user");
        // If the reply is null, the bind form stays on screen, but the info request below still
        // runs.
        if (teacherBean != null) {
            showTeacher(teacherBean.getNickname(), teacherBean.getHead_pic(), teacherBean.getHead_title());
        }
        presenter.getLeaderInfo();
    }

    @Override
    public void setLeaderInfo(LeaderInfoBean bean) {
        if (bean == null) {
            return;
        }
        mWeixinNo = bean.weixin_no;
        // An empty number shows a placeholder instead of the "微信号：" label with nothing after it.
        mTvWx.setText(TextUtils.isEmpty(mWeixinNo) ? "导师暂未填写微信" : "微信号：" + mWeixinNo);
        GlideUtils.loadImage(mIvQrCode, bean.wx_qrcode);
    }
}

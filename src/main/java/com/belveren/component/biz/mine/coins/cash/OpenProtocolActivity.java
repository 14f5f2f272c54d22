/*
 * Runs the signing screen: setup asks the presenter for sign channels, and onSignChannelSuccess
 * fills the channel list and decides whether an agreement box must be ticked. Two flags set in
 * that callback, mIsShowProtocol and mIsSignProtocolRequestSuccess, gate signContract, which
 * reaches presenter.signContract only when a channel list arrived and, if the agreement is shown,
 * its box is selected. Tapping the protocol name requests protocol data, whose success opens
 * WebContentActivity for PROTOCOL_ID. The open-protocol result toasts and routes to
 * RouterUtils.openBindAlipayAccountActivity when the returned bean says no account is bound.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OpenProtocolBean;
import com.belveren.module_base.bean.SignChannelBean;
import com.hjq.toast.ToastUtils;

import java.util.List;

/*协议*/
public class OpenProtocolActivity extends BasePresenterActivity<MvpCoins.OpenProtocolPresenter> implements MvpCoins.IOpenProtocolView {
    @BindView(R.id.ll_agree_protocol)
    LinearLayoutCompat mLlAgreeProtocol;
    @BindView(R.id.tv_check_protocol)
    AppCompatTextView mTvCheckProtocol;
    @BindView(R.id.btn_open_protocol)
    TextView mBtnOpenProtocol;
    @BindView(R.id.tv_agree_protocol)
    AppCompatTextView mTvAgreeProtocol;
    @BindView(R.id.rcv_sign_channel)
    RecyclerView rcvSignChannel;

    private List<SignChannelBean.ChannelBean> mChannels;

    private static final int PROTOCOL_ID = Constants.BINDING_CARD_PROTOCOL_ID;
    /**
     * Becomes true only when the channel response has show_protocol == 1 and is never set back to
     * false here, so once shown the agreement stays required.
     */
    private boolean mIsShowProtocol;
    /**
     * Set only when a non-null, non-empty channel list arrives; signContract refuses to proceed
     * while it is false.
     */
    private boolean mIsSignProtocolRequestSuccess;
    private SignChannelAdapter mSignChannelAdapter;

    @Override
    protected MvpCoins.OpenProtocolPresenter createPresenter() {
        return new MvpCoins.OpenProtocolPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_protocol;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("签约");

        //获取签约渠道列表
        presenter.signChannel();

        mSignChannelAdapter = new SignChannelAdapter();
        rcvSignChannel.setAdapter(mSignChannelAdapter);
        rcvSignChannel.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    public void onGetProtocolDataSuccess(NetBean<String> bean) {
        // The page is keyed only by PROTOCOL_ID and a fixed title; the returned bean's content is
        // not passed on.
        Intent intent = new Intent(this, WebContentActivity.class);
        intent.putExtra("title", "协议详情");
        intent.putExtra("id", PROTOCOL_ID);
        startActivity(intent);
    }

    @Override
    public void onOpenProtocolSuccess(OpenProtocolBean bean) {
        // A null bean only toasts; a bound account does nothing further; an unbound one toasts and
        // opens the binding screen with true.
        if (bean == null) {
            ToastUtils.show("未获取到支付宝绑定信息");
        } else {
            boolean isBand = bean.getIs_banded();
            if (!isBand) {
                ToastUtils.show("请绑定支付宝，才能进行提现");
                RouterUtils.openBindAlipayAccountActivity(true);
            }
        }
    }

    @Override
    public void onOpenProtocolFailure(String message, int code) {
        ToastUtils.show(message);
    }

    @OnClick({R.id.btn_open_protocol, R.id.tv_check_protocol, R.id.tv_agree_protocol})
    void onClickBtnOpenProtocol(View view) {
        switch (view.getId()) {
            case R.id.btn_open_protocol:
                signContract();
                break;
            case R.id.tv_agree_protocol:
                // Toggles the agreement box, then re-runs the enable check so the button follows
                // the new state.
                mTvAgreeProtocol.setSelected(!mTvAgreeProtocol.isSelected());
                mTvAgreeProtocol.setText("");
                checkBtnOpenProtocolEnable();
                break;
            case R.id.tv_check_protocol:
                presenter.getProtocolData(PROTOCOL_ID);
                break;
            default:
                break;
        }
    }

    /**
     * Without a shown agreement the button is always enabled; with one it mirrors the agree box,
     * e.g. show_protocol = 1 and box unselected gives a disabled button.
     */
    private void checkBtnOpenProtocolEnable() {
        if (!mIsShowProtocol) {
            mBtnOpenProtocol.setEnabled(true);
        } else {
            if (!mTvAgreeProtocol.isSelected()) {
                mBtnOpenProtocol.setEnabled(false);
            } else {
                mBtnOpenProtocol.setEnabled(true);
            }
        }
    }

    @Override
    public void onSignChannelSuccess(SignChannelBean bean) {
        if (bean == null) return;
        // Any value other than 1 leaves the agreement row hidden and mIsShowProtocol false.
        if (bean.getShow_protocol() == 1) {
            mIsShowProtocol = true;
            mLlAgreeProtocol.setVisibility(View.VISIBLE);
            mTvCheckProtocol.setText(bean.getProtocol_name());
        }

        mChannels = bean.getChannels();
        // A null or empty list returns before the success flag is set, so a later sign tap shows
        // the missing-channel toast.
        if (mChannels == null || mChannels.size() <= 0) return;
        mIsSignProtocolRequestSuccess = true;
        mSignChannelAdapter.setNewData(mChannels);
    }

    /**
     * Checks run in order: agreement first, then channel availability, so with both missing only
     * the agreement toast appears.
     */
    private void signContract() {
        if (mIsShowProtocol) {
            if (!mTvAgreeProtocol.isSelected()) {
                ToastUtils.show("请勾选同意协议！");
                return;
            }
        }
        if (!mIsSignProtocolRequestSuccess) {
            ToastUtils.show("未获取到签约渠道");
            return;
        }
        presenter.signContract();
    }
}

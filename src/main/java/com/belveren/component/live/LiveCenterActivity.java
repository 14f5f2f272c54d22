/*
 * Account page of the live center. It reads a LiveCenterBean passed in the launching intent and
 * fills in the fan count, nickname, mobile, verification state and a round avatar from it. Without
 * that extra, the views keep their layout defaults. A click on the fans row opens the fans list.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;

/**
 * 直播中心-账号
 */
public class LiveCenterActivity extends BasePresenterActivity {

    @BindView(R.id.tv_live_is_identified)
    TextView mLiveIsIdentifiedTv;
    @BindView(R.id.tv_live_wx_acount)
    TextView mLiveWxAcountTv;
    @BindView(R.id.tv_live_fans_count)
    TextView mLiveFansCountTv;
    @BindView(R.id.tv_live_id_number)
    TextView mLiveIdNumberTv;
    @BindView(R.id.iv_live_center_head)
    ImageView mLiveCenterHeadIv;
    @BindView(R.id.tv_anchor_name)
    TextView mLiveAnchorTv;

    LiveCenterBean mLiveCenterBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("账号");
        setFitSystem(true);

        // The bean comes only from the intent extra under this key; nothing on this screen fetches
        // it.
        mLiveCenterBean = ((LiveCenterBean) getIntent().getSerializableExtra("livecenterbean"));

        if (mLiveCenterBean != null) {
            // Concatenating an empty string means setText always receives text, whatever type
            // getFans returns.
            mLiveFansCountTv.setText(mLiveCenterBean.getFans() + "");
            TCUtils.setTextStr(mLiveAnchorTv, mLiveCenterBean.getNickname());
            TCUtils.setTextStr(mLiveWxAcountTv, mLiveCenterBean.getMobile());
            String is_auth = "";
            // Only 0 counts as unverified; any other value shows the verified text.
            if (mLiveCenterBean.getIs_auth() == 0) {
                is_auth = "未认证";
            } else {
                is_auth = "已认证";
            }
            mLiveIsIdentifiedTv.setText(is_auth);

            //圆形的头像加载
            TCUtils.showCirclePicWithUrl(this, mLiveCenterHeadIv, mLiveCenterBean.getHead_pic(), R.drawable.ic_head);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_center;
    }

    @OnClick({R.id.tv_live_wx_acount, R.id.ll_live_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_live_fans:
                // Opens the fans screen through the router; the account text case does nothing.
                RouterUtils.openLiveFansActivity();
                break;
            case R.id.tv_live_wx_acount:
                break;
        }
    }
}

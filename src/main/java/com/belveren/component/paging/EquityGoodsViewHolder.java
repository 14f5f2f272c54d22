/*
 * Shows one equity goods image and routes taps on it. A user whose leader id is 0 is sent to the
 * teacher page with a prompt to add a teacher first; any other user goes to the rights upgrade
 * page. The image is set from the drawable resource id held in goodImg.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.EquityGoodsBean;

public class EquityGoodsViewHolder extends BaseRecyclerViewHolder<EquityGoodsBean> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;

    EquityGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(EquityGoodsBean data) {
        mIvImg.setImageResource(data.goodImg);

        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("dsad");
                // A leader id of 0 is taken to mean no leader is set; the router still receives
                // the current leader fields.
                if (User.getLeaderId() == 0) {
                    RouterUtils.openMyTeacher(User.getLeaderId(),User.getLeaderName(),User.getLeaderPic(),User.getLeaderTitle());
                    com.hjq.toast.ToastUtils.show("您需要先添加导师才能购买");
                } else {
                    RouterUtils.openRightsUp();
                }
            }
        });
    }
}

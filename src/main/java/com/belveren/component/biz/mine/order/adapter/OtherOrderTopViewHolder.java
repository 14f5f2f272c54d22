/*
 * Fills the header row of an order: the orderer's nickname, the platform name with the order
 * number, and a level text. Tapping the copy button puts the order number on the clipboard and
 * confirms it with a toast.
 */
package com.belveren.component.biz.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.TaobaoOrderListBean;
import com.belveren.module_base.utils.ClipboardUtil;
import com.hjq.toast.ToastUtils;

public class OtherOrderTopViewHolder extends BaseRecyclerViewHolder<TaobaoOrderListBean> {
    @BindView(R.id.tv_order_person)
    TextView tvOrderPerson;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_num_copy)
    TextView tvOrderNumCopy;
    @BindView(R.id.cc_order_num_copy)
    CanvasClipFrame ccOrderNumCopy;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.cc_grade)
    CanvasClipFrame ccGrade;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;

    public OtherOrderTopViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TaobaoOrderListBean data) {
        // The nickname follows a fixed label that ends with a full-width colon.
        tvOrderPerson.setText("下单人昵称：" + data.getNickname());
        // For example, platform text "P" and order number "123" give "P：123".
        tvOrderNum.setText(data.getPlatform_text() + "：" + data.getOrder_sn());
        tvLevel.setText(data.getLevel());
        // A listener is set on every bind, replacing the previous one. Its closure uses this
        // bind's bean, so the copy button always copies the order number of the row currently
        // shown.
        ccOrderNumCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtil.copy(data.getOrder_sn());
                ToastUtils.show("已复制至剪切板！");
            }
        });
    }
}

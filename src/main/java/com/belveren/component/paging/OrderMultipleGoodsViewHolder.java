/*
 * Draws one goods entry of an order: the original image, loaded through GlideUtils, and the goods
 * count followed by 件. A null item is logged and then skipped.
 */
package com.belveren.component.paging;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OrderListBrandBean;
import com.belveren.module_base.utils.GlideUtils;

public class OrderMultipleGoodsViewHolder extends BaseRecyclerViewHolder<OrderListBrandBean.ListBean> {


    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;

    /**
     * Binding here fills ivImg and tvGoodsCount before setData can use them.
     */
    OrderMultipleGoodsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(OrderListBrandBean.ListBean data) {
        // The log comes before the null check, so null items are logged too.
        Log.i("OrderGoodsViewHolder","setData: " + data);
        if (data == null) {
            return;
        }
        GlideUtils.loadImage(ivImg, data.getOriginal_img());
        // %s turns any goods_num into text; for example, 3 becomes "3件".
        tvGoodsCount.setText(String.format("%s件", data.getGoods_num()));
    }

}

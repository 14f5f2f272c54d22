/*
 * Fills one product row from a LiveTakeGoodsBean with its image, name, price and a count derived
 * from the stock figure. ButterKnife binds the four view fields in the constructor through
 * LiveProductViewHolder_ViewBinding.
 */
package com.belveren.component.live.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class LiveProductViewHolder extends BaseRecyclerViewHolder<LiveTakeGoodsBean> implements View.OnClickListener {

    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pro_count)
    TextView tvProCount;

    public LiveProductViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setData(LiveTakeGoodsBean liveTakeGoodsBean) {
        // Uses the thumbnail URL unless it is null or empty, in which case the original image URL
        // is loaded instead; for example, a thumb of "" falls back to original_img.
        String imgUrl = TextUtils.isEmpty(liveTakeGoodsBean.getThumb_img()) ? liveTakeGoodsBean.getOriginal_img() : liveTakeGoodsBean.getThumb_img();
        GlideUtils.loadImageForOriginal(ivProductImg, imgUrl);
        tvProCount.setText(liveTakeGoodsBean.getStore_count() + 1 + "");
        tvName.setText(liveTakeGoodsBean.getGoods_name());
        // Concatenating with an empty string turns the price value into text for setText.
        tvPrice.setText(liveTakeGoodsBean.getShop_price() + "");
    }

    @Override
    public void onClick(View v) {
    }
}

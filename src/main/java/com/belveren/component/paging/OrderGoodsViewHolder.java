/*
 * Shows one ordered goods item: the spec, the image, the price, the quantity, an optional label,
 * and a name that can start with an overseas icon. setData does all of this in one pass.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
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
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class OrderGoodsViewHolder extends BaseRecyclerViewHolder<OrderListBrandBean.ListBean> {


    @BindView(R.id.tv_name)
    TextView  mTvName;
    @BindView(R.id.tv_num)
    TextView  mTvNum;
    @BindView(R.id.tv_spe)
    TextView  mTvSpe;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_price)
    TextView  mTvPrice;
    @BindView(R.id.tv_hurry)
    TextView tv_hurry;
    private boolean mShowCb;

    /**
     * Holds the quantity from the most recent bind.
     */
    int count;

    OrderGoodsViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(OrderListBrandBean.ListBean data) {
        // The record is logged before the null check, so null rows are logged as well.
        Log.i("OrderGoodsViewHolder", "setData: "+data);
        // A null record leaves the row's earlier content in place.
        if (data == null) {
            return;
        }
        this.count = data.getGoods_num();
        mTvSpe.setText(data.getSpec_key_name());
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        // The price is shown after a yen sign and the quantity after an "x". For example, a
        // quantity of 3 reads "x3".
        mTvPrice.setText("¥" + data.getMember_goods_price());
        mTvNum.setText("x" + data.getGoods_num());

        if (data.getProm_type() == 1) {
            tv_hurry.setVisibility(View.VISIBLE);
        } else {
            tv_hurry.setVisibility(View.GONE);
        }
        // This check runs second, so it sets the label's final visibility. The label is shown only
        // when is_seckill is 1, regardless of prom_type.
        if (data.is_seckill==1){
            tv_hurry.setVisibility(View.VISIBLE);
            tv_hurry.setText("秒杀商品");
        }else{
            tv_hurry.setVisibility(View.GONE);
        }
        if (data.is_overseas == 1) {
            // The six-character "[icon]" prefix is a placeholder. The span below covers indices 0
            // to 5 and replaces it with the drawable, leaving the space between the icon and the
            // name. For example, "[icon] Shoes" displays as the icon, a space and "Shoes".
            String itemGoodsName = "[icon] " + data.getGoods_name();
            SpannableString spannableString = new SpannableString(itemGoodsName);
            Drawable drawable = mTvName.getResources().getDrawable(R.drawable.ic_quanqiugou);
            // An image span needs bounds to draw, so the drawable is sized to its intrinsic width
            // and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan CenterAlignImageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableString.setSpan(CenterAlignImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(spannableString);
        } else {
            mTvName.setText(data.getGoods_name());
        }
    }
}

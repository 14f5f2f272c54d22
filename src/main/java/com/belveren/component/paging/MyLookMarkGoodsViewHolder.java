/*
 * Shows one saved goods item inside a browsing-history day group. It shows the image, name and
 * price, plus an optional flash-sale label. The owning adapter passes its list state so the
 * selection mark appears only in edit mode.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class MyLookMarkGoodsViewHolder extends BaseRecyclerViewHolder<LookMarkBean.LookGoods> {
    @BindView(R.id.iv_checked)
    ImageView mIvChecked;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_goods_name)
    TextView  mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView  mTvGoodsPrice;
    @BindView(R.id.tv_hurry)
    TextView tv_hurry;

    MyLookMarkGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The owning adapter calls this form. In STATE_NOR the mark is hidden. In STATE_EDIT the mark
     * shows a tick when isCheck is set and an empty circle otherwise. Any other state value leaves
     * the mark's visibility as it was on the previous bind.
     */
    public void setData(LookMarkBean.LookGoods item, int state) {
        if (state == MyLookMarkAdapter.STATE_NOR) {
            mIvChecked.setVisibility(View.GONE);
        } else if (state == MyLookMarkAdapter.STATE_EDIT) {
            mIvChecked.setVisibility(View.VISIBLE);
            mIvChecked.setImageDrawable(item.isCheck ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
        }
        GlideUtils.loadImage(mIvImg,item.original_img);
        mTvGoodsName.setText(item.goods_name);
        mTvGoodsPrice.setText(item.shop_price);
        // Only is_seckill equal to 1 shows the fixed label. Otherwise the label is hidden, so a
        // recycled row does not keep a label from an earlier item.
        if (item.is_seckill==1){
            tv_hurry.setText("秒杀商品");
            tv_hurry.setVisibility(View.VISIBLE);
        }  else {
            tv_hurry.setVisibility(View.GONE);
        }
    }

    /**
     * This override leaves the views unchanged. Binding happens only through the two-argument form
     * above.
     */
    @Override
    public void setData(LookMarkBean.LookGoods data) {

    }
}

/*
 * Lists the goods inside one brand row of the refund list and picks between two looks by the total
 * item count. With exactly one goods item, that item shows full details. With any other count,
 * each item shows only its image and quantity. getItemLayoutId and onCreateViewHolder test the
 * count the same way, so the inflated layout matches the holder that binds it. The adapter is
 * raw-typed, so onConvert passes plain Objects and the items must be
 * AfterSaleBean.BrandBean.ListBean for the holders' setData to accept them.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AfterSaleBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.util.List;

/**
 * @ Describe: 全部退款 售后列表 商品二级列表，可以单个商品展示，也可以多个
 */
public class RefundThirdAdapter extends BaseRecyclerAdapter {

    @Override
    protected int getItemLayoutId(int viewType) {
        // A count of 1 gives the detailed layout, and 0, 2 or more give the compact one. viewType
        // is not consulted, so the choice applies to the whole list.
        if (1 == getItemCount()) {
            return R.layout.item_order_goods_list;
        } else {
            return R.layout.item_order_multiple_goods_list;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        // This must use the same condition as getItemLayoutId so that each holder's required view
        // lookups run against the layout they expect.
        if (getItemCount() == 1) {
            return new RefundSingleSecondViewHolder(convertView);
        } else {
            return new RefundMultipleSecondViewHolder(convertView);
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        holder.setData(data);
    }

    public class RefundSingleSecondViewHolder extends BaseRecyclerViewHolder<AfterSaleBean.BrandBean.ListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hurry)
        TextView tvHurry;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_spe)
        TextView tvSpe;

        public RefundSingleSecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(AfterSaleBean.BrandBean.ListBean data) {
            // A null item returns early, leaving the views as they were from any earlier bind.
            if (data == null) {
                return;
            }
            tvSpe.setText(data.getSpec_key_name());

            GlideUtils.loadImage(ivImg, data.getOriginal_img());
            // Price and quantity are plain concatenation. For example, price 59.00 and quantity 2
            // become "¥59.00" and "x2".
            tvPrice.setText("¥" + data.getMember_goods_price());
            tvNum.setText("x" + data.getGoods_num());

            // 1 活动 0 普通
            if (data.getProm_type() == 1) {
                // prom_type 1 shows the tag label, and the seckill check below can override this.
                // When prom_type is 1 without seckill, the label keeps whatever text it already
                // holds.
                tvHurry.setVisibility(View.VISIBLE);
            } else {
                tvHurry.setVisibility(View.INVISIBLE);
            }
            // 是否为秒杀商品 1=是，0=否  优先级大于 prom_type
            if (data.getIs_seckill() == 1) {
                // is_seckill 1 wins over prom_type: the label is shown with its seckill text
                // whatever prom_type is.
                tvHurry.setVisibility(View.VISIBLE);
                tvHurry.setText("秒杀商品");
            } else if (data.getProm_type() != 1) {
                // The label is hidden only when neither flag is 1. INVISIBLE still keeps its space
                // in the layout.
                tvHurry.setVisibility(View.INVISIBLE);
            }

            if (data.getIs_overseas() == 1) {
                // 1 海淘 0 不是 如果是海淘
                String text = "[icon] " + data.getGoods_name();
                // The text begins with the six characters "[icon]" and a space. For example, goods
                // name "Tea" gives "[icon] Tea".
                SpannableString spannableString = new SpannableString(text);
                Drawable drawable = tvName.getResources().getDrawable(R.drawable.ic_quanqiugou);
                // A span draws the drawable within its bounds, so they are set to the drawable's
                // own size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                // The span from 0 to 6 covers exactly "[icon]", so those characters are drawn as
                // the image and the space remains as a gap before the name.
                spannableString.setSpan(imageSpan, 0, 6,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvName.setText(spannableString);
            } else {
                // Setting plain text also drops any image span left from an earlier overseas item
                // bound to this holder.
                tvName.setText(data.getGoods_name());
            }
        }
    }

    /**
     * Compact item used whenever the list does not hold exactly one goods item. It binds only the
     * image and the quantity.
     */
    public class RefundMultipleSecondViewHolder extends BaseRecyclerViewHolder<AfterSaleBean.BrandBean.ListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;

        public RefundMultipleSecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(AfterSaleBean.BrandBean.ListBean data) {

            GlideUtils.loadImage(ivImg, data.getOriginal_img());
            // %s renders the count whatever its type. For example, goods_num 3 becomes "3件".
            tvGoodsCount.setText(String.format("%s件", data.getGoods_num()));
        }
    }

}

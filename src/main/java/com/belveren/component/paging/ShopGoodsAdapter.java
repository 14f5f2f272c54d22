/*
 * Renders goods rows so that consecutive items form one block with rounded outer corners.
 * ShopGoodsAdapter decides, by position and list size, which corners of the clipping container are
 * rounded, what top margin the row gets and whether the divider shows. ShopGoodsViewHolder.setData
 * fills the image, title, prices, sales and shop, and wires the click. onConvert calls setData
 * first, then applies the corner logic, and finishes with item.init(). Every row uses
 * R.layout.item_shop_goods, the same layout ShopCouponAndGoodsAdapter uses for goods cells.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.util.List;

public class ShopGoodsAdapter extends BaseRecyclerAdapter<GuideGoodsDetailBean, ShopGoodsAdapter.ShopGoodsViewHolder> {

    @Override
    public ShopGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemLayout, int viewType) {
        // The holder binds its views once, in its constructor, rather than on each bind.
        return new ShopGoodsViewHolder(itemLayout);
    }

    @Override
    public void onConvert(ShopGoodsViewHolder holder, GuideGoodsDetailBean item, int position, List<Object> payloads) {
        holder.setData(item);

        // With a single item, all four corners get 10pt, the divider is hidden and the row gets a
        // 10pt top margin.
        if (getData().size() == 1) {
            //只有一条的时候，四角圆角
            holder.item.setCornerEdge(AdaptScreenUtils.pt2Px(10));
            holder.item_line.setVisibility(View.GONE);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item.getLayoutParams();
            layoutParams.setMargins(0, AdaptScreenUtils.pt2Px(10), 0, 0);
        } else {
            // Corners and margins are reset first because a recycled holder keeps the values from
            // whatever position it showed before. Only then are the position-specific values
            // applied.
            holder.item.setCornerEdge(0);
            ((RecyclerView.LayoutParams) holder.item.getLayoutParams()).setMargins(0, 0, 0, 0);
            // For example, with 3 items, position 0 gets top corners, a 10pt top margin and a
            // divider. Position 1 gets no corners and a divider. Position 2 gets bottom corners
            // and no divider.
            if (position == 0) {
                //第一条就上角圆角
                holder.item.setTopLeft(AdaptScreenUtils.pt2Px(10));
                holder.item.setTopRight(AdaptScreenUtils.pt2Px(10));
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item.getLayoutParams();
                layoutParams.setMargins(0, AdaptScreenUtils.pt2Px(10), 0, 0);

                holder.item_line.setVisibility(View.VISIBLE);
            } else if (position == getData().size() - 1) {
                //最后一条就下角圆角
                holder.item.setBottomLeft(AdaptScreenUtils.pt2Px(10));
                holder.item.setBottomRight(AdaptScreenUtils.pt2Px(10));
                holder.item_line.setVisibility(View.GONE);
            } else {
                //其他不设置圆角
                holder.item.setCornerEdge(0);
                holder.item_line.setVisibility(View.VISIBLE);
            }
        }
        // Called last on every branch, after the corner and margin values are in place.
        holder.item.init();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.item_shop_goods;
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its enclosing adapter
     * instance.
     */
    public class ShopGoodsViewHolder extends BaseRecyclerViewHolder<GuideGoodsDetailBean> {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @BindView(R.id.tv_user_commission)
        TextView tvUserCommission;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sec_kill)
        TextView tvSecKill;
        @BindView(R.id.tv_sec_kill_price)
        TextView tvSecKillPrice;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.iv_shop_icon)
        ImageView iv_shop_icon;
        @BindView(R.id.item)
        CanvasClipRela item;
        @BindView(R.id.item_line)
        View item_line;

        /**
         * One builder per holder, cleared with setLength(0) before each label is built.
         */
        private StringBuilder mBuilder = new StringBuilder();

        public ShopGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(GuideGoodsDetailBean item) {
            // The parameter is already typed as GuideGoodsDetailBean, so the instanceof test is
            // false only for null. A null item leaves every view as it was.
            if (item instanceof GuideGoodsDetailBean) {
                GlideUtils.loadImage(imageView, item.getPicUrl());
                tvTitle.setText("");

                String tag = item.getTag();
                Drawable d = GuideGoodsDetailBean.Tag.getTagImage(tag);
                String rawText = "[icon] " + item.getTitle();
                SpannableString span = new SpannableString(rawText);
                // Bounds must be set before the span is made, since ImageSpan draws the drawable
                // at its bounds. The span over 0 to 6 covers "[icon]" and leaves the space before
                // the title.
                d.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, d), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, d));
                // 用标签图片替换开头的 "[icon]"
                CenterAlignImageSpan span1 = new CenterAlignImageSpan(d, ImageSpan.ALIGN_BASELINE);
                span.setSpan(span1, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(span);

                mBuilder.setLength(0);
                String couponPrice = item.getCouponPrice();
                // An empty string or "0" hides the coupon label; otherwise, for example, "5" shows
                // as "5元券".
                if (TextUtils.isEmpty(couponPrice) || "0".equals(couponPrice)) {
                    tvCouponPrice.setVisibility(View.GONE);
                } else {
                    tvCouponPrice.setVisibility(View.VISIBLE);
                    tvCouponPrice.setText(mBuilder.append(couponPrice).append("元券"));
                }

                // A level amount of 1 hides the estimated earnings label; any other level shows it
                // with the commission.
                if (User.getlevelAmount() == 1) {
                    tvUserCommission.setVisibility(View.GONE);
                } else {
                    tvUserCommission.setVisibility(View.VISIBLE);
                    mBuilder.setLength(0);
                    tvUserCommission.setText(mBuilder.append("预估收益").append(item.getUser_commission()).append("元"));
                }

                tvPrice.setText(item.getItemDiscountPrice());

                String itemPrice = item.getItemPrice();
                // The original price shows only when present and different from the discount
                // price, struck through as "¥ " plus the price. setFlags replaces the paint's
                // flags with strike-through and anti-alias.
                if (TextUtils.isEmpty(itemPrice) || itemPrice.equals(item.getItemDiscountPrice())) {
                    tvShopPrice.setVisibility(View.GONE);
                } else {
                    tvShopPrice.setVisibility(View.VISIBLE);
                    //设置中间横线
                    tvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    mBuilder.setLength(0);
                    tvShopPrice.setText(mBuilder.append("¥ ").append(itemPrice));
                }

                mBuilder.setLength(0);
                tvSales.setVisibility(View.VISIBLE);
                tvSales.setText(mBuilder.append("销量：").append(item.getItemSales()));

                if (!TextUtils.isEmpty(item.getShopName())) {
                    tv_shop_name.setText(item.getShopName());
                    tv_shop_name.setVisibility(View.VISIBLE);
                    iv_shop_icon.setVisibility(View.VISIBLE);
                    // user_type 0 and 1 choose between two shop icons; any other value hides only
                    // the icon.
                    if (item.getUser_type() == 0) {
                        iv_shop_icon.setImageResource(R.drawable.iv_shop_icon_tb);
                    } else if (item.getUser_type() == 1) {
                        iv_shop_icon.setImageResource(R.drawable.iv_shop_icon_tm);
                    } else {
                        iv_shop_icon.setVisibility(View.GONE);
                    }
                } else {
                    tv_shop_name.setVisibility(View.GONE);
                    iv_shop_icon.setVisibility(View.GONE);
                }

                // Clicks open goods detail by item id and source, not through the topic routing
                // ShopCouponAndGoodsAdapter uses. The listener is replaced on each setData, so it
                // follows the current item.
                this.item.setOnClickListener(v -> {
                    RouterUtils.openOtherGoodsDetail(item.getItemId(), item.getFrom());
                });
            }
        }
    }
}

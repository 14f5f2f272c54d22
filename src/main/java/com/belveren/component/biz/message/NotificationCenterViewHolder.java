/*
 * Renders one notification in one of two layouts chosen by the bean's goods list. A non-empty list
 * builds a goods card: one inflated row per goods entry with image, tagged name, coupon,
 * commission and prices, plus click handlers for routing and deleting. Any other bean shows the
 * swipeable plain message with an icon picked by jump type and an optional small or big image.
 * Goods deletes go through an IDelGoodsListener that the adapter sets on every bind.
 */
package com.belveren.component.biz.message;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.RoundBackgroundColorSpan;
import com.belveren.component.widget.SwipeMenuView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.NotificationCenterBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class NotificationCenterViewHolder extends BaseRecyclerViewHolder<NotificationCenterBean> {

    @BindView(R.id.tv_msg_date_desc_goods) DrawableTextView tv_msg_date_desc_goods;
    @BindView(R.id.tv_msg_title_goods) DrawableTextView tv_msg_title_goods;
    @BindView(R.id.tv_msg_time_goods) TextView tv_msg_time_goods;
    /**
     * Bound to the tv_msg_goods_name id but holds the plain message's content text.
     */
    @BindView(R.id.tv_msg_goods_name) TextView tvMsgContent;
    @BindView(R.id.tv_msg_date_desc) DrawableTextView tvMsgDateDesc;
    @BindView(R.id.tv_msg_title) DrawableTextView tvMsgTitle;
    @BindView(R.id.tv_msg_time) TextView tvMsgTime;
    @BindView(R.id.cc_unread_count) View UnreadCountView;
    @BindView(R.id.iv_msg_small_img) ImageView ivMsgSmallImg;
    @BindView(R.id.iv_msg_big_img) ImageView ivMsgBigImg;
    @BindView(R.id.tv_delete_btn) TextView tvDelete;
    @BindView(R.id.swipe_view) SwipeMenuView swipe;
    @BindView(R.id.ll_container) View ll_container;
    @BindView(R.id.cc_msg) View cc_msg;
    @BindView(R.id.cc_msg_goods) CanvasClipFrame cc_msg_goods;
    @BindView(R.id.ll_goods) LinearLayout ll_goods;
    @BindView(R.id.rl_msg_top) LinearLayout rl_msg_top;
    @BindView(R.id.rl_msg_top_goods) LinearLayout rl_msg_top_goods;
    @BindView(R.id.iv_notify) ImageView ivNotify;
    /**
     * Called by each goods row's delete button with no null check, so it has to be set before any
     * such button is clicked; the adapter sets it right after setData.
     */
    private IDelGoodsListener iDelGoodsListener;

    public void setIDelGoodsListener(IDelGoodsListener iDelGoodsListener) {
        this.iDelGoodsListener = iDelGoodsListener;
    }

    NotificationCenterViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView, so setData can only run after this.
        ButterKnife.bind(this,itemView);

    }

    @Override
    public void setData(NotificationCenterBean item) {

    }

    public void setData(NotificationCenterBean item, boolean isShow) {
        // A null list and an empty list both fall through to the plain-message layout.
        if (item.getList() != null && item.getList().size() > 0) {

            // The holder is recycled, so rows from an earlier bind are removed first; without
            // this, goods rows from different messages would pile up in ll_goods.
            ll_goods.removeAllViews();
            tv_msg_date_desc_goods.setVisibility(View.VISIBLE);
            cc_msg_goods.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.GONE);
            tvMsgDateDesc.setVisibility(View.GONE);
            tv_msg_date_desc_goods.setText(item.getDate_title());
            tv_msg_title_goods.setText(item.getMessage_title());
            tv_msg_time_goods.setText(item.getSend_time_str());

            for (int i = 0; i < item.getList().size(); i++) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_notification_center_goods, null);

                ImageView iv_goods = view.findViewById(R.id.iv_goods);
                RelativeLayout vg_sell_out = view.findViewById(R.id.vg_sell_out);
                AppCompatTextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
                AppCompatTextView tv_coupon = view.findViewById(R.id.tv_coupon);
                AppCompatTextView tv_earnings = view.findViewById(R.id.tv_earnings);
                AppCompatTextView tv_price = view.findViewById(R.id.tv_price);
                AppCompatTextView tv_line_price = view.findViewById(R.id.tv_line_price);

                TextView tv_delete_btn_goods = view.findViewById(R.id.tv_delete_btn_goods);
                ConstraintLayout parent = view.findViewById(R.id.parent);
                View view_line_btoom = view.findViewById(R.id.view_line_btoom);

                // Only the last goods row hides its bottom divider; the others set it visible,
                // since the row views are freshly inflated each time.
                if (i == item.getList().size() - 1){
                    view_line_btoom.setVisibility(View.GONE);
                }else {
                    view_line_btoom.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(iv_goods, item.getList().get(i).getThumb_img());

                // With tag "HOT" and name "Tea" the text becomes "HOTTea" and the rounded red span
                // covers characters 0 to 3, the tag alone; the name is then held to exactly two
                // lines, ending in an ellipsis.
                if (!item.getList().get(i).getTag().isEmpty() && item.getList().get(i).getTag().length() > 0) {
                    SpannableString spannableString = new SpannableString(item.getList().get(i).getTag()+item.getList().get(i).getGoods_name());
                    int backgroundColor = Color.parseColor("#E2331E");
                    int foregroundColor = Color.parseColor("#ffffff");
                    RoundBackgroundColorSpan foregroundColorSpan = new RoundBackgroundColorSpan(backgroundColor, foregroundColor, 6, 0);
                    spannableString.setSpan(foregroundColorSpan, 0, item.getList().get(i).getTag().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    tv_goods_name.setText(spannableString);
                    tv_goods_name.setMaxLines(2);
                    tv_goods_name.setMinLines(2);
                    tv_goods_name.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    tv_goods_name.setText(item.getList().get(i).getGoods_name());
                }

                // The coupon label shows only when the formatted price is non-empty and not "0";
                // otherwise the view is hidden, so a recycled row doesn't keep an old label.
                String coupon_price = PricesUtils.pricesDel0(item.getList().get(i).getCoupon_price());
                if (!TextUtils.isEmpty(coupon_price) && !coupon_price.equals("0")) {
                    tv_coupon.setText(coupon_price+"元券");
                    tv_coupon.setVisibility(View.VISIBLE);
                } else {
                    tv_coupon.setVisibility(View.GONE);
                }

                // Null, empty, "0" and "0.00" all hide the estimated-earnings badge; any other
                // value is shown inside a white, red-bordered rounded background.
                if (item.getList().get(i).getUser_commission() == null ||
                        item.getList().get(i).getUser_commission().isEmpty() ||
                        item.getList().get(i).getUser_commission().equals("0")||
                        item.getList().get(i).getUser_commission().equals("0.00")){
                    tv_earnings.setVisibility(View.GONE);
                }else {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5);
                    drawable.setStroke(1, Color.parseColor("#EF201C"));
                    drawable.setColor(Color.parseColor("#ffffff"));
                    tv_earnings.setBackgroundDrawable(drawable);
                    tv_earnings.setText("预估收益"+item.getList().get(i).getUser_commission()+"元");
                    tv_earnings.setBackgroundDrawable(drawable);
                    tv_earnings.setVisibility(View.VISIBLE);
                }

                tv_price.setText("¥"+item.getList().get(i).getShop_price());
                tv_line_price.setText("¥"+item.getList().get(i).getMarket_price());
                // Strike-through on the market price sets the paint flags outright instead of
                // adding to them.
                tv_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                // The lambdas below need an effectively final copy of the loop index to know which
                // goods entry they belong to.
                int finalI = i;
                tv_delete_btn_goods.setOnClickListener(v -> {
                    // Sends the row index and the message's rec_id, not an id of the goods entry.
                    iDelGoodsListener.delGoods(finalI,item.getRec_id());
                });

                parent.setOnClickListener(v -> {
                    // 商品点击跳转
                    HomeBaseType.router(item.getList().get(finalI).getTopic_type(),item.getList().get(finalI).getTopic_content()+""
                    ,item.getList().get(finalI));
                });

                // Set again on every pass of the loop, so the header ends up opening the more_url
                // of the last goods entry, passing route type 4 and no data.
                rl_msg_top_goods.setOnClickListener(v -> {
                    // 顶部点击跳转更多
                    HomeBaseType.router(4,item.getList().get(finalI).getMore_url()+""
                            ,null);
                });

                ll_goods.addView(view);
            }
            // Returning here skips the icon, image and text setup that is only for the plain
            // layout.
            return;
        } else {
            tv_msg_date_desc_goods.setVisibility(View.GONE);
            cc_msg_goods.setVisibility(View.GONE);
            tvMsgDateDesc.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.VISIBLE);
        }
        changeIconByType(ivNotify,item.getJump_type());

        // 类型 0 无 1 小图 2 大图
        int img_type = item.getImg_type();
        // An img_type outside 0 to 2 leaves both image views as an earlier bind left them.
        switch (img_type) {
            case 0:
                ivMsgSmallImg.setVisibility(View.GONE);
                ivMsgBigImg.setVisibility(View.GONE);
                break;
            case 1:
                ivMsgSmallImg.setVisibility(View.VISIBLE);
                ivMsgBigImg.setVisibility(View.GONE);
                Glide.with(ivMsgSmallImg.getContext()).load(item.getImg_uri()).transition(DrawableTransitionOptions.withCrossFade()).into(ivMsgSmallImg);
                break;
            case 2:
                ivMsgSmallImg.setVisibility(View.GONE);
                ivMsgBigImg.setVisibility(View.VISIBLE);
                Glide.with(ivMsgBigImg.getContext()).load(item.getImg_uri()).transition(DrawableTransitionOptions.withCrossFade()).into(ivMsgBigImg);
                break;
            default:
                break;
        }
        tvMsgDateDesc.setVisibility(View.VISIBLE);
        tvMsgTime.setText(item.getSend_time_str());
        tvMsgTitle.setText(item.getMessage_title());
        tvMsgContent.setText(item.getMessage_content());
        tvMsgDateDesc.setText(item.getDate_title());
        rl_msg_top.setOnClickListener(v -> {

        });

    }

    /**
     * Jump types 12, 16, 19 and 22 each have their own icon; every other value, including 0, gets
     * the normal icon.
     */
    private void changeIconByType(ImageView ivNotify, int jump_type) {
        switch (jump_type) {
            case 12:
                ivNotify.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_msg_upgrade));
                break;
            case 16:
                ivNotify.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_msg_gift));
                break;
            case 19:
                ivNotify.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_msg_live));
                break;
            case 22:
                ivNotify.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_msg_group_upgrade));
                break;
            default:
                ivNotify.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_msg_normal));
                break;
        }
    }


    /**
     * Called with the goods row index and the message's rec_id when a goods row's delete button is
     * clicked.
     */
    public interface IDelGoodsListener {
        void delGoods(int pos,int rec_id);     }

}

/*
 * Shows flash-sale goods as rows of a home list and handles their clicks and remind replies. The
 * status given to the constructor picks one of two row modes: 0 shows a remind or cancel button,
 * and 1 shows a buy button with a sold-out state. onConvert passes each item to its holder's
 * setData, which fills the row's views from the item. onClick either posts a SETREMIND event with
 * the row's position, routes to the item's topic, or shows a sold-out toast. A later
 * SETREMIND_SUCCESS event, handled on the main thread, updates the matching item and rebinds that
 * row.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.RoundImageView;
import com.belveren.module_base.wegit.SaleProgressView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The toast field is shared by every row, so one sold-out message replaces the previous one.
 */
public class IndexSeckillStyle2Adapter extends SeckillBusAdapter<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean, IndexSeckillStyle2Adapter.IndexSeckillStyle2Holder> {
    /**
     * Last sold-out toast shown. ShowToast cancels it before making a new one, and a
     * MAINACTIVITY_ON_PAUSE event cancels and clears it.
     */
    Toast toast;
    /**
     * setData reads this while binding a row, and onClick reads it again on each click.
     */
    public int status = 0;//0显示提醒按钮，1显示抢购按钮

    public IndexSeckillStyle2Adapter(int status) {
        this.status = status;
        // SeckillBusAdapter registers it while its RecyclerView is in a window.
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Every item uses this one layout whatever the view type, so every id bound in the holder
        // must exist in it.
        return R.layout.item_second_topic2_seckill_style2;
    }

    @Override
    public IndexSeckillStyle2Holder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        // The base adapter supplies the inflated view, and the holder binds its fields in its own
        // constructor.
        return new IndexSeckillStyle2Holder(view);
    }

    @Override
    public void onConvert(IndexSeckillStyle2Holder holder, IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean indexGoodsListBeanModel, int position, List<Object> payloads) {
        // Payloads are ignored: every change, including notifyItemChanged from a remind reply,
        // rebinds the whole row.
        holder.setData(indexGoodsListBeanModel);
    }

    /**
     * Fills one row from an item and turns taps on the button or the row into remind events or
     * topic navigation.
     */
    class IndexSeckillStyle2Holder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {
        @BindView(R.id.iv_goods)
        RoundImageView iv_goods;//商品图片
        @BindView(R.id.tv_goods_name)
        AppCompatTextView tv_goods_name;//商品名称
        @BindView(R.id.tv_coupon)
        AppCompatTextView tv_coupon;//优惠券
        @BindView(R.id.tv_discount)
        AppCompatTextView tv_discount;//原价折扣
        @BindView(R.id.cc_discount)
        CanvasClipFrame cc_discount;
        @BindView(R.id.tv_earnings)
        AppCompatTextView tv_earnings;// 预估收益
        @BindView(R.id.cc_earnings)
        CanvasClipFrame cc_earnings;
        @BindView(R.id.tv_limit)
        AppCompatTextView tv_limit;
        @BindView(R.id.tv_sales_num)
        AppCompatTextView tv_sales_num;//销量
        @BindView(R.id.tv_price)
        PriceView tv_price;//专享价
        @BindView(R.id.tv_line_price)
        AppCompatTextView tv_line_price;//划线价
        @BindView(R.id.tv_already_buy)
        AppCompatTextView tv_already_buy;//已抢百分比
        @BindView(R.id.btn_multiple)
        AppCompatTextView btnMultiple;
        @BindView(R.id.cc_multiple)
        CanvasClipFrame ccMultiple;
        @BindView(R.id.tv_remind_sum)
        AppCompatTextView tv_remind_sum;//提醒人数
        @BindView(R.id.spv_multiple)
        SaleProgressView spvMultiple;
        @BindView(R.id.vg_sell_out)
        ViewGroup vg_sell_out;

        /**
         * Item last bound to this row and read by onClick. If it is null, clicks do nothing.
         */
        IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;

        public IndexSeckillStyle2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean indexFastBuyEntity) {
            mData = indexFastBuyEntity;
            // A null item returns before any view is touched, so the row keeps whatever it showed
            // before.
            if (indexFastBuyEntity == null) {
                return;
            }
            GlideUtils.loadImage(iv_goods,indexFastBuyEntity.getOriginal_img());
            tv_goods_name.setText("");
            String link_name = indexFastBuyEntity.getTag();
            Drawable tagImage = GuideGoodsDetailBean.Tag.getTagImage(link_name);
            // The six characters of "[icon]" are a placeholder that the image span over 0 to 6
            // draws over, putting the tag picture before the name with a space after it. Changing
            // the placeholder needs the span end changed too.
            String smallText = "[icon] " + indexFastBuyEntity.getGoods_name();
            SpannableString spannableString = new SpannableString(smallText);
            // Bounds must be set before the drawable is drawn in a span. Width and height come
            // from the tag helpers, with 15.0f passed for the height.
            tagImage.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(link_name, tagImage), GuideGoodsDetailBean.Tag.getTagImageHeight(link_name, tagImage, 15.0f));
            spannableString.setSpan(new CenterAlignImageSpan(tagImage, 1), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_goods_name.setText(spannableString);
            // An empty seckill price leaves the price view showing whatever it was last set to.
            if (!TextUtils.isEmpty(indexFastBuyEntity.getSec_skill_price())) {
                tv_price.setMultipleText(indexFastBuyEntity.getSec_skill_price());
            }
            tv_line_price.setText("¥" + indexFastBuyEntity.getMarket_price());
            tv_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Both labels start hidden: platform 0 may show the stock limit, and other platforms
            // may show sales, never both.
            tv_limit.setVisibility(View.GONE);
            tv_sales_num.setVisibility(View.GONE);
            if (mData.getPlatform() == 0) {
                if (mData.getShow_store() != 0) {
                    tv_limit.setVisibility(View.VISIBLE);
                    tv_limit.setText("限量" + mData.getShow_store() + "份");
                } else {
                    tv_limit.setVisibility(View.GONE);
                }
            } else {
                if (mData.getRobbed_num() == null || mData.getRobbed_num().isEmpty()) {
                    tv_sales_num.setVisibility(View.GONE);
                } else {
                    // Sales appear only in buy mode; for example, robbed_num "120" with status 1
                    // shows 销量: 120.
                    if (status == 1) {
                        tv_sales_num.setVisibility(View.VISIBLE);
                        tv_sales_num.setText("销量: " + indexFastBuyEntity.getRobbed_num());
                    } else {
                        tv_sales_num.setVisibility(View.GONE);
                    }
                }
            }
            // 设置提醒人数
            if (mData.getRemind_sum() >= 100) {
                // This branch is reached only at 100 or more reminders: 99 hides the label, while
                // 100 shows 100人已设置.
                tv_remind_sum.setVisibility(View.VISIBLE);
                tv_remind_sum.setText(mData.getRemind_sum() + "人已设置");
            } else {
                tv_remind_sum.setVisibility(View.GONE);
            }

            // 显示预估收益
            if (mData.getIncome() == null || mData.getIncome().getUser_commission(User.getlevelAmount()).isEmpty()) {
                // Earnings are hidden when there is no income object or the commission for the
                // user's level amount is empty.
                cc_earnings.setVisibility(View.GONE);
            } else {
                // Only the exact strings "0.00" and "0" count as zero here; other commission text,
                // such as "1.50", shows 预估收益1.50元.
                if (mData.getIncome().getUser_commission(User.getlevelAmount()).equals("0.00") | mData.getIncome().getUser_commission(User.getlevelAmount()).equals("0")) {
                    cc_earnings.setVisibility(View.GONE);
                } else {
                    tv_earnings.setText("预估收益" + mData.getIncome().getUser_commission(User.getlevelAmount()) + "元");
                    cc_earnings.setVisibility(View.VISIBLE);
                }
            }

            // 显示优惠券金额
            String couponPrice = PricesUtils.pricesDel0(mData.getCoupon_price());
            // The coupon is hidden when the value returned by pricesDel0 is empty or "0";
            // otherwise a value such as "5" shows 5元券.
            if (TextUtils.isEmpty(couponPrice) || "0".equals(couponPrice)) {
                tv_coupon.setVisibility(View.GONE);
            } else {
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText(couponPrice + "元券");
            }

            // 显示折扣
            if ((mData.getKill_market_percent() == null || mData.getKill_market_percent().isEmpty())) {
                cc_discount.setVisibility(View.GONE);
            } else {
                // The discount text is shown as given; for example, "8.5" gives 8.5折.
                tv_discount.setText(mData.getKill_market_percent() + "折");
                cc_discount.setVisibility(View.VISIBLE);
            }

            // In remind mode the progress bar and sold percent are hidden, and the button shows
            // remind or cancel depending on is_remind.
            if (status == 0) {
                spvMultiple.setVisibility(View.GONE);
                tv_already_buy.setVisibility(View.GONE);
                if (mData.getIs_remind() == 0) {
                    btnMultiple.setText("提醒我");
                    btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.white));
                    ccMultiple.setFillColor(0xFFFC7221).init();
                } else {
                    btnMultiple.setText("取消提醒");
                    btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.color_ffb402));
                    ccMultiple.setFillColor(0xFFFAFADE).init();
                }
            } else {
                // Buy mode sets the red fill first; the branches below set it again, grey only for
                // sold-out items outside platform 0.
                ccMultiple.setFillColor(0xFFFE3B5D).init();
                if (mData.getRobbed_percent() >= 100) {
                    if (mData.getPlatform() == 0) {
                        btnMultiple.setText("去看看");
                        ccMultiple.setFillColor(0xFFFE3B5D).init();
                    } else {
                        btnMultiple.setText("已抢光");
                        ccMultiple.setFillColor(0xFF7F7F7F).init();
                    }
                    // Clamps the stored percent so the label and progress bar below never exceed
                    // 100 (for example, 130 becomes 100). The item itself is changed, so it keeps
                    // 100 afterwards.
                    mData.setRobbed_percent(100f);
                    vg_sell_out.setVisibility(View.VISIBLE);
                } else {
                    btnMultiple.setText("马上抢");
                    ccMultiple.setFillColor(0xFFFE3B5D).init();
                    vg_sell_out.setVisibility(View.GONE);
                }
                // Progress shows only for platform 0 with some sales; a percent of 0 hides both
                // the label and the bar.
                if (mData.getPlatform() == 0) {
                    if (mData.getRobbed_percent() > 0) {
                        tv_already_buy.setText("已抢" + mData.getRobbed_percent() + "%");
                        tv_already_buy.setVisibility(View.VISIBLE);
                        spvMultiple.setCurPercentage(mData.getRobbed_percent());
                        spvMultiple.setVisibility(View.VISIBLE);
                    } else {
                        tv_already_buy.setVisibility(View.GONE);
                        spvMultiple.setVisibility(View.GONE);
                    }
                } else {
                    spvMultiple.setVisibility(View.GONE);
                    tv_already_buy.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Shared entry for the button and the whole row; the binding forwards both clicks here
         * after debouncing.
         */
        @OnClick({R.id.btn_multiple, R.id.parent})
        public void onClick(View v) {
            if (mData == null) {
                return;
            }
            if (v.getId() == R.id.btn_multiple) {
                // In remind mode a user who is not logged in is sent to login, and nothing is
                // posted.
                if (status == 0) {
                    if (!User.isLogin()) {
                        RouterUtils.openLogin();
                        return;
                    }
                    if (mData.getIs_remind() == 0) {
                        // The sixth argument is 1 to set a reminder and 0 to cancel. The layout
                        // position is carried so onMessageEvent can find this item again.
                        RemindBean remindBean = new RemindBean(mData.getFlash_sale_id(), mData.getGoods_id(), mData.getGoods_name(), mData.getStart_time(), mData.getEnd_time(), 1, getLayoutPosition(), mData.getPlatform());
                        EventBus.getDefault().post(new MessageEvent("SETREMIND", remindBean));
                    } else {
                        RemindBean remindBean = new RemindBean(mData.getFlash_sale_id(), mData.getGoods_id(), mData.getGoods_name(), mData.getStart_time(), mData.getEnd_time(), 0, getLayoutPosition(), mData.getPlatform());
                        EventBus.getDefault().post(new MessageEvent("SETREMIND", remindBean));
                    }
                } else {
                    // In buy mode a sold-out item still opens its topic on platform 0, while other
                    // platforms only get the sold-out toast.
                    if (data.getRobbed_percent() >= 100f) {
                        if (data.getPlatform() == 0) {
                            HomeBaseType.router(mData.getTopic_type(), mData.getTopic_content() + "", mData);
                        } else {
                            ShowToast(itemView.getContext());
                        }
                    } else {
                        HomeBaseType.router(mData.getTopic_type(), mData.getTopic_content() + "", mData);
                    }

                }
            } else if (v.getId() == R.id.parent) {
                // Tapping the row follows the same sold-out rule as the buy button, with no login
                // check and in both modes.
                if (data.getRobbed_percent() >= 100f) {
                    if (data.getPlatform() == 0) {
                        HomeBaseType.router(mData.getTopic_type(), mData.getTopic_content() + "", mData);
                    } else {
                        ShowToast(itemView.getContext());
                    }
                } else {
                    HomeBaseType.router(mData.getTopic_type(), mData.getTopic_content() + "", mData);
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("SETREMIND_SUCCESS")) {
            // The event data must be a RemindBean; any other type would fail on this cast.
            RemindBean remindBean = (RemindBean) event.getData();
            // The reply carries a position taken at click time. If the list no longer has that
            // index, or it holds another sale (as in another session), the event is dropped.
            if (remindBean.index < 0 || getData().size() <= remindBean.index
                    || !Objects.equals(getData().get(remindBean.index).getFlash_sale_id(), remindBean.flash_sale_id)) {
                return;
            }
            IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean bean = getData().get(remindBean.index);
            // The new state comes from the reply, and the count moves by one: setting a reminder
            // on an item with 120 gives 121, and cancelling gives 119.
            bean.setIs_remind(remindBean.remind);
            if (remindBean.remind == 1) {
                bean.setRemind_sum(bean.getRemind_sum() + 1);
            } else {
                bean.setRemind_sum(bean.getRemind_sum() - 1);
            }
            // Rebinds only that row through onConvert and setData, which redraw the button and the
            // remind count.
            notifyItemChanged(remindBean.index);
        } else if (event.equals("MAINACTIVITY_ON_PAUSE")) {
            // Pausing cancels a showing toast so it is not left on screen over what comes next.
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        }
    }

    /**
     * Shows the custom toast layout centred on screen. A toast still showing is cancelled and
     * replaced, so rapid taps show one toast at a time.
     */
    public void ShowToast(Context context) {
        if (toast == null) {
            toast = new Toast(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_layout_toast, null);
            toast.setView(view);
            //多久隐藏提示
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);   //让toast位于屏幕中间
            toast.show();
        } else {
            toast.cancel();
            toast = null;
            toast = new Toast(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_layout_toast, null);
            toast.setView(view);
            //多久隐藏提示
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);   //让toast位于屏幕中间
            toast.show();
        }
    }
}

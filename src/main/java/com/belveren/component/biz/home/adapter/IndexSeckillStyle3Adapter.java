/*
 * Binds seckill goods rows, and each row shows a name, a styled seckill price, a struck-through
 * market price, an image, and either a discount badge or a tag chosen by platform. onConvert
 * passes each item to its holder's setData, and the holder also keeps the item for its click
 * handler. onMessageEvent runs on the main thread and updates a row's remind flag and count. It
 * then calls notifyItemChanged, which leads back to setData for that row. Clicks on a bound row go
 * to the listener set through setonItemListeren.
 */
package com.belveren.component.biz.home.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows seckill goods rows and keeps each row's remind state in sync through EventBus. It is
 * registered while its RecyclerView is in a window.
 */
public class IndexSeckillStyle3Adapter extends SeckillBusAdapter<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean, IndexSeckillStyle3Adapter.IndexSeckillStyle3RVHolder> {
    /**
     * Set from the constructor argument.
     */
    public int status = 0;

    public IndexSeckillStyle3Adapter(int status){
        this.status = status;
        // SeckillBusAdapter registers it while its RecyclerView is in a window.
    }

    @Override
    protected int getItemLayoutId(int itemType) {
        return R.layout.item_seckill_good;
    }

    @Override
    public IndexSeckillStyle3RVHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new IndexSeckillStyle3RVHolder(convertView);
    }

    @Override
    public void onConvert(IndexSeckillStyle3RVHolder holder, IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Only events equal to the remind-success key are handled. Their data is cast to
        // RemindBean, so such events must carry one.
        if (messageEvent.equals("SETREMIND_SUCCESS")) {
            RemindBean data = (RemindBean) messageEvent.getData();
            // Out-of-range indexes are ignored, and so is an index holding another sale, as in
            // another session. For example, index 3 with 3 items does nothing.
            if (data.index >= 0 && getData().size() > data.index
                    && Objects.equals(getData().get(data.index).getFlash_sale_id(), data.flash_sale_id)) {
                IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean activity = getData().get(data.index);
                activity.setIs_remind(data.remind);
                // A remind of 1 adds one to the count, and any other value takes one away. For
                // example, a count of 5 becomes 6 with remind 1, or 4 with remind 0.
                if (data.remind == 1) {
                    activity.setRemind_sum(activity.getRemind_sum() + 1);
                } else {
                    activity.setRemind_sum(activity.getRemind_sum() - 1);
                }
                // Rebinds only the changed row, so its holder shows the new remind state.
                notifyItemChanged(data.index);
            }
        }
    }

   /**
    * onClick calls this listener with no null check, so it must be set before a bound row is
    * tapped.
    */
   private onItemListeren listeren;

   public void setonItemListeren(onItemListeren listeren) {
         this.listeren = listeren;
   }

    /**
     * Holds one row's views, which ButterKnife fills from the row layout, and the item bound last.
     */
    class IndexSeckillStyle3RVHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {
        @BindView(R.id.iv_goods)
        AppCompatImageView iv_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_line_price)
        TextView tv_line_price;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.cc_discount)
        CanvasClipFrame cc_discount;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.vg_sell_out)
        ViewGroup vg_sell_out;

        /**
         * Stays null until setData runs, and onClick ignores taps until then.
         */
        IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;

        public IndexSeckillStyle3RVHolder(View convertView) {
            super(convertView);
            // Fills the @BindView fields and attaches the parent click handler through the
            // generated binding.
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean data) {
            mData = data;

            tv_goods_name.setText(data.getGoods_name());

            // When the seckill price is null or empty, tv_price is cleared.
            if (data.getSec_skill_price() != null && !data.getSec_skill_price().isEmpty()) {
                // For a price of "9.9" the text is "¥ 9.9", which is 5 chars long.
                SpannableStringBuilder price = new SpannableStringBuilder("¥ " + data.getSec_skill_price());
                // The red span covers the whole text, from 0 to 5 in the example.
                price.setSpan(new ForegroundColorSpan(Color.parseColor("#FE2820")), 0, price.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Only the first two chars, the currency sign and its space, get the smaller size.
                // The true flag makes pt2Px(3) a size in dip.
                price.setSpan(new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(3), true), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_price.setText(price);
            } else {
                tv_price.setText("");
            }
            tv_line_price.setText("¥"+data.getMarket_price());

            // Holders are reused, so both views are hidden first, and each row then shows only
            // what its own data calls for.
            cc_discount.setVisibility(View.GONE);
            tv_tag.setVisibility(View.GONE);
            // Platform 0 shows a discount badge only when a percent is given. For example, "8.5"
            // becomes "8.5折".
            if(data.getPlatform()==0){
                if(data.getKill_market_percent() != null && !data.getKill_market_percent().isEmpty()) {
                    tv_discount.setText(data.getKill_market_percent() + "折");
                    cc_discount.setVisibility(View.VISIBLE);
                } else {
                    cc_discount.setVisibility(View.GONE);
                }
                tv_tag.setVisibility(View.GONE);
            }
            // Any other platform shows the tag, and the discount badge stays hidden from the reset
            // above.
            if(data.getPlatform()!=0){
                tv_tag.setVisibility(View.VISIBLE);
            }

            // setFlags replaces every paint flag with strike-through alone, rather than adding to
            // the existing ones.
            tv_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtils.loadGoods(iv_goods, data.getOriginal_img(), AdaptScreenUtils.pt2Px(4));
        }

        @OnClick({R.id.parent})
        public void onClick(View view) {
            // A tap on a row that has never been bound does nothing.
            if (mData == null) return;
            switch (view.getId()) {
                case R.id.parent:
                    listeren.onItemClick();
                    break;
            }
        }
    }

    public interface onItemListeren {

        void onItemClick();
    }
}

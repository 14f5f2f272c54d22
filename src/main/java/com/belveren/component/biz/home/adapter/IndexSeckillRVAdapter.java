/*
 * Shows flash-sale items in a RecyclerView, with each row filled by its holder's setData. Remind
 * state moves through EventBus. A tap on the button of an item with status 0 posts a SETREMIND
 * event whose RemindBean carries the sale id, the wanted remind value and the row's layout
 * position. onMessageEvent later receives SETREMIND_SUCCESS, updates that row's remind flag and
 * count, and redraws the row. Started items and taps elsewhere on the row go to
 * HomeBaseType.router with type 9.
 */
package com.belveren.component.biz.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type arguments fix the item type to Topic2ListBean and the holder to the inner
 * IndexSeckillRVHolder, so onConvert receives them typed.
 */
public class IndexSeckillRVAdapter extends SeckillBusAdapter<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean, IndexSeckillRVAdapter.IndexSeckillRVHolder> {

  public IndexSeckillRVAdapter() {
      // SeckillBusAdapter registers it while its RecyclerView is in a window.
  }

  @Override
  public IndexSeckillRVHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    // The holder binds its fields in its constructor, so it is ready for setData once returned.
    return new IndexSeckillRVHolder(view);
  }

  @Override
  public void onConvert(IndexSeckillRVHolder holder, IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean item, int position, List<Object> payloads) {
    // Payloads are ignored, so every update, including notifyItemChanged from onMessageEvent,
    // rebinds the whole row.
    holder.setData(item);
  }

  @Override
  protected int getItemLayoutId(int viewType) {
    // A single layout serves every view type.
    return R.layout.item_second_topic2_seckill;
  }

    /**
     * Delivered on the main thread, so the list reads and notifyItemChanged below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("SETREMIND_SUCCESS")) {
            // The cast is unchecked, so an event with this name must carry a RemindBean.
            RemindBean bean = (RemindBean) messageEvent.getData();
            // bean.index is the layout position captured at click time; the checks drop events
            // whose index no longer exists in the list or holds another sale, as in another session.
            if (bean.index >= 0 && getData().size() > bean.index
                    && Objects.equals(getData().get(bean.index).getFlash_sale_id(), bean.flash_sale_id)) {
                IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean item =
                        getData().get(bean.index);
                item.setIs_remind(bean.remind);
                // A remind value of 1 adds one to the count, and any other value subtracts one.
                // For example, 99 becomes 100 on set, which makes setData show the count label.
                if (bean.remind == 1) {
                    item.setRemind_sum(item.getRemind_sum() + 1);
                } else {
                    item.setRemind_sum(item.getRemind_sum() - 1);
                }
                // Rebinds only this row through onConvert and setData, which recomputes the button
                // and the count label.
                notifyItemChanged(bean.index);
            }
        }

    }

    /**
     * One row's views plus the bean last bound to them. As an inner class, it also holds a
     * reference to the adapter.
     */
    class IndexSeckillRVHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {
        @BindView(R.id.iv_multiple)
        AppCompatImageView ivMultiple;
        @BindView(R.id.tv_multiple_title)
        AppCompatTextView tvMultipleTitle;
        @BindView(R.id.btn_index_group_buy_limit_dsc)
        TextView btnIndexGroupBuyLimitDsc;
        @BindView(R.id.bt_robbed_num)
        TextView bt_robbed_num;
        @BindView(R.id.vg_robbed_num)
        ViewGroup vg_robbed_num;
        @BindView(R.id.llc_limit)
        LinearLayoutCompat llcLimit;
        @BindView(R.id.pile_group_buy_join)
        PileLayout pileGroupBuyJoin;
        @BindView(R.id.tv_hip_number)
        AppCompatTextView tvHipNumber;
        @BindView(R.id.tv_index_group_buy_join_num)
        AppCompatTextView tvIndexGroupBuyJoinNum;
        @BindView(R.id.llc_pile)
        LinearLayoutCompat llcPile;
        @BindView(R.id.tv_index_group_buy_limit_price)
        AppCompatTextView tvIndexGroupBuyLimitPrice;
        @BindView(R.id.tv_index_group_buy_limit_old_price)
        AppCompatTextView tvOldPrice;
        @BindView(R.id.llc)
        LinearLayoutCompat llc;
        @BindView(R.id.spv_multiple)
        SaleProgressView spvMultiple;
        @BindView(R.id.tv_multiple_limit)
        AppCompatTextView tvMultipleLimit;
        @BindView(R.id.btn_multiple)
        TextView btnMultiple;
        @BindView(R.id.tv_remind_sum)
        TextView tv_remind_sum;
        @BindView(R.id.llc_limit_content)
        LinearLayoutCompat llcLimitContent;
        @BindView(R.id.vg_sell_out)
        ViewGroup vg_sell_out;
        @BindView(R.id.tv_sell_out_immediately)
        TextView tv_sell_out_immediately;
        /**
         * Last bean given to setData, read by onClick. It stays null until the first bind.
         */
        IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;

        public IndexSeckillRVHolder(View view) {
            super(view);
            // Fills the @BindView fields, so a missing or mistyped id throws here, at holder
            // creation.
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData) {
            this.mData = mData;

            // Strikes through the old price. setFlags sets the paint's whole flag set to this
            // single value.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtils.loadImage(ivMultiple, mData.getOriginal_img());
            btnIndexGroupBuyLimitDsc.setText(mData.getKill_market_percent()+"折");
            bt_robbed_num.setText(mData.getSales_sum_txt());
            // The robbed-count group is hidden for every item, whatever its status.
            vg_robbed_num.setVisibility(View.GONE);
            tvHipNumber.setText("等" + mData.getSales_sum() + "人团购了此商品");
            tvIndexGroupBuyLimitPrice.setText("¥" + mData.getSec_skill_price());
            tvMultipleTitle.setText(mData.getGoods_name());
            tvOldPrice.setText("¥" + mData.getMarket_price());
            // The count label appears only from 100 upward; for example, 99 hides it and 100 shows
            // it.
            if (mData.getRemind_sum()>=100){
                tv_remind_sum.setVisibility(View.VISIBLE);
                tv_remind_sum.setText(mData.getRemind_sum() + "人已设置");
            }else {
                tv_remind_sum.setVisibility(View.GONE);
            }
            // A show_store of 0 hides the limit label, and any other value, negatives included, is
            // shown as the amount.
            if(this.mData.getShow_store()!=0){
                tvMultipleLimit.setVisibility(View.VISIBLE);
                tvMultipleLimit.setText("限量"+this.mData.getShow_store()+"份");
            }else {
                tvMultipleLimit.setVisibility(View.GONE);
            }
            // Reset on every bind because holders are reused; only the sold-out branch below turns
            // it on again.
            vg_sell_out.setVisibility(View.GONE);
            // Status 0 hides the progress bar and lets the button toggle reminding by is_remind.
            // Any other status shows progress and a buy button.
            if (mData.getStatus() == 0) {
                spvMultiple.setVisibility(View.GONE);
                vg_robbed_num.setVisibility(View.GONE);
                if (mData.getIs_remind()==0){
                    btnMultiple.setText("开抢提醒");
                    btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.white));
                    btnMultiple.setBackgroundResource(R.drawable.shape_rights_sure_bg);
                }else {
                    btnMultiple.setText("取消提醒");
                    btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.color_ffb402));
                    btnMultiple.setBackgroundResource(R.drawable.shape_rights_sure_bg2);
                }
            } else {
                // Hides the count label even if the check above showed it, so the label only
                // appears for status 0.
                tv_remind_sum.setVisibility(View.GONE);
                spvMultiple.setVisibility(View.VISIBLE);
                btnMultiple.setText("马上抢");
                btnMultiple.setTextColor(btnMultiple.getResources().getColor(R.color.white));
                btnMultiple.setBackgroundResource(R.drawable.shape_rights_sure_bg);
                // Zero or negative stock marks the item sold out. robbed_percent is written back
                // into the bean as 100, so the check below, the progress bar and later binds all
                // read 100.
                if (mData.getStore_count() <= 0) {
                    btnMultiple.setText("去看看");
                    mData.setRobbed_percent(100);
                    vg_sell_out.setVisibility(View.VISIBLE);
                }
            }
            // The warning shows only for status 1 with 90 to 99 percent sold. For example, 95
            // shows it, but a sold-out item forced to 100 does not, and other statuses never show
            // it.
            if (mData.getStatus() == 1 && mData.getRobbed_percent() >= 90 && mData.getRobbed_percent()<100) {
                tv_sell_out_immediately.setVisibility(View.VISIBLE);
            } else {
                tv_sell_out_immediately.setVisibility(View.GONE);
            }
            spvMultiple.setCurPercentage(mData.getRobbed_percent());
        }

        @OnClick({R.id.btn_multiple, R.id.parent})
        public void onClick(View view) {
            // Ignores taps that arrive before the first setData.
            if (mData == null) return;
            switch (view.getId()) {
                case R.id.btn_multiple:
                    // A remind change needs login; without it the login page opens and nothing is
                    // posted.
                    if (mData.getStatus() == 0) {
                        if (!User.isLogin()) {
                            RouterUtils.openLogin();
                            return;
                        }
                        // The value sent is the opposite of the current one: 1 when not reminded,
                        // 0 when reminded. The layout position becomes the index that
                        // onMessageEvent checks, and a -1 position is dropped there.
                        if (mData.getIs_remind()==0) {
                            RemindBean bean = new RemindBean(mData.getFlash_sale_id(), mData.getGoods_id(), mData.getGoods_name(), mData.getStart_time(), mData.getEnd_time(), 1, getLayoutPosition(), mData.getPlatform());
                            // Nothing changes locally here; the bean and row update only when
                            // SETREMIND_SUCCESS reaches onMessageEvent.
                            EventBus.getDefault().post(new MessageEvent("SETREMIND", bean));
                        } else {
                            RemindBean bean = new RemindBean(mData.getFlash_sale_id(), mData.getGoods_id(), mData.getGoods_name(), mData.getStart_time(), mData.getEnd_time(), 0, getLayoutPosition(), mData.getPlatform());
                            EventBus.getDefault().post(new MessageEvent("SETREMIND", bean));
                        }

                    } else {
                        // Started items open through router type 9 with the sale id and bean, the
                        // same as a tap on the row.
                        HomeBaseType.router(9, mData.getFlash_sale_id(), mData);
                    }
                    break;
                case R.id.parent:
                    HomeBaseType.router(9, mData.getFlash_sale_id(), mData);
                    break;
            }
        }
    }
}

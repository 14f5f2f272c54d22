/*
 * Binds one group-purchase goods entry into a home-list row and opens its target when the row is
 * tapped. The adapter calls the two-argument setData, which stores the bean and a mode value. It
 * then fills in the image, prices, a tag-prefixed name, the action label, the progress bar, the
 * limit text and the joined-user avatars. Several visibilities are read back from views set
 * earlier in the same call, so the order of steps matters. onViewClicked, wired by the generated
 * binding, reads the stored bean and either shows a sold-out toast or routes by topic type.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.goods.FlashGoodsDetailActivity;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;
import com.hjq.toast.ToastUtils;

public class GroupPurchaseViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.pile_group_buy_join)
    PileLayout pileGroupBuyJoin;
    @BindView(R.id.tv_buyers_count)
    TextView tvBuyersCount;
    @BindView(R.id.tv_shop_prices)
    PriceView tvShopPrices;
    @BindView(R.id.tv_market_prices)
    PriceView tvMarketPrices;
    @BindView(R.id.spv_progress)
    SaleProgressView spvPogress;
    @BindView(R.id.cl_grouppurchase)
    View clGroup;
    @BindView(R.id.cc_grab_at_once)
    CanvasClipFrame ccGrabAtOnce;
    @BindView(R.id.tv_grab_at_once)
    TextView tvGrabAtOnce;
    @BindView(R.id.tv_limit_progress)
    TextView tvLimitProgress;
    @BindView(R.id.ll_group_buy)
    LinearLayout ll_group_buy;
    @BindView(R.id.cc_sold_out)
    View ccSoldOut;
    @BindView(R.id.tv_already_buy)
    AppCompatTextView tvAlreadyBuy;

    private IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;
    /**
     * Display mode passed by the adapter: 0 shows '去捡漏'; 1 shows the progress bar and either a
     * sold-out or a buy-now label; any other value shows '提前抢'; 2 also hides the group-buy block.
     */
    int enableClickPos;

    public GroupPurchaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean bean) {
    }

    public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean bean, int enableClickPos) {
        this.mData = bean;
        this.enableClickPos = enableClickPos;
        // setFlags replaces the paint's whole flag set with strike-through only, so the market
        // price is drawn crossed out.
        tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtils.loadGoods(ivGoodsImg, bean.getThumb_img());
        //拼团进度百分比
        double pinTuanPercent = Double.parseDouble(bean.getBuy_num() + "") / bean.getGoods_num();//购买量/限量

        tvBuyersCount.setText(bean.getSales_sum_txt());
        tvShopPrices.setMultipleText(bean.getShop_price());
        tvGoodsName.setText("");
        String tag = bean.getTag();
        Drawable drawableId = GuideGoodsDetailBean.Tag.getTagImage(tag);
        String content = "[icon] " + bean.getGoods_name();
        SpannableString spannableString = new SpannableString(content);
        drawableId.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, drawableId), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, drawableId));
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawableId, 1);
        // The span covers indices 0 to 6, exactly the six characters of '[icon]', so that
        // placeholder is drawn as the tag image and the following space separates it from the
        // name.
        spannableString.setSpan(span, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableString);
        tvMarketPrices.setMultipleText(bean.getMarket_price());
        // Traced: mode 0 gives '去捡漏' even at 100 percent; mode 1 gives '已售罄' when robbed_percent
        // is 100 and '马上抢' when it is 60; mode 2 gives '提前抢'.
        String grabAtOnce = enableClickPos == 0 ? "去捡漏" : enableClickPos == 1 ? bean.getRobbed_percent() >= 100 ? "已售罄" : "马上抢" : "提前抢";
        tvGrabAtOnce.setText(grabAtOnce);
        // The fill color depends only on robbed_percent, not on the mode, so a mode-0 row at 100
        // percent is gray while still labelled '去捡漏'.
        ccGrabAtOnce.setFillColor(Color.parseColor(bean.getRobbed_percent() >= 100 ? "#FFE7E7E7" : "#FFFE3B5D")).init();
        spvPogress.setVisibility(enableClickPos == 1 ? View.VISIBLE : View.GONE);
        tvLimitProgress.setVisibility(bean.getLimit_store() > 0 ? View.VISIBLE : View.GONE);
        tvLimitProgress.setText(String.format("限量%s份", bean.getLimit_store()));
        //购买量达到500以上才显示拼团信息
        ll_group_buy.setVisibility(enableClickPos == 2 || bean.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);

        BannerCreator.setPileLayout(pileGroupBuyJoin.getContext(), pileGroupBuyJoin, bean.getGroup_user());
        spvPogress.setCurPercentage(bean.getRobbed_percent());
        tvAlreadyBuy.setText(String.format("已抢%s%%", bean.getRobbed_percent()));
        // Reads the progress bar's visibility set earlier in this method, so the percentage text
        // shows only in mode 1; if that step moved below this one, the text would follow the
        // previous bind instead.
        tvAlreadyBuy.setVisibility(spvPogress.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        // The overlay is decided from the label set above rather than from the percentage, so it
        // appears only in mode 1 at 100 percent or more.
        ccSoldOut.setVisibility("已售罄".equals(tvGrabAtOnce.getText().toString()) ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.cl_grouppurchase})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_grouppurchase) {
            // Checks the stored bean's percentage whatever the mode, so a sold-out item only
            // toasts even when its label offers another action.
            if (mData.getRobbed_percent() >= 100) {
                ToastUtils.show("当前抢购商品已售罄");
            } else {
                if (data.getTopic_type() == 7)
                    FlashGoodsDetailActivity.from = 1;
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data);
            }

        }

    }
}

/*
 * Binds one flash-sale goods item: image, title, sale price, crossed-out market price, stock
 * progress, and a buy button whose label and style reflect stock, sale phase and the current time.
 * The phase comes from the type field, so setType must be called before setData. setData first
 * applies the normal button style, then overrides it for sold-out stock, then overrides it again
 * for the ended, not-started or time-expired cases; later checks win. A one-shot pre-draw listener
 * sets the button's top margin once the title's line count is known.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.component.widget.ProgressBarIndicator;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.Utils;

import java.util.Date;
import java.util.Locale;

public class HomeJingXuanXsViewHolder extends BaseRecyclerViewHolder<HomeJingXuanBean.PromGoods.Goods> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView  mTvTitle;
    @BindView(R.id.tv_price)
    TextView  mTvPrice;
    @BindView(R.id.tv_shop_price)
    TextView  mTvShopPrice;
    @BindView(R.id.tv_order_num)
    TextView  mTvOrderNum;
    @BindView(R.id.pb_num)
    ProgressBar mPbNum;
    @BindView(R.id.pb_indicator)
    ProgressBarIndicator mPbIndicator;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.tv_go_buy)
    TextView tv_go_buy;

    /**
     * Sale phase: 0 means ended, 2 means not started, and any other value (default 1) means in
     * progress, which also gets a time check.
     */
    private int type=1;

    public void setType(int type) {
        this.type = type;
    }

    HomeJingXuanXsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(HomeJingXuanBean.PromGoods.Goods data) {
        GlideUtils.loadImage(mIvImg, data.cover);
        Glide.with(Utils.getContext()).load(data.cover).placeholder(R.drawable.bg_place_empty).into(mIvImg);
        mTvTitle.setText(data.goods_name);
        mTvPrice.setText(data.price);
        // setFlags replaces all paint flags, keeping anti-aliasing and adding the strike-through
        // used for the market price.
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvShopPrice.setText(data.market_price);
        mPbNum.setMax(data.goods_num);
        progressbar.setMax(data.goods_num);
        // This bar shows remaining stock, while mPbIndicator below shows the sold count; for
        // example, goods_num 100 and buy_num 30 give 70 here and 30 on the indicator.
        progressbar.setProgress(data.goods_num-data.buy_num);


        mPbIndicator.setMax(data.goods_num);
        mPbIndicator.setProgress(data.buy_num);
        // title 多于一行时，按钮上边距加大
        mTvTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so it runs for only one frame; each setData
                // registers a new one.
                mTvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                if(mTvTitle.getLineCount() > 1){

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_go_buy.getLayoutParams();
                    // Assumes the button sits in a RelativeLayout; otherwise this cast throws.
                    layoutParams.topMargin = AdaptScreenUtils.pt2Px(15);
                    tv_go_buy.setLayoutParams(layoutParams);
                }else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_go_buy.getLayoutParams();
                    layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                    tv_go_buy.setLayoutParams(layoutParams);
                }

                // Returning true lets the current frame go on to draw.
                return true;
            }
        });
        if(User.getSeller()==1){
            tv_go_buy.setText("去抢购");
        }else {
            tv_go_buy.setText("立即抢购");
        }
        // Restores the normal button style on every bind, since a recycled row may still carry the
        // grey sold-out or ended style.
        tv_go_buy.setBackgroundResource(R.drawable.shape_go_app_bg);
        tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
        // Stock counts as sold out once buy_num reaches or passes goods_num; otherwise the
        // remaining count is shown, so 100 and 30 give 70.
        if(data.goods_num<=data.buy_num){
            mTvOrderNum.setText("已售罄");
            tv_go_buy.setText("已售罄");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else {
            mTvOrderNum.setText(String.format(Locale.CHINA, "剩余%d件", (data.goods_num - data.buy_num)));
        }
        mTvOrderNum.setVisibility(View.VISIBLE);

        // type 0 是 ‘已结束‘ 1 是 ’进行中‘
        if(type==0){
            tv_go_buy.setText("已结束");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else if(type==2){ //type 0 是已结束1 是进行中 2是未开抢
            mTvOrderNum.setVisibility(View.GONE);
            tv_go_buy.setText("未开抢");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else {
            // end_time and start_time are compared with TimeUtil's current timestamp, so they must
            // use the same unit; both differences are narrowed to int.
            long secondTimestampTwo1 = TimeUtil.getSecondTimestampTwo(new Date());
            long end_time = data.end_time;
            int chaEndTime = (int) (end_time - secondTimestampTwo1);
            // Once past the end time, the button shows the ended state even if stock remains.
            if(chaEndTime<=0){
                tv_go_buy.setText("已结束");
                tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
                tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
            }else {
                long start_time = data.start_time;
                int cha = (int) (secondTimestampTwo1 - start_time);
                // At or before the start time the button shows not-started; between start and end
                // it keeps the stock-based label, e.g. with start 1000, end 2000 and now 1500.
                if (cha <= 0) {
                    tv_go_buy.setText("未开抢");
                    tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
                    tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
                }
            }
        }
    }

}

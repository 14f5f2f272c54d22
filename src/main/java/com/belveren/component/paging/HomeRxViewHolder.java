/*
 * Binds one hot-sale product row with its image, name and shop price, and toggles extra views by
 * the user's seller flag. A seller value of 1 shows mIvGou and hides mIvFx; any other value does
 * the reverse.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeRxViewHolder extends BaseRecyclerViewHolder<HomeListBean.HotSale> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView  mTvTitle;
    @BindView(R.id.tv_price)
    TextView  mTvPrice;
    @BindView(R.id.tv_zhuan)
    TextView  mTvZhuan;
    @BindView(R.id.iv_gou)
    ImageView  mIvGou;
    /**
     * Declared as a TextView despite its prefix, so the layout view under iv_fx must be a
     * TextView.
     */
    @BindView(R.id.iv_fx)
    TextView  mIvFx;

    HomeRxViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(HomeListBean.HotSale data) {
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvTitle.setText(data.goods_name);
        mTvPrice.setText(data.shop_price.toString());
        // mTvZhuan ends up GONE in both branches; for non-seller users its text is still filled
        // with the spread price, which throws if spread_price is null.
        if(User.getSeller() == 1){
            mTvZhuan.setVisibility(View.GONE);
        }else {
            mTvZhuan.setText("赚"+data.spread_price.toString());

            mTvZhuan.setVisibility(View.GONE);
        }
        mIvFx.setVisibility(User.getSeller() == 1?View.GONE: View.VISIBLE);
        mIvGou.setVisibility(User.getSeller() == 1?View.VISIBLE: View.GONE);
    }
}

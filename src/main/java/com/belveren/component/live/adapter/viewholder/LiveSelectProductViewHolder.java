/*
 * Shows one goods item in a selectable product list, with a check mark driven by the bean's select
 * flag and a list of selected goods ids. The row is filled by the three-argument setData, which
 * takes a hide flag and the selection list along with the bean. ButterKnife binds the views in the
 * constructor through LiveSelectProductViewHolder_ViewBinding.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

import java.util.ArrayList;

public class LiveSelectProductViewHolder extends BaseRecyclerViewHolder<LiveTakeGoodsBean> implements View.OnClickListener {

    @BindView(R.id.iv_checked)
    ImageView mIvChecked;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;

    public LiveSelectProductViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setData(LiveTakeGoodsBean liveTakeGoods) {

    }

    public void setData(boolean mIsHideCheckIv, LiveTakeGoodsBean liveTakeGoods, ArrayList<Integer> selectGoodsList) {
        // A null item leaves the row's views as they were.
        if (liveTakeGoods == null) return;
        mIvChecked.setVisibility(mIsHideCheckIv ? View.GONE : View.VISIBLE);
        // Writes into the bean itself, so the selection outlives this row and is seen by any code
        // holding the same bean; it never resets the flag to 0.
        if (selectGoodsList != null && selectGoodsList.contains(liveTakeGoods.getGoods_id())) {
            liveTakeGoods.setSelect(1);
        }
        // A select value of 1 shows the tick; any other value shows the empty stroked oval.
        mIvChecked
                .setImageDrawable(liveTakeGoods.getSelect() == 1 ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
        GlideUtils.loadImage(mIvImg, liveTakeGoods.getOriginal_img());
        mTvGoodsName.setText(liveTakeGoods.getGoods_name());
        mTvGoodsPrice.setText(liveTakeGoods.getShop_price());
    }

    @Override
    public void onClick(View v) {

    }
}

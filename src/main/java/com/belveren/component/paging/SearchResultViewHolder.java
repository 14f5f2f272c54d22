/*
 * Shows one GoodsListBean in a search-result row. setData loads the image and text, then switches
 * views on the current user's seller flag and on the item's seckill fields. Views are bound by
 * ButterKnife in the constructor, which must run before setData touches any field. fmt_float is a
 * string helper that trims trailing zeros from a decimal.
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
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 搜索结果列表ViewHolder
 */
public class SearchResultViewHolder extends BaseRecyclerViewHolder<GoodsListBean> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_zhuan)
    TextView mTvZhuan;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_fx)
    TextView mIvFx;
    @BindView(R.id.iv_gou)
    ImageView mIvGou;
    @BindView(R.id.tv_sec_kill_price)
    TextView tv_sec_kill_price;
    @BindView(R.id.vg_sec_kill_price)
    View vg_sec_kill_price;

    SearchResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(GoodsListBean data) {
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvTitle.setText(data.getGoods_name());
        mTvPrice.setText(data.getShop_price());
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);

        } else {
            mTvZhuan.setVisibility(View.GONE);
            mTvZhuan.setText("赚" + data.getSpread_price());

        }
        // With seller value 1 the tick view shows and the share view hides; any other value gives
        // the opposite.
        mIvFx.setVisibility(User.getSeller() == 1 ? View.GONE : View.VISIBLE);
        mIvGou.setVisibility(User.getSeller() == 1 ? View.VISIBLE : View.GONE);

        // Only is_seckill equal to 1 shows the seckill group. Inside it, the savings text is
        // hidden when special_price is exactly the string "0"; for example "5" gives "立省5元".
        if(data.is_seckill == 1){
            vg_sec_kill_price.setVisibility(View.VISIBLE);
            if (!"0".equals(data.special_price)) {
                tv_sec_kill_price.setText("立省" + data.special_price + "元");
            } else {
                tv_sec_kill_price.setVisibility(View.GONE);
            }
        }else{
            vg_sec_kill_price.setVisibility(View.GONE);
        }
    }

    //除去小数部分末尾多余的0
    String fmt_float(String s) {
        // With no decimal point there is nothing to trim, so "100" stays "100".
        if (s.indexOf('.') < 0) {
            return s;
        }
        int start = s.length()-1;
        // Scans from the end and stops at the first character that is not a trailing zero. A
        // non-zero digit is kept, while a point reached through zeros alone is dropped too. So
        // "12.500" gives "12.5" and "3.00" gives "3".
        for(int  i = start;i>=0;i--){
            if (s.charAt(i) == '.') {
                return s.substring(0, i);
            }
            if (s.charAt(i) != '0') {
                return s.substring(0,i+1);
            }
        }
        return s;
    }
}

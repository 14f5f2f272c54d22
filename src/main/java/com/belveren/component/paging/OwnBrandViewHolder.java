/*
 * Fills a brand row with the logo, name, subtitle and up to three goods thumbnails laid out as
 * equal squares. setData resets the thumbnails first, then shows one per available item through
 * setBrandGoodsIv. That method sizes each image to a side length computed once per holder from the
 * screen width.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OwnBrandBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.RoundImageView;

import java.util.List;

public class OwnBrandViewHolder extends BaseRecyclerViewHolder<OwnBrandBean> {

    @BindView(R.id.iv_brand_logo)
    RoundImageView ivBrandLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_brand_goods_num)
    TextView tvBrandGoodsNum;
    @BindView(R.id.iv_brand_goods1)
    RoundImageView ivBrandGoods1;
    @BindView(R.id.iv_brand_goods2)
    RoundImageView ivBrandGoods2;
    @BindView(R.id.iv_brand_goods3)
    RoundImageView ivBrandGoods3;
    /**
     * Side of each square thumbnail in pixels. It is 0 until the first bind with at least one
     * goods item, then reused for the holder's lifetime.
     */
    private int mBrandGoodsWidth;


    public OwnBrandViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(OwnBrandBean data) {
        // A null bean leaves the row showing whatever it displayed before.
        if (data == null) return;
        GlideUtils.loadImage(ivBrandLogo, data.getBrand_logo());
        tvBrandName.setText(data.getName());
        tvBrandGoodsNum.setText(data.getSub_title());
        // All three thumbnails go INVISIBLE first, so slots without an item keep their space but
        // show nothing. With a null goods list they stay that way.
        ivBrandGoods1.setVisibility(View.INVISIBLE);
        ivBrandGoods2.setVisibility(View.INVISIBLE);
        ivBrandGoods3.setVisibility(View.INVISIBLE);
        List<OwnBrandBean.Goods> goods = data.getGoods();
        if (goods != null) {
            int goodsSize = goods.size();
            if (goodsSize == 0) {
                // An empty list uses GONE instead, so the slots take no space.
                ivBrandGoods1.setVisibility(View.GONE);
                ivBrandGoods2.setVisibility(View.GONE);
                ivBrandGoods3.setVisibility(View.GONE);
                return;
            }
            if (mBrandGoodsWidth == 0) {
                // The three slots share the screen width minus 52pt. For example, a 1080px screen
                // where 52pt is 156px gives (1080 - 156) / 3 = 308px. Integer division drops any
                // remainder.
                mBrandGoodsWidth = (ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(52)) / 3;
            }
            setBrandGoodsIv(ivBrandGoods1, goods.get(0));
            // With two items the third slot stays INVISIBLE; more than three items are ignored.
            if (goodsSize >= 2) {
                setBrandGoodsIv(ivBrandGoods2, goods.get(1));
            }
            if (goodsSize >= 3) {
                setBrandGoodsIv(ivBrandGoods3, goods.get(2));
            }
        }
    }

    private void setBrandGoodsIv(ImageView iv, OwnBrandBean.Goods goods) {
        iv.setVisibility(View.VISIBLE);
        // The cast requires the image to sit directly in a ConstraintLayout; any other parent type
        // would throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        // Layout params are reassigned only when a side differs, which avoids a new layout request
        // when a recycled view already has the right size.
        if (layoutParams.width != mBrandGoodsWidth || layoutParams.height != mBrandGoodsWidth) {
            layoutParams.height = layoutParams.width = mBrandGoodsWidth;
            iv.setLayoutParams(layoutParams);
        }
        GlideUtils.loadImage(iv, goods.getThumb_img());
    }
}

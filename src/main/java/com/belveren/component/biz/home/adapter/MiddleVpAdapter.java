/*
 * Splits a flat goods list into ViewPager pages of four. Each page inflates a container layout and
 * fills it with one item view per good. getCount gives the number of pages. instantiateItem builds
 * the page for a position from that slice of the list, and adds it to the pager. The returned root
 * view is its own key, which is why isViewFromObject compares views by identity. destroyItem
 * removes that view again.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class MiddleVpAdapter extends PagerAdapter {
    private Context mContext;
    private List<IndexV2Bean.Topic2Bean.InterDataBean> mDataList;
    private MultipleItemEntity mItemEntity;

    public MiddleVpAdapter(Context context, List<IndexV2Bean.Topic2Bean.InterDataBean> list) {
        mContext = context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        // Rounds up to whole pages. For example, 8 items give 2 pages, 9 give 3, and a null list
        // gives 0.
        return mDataList == null? 0 : (mDataList.size() % 4 == 0) ? (mDataList.size()/4) : (mDataList.size()/4 + 1);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic2_group_shop_style_2_second, container, false);
        LinearLayoutCompat llContainer = view.findViewById(R.id.ll_group_shop2_container);

        // Page p covers indexes 4p to 4p+3. With 9 items, page 2 starts at 8, and end is clipped
        // from 12 to 9, so it holds a single item.
        int start = position * 4;
        int end = start + 4;
        if(end > mDataList.size()){
            end = mDataList.size();
        }
        for (int i = start; i < end; i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_topic2_group_shop_style_2_third, llContainer, false);
            // Receives the item's index within the page and the last index of that page. For a
            // full page these run 0..3 with a last index of 3.
            HomeBaseType.setItemMargin(i - start, end - 1 - start, itemView, AdaptScreenUtils.pt2Px(6));
            IndexV2Bean.Topic2Bean.InterDataBean bean = mDataList.get(i);
            ImageView ivGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            PriceView tvGoodsPrices = itemView.findViewById(R.id.tv_goods_prices);
            View ccBuyerCount = itemView.findViewById(R.id.cc_buyer_count);
            TextView tvBuyerCount = itemView.findViewById(R.id.tv_buyer_count);
            GlideUtils.loadGoods(ivGoodsImg, bean.getThumb_img(), AdaptScreenUtils.pt2Px(4));
            tvGoodsPrices.setMultipleText(bean.getShop_price());
            final int buyerCount = bean.getSales_sum();
            // Goods with fewer than 500 sales hide the buyer-count badge. INVISIBLE keeps its
            // space, so the item views stay the same size.
            ccBuyerCount.setVisibility(buyerCount < 500 ? View.INVISIBLE : View.VISIBLE);
            tvBuyerCount.setText(bean.getSales_sum_txt());
            // The click captures this page's bean and routes it by its topic type and content.
            ivGoodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
                }
            });
            llContainer.addView(itemView);
        }
        // The same view is added to the pager and returned, which is what isViewFromObject
        // expects.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

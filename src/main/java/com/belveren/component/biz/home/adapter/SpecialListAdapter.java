/*
 * Turns one SpecialListBean into a RecyclerView list. The list starts with up to two header rows
 * and then has one row per zone entry. getItemCount counts the rows and getItemViewType picks a
 * numeric type for each position. getItemLayoutId and onCreateViewHolder map that type to a layout
 * and a holder, and onConvert hands each holder the part of the bean it shows. The header rows are
 * a banner row, present when the banner list is non-empty, and a recommend row, present when the
 * goods bean differs from a freshly built GoodsBean. All methods read the single mSpecialListData
 * field, which setSpecialListData fills.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListBannerHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListBannerImgHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListH5Holder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListImgHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListRecommendHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

import java.util.List;

public class SpecialListAdapter extends BaseRecyclerAdapter {

    /**
     * Whole page model. It is null until setSpecialListData runs, and while it is null
     * getItemCount returns 0, so no other method gets to read it.
     */
    private SpecialListBean mSpecialListData;
    /**
     * Used only by the goods holder created for view type 6.
     */
    private Context mContext;

    public SpecialListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole model and asks for a full rebind, since any field change can shift the
     * row count and the type of every position.
     */
    public void setSpecialListData(SpecialListBean specialListData) {
        mSpecialListData = specialListData;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Must stay in step with the switch in onCreateViewHolder; an unknown type falls back to
        // the banner layout and banner holder in both places.
        switch (viewType) {
            case 1:
                return R.layout.item_special_list_banner;
            case 2:
                return R.layout.item_special_list_banner_img;
            case 3:
                return R.layout.item_special_list_recommend;
            case 4:
                return R.layout.item_special_list_img;
            case 5:
                return R.layout.item_special_list_h5;
            case 6:
                return R.layout.item_special_list_goods;
            default:
                return R.layout.item_special_list_banner;
        }
    }

    /**
     * 创建Holder
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {

        switch (viewType) {
            case 1:
                return new SpecialListBannerHolder(view);
            case 2:
                return new SpecialListBannerImgHolder(view);
            case 3:
                return new SpecialListRecommendHolder(view);
            case 4:
                return new SpecialListImgHolder(view);
            case 5:
                return new SpecialListH5Holder(view);
            case 6:
                return new SpecialListGoodsHolder(mContext, view);
            default:
                return new SpecialListBannerHolder(view);
        }
    }


    /**
     * 赋值
     */
    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {

        // Number of header rows (0 to 2) before the first zone row; subtracting it from a position
        // gives the zone index. Example: a banner, goods and 4 zones give 6 rows and a header
        // count of 2, so position 3 binds zone 1.
        int specialGoodsCount;
        specialGoodsCount = mSpecialListData.getZone() != null
                ? getItemCount() - mSpecialListData.getZone().size() : getItemCount();

        switch (getItemViewType(position)) {
            case 1:
                holder.setData(mSpecialListData);
                break;
            case 2:
                holder.setData(mSpecialListData);
                break;
            case 3:
                // The recommend row needs both the goods and a title, so it uses its own
                // two-argument setData. The title is the thematic name, or "" when there is no
                // thematic bean.
                if (holder instanceof SpecialListRecommendHolder) {
                    SpecialListRecommendHolder specialListRecommendHolder = ((SpecialListRecommendHolder) holder);
                    SpecialListBean.ThematicBean mThematicBean = mSpecialListData.getThematic();
                    String title = "";
                    if (mThematicBean != null)
                        title = mThematicBean.getThematic_name();
                    specialListRecommendHolder.setData(mSpecialListData.getGoods(), title);
                }
                break;
            case 4:
                holder.setData(mSpecialListData.getZone().get(position - specialGoodsCount));
                break;
            case 5:
                holder.setData(mSpecialListData.getZone().get(position - specialGoodsCount));
                break;
            case 6:
                holder.setData(mSpecialListData.getZone().get(position - specialGoodsCount));
                break;
        }
    }


    @Override
    public int getItemCount() {
        if (mSpecialListData == null) {
            return 0;
        }
        int count = 0;
        // The banner adds one row in total, however many banner entries there are.
        if (mSpecialListData.getBanner() != null && mSpecialListData.getBanner().size() > 0) {
            count++;
        }
        // The goods row is counted only when the goods bean's toString differs from that of an
        // empty GoodsBean, so a goods object holding only default values adds no row.
        if (mSpecialListData.getGoods() != null &&
                !mSpecialListData.getGoods().toString().equals(new SpecialListBean.GoodsBean().toString())) {
            count++;
        }
        if (mSpecialListData.getZone() != null) {
            count += mSpecialListData.getZone().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner row whenever the banner list is non-empty: type 1 when it has
        // more than one entry, type 2 when it has exactly one.
        if (position == 0 && mSpecialListData.getBanner() != null && mSpecialListData.getBanner().size() > 0) {
            if (mSpecialListData.getBanner().size() > 1) {
                return 1;
            } else {
                return 2;
            }
        } else {
            // A position other than 0 or 1 is always a zone row, and so is any position when the
            // goods bean is null or equals an empty GoodsBean.
            if (!(position == 0 || position == 1) || mSpecialListData.getGoods() == null || mSpecialListData.getGoods().toString().equals(new SpecialListBean.GoodsBean().toString())) {
                if (mSpecialListData.getZone() != null) {
                    int specialGoodsCount = getItemCount() - mSpecialListData.getZone().size();
                    // Example: no banner, no goods and 3 zones give a header count of 0, so
                    // position 2 reads zone 2 directly.
                    int type = mSpecialListData.getZone().get(position - specialGoodsCount).getZone_type();

                    // Zone type 3 maps to view type 4 and zone type 4 maps to 5; every other zone
                    // type, 2 included, falls through to 6, as does a null zone list.
                    if (type == 2) {
                    } else if (type == 3) {
                        return 4;
                    } else if (type == 4) {
                        return 5;
                    }
                }
                return 6;

            } else {
                // Reached only at position 0 or 1 with goods present. The recommend row (type 3)
                // is position 0 when there is no banner and position 1 when there is one; position
                // 1 without a banner is a zone row.
                boolean mHasBanner = mSpecialListData.getBanner() != null && mSpecialListData.getBanner().size() > 0;
                if (mHasBanner || !(position == 0)) {
                    if (!mHasBanner || !(position == 1)) {
                        if (mSpecialListData.getZone() != null) {
                            int specialGoodsCount = getItemCount() - mSpecialListData.getZone().size();
                            int type = mSpecialListData.getZone().get(position - specialGoodsCount).getZone_type();

                            if (type == 2) {
                            } else if (type == 3) {
                                return 4;
                            } else if (type == 4) {
                                return 5;
                            }
                        }
                        return 6;
                    }
                }
                return 3;
            }
        }
    }


}

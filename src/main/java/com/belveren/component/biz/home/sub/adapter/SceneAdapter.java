/*
 * RecyclerView adapter that binds each goods entity to one card layout. It reads the name, prices,
 * image and joined-user image list through Top2ItemFields keys. Two flags, set by the owning
 * fragment before binding, choose what is drawn. mIsNeedGroupUser decides whether the avatar pile
 * is rebuilt for every item. mIsScene6 switches between the scene-6 tag view and the scene-5 view
 * with old price, cart and group row.
 */
package com.belveren.component.biz.home.sub.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

import java.util.List;

public class SceneAdapter extends BaseQuickAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * Becomes true after the first pile is built and is never reset for this adapter instance.
     */
    private boolean mIsInitBanner = false;
    /**
     * Defaults to false. Scene5Fragment sets it true and Scene6Fragment leaves it false.
     */
    private boolean mIsNeedGroupUser = false;
    private boolean mIsScene6 = false;

    public SceneAdapter(List<MultipleItemEntity> data) {
        super(R.layout.index_group_buy_scene_5_6_recycler_item, data);
    }

    public boolean isNeedGroupUser() {
        return mIsNeedGroupUser;
    }

    public void setNeedGroupUser(boolean needGroupUser) {
        mIsNeedGroupUser = needGroupUser;
    }

    public boolean isScene6() {
        return mIsScene6;
    }

    public void setScene6(boolean isScene6) {
        mIsScene6 = isScene6;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItemEntity item) {
        String oldPrice = item.getField(Top2ItemFields.MARKET_PRICE);
        String number = item.getField(Top2ItemFields.SALES_SUM);
        String price = item.getField(Top2ItemFields.SHOP_PRICE);
        String thumbUrl = item.getField(Top2ItemFields.IMAGE);
        String name = item.getField(Top2ItemFields.GOODS_NAME);
        AppCompatTextView tvOldPrice = holder.getView(R.id.tv_index_group_buy_scene_5_old_price);
        // setFlags replaces all paint flags on this text view with strike-through alone.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        final AppCompatImageView simpleDraweeView = holder.getView(R.id.iv_index_group_buy_scene_5);
        GlideUtils.loadImage(mContext, simpleDraweeView, thumbUrl);
        holder.setText(R.id.tv_index_group_buy_scene_name, name);
        holder.setText(R.id.tv_index_group_buy_scene_5_price, price);
        holder.setText(R.id.tv_index_group_buy_scene_5_old_price, oldPrice);
        // Example: with both flags false, the first item bound builds its pile and sets
        // mIsInitBanner. Every later bind then skips this block and leaves that holder's pile as
        // it was.
        if (mIsNeedGroupUser || !mIsInitBanner) {
            final List<String> urlTest = item.getField(Top2ItemFields.IMAGE_LIST_URL);
            PileLayout pileLayout = (PileLayout) holder.getView(R.id.pile_group_buy_join);
            BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_scene5_pile_item, pileLayout, urlTest);
            mIsInitBanner = true;
        }

        // Both branches set all five views explicitly, because a recycled holder keeps whatever
        // visibility the previous item left on it.
        if (mIsScene6) {
            holder.getView(R.id.llc_index_group_buy_scene_6_tag).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_index_group_buy_scene_6).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_index_group_buy_scene_5_old_price).setVisibility(View.GONE);
            holder.getView(R.id.iv_index_group_buy_scene_5_cart).setVisibility(View.GONE);
            holder.getView(R.id.rl_index_group_buy_scene).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.llc_index_group_buy_scene_6_tag).setVisibility(View.GONE);
            holder.getView(R.id.tv_index_group_buy_scene_6).setVisibility(View.GONE);
            holder.getView(R.id.iv_index_group_buy_scene_5_cart).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_index_group_buy_scene_5_old_price).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_index_group_buy_scene).setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds one zone of a special-list page that shows a background image and a horizontal row of
 * goods. The constructor binds the views through ButterKnife and keeps the context, which setData
 * later uses only to build the row's layout manager. Each setData call loads the zone image with a
 * fallback drawable and builds a fresh adapter from the zone and its goods. It then sets the
 * clipped container's vertical margins from the zone's margin type and routes a tap on that
 * container through HomeBaseType.router.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.SpecialListSecondGoodAdapter;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class SpecialListGoodsHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {
    @BindView(R.id.iv_goods_bg)
    ImageView ivGoodsBg;
    @BindView(R.id.rl_special_goods)
    RecyclerView rlSpecialGoods;
    @BindView(R.id.cc_special_list_goods)
    CanvasClipLine ccSpecialListGoods;


    private Context context;

    public SpecialListGoodsHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void setData(final SpecialListBean.ZoneBean data) {
        GlideUtils.loadImageWithDef(ivGoodsBg, data.getImage(), R.drawable.def_banner_goods);
        // A new horizontal layout manager and adapter are created on every bind, so the row does
        // not reuse the adapter of a zone bound earlier.
        rlSpecialGoods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        SpecialListSecondGoodAdapter adapter=new SpecialListSecondGoodAdapter();
        // The adapter receives the zone first and is attached to the list; the goods list is
        // handed to it only after the margins are set below.
        adapter.setCidAndTitle(data);
        rlSpecialGoods.setAdapter(adapter);
        List<SpecialListBean.ZoneBean.GoodsBeanX> goods = data.getGoods();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ccSpecialListGoods.getLayoutParams();
        // Margin type 1 adds 10pt on top, 2 adds 10pt below, 3 adds both and 0 adds none, each
        // converted to pixels by pt2Px; any other value leaves the margins the params already
        // carry.
        switch (data.getMargin_type()) {
            case 0:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            case 3:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
        }

        // Setting the params back makes the container lay out again with the new margins.
        ccSpecialListGoods.setLayoutParams(layoutParams);
        adapter.setData(goods);

        ccSpecialListGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is final, so the listener reads the zone from this bind when it is tapped.
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data);
            }
        });

    }
}

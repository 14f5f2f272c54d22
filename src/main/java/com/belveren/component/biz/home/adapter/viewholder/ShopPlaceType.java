/*
 * Renders the shop-place rows of the home list from an IndexV2Bean.ShopPlaceBean: an ad image,
 * three or four image tiles, a horizontal carousel, a group-buy venue with a nested list, and a
 * web page. Each holder binds its views in the constructor. setData then casts the untyped data,
 * sizes views with HomeBaseType.setHeight, loads images through GlideUtils and applies padding and
 * background from margin_type and the backdrop fields. Taps reach onClick, which passes the tapped
 * entry's topic_type and topic_content to HomeBaseType.router. The carousel and venue create a
 * fresh inner adapter on each bind they accept.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.HomeWebView;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopPlaceType extends HomeBaseType {

    /**
     * View-type codes for these rows; none of the holders in this class read them.
     */
    public static final int 团购场 = 16640;
    public static final int 四图样式 = 16641;
    public static final int 三图样式 = 16642;
    public static final int 轮播样式 = 16643;
    public static final int 团购场2 = 16644;
    public static final int 广告图样式 = 16896;
    public static final int H5样式 = 17152;

    /**
     * A row showing one full-width image that routes on tap using the row bean's own topic fields.
     */
    public static class AdImageStyleHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_image1)
        ImageView mImageView1;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;
        /**
         * Stays null until the first setData, so onClick ignores taps that arrive before data is
         * bound.
         */
        IndexV2Bean.ShopPlaceBean mData;

        public AdImageStyleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.ShopPlaceBean) data;
            // Reads image_info, so the bean must carry it; its width and height, with 375, drive
            // the height set on parent and the image.
            HomeBaseType.setHeight(mData.image_info.width, mData.image_info.height, 375, parent, mImageView1);
            GlideUtils.loadImage(mImageView1, mData.image);
            // Padding follows margin_type, with 10pt converted to pixels for the current screen.
            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        @OnClick(R.id.iv_image1)
        public void onClick(View view) {
            if (mData == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_image1:
                    // Routes with the whole row bean as the third argument, not a sub-item.
                    HomeBaseType.router(mData.topic_type, mData.topic_content, mData);
                    break;
            }
        }
    }

    /**
     * A venue block with a top image, a clipped inner frame and a vertical list of group-buy
     * items, each drawn by ShopPlaceAdapter.
     */
    public static class GroupBuyVenueHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_index_spec_top)
        ImageView iv_index_spec_top;
        @BindView(R.id.rv_index_spec_group_buy_content)
        RecyclerView recyclerView;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.rl_inner_container)
        CanvasClipFrame rl_inner_container;
        @BindView(R.id.rl_top2)
        ViewGroup rl_top2;
        @BindView(R.id.vg_bg)
        ViewGroup vg_bg;

        /**
         * Set to the view passed to the constructor.
         */
        View itemView;
        IndexV2Bean.ShopPlaceBean mData;

        public GroupBuyVenueHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // The nested list keeps up to 20 off-screen item views and declares a fixed size, so
            // item changes do not trigger a remeasure of the list itself.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setHasFixedSize(true);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // A LinearLayoutManager without an orientation argument lays items out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        @Override
        public void setData(Object data) {
            // Only the first setData takes effect; later calls return here, so a reused holder
            // keeps showing its first bean.
            if (mData != null) {
                return;
            }
            mData = (IndexV2Bean.ShopPlaceBean) data;
            GlideUtils.loadImageNoPlaceholder(iv_index_spec_top, mData.image);
            // A new adapter per accepted bind, filled from hc_detail before it is attached to the
            // list.
            ShopPlaceAdapter adapter = new ShopPlaceAdapter();
            adapter.setData(mData.hc_detail);
            recyclerView.setAdapter(adapter);
            // Unlike the other holders, margins go through Topic2Type.setParentMargins with 8pt
            // rather than setPandding with 10pt.
            Topic2Type.setParentMargins(parent, mData.margin_type, AdaptScreenUtils.pt2Px(8.0F));
            // The inner frame takes inner_backcolor with 0 as the type argument, while parent uses
            // the bean's own backdrop type and content.
            HomeBaseType.setBackImage(rl_inner_container, 0, mData.inner_backcolor);
            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Chooses between two item layouts from each entry's hcd_type. getItemViewType,
         * getItemLayoutId and onCreateViewHolder must keep the same 0/1 split.
         */
        class ShopPlaceAdapter extends BaseRecyclerAdapter {

            @Override
            public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
                if (viewType == 0) {
                    return new NormalHolder(view);
                }
                return new WelfareHolder(view);
            }

            @Override
            public int getItemViewType(int position) {
                // Example: hcd_type 0 gives type 0, the normal layout and a NormalHolder; hcd_type
                // 3 or any other nonzero value gives 1, the bottom layout and a WelfareHolder.
                if (((IndexV2Bean.ShopPlaceBean.HcDetailBeanX) getData().get(position)).hcd_type == 0) {
                    return 0;
                }
                return 1;
            }

            @Override
            public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
                // Every holder here overrides setData, so binding dispatches to NormalHolder or
                // WelfareHolder by runtime type.
                holder.setData(data);
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                if (viewType == 0) {
                    return R.layout.index_group_buy_spec_normal_recycler_item;
                }
                return R.layout.index_group_buy_spec_bottom_recycler_item;

            }

            /**
             * A list item with a title, an optional tag line, buyer avatars and a row of product
             * tiles, one per inter_data entry.
             */
            public class NormalHolder extends BaseRecyclerViewHolder {
                @BindView(R.id.tv_index_special_group_buy_title_item)
                TextView tv_index_special_group_buy_title_item;
                @BindView(R.id.tv_index_special_group_buy_desc_item)
                TextView tv_index_special_group_buy_desc_item;
                @BindView(R.id.pile_group_buy_join)
                PileLayout pile_group_buy_join;
                @BindView(R.id.vg_normal_image_item)
                LinearLayoutCompat vg_normal_image_item;
                @BindView(R.id.rl_buyer_count)
                View rlBuyerCount;

                IndexV2Bean.ShopPlaceBean.HcDetailBeanX hcDetailBeanX;

                public NormalHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

                @Override
                public void setData(Object data) {
                    hcDetailBeanX = (IndexV2Bean.ShopPlaceBean.HcDetailBeanX) data;
                    tv_index_special_group_buy_title_item.setText(hcDetailBeanX.title);
                    // Only the first tag's name is shown; a null or empty tag list hides the line
                    // entirely.
                    if (hcDetailBeanX.tag == null || hcDetailBeanX.tag.isEmpty()) {
                        tv_index_special_group_buy_desc_item.setVisibility(View.GONE);
                    } else {
                        tv_index_special_group_buy_desc_item.setVisibility(View.VISIBLE);
                        tv_index_special_group_buy_desc_item.setText(hcDetailBeanX.tag.get(0).name);
                    }
                    ArrayList<String> list = new ArrayList<>();
                    // group_user must be non-null, because a for-each over null throws
                    // NullPointerException.
                    for (IndexV2Bean.ShopPlaceBean.HcDetailBeanX.GroupUserBean item : hcDetailBeanX.group_user) {
                        list.add(item.head_pic);
                    }
                    // With no avatars the buyer-count view is hidden; one or more avatars make it
                    // visible.
                    rlBuyerCount.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                    BannerCreator.setPileLayout(itemView.getContext(), R.layout.index_group_buy_pile_item, pile_group_buy_join, list);
                    for (int i = 0; i < hcDetailBeanX.inter_data.size(); i++) {
                        final IndexV2Bean.ShopPlaceBean.HcDetailBeanX.InterDataBean bean = hcDetailBeanX.inter_data.get(i);
                        // Inflated without attaching so margins, image and texts are set first;
                        // the view joins the row only after that.
                        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.index_group_buy_spec_normal_image_item, vg_normal_image_item, false);
                        // The second argument is the last index; with three tiles the calls get
                        // (0,2), (1,2) and (2,2).
                        HomeBaseType.setItemMargin(i, hcDetailBeanX.inter_data.size() - 1, view, AdaptScreenUtils.pt2Px(4.25F));
                        ImageView imageView = view.findViewById(R.id.iv_icon);
                        TextView bt_sales_sum = view.findViewById(R.id.bt_sales_sum);
                        View cc_sales_sum = view.findViewById(R.id.cc_sales_sum);
                        PriceView textView = view.findViewById(R.id.tv_group_buy_list_price_0);
                        GlideUtils.loadImage(imageView, bean.thumb_img, AdaptScreenUtils.pt2Px(2));
                        // bean is final so the listener captures this tile's entry rather than the
                        // loop's last one.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HomeBaseType.router(bean.topic_type, bean.topic_content, bean);
                            }
                        });
                        // The sales badge is hidden below 500: getSales_sum of 499 hides it, while
                        // 500 or more shows it.
                        cc_sales_sum.setVisibility(bean.getSales_sum() < 500 ? View.GONE : View.VISIBLE);
                        bt_sales_sum.setText(bean.sales_sum_txt);
                        textView.setMultipleText(bean.shop_price);
                        vg_normal_image_item.addView(view);
                    }
                }

                /**
                 * Returns early when the adapter's mData is null; otherwise it routes using the
                 * item bound by the last setData.
                 */
                @OnClick(R.id.index_group_buy_normal_title)
                public void onClick(View view) {
                    if (ShopPlaceAdapter.this.mData == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.index_group_buy_normal_title:
                            HomeBaseType.router(hcDetailBeanX.topic_type, hcDetailBeanX.topic_content, hcDetailBeanX);
                            break;
                    }
                }
            }


            /**
             * A list item with a title, an optional tag line, buyer avatars and up to two rows of
             * icons built from inter_data.
             */
            public class WelfareHolder extends BaseRecyclerViewHolder {
                @BindView(R.id.tv_index_special_group_buy_title_item)
                TextView tv_index_special_group_buy_title_item;
                @BindView(R.id.tv_index_special_group_buy_desc_item)
                TextView tv_index_special_group_buy_desc_item;
                @BindView(R.id.pile_group_buy_join)
                PileLayout pile_group_buy_join;
                @BindView(R.id.vg_icon1)
                LinearLayout vg_icon1;
                @BindView(R.id.vg_icon2)
                LinearLayout vg_icon2;
                IndexV2Bean.ShopPlaceBean.HcDetailBeanX hcDetailBeanX;

                public WelfareHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }

                @Override
                public void setData(Object data) {
                    hcDetailBeanX = (IndexV2Bean.ShopPlaceBean.HcDetailBeanX) data;
                    tv_index_special_group_buy_title_item.setText(hcDetailBeanX.title);
                    if (hcDetailBeanX.tag == null || hcDetailBeanX.tag.isEmpty()) {
                        tv_index_special_group_buy_desc_item.setVisibility(View.GONE);
                    } else {
                        tv_index_special_group_buy_desc_item.setVisibility(View.VISIBLE);
                        tv_index_special_group_buy_desc_item.setText(hcDetailBeanX.tag.get(0).name);
                    }
                    // Same avatar gathering as NormalHolder, but this item has no buyer-count view
                    // to toggle.
                    ArrayList<String> list = new ArrayList<>();
                    for (IndexV2Bean.ShopPlaceBean.HcDetailBeanX.GroupUserBean item : hcDetailBeanX.group_user) {
                        list.add(item.head_pic);
                    }
                    BannerCreator.setPileLayout(itemView.getContext(), R.layout.index_group_buy_pile_item, pile_group_buy_join, list);
                    // 前四个图标放第一行，其余放第二行
                    for (int i = 0; i < hcDetailBeanX.inter_data.size(); i++) {
                        IndexV2Bean.ShopPlaceBean.HcDetailBeanX.InterDataBean bean = hcDetailBeanX.inter_data.get(i);
                        // Example: six entries put indices 0 to 3 in vg_icon1 and indices 4 and 5
                        // in vg_icon2.
                        if (i < 4) {
                            View view = LayoutInflater.from(itemView.getContext())
                                    .inflate(R.layout.index_image_item, vg_icon1, false);
                            setInterData(bean, vg_icon1, view);
                        } else {
                            View view = LayoutInflater.from(itemView.getContext())
                                    .inflate(R.layout.index_image_item, vg_icon2, false);
                            setInterData(bean, vg_icon2, view);
                        }
                    }
                }

                @OnClick(R.id.index_group_buy_lazy_title)
                public void onClick(View view) {
                    // Same guard as NormalHolder: taps are dropped while the adapter has no data.
                    if (ShopPlaceAdapter.this.mData == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.index_group_buy_lazy_title:
                            HomeBaseType.router(hcDetailBeanX.topic_type, hcDetailBeanX.topic_content, hcDetailBeanX);
                            break;
                    }
                }

                /**
                 * Loads the entry's image, routes taps with that entry's topic fields and appends
                 * the view to the given row, in that order.
                 */
                void setInterData(final IndexV2Bean.ShopPlaceBean.HcDetailBeanX.InterDataBean bean, ViewGroup viewGroup, View view) {
                    ImageView imageView = view.findViewById(R.id.iv_group_buy_list_icon_1);
                    GlideUtils.loadImage(imageView, bean.image);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeBaseType.router(bean.topic_type, bean.topic_content, bean);
                        }
                    });
                    viewGroup.addView(view);
                }
            }
        }
    }

    /**
     * A horizontal strip of banner images from hc_detail, plus a line shown only when there are
     * enough items.
     */
    public static class CarouselStyleHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.rv_sub_banner)
        RecyclerView rv_sub_banner;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.fl_horizontal_line)
        ViewGroup fl_horizontal_line;

        public CarouselStyleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strip scrolls sideways because of the HORIZONTAL orientation set here.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv_sub_banner.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_sub_banner.setLayoutManager(layoutManager);
        }

        @Override
        public void setData(Object data) {
            IndexV2Bean.ShopPlaceBean shopPlaceBean = (IndexV2Bean.ShopPlaceBean) data;
            // With null or empty hc_detail only the line is hidden; adapter, sizing, padding and
            // background are left as before.
            if (shopPlaceBean.hc_detail == null || shopPlaceBean.hc_detail.isEmpty()) {
                fl_horizontal_line.setVisibility(View.GONE);
                return;
            }
            // Sizing uses only the first entry's image_info, with 175, so later entries are
            // assumed to share its proportions.
            HomeBaseType.setHeight(shopPlaceBean.hc_detail.get(0).image_info.width, shopPlaceBean.hc_detail.get(0).image_info.height, 175, parent, rv_sub_banner);
            TopCatInner2Adapter adapter = new TopCatInner2Adapter();
            adapter.setData(shopPlaceBean.hc_detail);
            rv_sub_banner.setAdapter(adapter);
            // Example: two entries hide the line; three or more show it and set the parent height
            // to the strip's height plus 13pt.
            if (shopPlaceBean.hc_detail.size() < 3) {
                fl_horizontal_line.setVisibility(View.GONE);
            } else {
                fl_horizontal_line.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                // Reads the strip's height after setHeight above has set it, so these two steps
                // must stay in this order.
                layoutParams.height = rv_sub_banner.getLayoutParams().height + AdaptScreenUtils.pt2Px(13);
                parent.setLayoutParams(layoutParams);
            }
            HomeBaseType.setPandding(parent, shopPlaceBean.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            HomeBaseType.setBackImage(parent, shopPlaceBean.backdrop_type, shopPlaceBean.backdrop_content);
        }

        /**
         * Feeds hc_detail entries to TopCatInnerHolder2 cells, all from a single layout.
         */
        class TopCatInner2Adapter extends BaseRecyclerAdapter<IndexV2Bean.ShopPlaceBean.HcDetailBeanX, TopCatInnerHolder2> {
            @Override
            public TopCatInnerHolder2 onCreateViewHolder(ViewGroup parent, View view, int viewType) {
                return new TopCatInnerHolder2(view);
            }

            @Override
            public void onConvert(TopCatInnerHolder2 holder, IndexV2Bean.ShopPlaceBean.HcDetailBeanX item, int position, List<Object> payloads) {
                holder.setData(item);
                // The first cell keeps its layout's margin; every later cell gets a 5pt left
                // margin as a gap between images.
                if (position > 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mImageView1.getLayoutParams();
                    params.leftMargin = AdaptScreenUtils.pt2Px(5);
                    holder.mImageView1.setLayoutParams(params);
                }
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.index_group_buy_middle_banner_item2;
            }

        }

        /**
         * One carousel cell that shows an entry's image and routes on tap with that entry's topic
         * fields.
         */
        class TopCatInnerHolder2 extends BaseRecyclerViewHolder<IndexV2Bean.ShopPlaceBean.HcDetailBeanX> {
            @BindView(R.id.iv_middle_banner_left)
            ImageView mImageView1;
            IndexV2Bean.ShopPlaceBean.HcDetailBeanX mData;

            public TopCatInnerHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(IndexV2Bean.ShopPlaceBean.HcDetailBeanX data) {
                mData = data;
                GlideUtils.loadImage(mImageView1, mData.image);
            }

            @OnClick({R.id.iv_middle_banner_left})
            public void onClick(View view) {
                if (mData == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_middle_banner_left:
                        HomeBaseType.router(mData.topic_type, mData.topic_content, mData);
                        break;
                }
            }
        }
    }

    /**
     * A row of three tiles from hc_detail entries 0 to 2; hc_detail needs at least three entries,
     * or get throws.
     */
    public static class ThreeImageStyleHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1;
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2;
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;
        IndexV2Bean.ShopPlaceBean mData;

        public ThreeImageStyleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.ShopPlaceBean) data;
            // All three tiles are sized from the first entry's image_info, with 112.
            HomeBaseType.setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 112, parent, mImageView1, mImageView2, mImageView3);
            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Each tile id maps to the hc_detail index of the same position, so tile 2 routes with
         * entry 1.
         */
        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3})
        public void onClick(View view) {
            if (data == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    HomeBaseType.router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content, mData.hc_detail.get(0));
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    HomeBaseType.router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content, mData.hc_detail.get(1));
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    HomeBaseType.router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content, mData.hc_detail.get(2));
                    break;
            }
        }
    }

    /**
     * A row of four tiles from hc_detail entries 0 to 3; fewer than four entries make get throw.
     */
    public static class FourImageStyleHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1;
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2;
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3;
        @BindView(R.id.iv_group_buy_sub_type_4)
        ImageView mImageView4;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;
        IndexV2Bean.ShopPlaceBean mData;

        public FourImageStyleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.ShopPlaceBean) data;
            // All four tiles and parent are sized from the first entry's image_info, with 86.5.
            HomeBaseType.setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 86.5f, parent, mImageView1, mImageView2, mImageView3, mImageView4);
            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            GlideUtils.loadImage(mImageView4, mData.hc_detail.get(3).image);
            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3, R.id.iv_group_buy_sub_type_4})
        public void onClick(View view) {
            if (mData == null) {
                return;
            }
            // Each tile id maps to hc_detail index id minus one, so tile 4 routes with entry 3.
            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    HomeBaseType.router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content, mData.hc_detail.get(0));
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    HomeBaseType.router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content, mData.hc_detail.get(1));
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    HomeBaseType.router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content, mData.hc_detail.get(2));
                    break;
                case R.id.iv_group_buy_sub_type_4:
                    HomeBaseType.router(mData.hc_detail.get(3).topic_type, mData.hc_detail.get(3).topic_content, mData.hc_detail.get(3));
                    break;
            }
        }
    }

    /**
     * A row that embeds a web page from the bean's extend data.
     */
    public static class H5StyleHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.bwv_index_h5)
        HomeWebView webView;
        @BindView(R.id.parent)
        ViewGroup parent;
        IndexV2Bean.ShopPlaceBean mData;

        public H5StyleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hides the web view's horizontal scroll bar once, when the holder is created.
            webView.setHorizontalScrollBarEnabled(false);
        }

        @Override
        public void setData(Object data) {
            // Only the first setData is accepted, so the page is loaded once per holder and later
            // binds are ignored.
            if (mData == null) {
                mData = (IndexV2Bean.ShopPlaceBean) data;
            } else {
                return;
            }
            // Sets the web view's height directly on its existing layout params, converted from pt
            // to pixels.
            webView.getLayoutParams().height = AdaptScreenUtils.pt2Px(mData.extend.getHeight());
            String url = mData.extend.getH5_url();
            // 地址上没有 isapp=app 参数时追加
            if (!url.contains("isapp=app")) {
                // The separator depends on an existing query: "/page" becomes "/page?isapp=app",
                // while "/page?a=1" becomes "/page?a=1&isapp=app".
                if (url.contains("?")) {
                    url += "&" + "isapp=app";
                } else {
                    url += "?" + "isapp=app";
                }
            }
            webView.loadUrl(url);
            // Parent is sized with setHeight using 375 for both width arguments and extend.height
            // as the height argument.
            HomeBaseType.setHeight(375, mData.extend.height, 375, parent);
            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
        }

    }
}

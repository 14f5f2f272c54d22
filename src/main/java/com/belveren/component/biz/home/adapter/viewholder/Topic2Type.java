/*
 * Builds the home page's topic sections: each nested holder binds one IndexV2Bean.Topic2Bean into
 * its inflated layout by adding child views, pagers, tab strips and list adapters, and sends taps
 * to router with the tapped item's topic type and content. Static helpers tint tags, set vertical
 * margins and size images, and setBackImage, setHeight and router are inherited members not
 * defined here. Some holders bind only once and return when mData is already set, two skip a
 * rebind when the new bean serializes to the same JSON, and the rest rebuild their child views on
 * every call. The flash-sale holders keep tab strip and pager in step through listeners on both
 * sides and remember the selected session's flash_sale_id for their 'more' links. The group-shop
 * style 2 holder keeps its selected page per title in a static map shared by all its instances.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.component.biz.home.adapter.GroupPurchaseAdapter;
import com.belveren.component.biz.home.adapter.IndexSeckillPageAdapter;
import com.belveren.component.biz.home.adapter.IndexSeckillRVAdapter;
import com.belveren.component.biz.home.adapter.IndexSeckillStyle2Adapter;
import com.belveren.component.biz.home.adapter.IndexSeckillStyle3Adapter;
import com.belveren.component.biz.home.adapter.MiddleVpAdapter;
import com.belveren.component.biz.home.adapter.ScrollStyle2SecondGoodAdapter;
import com.belveren.component.biz.home.adapter.ScrollZoneStyle1SeckillSecondGoodsAdapter;
import com.belveren.component.biz.home.adapter.ScrollZoneStyle1SecondGoodsAdapter;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.CountDownTextView3;
import com.belveren.component.widget.HomeGroupLl;
import com.belveren.component.widget.HomeHorizontalScrollView;
import com.belveren.component.widget.MyHorizontalScrollView;
import com.belveren.component.widget.MySlidingTabLayoutNoVp;
import com.belveren.component.widget.PriceView;
import com.belveren.component.widget.ViewPagerIndicator;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.AutoHeightViewPager;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.CircleImageView;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.belveren.module_base.wegit.ParentNoScrollRecyclerView;
import com.belveren.module_base.wegit.PileLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the section style codes, the static helpers and the nested view holders. The holders are
 * static nested classes, so they can use this class's static helpers and static map but never an
 * instance of it.
 */
public class Topic2Type extends HomeBaseType {
    /**
     * Integer style codes, all distinct from one another. No code in this class reads them.
     */
    public static final int SCROLL_ZONE_STYLE_1 = 0x2000;
    public static final int SCROLL_ZONE_STYLE_2 = 0x2001;

    //秒杀专区
    public static final int SECKILL_STYLE = 0x2300;
    public static final int SECKILL_STYLE_1 = 0x2301;
    public static final int SECKILL_STYLE_2 = 0x2302;

    public static final int SCROLL_ZONE_STYLE_5 = 0x2901;
    public static final int SCROLL_ZONE_STYLE_6 = 0x2902;

    //秒杀分类
    public static final int SCROLL_ZONE_STYLE_1_skill = 0x2003;


    //分组拼购
    public static final int GROUP_PURCHASE_STYLE = 0x2400;

    //一图流
    public static final int IMG_STYLE = 0x2800;

    //多品类分组拼购
    public static final int GROUP_SHOP_STYLE_2 = 0x2500;

    //混合互动
    public static final int GROUP_SHOP_STYLE_3 = 0x2600;

    //豆券专区
    public static final int DOU_QUAN_LIST_STYLE_9 = 0x4901;

    //爆款系列
    public static final int EXPLOSION_LIST_STYLE_7 = 0x3001;
    public static final int EXPLOSION_LIST_STYLE_8 = 0x3002;

    //无限流 顶部白条
    public static final int UNLIMITED_FLOW_OF_GOODS_TOP_IMG = 0x2700;

    //多品类分组拼购 标题 -> 当前选中页
    private static HashMap<String, Integer> mGs2CurSelectMap = new HashMap<>();

    /**
     * Tints a tag: the frame is filled with the tag colour behind a 0x23 alpha byte, and the label
     * gets the full colour. The colour must be '#' plus six hex digits, so '#FE3B5D' becomes the
     * fill '#23FE3B5D'. An eight-digit colour would give ten digits and Color.parseColor would
     * throw IllegalArgumentException. A null colour throws NullPointerException at replace.
     */
    public static void setTag(String color, CanvasClipFrame frame, TextView textView) {
        //背景为同色 0x23 透明度
        frame.setFillColor(Color.parseColor("#23" + color.replace("#", ""))).init();
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * Loads url with a cross-fade over a transparent placeholder and, once the image is ready,
     * lets its aspect ratio set the view height. Width becomes MATCH_PARENT, height WRAP_CONTENT
     * and adjustViewBounds is switched on. An ImageView 1080 px wide showing a 2:1 image therefore
     * ends up about 540 px tall.
     */
    public static void setImageViewHeight(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and the layout params
                        // keep whatever size they had.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Runs before Glide sets the drawable. Returning false afterwards still
                        // lets Glide put the drawable into the view, so this callback only adjusts
                        // sizing.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        imageView.setLayoutParams(layoutParams);
                        imageView.setAdjustViewBounds(true);
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * marginType：0 无上下外边距，1 仅上边距，2 仅下边距，3 上下边距
     */
    public static void setParentMargins(View view, int marginType, int margin) {
        // The cast needs a parent that gives MarginLayoutParams, otherwise it throws
        // ClassCastException. Only the top and bottom margins change: type 0 sets both to
        // pt2Px(0), 1 uses margin for the top only, 2 for the bottom only, and 3 for both. For
        // example, type 2 with margin 24 gives top pt2Px(0) and bottom 24. Any other type leaves
        // both margins as they were, though the params are still reapplied.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (marginType) {
            case 0:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = margin;
                break;
            case 3:
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                break;
        }
        // setLayoutParams requests a new layout, so the changed margins take effect.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Tabbed horizontal goods strip. Each inter_data entry is one tab whose own inter_data list
     * feeds one shared horizontal adapter, and the header row routes to the section topic.
     */
    public static class ScrollZoneStyle1ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        @BindView(R.id.tv_scroll_zone_style1_title)
        AppCompatTextView tvScrollZoneStyle1Title;
        @BindView(R.id.tv_scroll_zone_style1_sub_title)
        AppCompatTextView tvScrollZoneStyle1SubTitle;
        @BindView(R.id.tv_divide)
        AppCompatTextView tvDivide;
        @BindView(R.id.slid_scroll_zone_style1)
        MySlidingTabLayoutNoVp slidScrollZoneStyle1;
        @BindView(R.id.cc_child)
        View cc_child;
        @BindView(R.id.ll_top)
        View llTop;
        @BindView(R.id.rl_scroll_style1)
        RecyclerView recyclerView;
        @BindView(R.id.rl_scene_5)
        View rlScene5;
        /**
         * Last bound bean. setData compares the new bean's JSON against it to decide whether to
         * rebuild.
         */
        IndexV2Bean.Topic2Bean mData;

        Context activity;

        public ScrollZoneStyle1ViewHolder(Context activity, View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.activity = activity;
            // Marks the holder non-recyclable, so RecyclerView keeps this instance with its own
            // mData rather than handing it to another position. The JSON comparison in setData
            // therefore always compares against this section's last bean.
            setIsRecyclable(false);
        }


        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {


            // Rebinds only when the content changed. Both beans go through the same Gson instance,
            // so equal JSON means there is nothing to redraw. On the first call mData is null and
            // toJson gives 'null', which never equals a non-null bean's object JSON, so the first
            // real bind always runs. A null bean on a fresh holder also returns here.
            Gson oldBean = new GsonBuilder().disableHtmlEscaping().create();
            String oldJsonData = oldBean.toJson(data);
            if (oldJsonData.equals(oldBean.toJson(mData)))
                return;
            this.mData = data;
            llTop.setOnClickListener(view -> router(data.getTopic_type(), data.getTopic_content(), data));
            // This section uses 10 pt margins, the same as the seckill variant below. Most other
            // holders pass 8 pt.
            setParentMargins(rlScene5, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            setBackImage(rlScene5, mData.backdrop_type, mData.backdrop_content);
            tvScrollZoneStyle1Title.setText(data.getTitle());
            TCUtils.setTextStr(tvScrollZoneStyle1Title, data.getTitle());
            // The subtitle comes from the first tag only. Without tags the view keeps its current
            // text, and the divider step below reads that text.
            if (data.getTag() != null && data.getTag().size() > 0) {
                tvScrollZoneStyle1SubTitle.setText(data.getTag().get(0).getName());
            }
            // The divider depends on the subtitle's current text, so this step must come after the
            // subtitle is set.
            TCUtils.setTextStr(tvDivide, tvScrollZoneStyle1SubTitle.getText().toString(), "|", " ");
            ArrayList<String> tabs = new ArrayList<>();

            // Tab titles are each inter_data entry's tag_name in order, so tab i maps to
            // inter_data.get(i). inter_data must be non-null here because size() is called on it
            // directly.
            for (int i = 0; i < data.getInter_data().size(); i++) {
                tabs.add(data.getInter_data().get(i).getTag_name());
            }
            // One adapter serves every tab. It starts with the first tab's goods and is refilled
            // on tab events rather than created again.
            ScrollZoneStyle1SecondGoodsAdapter sceneAdapter = new ScrollZoneStyle1SecondGoodsAdapter(activity, data);
            if (data.getInter_data() != null && data.getInter_data().size() > 0) {
                sceneAdapter.setData(data.getInter_data().get(0).getInter_data());
            }
            // With zero or one tab the strip is hidden. It is still filled and set to tab 0 below.
            if (tabs.size() > 1) {
                slidScrollZoneStyle1.setVisibility(View.VISIBLE);
            } else {
                slidScrollZoneStyle1.setVisibility(View.GONE);
            }
            slidScrollZoneStyle1.setTextMargin(AdaptScreenUtils.pt2Px(10), tabs);
            slidScrollZoneStyle1.setCurrentTab(0);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(sceneAdapter);
            // Only onTabReselect swaps the goods: it replaces the adapter's list with
            // inter_data.get(position)'s goods, so position must lie within the tab list built
            // above. onTabSelect does nothing here.
            slidScrollZoneStyle1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {

                }

                @Override
                public void onTabReselect(int position) {
                    sceneAdapter.setData(data.getInter_data().get(position).getInter_data());
                }
            });

        }
    }

    /**
     * Background image over a horizontal goods strip. Tapping the image routes to the section
     * topic.
     */
    public static class ScrollZoneStyle2ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        IndexV2Bean.Topic2Bean mData;
        @BindView(R.id.iv_scroll_style2_goods_bg)
        ImageView ivScrollStyle2GoodsBg;
        @BindView(R.id.rl_scroll_style2_goods)
        RecyclerView rlScrollStyle2Goods;
        @BindView(R.id.cc_scroll_style2_goods)
        CanvasClipLine ccScrollStyle2Goods;
        @BindView(R.id.fl_scroll_style2_goods)
        View parentContainer;
        private Context context;

        public ScrollZoneStyle2ViewHolder(Context context, View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.context = context;

        }


        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once. After the first bean, later calls return even with a different bean, so
            // the views keep showing the first one.
            if (mData != null) {
                return;
            }
            this.mData = data;

            setParentMargins(parentContainer, mData.margin_type, AdaptScreenUtils.pt2Px(8));
            setBackImage(parentContainer, mData.backdrop_type, mData.backdrop_content);
            GlideUtils.loadImage(ivScrollStyle2GoodsBg, data.getImage());
            rlScrollStyle2Goods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ScrollStyle2SecondGoodAdapter adapter = new ScrollStyle2SecondGoodAdapter();
            adapter.setZoonData(data);
            rlScrollStyle2Goods.setAdapter(adapter);
            adapter.setData(data.getInter_data());
            ivScrollStyle2GoodsBg.setOnClickListener(view -> router(data.getTopic_type(), data.getTopic_content(), data));
        }
    }

    /**
     * Group-purchase section: a HomeGroupLl tab row above an AutoHeightViewPager with one page per
     * hc_detail entry, kept in step by a listener on each side.
     */
    public static class GroupPurchaseStyleViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        @BindView(R.id.rl_scene_4)
        LinearLayout rlScene4;
        @BindView(R.id.iv_index_group_buy_hip_title)
        ImageView ivIndexGroupBuyHipTitle;
        @BindView(R.id.hsv)
        HomeGroupLl homeGroupLl;
        @BindView(R.id.vp_buy_hip)
        AutoHeightViewPager viewPager;
        @BindView(R.id.cc_child)
        CanvasClipLine child;
        IndexV2Bean.Topic2Bean mData;
        private Context context;

        public GroupPurchaseStyleViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }


        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once. Later calls return even with a different bean, so the tabs and pages
            // keep the first bean's content.
            if (mData != null) {
                return;
            }
            this.mData = data;
            //外边距
            setParentMargins(rlScene4, mData.margin_type, AdaptScreenUtils.pt2Px(8));

            setBackImage(rlScene4, mData.backdrop_type, mData.backdrop_content);
            Glide.with(ivIndexGroupBuyHipTitle.getContext())
                    .load(data.image).into(ivIndexGroupBuyHipTitle);
            GlideUtils.loadImageNoPlaceholder(ivIndexGroupBuyHipTitle, data.image);
            int currentPosition = 0;
            List<IndexV2Bean.Topic2Bean.HcDetailBean> hc_detail = data.getHc_detail();
            // Builds one tab per hc_detail entry, showing its title and desc. The strip is cleared
            // only inside the loop at k == 0, so an empty hc_detail leaves any tabs already there.
            // hc_detail must be non-null.
            for (int k = 0; k < hc_detail.size(); k++) {

                if (k == 0) {
                    homeGroupLl.clearTabView();
                }

                IndexV2Bean.Topic2Bean.HcDetailBean hcDetailBean = hc_detail.get(k);
                // Inflating against the strip's container with attachToRoot false gives the tab
                // that container's layout params, and addTabView does the attaching.
                View tabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_group_tab, homeGroupLl.getContainer(), false);
                TextView tvItemTabName = tabView.findViewById(R.id.tv_item_tab_name);
                TextView tvItemTabState = tabView.findViewById(R.id.tv_item_tab_state);
                tvItemTabName.setText(hcDetailBean.getTitle());
                tvItemTabState.setText(hcDetailBean.getDesc());
                homeGroupLl.addTabView(tabView);
            }
            //填充viewpager
            List<View> fraList = new ArrayList<>();
            // Pages are built in the same index order as the tabs, so tab k and page k always
            // refer to the same entry.
            for (int i = 0; i < data.hc_detail.size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean bean = data.hc_detail.get(i);
                // The first page shown is the last entry flagged select == 1. With no entry
                // flagged it stays 0.
                if (bean.getSelect() == 1) {
                    currentPosition = i;
                }
                // An entry with goods gets a vertical RecyclerView page whose GroupPurchaseAdapter
                // also receives the entry index. An entry with a null or empty list gets the
                // common empty layout with the no-goods image and the '暂无商品' text.
                if (bean.getList() != null && !bean.getList().isEmpty()) {

                    RecyclerView recyclerView = new RecyclerView(itemView.getContext());
                    recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    GroupPurchaseAdapter adapter = new GroupPurchaseAdapter(i);
                    adapter.setData(bean.getList());
                    recyclerView.setAdapter(adapter);

                    fraList.add(recyclerView);
                    // Each page view is registered under its index so that resetHeight(position)
                    // on a page change can size the pager to that page.
                    viewPager.setObjectForPosition(recyclerView, i);
                } else {
                    View vvv = LayoutInflater.from(itemView.getContext())
                            .inflate(R.layout.layout_common_empty, viewPager, false);
                    ImageView ivEmpty = vvv.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.ic_common_empty_no_good);
                    TextView tvEmpty = vvv.findViewById(R.id.tv_empty);
                    tvEmpty.setText("暂无商品");
                    tvEmpty.setTextSize(16);

                    fraList.add(vvv);
                    viewPager.setObjectForPosition(vvv, i);
                }
            }
            // The page list is complete at this point, and the adapter serves fraList's views by
            // index.
            IndexSeckillPageAdapter adapter = new IndexSeckillPageAdapter(fraList);
            viewPager.setAdapter(adapter);

            // Pager-to-tabs direction: a newly selected page resizes the pager to its own height
            // and moves the tab highlight.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.resetHeight(position);
                    homeGroupLl.changeData(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The page listener is already registered, so a non-zero currentPosition fires
            // onPageSelected, which resizes the pager and updates the tabs. When currentPosition
            // is 0 no page-change callback runs.
            viewPager.setCurrentItem(currentPosition);
            // Tabs-to-pager direction: a tab tap sets the pager item, which fires onPageSelected
            // above whenever the page actually changes.
            homeGroupLl.setPageChangeListener(new HomeGroupLl.OnPageChangeListener() {
                @Override
                public void onPageSelect(int position) {
                    viewPager.setCurrentItem(position);
                }
            });

        }
    }

    /**
     * Multi-category group shop: a title with up to two coloured tags, a pile of buyer avatars,
     * and a paged goods grid with a dot indicator. The selected page per title is kept in the
     * static mGs2CurSelectMap.
     */
    public static class GroupShopStyle2ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        @BindView(R.id.tv_group_style2_title)
        TextView tvGroupStyle2Title;
        @BindView(R.id.tv_group_style2_more)
        TextView tvGroupStyle2More;
        @BindView(R.id.rl_group_style2_title)
        LinearLayout rlGroupStyle2Title;
        @BindView(R.id.cc_group_style2_tag_2)
        CanvasClipFrame ccGroupStyle2Tag2;
        @BindView(R.id.tv_group_style2_tag_2)
        TextView tvGroupStyle2Tag2;
        @BindView(R.id.cc_group_style2_tag_1)
        CanvasClipFrame ccGroupStyle2Tag1;
        @BindView(R.id.tv_group_style2_tag_1)
        TextView tvGroupStyle2Tag1;
        @BindView(R.id.rl_buyers_count)
        LinearLayout rlBuyersCount;
        @BindView(R.id.pile_group_buy_join)
        PileLayout pileGroupBuyJoin;
        @BindView(R.id.vp_index_2)
        ViewPager vpIndex2;
        @BindView(R.id.vpi_index_2)
        ViewPagerIndicator vpiIndicator;
        @BindView(R.id.ll_group_style2_child)
        View rlGroup2Child;
        @BindView(R.id.fl_group_style2_parent)
        View rlGroup2Parent;
        private Context mContext;

        IndexV2Bean.Topic2Bean mData;

        public GroupShopStyle2ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;

        }
        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Resets this title's stored page to 0 only when this holder binds for the first time.
            // Rebinding the same holder keeps the page that onPageSelected saved. The map is
            // static and keyed by title, so sections sharing a title share one stored page, and
            // the entries outlive the holders.
            if (mData == null) {
                mGs2CurSelectMap.put(data.getTitle(), 0);
            }
            mData = data;
            setParentMargins(rlGroup2Parent, mData.margin_type, AdaptScreenUtils.pt2Px(8));
            setBackImage(rlGroup2Parent, mData.backdrop_type, mData.backdrop_content);
            tvGroupStyle2Title.setText(mData.getTitle());
            List<String> strings = new ArrayList<>();
            for (int i = 0; data.getGroup_user() != null && i < data.getGroup_user().size(); i++) {
                strings.add(data.getGroup_user().get(i).head_pic);
            }
            // Tag slots show by count: one tag shows slot 1, two or more show both. The loop below
            // ignores tags past the second.
            ccGroupStyle2Tag1.setVisibility(data.getTag() != null && data.getTag().size() >= 1 ? View.VISIBLE : View.GONE);
            ccGroupStyle2Tag2.setVisibility(data.getTag() != null && data.getTag().size() >= 2 ? View.VISIBLE : View.GONE);

            for (int i = 0; data.getTag() != null && i < data.getTag().size(); i++) {
                IndexV2Bean.Topic2Bean.TagBean tag = data.getTag().get(i);
                if (i == 0) {
                    setTag(tag.getColor(), ccGroupStyle2Tag1, tvGroupStyle2Tag1);
                    tvGroupStyle2Tag1.setText(tag.getName());
                }
                if (i == 1) {
                    setTag(tag.getColor(), ccGroupStyle2Tag2, tvGroupStyle2Tag2);
                    tvGroupStyle2Tag2.setText(tag.getName());
                }
            }
            // The buyer row is visible only with at least one group user. BannerCreator still
            // receives the list as it is, null included.
            rlBuyersCount.setVisibility(data.getGroup_user() != null && data.getGroup_user().size() > 0 ? View.VISIBLE : View.GONE);
            BannerCreator.setPileLayout(mContext, pileGroupBuyJoin, data.getGroup_user());
            // Each page holds four goods, so the page count is size / 4 rounded up. 8 goods give 2
            // pages, 9 give 9 / 4 + 1 = 3, and 0 give 0. inter_data must be non-null.
            int pageCount;
            if (data.getInter_data().size() % 4 == 0) {
                pageCount = (data.getInter_data().size() / 4);
            } else {
                pageCount = (data.getInter_data().size() / 4) + 1;
            }
            // The indicator gets one dot per page with the given pt sizes. It is hidden when there
            // is one page or none.
            vpiIndicator.setChildCount(pageCount, AdaptScreenUtils.pt2Px(1.5f), AdaptScreenUtils.pt2Px(2.5f));
            vpiIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
            vpiIndicator.setSelColor(Color.parseColor("#FFFE3B5D"));
            vpiIndicator.setCurrent();
            MiddleVpAdapter adapter = new MiddleVpAdapter(mContext, data.getInter_data());
            vpIndex2.setAdapter(adapter);
            // Each page change stores the new index under the title, so a later rebind restores
            // it, and moves the indicator dot.
            vpIndex2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    mGs2CurSelectMap.put(data.getTitle(), i);
                    vpiIndicator.setCurrentPosition(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Restores the stored page: a stored 2 on a three-page grid reopens page 2, and a
            // missing or zero entry goes to page 0. get returns an Integer that is unboxed for the
            // comparison, so the null check has to come first.
            if (mGs2CurSelectMap.get(data.getTitle()) != null && mGs2CurSelectMap.get(data.getTitle()) != 0) {
                vpIndex2.setCurrentItem(mGs2CurSelectMap.get(data.getTitle()));

            } else {
                vpIndex2.setCurrentItem(0);
            }
        }

        /**
         * Both title and 'more' route to the section topic. They read mData, so they rely on
         * setData having run.
         */
        @OnClick({R.id.tv_group_style2_title, R.id.tv_group_style2_more})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_group_style2_more:
                case R.id.tv_group_style2_title:
                    router(mData.getTopic_type(), mData.getTopic_content(), mData);
                    break;
            }
        }

    }

    /**
     * Mixed interaction section. Every bind rebuilds one row per hc_detail entry with a title,
     * tag, buyer pile, either a hot label or a flash-sale countdown, and up to two goods tiles.
     */
    public static class GroupShopStyle3ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {


        @BindView(R.id.ll_addview_container)
        LinearLayoutCompat llAddviewContainer;
        @BindView(R.id.fl_group_style3_child)
        FrameLayout flGroupStyle3Child;
        @BindView(R.id.fl_group_style3_parent)
        FrameLayout flParent;
        IndexV2Bean.Topic2Bean mData;
        /**
         * Reassigned for each row in setData, so after a bind it points at the countdown view of
         * the last row processed.
         */
        private CountDownTextView3 tv_seckill_time;
        /**
         * Set only for rows with style_type 1. After a bind it holds the last such row, and it
         * keeps an earlier bind's value when no row qualifies.
         */
        IndexV2Bean.Topic2Bean.HcDetailBean mHcDetailBean;

        public GroupShopStyle3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Binds fully on every call; nothing here compares with the previous bean.
         */
        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            this.mData = data;
            List<IndexV2Bean.Topic2Bean.HcDetailBean> hc_detail = mData.getHc_detail();
            //外边距
            setParentMargins(flParent, mData.margin_type, AdaptScreenUtils.pt2Px(8));
            //背景  可能为 颜色，也可能为图片
            setBackImage(flParent, mData.backdrop_type, mData.backdrop_content);
            // Margins and background are applied before this check. A null hc_detail therefore
            // still styles the frame but returns before the container is cleared, leaving any rows
            // from an earlier bind in place.
            if (hc_detail == null) {
                return;
            }

            // Every bind rebuilds the rows from scratch, so repeated binds do not stack duplicate
            // rows.
            llAddviewContainer.removeAllViews();

            //添加子项
            for (int i = 0; i < hc_detail.size(); i++) {

                IndexV2Bean.Topic2Bean.HcDetailBean hcDetailBean = hc_detail.get(i);
                View child = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_topic2_group_shop_style_3_second, llAddviewContainer, false);
                TextView tvItemTitle = child.findViewById(R.id.tv_topic2_group_shop3_title1);
                PileLayout pileLayout = child.findViewById(R.id.pile_group_style3_buy_join_1);
                CanvasClipFrame ccGroupStyle3Tag1 = child.findViewById(R.id.cc_group_style3_tag_1);
                TextView tvGroupStyle3Tag1 = child.findViewById(R.id.tv_group_style3_tag_1);
                LinearLayout llContainer = child.findViewById(R.id.ll_container);
                CanvasClipLine clHot = child.findViewById(R.id.cl_hot);
                TextView tvRobbing = child.findViewById(R.id.tv_robbing);
                // The first row's hot label and label text use one colour pair, and every later
                // row uses the other.
                clHot.setFillColor(i == 0 ? 0xFFFFF8F3 : 0xFFFFF3F5).init();
                tvRobbing.setTextColor(i == 0 ? 0xFFFF6102 : 0xFFFE3B5D);
                tv_seckill_time = child.findViewById(R.id.tv_seckill_time);
                // style_type 1 marks a flash-sale row: its countdown shows and the hot label turns
                // INVISIBLE, which keeps its space so the row layout does not shift. Other rows
                // hide the countdown completely.
                boolean seckill = hcDetailBean.getStyle_type() == 1;

                tv_seckill_time.setVisibility(seckill ? View.VISIBLE : View.GONE);
                tv_seckill_time.setTextSize(11);
                clHot.setVisibility(seckill ? View.INVISIBLE : View.VISIBLE);
                BannerCreator.setPileLayout(pileLayout.getContext(), pileLayout, hcDetailBean.getGroup_user());
                if (seckill) {
                    mHcDetailBean = hcDetailBean;
                    setTime(hcDetailBean, tv_seckill_time, true);
                }
                tvItemTitle.setText(hcDetailBean.getTitle());
                //点击事件
                child.setOnClickListener(view -> {
                    // Each row routes with its own entry's topic, captured per iteration.
                    router(hcDetailBean.getTopic_type(), hcDetailBean.getTopic_content(), hcDetailBean);
                });
                //标签
                List<IndexV2Bean.Topic2Bean.HcDetailBean.TagBean> tag = hcDetailBean.getTag();
                // Only the first tag is applied. A row without tags keeps the tag frame's layout
                // defaults.
                if (tag != null && tag.size() > 0) {
                    Topic2Type.setTag(tag.get(0).getColor(), ccGroupStyle3Tag1, tvGroupStyle3Tag1);
                    tvGroupStyle3Tag1.setText(tag.get(0).getName());
                }
                llAddviewContainer.addView(child);

                //添加inter——data list
                for (int j = 0; hcDetailBean.getInter_data() != null && j < hcDetailBean.getInter_data().size() && j < 2; j++) {
                    // Shows at most two goods per row and skips null entries. A skipped null still
                    // uses up one of the two indexes, so [null, A, B] shows only A.
                    IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean interDataBean = hcDetailBean.getInter_data().get(j);
                    if (interDataBean == null) {
                        continue;
                    }
                    // Tiles are inflated against the row's own llContainer for layout params and
                    // added to it at the end of the iteration.
                    View collection = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_topic2_group_shop_style_3_third,
                            llContainer, false);

                    ImageView ivGroupStyle3GoodsImg11 = collection.findViewById(R.id.iv_group_style3_goods_img_1_1);
                    View rlGoods_1 = collection.findViewById(R.id.rl_goods_1);
                    CanvasClipFrame ccGroupStyle3GoodsPrices11 = collection.findViewById(R.id.cc_group_style3_goods_prices_1_1);
                    PriceView tvGroupStyle3GoodsPrices11 = collection.findViewById(R.id.tv_group_style3_goods_prices_1_1);
                    TextView tvGroupStyle3SalesCount11 = collection.findViewById(R.id.tv_group_style3_sales_count_1_1);
                    // Sales text colour alternates by goods index, one colour for even indexes and
                    // another for odd ones.
                    tvGroupStyle3SalesCount11.setTextColor(Color.parseColor(j % 2 == 0 ? "#FFF73512" : "#FF01ABF2"));
                    GlideUtils.loadGoods(ivGroupStyle3GoodsImg11,
                            interDataBean
                                    .getThumb_img(),
                            AdaptScreenUtils.pt2Px(4));
                    rlGoods_1.setOnClickListener(view -> {
                        router(interDataBean.getTopic_type(), interDataBean.getTopic_content(), interDataBean);
                    });

                    // The price frame shows only when pricesDel0 returns a non-empty string.
                    // Otherwise the whole frame is GONE.
                    if (!TextUtils.isEmpty(PricesUtils.pricesDel0(interDataBean.getShop_price()))) {
                        ccGroupStyle3GoodsPrices11.setVisibility(View.VISIBLE);
                        tvGroupStyle3GoodsPrices11.setMultipleText(interDataBean.getShop_price());
                    } else {
                        ccGroupStyle3GoodsPrices11.setVisibility(View.GONE);
                    }
                    // The bottom line prefers the first goods tag over the goods name;
                    // setGroupStyle3Bottomtxt decides this.
                    setGroupStyle3Bottomtxt(tvGroupStyle3SalesCount11, interDataBean.getGoods_tag(), interDataBean.getGoods_name());
                    llContainer.addView(collection);
                }
            }
        }

        /**
         * Starts a row's countdown from the cur_time, start_time and end_time strings in
         * hcd_extend. A null string is read as 0, while an empty or non-numeric one makes
         * Long.parseLong throw NumberFormatException. hcd_extend itself must be non-null.
         */
        private void setTime(IndexV2Bean.Topic2Bean.HcDetailBean bean, CountDownTextView3 view, boolean isSeckill) {
            IndexV2Bean.Topic2Bean.HcDetailBean.HcdExtendBean hcd_extend = bean.getHcd_extend();
            long currentTime = Long.parseLong(hcd_extend.getCur_time() == null ? "0" : hcd_extend.getCur_time());
            long startTime = Long.parseLong(hcd_extend.getStart_time() == null ? "0" : hcd_extend.getStart_time());
            long endTime = Long.parseLong(hcd_extend.getEnd_time() == null ? "0" : hcd_extend.getEnd_time());
            view.setGetDataTime(currentTime);
            view.setHcDetailBean(bean.getHcd_extend());
            // Moves the server time forward by the seconds elapsed since
            // IndexFragmentContainer.mGetDataTime, measured with SystemClock.elapsedRealtime,
            // which wall-clock changes do not affect. With cur_time 1000 and 5,500 ms elapsed this
            // gives 1000 + 5500 / 1000 = 1005, because the integer division drops the half second.
            // The sum stays in seconds only if mGetDataTime holds an elapsedRealtime reading in
            // ms.
            view.setStartAndEndTime(currentTime + (SystemClock.elapsedRealtime() - IndexFragmentContainer.mGetDataTime) / 1000, startTime, endTime);
            // The three status callbacks are empty, so nothing in this holder reacts when the
            // countdown changes phase.
            view.setStatusChangeListener(new CountDownTextView3.StatusChangeListener() {
                @Override
                public void onBeforeStart() {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {

                }
            });

        }

        /**
         * With a first goods tag, the text may wrap and maxEms equals the tag name's length, so a
         * five-character tag allows five ems. Without one, the view is single-line, shows the
         * goods name and is capped at 6 ems. The first tag's name must be non-null because
         * length() is called on it.
         */
        private void setGroupStyle3Bottomtxt(TextView textView, List<IndexV2Bean.Topic2Bean.GoodsTagBean> goodsTag, String goodsName) {
            textView.setSingleLine(!(goodsTag != null && goodsTag.size() > 0));
            textView.setMaxEms(goodsTag != null && goodsTag.size() > 0 ? goodsTag.get(0).getName().length() : 6);
            if (goodsTag != null && goodsTag.size() > 0) {
                TCUtils.setTextStr(textView, goodsTag.get(0).getName());
            } else {
                textView.setText(goodsName);
                textView.setMaxEms(6);
            }
        }
    }


    /**
     * Flash-sale section, first style: a horizontal strip of time-slot tabs over an
     * AutoHeightViewPager with one vertical goods list per session, plus left and right edge views
     * that the scroll view shows or hides.
     */
    public static class SeckillStyleViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        IndexV2Bean.Topic2Bean mData;
        /**
         * Stays null until the first selection callback. Until then, the 'more' link routes with a
         * null id.
         */
        public String current_seckill_id;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.homeHorizontalScrollView)
        HomeHorizontalScrollView mHomeHorizontalScrollView;
        @BindView(R.id.viewPager)
        AutoHeightViewPager viewPager;

        public SeckillStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once. Later calls return even with a different bean, so the tabs and pages
            // stay as first built.
            if (mData != null) {
                return;
            }
            this.mData = data;

            //秒杀图标
            GlideUtils.loadImageNoPlaceholder(iv_image, data.image);

            List<View> fraList = new ArrayList<>();
            int currentPosition = 0;
            // For each session this adds a time tab (timeStr over dateStr) and a page, both at
            // index i, so tab i and page i always name the same session. hc_detail must be
            // non-null.
            for (int i = 0; i < data.hc_detail.size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean bean = data.hc_detail.get(i);
                //添加时间 tab
                View tabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab, mHomeHorizontalScrollView, false);
                TextView tvTime = tabView.findViewById(R.id.tv_item_tab_time);
                TextView tvDesc = tabView.findViewById(R.id.tv_item_tab_desc);
                tvTime.setText(bean.timeStr);
                tvDesc.setText(bean.dateStr);
                mHomeHorizontalScrollView.addTabView(tabView);
                // The last session flagged select == 1 becomes the initial index. With none
                // flagged it is 0.
                if (bean.getSelect() == 1) {
                    currentPosition = i;
                }
                // A session with goods gets a vertical list page. One without goods gets the
                // shared empty layout, registered under the same index so the pager can size it.
                if (bean.getList() != null && !bean.getList().isEmpty()) {
                    RecyclerView recyclerView = new RecyclerView(itemView.getContext());
                    recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    IndexSeckillRVAdapter adapter = new IndexSeckillRVAdapter();
                    adapter.setData(bean.getList());
                    recyclerView.setAdapter(adapter);
                    fraList.add(recyclerView);
                    viewPager.setObjectForPosition(recyclerView, i);
                } else {
                    //空布局
                    View vvv = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_common_empty, viewPager, false);
                    ImageView ivEmpty = vvv.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.ic_common_empty_no_good);
                    TextView tvEmpty = vvv.findViewById(R.id.tv_empty);
                    tvEmpty.setText("暂无商品");
                    tvEmpty.setTextSize(16);

                    fraList.add(vvv);
                    viewPager.setObjectForPosition(vvv, i);
                }
            }
            mHomeHorizontalScrollView.initIndex(currentPosition);
            IndexSeckillPageAdapter adapter = new IndexSeckillPageAdapter(fraList);
            viewPager.setAdapter(adapter);
            // Pager-to-tabs direction: resizes the pager to the new page and highlights the
            // matching tab.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.resetHeight(position);
                    // current_seckill_id holds the flash_sale_id of the page last selected, here
                    // or through the tab strip.
                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    mHomeHorizontalScrollView.setCurrentSelect(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Tabs-to-pager direction. preLeftView is styled as selected and pretRightView, when
            // present, as unselected, neither getting new text. The edge views then get the
            // selected style with the chosen session's time and date, and the pager follows.
            // position must be a valid hc_detail index.
            mHomeHorizontalScrollView.setPageChangeListener(new HomeHorizontalScrollView.OnPageChangeListener() {
                @Override
                public void onPageSelect(int position, View preLeftView, View pretRightView) {
                    changeData(true, null, preLeftView);
                    if (pretRightView != null) {
                        changeData(false, null, pretRightView);
                    }
                    View mLeftTabView = mHomeHorizontalScrollView.getLeftView();
                    View mRightTabView = mHomeHorizontalScrollView.getRightView();
                    changeData(true, data.hc_detail.get(position), mLeftTabView, mRightTabView);

                    // 选中的场次（含 initIndex 的首次选中，此时页面已是第 0 页、onPageSelected 不会回调）
                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    viewPager.setCurrentItem(position);
                }
            });

            // The listener above fetches the edge views through getLeftView and getRightView when
            // it runs rather than holding them, so it styles whichever views are installed here.
            View mLeftTabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab_left, mHomeHorizontalScrollView, false);
            View mRightTabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab_right, mHomeHorizontalScrollView, false);
            mHomeHorizontalScrollView.setLeftView(mLeftTabView);
            mHomeHorizontalScrollView.setRightView(mRightTabView);
            // OnLeft and OnRight each reveal one edge view, and OnShow hides both. The scroll view
            // decides when each one fires.
            mHomeHorizontalScrollView.setOnLeftRightListener(new MyHorizontalScrollView.OnLeftRightListener() {
                @Override
                public void OnLeft() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnRight() {
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnShow() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.GONE);
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.GONE);
                }
            });
        }

        /**
         * Bound by ButterKnife. Taps are ignored until setData has stored a bean.
         */
        @OnClick({R.id.tv_check_more, R.id.iv_image})
        public void onClick(View v) {
            if (mData == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_image:
                    // The icon opens the section topic. 'more' routes with type 8 and the current
                    // session id, which may still be null.
                    router(mData.topic_type, mData.topic_content, mData);
                    break;
                case R.id.tv_check_more:
                    router(8, current_seckill_id, null);
                    break;
            }

        }

        /**
         * Restyles each given tab view as selected (white desc text on the drawable background,
         * highlighted time) or unselected (grey desc on white, dark time). Each view must contain
         * tv_item_tab_time and tv_item_tab_desc. A null itemInfo changes only the colours;
         * otherwise both texts are replaced with its timeStr and dateStr.
         */
        public void changeData(boolean selected, IndexV2Bean.Topic2Bean.HcDetailBean itemInfo, View... views) {
            for (View view : views) {
                TextView tv_item_tab_time = view.findViewById(R.id.tv_item_tab_time);
                TextView tv_item_tab_desc = view.findViewById(R.id.tv_item_tab_desc);
                if (selected) {
                    tv_item_tab_desc.setTextColor(Color.WHITE);
                    tv_item_tab_desc.setBackground(ResUtil.getDrawable(R.drawable.shape_panic_buy_10));
                    tv_item_tab_time.setTextColor(itemView.getResources().getColor(R.color.color_ff2726));
                } else {
                    tv_item_tab_desc.setTextColor(0xFF666666);
                    tv_item_tab_desc.setBackgroundColor(ResUtil.getColor(R.color.white));
                    tv_item_tab_time.setTextColor(0xFF282828);
                }
                if (itemInfo != null) {
                    tv_item_tab_time.setText(itemInfo.timeStr);
                    tv_item_tab_desc.setText(itemInfo.dateStr);
                }
            }
        }
    }


    /**
     * Flash-sale section, third style: like the first style, with a title, an optional coloured
     * subtitle, and a horizontal goods row per session whose item taps route to the selected
     * session.
     */
    public static class SeckillStyle3ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        IndexV2Bean.Topic2Bean mData;
        public String current_seckill_id;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.homeHorizontalScrollView)
        HomeHorizontalScrollView mHomeHorizontalScrollView;
        @BindView(R.id.viewPager)
        AutoHeightViewPager viewPager;
        @BindView(R.id.ll_topic2_seckill3)
        View ll_topic2_seckill3;
        @BindView(R.id.cc_bg)
        CanvasClipLine cc_bg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_subhead)
        TextView tv_subhead;
        @BindView(R.id.view_line)
        View view_line;

        public SeckillStyle3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once. Later calls return even with a different bean.
            if (mData != null) {
                return;
            }
            this.mData = data;


            //秒杀图标
            GlideUtils.loadImageNoPlaceholder(iv_image, data.image);

            setParentMargins(ll_topic2_seckill3, mData.margin_type, AdaptScreenUtils.pt2Px(8));

            // A null or empty title keeps the layout's default text.
            if (data.title != null && !data.title.isEmpty()) {
                tv_title.setText(data.title);
            }

            // Only the first tag is used. A non-empty name becomes the subtitle and shows the
            // separator line, while an empty name hides the line. A non-empty colour must be valid
            // for Color.parseColor, which otherwise throws IllegalArgumentException.
            if (data.tag != null && data.tag.size() > 0) {
                if (data.tag.get(0).name != null && !data.tag.get(0).name.isEmpty()) {
                    tv_subhead.setText(data.tag.get(0).name);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    view_line.setVisibility(View.GONE);
                }
                if (data.tag.get(0).color != null && !data.tag.get(0).color.isEmpty()) {
                    tv_subhead.setTextColor(Color.parseColor(data.tag.get(0).color));
                }
            }

            List<View> fraList = new ArrayList<>();
            int currentPosition = 0;
            // Builds tabs and pages index by index as in the first style, using the
            // item_seckill_time_tag layout with non-bold desc text.
            for (int i = 0; i < data.hc_detail.size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean bean = data.hc_detail.get(i);
                //添加时间 tab
                View tabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_seckill_time_tag, mHomeHorizontalScrollView, false);
                TextView tvTime = tabView.findViewById(R.id.tv_item_tab_time);
                TextView tvDesc = tabView.findViewById(R.id.tv_item_tab_desc);
                tvDesc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTime.setText(bean.timeStr);
                tvDesc.setText(bean.dateStr);
                mHomeHorizontalScrollView.addTabView(tabView);
                if (bean.getSelect() == 1) {
                    currentPosition = i;
                }
                if (bean.getList() != null && !bean.getList().isEmpty()) {
                    // Pages here scroll horizontally inside a ParentNoScrollRecyclerView, and the
                    // adapter receives the session's status in its constructor.
                    ParentNoScrollRecyclerView recyclerView = new ParentNoScrollRecyclerView(itemView.getContext());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    IndexSeckillStyle3Adapter adapter = new IndexSeckillStyle3Adapter(bean.getStatus());
                    adapter.setData(bean.getList());
                    // Item taps read current_seckill_id when the tap happens, so they follow
                    // whichever session is selected then, not the session that built this page.
                    adapter.setonItemListeren(new IndexSeckillStyle3Adapter.onItemListeren() {
                        @Override
                        public void onItemClick() {
                            router(8, current_seckill_id, null);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                    fraList.add(recyclerView);
                    viewPager.setObjectForPosition(recyclerView, i);
                } else {
                    //空布局
                    View vvv = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_common_empty, viewPager, false);
                    ImageView ivEmpty = vvv.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.ic_common_empty_no_good);
                    TextView tvEmpty = vvv.findViewById(R.id.tv_empty);
                    tvEmpty.setText("暂无商品");
                    tvEmpty.setTextSize(16);

                    fraList.add(vvv);
                    viewPager.setObjectForPosition(vvv, i);
                }
            }
            mHomeHorizontalScrollView.initIndex(currentPosition);

            IndexSeckillPageAdapter adapter = new IndexSeckillPageAdapter(fraList);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.resetHeight(position);
                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    mHomeHorizontalScrollView.setCurrentSelect(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Same two-way tab and pager sync as the first flash-sale style.
            mHomeHorizontalScrollView.setPageChangeListener(new HomeHorizontalScrollView.OnPageChangeListener() {
                @Override
                public void onPageSelect(int position, View preLeftView, View pretRightView) {
                    changeData(true, null, preLeftView);
                    if (pretRightView != null) {
                        changeData(false, null, pretRightView);
                    }
                    View mLeftTabView = mHomeHorizontalScrollView.getLeftView();
                    View mRightTabView = mHomeHorizontalScrollView.getRightView();
                    changeData(true, data.hc_detail.get(position), mLeftTabView, mRightTabView);

                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    viewPager.setCurrentItem(position);
                }
            });

            // Both edge views use the same layout here, where the first style inflates separate
            // left and right layouts.
            View mLeftTabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_seckill_time_tag_left_and_right, mHomeHorizontalScrollView, false);
            View mRightTabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_seckill_time_tag_left_and_right, mHomeHorizontalScrollView, false);
            mHomeHorizontalScrollView.setLeftView(mLeftTabView);
            mHomeHorizontalScrollView.setRightView(mRightTabView);
            mHomeHorizontalScrollView.setOnLeftRightListener(new MyHorizontalScrollView.OnLeftRightListener() {
                @Override
                public void OnLeft() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnRight() {
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnShow() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.GONE);
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.GONE);
                }
            });
        }

        /**
         * Both the icon and 'more' route with type 8 and the current session id.
         */
        @OnClick({R.id.tv_check_more, R.id.iv_image})
        public void onClick(View v) {
            if (mData == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_image:
                    router(8, current_seckill_id, null);
                    break;
                case R.id.tv_check_more:
                    router(8, current_seckill_id, null);
                    break;
            }

        }

        /**
         * Same contract as the first style's changeData, except the desc background is a
         * CanvasClipFrame refilled through setFillColor(...).init(). Each view therefore also
         * needs cc_item_tab_desc.
         */
        public void changeData(boolean selected, IndexV2Bean.Topic2Bean.HcDetailBean itemInfo, View... views) {
            for (int j = 0; j < views.length; j++) {
                View view = views[j];

                TextView tv_item_tab_time = view.findViewById(R.id.tv_item_tab_time);

                TextView tv_item_tab_desc = view.findViewById(R.id.tv_item_tab_desc);
                CanvasClipFrame cc_item_tab_desc = view.findViewById(R.id.cc_item_tab_desc);

                if (selected) {
                    tv_item_tab_desc.setTextColor(Color.WHITE);
                    cc_item_tab_desc.setFillColor(Color.parseColor("#FFFE3B5D")).init();
                    tv_item_tab_time.setTextColor(0xFFFE3B5D);
                } else {
                    tv_item_tab_desc.setTextColor(0xFF666666);
                    cc_item_tab_desc.setFillColor(Color.WHITE).init();
                    tv_item_tab_time.setTextColor(0xFF202020);
                }
                if (itemInfo != null) {
                    tv_item_tab_time.setText(itemInfo.timeStr);
                    tv_item_tab_desc.setText(itemInfo.dateStr);
                }
            }
        }
    }

    /**
     * Flash-sale section, second style: adds an hours, minutes and seconds countdown for the
     * session on screen, computed again whenever the page changes.
     */
    public static class SeckillStyle2ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        IndexV2Bean.Topic2Bean mData;
        public String current_seckill_id;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.homeHorizontalScrollView)
        HomeHorizontalScrollView mHomeHorizontalScrollView;
        @BindView(R.id.viewPager)
        AutoHeightViewPager viewPager;
        @BindView(R.id.cc_bg)
        CanvasClipLine cc_bg;
        @BindView(R.id.tv_time_title)
        TextView tv_time_title;
        @BindView(R.id.lv_count_down)
        LinearLayout lv_count_down;
        @BindView(R.id.tv_hour)
        TextView tv_hour;
        @BindView(R.id.tv_min)
        TextView tv_min;
        @BindView(R.id.tv_sec)
        TextView tv_sec;
        @BindView(R.id.parent)
        LinearLayout parent;

        public SeckillStyle2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The single countdown that writes tv_hour, tv_min and tv_sec. Each place that starts a
         * timer cancels the previous one first, so two timers are never left writing the labels
         * together.
         */
        CountDownTimer timer = null;

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once. Later calls return even with a different bean.
            if (mData != null) {
                return;
            }
            this.mData = data;

            setParentMargins(parent, mData.margin_type, AdaptScreenUtils.pt2Px(8));

            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);

            if (data.title != null && !data.title.isEmpty()) {
                tv_time_title.setText(data.title);
            }
            //秒杀图标
            GlideUtils.loadImageNoPlaceholder(iv_image, data.image);

            // The first countdown is for the pager's current item. The pager has no adapter yet at
            // this point, so for a pager that has never moved this is item 0.
            long dateDiff = 0L;
            long endTime = 0L;
            long curTime = 0L;
            // The countdown is computed only when hc_detail has entries and both end_time and
            // start_time are non-empty. Otherwise dateDiff stays 0 and the countdown row is
            // hidden. cur_time is then parsed directly, so it must be numeric as well.
            if (data.hc_detail != null && data.hc_detail.size() > 0 && data.hc_detail.get(viewPager.getCurrentItem()).getExtend().getEnd_time() != null && !data.hc_detail.get(viewPager.getCurrentItem()).getExtend().getEnd_time().isEmpty() &&
                    data.hc_detail.get(viewPager.getCurrentItem()).getExtend().getStart_time() != null && !data.hc_detail.get(viewPager.getCurrentItem()).getExtend().getStart_time().isEmpty()) {
                // Times arrive in seconds and are scaled to ms: end_time 5000 with cur_time 3200
                // gives 1,800,000 ms. This first computation uses the server's cur_time, while
                // onPageSelected uses the device clock.
                endTime = Long.parseLong(data.hc_detail.get(viewPager.getCurrentItem()).getExtend().getEnd_time()) * 1000;
                curTime = Long.parseLong(data.hc_detail.get(viewPager.getCurrentItem()).getExtend().getCur_time()) * 1000;
                dateDiff = endTime - curTime;
            }

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // A timer starts only for a positive remainder on a session with status 1. Otherwise
            // the countdown row is hidden.
            if (timer == null && dateDiff > 0L && data.hc_detail.get(viewPager.getCurrentItem()).getStatus() == 1) {
                // Ticks once a second for dateDiff ms. Each tick splits the remainder into whole
                // hours with the days folded in, then minutes and seconds.
                timer = new CountDownTimer(dateDiff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Worked example: 90,061,000 ms is 1 day, 1 h, 1 min and 1 s. That gives
                        // days = 1, millisWithoutDays = 3,661,000, hours = 1, wholeHours = 25,
                        // mins = 1 and sec = 1, shown as 25:01:01. Because days are folded into
                        // the hour field, it can exceed 24 and reaches three digits at 100 hours.
                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);

                        long millisWithoutDays = millisUntilFinished - (days * (1000 * 60 * 60 * 24));

                        long hours = millisWithoutDays / (1000 * 60 * 60);

                        long wholeHours = hours + (days * 24);

                        long minus = hours * (1000 * 60 * 60);

                        long millisWithoutHours = millisWithoutDays - minus;

                        long mins = millisWithoutHours / (1000 * 60);

                        minus = mins * (1000 * 60);

                        long millisWithoutMins = millisWithoutHours - minus;

                        long sec = millisWithoutMins / 1000;

                        // Values below 10 get a leading zero, so 7 shows as 07. Larger values are
                        // printed as they are.
                        if (wholeHours < 10) {
                            tv_hour.setText("0" + wholeHours);
                        } else {
                            tv_hour.setText("" + wholeHours);
                        }

                        if (mins < 10) {
                            tv_min.setText("0" + mins);
                        } else {
                            tv_min.setText("" + mins);
                        }

                        if (sec < 10) {
                            tv_sec.setText("0" + sec);
                        } else {
                            tv_sec.setText("" + sec);
                        }

                    }

                    @Override
                    public void onFinish() {
                        timer.cancel();
                    }
                };
                timer.start();
                lv_count_down.setVisibility(View.VISIBLE);
            } else {
                lv_count_down.setVisibility(View.GONE);
            }

            List<View> fraList = new ArrayList<>();
            int currentPosition = 0;
            for (int i = 0; i < data.hc_detail.size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean bean = data.hc_detail.get(i);
                //添加时间 tab
                View tabView;
                // Exactly four sessions use the item_panicbuy_tab01 tab layout. Any other count
                // uses item_panicbuy_tab1.
                if (data.hc_detail.size() == 4) {
                    tabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab01, mHomeHorizontalScrollView, false);
                } else {
                    tabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab1, mHomeHorizontalScrollView, false);
                }
                TextView tvTime = tabView.findViewById(R.id.tv_item_tab_time);
                TextView tvDesc = tabView.findViewById(R.id.tv_item_tab_desc);
                // Desc text is bold here, and changeData keeps it bold when it restyles a tab.
                tvDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTime.setText(bean.timeStr);
                tvDesc.setText(bean.dateStr);
                mHomeHorizontalScrollView.addTabView(tabView);
                if (bean.getSelect() == 1) {
                    currentPosition = i;
                }
                if (bean.getList() != null && !bean.getList().isEmpty()) {
                    RecyclerView recyclerView = new RecyclerView(itemView.getContext());
                    recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    IndexSeckillStyle2Adapter adapter = new IndexSeckillStyle2Adapter(bean.getStatus());
                    adapter.setData(bean.getList());
                    recyclerView.setAdapter(adapter);
                    fraList.add(recyclerView);
                    viewPager.setObjectForPosition(recyclerView, i);
                } else {
                    //空布局
                    View vvv = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_common_empty, viewPager, false);
                    ImageView ivEmpty = vvv.findViewById(R.id.iv_empty);
                    ivEmpty.setImageResource(R.drawable.ic_common_empty_no_good);
                    TextView tvEmpty = vvv.findViewById(R.id.tv_empty);
                    tvEmpty.setText("暂无商品");
                    tvEmpty.setTextSize(16);

                    fraList.add(vvv);
                    viewPager.setObjectForPosition(vvv, i);
                }
            }
            mHomeHorizontalScrollView.initIndex(currentPosition);

            IndexSeckillPageAdapter adapter = new IndexSeckillPageAdapter(fraList);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Besides resizing and highlighting, each page change rebuilds the countdown for
                // the new session and cancels the old timer first.
                @Override
                public void onPageSelected(int position) {
                    viewPager.resetHeight(position);
                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    mHomeHorizontalScrollView.setCurrentSelect(position);

                    long dateDiff = 0L;
                    long endTime = 0L;
                    long curTime = 0L;
                    if (data.hc_detail != null && data.hc_detail.size() > 0 && data.hc_detail.get(position).getExtend().getEnd_time() != null && !data.hc_detail.get(position).getExtend().getEnd_time().isEmpty() &&
                            data.hc_detail.get(position).getExtend().getStart_time() != null && !data.hc_detail.get(position).getExtend().getStart_time().isEmpty()) {
                        endTime = Long.parseLong(data.hc_detail.get(position).getExtend().getEnd_time()) * 1000;
                        // Here the remainder is measured against System.currentTimeMillis, not the
                        // server cur_time used at bind time. end_time 5000 s with the clock at
                        // 4,000,000 ms gives 1,000,000 ms.
                        curTime = System.currentTimeMillis();
                        dateDiff = endTime - curTime;
                    }

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Same gate as at bind time: a positive remainder and status 1, otherwise the
                    // row hides and no timer runs.
                    if (timer == null && dateDiff > 0L && data.hc_detail.get(position).getStatus() == 1) {
                        timer = new CountDownTimer(dateDiff, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long days = millisUntilFinished / (1000 * 60 * 60 * 24);

                                long millisWithoutDays = millisUntilFinished - (days * (1000 * 60 * 60 * 24));

                                long hours = millisWithoutDays / (1000 * 60 * 60);

                                long wholeHours = hours + (days * 24);

                                long minus = hours * (1000 * 60 * 60);

                                long millisWithoutHours = millisWithoutDays - minus;

                                long mins = millisWithoutHours / (1000 * 60);

                                minus = mins * (1000 * 60);

                                long millisWithoutMins = millisWithoutHours - minus;

                                long sec = millisWithoutMins / 1000;

                                if (wholeHours < 10) {
                                    tv_hour.setText("0" + wholeHours);
                                } else {
                                    tv_hour.setText("" + wholeHours);
                                }

                                if (mins < 10) {
                                    tv_min.setText("0" + mins);
                                } else {
                                    tv_min.setText("" + mins);
                                }

                                if (sec < 10) {
                                    tv_sec.setText("0" + sec);
                                } else {
                                    tv_sec.setText("" + sec);
                                }

                            }

                            @Override
                            public void onFinish() {
                                timer.cancel();
                            }
                        };
                        timer.start();
                        lv_count_down.setVisibility(View.VISIBLE);
                    } else {
                        lv_count_down.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Same tab-to-pager sync as the other flash-sale styles. The countdown follows through
            // onPageSelected whenever the page actually changes.
            mHomeHorizontalScrollView.setPageChangeListener(new HomeHorizontalScrollView.OnPageChangeListener() {
                @Override
                public void onPageSelect(int position, View preLeftView, View pretRightView) {
                    changeData(true, null, preLeftView);
                    if (pretRightView != null) {
                        changeData(false, null, pretRightView);
                    }
                    View mLeftTabView = mHomeHorizontalScrollView.getLeftView();
                    View mRightTabView = mHomeHorizontalScrollView.getRightView();
                    changeData(true, data.hc_detail.get(position), mLeftTabView, mRightTabView);

                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    viewPager.setCurrentItem(position);
                }
            });

            View mLeftTabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab_left, mHomeHorizontalScrollView, false);
            View mRightTabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab_right, mHomeHorizontalScrollView, false);
            mHomeHorizontalScrollView.setLeftView(mLeftTabView);
            mHomeHorizontalScrollView.setRightView(mRightTabView);
            mHomeHorizontalScrollView.setOnLeftRightListener(new MyHorizontalScrollView.OnLeftRightListener() {
                @Override
                public void OnLeft() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnRight() {
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnShow() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.GONE);
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.GONE);
                }
            });
        }

        /**
         * All three targets route with type 8 and the current session id.
         */
        @OnClick({R.id.tv_check_more, R.id.tv_check_more_title, R.id.iv_image})
        public void onClick(View v) {
            if (mData == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_image:
                    router(8, current_seckill_id, null);
                    break;

                case R.id.tv_check_more:
                case R.id.tv_check_more_title:
                    router(8, current_seckill_id, null);
                    break;
            }
        }

        /**
         * Like the third style's changeData, and it also forces the desc text bold on each call,
         * matching the bold tabs built in setData.
         */
        public void changeData(boolean selected, IndexV2Bean.Topic2Bean.HcDetailBean itemInfo, View... views) {
            for (View view : views) {
                TextView tv_item_tab_time = view.findViewById(R.id.tv_item_tab_time);

                TextView tv_item_tab_desc = view.findViewById(R.id.tv_item_tab_desc);
                CanvasClipFrame cc_item_tab_desc = view.findViewById(R.id.cc_item_tab_desc);
                tv_item_tab_desc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (selected) {
                    tv_item_tab_desc.setTextColor(Color.WHITE);
                    cc_item_tab_desc.setFillColor(Color.parseColor("#FFFE3B5D")).init();
                    tv_item_tab_time.setTextColor(0xFFFE3B5D);
                } else {
                    tv_item_tab_desc.setTextColor(0xFF666666);
                    cc_item_tab_desc.setFillColor(Color.WHITE).init();
                    tv_item_tab_time.setTextColor(0xFF202020);
                }
                if (itemInfo != null) {
                    tv_item_tab_time.setText(itemInfo.timeStr);
                    tv_item_tab_desc.setText(itemInfo.dateStr);
                }
            }
        }

        /**
         * Converts dp to px with the display density and adds 0.5 before truncating, which rounds
         * to the nearest pixel. 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates
         * to 26.
         */
        protected int dp2px(float dpValue) {
            final float scale = itemView.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }


    /**
     * Seckill variant of the tabbed goods strip: the same JSON-compared rebinding and tab setup,
     * plus an empty view shown instead of the list when the chosen tab has no goods.
     */
    public static class ScrollZoneStyle1SeckillViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        @BindView(R.id.tv_scroll_zone_style1_title_seckill)
        AppCompatTextView tvScrollZoneStyle1Title;
        @BindView(R.id.tv_scroll_zone_style1_sub_title_seckill)
        AppCompatTextView tvScrollZoneStyle1SubTitle;
        @BindView(R.id.tv_divide_seckill)
        TextView tvDivide;
        @BindView(R.id.slid_scroll_zone_style1_seckill)
        MySlidingTabLayoutNoVp slidScrollZoneStyle1;
        @BindView(R.id.vg_empty_view_parent)
        ConstraintLayout emptyViewParent;
        @BindView(R.id.iv_empty)
        ImageView ivEmpty;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;
        @BindView(R.id.cc_child_seckill)
        CanvasClipLine cc_child;
        @BindView(R.id.ll_top_seckill)
        LinearLayoutCompat llTop;
        @BindView(R.id.rl_scroll_style1_seckill)
        ParentNoScrollRecyclerView recyclerView;
        @BindView(R.id.vp_scroll_zone_style1_seckill)
        NoScrollViewPager vpScrollZoneStyle1;
        @BindView(R.id.rl_scene_5_seckill)
        LinearLayout rlScene5;
        IndexV2Bean.Topic2Bean mData;

        private Context activity;

        public ScrollZoneStyle1SeckillViewHolder(Context activity, View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.activity = activity;
            // Non-recyclable for the same reason as ScrollZoneStyle1ViewHolder: the JSON
            // comparison needs this section's own last bean.
            setIsRecyclable(false);
        }


        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {

            // A new bean that serializes to the same JSON as the last one causes no rebuild. The
            // first real bind always runs because the null mData serializes to 'null'.
            Gson oldBean = new GsonBuilder().disableHtmlEscaping().create();
            String oldJsonData = oldBean.toJson(data);
            if (oldJsonData.equals(oldBean.toJson(mData)))
                return;
            this.mData = data;
            llTop.setOnClickListener(view -> router(data.getTopic_type(), data.getTopic_content(), data));
            setParentMargins(rlScene5, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            setBackImage(rlScene5, mData.backdrop_type, mData.backdrop_content);
            tvScrollZoneStyle1Title.setText(data.getTitle());
            TCUtils.setTextStr(tvScrollZoneStyle1Title, data.getTitle());
            if (data.getTag() != null && data.getTag().size() > 0) {
                tvScrollZoneStyle1SubTitle.setText(data.getTag().get(0).getName());
            }
            TCUtils.setTextStr(tvDivide, tvScrollZoneStyle1SubTitle.getText().toString(), "|", " ");
            ArrayList<String> tabs = new ArrayList<>();

            // inter_data must be non-null. Each entry supplies one tab title, in order.
            for (int i = 0; i < data.getInter_data().size(); i++) {
                tabs.add(data.getInter_data().get(i).getTag_name());
            }
            ScrollZoneStyle1SeckillSecondGoodsAdapter sceneAdapter = new ScrollZoneStyle1SeckillSecondGoodsAdapter(activity, data);
            if (data.getInter_data() != null && data.getInter_data().size() > 0) {
                sceneAdapter.setData(data.getInter_data().get(0).getInter_data());
            }
            // The strip is hidden for zero or one tab but is still filled and set to tab 0.
            if (tabs.size() > 1) {
                slidScrollZoneStyle1.setVisibility(View.VISIBLE);
            } else {
                slidScrollZoneStyle1.setVisibility(View.GONE);
            }
            slidScrollZoneStyle1.setTextMargin(AdaptScreenUtils.pt2Px(10), tabs);
            slidScrollZoneStyle1.setCurrentTab(0);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(sceneAdapter);
            // The empty view's image, text and transparent background are prepared here, but its
            // visibility changes only in onTabReselect. The first display therefore keeps the
            // layout's default visibility.
            ivEmpty.setImageResource(R.drawable.ic_common_empty_no_good);
            tvEmpty.setText("暂无商品");
            tvEmpty.setTextSize(16);
            emptyViewParent.setBackgroundColor(emptyViewParent.getResources().getColor(R.color.transparent));
            slidScrollZoneStyle1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {

                }

                @Override
                public void onTabReselect(int position) {
                    // A tab with a null or empty goods list hides the list and shows the empty
                    // view. Otherwise the list comes back and gets that tab's goods. For an empty
                    // tab the adapter is not refilled, so it keeps the previous tab's items while
                    // hidden.
                    ArrayList<IndexV2Bean.Topic2Bean.InterDataBean> interData = data.getInter_data().get(position).getInter_data();
                    if (interData == null || interData.size() == 0) {
                        emptyViewParent.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyViewParent.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        sceneAdapter.setData(interData);
                    }
                }
            });

        }
    }

    /**
     * 豆券专区
     */
    public static class DouQuanZoneViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.tv_dou_quan_title)
        TextView tvDouQuanTitle;
        @BindView(R.id.tv_dou_quan_tag)
        TextView tvDouQuanTag;
        @BindView(R.id.view_headers)
        View viewHeaders;
        @BindView(R.id.iv_header1)
        CircleImageView ivHeader1;
        @BindView(R.id.iv_header2)
        CircleImageView ivHeader2;
        @BindView(R.id.iv_header3)
        CircleImageView ivHeader3;
        @BindView(R.id.tv_buying_num)
        TextView tvBuyingNum;
        @BindView(R.id.tv_dou_quan_title_divider)
        View tvDouQuanTitleDivider;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.ll_dou_quan_list)
        LinearLayout llDouQuanList;
        @BindView(R.id.cl_parent)
        ConstraintLayout clParent;

        /**
         * Taken from the item view in the constructor and used for inflating rows and loading
         * avatars.
         */
        private Context mContext;

        public DouQuanZoneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mContext = view.getContext();
        }

        /**
         * Returns a uniform index from 0 to size - 1. Math.random() lies in [0, 1), so with 5
         * users a draw of 0.99 gives 4.95, which truncates to 4. An empty list gives 0, which is
         * not a valid index.
         */
        private int getRandomIndex(List<IndexV2Bean.Topic2Bean.GroupUserBean> list) {
            return (int) (Math.random() * list.size());
        }

        /**
         * A non-empty URL loads without animation, and an empty or null one shows the ic_head
         * drawable. Either way the avatar slot gets replaced on each bind.
         */
        private void loadImage(String url, CircleImageView imageView) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).dontAnimate().into(imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_head);
            }
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Coupon-zone section, rebuilt on every bind: a title, a tag, up to three buyer
            // avatars, a buyer count and one goods row per non-null inter_data entry. Tapping the
            // section opens the coupon goods list. A null bean returns before any view is touched.
            if (data == null) {
                return;
            }

            //外边距
            setParentMargins(clParent, data.getMargin_type(), AdaptScreenUtils.pt2Px(8));

            //文案
            tvDouQuanTitle.setText(data.getTitle());
            // With a first tag, the divider shows and the tag text is set. Without tags, both are
            // hidden.
            if (data.getTag() != null && data.getTag().size() > 0) {
                tvDouQuanTitleDivider.setVisibility(View.VISIBLE);
                tvDouQuanTag.setText(data.getTag().get(0).getName());
            } else {
                tvDouQuanTitleDivider.setVisibility(View.GONE);
                tvDouQuanTag.setVisibility(View.GONE);
            }

            //人数
            List<IndexV2Bean.Topic2Bean.GroupUserBean> groupUsers = data.getGroup_user();
            // No buyers hides the avatars and the count. One or two buyers fill that many avatars
            // in order. Three or more pick three distinct random buyers, so the faces may change
            // on every bind.
            if (groupUsers == null || groupUsers.size() == 0) {
                viewHeaders.setVisibility(View.GONE);
                tvBuyingNum.setVisibility(View.GONE);
            } else {
                if (groupUsers.size() == 1) {
                    loadImage(groupUsers.get(0).getHead_pic(), ivHeader1);
                    ivHeader1.setVisibility(View.VISIBLE);
                    ivHeader2.setVisibility(View.GONE);
                    ivHeader3.setVisibility(View.GONE);
                } else if (groupUsers.size() == 2) {
                    loadImage(groupUsers.get(0).getHead_pic(), ivHeader1);
                    loadImage(groupUsers.get(1).getHead_pic(), ivHeader2);
                    ivHeader1.setVisibility(View.VISIBLE);
                    ivHeader2.setVisibility(View.VISIBLE);
                    ivHeader3.setVisibility(View.GONE);
                } else {
                    ivHeader1.setVisibility(View.VISIBLE);
                    ivHeader2.setVisibility(View.VISIBLE);
                    ivHeader3.setVisibility(View.VISIBLE);

                    //0---size-1随机获取三个数 且保证里面不重复
                    int index1 = 0;
                    int index2 = 0;
                    int index3 = 0;
                    index1 = getRandomIndex(groupUsers);
                    loadImage(groupUsers.get(index1).getHead_pic(), ivHeader1);

                    index2 = getRandomIndex(groupUsers);
                    // Draws again until the index differs from the first. With at least three
                    // users each draw succeeds with probability (size - 1) / size, so with 3 users
                    // it takes 1.5 draws on average. The third index is drawn the same way against
                    // both earlier picks.
                    while (index2 == index1) {
                        index2 = getRandomIndex(groupUsers);
                    }
                    loadImage(groupUsers.get(index2).getHead_pic(), ivHeader2);

                    index3 = getRandomIndex(groupUsers);
                    while (index3 == index1 || index3 == index2) {
                        index3 = getRandomIndex(groupUsers);
                    }
                    loadImage(groupUsers.get(index3).getHead_pic(), ivHeader3);
                }
                viewHeaders.setVisibility(View.VISIBLE);

                // The count line shows only for a non-empty buyer_num, so '128' becomes
                // '128人正在购买'. An empty buyer_num leaves the view's visibility as it was.
                if (!TextUtils.isEmpty(data.buyer_num)) {
                    tvBuyingNum.setVisibility(View.VISIBLE);
                    tvBuyingNum.setText(data.buyer_num + "人正在购买");
                }
            }


            //商品列表
            List<IndexV2Bean.Topic2Bean.InterDataBean> interDatas = data.getInter_data();
            // A null list hides the goods container. A non-null list clears and refills it,
            // skipping null entries.
            if (interDatas != null) {
                llDouQuanList.setVisibility(View.VISIBLE);
                llDouQuanList.removeAllViews();

                for (int i = 0; i < interDatas.size(); i++) {
                    IndexV2Bean.Topic2Bean.InterDataBean interData = interDatas.get(i);
                    if (interData != null) {
                        //添加项目
                        View item = View.inflate(mContext, R.layout.item_topic2_dou_quan_goods, null);
                        // View.inflate with a null parent ignores the item root's layout_
                        // attributes, so the LinearLayout's default params apply when the item is
                        // added.
                        ImageView ivGoods = item.findViewById(R.id.iv_goods);
                        DrawableTextView tvDouQuanViewerDesc = item.findViewById(R.id.tv_dou_quan_viewer_desc);
                        ImageView ivDouQuanGif = item.findViewById(R.id.iv_dou_quan_gif);
                        TextView tvGoodsName = item.findViewById(R.id.tv_goods_name);
                        TextView tvCoupon = item.findViewById(R.id.tv_coupon);
                        TextView tvDiscount = item.findViewById(R.id.tv_discount);
                        TextView tvUserCommission = item.findViewById(R.id.tv_user_commission);
                        TextView tvSalesNum = item.findViewById(R.id.tv_sales_num);
                        TextView tvPrice = item.findViewById(R.id.tv_price);
                        TextView tvLinePrice = item.findViewById(R.id.tv_line_price);
                        View divider = item.findViewById(R.id.view_divider);

                        //图片
                        GlideUtils.loadImage(ivGoods, interData.getThumb_img());

                        //观看文案
                        tvDouQuanViewerDesc.setText(interData.getViewer_desc());

                        //动画
                        GlideUtils.loadImage(ivDouQuanGif, R.drawable.ic_dou_quan_anim);

                        //商品名称
                        String tag = interData.getTag();
                        // getTagImage must return a drawable for this tag value, because its
                        // bounds are set below without a null check.
                        Drawable tagIcon = GuideGoodsDetailBean.Tag.getTagImage(tag);
                        // '[icon]' is exactly six characters, so the span over 0..6 replaces it
                        // with the centred tag drawable, and the space after it separates the icon
                        // from the goods name. Changing the placeholder text means changing the
                        // span end too.
                        String tagText = "[icon] " + interData.getGoods_name();
                        SpannableString spannableString1 = new SpannableString(tagText);
                        tagIcon.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, tagIcon), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, tagIcon));
                        spannableString1.setSpan(new CenterAlignImageSpan(tagIcon, 1), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvGoodsName.setText(spannableString1);

                        //预估收益
                        IndexV2Bean.Topic2Bean.InterDataBean.IncomeBean income = interData.getIncome();
                        // Estimated earnings for the user's level are hidden when income is
                        // missing or the amount is empty, '0.00' or '0'. Otherwise the amount,
                        // trimmed by pricesDel0, is shown inside '预估收益%s元'.
                        if (income == null || income.getUser_commission(User.getlevelAmount()).isEmpty()) {
                            tvUserCommission.setVisibility(View.GONE);
                        } else {
                            if (income.getUser_commission(User.getlevelAmount()).equals("0.00") |
                                    income.getUser_commission(User.getlevelAmount()).equals("0")) {
                                tvUserCommission.setVisibility(View.GONE);
                            } else {
                                tvUserCommission.setText(String.format("预估收益%s元", PricesUtils.pricesDel0(income.getUser_commission(User.getlevelAmount()))));
                                tvUserCommission.setVisibility(View.VISIBLE);
                            }
                        }

                        //价格
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // Builds '¥ ' plus the trimmed coupon price, then styles only index 0, the
                        // currency sign, at 11 pt and normal weight, so the sign is sized apart
                        // from the number.
                        spannableStringBuilder.append("¥").append(" ").append(PricesUtils.pricesDel0(interData.getCoupon_price()));
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(11));
                        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
                        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(styleSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvPrice.setText(spannableStringBuilder);

                        //优惠券
                        if (Float.parseFloat(interData.getDiscount()) == 0) {
                            // discount must parse as a float. A value equal to 0 hides the coupon
                            // label; any other value shows pricesDel0's result followed by '元券'.
                            tvCoupon.setVisibility(View.GONE);
                        } else {
                            tvCoupon.setVisibility(View.VISIBLE);
                            tvCoupon.setText(PricesUtils.pricesDel0(interData.getDiscount()) + "元券");
                        }

                        //划线价
                        if (interData.getShop_price().equals(interData.getCoupon_price())) {
                            // The struck-through price is hidden when shop and coupon prices are
                            // the same string. The comparison is textual, so '10' and '10.00'
                            // count as different.
                            tvLinePrice.setVisibility(View.GONE);
                        } else {
                            tvLinePrice.setText(PricesUtils.pricesDel0("¥" + interData.getShop_price()));
                            tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        //销量
                        tvSalesNum.setText(interData.getSale_num());

                        //点击
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each row opens the coupon goods detail for its own record_id,
                                // captured per row.
                                RouterUtils.openDouQuanGoodsDetail(String.valueOf(interData.getRecord_id()));
                            }
                        });

                        llDouQuanList.addView(item);
                    }
                }
            } else {
                llDouQuanList.setVisibility(View.GONE);
            }

            // Taps on the section outside the clickable goods rows open the full coupon goods
            // list.
            clParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouterUtils.openDouQuanGoodsList();
                }
            });
        }
    }

    /**
     * 爆款系列样式7
     */
    public static class ExplosionList7ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.ll_container)
        LinearLayout ll_container;
        @BindView(R.id.ll_pos1)
        LinearLayout llPos1;
        @BindView(R.id.ll_pos2)
        LinearLayout llPos2;
        IndexV2Bean.Topic2Bean mData;

        public ExplosionList7ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Best-seller style 7, rebuilt on each bind into two fixed slots: the first hc_detail
            // entry goes into llPos1 and the second into llPos2. Each slot gets a title, tag,
            // description and goods images.
            mData = data;
            //外边距
            setParentMargins(ll_container, mData.margin_type, AdaptScreenUtils.pt2Px(8));
            //背景
            if (!TextUtils.isEmpty(mData.backdrop_content)) {
                // A background is applied only for non-empty backdrop_content. Type 1 loads it as
                // an image, and any other type parses it as a colour, which must be valid for
                // Color.parseColor.
                if (mData.backdrop_type == 1) {//图片
                    GlideUtils.loadBackImage(ll_container, mData.backdrop_content);
                } else {
                    ll_container.setBackgroundColor(Color.parseColor(mData.backdrop_content));
                }
            }

            List<IndexV2Bean.Topic2Bean.HcDetailBean> hcDetailBeanList = mData.getHc_detail();

            // Both slots are cleared before refilling, so entries past the second are never shown
            // and a shorter list leaves a slot empty.
            llPos1.removeAllViews();
            llPos2.removeAllViews();
            for (int i = 0; i < hcDetailBeanList.size() && i < 2; i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean hcDetailBean = hcDetailBeanList.get(i);
                // Each item is inflated against its own slot for layout params and added to that
                // slot at the end of the iteration.
                View item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_second_explosion_list7, i == 0 ? llPos1 : llPos2, false);
                TextView tv_name = item.findViewById(R.id.tv_name);
                TextView tv_desc = item.findViewById(R.id.tv_desc);
                CanvasClipFrame cc_tag = item.findViewById(R.id.cc_tag);
                TextView tv_tag = item.findViewById(R.id.tv_tag);

                ImageView iv_goods_img_hor1 = item.findViewById(R.id.iv_goods_img_hor1);
                ImageView iv_goods_img_hor2 = item.findViewById(R.id.iv_goods_img_hor2);
                ImageView iv_goods_img_ver1 = item.findViewById(R.id.iv_goods_img_ver1);
                ImageView iv_goods_img_ver2 = item.findViewById(R.id.iv_goods_img_ver2);

                // Slot 1 shows two horizontal images, hor1 and hor2. Slot 2 shows hor1 plus two
                // vertical images, ver1 and ver2.
                iv_goods_img_hor2.setVisibility(i==0?View.VISIBLE:View.GONE);
                iv_goods_img_ver1.setVisibility(i==0?View.GONE:View.VISIBLE);
                iv_goods_img_ver2.setVisibility(i==0?View.GONE:View.VISIBLE);

                tv_desc.setText(hcDetailBean.getDesc());
                tv_name.setText(hcDetailBean.getTitle());
                // Only the title routes to the entry's topic. The goods images route to their own
                // goods below.
                tv_name.setOnClickListener(view -> router(hcDetailBean.topic_type, hcDetailBean.topic_content, hcDetailBean));

                // Only the first tag is shown, tinted through setTag. Without tags the tag views
                // keep their layout defaults.
                if (hcDetailBean.getTag() != null && hcDetailBean.getTag().size() > 0) {
                    tv_tag.setText(hcDetailBean.getTag().get(0).getName());
                    setTag(hcDetailBean.getTag().get(0).getColor(), cc_tag, tv_tag);
                }

                //设置商品，非必有
                List<IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean> interDataBean = hcDetailBean.getInter_data();

                // Goods map to image slots by index. j = 0 goes to hor1 in both slots, j = 1 to
                // hor2 in slot 1 or ver1 in slot 2, and j = 2 to ver2 only in slot 2. Slot 1
                // therefore uses at most two goods and slot 2 at most three; extra goods are
                // ignored, and images without goods get no goods picture or listener.
                for (int j = 0; interDataBean != null && j < interDataBean.size(); j++) {
                    IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean dataBean = interDataBean.get(j);
                    if (j == 0) {
                        iv_goods_img_hor1.setOnClickListener(view -> router(dataBean.getTopic_type(), dataBean.getTopic_content(), dataBean));
                        GlideUtils.loadGoods(iv_goods_img_hor1, interDataBean.get(j).getThumb_img(), AdaptScreenUtils.pt2Px(3));
                    }
                    if (j == 1) {
                        (i == 0 ? iv_goods_img_hor2 : iv_goods_img_ver1).setOnClickListener(view -> router(dataBean.getTopic_type(), dataBean.getTopic_content(), dataBean));
                        GlideUtils.loadGoods((i == 0 ? iv_goods_img_hor2 : iv_goods_img_ver1), interDataBean.get(j).getThumb_img(), AdaptScreenUtils.pt2Px(3));
                    }
                    if (i == 1 & j == 2) {
                        iv_goods_img_ver2.setOnClickListener(view -> router(dataBean.getTopic_type(), dataBean.getTopic_content(), dataBean));
                        GlideUtils.loadGoods(iv_goods_img_ver2, interDataBean.get(j).getThumb_img(), AdaptScreenUtils.pt2Px(3));
                    }
                }

                (i == 0 ? llPos1 : llPos2).addView(item);
            }
        }
    }

    /**
     * 爆款系列样式8
     */
    public static class ExplosionList8ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        IndexV2Bean.Topic2Bean mData;

        public ExplosionList8ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Best-seller style 8, rebuilt on each bind as one row per hc_detail entry with a
            // title, up to two tags and a single goods image. hc_detail must be non-null, and no
            // background is applied here.
            mData = data;
            //外边距
            setParentMargins(llContainer, mData.margin_type, AdaptScreenUtils.pt2Px(10));

            llContainer.removeAllViews();
            for (int i = 0; i < data.getHc_detail().size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean hcDetailBean = data.getHc_detail().get(i);
                View item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_second_explosion_list8, llContainer, false);
                TextView title = item.findViewById(R.id.tv_title);
                TextView tag_1 = item.findViewById(R.id.tv_tag1);
                CanvasClipFrame tag_2 = item.findViewById(R.id.cc_tag2);
                TextView tv_tag2 = item.findViewById(R.id.tv_tag2);
                ImageView iv_goods_img = item.findViewById(R.id.iv_goods_img);

                title.setText(hcDetailBean.getTitle());
                title.setOnClickListener(view -> router(hcDetailBean.topic_type, hcDetailBean.topic_content, hcDetailBean));

                // The first tag is plain coloured text, and the second also colours the
                // CanvasClipFrame border. Further tags are ignored. Tag colours must be valid for
                // Color.parseColor.
                for (int k = 0; hcDetailBean.getTag() != null && k < hcDetailBean.getTag().size(); k++) {
                    List<IndexV2Bean.Topic2Bean.HcDetailBean.TagBean> tags = hcDetailBean.getTag();
                    if (k == 0) {
                        tag_1.setText(tags.get(k).getName());
                        tag_1.setTextColor(Color.parseColor(tags.get(k).getColor()));
                    } else if (k == 1) {
                        tv_tag2.setText(tags.get(k).getName());
                        tv_tag2.setTextColor(Color.parseColor(tags.get(k).getColor()));
                        tag_2.setBorderColor(Color.parseColor(tags.get(k).getColor())).init();
                    }
                }

                //设置商品
                List<IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean> interDataBean = hcDetailBean.getInter_data();

                // Every goods entry loads into the same image view and replaces its click
                // listener, so the tap opens the last goods in the list. inter_data must be
                // non-null here.
                for (int j = 0; j < interDataBean.size(); j++) {
                    IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean dataBean = interDataBean.get(j);
                    GlideUtils.loadGoods(iv_goods_img, interDataBean.get(j).getThumb_img(), AdaptScreenUtils.pt2Px(4));
                    iv_goods_img.setOnClickListener(view -> router(dataBean.getTopic_type(), dataBean.getTopic_content(), dataBean));
                }
                llContainer.addView(item);
            }
        }
    }

    /**
     * Special group-buy section: a top image above a panel of goods cards. The section height is
     * set by hand from setHeight's result plus the panel height.
     */
    public static class GroupShopStyle6ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.iv_index_spec_top)
        ImageView iv_index_spec_top;
        IndexV2Bean.Topic2Bean mData;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.rl_inner_container)
        CanvasClipFrame rl_inner_container;
        @BindView(R.id.rl_top2)
        ViewGroup rl_top2;
        @BindView(R.id.rv_index_spec_group_buy_content)
        LinearLayout rv_index_spec_group_buy_content;

        public GroupShopStyle6ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once, so the cards added below are built a single time for this holder.
            if (mData != null) {
                return;
            }
            this.mData = data;
            GlideUtils.loadImage(iv_index_spec_top, mData.image);
            //所有商品的好评文案，用于判断内容区高度
            String praiseText = null;
            // Each goods card shows the image, the name, optional praise text, the shop price, the
            // struck-through market price and an optional share count, and routes to its own
            // goods.
            for (int i = 0; i < mData.inter_data.size(); i++) {
                IndexV2Bean.Topic2Bean.InterDataBean interDataBean = mData.inter_data.get(i);
                View item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.index_group_buy_spec_recycler_item2,
                        rv_index_spec_group_buy_content, false);
                ImageView ivGoodsImg = item.findViewById(R.id.iv_second_goods_img);
                TextView tvPraise = item.findViewById(R.id.tv_praise);
                TextView tvGoodsName = item.findViewById(R.id.tv_second_goods_name);
                TextView tvCurPrices = item.findViewById(R.id.tv_second_cur_prices);
                TextView tvShareSum = item.findViewById(R.id.tv_share_sum_txt);
                PriceView tvMarketPrices = item.findViewById(R.id.tv_market_prices);
                View ccShareSum = item.findViewById(R.id.cc_share_sum_txt);
                GlideUtils.loadImage(ivGoodsImg, interDataBean.thumb_img, AdaptScreenUtils.pt2Px(4));
                item.setOnClickListener(view -> router(interDataBean.topic_type, interDataBean.topic_content, interDataBean));
                tvGoodsName.setText(interDataBean.getGoods_name());
                tvPraise.setText(interDataBean.praise_txt);
                tvPraise.setVisibility(TextUtils.isEmpty(interDataBean.praise_txt) ? View.GONE : View.VISIBLE);
                // praiseText only records whether any card has praise text. It stays null when
                // none does, and its content is never displayed.
                if (!TextUtils.isEmpty(interDataBean.praise_txt)) {
                    praiseText = praiseText + interDataBean.praise_txt;
                }
                tvCurPrices.setText(interDataBean.shop_price);
                tvMarketPrices.setMultipleText(interDataBean.getMarket_price());
                tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ccShareSum.setVisibility(TextUtils.isEmpty(interDataBean.share_sum_txt) ? View.GONE : View.VISIBLE);
                tvShareSum.setText(interDataBean.share_sum_txt);
                rv_index_spec_group_buy_content.addView(item);
            }
            // The panel is 248 pt tall when any card has praise text and 224 pt otherwise.
            ViewGroup.LayoutParams innerParams = rl_inner_container.getLayoutParams();
            if (TextUtils.isEmpty(praiseText)) {
                innerParams.height = AdaptScreenUtils.pt2Px(224);
            } else {
                innerParams.height = AdaptScreenUtils.pt2Px(248);
            }
            rl_inner_container.setLayoutParams(innerParams);
            // setHeight receives the top image's width and height, 355 and the parent. Its result
            // plus the panel height becomes the section height, so 300 px plus a 672 px panel
            // gives 972 px. image_info must be non-null.
            int topHeight = setHeight(mData.image_info.width, mData.image_info.height, 355, parent);
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            parentParams.height = topHeight + innerParams.height;
            parent.setLayoutParams(parentParams);
            //外边距
            setParentMargins(parent, mData.margin_type, AdaptScreenUtils.pt2Px(8));
            // The panel gets inner_backcolor through setBackImage with type 0. The section
            // background then comes from backdrop_type and backdrop_content.
            setBackImage(rl_inner_container, 0, mData.inner_backcolor);
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Routes taps on the top image to the section topic.
         */
        @OnClick(R.id.iv_index_spec_top)
        public void onClick(View v) {
            if (data == null) {
                return;
            }
            if (v.getId() == R.id.iv_index_spec_top) {
                router(mData.topic_type, mData.topic_content, mData);
            }
        }
    }

    /**
     * Three-image group-buy row. hc_detail needs at least three entries, because indexes 0 to 2
     * are read directly, and each image routes to its own entry.
     */
    public static class GroupShopStyle5ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.child)
        ViewGroup child;
        IndexV2Bean.Topic2Bean mData;
        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1;
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2;
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3;
        @BindView(R.id.parent)
        ViewGroup parent;

        public GroupShopStyle5ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            this.mData = data;
            // The sizing of the parent and all three images comes from the first entry's
            // image_info alone, passed with 112.
            setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 112,
                    parent, mImageView1, mImageView2, mImageView3);
            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            // Spacing here goes through setPandding with margin_type and 10 pt, where most holders
            // call setParentMargins.
            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3})
        public void onClick(View v) {
            if (data == null) {
                return;
            }
            // Each image id maps to the hc_detail entry at the same position.
            switch (v.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content, mData.hc_detail.get(0));
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content, mData.hc_detail.get(1));
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content, mData.hc_detail.get(2));
                    break;
                case R.id.iv_group_buy_sub_type_4:
                    router(mData.hc_detail.get(3).topic_type, mData.hc_detail.get(3).topic_content, mData.hc_detail.get(3));
                    break;
            }
        }
    }

    /**
     * 一图流
     */
    public static class ImgStyleViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.iv_topic2_img)
        ImageView ivTopic2Img;
        @BindView(R.id.cc_topic2_img)
        CanvasClipFrame ccTopic2Img;
        IndexV2Bean.Topic2Bean mData;

        public ImgStyleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final IndexV2Bean.Topic2Bean data) {
            // Single full-width image section, rebound on every call. The view is sized from
            // image_info before loading, so its space is reserved while the image loads.
            mData = data;

            setParentMargins(ccTopic2Img, data.getMargin_type(), AdaptScreenUtils.pt2Px(8));

            ivTopic2Img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    router(data.getTopic_type(), data.getTopic_content(), data);
                }
            });

            // Resizes only when image_info is present with a positive width and height, which also
            // keeps the division below away from zero. Otherwise the layout size is left as it is.
            if (data.image_info != null && data.image_info.width > 0 && data.image_info.height > 0) {
                ViewGroup.LayoutParams layoutParams = ivTopic2Img.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth();
                // Keeps the image aspect ratio at screen width, multiplying before dividing to
                // limit integer truncation. A 1080 px screen and a 750×300 image give 1080 × 300 /
                // 750 = 432 px.
                layoutParams.height = ScreenUtils.getScreenWidth() * data.image_info.height / data.image_info.width;
                ivTopic2Img.setLayoutParams(layoutParams);
            }

            // The view tag holds the URL from the previous bind, so it must be a String or null
            // for this cast.
            String old = (String) ivTopic2Img.getTag();
            // When the URL has changed, the default banner drawable replaces the old picture
            // first, so the old image is not shown while the new one loads. A first or unchanged
            // URL keeps the current drawable until the load completes.
            if (old != null && !old.equals(data.image)) {
                ivTopic2Img.setImageDrawable(ResUtil.getDrawable(R.drawable.def_banner_goods));
                // A SimpleTarget receives the drawable, and onResourceReady sets it on the view
                // directly.
                Glide.with(ivTopic2Img).load(data.image).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivTopic2Img.setImageDrawable(resource);
                    }
                });
            } else {
                Glide.with(ivTopic2Img).load(data.image).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivTopic2Img.setImageDrawable(resource);
                    }
                });
            }

            // Stores the URL for the next bind's comparison, so it has to come after the
            // comparison above.
            ivTopic2Img.setTag(data.image);
        }
    }

    /**
     * 无限流 顶部白条
     */
    public static class UnlimitedFlowOfGoodsTopImgViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        @BindView(R.id.iv_topic2_flow_img)
        ImageView ivTopic2FlowImg;
        @BindView(R.id.cc_topic2_flow_img)
        CanvasClipFrame ccTopic2FlowImg;
        IndexV2Bean.Topic2Bean mData;

        public UnlimitedFlowOfGoodsTopImgViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Top strip of the endless goods feed. Margins, image and a tap that routes to the
            // section topic are applied again on every bind.
            mData = data;

            //外边距
            setParentMargins(ccTopic2FlowImg, data.getMargin_type(), AdaptScreenUtils.pt2Px(8));

            //设置图片
            GlideUtils.loadImage(ivTopic2FlowImg, data.image);

            ivTopic2FlowImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    router(data.getTopic_type(), data.getTopic_content(), data);
                }
            });
        }
    }

}

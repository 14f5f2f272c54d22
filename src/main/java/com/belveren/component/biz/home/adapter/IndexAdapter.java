/*
 * Drives the home screen list by turning a flat list of mixed beans into integer view types. Each
 * type picks both a layout and a ViewHolder, and binding just hands the item to that holder's
 * setData. getItemViewType, onCreateViewHolder and getItemLayoutId must agree on the same
 * constants; items that match nothing fall through to a blank holder and the default layout. The
 * inner BannerHolder runs the top carousel and tints the header from each banner's bgcolor or a
 * background image. It also shows a scrolling barrage and exchanges EventBus messages with the
 * rest of the screen.
 */
package com.belveren.component.biz.home.adapter;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.component.biz.home.adapter.viewholder.CascadeFlowType;
import com.belveren.component.biz.home.adapter.viewholder.CatIcon;
import com.belveren.component.biz.home.adapter.viewholder.ShopPlaceType;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type;
import com.belveren.component.biz.home.adapter.viewholder.Topic2Type;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.MyColorUtils;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class IndexAdapter extends BaseRecyclerAdapter {

    /**
     * Read by BannerHolder's page listener; while null, the swipe-driven header tinting is
     * skipped.
     */
    private IndexFragmentContainer indexFragmentContainer;

    public Fragment fragment;
    /**
     * Passed into several Topic2Type holders at creation, so setmContext has to run before those
     * rows are created.
     */
    public Context mContext;

    /**
     * Keeps the fragment and its container, and takes the Context from the fragment's activity. A
     * null fragment leaves any earlier mContext in place.
     */
    public void setmContext(Fragment mContext, IndexFragmentContainer indexFragmentContainer) {
        this.fragment = mContext;
        this.indexFragmentContainer = indexFragmentContainer;
        if (mContext != null) {
            this.mContext = mContext.getActivity();
        }
    }

    /**
     * Appends to the existing items and ignores isNeedSelect, so passing the same list twice shows
     * every row twice. The full notifyDataSetChanged rebinds every visible row.
     */
    @Override
    public void setData(List data, boolean isNeedSelect) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Each recycled holder is unregistered from EventBus, even holders that never registered.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        EventBus.getDefault().unregister(holder);
    }

    @Override
    public boolean addData(List data, boolean isNeedSelect) {
        return super.addData(data, isNeedSelect);
    }

    /**
     * Maps each view type to its holder class. The view passed in is already inflated from the
     * layout that getItemLayoutId returns for the same type.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        BaseRecyclerViewHolder holder;
        switch (viewType) {
            case 0:
                holder = new BannerHolder(view);
                break;
            case 8448:
                holder = new CatIcon.CatIconViewHolder(view);
                break;
            case 4352:
                holder = new Topic1Type.FourImageStyleViewHolder(view);
                break;
            case 4353:
                holder = new Topic1Type.ThreeImageStyleViewHolder(view);
                break;
            case 4354:
                holder = new Topic1Type.CarouselStyleViewHolder(view);
                break;
            case 4608:
                holder = new Topic1Type.GroupBuyJoinStyleViewHolder(view);
                break;
            case 4864:
                holder = new Topic1Type.AdImageStyleViewHolder(view);
                break;
            case 5120:
                holder = new Topic1Type.H5StyleViewHolder(view);
                break;
            case 9216:
                holder = new Topic2Type.GroupPurchaseStyleViewHolder(mContext, view);
                break;
            case 8960:
                holder = new Topic2Type.SeckillStyleViewHolder(view);
                break;
            case 8961:
                holder = new Topic2Type.SeckillStyle2ViewHolder(view);
                break;
            case 8962:
                holder = new Topic2Type.SeckillStyle3ViewHolder(view);
                break;
            case 9984:
                holder = new Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder(view);
                break;
            case 10497:
                holder = new Topic2Type.GroupShopStyle5ViewHolder(view);
                break;
            case 10498:
                holder = new Topic2Type.GroupShopStyle6ViewHolder(view);
                break;
            case 12289:
                holder = new Topic2Type.ExplosionList7ViewHolder(view);
                break;
            case 12290:
                holder = new Topic2Type.ExplosionList8ViewHolder(view);
                break;
            case 18689:
                holder = new Topic2Type.DouQuanZoneViewHolder(view);
                break;
            case 8192:
                // This holder and a few others take the activity Context from setmContext.
                holder = new Topic2Type.ScrollZoneStyle1ViewHolder(mContext, view);
                break;
            case 8195:
                holder = new Topic2Type.ScrollZoneStyle1SeckillViewHolder(mContext, view);
                break;
            case 9472:
                holder = new Topic2Type.GroupShopStyle2ViewHolder(mContext, view);
                break;
            case 8193:
                holder = new Topic2Type.ScrollZoneStyle2ViewHolder(mContext, view);
                break;
            case 9728:
                holder = new Topic2Type.GroupShopStyle3ViewHolder(view);
                break;
            case 10240:
                holder = new Topic2Type.ImgStyleViewHolder(view);
                break;
            case 16640:
                holder = new ShopPlaceType.GroupBuyVenueHolder(view);
                break;
            case 16641:
                holder = new ShopPlaceType.FourImageStyleHolder(view);
                break;
            case 16642:
                holder = new ShopPlaceType.ThreeImageStyleHolder(view);
                break;
            case 16643:
                holder = new ShopPlaceType.CarouselStyleHolder(view);
                break;
            case 16896:
                holder = new ShopPlaceType.AdImageStyleHolder(view);
                break;
            case 17152:
                holder = new ShopPlaceType.H5StyleHolder(view);
                break;
            case 20736:
                holder = new CascadeFlowType.IndexViewHolder(view);
                break;
            case 20992:
                holder = new CascadeFlowType.IndexViewHolder2(view);
                break;
            // Both fallback types from getItemViewType (1 and 5376) end up here, as does any
            // constant not listed.
            default:
                holder = new Topic1Type.BlankStyleViewHolder(view);
                break;
        }
        // In a StaggeredGridLayoutManager every section row spans all columns, and only the two
        // cascade-flow card types share columns. Rows keep normal spans under any other layout
        // manager, because their params are not of the staggered type.
        if (!(holder instanceof CascadeFlowType.IndexViewHolder) && !(holder instanceof CascadeFlowType.IndexViewHolder2)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                layoutParams.setFullSpan(true);
            }
        }
        return holder;
    }


    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {
        holder.setData(item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Picks the type from the bean's class and then from its zone_type and style_type fields. A
     * List item is typed only by its first element, so an empty list or a list of other beans
     * falls through to the checks below.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getData().get(position);
        if (item instanceof List) {
            List tmp = (List) item;
            if (!tmp.isEmpty()) {
                Object it = tmp.get(0);
                if (it instanceof IndexV2Bean.BannerBean) {
                    return 0;
                }
                if (it instanceof IndexV2Bean.CatIconBean) {
                    return 8448;
                }
            }
        }
        // A Topic1Bean with zone_type 1 but style_type outside 0 to 2 skips the inner branch and
        // is tested against the other zones before ending at 1.
        if (item instanceof IndexV2Bean.Topic1Bean) {
            IndexV2Bean.Topic1Bean topic1Bean = (IndexV2Bean.Topic1Bean) item;
            if (topic1Bean.zone_type == 1) {
                if (topic1Bean.style_type == 0) {
                    return 4352;
                } else if (topic1Bean.style_type == 1) {
                    return 4353;
                } else if (topic1Bean.style_type == 2) {
                    return 4354;
                }
            }
            if (topic1Bean.zone_type == 2) {//参团进行中活动版位
                return 4608;
            }
            if (topic1Bean.zone_type == 3) {
                return 4864;
            }
            if (topic1Bean.zone_type == 4) {
                return 5120;
            }
            return 1;
        } else if (item instanceof IndexV2Bean.ShopPlaceBean) {
            IndexV2Bean.ShopPlaceBean topic1Bean = (IndexV2Bean.ShopPlaceBean) item;
            if (topic1Bean.zone_type == 1) {
                if (topic1Bean.style_type == 0) {
                    return 16640;
                } else if (topic1Bean.style_type == 1) {
                    return 16641;
                } else if (topic1Bean.style_type == 2) {
                    return 16642;
                } else if (topic1Bean.style_type == 3) {
                    return 16643;
                }
            }
            if (topic1Bean.zone_type == 2) {
                return 16896;
            }
            if (topic1Bean.zone_type == 3) {
                return 17152;
            }
        }

        if (item instanceof IndexV2Bean.Topic2Bean) {
            IndexV2Bean.Topic2Bean topic2Bean = (IndexV2Bean.Topic2Bean) item;
            int zoneType = topic2Bean.getZone_type();
            int style = topic2Bean.getStyle_type();
            if (zoneType == 2) {
                if (style == 0) {
                    return 9472;
                } else if (style == 1) {
                    return 9728;
                } else if (style == 2) {
                    // Style 2 is split on the extend flag: for example, is_kill 1 gives 8195,
                    // while a missing extend or any other value gives 8192.
                    return topic2Bean.getExtend() != null && topic2Bean.getExtend().getIs_kill() == 1 ? 8195 : 8192;
                } else if (style == 3) {
                    return 8193;
                } else if (style == 4) {
                    return 9984;
                } else if (style == 5) {
                    return 10497;
                } else if (style == 6) {
                    return 10498;
                } else if (style == 7) {
                    return 12289;
                } else if (style == 8) {
                    return 12290;
                } else if (style == 9) {
                    return 18689;
                }
            } else if (zoneType == 1) {
                if (style == 0) {//秒杀
                    return 8960;
                } else if (style == 1) {//参团或同行团
                    return 9216;
                }
            } else if (zoneType == 3) {//图片
                return 10240;
            } else if (zoneType == 4) {
                if (style == 0) {//秒杀
                    return 8961;
                } else if (style == 1) {
                    return 8962;
                }
            }

        }
        // Cascade-flow beans are checked last, so a Topic2Bean with no matching zone and style
        // never reaches these and returns 5376.
        if (item instanceof IndexBean) {
            return 20736;
        }
        if (item instanceof GuessYouLikeBean.DataBean) {
            return 20992;
        }
        return 5376;
    }

    /**
     * The banner is taken off EventBus once it leaves the window. It stays registered while on
     * screen, so it can react to play and pause and scroll-to-top messages.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BannerHolder) {
            EventUtil.unregister(holder);
        }
    }

    /**
     * Must return a layout for every constant that getItemViewType can produce. Several types
     * share one layout, for example 4352 and 16641, and their holders then differ only in how they
     * bind.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.index_group_buy_banner_include;
            case 8448:
                return R.layout.index_recycler;
            case 4352://商圈四图
                return R.layout.index_group_buy_sub_item_1;
            case 4353://商圈三图
                return R.layout.index_group_buy_sub_item_2;
            case 4354://商圈轮播
                return R.layout.index_group_buy_sub_item_3;
            case 4608://参团中
                return R.layout.index_group_buy_join_number_include;
            case 4864://商圈活动
                return R.layout.index_group_buy_sub_item_4;
            case 5120://商圈H5
                return R.layout.index_h5_container;
            case 16640://商圈五图
                return R.layout.index_group_buy_spec_recycler;
            case 16641://商圈四图
                return R.layout.index_group_buy_sub_item_1;
            case 16642://商圈三图
                return R.layout.index_group_buy_sub_item_2;
            case 16643://商圈轮播
                return R.layout.index_group_buy_sub_item_3;
            case 16896://商圈活动
                return R.layout.index_group_buy_sub_item_4;
            case 17152://商圈H5
                return R.layout.index_h5_container;
            case 9216://参团
                return R.layout.item_topic2_group_purchase_style;
            case 8960://秒杀
                return R.layout.item_topic2_seckill_style;
            case 8961://新秒杀
                return R.layout.item_topic2_seckill_style_1;
            case 8962://新现货
                return R.layout.item_topic2_seckill_style_2;
            case 9472:
                return R.layout.item_topic2_group_shop_style_2;
            case 9728://参团轮播，新现货
                return R.layout.item_topic2_group_shop_style_3;
            case 9984:
                return R.layout.item_topic2_unlimited_flow_of_goods_top_img;
            case 10497://参团中四图
                return R.layout.index_group_buy_sub_item_2;
            case 10498://参团错图展示
                return R.layout.index_group_buy_spec_recycler2;
            case 12289://爆款列表展示
                return R.layout.item_explosion_list7;
            case 12290://爆款列表展示
                return R.layout.item_explosion_list8;
            case 20736:
                return R.layout.index_staggered_grid_layout;
            case 20992:
                return R.layout.index_staggered_grid_layout2;
            case 18689://斗圈
                return R.layout.item_topic2_dou_quan_zone;
            case 10240://图片
                return R.layout.item_topic2_img_style_3;
            case 8192:
                return R.layout.item_topic2_scroll_zone_style1;
            case 8195:
                return R.layout.item_topic2_scroll_zone_style1_seckill;
            case 8193:
                return R.layout.item_topic2_scroll_zone_style2;

            default://用来隐藏空的
                return R.layout.item_topic2_img_style_3;
        }
    }


    /**
     * Static, so these are shared by all adapter instances. They must be assigned before
     * BannerHolder.setData runs, or it shows no background image and no barrage.
     */
    public static IndexV2Bean mIndexV2Bean;
    public static List<IndexV2Bean.BarrageBean> barrage;

    /**
     * Static index of the banner currently shown, shared by every BannerHolder. It is reset to 0
     * on bind and updated in onPageSelected, and the colour code indexes the data list with it.
     */
    public static int mBannerIndex;

    /**
     * Top carousel row. It registers itself on EventBus when built, and it is marked
     * non-recyclable so that its listeners, registration and one-time setData survive scrolling.
     */
    public class BannerHolder extends BaseRecyclerViewHolder<List<IndexV2Bean.BannerBean>> {
        /**
         * Set on the first setData; while non-null, later setData calls are ignored.
         */
        Object mData;
        @BindView(R.id.banner)
        XBanner mXBanner;
        @BindView(R.id.parent)
        View parent;
        @BindView(R.id.iv_banner_bg)
        ImageView iv_banner_bg;
        @BindView(R.id.rl_back_image)
        View child;
        @BindView(R.id.tv_current_select)
        TextView tv_current_select;//当前选中
        @BindView(R.id.tv_total)
        TextView tv_total;//总数
        @BindView(R.id.up_index_marquee)
        UPMarqueeView up_index_marquee;

        /**
         * True when a back_img entry with zone_type 2 supplies the header, in which case banner
         * bgcolor tinting is switched off.
         */
        boolean bgIsImage;

        /**
         * Which neighbour the current swipe is heading toward: true for the previous item, false
         * for the next.
         */
        boolean isLeft = true;

        public BannerHolder(View itemView) {
            super(itemView);
            EventUtil.register(this);
            ButterKnife.bind(this, itemView);
            setIsRecyclable(false);
        }

        /**
         * Colour last applied to parent (or the colour being animated to), used as the starting
         * point of the next fade.
         */
        private int mCurrentColor;

        private boolean mWhiteMode;//从首页或其他页回到第一个fragment同步显示是否显示白色背景

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent msg) {
            // Matches the event by its key string; the payload is cast to boolean, so a message
            // with a non-boolean payload would fail the cast.
            if (msg.equals("HOME_BANNER_PLAY_OR_PAUSE")) {
                boolean isPlay = (boolean) msg.getData();
                if (mXBanner != null) {
                    if (isPlay) mXBanner.startAutoPlay();
                    else mXBanner.stopAutoPlay();
                }
            } else if (msg.equals("HOME_RCV_SCROLL_TO_TOP")) {
                boolean show = (boolean) msg.getData();
                // The mWhiteMode check makes repeated messages in the same state do nothing, so a
                // fade runs only when the state actually flips.
                if (show) {//显示顶部色块
                    if (!mWhiteMode) return;
                    mWhiteMode = false;
                    if (bgIsImage) {
                        parent.setBackgroundColor(Color.WHITE);
                        // The image is reloaded and faded in from alpha 0 to 1 over 200, the
                        // reverse of the hiding branch below.
                        GlideUtils.loadBackImage(iv_banner_bg, mBackImgBean.backdrop_content);
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(iv_banner_bg, "alpha", 0f, 1f);
                        alphaAnimator.setDuration(200);
                        alphaAnimator.start();
                    } else {
                        // Re-reads the current banner's colour and fades to it from mCurrentColor,
                        // which the white branch left as white.
                        setBackGroundColor(true);
                    }
                } else {//白色
                    if (mWhiteMode) return;
                    mWhiteMode = true;
                    if (bgIsImage) {
                        parent.setBackgroundColor(Color.WHITE);
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(iv_banner_bg, "alpha", 1f, 0f);
                        alphaAnimator.setDuration(200);
                        alphaAnimator.start();
                    } else {
                        // The old colour is saved before mCurrentColor becomes white, so that
                        // showBackGradientColor fades from that colour to white.
                        int tmp = mCurrentColor;
                        mCurrentColor = Color.WHITE;
                        showBackGradientColor(tmp);
                    }
                }
            }
        }

        /**
         * Parses the bgcolor of the banner at mBannerIndex and falls back to the theme colour when
         * parsing throws, for example on a malformed or missing value. Reads the inherited data
         * list, and returns early when it is empty or when an image header is active.
         */
        private void setBackGroundColor(boolean isNeedAnim) {
            if (bgIsImage) return;
            if (((List) data).isEmpty()) return;
            IndexV2Bean.BannerBean bean = ((List<IndexV2Bean.BannerBean>) data).get(mBannerIndex);
            int oldColor = mCurrentColor;
            try {
                mCurrentColor = Color.parseColor(bean.bgcolor);
            } catch (Exception e) {
                mCurrentColor = mXBanner.getResources().getColor(R.color.themeColor);
            }
            if (isNeedAnim) {
                LogUtils.d("HomeAnim", "banner setBG anim start");
                showBackGradientColor(oldColor);
            } else {
                parent.setBackgroundColor(mCurrentColor);
            }

        }

        /**
         * Runs a 200-long fade from oldColor to mCurrentColor, writing the blended colour to
         * parent on every frame. It does nothing when the two colours are equal.
         */
        private void showBackGradientColor(int oldColor) {
            if (oldColor != mCurrentColor) {//颜色一样，不用变
                ValueAnimator mValueAnimator = ValueAnimator.ofObject(new TypeEvaluator<Integer>() {
                    @Override
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        return MyColorUtils.getCurrentColor(fraction, startValue, endValue);
                    }
                }, oldColor, mCurrentColor).setDuration(200);
                mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        parent.setBackgroundColor((Integer) animation.getAnimatedValue());
                    }
                });
                mValueAnimator.start();
            }
        }

        IndexV2Bean.BackImgBean mBackImgBean;

        /**
         * Runs once per holder. It resets the shared banner index, picks the header mode, sets the
         * total count, then wires up the carousel's image loading, clicks and page tracking before
         * handing it the data. After that it builds the barrage and starts auto-play.
         */
        @Override
        public void setData(List<IndexV2Bean.BannerBean> data) {
            if (mData != null) return;
            mData = data;

            mBannerIndex = 0;
            bgIsImage = false;

            if (mIndexV2Bean != null && mIndexV2Bean.back_img != null && !mIndexV2Bean.back_img.isEmpty()) {
                // The loop does not stop at the first match, so when several entries have
                // zone_type 2, the last one supplies the header image.
                for (IndexV2Bean.BackImgBean bean : mIndexV2Bean.back_img) {
                    if (bean.zone_type == 2) {//背景样式
                        mBackImgBean = bean;
                        HomeBaseType.setBackImageForChildHeight(iv_banner_bg, child, bean.backdrop_type, bean.backdrop_content);
                        bgIsImage = true;
                    }
                }
            }
            // Applied without animation, since there is no earlier colour to fade from on first
            // bind.
            setBackGroundColor(false);

            tv_total.setText(data.size() + "");

            // The image loader and click listener are set before setBannerData, so the first pages
            // already use them.
            mXBanner.loadImage((banner, model, view, position) -> {
                IndexV2Bean.BannerBean item = (IndexV2Bean.BannerBean) model;
                GlideUtils.loadImage((ImageView) view, item.ad_code);
            });

            mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    IndexV2Bean.BannerBean bean = (IndexV2Bean.BannerBean) model;
                    HomeBaseType.router(bean.topic_type, bean.topic_content, bean);
                }
            });
            mXBanner.setAutoPlayAble(true);
            mXBanner.setBannerData(data);

            mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Tinting follows the finger only while the home container is visible and
                    // scrolled to the top, and only with a colour header. A zero pixel offset
                    // means the page is at rest, so nothing is blended then.
                    if (indexFragmentContainer != null
                            && indexFragmentContainer.isVisibleToUser
                            && indexFragmentContainer.mRcvScrollToTop //其他tab回到第一个tab同步白色背景
                            && positionOffsetPixels != 0
                            && !bgIsImage) {
                        int left, next, nextClor;
                        // A position equal to the current index means the swipe is moving toward
                        // the next item; any other position means it is moving toward the previous
                        // one.
                        if (mBannerIndex == position) {
                            isLeft = false;
                        } else {
                            isLeft = true;
                        }
                        IndexV2Bean.BannerBean bean1 = data.get(mBannerIndex);
                        try {
                            left = Color.parseColor(bean1.bgcolor);
                        } catch (Exception e) {
                            left = mXBanner.getResources().getColor(R.color.themeColor);
                        }
                        IndexV2Bean.BannerBean bean2;
                        if (isLeft) {
                            // The neighbours wrap around: from index 0 going back, the last banner
                            // is used, and from the last index going forward, banner 0 is used.
                            if (mBannerIndex - 1 < 0) {
                                bean2 = data.get(data.size() - 1);
                            } else {
                                bean2 = data.get(mBannerIndex - 1);
                            }
                        } else {
                            if (mBannerIndex + 1 >= data.size()) {
                                bean2 = data.get(0);
                            } else {
                                bean2 = data.get(mBannerIndex + 1);
                            }
                        }
                        try {
                            next = Color.parseColor(bean2.bgcolor);
                        } catch (Exception e) {
                            next = mXBanner.getResources().getColor(R.color.themeColor);
                        }

                        // The blend fraction always measures the distance from the current banner.
                        // For example, going back with positionOffset 0.75 gives a fraction of
                        // 0.25 toward the previous colour, and going forward with 0.75 gives 0.75
                        // toward the next.
                        if (isLeft) {
                            nextClor = MyColorUtils.getCurrentColor(1 - positionOffset, left, next);
                        } else {
                            nextClor = MyColorUtils.getCurrentColor(positionOffset, left, next);
                        }
                        //以此做顶部分隔栏动画
                        EventUtil.post("HOME_BANNER_PAGE_SCROLL", nextClor);
                        parent.setBackgroundColor(nextClor);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (tv_current_select != null) {
                        // The counter is 1-based, so page position 0 shows "1".
                        tv_current_select.setText(position + 1 + "");
                    }
                    if (mXBanner != null) {
                        // The shared index is taken from the carousel itself and not from
                        // position. Other listeners receive it in HOME_BANNER_PAGE_CHANGE.
                        mBannerIndex = mXBanner.getBannerCurrentItem();
                        EventUtil.post("HOME_BANNER_PAGE_CHANGE", mBannerIndex);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Only the first barrage entry is used. One row view is inflated per hc_detail
            // element, with its text and avatar.
            if (barrage != null && !barrage.isEmpty()) {
                IndexV2Bean.BarrageBean barrageBean = barrage.get(0);
                List<View> views = new ArrayList<>();
                View view;
                IndexV2Bean.BarrageBean.HcDetailBeanXX itm;
                for (int i = 0; i < barrageBean.hc_detail.size(); i++) {
                    itm = barrageBean.hc_detail.get(i);
                    view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
                    AppCompatTextView tv_index_marquee = (AppCompatTextView) view.findViewById(R.id.tv_index_marquee);
                    ImageView iv_index_marquee_icon = (ImageView) view.findViewById(R.id.iv_index_marquee_icon);
                    tv_index_marquee.setText(itm.barrage_text);
                    GlideUtils.loadHead(iv_index_marquee_icon, itm.head_pic);
                    views.add(view);
                }
                up_index_marquee.setInterval(4000);
                up_index_marquee.setViews(views);
                up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // The click position indexes hc_detail directly, matching the order in
                        // which the views list was filled.
                        IndexV2Bean.BarrageBean.HcDetailBeanXX itm = barrageBean.hc_detail.get(position);
                        HomeBaseType.router(itm.topic_type, itm.topic_content, itm);
                    }
                });
            }


            // Auto-play starts once everything is wired. After that, HOME_BANNER_PLAY_OR_PAUSE
            // messages pause and resume it.
            mXBanner.startAutoPlay();
        }

    }


}

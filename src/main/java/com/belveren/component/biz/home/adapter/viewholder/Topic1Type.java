/*
 * Defines the view holders for one home-page section: an ad image, an embedded web page, a
 * group-buy join banner, four- and three-image grids, a horizontal carousel, and a blank spacer.
 * Every holder except the blank one binds its views with ButterKnife in the constructor. setData
 * then casts the data to IndexV2Bean.Topic1Bean, loads images with GlideUtils, and hands sizing,
 * padding and backdrop to the setHeight, setPandding and setBackImage helpers. Taps go through
 * onClick to router with a topic_type, topic_content and the tapped bean. The web, group-buy and
 * carousel holders keep only the first bean they receive, and the group-buy holder also takes
 * updates over EventBus while attached.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.HomeWebView;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Topic1Type extends HomeBaseType {
    /**
     * Seven public int constants with distinct values, one per holder style below; nothing in this
     * class reads them.
     */
    public static final int 四图样式 = 0x1100;
    public static final int 三图样式 = 0x1101;
    public static final int 轮播样式 = 0x1102;
    public static final int 广告图样式 = 0x1300;
    public static final int 团购信息样式 = 0x1200;
    public static final int H5样式 = 0x1400;
    public static final int 空白样式 = 0x1500;

    /**
     * Shows one full-width image whose tap opens the bean's own topic.
     */
    public static class AdImageStyleViewHolder extends BaseRecyclerViewHolder {
        /**
         * Stays null until setData runs; onClick checks it so a tap before binding does nothing.
         */
        IndexV2Bean.Topic1Bean mTopic1Bean;
        @BindView(R.id.iv_image1)
        ImageView mImageView1;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;

        public AdImageStyleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_image1})
        public void onClick(View view) {
            if (mTopic1Bean == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.iv_image1:
                    router(mTopic1Bean.topic_type, mTopic1Bean.topic_content, mTopic1Bean);
                    break;
            }
        }

        @Override
        public void setData(Object o) {
            mTopic1Bean = (IndexV2Bean.Topic1Bean) o;

            // Passes the image's own width and height with 375f, so the container and image size
            // follow the bean's image_info rather than the layout.
            setHeight(mTopic1Bean.image_info.width, mTopic1Bean.image_info.height, 375f, parent, mImageView1);

            GlideUtils.loadImage(mImageView1, mTopic1Bean.image);
            // Padding amount is pt2Px(10), a screen-adapted size; margin_type is passed through to
            // setPandding unchanged.
            setPandding(parent, mTopic1Bean.margin_type, AdaptScreenUtils.pt2Px(10));
            setBackImage(parent, mTopic1Bean.backdrop_type, mTopic1Bean.backdrop_content);
        }
    }

    /**
     * Shows a web page in a HomeWebView sized from the bean's extend data.
     */
    public static class H5StyleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.bwv_index_h5)
        HomeWebView webView;
        @BindView(R.id.parent)
        ViewGroup parent;
        IndexV2Bean.Topic1Bean mData;

        public H5StyleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Turned off once at construction because the WebView instance lives as long as the
            // holder.
            webView.setHorizontalScrollBarEnabled(false);
        }

        @Override
        public void setData(Object o) {

            // Only the first setData loads a page. A later call, even with a different bean,
            // leaves the current page, height and padding as they are.
            if (mData == null) {
                mData = (IndexV2Bean.Topic1Bean) o;
                // The height is written straight into the existing layout params, so the next
                // layout pass picks it up without a setLayoutParams call.
                webView.getLayoutParams().height = AdaptScreenUtils.pt2Px(mData.extend.getHeight());

                String url = mData.extend.getH5_url();
                // Appends the flag only when the URL lacks it, choosing the separator by whether a
                // query exists. For example, "/page" becomes "/page?isapp=app" and "/page?a=1"
                // becomes "/page?a=1&isapp=app".
                if (!url.contains("isapp=app")) {
                    url = url + (url.contains("?") ? "&" : "?") + "isapp=app";
                }

                webView.loadUrl(url);
                // Uses 375 as both the width and the base with extend.height, so only the height
                // is taken from the data.
                setHeight(375, mData.extend.height, 375, parent);
                setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            }
        }
    }

    /**
     * Shows the group-buy join row: stacked user avatars, a joined-user count, an icon, and two
     * text pieces cut from the title.
     */
    public static class GroupBuyJoinStyleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.pile_group_buy_join)
        PileLayout pile_group_buy_join; //合并堆叠布局
        @BindView(R.id.tv_index_group_buy_join_num)
        TextView tv_index_group_buy_join_num; //参团人数

        @BindView(R.id.iv_index_group_buy_join)
        ImageView iv_index_group_buy_join;

        @BindView(R.id.tv_text1)
        TextView tv_text1;
        @BindView(R.id.tv_text2)
        TextView tv_text2;

        /**
         * Bound to llc_pile rather than to an id named parent, so the backdrop applies to that
         * inner container.
         */
        @BindView(R.id.llc_pile)
        ViewGroup parent;

        IndexV2Bean.Topic1Bean mData;

        /**
         * The holder subscribes to EventBus only while its view is attached. Registration happens
         * on each attach and unregistration on each detach.
         */
        public GroupBuyJoinStyleViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Registered while the view is attached so onMessageEvent can update the avatars and count.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // EventBus throws if an object is registered twice, so the check lets repeated
                    // attach events pass safely.
                    if (!EventBus.getDefault().isRegistered(GroupBuyJoinStyleViewHolder.this)) {
                        EventBus.getDefault().register(GroupBuyJoinStyleViewHolder.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(GroupBuyJoinStyleViewHolder.this);
                }
            });
        }

        @Override
        public void setData(Object o) {
            // Like the web holder, this one renders a bean only once; later changes to the count
            // and avatars arrive through onMessageEvent instead.
            if (mData != null) {
                return;
            }

            this.mData = (IndexV2Bean.Topic1Bean) o;
            BannerCreator.initPileLayout(pile_group_buy_join.getContext(), pile_group_buy_join, mData.group_user);
            // The empty-string concatenation turns the int count into text, which stops setText
            // from treating it as a resource id.
            tv_index_group_buy_join_num.setText("" + mData.group_user_num);

            // An empty or null image falls back to the bundled fire icon; otherwise the bean's
            // image is loaded.
            if (TextUtils.isEmpty(mData.image)){
                GlideUtils.loadImage(iv_index_group_buy_join, R.drawable.index_icon_fire);
            }else {
                GlideUtils.loadImage(iv_index_group_buy_join, mData.image);
            }

            if (!TextUtils.isEmpty(mData.title)) {
                // The avatar marker is removed, then the title is split at the count marker. For
                // example, "A#用户头像##用户人数#B" becomes ["A", "B"], giving tv_text1 "A" and tv_text2
                // "B". "A#用户人数#" splits to just ["A"] because split drops trailing empty strings,
                // so tv_text2 is left untouched.
                String[] str = mData.title.replace("#用户头像#", "").split("#用户人数#");
                if (str.length >= 1) {
                    tv_text1.setText(str[0]);
                    if (str.length > 1) {
                        tv_text2.setText(str[1]);
                    }
                }
            }

            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Refreshes only the avatars and the count; mData, the title texts, the icon and the
         * backdrop stay as first bound.
         */
        void updata(IndexV2Bean.Topic1Bean data) {
            BannerCreator.initPileLayout(pile_group_buy_join.getContext(), pile_group_buy_join, data.group_user);
            tv_index_group_buy_join_num.setText("" + data.group_user_num);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            // Only messages tagged "IndexGroupMsg" are handled, and their data is expected to be a
            // Topic1Bean; it arrives on the main thread per the subscription's thread mode.
            if ("IndexGroupMsg".equals(event.getMessage())) {
                IndexV2Bean.Topic1Bean data = (IndexV2Bean.Topic1Bean) event.getData();
                updata(data);
            }
        }
    }

    /**
     * Shows four images, each opening the hc_detail entry at the same position.
     */
    public static class FourImageStyleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1; //上面
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2; //上右面
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3; //下左面
        @BindView(R.id.iv_group_buy_sub_type_4)
        ImageView mImageView4;

        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;

        IndexV2Bean.Topic1Bean mData;

        public FourImageStyleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3, R.id.iv_group_buy_sub_type_4})
        public void onClick(View view) {
            // A tap before setData has run is ignored.
            if (mData == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    // Positions are fixed: image 1 uses hc_detail index 0 through image 4 using
                    // index 3.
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

        @Override
        public void setData(Object o) {
            this.mData = (IndexV2Bean.Topic1Bean) o;

            // The first entry's image size alone sizes the container and all four images, with
            // 86.5f as the base.
            setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 86.5f, parent,
                    mImageView1, mImageView2, mImageView3, mImageView4);

            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            GlideUtils.loadImage(mImageView4, mData.hc_detail.get(3).image);
            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }
    }

    /**
     * Shows three images, each opening the hc_detail entry at the same position.
     */
    public static class ThreeImageStyleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1; //上面
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2; //上右面
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3; //下面

        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;

        IndexV2Bean.Topic1Bean mData;

        public ThreeImageStyleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3})
        public void onClick(View view) {
            if (mData == null) {
                return;
            }
            // An image with no hc_detail entry behind it opens nothing.
            int index = view.getId() == R.id.iv_group_buy_sub_type_1 ? 0 : view.getId() == R.id.iv_group_buy_sub_type_2 ? 1 : 2;
            // With two entries, a tap on the third image gives index 2, which is not below the
            // size of 2, so nothing happens.
            if (index >= mData.hc_detail.size()) {
                return;
            }

            switch (view.getId()) {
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

        @Override
        public void setData(Object o) {
            // The catch covers hc_detail lists with fewer than three entries. With two entries,
            // the height and the first two images are set before get(2) throws, so padding and
            // backdrop are skipped. With none, the first get(0) throws and nothing is applied.
            try {
                this.mData = (IndexV2Bean.Topic1Bean) o;

                setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 112f, parent,
                        mImageView1, mImageView2, mImageView3);

                GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
                GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
                GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
                setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10));
                setBackImage(parent, mData.backdrop_type, mData.backdrop_content);

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows hc_detail entries in a horizontal list, with a line under it that moves in step with
     * the scroll.
     */
    public static class CarouselStyleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.rv_sub_banner)
        RecyclerView rv_sub_banner;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.fl_horizontal_line)
        ViewGroup fl_horizontal_line;
        @BindView(R.id.main_line)
        View main_line;

        /**
         * Running total of horizontal scroll since the holder was created. It is never reset, so
         * it tracks the list's offset from its start.
         */
        float endX = 0;

        IndexV2Bean.Topic1Bean mData;

        public CarouselStyleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Horizontal scrolling is set up here so the scroll listener below receives the dx
            // values.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv_sub_banner.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_sub_banner.setLayoutManager(layoutManager);

            // Drops any earlier listeners so this one is the only scroll listener on
            // rv_sub_banner.
            rv_sub_banner.clearOnScrollListeners();
            rv_sub_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    float totalRange = rv_sub_banner.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);

                    endX = endX + dx;

                    float tran_x = endX / totalRange;

                    // The line can travel from its container's left edge until its right edge
                    // meets the container's.
                    int max_distance = ((ViewGroup) main_line.getParent()).getWidth() - main_line.getWidth();

                    main_line.setTranslationX(max_distance * tran_x);
                }
            });
        }

        @Override
        public void setData(Object o) {
            // Only the first bean is shown; this holder never swaps its adapter.
            if (mData != null) {
                return;
            }
            mData = (IndexV2Bean.Topic1Bean) o;
            // With no entries, the line is hidden and no adapter is set, so the list stays empty.
            if (mData.hc_detail == null || mData.hc_detail.isEmpty()) {
                fl_horizontal_line.setVisibility(View.GONE);

                return;
            }

            // The first entry's image size, with 175f as the base, sizes both the container and
            // the list.
            setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 175f, parent, rv_sub_banner);

            TopCatInner2Adapter adapter = new TopCatInner2Adapter();
            adapter.setData(mData.hc_detail);
            rv_sub_banner.setAdapter(adapter);

            // The line is shown only for three or more entries. In that case the parent's height
            // becomes the list's height, as already set by setHeight, plus pt2Px(23).
            if (mData.hc_detail.size() < 3) {
                fl_horizontal_line.setVisibility(View.GONE);
            } else {
                fl_horizontal_line.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams1 = parent.getLayoutParams();
                layoutParams1.height = rv_sub_banner.getLayoutParams().height + AdaptScreenUtils.pt2Px(23);
                parent.setLayoutParams(layoutParams1);
            }

            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Adapter that creates TopCatInnerHolder2 items from the shared item layout and hands each
         * its HcDetailBean.
         */
        class TopCatInner2Adapter extends BaseRecyclerAdapter<IndexV2Bean.Topic1Bean.HcDetailBean, TopCatInnerHolder2> {

            @Override
            public TopCatInnerHolder2 onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
                return new TopCatInnerHolder2(itemView);
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                // Every item uses one layout, whatever the view type.
                return R.layout.index_group_buy_middle_banner_item2;
            }

            @Override
            public void onConvert(TopCatInnerHolder2 viewHolder, IndexV2Bean.Topic1Bean.HcDetailBean bean, int position, List<Object> payloads) {
                viewHolder.setData(bean);
                // Items after the first get a 5pt left margin so images are spaced apart, while
                // the first stays flush with the list's start.
                if (position > 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.mImageView1.getLayoutParams();
                    params.leftMargin = AdaptScreenUtils.pt2Px(5);
                    viewHolder.mImageView1.setLayoutParams(params);
                }
            }
        }

        /**
         * Inner (non-static) holder for one carousel entry: it loads the entry's image and routes
         * taps with that entry's own topic.
         */
        class TopCatInnerHolder2 extends BaseRecyclerViewHolder<IndexV2Bean.Topic1Bean.HcDetailBean> {
            IndexV2Bean.Topic1Bean.HcDetailBean mData;
            @BindView(R.id.iv_middle_banner_left)
            ImageView mImageView1;

            public TopCatInnerHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick({R.id.iv_middle_banner_left})
            public void onClick(View view) {
                // Taps before the first setData are ignored.
                if (mData == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.iv_middle_banner_left:
                        router(mData.topic_type, mData.topic_content, mData);
                        break;
                }
            }

            @Override
            public void setData(IndexV2Bean.Topic1Bean.HcDetailBean data) {
                // Replaced on every bind, so a recycled holder always routes to the entry it
                // currently shows.
                mData = data;
                GlideUtils.loadImage(mImageView1, data.image);
            }
        }
    }

    /**
     * Holds an item view and displays nothing: it binds no views, and setData ignores its
     * argument.
     */
    public static class BlankStyleViewHolder extends BaseRecyclerViewHolder {

        public BlankStyleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object o) {

        }
    }
}

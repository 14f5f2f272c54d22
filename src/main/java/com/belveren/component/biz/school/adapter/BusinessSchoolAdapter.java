/*
 * Builds the business school home feed as one RecyclerView whose rows are SchoolHomeBean sections.
 * getItemViewType turns each bean's identifyType plus type or entryType into one of seven
 * view-type codes. getItemLayoutId picks a layout for that code and onCreateViewHolder picks a
 * holder, so the three switches must stay in step. onConvert copies a section's task info onto its
 * articles and hands the bean to the holder's setData. Banner, notice and category clicks reach
 * mBusinessGroupListener, while article holders fill nested lists and share setTextInfo for the
 * subtitle, condition and more link.
 */
package com.belveren.component.biz.school.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.viewholder.CatIconViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolHomeBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class BusinessSchoolAdapter extends BaseRecyclerAdapter<SchoolHomeBean, BaseRecyclerViewHolder<SchoolHomeBean>> {
    /**
     * Seven distinct view-type codes. A row gets a layout and a holder only when its code appears
     * in getItemViewType, getItemLayoutId and onCreateViewHolder alike.
     */
    private final int BS_BANNER = 0x11;
    private final int BS_CLASSIFY = 0x22;
    private final int BS_NOTICE = 0x33;
    private final int BS_ARTICLE_MORE_IMG_VERTICAL = 0x66;
    private final int BS_ARTICLE_MORE_IMG_HORIZONTAL = 0x99;
    private final int BS_ARTICLE_BIG_IMG = 0x77;
    private final int BS_ARTICLE_TWO_IMG = 0x88;
    /**
     * Optional click callback, read at click time, so it can be set after holders exist. While it
     * is null, banner and notice clicks still navigate through SchoolJumpType, but category clicks
     * do nothing.
     */
    public BusinessGroupListener mBusinessGroupListener;


    @Override
    public void setData(List<SchoolHomeBean> data) {
        // Passes the list through unchanged; each row's type is derived from its bean later, in
        // getItemViewType.
        super.setData(data);
    }

    @Override
    public void onConvert(final BaseRecyclerViewHolder<SchoolHomeBean> holder, final SchoolHomeBean bean, int position, List<Object> payloads) {
        // Skips a null bean and a null or empty article list. Otherwise every article receives the
        // section's task info, overwriting any earlier value on each bind.
        if (bean != null && bean.getArticleList() != null && bean.getArticleList().size() != 0) {
            List<SchoolHomeBean.ArticleListBean> articleList = bean.getArticleList();
            for (SchoolHomeBean.ArticleListBean articleListBean : articleList) {
                articleListBean.setTaskInfo(bean.getTaskInfo());
            }
        }
        // Called even with a null bean; every holder's setData returns early in that case.
        holder.setData(bean);
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case BS_BANNER:
                holder = new BannerHolder(view);
                break;
            case BS_NOTICE:
                holder = new NoticHolder(view);
                break;
            case BS_CLASSIFY:
                // The category holder forwards item clicks straight to mBusinessGroupListener with
                // its own four arguments. It bypasses selectJumpType, so no SchoolJumpType
                // navigation happens from this row.
                holder = new CatIconViewHolder(view);
                ((CatIconViewHolder) holder).setCateIconListener(new CatIconViewHolder.OnCateIconListener() {
                    @Override
                    public void onItemClick(String articleParam, String jumpUrl, int typeIndex, int jumpType) {
                        if (mBusinessGroupListener != null) {
                            mBusinessGroupListener.onGroupItemClick(articleParam, jumpUrl, typeIndex, jumpType);
                        }
                    }
                });
                break;
            case BS_ARTICLE_TWO_IMG:
                holder = new TwoImageViewHolder(view);
                break;
            case BS_ARTICLE_MORE_IMG_VERTICAL:
                holder = new VerticalMoreViewHolder(view);
                break;
            case BS_ARTICLE_MORE_IMG_HORIZONTAL:
                holder = new HorizontalMoreViewHolder(view);
                break;
            case BS_ARTICLE_BIG_IMG:
                holder = new BigImageViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        SchoolHomeBean dataAt = getDataAt(position);
        if (dataAt != null) {
            // identifyType 0 marks a header section keyed by type: 0 banner, 1 notice, 2 category
            // icons. Any other identifyType marks an article section keyed by entryType 1 to 4.
            // Example: identifyType 1 with entryType 3 gives BS_ARTICLE_TWO_IMG. Unmatched values,
            // or a null bean, fall through to the base adapter's type.
            if (dataAt.getIdentifyType() == 0) {
                int dateType = dataAt.getType();//注释从0开始
                switch (dateType) {
                    case 0:
                        return BS_BANNER;
                    case 1:
                        return BS_NOTICE;
                    case 2:
                        return BS_CLASSIFY;
                }
            } else {
                int entryType = dataAt.getEntryType();
                switch (entryType) {
                    case 1:
                        return BS_ARTICLE_BIG_IMG;
                    case 2:
                        return BS_ARTICLE_MORE_IMG_HORIZONTAL;
                    case 3:
                        return BS_ARTICLE_TWO_IMG;
                    case 4:
                        return BS_ARTICLE_MORE_IMG_VERTICAL;
                }
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // The vertical, horizontal and two-image styles share one layout and differ only in the
        // layout manager and adapter their holders install. Example:
        // BS_ARTICLE_MORE_IMG_HORIZONTAL maps to item_business_school_type, while the big-image
        // style has a layout of its own.
        switch (viewType) {
            case BS_BANNER:
                return R.layout.item_bschool_banner;
            case BS_NOTICE:
                return R.layout.item_business_school_type_notic;
            case BS_CLASSIFY:
                return R.layout.school_recycler;
            case BS_ARTICLE_MORE_IMG_VERTICAL:
            case BS_ARTICLE_MORE_IMG_HORIZONTAL:
            case BS_ARTICLE_TWO_IMG:
                return R.layout.item_business_school_type;
            case BS_ARTICLE_BIG_IMG:
                return R.layout.item_business_school;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Header carousel showing the section's member images, with a current/total page counter.
     */
    public class BannerHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {

        @BindView(R.id.parent)
        View parent;
        @BindView(R.id.rl_back_image)
        View child;
        @BindView(R.id.banner)
        XBanner mXBanner;
        @BindView(R.id.canvas_clip_line)
        CanvasClipLine mClipLine;

        @BindView(R.id.tv_current_select)
        TextView tv_current_select;
        @BindView(R.id.tv_total)
        TextView tv_total;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // RecyclerView never reuses this holder for another position, so its XBanner keeps the
            // data and listeners installed in setData.
            setIsRecyclable(false);
        }

        @Override
        public void setData(SchoolHomeBean bean) {
            if (bean == null) {
                return;
            }
            // With exactly one member, mClipLine is hidden and tv_total is left untouched. With
            // any other size, the line is shown and the count is written, e.g. 3 members give "3".
            // A null list skips this block entirely.
            List<SchoolHomeBean.MemberListBean> memberList = bean.getMemberList();
            if (memberList != null) {
                int size = memberList.size();
                if(size == 1){
                    mClipLine.setVisibility(View.GONE);
                }else{
                    mClipLine.setVisibility(View.VISIBLE);
                    tv_total.setText(size + "");
                }

            }
            // Each banner model is cast to MemberListBean, matching the list given to
            // setBannerData below, and its photo URL is loaded through GlideUtils.
            mXBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    SchoolHomeBean.MemberListBean memberListBean = (SchoolHomeBean.MemberListBean) model;
                    GlideUtils.loadImage((ImageView) view, memberListBean.getPhotoUrl());
                }
            });

            mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Banner clicks go through selectJumpType, which notifies the listener and
                    // then navigates.
                    selectJumpType(itemView.getContext(), (SchoolHomeBean.MemberListBean) model);
                }
            });
            mXBanner.setAutoPlayAble(true);
            mXBanner.setBannerData(memberList);
            mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int index) {
                    if (tv_current_select != null) {
                        // The page index is zero-based, so 1 is added. The first page shows "1",
                        // in line with tv_total.
                        tv_current_select.setText((index + 1) + "");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    /**
     * Notice row that shows each member's name as one view inside a UPMarqueeView.
     */
    public class NoticHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {

        @BindView(R.id.mq_notice_content)
        UPMarqueeView mqNoticeContent;
        @BindView(R.id.item_layout)
        View itemLayout;

        public NoticHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final SchoolHomeBean bean) {
            if (bean == null) {
                return;
            }
            if (bean.getMemberList() != null) {
                List<View> notices = new ArrayList<>();
                for (SchoolHomeBean.MemberListBean homeBean : bean.getMemberList()) {
                    // One row is inflated per member, in list order. The click handler below
                    // relies on that order to index back into getMemberList() by position.
                    RelativeLayout marqueeView = (RelativeLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.marquee_bs_up, null);
                    TextView tvMarquee = marqueeView.findViewById(R.id.tv_marquee);
                    tvMarquee.setText(homeBean.getName());
                    notices.add(marqueeView);
                }
                mqNoticeContent.setInterval(4000);
                mqNoticeContent.setViews(notices);
                mqNoticeContent.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // The bean captured at bind time supplies the list, so position refers to
                        // the same members the views were built from.
                        selectJumpType(itemView.getContext(), bean.getMemberList().get(position));
                    }
                });
                mqNoticeContent.getCurrentView();
            }
        }
    }

    /**
     * Shared by banner and notice clicks. A set listener receives the member's id, jump article
     * param, type and jumpType, in that order. SchoolJumpType.selectArticleJump then runs whether
     * or not a listener exists.
     */
    private void selectJumpType(Context context, SchoolHomeBean.MemberListBean memberListBean) {
        if (mBusinessGroupListener != null) {
            mBusinessGroupListener.onGroupItemClick(memberListBean.getId(), memberListBean.getJumpArticleParam(), memberListBean.getType(), memberListBean.getJumpType());
        }
        SchoolJumpType.selectArticleJump(context, memberListBean);
    }

    /**
     * Article section laid out as a two-column grid of SchoolTypeAdapter items.
     */
    public class TwoImageViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_stub_title)
        TextView mTvStubTitle;
        @BindView(R.id.tv_condition)
        TextView mTvCondition;

        public TwoImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolHomeBean bean) {
            if (bean == null) {
                return;
            }
            // A new layout manager and adapter are created on every bind, so nothing from a
            // previously bound section carries over.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 2);
            SchoolType.SchoolTypeAdapter schoolType1Adapter = new SchoolType.SchoolTypeAdapter();
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(schoolType1Adapter);
            schoolType1Adapter.setData(bean.getArticleList());
            tvTitle.setText(bean.getBigTitle());
            setTextInfo(bean, tvMore, mTvStubTitle, mTvCondition);
        }
    }

    /**
     * Article section listed through SchoolType2Adapter, with CustomLinearLayoutManager left at
     * its default orientation.
     */
    public class VerticalMoreViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_stub_title)
        TextView mTvStubTitle;
        @BindView(R.id.tv_condition)
        TextView mTvCondition;

        public VerticalMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolHomeBean bean) {
            if (bean == null) {
                return;
            }
            CustomLinearLayoutManager horizLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
            SchoolType.SchoolType2Adapter schoolType1Adapter = new SchoolType.SchoolType2Adapter();

            mRecyclerView.setLayoutManager(horizLayoutManager);
            mRecyclerView.setAdapter(schoolType1Adapter);
            schoolType1Adapter.setData(bean.getArticleList());
            tvTitle.setText(bean.getBigTitle());
            setTextInfo(bean, tvMore, mTvStubTitle, mTvCondition);

        }
    }

    /**
     * Article section that scrolls sideways through SchoolType1Adapter.
     */
    public class HorizontalMoreViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_stub_title)
        TextView mTvStubTitle;
        @BindView(R.id.tv_condition)
        TextView mTvCondition;

        public HorizontalMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolHomeBean bean) {
            if (bean == null) {
                return;
            }


            // The cast requires the RecyclerView's parent in this layout to be a LinearLayout. The
            // 10 pt margins are converted to pixels by AdaptScreenUtils and rewritten with the
            // same values on each bind.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            linearParams.leftMargin = (int) AdaptScreenUtils.pt2Px(10);
            linearParams.rightMargin = (int) AdaptScreenUtils.pt2Px(10);
            mRecyclerView.setLayoutParams(linearParams);
            tvTitle.setText(bean.getBigTitle());

            CustomLinearLayoutManager horizLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
            // Only this style switches to horizontal; the vertical style keeps the manager's
            // default.
            horizLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            SchoolType.SchoolType1Adapter schoolType1Adapter = new SchoolType.SchoolType1Adapter();

            mRecyclerView.setLayoutManager(horizLayoutManager);
            mRecyclerView.setAdapter(schoolType1Adapter);
            schoolType1Adapter.setData(bean.getArticleList());
            setTextInfo(bean, tvMore, mTvStubTitle, mTvCondition);
        }
    }

    /**
     * Big-image article section: a single-column grid through SchoolBigImgAdapter, titled in
     * tvHotTitle.
     */
    public class BigImageViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {
        @BindView(R.id.tv_hot_title)
        TextView tvHotTitle;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_stub_title)
        TextView mTvStubTitle;
        @BindView(R.id.tv_condition)
        TextView mTvCondition;


        public BigImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolHomeBean bean) {
            if (bean == null) {
                return;
            }
            tvHotTitle.setText(bean.getBigTitle());

            GridLayoutManager horizLayoutManager = new GridLayoutManager(itemView.getContext(), 1);
            SchoolType.SchoolBigImgAdapter schoolType1Adapter = new SchoolType.SchoolBigImgAdapter();

            mRecyclerView.setLayoutManager(horizLayoutManager);
            mRecyclerView.setAdapter(schoolType1Adapter);
            schoolType1Adapter.setData(bean.getArticleList());
            // null is passed for the stub title, so setTextInfo leaves that view as the layout
            // defines it, while the condition text is still filled or hidden.
            setTextInfo(bean, tvMore, null, mTvCondition);
        }
    }

    /**
     * Shared wiring for article sections. The more link calls
     * SchoolJumpType.routerArticleSpecialActivity with the section's id and big title; because the
     * lambda captures bean, each bind replaces the listener with one for the current section. A
     * null TextView is skipped. Otherwise the view shows its text when that text is non-empty and
     * is set GONE when it is null or empty, so text from an earlier bean is never left visible.
     */
    private void setTextInfo(final SchoolHomeBean bean, TextView tvMore, TextView mTvStubTitle, TextView mTvCondition) {
        tvMore.setOnClickListener(v -> {

            SchoolJumpType.routerArticleSpecialActivity(bean.getId(), bean.getBigTitle());
        });
        if (mTvStubTitle != null && !TextUtils.isEmpty(bean.getSmallTitle())) {
            mTvStubTitle.setText(bean.getSmallTitle());
            mTvStubTitle.setVisibility(View.VISIBLE);
        } else if (mTvStubTitle != null) {
            mTvStubTitle.setVisibility(View.GONE);
        }

        if (mTvCondition != null && !TextUtils.isEmpty(bean.getTaskInfo())) {
            mTvCondition.setText(bean.getTaskInfo());
            mTvCondition.setVisibility(View.VISIBLE);
        } else if (mTvCondition != null) {
            mTvCondition.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the callback used by category, banner and notice clicks; passing null stops the
     * notifications.
     */
    public void setBusinessGroupListenr(BusinessGroupListener businessGroupListener) {
        this.mBusinessGroupListener = businessGroupListener;
    }

    /**
     * Receives group clicks, but the argument names do not fix their meaning. The category path
     * passes articleParam, jumpUrl, typeIndex and jumpType, while selectJumpType passes id,
     * jumpArticleParam, type and jumpType.
     */
    public static interface BusinessGroupListener {
        void onGroupItemClick(String article, String url, int articleType, int entryType);
    }
}

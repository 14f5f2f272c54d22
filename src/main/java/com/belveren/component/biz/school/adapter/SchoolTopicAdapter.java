/*
 * Shows a list of school topics in four row styles, chosen from each item's entry type and its
 * number of cover photos. getItemViewType maps an item to one of four view-type constants. The
 * same constant picks both the layout in getItemLayoutId and the holder class in
 * onCreateViewHolder, so the two switches must stay paired. onConvert hands the item to the
 * holder's setData. setData fills the title through isTop, the counters through setNumber where
 * the row has them, and, for image styles, covers, the player icon and the live badge.
 */
package com.belveren.component.biz.school.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.widget.RoundBackgroundColorSpan1;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * 专题集合
 */
public class SchoolTopicAdapter extends BaseRecyclerAdapter<SchoolSpecialListBean, BaseRecyclerViewHolder<SchoolSpecialListBean>> {


    /**
     * View-type values returned by getItemViewType; they only need to be distinct from each other.
     * BIG maps to ArticleTopic3Holder, ONE to ArticleTopic1Holder, MORE to ArticleTopic2Holder and
     * NO to ArticleTopic4Holder.
     */
    private final int SPECIAL_TYPE_IMAGE_BIG = 0x11; // * 大图
    private final int SPECIAL_TYPE_IMAGE_ONE = 0x22; // * 单张小图
    private final int SPECIAL_TYPE_IMAGE_MORE = 0x33; // * 多张小图
    private final int SPECIAL_TYPE_IMAGE_NO = 0x44; // * 无图片


    @Override
    public BaseRecyclerViewHolder<SchoolSpecialListBean> onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        // The holder must match the layout that getItemLayoutId chooses for the same viewType.
        // Each holder binds the ids of its own layout in its constructor and throws if they are
        // missing.
        switch (viewType) {
            case SPECIAL_TYPE_IMAGE_BIG:
                return new ArticleTopic3Holder(view);
            case SPECIAL_TYPE_IMAGE_ONE: // 单张小图
                return new ArticleTopic1Holder(view);
            case SPECIAL_TYPE_IMAGE_MORE: // 多张图
                return new ArticleTopic2Holder(view);
            case SPECIAL_TYPE_IMAGE_NO:
                return new ArticleTopic4Holder(view);
        }
        // Any other viewType, such as a value from super.getItemViewType, gets the no-image
        // holder. This matches the no-image fallback in getItemLayoutId.
        return new ArticleTopic4Holder(view);
    }

    @Override
    public int getItemViewType(int position) {
        SchoolSpecialListBean specialListBean = getDataAt(position);
        if (specialListBean != null) {
            // A null cover list means the no-image style whatever the entry type, so the cases
            // below only ever see a non-null list.
            if (specialListBean.getCoverPhotoUrlList() == null) {
                return SPECIAL_TYPE_IMAGE_NO;
            }
            switch (specialListBean.getEntryType()) {
                // Entry type 0 takes the single-image style regardless of how many URLs the list
                // holds.
                case 0:
                    // 单张小图
                    return SPECIAL_TYPE_IMAGE_ONE;
                case 1:
                    // Entry type 1 picks by count: 1 URL gives ONE, 2 or more give MORE, and an
                    // empty list gives NO. For example, 3 URLs map to MORE and so to
                    // ArticleTopic2Holder.
                    if (specialListBean.getCoverPhotoUrlList() != null && specialListBean.getCoverPhotoUrlList().size() == 1) {
                        return SPECIAL_TYPE_IMAGE_ONE;
                    } else if (specialListBean.getCoverPhotoUrlList() != null && specialListBean.getCoverPhotoUrlList().size() != 0) {
                        return SPECIAL_TYPE_IMAGE_MORE;
                    }
                    //无图片
                    return SPECIAL_TYPE_IMAGE_NO;
                // Entry type 2 uses the big-image style when at least one URL exists, and the
                // no-image style otherwise.
                case 2:
                    // 大图
                    if (specialListBean.getCoverPhotoUrlList() != null && specialListBean.getCoverPhotoUrlList().size() != 0) {
                        return SPECIAL_TYPE_IMAGE_BIG;
                    }
                    return SPECIAL_TYPE_IMAGE_NO;
            }
        }
        // Reached for a null item or an entry type other than 0, 1 or 2. The base value falls
        // through to the no-image defaults in both switches unless it equals one of the constants.
        return super.getItemViewType(position);
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder<SchoolSpecialListBean> holder, SchoolSpecialListBean data, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial change still rebinds the whole row through setData.
        holder.setData(data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * 是否置顶
     */
    private void isTop(Context context, SchoolSpecialListBean item, TextView tvTitle) {
        // Only a top value of 1 gets the badge; any other value shows the plain title.
        if (item.getTop() == 1) {
            String str = item.getTitle();
            RoundBackgroundColorSpan1 span = new RoundBackgroundColorSpan1(context, R.color.color_FE3B5D, R.color.color_ffffff, "置顶",
                    2, 4, 3, 13.0F);
            span.setRightMarginDpValue(5);
            // One space is prepended, and the span, which carries the label passed above, covers
            // only index 0 to 1. For the title "News" the text becomes " News", with the span on
            // the first character only. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of the span.
            SpannableString spanString = new SpannableString(" " + str);
            spanString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);
        } else {
            tvTitle.setText(item.getTitle());
        }
    }

    private void setNumber(SchoolSpecialListBean item, TextView tvLearnNum, TextView tvFollowNum, TextView tvLikeNum) {
        // The learning count is joined to a fixed suffix, so a count of 12 shows as "12人已学习".
        tvLearnNum.setText(item.getReadingNumTotal() + "人已学习");
        tvFollowNum.setText(item.getSendingNumTotal());
        tvLikeNum.setText(item.getLikingNumTotal());
    }

    /**
     * 是否显示视频
     */
    private void isShowPlayer(SchoolSpecialListBean item, ImageView vgPlayer) {
        boolean isShow = false;
        // Only type 2 shows the player icon. Both outcomes set visibility explicitly, because a
        // recycled row may still show the icon from an earlier item.
        switch (item.getType()) {
            case 2:
                //视频
                isShow = true;
                break;
            default:
                isShow = false;
        }
        if (isShow) {
            vgPlayer.setVisibility(View.VISIBLE);
        } else {
            vgPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case SPECIAL_TYPE_IMAGE_BIG:
                return R.layout.item_bs_one_image;
            case SPECIAL_TYPE_IMAGE_ONE:
                return R.layout.item_bs_in_type_2;
            case SPECIAL_TYPE_IMAGE_MORE:
                return R.layout.item_bs_type_3;
            case SPECIAL_TYPE_IMAGE_NO:
                return R.layout.item_bs_no_image;
        }
        return R.layout.item_bs_no_image;
    }


    /**
     * Big-image row, used for entry type 2 items with at least one cover URL.
     */
    public class ArticleTopic3Holder extends BaseRecyclerViewHolder<SchoolSpecialListBean> {


        @BindView(R.id.vg_icon)
        ImageView vgIcon;
        @BindView(R.id.vg_player)
        ImageView vgPlayer;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_audience_num)
        TextView tvAudienceNum;
        @BindView(R.id.tv_liveing)
        TextView tvLiveing;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ArticleTopic3Holder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the @BindView fields once per holder, and setData reuses them on
            // every rebind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolSpecialListBean item) {
            if (item == null) return;
            isTop(itemView.getContext(), item, tvTitle);
            //封面处理
            List<String> coverPhotoUrlList = item.getCoverPhotoUrlList();
            if (coverPhotoUrlList != null) {
                // Each URL is loaded into the single vgIcon in turn, so when there are several
                // URLs they all target the same view.
                for (String url : coverPhotoUrlList) {
                    GlideUtils.loadImage(vgIcon, url, AdaptScreenUtils.pt2Px(4));
                }
            }
            // The second title line gets the raw title, without the top badge that isTop may add
            // to tvTitle.
            tvVideoTitle.setText(item.getTitle());
            tvTime.setText(item.getTimingReleaseTimeString());
            tvAudienceNum.setText("观众 " + item.getReadingNumTotal());
            // Unlike isShowPlayer, this style decides the player icon from a non-empty video URL.
            // TextUtils.isEmpty treats both null and "" as empty.
            if (!TextUtils.isEmpty(item.getViedoUrl())) {
                vgPlayer.setVisibility(View.VISIBLE);
            } else {
                vgPlayer.setVisibility(View.GONE);
            }
            // Live types 1, 2 and 3 show pre-live, live and replay labels. Any other value hides
            // the badge, so a recycled row does not keep an old label.
            switch (item.getLiveType()) {
                case 1:
                    tvLiveing.setText("直播预热");
                    tvLiveing.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvLiveing.setText("直播中");
                    tvLiveing.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvLiveing.setText("直播回放");
                    tvLiveing.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvLiveing.setVisibility(View.GONE);

            }

            // The listener is replaced on each bind, so it captures the current item rather than
            // the one the recycled view showed before.
            itemLayout.setOnClickListener(v -> SchoolJumpType.selectArticleJump(itemView.getContext(), item));
        }
    }

    /**
     * 多图样式
     */
    public class ArticleTopic2Holder extends BaseRecyclerViewHolder<SchoolSpecialListBean> {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_learn_num)
        TextView tvLearnNum;
        @BindView(R.id.tv_follow_num)
        TextView tvFollowNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ArticleTopic2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolSpecialListBean item) {
            if (item == null) return;
            isTop(itemView.getContext(), item, tvTitle);
            setNumber(item, tvLearnNum, tvFollowNum, tvLikeNum);
            List<String> coverPhotoUrlList = item.getCoverPhotoUrlList();
            // More than two URLs give a 3-column grid of ThreeImageAdapter, which is told whether
            // the item is a video (type 2). Otherwise a 2-column TwoImageAdapter is used. Because
            // only entry type 1 items with two or more URLs reach this holder, the else branch
            // sees exactly two URLs.
            if (coverPhotoUrlList != null && coverPhotoUrlList.size() > 2) {
                // A new layout manager and adapter are built on every bind, replacing whatever the
                // recycled row's grid held.
                GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
                boolean isVideo = item.getType() == 2;
                SchoolType.ThreeImageAdapter imageAdapter = new SchoolType.ThreeImageAdapter(isVideo);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
                imageAdapter.setData(coverPhotoUrlList);
                imageAdapter.setOnItemClickListener((v, data, position) -> SchoolJumpType.selectArticleJump(itemView.getContext(), item));
            } else {
                GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2);
                SchoolType.TwoImageAdapter twoImageAdapter = new SchoolType.TwoImageAdapter();
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(twoImageAdapter);
                twoImageAdapter.setData(coverPhotoUrlList);
                twoImageAdapter.setOnItemClickListener((v, data, position) -> SchoolJumpType.selectArticleJump(itemView.getContext(), item));
            }

            this.itemLayout.setOnClickListener(v -> SchoolJumpType.selectArticleJump(itemView.getContext(), item));
        }
    }

    /**
     * 单图
     */
    public class ArticleTopic1Holder extends BaseRecyclerViewHolder<SchoolSpecialListBean> {


        @BindView(R.id.vg_icon)
        ImageView vgIcon;
        @BindView(R.id.vg_player)
        ImageView vgPlayer;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_learn_num)
        TextView tvLearnNum;
        @BindView(R.id.tv_follow_num)
        TextView tvFollowNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;

        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.tv_liveing)
        TextView tvLiveing;

        public ArticleTopic1Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolSpecialListBean item) {
            if (item == null) return;

            // These casts require vgIcon to sit in a ConstraintLayout, and itemLayout's params to
            // be RecyclerView.LayoutParams, meaning it is the row's root view.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vgIcon.getLayoutParams();
            // The margins are reset to 12pt, converted to pixels, on every bind instead of being
            // taken from the layout.
            layoutParams.leftMargin = AdaptScreenUtils.pt2Px(12);
            layoutParams.topMargin = AdaptScreenUtils.pt2Px(12);
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(12);
            vgIcon.setLayoutParams(layoutParams);
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
            layoutParams1.bottomMargin = AdaptScreenUtils.pt2Px(12);
            itemLayout.setLayoutParams(layoutParams1);
            // Same live-badge rule as the big-image style: types 1 to 3 show a label, and any
            // other type hides it.
            switch (item.getLiveType()) {
                case 1:
                    tvLiveing.setText("直播预热");
                    tvLiveing.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvLiveing.setText("直播中");
                    tvLiveing.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvLiveing.setText("直播回放");
                    tvLiveing.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvLiveing.setVisibility(View.GONE);

            }
            isShowPlayer(item, vgPlayer);
            //名称显示
            isTop(itemView.getContext(), item, tvTitle);
            setNumber(item, tvLearnNum, tvFollowNum, tvLikeNum);

            //封面处理
            List<String> coverPhotoUrlList = item.getCoverPhotoUrlList();
            // For entryType 0 this can run with an empty list, in which case vgIcon is cleared.
            if (coverPhotoUrlList != null && coverPhotoUrlList.isEmpty()) {
                vgIcon.setImageDrawable(null);
            }
            // Items reach this holder only after getItemViewType has seen a non-null list, and
            // each URL is loaded into the one vgIcon.
            if (coverPhotoUrlList != null) {
                for (String url : coverPhotoUrlList) {
                    GlideUtils.loadImage(vgIcon, url, AdaptScreenUtils.pt2Px(4));
                }
            }
            itemLayout.setOnClickListener(v -> SchoolJumpType.selectArticleJump(itemView.getContext(), item));

        }
    }


    /**
     * No-image row, used for null cover lists, for empty lists under entry types 1 and 2, and for
     * any unrecognised view type. It shows only the title and the counters.
     */
    public class ArticleTopic4Holder extends BaseRecyclerViewHolder<SchoolSpecialListBean> {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_learn_num)
        TextView tvLearnNum;
        @BindView(R.id.tv_follow_num)
        TextView tvFollowNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ArticleTopic4Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SchoolSpecialListBean item) {
            if (item == null) return;

            isTop(itemView.getContext(), item, tvTitle);
            setNumber(item, tvLearnNum, tvFollowNum, tvLikeNum);

            itemLayout.setOnClickListener(v -> SchoolJumpType.selectArticleJump(itemView.getContext(), item));
        }
    }


}

/*
 * Supplies RecyclerView adapters for the school section: four adapters render
 * SchoolHomeBean.ArticleListBean items as article cards, and two render plain image URLs. In the
 * card adapters, onConvert hands each item to its holder's setData. setData fills the title, cover
 * image, counts, a play icon and a live-status label, then attaches a click listener that passes
 * the item to SchoolJumpType.selectArticleJump. Every holder binds its annotated views through
 * ButterKnife in its constructor, so the fields are ready before the first setData. Each adapter
 * picks its row layout in getItemLayoutId, and the big-image and image adapters fix their row
 * count in getItemCount regardless of the data.
 */
package com.belveren.component.biz.school.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolHomeBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * Holds no state of its own and only groups the nested static adapters.
 */
public class SchoolType extends SchoolJumpType {

    /*
     大图，只显示一项
     */
    public static class SchoolBigImgAdapter extends BaseRecyclerAdapter<SchoolHomeBean.ArticleListBean, SchoolBigImgAdapter.SchoolBigImgHolder> {

        /**
         * Wraps the row view passed in as item; the holder constructor binds its fields from it.
         */
        @Override
        public SchoolBigImgHolder onCreateViewHolder(ViewGroup parent, View item, int viewType) {
            return new SchoolBigImgHolder(item);
        }

        @Override
        public void onConvert(SchoolBigImgHolder holder, SchoolHomeBean.ArticleListBean data, int position, List<Object> payloads) {
            holder.setData(data);
        }

        @Override
        public int getItemCount() {
            // Fixed at 1 rather than the list size, so the RecyclerView only binds position 0 and
            // any later items are never shown.
            return 1;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bs_big_image;
        }

        /**
         * Holds eleven bound views. setData fills them and writes the same title into both tvTitle
         * and tvVideoTitle.
         */
        public class SchoolBigImgHolder extends BaseRecyclerViewHolder<SchoolHomeBean.ArticleListBean> {

            @BindView(R.id.vg_icon)
            ImageView vgIcon;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_video_title)
            TextView tvVideoTitle;
            @BindView(R.id.tv_time)
            TextView tvReleaseTime;
            @BindView(R.id.tv_audience_num)
            TextView tvAudienceNum;
            @BindView(R.id.item_layout)
            View itemLayout;
            @BindView(R.id.tv_liveing)
            TextView tvLiveing;
            @BindView(R.id.tv_learn_num)
            TextView tvLearnNum;
            @BindView(R.id.tv_follow_num)
            TextView tvFollowNum;
            @BindView(R.id.tv_like_num)
            TextView tvLikeNum;
            @BindView(R.id.vg_player)
            ImageView vgPlayer;

            public SchoolBigImgHolder(View itemView) {
                super(itemView);
                // Binds the annotated fields against itemView before any setData call can read
                // them.
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(SchoolHomeBean.ArticleListBean data) {
                // With null data the row keeps whatever it showed before: nothing is cleared and
                // no listener is set.
                if (data == null)
                    return;

                // Loads the cover into vgIcon with a 5pt value converted to pixels, where the
                // smaller cards pass 4pt.
                GlideUtils.loadImage(vgIcon, data.getCoverPhotoUrl(), AdaptScreenUtils.pt2Px(5f));
                tvTitle.setText(data.getTitle());
                tvVideoTitle.setText(data.getTitle());
                // When the release time is null, tvReleaseTime is not touched and keeps its
                // previous text.
                if (data.getTimingReleaseTime() != null)
                    tvReleaseTime.setText(data.getTimingReleaseTimeString());
                // The reading total feeds two views: as the audience count with a prefix, e.g. 120
                // shows as "观众 120", and as the learner count with a suffix, "120人已学习".
                tvAudienceNum.setText("观众 " + data.getReadingNumTotal());
                tvLearnNum.setText(data.getReadingNumTotal() + "人已学习");
                // Appending an empty string turns the sending total into text.
                tvFollowNum.setText(data.getSendingNumTotal() + "");
                tvLikeNum.setText(data.getLikingNumTotal());


                // The play icon follows the video URL: it is shown when the URL is non-empty and
                // hidden when it is null or empty.
                if (!TextUtils.isEmpty(data.getViedoUrl()))
                    vgPlayer.setVisibility(View.VISIBLE);
                else vgPlayer.setVisibility(View.GONE);
                int liveType = data.getLiveType();

                // liveType 1, 2 and 3 each show tvLiveing with their own status text; any other
                // value, such as 0, hides the label.
                if (liveType == 1) {
                    tvLiveing.setText("直播预热");
                    tvLiveing.setVisibility(View.VISIBLE);
                } else if (liveType == 2) {
                    tvLiveing.setText("直播中");
                    tvLiveing.setVisibility(View.VISIBLE);
                } else if (liveType == 3) {
                    tvLiveing.setText("直播回放");
                    tvLiveing.setVisibility(View.VISIBLE);
                } else tvLiveing.setVisibility(View.GONE);

                // A new listener is set on each bind and captures this call's data, so a reused
                // row opens the article it currently shows.
                itemLayout.setOnClickListener(v -> {
                    SchoolJumpType.selectArticleJump(itemView.getContext(), data);
                });
            }


        }
    }


    /**
     * Card list with one row per item. Unlike the big-image adapter, it keeps the base adapter's
     * item count.
     */
    public static class SchoolType1Adapter extends BaseRecyclerAdapter<SchoolHomeBean.ArticleListBean, SchoolType1Adapter.SchoolType1ViewHolder> {

        @Override
        public SchoolType1ViewHolder onCreateViewHolder(ViewGroup parent, View item, int viewType) {
            return new SchoolType1ViewHolder(item);
        }

        @Override
        public void onConvert(SchoolType1ViewHolder holder, SchoolHomeBean.ArticleListBean data, int position, List<Object> payloads) {
            holder.setData(data);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bs_in_type_1;
        }

        public class SchoolType1ViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean.ArticleListBean> {

            @BindView(R.id.vg_icon)
            ImageView vgIcon;
            @BindView(R.id.tv_liveing)
            TextView tvLiveing;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_learn_num)
            TextView tvLearnNum;
            @BindView(R.id.tv_follow_num)
            TextView tvFollowNum;
            @BindView(R.id.tv_like_num)
            TextView tvLikeNum;
            @BindView(R.id.item_layout)
            View itemLayout;
            @BindView(R.id.tv_bg_title)
            TextView tvBgTitle;
            @BindView(R.id.vg_player)
            ImageView vgPlayer;

            public SchoolType1ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(SchoolHomeBean.ArticleListBean data) {
                // Null data skips all updates, leaving the reused row's old content and listener
                // in place.
                if (data != null) {
                    tvTitle.setText(data.getTitle());
                    // The title is written twice, into the plain title view and into the
                    // background title view.
                    tvBgTitle.setText(data.getTitle());
                    // Cover loaded with a 4pt value converted to pixels.
                    GlideUtils.loadImage(vgIcon, data.getCoverPhotoUrl(), AdaptScreenUtils.pt2Px(4f));
                    tvLearnNum.setText(data.getReadingNumTotal() + "人已学习");
                    tvFollowNum.setText(data.getSendingNumTotal() + "");
                    tvLikeNum.setText(data.getLikingNumTotal());


                    // Play icon visibility depends only on whether the video URL is non-empty.
                    if (!TextUtils.isEmpty(data.getViedoUrl()))
                        vgPlayer.setVisibility(View.VISIBLE);
                    else vgPlayer.setVisibility(View.GONE);
                    int liveType = data.getLiveType();

                    // Same status mapping as the big-image card: 1, 2 and 3 show a label, and
                    // anything else hides it.
                    if (liveType == 1) {
                        tvLiveing.setText("直播预热");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else if (liveType == 2) {
                        tvLiveing.setText("直播中");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else if (liveType == 3) {
                        tvLiveing.setText("直播回放");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else tvLiveing.setVisibility(View.GONE);

                    // The listener is rebuilt on each bind so that a click uses the current data.
                    itemLayout.setOnClickListener(v -> {
                        SchoolJumpType.selectArticleJump(itemView.getContext(), data);
                    });


                }
            }


        }
    }


    /**
     * Card adapter on layout item_bs_in_type. It differs from the other card adapters in how the
     * play icon is decided.
     */
    public static class SchoolTypeAdapter extends BaseRecyclerAdapter<SchoolHomeBean.ArticleListBean, SchoolTypeAdapter.SchoolTypeViewHolder> {

        @Override
        public SchoolTypeViewHolder onCreateViewHolder(ViewGroup parent, View item, int viewType) {
            return new SchoolTypeViewHolder(item);
        }

        @Override
        public void onConvert(SchoolTypeViewHolder holder, SchoolHomeBean.ArticleListBean data, int position, List<Object> payloads) {
            holder.setData(data);
        }


        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bs_in_type;
        }

        public class SchoolTypeViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean.ArticleListBean> {

            @BindView(R.id.vg_icon)
            ImageView vgIcon;
            @BindView(R.id.tv_liveing)
            TextView tvLiveing;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_learn_num)
            TextView tvLearnNum;
            @BindView(R.id.tv_follow_num)
            TextView tvFollowNum;
            @BindView(R.id.tv_like_num)
            TextView tvLikeNum;
            @BindView(R.id.item_layout)
            View itemLayout;
            @BindView(R.id.vg_player)
            ImageView vgPlayer;

            public SchoolTypeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(SchoolHomeBean.ArticleListBean data) {
                if (data != null) {
                    tvTitle.setText(data.getTitle());
                    GlideUtils.loadImage(vgIcon, data.getCoverPhotoUrl(), AdaptScreenUtils.pt2Px(4f));
                    tvLearnNum.setText(data.getReadingNumTotal() + "人已学习");
                    tvFollowNum.setText(data.getSendingNumTotal() + "");
                    tvLikeNum.setText(data.getLikingNumTotal());

                    // Here type decides the play icon, not the video URL: an item with type 2 and
                    // an empty URL still shows the icon.
                    int type = data.getType();
                    int liveType = data.getLiveType();
                    // 类型 2 显示播放图标
                    if (type == 2) vgPlayer.setVisibility(View.VISIBLE);
                    else vgPlayer.setVisibility(View.GONE);

                    // 1, 2 and 3 map to the three status texts; any other liveType hides the
                    // label.
                    if (liveType == 1) {
                        tvLiveing.setText("直播预热");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else if (liveType == 2) {
                        tvLiveing.setText("直播中");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else if (liveType == 3) {
                        tvLiveing.setText("直播回放");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else tvLiveing.setVisibility(View.GONE);

                    // The listener captures this bind's data, so a recycled row jumps to the item
                    // it now displays.
                    itemLayout.setOnClickListener(v -> {
                        SchoolJumpType.selectArticleJump(itemView.getContext(), data);
                    });
                }
            }


        }
    }


    /**
     * Card adapter on item_bs_in_type_2, bound through the holder whose itemLayout is a
     * LinearLayout.
     */
    public static class SchoolType2Adapter extends BaseRecyclerAdapter<SchoolHomeBean.ArticleListBean, SchoolType2Adapter.SchoolTypeViewHolder> {

        @Override
        public SchoolTypeViewHolder onCreateViewHolder(ViewGroup parent, View item, int viewType) {
            return new SchoolTypeViewHolder(item);
        }

        @Override
        public void onConvert(SchoolTypeViewHolder holder, SchoolHomeBean.ArticleListBean data, int position, List<Object> payloads) {
            holder.setData(data);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bs_in_type_2;
        }

        public class SchoolTypeViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean.ArticleListBean> {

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

            public SchoolTypeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(SchoolHomeBean.ArticleListBean data) {
                if (data != null) {
                    tvTitle.setText(data.getTitle());
                    GlideUtils.loadImage(vgIcon, data.getCoverPhotoUrl(), AdaptScreenUtils.pt2Px(4f));
                    tvLearnNum.setText(data.getReadingNumTotal() + "人已学习");
                    tvFollowNum.setText(data.getSendingNumTotal() + "");
                    tvLikeNum.setText(data.getLikingNumTotal());

                    int liveType = data.getLiveType();

                    // The play icon follows the video URL, as in the big-image and type-1 cards.
                    if (!TextUtils.isEmpty(data.getViedoUrl())) vgPlayer.setVisibility(View.VISIBLE);
                    else vgPlayer.setVisibility(View.GONE);

                    // Same three-way status mapping; values outside 1 to 3 hide tvLiveing.
                    if (liveType == 1) {
                        tvLiveing.setText("直播预热");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else if (liveType == 2) {
                        tvLiveing.setText("直播中");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else if (liveType == 3) {
                        tvLiveing.setText("直播回放");
                        tvLiveing.setVisibility(View.VISIBLE);
                    } else tvLiveing.setVisibility(View.GONE);

                    itemLayout.setOnClickListener(v -> {
                        SchoolJumpType.selectArticleJump(itemView.getContext(), data);
                    });
                }
            }

        }
    }


    /**
     * Renders image URLs in a fixed set of three cells; isVideo decides whether the first cell
     * shows a play icon.
     */
    public static class ThreeImageAdapter extends BaseRecyclerAdapter<String, ThreeImageAdapter.ThreeImageHolder> {

        /**
         * Set once in the constructor and read by every holder through the outer adapter instance.
         */
        private boolean isVideo;

        public ThreeImageAdapter(boolean isVideo) {
            this.isVideo = isVideo;
        }

        @Override
        public ThreeImageHolder onCreateViewHolder(ViewGroup parent, View item, int viewType) {
            return new ThreeImageHolder(item);
        }

        @Override
        public void onConvert(ThreeImageHolder holder, String data, int position, List<Object> payloads) {
            holder.setData(data);
        }

        @Override
        public int getItemCount() {
            // Always three rows, however many URLs the data holds.
            return 3;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bs_three_image;
        }

        class ThreeImageHolder extends BaseRecyclerViewHolder<String> {

            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.vg_player)
            ImageView vgPlayer;

            public ThreeImageHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(String url) {

                // Loads url into ivIcon with a 4pt value converted to pixels.
                GlideUtils.loadImage(ivIcon, url, AdaptScreenUtils.pt2Px(4f));
                // 视频时只在第一张图上显示播放图标
                if (isVideo && getAdapterPosition() == 0) vgPlayer.setVisibility(View.VISIBLE);


            }
        }


    }


    /**
     * Two-cell variant with no play icon. Its holder is named ThreeImageHolder but binds only
     * ivIcon from item_bs_two_image.
     */
    public static class TwoImageAdapter extends BaseRecyclerAdapter<String, TwoImageAdapter.ThreeImageHolder> {


        @Override
        public ThreeImageHolder onCreateViewHolder(ViewGroup parent, View item, int viewType) {
            return new ThreeImageHolder(item);
        }

        @Override
        public void onConvert(ThreeImageHolder holder, String data, int position, List<Object> payloads) {
            holder.setData(data);
        }

        @Override
        public int getItemCount() {
            // Fixed at two rows, whatever the data size.
            return 2;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bs_two_image;
        }

        class ThreeImageHolder extends BaseRecyclerViewHolder<String> {

            @BindView(R.id.iv_icon)
            ImageView ivIcon;

            public ThreeImageHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(String url) {
                // Each cell only loads its URL, with a 4pt value converted to pixels.
                GlideUtils.loadImage(ivIcon, url, AdaptScreenUtils.pt2Px(4f));
            }
        }


    }

}

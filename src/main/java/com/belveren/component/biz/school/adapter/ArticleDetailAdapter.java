/*
 * Renders an article as a list of parts, one SchoolHtmlBean.ListBean per row, and picks each row's
 * layout and holder from the part's HtmlType. Video parts get a RecyclerItemNormalHolder; every
 * other part uses PartHolder, which fills its views by type. Each bind of an audio part creates an
 * AudioPlayer. The adapter keeps all of them so the page can release them by calling onDestory
 * when it closes.
 */
package com.belveren.component.biz.school.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.viewholder.RecyclerItemNormalHolder;
import com.belveren.component.biz.school.player.AudioPlayer;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolHtmlBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情：富文本拆成的列表。头部（标题、学习/分享/点赞数）、文字、图片、视频（列表里的播放器）、
 * 音频（AudioPlayer，页面关闭时 onDestory 释放）。
 */
public class ArticleDetailAdapter extends BaseRecyclerAdapter<SchoolHtmlBean.ListBean, BaseRecyclerViewHolder<SchoolHtmlBean.ListBean>> {

    private final Context mContext;
    /**
     * Grows by one on every audio bind, including when a recycled row is bound again, and is
     * emptied only by onDestory.
     */
    private final List<AudioPlayer> mAudioPlayers = new ArrayList<>();

    public ArticleDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, which getItemLayoutId and onCreateViewHolder map back
        // through values()[viewType]. Reordering HtmlType therefore changes these numbers.
        return getDataAt(position).getHtmlType().ordinal();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // head uses the no-image item layout. text, imgageUrl and any other unmatched type share
        // item_article_detail, which holds both a text view and an image view.
        switch (SchoolHtmlBean.HtmlType.values()[viewType]) {
            case head:
                return R.layout.item_bs_no_image;
            case video:
                return R.layout.item_article_video;
            case audio:
                return R.layout.item_bs_audio;
            default:
                return R.layout.item_article_detail;
        }
    }

    @Override
    public BaseRecyclerViewHolder<SchoolHtmlBean.ListBean> onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Only video rows get the player holder; head, text, image and audio rows all share
        // PartHolder despite their different layouts.
        if (viewType == SchoolHtmlBean.HtmlType.video.ordinal()) {
            return new RecyclerItemNormalHolder(mContext, itemView);
        }
        return new PartHolder(itemView);
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder<SchoolHtmlBean.ListBean> holder, SchoolHtmlBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    /**
     * 释放音频播放器
     */
    public void onDestory() {
        // Each player is released, then the list is cleared, so calling this again does nothing.
        for (AudioPlayer player : mAudioPlayers) {
            player.onDestory();
        }
        mAudioPlayers.clear();
    }

    /**
     * 头部、文字、图片和音频
     */
    class PartHolder extends BaseRecyclerViewHolder<SchoolHtmlBean.ListBean> {

        PartHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SchoolHtmlBean.ListBean data) {
            // text and imgageUrl rows have different view types, so their holders are never
            // swapped. Each case hides the view it does not use from the shared layout.
            switch (data.getHtmlType()) {
                case head:
                    itemView.findViewById(R.id.vg_icon).setVisibility(View.GONE);
                    ((TextView) itemView.findViewById(R.id.tv_title)).setText(data.getTitle());
                    ((TextView) itemView.findViewById(R.id.tv_learn_num)).setText(data.getLeanNum() + "人已学习");
                    ((TextView) itemView.findViewById(R.id.tv_follow_num)).setText(data.getFollowNum());
                    ((TextView) itemView.findViewById(R.id.tv_like_num)).setText(data.getLikeNum());
                    break;
                case text:
                    itemView.findViewById(R.id.iv_img).setVisibility(View.GONE);
                    ((TextView) itemView.findViewById(R.id.tv_content)).setText(data.getContent());
                    break;
                case imgageUrl:
                    itemView.findViewById(R.id.tv_content).setVisibility(View.GONE);
                    GlideUtils.loadImage((ImageView) itemView.findViewById(R.id.iv_img), data.getContent());
                    break;
                case audio:
                    ImageView ivPlayer = itemView.findViewById(R.id.iv_player);
                    // The player takes the audio url from getContent and drives the seek bar and
                    // the three time views; tapping the play icon calls play.
                    AudioPlayer player = new AudioPlayer(mContext, data.getContent(), (SeekBar) itemView.findViewById(R.id.seekbar),
                            itemView.findViewById(R.id.tv_audio_totle_time), itemView.findViewById(R.id.tv_audio_start),
                            itemView.findViewById(R.id.tv_audio_all), ivPlayer);
                    mAudioPlayers.add(player);
                    ivPlayer.setOnClickListener(v -> player.play());
                    break;
                default:
                    break;
            }
        }
    }
}

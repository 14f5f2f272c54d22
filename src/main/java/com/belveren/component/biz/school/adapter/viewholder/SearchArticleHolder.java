/*
 * Renders one search result card for an article: a title with an optional pinned tag, learn,
 * follow and like counts, a live-status label, a play icon for one content type, and the first
 * cover image. The constructor fixes margins once in screen-adapted points. setData fills every
 * view on each bind, resetting visibility and the image so a recycled card shows no leftovers.
 * Tapping the card opens the article through SchoolJumpType.
 */
package com.belveren.component.biz.school.adapter.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.SchoolJumpType;
import com.belveren.component.widget.RoundBackgroundColorSpan1;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class SearchArticleHolder extends BaseRecyclerViewHolder<SchoolSpecialListBean> {
    @BindView(R.id.vg_icon)
    ImageView vgIcon;
    @BindView(R.id.vg_player)
    ImageView vgPlayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_liveing)
    TextView tvLiveing;
    @BindView(R.id.tv_learn_num)
    TextView tvLearnNum;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;

    public SearchArticleHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The cast requires the icon and title to sit directly in a ConstraintLayout. Margins are
        // given in points and converted to pixels by AdaptScreenUtils.
        ConstraintLayout.LayoutParams iconParam = (ConstraintLayout.LayoutParams) vgIcon.getLayoutParams();
        iconParam.leftMargin = AdaptScreenUtils.pt2Px(12);
        iconParam.topMargin = AdaptScreenUtils.pt2Px(12);
        iconParam.bottomMargin = AdaptScreenUtils.pt2Px(10);
        vgIcon.setLayoutParams(iconParam);

        ConstraintLayout.LayoutParams titlParam = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        titlParam.rightMargin = AdaptScreenUtils.pt2Px(18);
        tvTitle.setLayoutParams(titlParam);


        // Replaces the item view's layout params, so the card fills the parent's width with a 10pt
        // gap at the sides and bottom.
        LinearLayout.LayoutParams itemLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParam.bottomMargin = AdaptScreenUtils.pt2Px(10);
        itemLayoutParam.leftMargin = AdaptScreenUtils.pt2Px(10);
        itemLayoutParam.rightMargin = AdaptScreenUtils.pt2Px(10);
        itemView.setLayoutParams(itemLayoutParam);


    }

    @Override
    public void setData(SchoolSpecialListBean data) {
        if (data==null)return;

        // Every step below sets text, visibility or image, which matters because holders are
        // reused.
        isTop(itemView.getContext(),data,tvTitle);

        setNumber(data,tvLearnNum, tvFollowNum, tvLikeNum);


        isShowPlayer(data,vgPlayer);

        //直播状态；1：直播预热，2：直播中，3：直播回放
        switch (data.getLiveType()){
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

        List<String> photoUrlList = data.getCoverPhotoUrlList();
        // Only the first cover is shown. With a null or empty list, the image view is cleared.
        if (photoUrlList!=null && photoUrlList.size()>0){
            GlideUtils.loadImage(vgIcon,photoUrlList.get(0), AdaptScreenUtils.pt2Px(4));
        }else {
            vgIcon.setImageDrawable(null);
        }

        // A new lambda replaces the previous listener on each bind, so a reused card opens the
        // article it currently shows.
        itemLayout.setOnClickListener(view -> SchoolJumpType.selectArticleJump(itemView.getContext(),data));


    }

    private void isTop(Context context,SchoolSpecialListBean data,TextView artforaTitle){
        // Only a top value of 1 adds the tag. Any other value shows the plain title.
        if (data.getTop()==1){
            String str = data.getTitle();
            RoundBackgroundColorSpan1 span1 = new RoundBackgroundColorSpan1(context,
                    R.color.color_FE3B5D,R.color.color_ffffff,"置顶",
                    2,4,3,13);
            span1.setRightMarginDpValue(5);


            // A leading space is added and the span covers just that one character. The span draws
            // the tag in place of the space, and the title text follows unchanged.
            SpannableString spannableString = new SpannableString(" "+str);
            spannableString.setSpan(span1,0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            artforaTitle.setText(spannableString);
        }else {
            artforaTitle.setText(data.getTitle());
        }


    }

    //设置阅读数、点赞数、转发数
    private void setNumber(SchoolSpecialListBean data,TextView tvLearnNum,TextView tvFollowNum,TextView tvLikeNum){
        // Only the learn count gets a text suffix. The follow and like counts are passed to
        // setText as the bean returns them.
        tvLearnNum.setText(data.getReadingNumTotal()+"人已学习");
        tvFollowNum.setText(data.getSendingNumTotal());
        tvLikeNum.setText(data.getLikingNumTotal());
    }

    //是否显示视频播放图标
    private void isShowPlayer(SchoolSpecialListBean data,ImageView player){
        // Only type 2 shows the play icon. Any other value hides it.
        if(data.getType()==2){
            player.setVisibility(View.VISIBLE);
        }else {
            player.setVisibility(View.GONE);
        }
    }
}

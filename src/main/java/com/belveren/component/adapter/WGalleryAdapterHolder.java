/*
 * Holds the views of one invitation poster and fills them from an InvitePosterBean.
 * WGalleryAdapter1 calls the three-argument setData, which loads and sizes the poster image and
 * sets the invite code's text, color and size. It also loads the user's portrait and the QR
 * bitmap, then returns itemView for the adapter's position map. Sizes are scaled from poster units
 * to a 350pt poster height, then converted to pixels by AdaptScreenUtils.
 */
package com.belveren.component.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;
import com.belveren.module_base.utils.GlideUtils;

public class WGalleryAdapterHolder extends BaseRecyclerViewHolder<InvitePosterBean> {

    @BindView(R.id.cc_poster)
    CanvasClipFrame ccPoster;
    @BindView(R.id.iv_poster_img)
    ImageView posterIv;  //海报
    @BindView(R.id.tv_poster_name)
    TextView name;//昵称
    @BindView(R.id.fl_container)
    RelativeLayout flContainer;//布局
    @BindView(R.id.iv_poster_qr_code)
    ImageView code;//二维码
    @BindView(R.id.iv_poster_head)
    ImageView head;//头像
    @BindView(R.id.cc_poster_head)
    CanvasClipFrame ccHead;
    @BindView(R.id.tv_invite_code)
    TextView tvInvoteCode;//邀请码

    public WGalleryAdapterHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(InvitePosterBean item) {
    }

    public View setData(InvitePosterBean item, InviteInfoBean inviteInfo,Bitmap qrCodeBitmap) {
        //绑定海报图片
        GlideUtils.loadImageWithDef(posterIv, item.getPoster_url(), R.drawable.bg_def_poster);
        // Only the poster image is resized here. Its left and top of 0 leave its margins
        // unchanged.
        reSetLayoutParam(item, posterIv, item.getPoster_height(), item.getPoster_width(), 0, 0);
        //设置邀请码
        tvInvoteCode.setText(inviteInfo.getInvite_code());
        // Color.parseColor throws on a null or malformed value, so an empty or unparsable value keeps
        // the current text color.
        String fontColor = item.getInvite_code_font_color();
        if (!TextUtils.isEmpty(fontColor)) {
            try {
                tvInvoteCode.setTextColor(Color.parseColor(fontColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        // The font size is applied in scaled sp as given, without the poster scaling used for the
        // image.
        tvInvoteCode.setTextSize((float) item.getInvite_code_font_size());
        //初始化头像
        GlideUtils.loadHead(head, User.getPortrait());
        //设置二维码
        if(qrCodeBitmap!=null)
            code.setImageBitmap(qrCodeBitmap);
        // A null bitmap leaves the QR view's image unchanged.
        return itemView;
    }

    private void reSetLayoutParam(InvitePosterBean posterBean, View view, double height, double width,
                                  double left, double top) {
        // Both axes are divided by poster_height, so the shape is kept. left and top mark the
        // element's center, so half its size is subtracted before scaling. For example,
        // poster_height 1000, width 200 and left 500 give a width of 70pt and a leftMargin of
        // 350*(500-100)/1000 = 140pt, each then converted to pixels. A left or top of 0 or less
        // leaves that margin untouched.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.height = AdaptScreenUtils.pt2Px((float) (350 * height / posterBean.getPoster_height()));
        mlp.width = AdaptScreenUtils.pt2Px((float) (350 * width / posterBean.getPoster_height()));
        if (left > 0) {
            mlp.leftMargin = AdaptScreenUtils.pt2Px((float) ((350 * (left - width / 2)) / posterBean.getPoster_height()));
        }
        if (top > 0) {
            mlp.topMargin = AdaptScreenUtils.pt2Px((float) ((350 * (top - height / 2)) / posterBean.getPoster_height()));
        }
        view.setLayoutParams(mlp);
    }

    private void reSetTextview(InvitePosterBean posterBean, TextView view, int left, int top) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left > 0) {
            mlp.leftMargin = AdaptScreenUtils.pt2Px((float) ((350 * (left - view.getMeasuredWidth() / 2)) / posterBean.getPoster_height()));
        }
        if (top > 0) {
            mlp.topMargin = AdaptScreenUtils.pt2Px((float) ((350 * (top - view.getMeasuredHeight() / 2)) / posterBean.getPoster_height()));
        }
        view.setLayoutParams(mlp);
    }
}

/*
 * Lays out invitation posters in an AdapterView, one item_gallery_poster view per
 * InvitePosterBean. Each poster element is placed by scaling its coordinates from the poster's own
 * design size to mHeightPx pixels. The poster height is used for both axes, so the shape is kept.
 * Views are built once per position and kept in mContainViewMap instead of being recycled, so
 * getView returns the same view on later calls and getContainView can hand it out.
 */
package com.belveren.component.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WGalleryAdapter extends BaseAdapter {

    private int mHeightPx;
    private List<InvitePosterBean> mDataList = new ArrayList<>();
    private HashMap<Integer, View> mContainViewMap = new HashMap<>();
    private Context mContext;
    private Bitmap mQrCodeBmp;
    private InviteInfoBean mInviteInfoBean;

    public WGalleryAdapter(Context context, Bitmap qrCodeBmp, InviteInfoBean inviteInfoBean, int heightPx) {
        if (heightPx == 0) {
            // Zero means no height was given, so the poster falls back to 350pt converted to
            // pixels by AdaptScreenUtils.
            mHeightPx = AdaptScreenUtils.pt2Px(350);
        } else {
            mHeightPx = heightPx;
        }
        mContext = context;
        mQrCodeBmp = qrCodeBmp;
        mInviteInfoBean = inviteInfoBean;
    }

    public void setDataList(List<InvitePosterBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored. A cached view is returned as it is, and a new view is built only
        // for a position not seen before.
        View view = mContainViewMap.get(position);
        if (view == null) {
            ViewHolder holder = null;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_poster, parent, false);
            holder = new ViewHolder();
            InvitePosterBean item = mDataList.get(position);
            holder.posterIv = view.findViewById(R.id.iv_poster_img);
            holder.code = view.findViewById(R.id.iv_poster_qr_code);
            holder.tvInvoteCode = view.findViewById(R.id.tv_invite_code);
            holder.head = view.findViewById(R.id.iv_poster_head);
            holder.ccHead = view.findViewById(R.id.cc_poster_head);
            //绑定海报图片
            Glide.with(mContext).load(item.getPoster_url()).placeholder(R.drawable.bg_def_poster).into(holder.posterIv);
            reSetLayoutParam(item, holder.posterIv, item.getPoster_height(), item.getPoster_width(), 0, 0);
            //设置邀请码
            holder.tvInvoteCode.setText("邀请码:" + mInviteInfoBean.getInvite_code());
            if (item.getInvite_code_font_color() != null) {
                //判断字符串是否以 # 开头  长度是否为 #RRGGBB 或 #AARRGGBB   避免程序崩溃。
                if (item.getInvite_code_font_color().startsWith("#") && (item.getInvite_code_font_color().length() == 7 || item.getInvite_code_font_color().length() == 9)) {
                    // parseColor can still reject a value that passes the prefix and length check,
                    // such as "#GGGGGG". That exception is swallowed, and the default text color
                    // stays.
                    try {
                        holder.tvInvoteCode.setTextColor(Color.parseColor(item.getInvite_code_font_color()));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
            //因为这个是用的textview，所以算字体距离的时候需要特殊处理
            holder.tvInvoteCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) changSize(item, (int) item.getInvite_code_font_size()));
            // This call must come after setText and setTextSize, because reSetTextview measures
            // the text with the paint's current text and size. The font size is cast to int before
            // scaling, so 30.7 counts as 30. On a 1000-high poster shown 700px tall, that 30
            // becomes 21px.
            reSetTextview(item, holder.tvInvoteCode, item.getInvite_code_left(), item.getInvite_code_top());
            reSetLayoutParam(item, holder.ccHead, item.getHeader_height(), item.getHeader_width(), item.getHeader_left(), item.getHeader_top());
            //头像裁剪圆角，半径为头像高度的一半
            holder.ccHead.setCornerEdge((int) (mHeightPx * item.getHeader_height() / item.getPoster_height() / 2)).init();
            //设置头像
            GlideUtils.loadHead(holder.head, User.getPortrait());
            //设置二维码
            if (mQrCodeBmp != null)
                holder.code.setImageBitmap(mQrCodeBmp);
            reSetLayoutParam(item, holder.code, item.getQrcode_height(), item.getQrcode_width(), item.getQrcode_left(), item.getQrcode_top());
            view.setTag(position);
            mContainViewMap.put(position, view);
            view.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();

        }
        return view;
    }

    class ViewHolder {
        ImageView posterIv;  //海报
        ImageView code;//二维码
        ImageView head;//头像
        CanvasClipFrame ccHead;
        TextView tvInvoteCode;//邀请码
    }

    /**
     * 根据宽高调处到时实际要展示的位置
     */
    private void reSetLayoutParam(InvitePosterBean posterBean, View view, double height, double width,
                                  double left, double top) {
        // Width is divided by poster_height as well, not poster_width, so both axes share one
        // scale factor. left and top mark the element's center, so half its size is subtracted.
        // For example, mHeightPx 700, poster_height 1000, width 200 and left 500 give a width of
        // 140 and a leftMargin of 700*(500-100)/1000 = 280. A left or top of 0 or less leaves that
        // margin as it was.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        //高度
        mlp.height = (int) (mHeightPx * height / posterBean.getPoster_height());
        //宽度
        mlp.width = (int) (mHeightPx * width / posterBean.getPoster_height());
        //左边
        if (left > 0) {
            mlp.leftMargin = (int) (mHeightPx * (left - width / 2) / posterBean.getPoster_height());
        }
        //上边
        if (top > 0) {
            mlp.topMargin = (int) (mHeightPx * (top - height / 2) / posterBean.getPoster_height());
        }
        view.setLayoutParams(mlp);
    }

    //字体拉伸对齐手机尺寸
    private double changSize(InvitePosterBean posterBean, double textSize) {
        return mHeightPx * textSize * 1.0 / posterBean.getPoster_height();
    }

    //文字的x,y是整个文字的中心位置
    private void reSetTextview(InvitePosterBean posterBean, TextView view, double left, double top) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The text is centered on (left, top): half the measured advance width is subtracted from
        // the scaled left, and half the bounds height from the scaled top. With mHeightPx 700,
        // poster_height 1000, left 500 and a text 120px wide, leftMargin is 350 - 60 = 290.
        Rect bounds = getTextRect(view.getPaint(), view.getText().toString());
        float textWidth = view.getPaint().measureText(view.getText().toString());
        //左边
        if (left > 0) {
            mlp.leftMargin = (int) (((int) (mHeightPx * left * 1.0 / posterBean.getPoster_height())) - textWidth / 2);
        }
        //上边
        if (top > 0) {
            mlp.topMargin = (int) ((mHeightPx * top * 1.0 / posterBean.getPoster_height())) - bounds.height() / 2;
        }
        view.setLayoutParams(mlp);
    }

    /**
     * Returns null until getView has been asked for this position.
     */
    public View getContainView(int position) {
        return mContainViewMap.get(position);
    }


    public static Rect getTextRect(Paint p, String text) {
        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length() - 1, rect);
        return rect;
    }
}

/*
 * Builds the pages of a ViewPager, one share poster per entry in data. instantiateItem inflates
 * share_poster_layout, BindData fills it from that entry and from the user in the shared
 * ShareBean, and destroyItem removes the page from the pager again. Every size, margin and font
 * size in a poster entry is given in the poster's own units and multiplied by mHeightPx divided by
 * the poster height, so the nickname, invite code, avatar, slogan and QR code keep their places on
 * the background image. Each bound page's root layout is kept in ViewMap by position, and a tap on
 * any page calls the listener given to the constructor.
 */
package com.belveren.module_base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.R;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.QrCodeUtils;
import com.leo.libqrcode.encode.ZbarEncodeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareViewPaperAdapter extends PagerAdapter {
    private AppCompatActivity mContext;
    public List<SharePosterBean> data;
    /**
     * Filled by BindData with each position's cl_view root; a rebound position overwrites its
     * entry and destroyItem never removes one, so the map holds the most recently bound view for
     * every position shown so far.
     */
    public HashMap<Integer,View> ViewMap = new HashMap<Integer,View>();
    public ShareBean bean;
    int width;//控件的宽度
    int height;
    /**
     * Fixed at 404.5 pt converted to pixels; it is the numerator of every scale factor, so each
     * poster is drawn this tall whatever its source height.
     */
    private int mHeightPx;//海报显示高度(px)
    OnClitemItemListener onClitemItemListener;
    public ShareViewPaperAdapter( AppCompatActivity context, List<SharePosterBean> data, ShareBean bean,int parentwidth ,OnClitemItemListener onClitemItemListener) {
        mContext = context;
        this.data = data;
        this.bean = bean;
        this.mHeightPx = AdaptScreenUtils.pt2Px(404.5f);
        this.onClitemItemListener=onClitemItemListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the inflated page itself
        // as the key object.
        return view == object;
    }
    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ViewPager viewPager = ((ViewPager) arg0);
        viewPager.removeView((View) arg2);
    }
    @Override
    public Object instantiateItem(View arg0, int arg1) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.share_poster_layout, null);

        BindData(view,arg1);
        // A single poster gets no padding; with two or more, 180 px on each side narrows every
        // page by 360 px.
        if(data.size()<2){
            view.setPadding(0,0,0,0);
        }else {
            view.setPadding(180,0,180,0);
        }
        ViewPager viewPager = ((ViewPager) arg0);
        viewPager.addView(view);
        // The listener is called without a null check, so a null listener passed to the
        // constructor throws NullPointerException on the first tap.
        view.setOnClickListener(v -> {
            onClitemItemListener.onClick();
        });
        return view;
    }
    public interface OnClitemItemListener{
        void onClick();
    }
    /**
     * 填充数据。这里后台根据比例返回数据，前台根据比例进行填充
     * @param view
     * @param position
     *
     */
    public void BindData(View view, int position){
        RelativeLayout relativeLayout =view.findViewById(R.id.cl_view);
        ImageView iv_poster=view.findViewById(R.id.iv_poster);
        ImageView iv_head=view.findViewById(R.id.iv_head);
        View cc_head=view.findViewById(R.id.cc_head);

        ImageView iv_code=view.findViewById(R.id.iv_code);
        TextView tv_title=view.findViewById(R.id.tv_title);
        TextView tv_code=view.findViewById(R.id.tv_code);
        TextView tv_slogan=view.findViewById(R.id.tv_slogan);
        SharePosterBean sharePosterBean=data.get(position);
        GlideUtils.loadImage(iv_poster,sharePosterBean.poster_url);
        GlideUtils.loadHead(iv_head,bean.user.head_pic);
        //按海报原始高度与mHeightPx的比例等比缩放
        reSetLayoutParam(sharePosterBean,iv_poster,sharePosterBean.getPoster_height(),sharePosterBean.getPoster_width(),0,0);
        //判空
        if(bean.user.nickname==null||bean.user.nickname.isEmpty()){

        }else{
            //判断是否是手机号
            if(isMobile(bean.user.nickname)){
                // A nickname that matches the mobile pattern is hidden by clearing the title; a
                // null or empty nickname leaves the title text from the layout untouched, so
                // isMobile is only reached with non-empty text.
                tv_title.setText("");
            }else {
                tv_title.setText(bean.user.nickname);
            }
        }

        // Font sizes are set in raw pixels after scaling; for example a size of 28 on a 1334-high
        // poster with mHeightPx 809 becomes 809 × 28 / 1334 ≈ 16.98 px.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) changSize(sharePosterBean,sharePosterBean.getNickname_font_size()));
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // each of the three colour fields must hold a valid colour such as "#FFFFFF".
        tv_title.setTextColor(Color.parseColor(sharePosterBean.nickname_font_color));
        tv_code.setText("邀请码:"+bean.user.invite_code);
        tv_code.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) changSize(sharePosterBean,sharePosterBean.getInvite_code_font_size()));
        tv_code.setTextColor(Color.parseColor(sharePosterBean.invite_code_font_color));
        tv_slogan.setText(sharePosterBean.poster_text);
        tv_slogan.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) changSize(sharePosterBean,sharePosterBean.getText_font_size()));
        tv_slogan.setTextColor(Color.parseColor(sharePosterBean.text_font_color));


        // Nickname and invite code only get scaled margins and keep their layout size, while the
        // avatar container, slogan and QR code also get a scaled width and height.
        reSetTextview(sharePosterBean,tv_code,sharePosterBean.getInvite_code_left(),sharePosterBean.getInvite_code_top());
        reSetTextview(sharePosterBean,tv_title,sharePosterBean.getNickname_left(),sharePosterBean.getNickname_top());
        reSetLayoutParam(sharePosterBean,cc_head,sharePosterBean.getHeader_height(),sharePosterBean.getHeader_width(),sharePosterBean.getHeader_left(),sharePosterBean.getHeader_top());

        reSetLayoutParam(sharePosterBean,tv_slogan,sharePosterBean.getText_height(),sharePosterBean.getText_width(),sharePosterBean.getText_left(),sharePosterBean.getText_top());
        reSetLayoutParam(sharePosterBean,iv_code,sharePosterBean.getQrcode_height(),sharePosterBean.getQrcode_width(),sharePosterBean.getQrcode_left(),sharePosterBean.getQrcode_top());

        /**
         * 二维码单独进行适配
         */
        Bitmap qrImage = ZbarEncodeUtil.Builder.getInstance(sharePosterBean.qrcode_url,AdaptScreenUtils.pt2Px(300))
                .setIsDeleteWhiteGap(true)//true是删除图片中的白色间隙，false生成的二维码保持原有大小
                .build();//生成二维码
        // The code bitmap is generated at 300 pt converted to pixels and then shown inside
        // iv_code's scaled bounds; a null result leaves iv_code without an image.
        if (qrImage!=null) {
            iv_code.setImageBitmap(qrImage);
        }

        // Long-pressing the poster runs QR recognition on iv_code only when qrcode_url is
        // non-empty; returning false reports the long press as not consumed.
        iv_poster.setOnLongClickListener((v) ->{
            if(sharePosterBean.qrcode_url!=null&&!TextUtils.isEmpty(sharePosterBean.qrcode_url)){
                QrCodeUtils.recogQRcode(iv_code);
            }
            return false;
        });


        ViewMap.put(position,relativeLayout);
    }

    /***
     * 把对应的pt为单位的转成像素px
     * @param bean
     * @param size
     * @return
     */
    private double changSize(SharePosterBean bean, double size){
        // Converts a size in poster units to pixels with the same factor as reSetLayoutParam;
        // because the arithmetic is in double, a zero poster height gives infinity instead of
        // throwing.
        return mHeightPx*size*1.0/(bean.getPoster_height());
    }

    /***
     * 根据data中提供的数据重新进行设置布局
     * @param bean
     * @param view
     * @param poster_height 此图片未被进行等比例切分前的大小
     * @param poster_width
     * @param left
     * @param top
     */
    private void reSetLayoutParam(SharePosterBean bean,View view,double poster_height,double poster_width,double left,double top){
        // The cast requires the view's layout params to be MarginLayoutParams, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Height and width are both scaled by mHeightPx / poster height; a 200×200 QR code on a
        // 1334-high poster with mHeightPx 809 becomes 121×121 px after the int cast truncates
        // 121.29. For the background itself, passing its own height gives exactly mHeightPx and
        // its width keeps the aspect ratio.
        layoutParams.height = (int) (mHeightPx*poster_height/bean.getPoster_height());
        layoutParams.width= (int) (mHeightPx*poster_width/bean.getPoster_height());
        // Margins are only overwritten for positive values, so the background call with 0,0 keeps
        // the margins set in the layout.
        if(left>0)
            layoutParams.leftMargin = (int) (mHeightPx*left/bean.getPoster_height());
        if(top>0)
            layoutParams.topMargin = (int) (mHeightPx*top/bean.getPoster_height());
        view.setLayoutParams(layoutParams);
    }

    private void reSetTextview(SharePosterBean bean ,TextView textView,double left,double top) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // Same scaling and positive-only rule as reSetLayoutParam, but width and height stay as
        // the layout defines them.
        if (left>0)
            layoutParams.leftMargin = (int) (mHeightPx * left*1.0 / bean.getPoster_height());
        if (top>0)
            layoutParams.topMargin = (int) (mHeightPx * top*1.0/ bean.getPoster_height());
        textView.setLayoutParams(layoutParams);
    }
    /**
     * 正则匹配手机号码
     *
     * @param mobile 手机号码
     * @return true：符合； false：不符合
     */
    public static boolean isMobile(final String mobile) {
        // Matches exactly eleven characters: one of the listed three-character prefixes followed
        // by eight digits, so "13800000000" matches and "12800000000" does not; a null argument
        // throws NullPointerException from matcher.
        Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(14[57]))\\d{8}$");
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }
}

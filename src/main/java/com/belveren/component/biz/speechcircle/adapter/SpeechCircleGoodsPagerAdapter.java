/*
 * Pages through a post's media list, building one page per entry: a video player page for entries
 * flagged as video, otherwise a zoomable image page with a goods card. instantiateItem inflates
 * and fills a page and adds it to the container, destroyItem removes it, and the page view itself
 * is the key the pager tracks. The adapter holds the caller's list directly, so changing that list
 * changes what getCount and instantiateItem see. The image page's alpha callback can finish the
 * hosting activity.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.widget.SampleVideo;
import com.belveren.component.biz.speechcircle.widget.SmoothImageView;
import com.belveren.component.biz.speechcircle.widget.gsyviderplayer.SwitchVideoModel;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

public class SpeechCircleGoodsPagerAdapter extends PagerAdapter {

    /**
     * Also set as the play tag of every video page, alongside that page's position.
     */
    public static final String TAG = "speechcircle";
    List<SpeechCircleListBean.SourceBean.ImgListBean> imgListBeanList = new ArrayList<>();

    private FragmentActivity mContext;


    public SpeechCircleGoodsPagerAdapter(FragmentActivity context, List<SpeechCircleListBean.SourceBean.ImgListBean> data) {
        this.mContext = context;
        this.imgListBeanList.clear();
        // The caller's list replaces the initial one; it is not copied.
        this.imgListBeanList = data;
    }

    @Override
    public int getCount() {
        return imgListBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = null;
        SpeechCircleListBean.SourceBean.ImgListBean imgListBean = imgListBeanList.get(position);

        if (imgListBeanList.get(position).isVideo()) {
            final SampleVideo sample_video;
            rootView = LayoutInflater.from(mContext).inflate(R.layout.view_speech_circle_video_pre, container, false);
            sample_video = rootView.findViewById(R.id.sample_video);
            List<SwitchVideoModel> list = new ArrayList<>();
            // The player gets a single source built from the entry's url, with an empty first
            // argument.
            list.add(new SwitchVideoModel("", imgListBean.getUrl()));
            sample_video.setUp(list, true, "");
            sample_video.loadCoverImage(imgListBean.getImg(), R.drawable.ic_default_image);
            sample_video.clickStartIcon();
            sample_video.setLockLand(true);
            sample_video.setPlayPosition(position);
            sample_video.setPlayTag(TAG);
            sample_video.setAutoFullWithSize(false);
            sample_video.setOnlyRotateLand(true);
            sample_video.setReleaseWhenLossAudio(false);
            sample_video.setShowFullAnimation(true);
            // The fullscreen button opens the player's fullscreen window inside the hosting
            // activity.
            sample_video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    sample_video.startWindowFullscreen(mContext, false, true);
                }
            });


        } else {
            rootView = LayoutInflater.from(mContext).inflate(R.layout.view_speech_circle_goods_img_pre, container, false);

            SmoothImageView goodsImg = rootView.findViewById(R.id.iv_goods_img);
            // setIsScale is called on the class, not on goodsImg, so its effect is not tied to
            // this page's view.
            SmoothImageView.setIsScale(true);

            goodsImg.setTransformOutListener(new SmoothImageView.OnTransformOutListener() {
                @Override
                public void onTransformOut() {
                }
            });
            goodsImg.setAlphaChangeListener(new SmoothImageView.OnAlphaChangeListener() {
                @Override
                public void onAlphaChange(int alpha) {
                    // Only an alpha of exactly 180 finishes the activity; every other value is
                    // ignored.
                    if (alpha == 180) {
                        mContext.finish();
                    }


                }
            });

            ImageView markImg = rootView.findViewById(R.id.iv_mark);
            ImageView goodsImgSmall = rootView.findViewById(R.id.iv_goods_img_small);
            TextView goodsName = rootView.findViewById(R.id.tv_goods_name);
            PriceView couponPrice = rootView.findViewById(R.id.tv_coupon_price);
            TextView couponPriceDesc = rootView.findViewById(R.id.tv_coupon_price_desc);
            PriceView estimatedRevenue = rootView.findViewById(R.id.tv_estimated_revenue_prices);
            TextView estimatedRevenueDesc = rootView.findViewById(R.id.tv_estimated_revenue_desc);
            View saleOutView = rootView.findViewById(R.id.cc_sale_out);
            View goodsInfoView = rootView.findViewById(R.id.cc_goods_info);

            // A type of 1 shows both the mark and the goods card; any other type hides both.
            markImg.setVisibility(imgListBean.getType() == 1 ? View.VISIBLE : View.GONE);
            saleOutView.setVisibility(imgListBean.getSale_out() == 1 ? View.VISIBLE : View.GONE);
            goodsInfoView.setVisibility(imgListBean.getType() == 1 ? View.VISIBLE : View.GONE);
            // The click routes on the entry's topic type and content and passes the entry along.
            goodsInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeBaseType.router(imgListBean.getTopic_type(), imgListBean.getTopic_content(), imgListBean);
                }
            });
            GlideUtils.loadGoods(goodsImg, imgListBean.getImg());
            GlideUtils.loadGoods(goodsImgSmall, imgListBean.getImg(), AdaptScreenUtils.pt2Px(6));
            goodsName.setText("");
            String tag = imgListBean.getTag();
            Drawable tagDrawable = GuideGoodsDetailBean.Tag.getTagImage(tag);
            // The placeholder "[icon]" fills indexes 0 to 5 and is drawn as the tag image, so a
            // span end of 6 leaves the following space and the name as text; for example, the name
            // "Cup" gives "[icon] Cup", shown as the image, a space, then Cup.
            String content = "[icon] " + imgListBean.getGoods_name();
            SpannableString spanText = new SpannableString(content);
            // The drawable needs bounds before it is wrapped in a span, and its width and height
            // depend on the tag.
            tagDrawable.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, tagDrawable), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, tagDrawable));
            CenterAlignImageSpan span = new CenterAlignImageSpan(tagDrawable, 1);
            spanText.setSpan(span, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            goodsName.setText(spanText);
            couponPrice.setMultipleText(imgListBean.getPrice());
            estimatedRevenue.setMultipleText(imgListBean.getUser_commission());
            // The price label depends only on whether the tag equals the single-character literal.
            couponPriceDesc.setText("纯".equals(imgListBean.getTag()) ? "团购价" : "券后价");
            ViewGroup.LayoutParams p = goodsImgSmall.getLayoutParams();

            // Caps the height at pt2Px(375) pixels: if that comes to 750 and the height is 900, it
            // becomes 750. MATCH_PARENT and WRAP_CONTENT are negative, so they are never capped.
            if (p.height > AdaptScreenUtils.pt2Px(375)) {
                p.height = AdaptScreenUtils.pt2Px(375);
            }
            goodsImgSmall.setLayoutParams(p);
        }


        // The page must be added to the container before it is returned, as PagerAdapter requires.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the object works because instantiateItem returned the page view.
        container.removeView((View) object);
    }


}

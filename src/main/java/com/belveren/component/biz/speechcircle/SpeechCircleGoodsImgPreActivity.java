/*
 * Full-screen image preview, built on the preview library's activity, that lays goods details over
 * the image being shown. The UserViewInfo list comes from the intent extra imagePaths, and each
 * item's UserImgListBean drives the overlay. On creation and on every page selection,
 * initGoodsInfo redraws the sold-out badge, goods card, thumbnail, tagged title, prices and
 * caption, and caps the thumbnail height. A counter shows the one-based position over the list
 * size. The pager listener also turns zoom back on for the visible photo view when it is off.
 */
package com.belveren.component.biz.speechcircle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.UserImgListBean;
import com.belveren.module_base.bean.UserViewInfo;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;

public class SpeechCircleGoodsImgPreActivity extends GPreviewActivity {
    @BindView(R.id.iv_goods_img_small)
    ImageView ivGoodsImgSmall;
    @BindView(R.id.cc_sale_out)
    CanvasClipFrame ccSaleOut;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_coupon_price)
    PriceView tvCouponPrice;
    @BindView(R.id.tv_coupon_price_desc)
    TextView tvCouponPriceDesc;
    @BindView(R.id.tv_estimated_revenue_prices)
    PriceView tvEstimatedRevenue;
    @BindView(R.id.tv_estimated_revenue_desc)
    TextView tvEstimatedRevenueDesc;
    @BindView(R.id.cc_goods_info)
    CanvasClipConst ccGoodsInfo;

    @BindView(R.id.tv_navigation_count)
    TextView tvNavigationCount;
    /**
     * Not null after onCreate: a missing extra becomes an empty list, so the size checks in
     * initGoodsInfo work.
     */
    private ArrayList<UserViewInfo> imagePaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setLayoutFullscreen(this);
        findViewById(R.id.ltAddDot).setVisibility(View.GONE);
        imagePaths = getIntent().getParcelableArrayListExtra("imagePaths");
        TextView tvNavigation = findViewById(R.id.tv_navigation);
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        // The overlay first shows the item at the inherited currentIndex.
        initGoodsInfo(currentIndex);
        ArrayList<UserViewInfo> photoList = imagePaths;
        // The counter is one-based. Index 2 in a list of 5 reads "3" and "/5".
        tvNavigation.setText((currentIndex + 1) + "");
        tvNavigationCount.setText("/" + photoList.size());
        this.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Zoom is turned back on while scrolling as well as on selection, for any page
                // fragment whose view already exists.
                BasePhotoFragment photoFragment = (BasePhotoFragment) getFragments().get(position);
                if (photoFragment.getView() != null) {
                    SmoothImageView photoView = photoFragment.getView().findViewById(R.id.photoView);
                    if (!photoView.canZoom()) {
                        photoView.setZoomable(true);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                BasePhotoFragment photoFragment = (BasePhotoFragment) getFragments().get(position);
                if (photoFragment.getView() != null) {
                    SmoothImageView photoView = photoFragment.getView().findViewById(R.id.photoView);
                    if (!photoView.canZoom()) {
                        photoView.setZoomable(true);
                    }
                }
                tvNavigation.setText((position + 1) + "");
                // The overlay follows the newly selected page.
                initGoodsInfo(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initGoodsInfo(int position) {
        // An out-of-range position leaves the overlay as it was. So does any position in an empty
        // list.
        if (position >= 0 && imagePaths.size() > position) {
            UserImgListBean listBean = imagePaths.get(position).getImgListBean();
            //显示售罄
            int saleOutShow = TextUtils.isEmpty(listBean.getFrom()) && listBean.getSale_out() == 1 ? View.VISIBLE : View.GONE;
            ccSaleOut.setVisibility(saleOutShow);
            //显示商品信息
            int goodsInfoShow = listBean.getType() == 1 && listBean.getValid_goods() == 1 ? View.VISIBLE : View.GONE;
            ccGoodsInfo.setVisibility(goodsInfoShow);
            //商品跳转
            ccGoodsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeBaseType.router(listBean.getTopic_type(), listBean.getTopic_content(), listBean);
                }
            });
            //图片
            GlideUtils.loadGoods(ivGoodsImgSmall, listBean.getImg(), AdaptScreenUtils.pt2Px(6));
            tvGoodsName.setText("");
            //商品名
            String tag = listBean.getTag();
            final Drawable tagDrawable = GuideGoodsDetailBean.Tag.getTagImage(tag);

            // The "[icon] " prefix holds the place of the tag image. The span below covers its
            // first "[icon]".length(), that is 6, characters.
            String goodsName = "[icon] " + listBean.getGoods_name();

            SpannableString spannableString = new SpannableString(goodsName);

            // Bounds come from the tag-specific width and height helpers. A drawable with no
            // bounds set draws at zero size inside a span.
            tagDrawable.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, tagDrawable),
                    GuideGoodsDetailBean.Tag.getTagImageHeight(tag, tagDrawable));
            spannableString.setSpan(new CenterAlignImageSpan(tagDrawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, "[icon]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvGoodsName.setText(spannableString);
            tvCouponPrice.setMultipleText(listBean.getPrice());
            tvEstimatedRevenue.setMultipleText(listBean.getUser_commission());
            // Tag "纯" picks the first caption. Any other tag, including null, picks the second.
            tvCouponPriceDesc.setText("纯".equals(listBean.getTag()) ? "团购价" : "券后价");
            //动态计算高度
            ViewGroup.LayoutParams layoutParams = ivGoodsImgSmall.getLayoutParams();
            //大于375pt
            if (layoutParams.height > AdaptScreenUtils.pt2Px(375)) {
                layoutParams.height = AdaptScreenUtils.pt2Px(375);
            }
            ivGoodsImgSmall.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_navigation})
    public void onViewClicked(View view) {
        if ((view.getId() == R.id.iv_close)) {
            // Only the close button acts here. tv_navigation clicks also reach this method but
            // match no branch.
            transformOut();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_speech_circle_goods_img_pre;
    }
}

/*
 * A bottom-anchored sharing dialog that shows a poster with the sharer's name, the goods image and
 * prices, an invite code and a QR code for the share URL. The constructors inflate and bind the
 * layout and wire the cancel text to dismiss. setData fills the poster and shrinks the card to fit
 * the screen. Each addTextView call appends an equal-width share button; a click renders
 * posterLayout into a bitmap and passes it to that button's listener. saveViewToGallery renders a
 * given view the same way and saves the result.
 */
package com.belveren.component.biz.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.ResUtil;
import com.leo.libqrcode.encode.ZbarEncodeUtil;

public final class FreeSharePosterDialog {

    /**
     * Receives the poster freshly rendered at the moment of the click.
     */
    public interface IOnClickListener {
        void onClick(Bitmap bitmap);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_share_desc)
        TextView tvShareDesc;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_shop_prices)
        PriceView tvShopPrices;
        @BindView(R.id.tv_market_prices)
        TextView tvMarketPrices;
        @BindView(R.id.tv_invite_code)
        TextView tvInviteCode;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_container)
        View llContainer;
        @BindView(R.id.cardView)
        View cardView;
        /**
         * The bitmap from the most recent render; each render replaces it.
         */
        private Bitmap mPosterBitmap;
        ImageView mPosterShareIv;
        TextView mSavePicTv;
        TextView mMoreTv;
        TextView mCancelShareTv;
        TextView mWxFriendsShareTv;
        TextView mWxCircleShareTv;
        LinearLayoutCompat mShareTypeLl;
        View posterLayout;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView(activity);
        }

        private void setView(FragmentActivity activity) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_free_share_poster, null);
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            // This is the same layout_poster view that the binding wires for clicks; renders and
            // setBg act on it.
            posterLayout = findViewById(R.id.layout_poster);

            mShareTypeLl = findViewById(R.id.ll_share_type);
            mSavePicTv = findViewById(R.id.tv_save_pic);
            mCancelShareTv = findViewById(R.id.tv_cancel);
            mPosterShareIv = findViewById(R.id.iv_url);

            // tv_cancel is also bound as tvCancel, but the binding adds no listener to it; this
            // listener is what makes it close the dialog.
            mCancelShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * Expects getUser() and getGood() to be non-null. The QR code encodes getShard_url() at
         * 70pt square.
         */
        public Builder setData(FreeGoodShareBean bean) {
            setScale(cardView);
            GlideUtils.loadHead(ivHead, bean.getUser().getHead_pic());
            // Falls back to the mobile number when the nickname is empty. A name longer than 14
            // characters is cut to its first 14 characters plus "...", so a 16-character name
            // shows as 17.
            String nickName = TextUtils.isEmpty(bean.getUser().getNickname()) ? bean.getUser().getMobile()
                    : bean.getUser().getNickname().length() > 14 ? bean.getUser().getNickname().substring(0, 14) + "..." : bean.getUser().getNickname();
            String shareDesc = nickName + "邀你免费领";
            tvShareDesc.setText(shareDesc);
            GlideUtils.loadImage(ivGoodsImg, bean.getGood().getOriginal_img());
            tvGoodsName.setText(bean.getGood().getGoods_name());
            tvShopPrices.setMultipleText(PricesUtils.pricesDel0(bean.getGood().getShop_price()));
            tvMarketPrices.setText(String.format("市场价¥%s", PricesUtils.pricesDel0(bean.getGood().getMarket_price())));
            // Draws the market price struck through, while the shop price next to it stays plain.
            tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvInviteCode.setText("邀请码：" + bean.getUser().getInvite_code());
            int size = AdaptScreenUtils.pt2Px(70);
            Bitmap bitmap = ZbarEncodeUtil.Builder.getInstance(bean.getShard_url(), size)
                    .setIsDeleteWhiteGap(true)
                    .build();
            // When encoding returns null, the QR view keeps whatever it showed before.
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
            }
            return this;
        }

        /**
         * Safe to call only after a constructor has run, since posterLayout is found in setView.
         */
        public Builder setBg(int bg) {
            posterLayout.setBackgroundResource(bg);
            return this;
        }

        /**
         * The design card is 262pt wide and 465pt tall, and is shrunk to fit the screen height
         * minus 259pt of other content. Say pt2Px(262) is 786: viewH is then 786*465/262 = 1395.
         * If the screen is 2000px and 259pt is 777px, h is 1223 and the scale is 1223/1395 ≈
         * 0.877. When h is at most 0 or the card already fits, no scale is applied.
         */
        private void setScale(View view) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Pivot at the horizontal center and the measured bottom, so shrinking pulls the card
            // toward its bottom edge rather than away from the buttons below it.
            view.setPivotX(AdaptScreenUtils.pt2Px(262) / 2);
            int screenH = ScreenUtils.getScreenHeight();
            view.setPivotY(view.getMeasuredHeight());
            int h = screenH - AdaptScreenUtils.pt2Px(194 + 65);
            int viewH = AdaptScreenUtils.pt2Px(262) * 465 / 262;
            if (h > 0) {
                if (viewH > h) {
                    float scale = 1.0f * h / viewH;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            }
            // The cast requires the card's parent to give it margin layout params; the 15pt bottom
            // margin is set whether or not scaling happened.
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mp.bottomMargin = AdaptScreenUtils.pt2Px(10 + 5);
            view.setLayoutParams(mp);
        }

        /**
         * Buttons share the row equally: width 0 with weight 1, and a height of -2, which is
         * WRAP_CONTENT. A 48pt icon sits above the text.
         */
        public Builder addTextView(int topDraware, String content, IOnClickListener iOnClickListener) {
            DrawableTextView textView = new DrawableTextView(getActivity());
            mShareTypeLl.addView(textView);
            // The params are read after addView, so the row has already given the view
            // LinearLayoutCompat params; reading them before would fail the cast.
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) textView.getLayoutParams();
            layoutParams.height = -2;
            layoutParams.width = 0;
            layoutParams.weight = 1F;
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setCompoundDrawablePadding(AdaptScreenUtils.pt2Px(10));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12));
            textView.setTextColor(Color.parseColor("#474747"));
            textView.setDrawableTop(ResUtil.getDrawable(topDraware), AdaptScreenUtils.pt2Px(48), AdaptScreenUtils.pt2Px(48));
            textView.setText(content);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOnClickListener != null) {
                        // The poster is rendered again on every click, so the bitmap reflects the
                        // poster as it is at that moment.
                        iOnClickListener.onClick(initBitmapByView(posterLayout));
                    }
                }
            });
            return this;
        }

        /**
         * The view is measured with no constraints and laid out at the origin, then its drawing
         * cache is built and returned. The result is the view's own cache bitmap, not a copy.
         * Afterwards, posterLayout is re-centered horizontally inside its FrameLayout parent.
         */
        private Bitmap initBitmapByView(View view) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            mPosterBitmap = view.getDrawingCache();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            posterLayout.setLayoutParams(layoutParams);
            return mPosterBitmap;
        }

        public void saveViewToGallery(View view) {
            initBitmapByView(view);
            // Names the image by the current time, then "mfl", then the user id, so repeated saves
            // get distinct names.
            ImageUtils.saveViewToGallery(getActivity(), mPosterBitmap, System.currentTimeMillis() + "mfl" + User.getId());
        }

        @Override
        public BaseDialog show() {
            return super.show();
        }

        @OnClick({R.id.layout_poster, R.id.ll_container})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_container:
                    dismiss();
                    break;
                case R.id.layout_poster:
                    break;
            }
        }
    }
}

/*
 * Builds a bottom-sheet dialog that shows a shareable poster for a free-goods invitation, with a
 * row of share buttons under it. The constructor inflates dialog_share_poster, binds the annotated
 * fields and looks up the rest by id. setData then fills the poster from a FreeGoodShareBean,
 * setTag and setBg adjust it, and each addTextView call appends one share button. Pressing a share
 * button renders the poster view into a bitmap through initBitmapByView and hands it to that
 * button's IOnClickListener, and saveViewToGallery stores the same kind of rendering. Setters work
 * only after construction, because each writes into views bound there.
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

public final class SharePosterDialog {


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
        @BindView(R.id.tv_tag)
        TextView tvTag;
        /**
         * Holds the most recent poster render and is replaced by each initBitmapByView call.
         */
        private Bitmap mPosterBitmap;
        View posterLayout;
        TextView mSavePicTv;
        TextView mCancelShareTv;
        LinearLayoutCompat mShareTypeLl;
        ImageView mPosterShareIv;
        TextView mWxCircleShareTv;
        TextView mWxFriendsShareTv;
        TextView mMoreTv;

        public Builder(FragmentActivity activity) {

            super(activity);
            setView(activity);
        }


        /**
         * Same setup as the one-argument constructor, but passes a dialog theme to the base
         * builder.
         */
        public Builder(FragmentActivity activity, int theme) {

            super(activity, theme);
            setView(activity);

        }


        private void setView(FragmentActivity activity) {

            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_poster, null);
            // Binds the annotated fields from the freshly inflated view. The plain fields below
            // are looked up after setContentView, through the builder's own findViewById.
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            posterLayout = findViewById(R.id.layout_poster);
            mShareTypeLl = (LinearLayoutCompat) findViewById(R.id.ll_share_type);
            mSavePicTv = (TextView) findViewById(R.id.tv_save_pic);
            // tv_cancel is also bound to tvCancel; this second reference is the one given the
            // listener that closes the dialog.
            mCancelShareTv = (TextView) findViewById(R.id.tv_cancel);
            mPosterShareIv = (ImageView) findViewById(R.id.iv_url);

            mCancelShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }


        public Builder setData(FreeGoodShareBean freeGoodShareBean) {

            // Scales the card to fit the screen height before its content is filled in.
            setScale(cardView);
            GlideUtils.loadHead(ivHead, freeGoodShareBean.getUser().getHead_pic());
            // Falls back to the mobile number when the nickname is empty, and cuts names longer
            // than 14 characters: a 20-character nickname becomes its first 14 characters plus
            // "...", 17 characters in all. getUser() and getGood() are dereferenced without
            // checks, so the bean must carry both.
            String nickname = TextUtils.isEmpty(freeGoodShareBean.getUser().getNickname()) ? freeGoodShareBean.getUser().getMobile() : freeGoodShareBean.getUser().getNickname().length() > 14 ? freeGoodShareBean.getUser().getNickname().substring(0,14) + "..." : freeGoodShareBean.getUser().getNickname();
            tvShareDesc.setText(nickname + "邀你免费领");


            GlideUtils.loadImage(ivGoodsImg, freeGoodShareBean.getGood().getOriginal_img());
            tvGoodsName.setText(freeGoodShareBean.getGood().getGoods_name());
            tvShopPrices.setMultipleText(PricesUtils.pricesDel0(freeGoodShareBean.getGood().getShop_price()));
            tvMarketPrices.setText(String.format("市场价¥%s", PricesUtils.pricesDel0(freeGoodShareBean.getGood().getMarket_price())));
            tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

            tvInviteCode.setText("邀请码：" + freeGoodShareBean.getUser().getInvite_code());

            // Encodes the share URL as a QR code about 70 pt wide with its white border trimmed.
            // When encoding yields null, the image view keeps whatever it showed before.
            Bitmap qrBmp =
                    ZbarEncodeUtil.Builder.getInstance(freeGoodShareBean.getShard_url(),
                            AdaptScreenUtils.pt2Px(70))
                            .setIsDeleteWhiteGap(true)
                            .build();
            if (qrBmp != null) {
                ivQrCode.setImageBitmap(qrBmp);
            }


            return this;
        }


        public Builder setTag(String tag) {

            // A null or empty tag leaves tvTag with the visibility given in the layout.
            if (!TextUtils.isEmpty(tag)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(tag);
            }

            return this;
        }

        public Builder setBg(int bgRes) {

            // Sets the background of layout_poster, the view that is rendered into shared and
            // saved bitmaps, so the chosen background appears in them.
            posterLayout.setBackgroundResource(bgRes);

            return this;

        }


        private void setScale(View contentView) {

            // Measured with no constraints so getMeasuredHeight below returns the card's natural
            // height, which becomes the vertical pivot.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Pivot at the horizontal middle of the 262 pt design width and, two lines down, at
            // the bottom edge, so scaling shrinks the card toward its bottom centre.
            contentView.setPivotX(AdaptScreenUtils.pt2Px(262f) / 2);
            int screenHeight = ScreenUtils.getScreenHeight();
            contentView.setPivotY((float) contentView.getMeasuredHeight());
            int heightCanUse = screenHeight - AdaptScreenUtils.pt2Px(259);
            // Design height for a card 262 pt wide at a 262:465 ratio. For example, if pt2Px(262)
            // is 786, targetHeight is 1395; with a 1600 px screen and pt2Px(259) at 777,
            // heightCanUse is 823, so the card is scaled by 823/1395, about 0.59.
            int targetHeight = AdaptScreenUtils.pt2Px(262f) * 465 / 262;
            // No scaling when the card already fits, or when the screen is shorter than the 259 pt
            // allowance and heightCanUse is not positive.
            if (heightCanUse > 0 && targetHeight > heightCanUse) {
                float sx = heightCanUse * 1.0f / targetHeight;
                contentView.setScaleX(sx);
                contentView.setScaleY(sx);
            }
            // The cast requires the card's parent to give it margin layout params.
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            mp.bottomMargin = AdaptScreenUtils.pt2Px(15);
            contentView.setLayoutParams(mp);

        }

        /**
         * Appends one share button to ll_share_type. Width 0 with weight 1 splits the row evenly
         * among all added buttons, so four buttons get a quarter each.
         */
        public Builder addTextView(int imageRes, String text, IOnClickListener iOnClickListener) {

            DrawableTextView drawableTextView = new DrawableTextView(getActivity());

            // The button is added before its layout params are read, because addView supplies the
            // LinearLayoutCompat params that the cast below depends on.
            mShareTypeLl.addView(drawableTextView);

            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) drawableTextView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = 0;
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER;

            drawableTextView.setLayoutParams(layoutParams);
            drawableTextView.setCompoundDrawablePadding(AdaptScreenUtils.pt2Px(10));
            drawableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12));
            drawableTextView.setTextColor(Color.parseColor("#474747"));
            drawableTextView.setDrawableTop(ResUtil.getDrawable(imageRes), AdaptScreenUtils.pt2Px(48)
                    , AdaptScreenUtils.pt2Px(48));
            drawableTextView.setText(text);
            drawableTextView.setGravity(Gravity.CENTER);
            drawableTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null listener the button does nothing. Otherwise the poster is
                    // rendered afresh on every tap, so the bitmap reflects the current content.
                    if (iOnClickListener != null) {
                        iOnClickListener.onClick(initBitmapByView(posterLayout));
                    }
                }
            });
            return this;
        }

        /**
         * Forces a measure and layout of the view at its natural size from the origin, so its
         * drawing cache can be built even if the view has not been laid out on screen, and returns
         * that cache as the bitmap. It then re-centres posterLayout horizontally, which needs
         * posterLayout's parent to be a FrameLayout.
         */
        private Bitmap initBitmapByView(View posterView) {
            posterView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            posterView.layout(0, 0, posterView.getMeasuredWidth(), posterView.getMeasuredHeight());
            posterView.buildDrawingCache();
            this.mPosterBitmap = posterView.getDrawingCache();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            posterLayout.setLayoutParams(layoutParams);
            return mPosterBitmap;
        }

        public void saveViewToGallery(View posterView) {
            this.initBitmapByView(posterView);
            // The file name is the current time in milliseconds, then "mfl", then the user id, so
            // successive saves get distinct names.
            ImageUtils.saveViewToGallery(getActivity(), mPosterBitmap, System.currentTimeMillis() + "mfl" + User.getId());
        }

        /**
         * Both ll_container and layout_poster route here, but only ll_container closes the dialog;
         * a tap on layout_poster is taken and ignored.
         */
        @OnClick({R.id.ll_container, R.id.layout_poster})
        public void onViewClicked(View view) {
            int i = view.getId();
            if (i == R.id.ll_container) {
                dismiss();
            }
        }

        @Override
        public BaseDialog show() {

            return super.show();
        }


    }

    /**
     * Callback for share buttons added through addTextView; it receives the freshly rendered
     * poster bitmap.
     */
    public interface IOnClickListener {
        void onClick(Bitmap bitmap);
    }


}

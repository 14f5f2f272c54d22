/*
 * Builds a dialog anchored to the bottom of the screen. It shows a share poster (a video cover, a
 * title, the current user's avatar, name and invite code, and an image decoded from a Base64
 * string) above a row of share buttons that the caller adds. Each Builder constructor inflates and
 * binds the layout at once, so setData, setBg and addTextView can be chained before show. When a
 * share button is clicked, the poster view is measured, laid out and captured through its drawing
 * cache, and the bitmap is passed to that button's listener. saveViewToGallery captures in the
 * same way and writes the bitmap to the gallery; both paths share mPosterBitmap.
 */
package com.belveren.component.biz.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.SchoolShareInfoBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;

public final class VideoPosterDialog {
    /**
     * Receives the poster bitmap captured at the moment a share button is clicked.
     */
    public interface IOnClickListener {
        void onClick(Bitmap bitmap);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        /**
         * Root of the poster content. setBg paints it, share clicks capture it, and each capture
         * sets its gravity.
         */
        View posterLayout;
        /**
         * Row that addTextView appends share buttons to.
         */
        LinearLayoutCompat mShareTypeLl;
        /**
         * mCancelShareTv is the same tv_cancel view as tvCancel, found a second time by id.
         */
        TextView mCancelShareTv, mMoreTv;
        ImageView mPosterShareIv, mIvVideo, mClose;
        /**
         * Holds the most recent capture and is overwritten each time; saveViewToGallery reads it
         * right after calling initBitmapByView.
         */
        private Bitmap mPosterBitmap;

        /**
         * ButterKnife.bind fills these fields in setView. They are non-null from the end of
         * construction onward.
         */
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_container)
        View llContainer;
        @BindView(R.id.cardView)
        View cardView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_stub_title)
        TextView tvStubTitle;
        @BindView(R.id.iv_user_frome)
        ImageView ivUserFrome;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.tv_invite_code)
        TextView tvInviteCode;
        /**
         * Both constructors call setView, so every setter can be used right after construction.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView(activity);
        }

        private void setView(FragmentActivity activity) {

            // Inflated with no parent, so the root's own layout attributes are not applied at this
            // point.
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_video_share_poster, null);
            // Binding must come before the setters, because setData writes into the bound fields.
            ButterKnife.bind(this, v);
            setContentView(v);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            // These lookups come after setContentView has installed the inflated view.
            posterLayout = findViewById(R.id.layout_poster);
            mShareTypeLl = findViewById(R.id.ll_share_type);
            mCancelShareTv = findViewById(R.id.tv_cancel);
            mPosterShareIv = findViewById(R.id.iv_url);
            mIvVideo = findViewById(R.id.iv_first_bg);
            mClose = findViewById(R.id.iv_close);
            // The cancel text and the close icon both only dismiss the dialog.
            mCancelShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            mClose.setOnClickListener(v1 -> dismiss());
        }

        /**
         * Fills the poster from the bean and the current User. The image string goes through
         * string2Bimap, so a malformed string leaves ivCode with no bitmap instead of throwing.
         * The cover is loaded from the video URL, with bg_bschool_poster_3 passed as the default
         * drawable. Returns this for chaining.
         */
        public Builder setData(SchoolShareInfoBean bean) {
            GlideUtils.loadHead(ivUserFrome, User.getHeadPic());
            ivCode.setImageBitmap(string2Bimap(bean.getImageByte()));
            // The title is fixed text; the bean's title goes into the second line.
            tvTitle.setText("示例商城");
            tvStubTitle.setText(bean.getTitle());
            tvUserName.setText(User.getNickname());
            tvInviteCode.setText("邀请码：" + User.getInviteCode());
            GlideUtils.loadCoverImage(bean.getVideoUrl(), mIvVideo, R.drawable.bg_bschool_poster_3);
            return this;
        }

        /**
         * bg is a drawable resource id. Because it is set on posterLayout, it also appears in the
         * captured bitmap.
         */
        public Builder setBg(int bg) {
            posterLayout.setBackgroundResource(bg);
            return this;
        }

        /**
         * Shrinks the view so a 262×465 pt poster fits above 259 pt of reserved screen. For
         * example, at 3 px per pt the item height is 786*465/262 = 1395 px. On a 1920 px screen,
         * desirableHeight = 1920-777 = 1143, so scale = 1143/1395 ≈ 0.82. The pivot is at the
         * horizontal center and the bottom, so the view shrinks toward its bottom edge.
         */
        private void setScale(View v) {
            // Measured with no limits, so getMeasuredHeight is the content's natural height, which
            // is used as the bottom pivot.
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.setPivotX(AdaptScreenUtils.pt2Px(262) / 2);
            int screenHeight = ScreenUtils.getScreenHeight();
            LogUtils.d("3699pose  ", v.getPivotY() + "    " + StatusBarUtil.getNavigationHeight(getActivity()));
            v.setPivotY(v.getMeasuredHeight());
            int desirableHeight = screenHeight - AdaptScreenUtils.pt2Px(259);
            int myItemHeight = AdaptScreenUtils.pt2Px(262) * 465 / 262;
            // Scaling only ever shrinks the view. Nothing changes if it already fits, or if the
            // screen is no taller than the reserved 259 pt, which would otherwise give a zero or
            // negative scale.
            if (desirableHeight > 0 && myItemHeight > desirableHeight) {
                float scale = desirableHeight * 1.0f / myItemHeight;
                v.setScaleX(scale);
                v.setScaleY(scale);
            }

            // The cast requires the parent to give the view margin-capable layout params.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.bottomMargin = AdaptScreenUtils.pt2Px(15);
            v.setLayoutParams(p);
        }

        /**
         * Appends one share button per call. Size, padding and icon sizes are given in pt and
         * converted to px. With a null listener, a click does nothing and no capture happens.
         */
        public Builder addTextView(@DrawableRes int drawable, String text, IOnClickListener iOnClickListener) {
            DrawableTextView textView = new DrawableTextView(getActivity());
            // The view is added before its params are read, because getLayoutParams is null until
            // the view has a parent; the cast expects the row's params type.
            mShareTypeLl.addView(textView);
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) textView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Width 0 with weight 1 splits the row evenly, so three buttons each get a third.
            layoutParams.width = 0;
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setCompoundDrawablePadding(AdaptScreenUtils.pt2Px(10));
            // The px unit is used because pt2Px has already converted the size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12));
            textView.setTextColor(Color.parseColor("#474747"));
            textView.setDrawableTop(ResUtil.getDrawable(drawable), AdaptScreenUtils.pt2Px(48), AdaptScreenUtils.pt2Px(48));
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iOnClickListener != null) {
                        // The capture happens at click time, so the bitmap shows the poster as it
                        // is at that moment.
                        iOnClickListener.onClick(initBitmapByView(posterLayout));
                    }
                }
            });
            return this;
        }

        /*
         *字符串转图片
         */
        private Bitmap string2Bimap(String st) {
            // Returns null on failure. A malformed or null string makes Base64.decode throw, which
            // is caught here, and bytes that are not an image make decodeByteArray return null.
            Bitmap bitmap = null;
            try {
                byte[] bitmapArray;
                bitmapArray = Base64.decode(st, Base64.DEFAULT);
                bitmap =
                        BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * 根据传入的View，创建一个Bitmap
         *
         * @param view
         */
        private Bitmap initBitmapByView(View view) {
            //计算出View的宽高
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            //根据View的长宽进行布局
            //布局(上下左右)
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            //调用buildDrawingCache方法来生成DrawingCache
            view.buildDrawingCache();
            //取得DrawingCache
            mPosterBitmap = view.getDrawingCache();
            // After any capture, posterLayout's gravity is set to center-horizontal, whichever
            // view was passed in. The cast requires posterLayout's parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            posterLayout.setLayoutParams(layoutParams);
            return mPosterBitmap;
        }

        /**
         * Captures the view and then saves mPosterBitmap. The file name is the current time in
         * milliseconds, then "mfl", then the user id.
         */
        public void saveViewToGallery(View view) {
            initBitmapByView(view);
            ImageUtils.saveViewToGallery(getActivity(), mPosterBitmap, System.currentTimeMillis() + "mfl" + User.getId());
        }

        @Override
        public BaseDialog show() {
            return super.show();
        }

        /**
         * Clicks on the poster are taken in and ignored, so touches on the poster do not reach the
         * container. A click on the container around it dismisses the dialog.
         */
        @OnClick({R.id.layout_poster, R.id.ll_container})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.layout_poster) {
                // 点击海报本身不关闭弹窗
            } else if (id == R.id.ll_container) {
                dismiss();
            }
        }
    }
}

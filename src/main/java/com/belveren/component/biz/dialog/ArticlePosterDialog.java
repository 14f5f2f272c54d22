/*
 * Builds a bottom sheet that shows a share poster. The builder inflates the poster layout, setData
 * fills it from a SchoolShareInfoBean and the current User, and addTextView adds share buttons in
 * a row. When a share button is tapped, the poster view is measured, laid out and drawn to a
 * bitmap, which goes to that button's listener; saveViewToGallery uses the same rendering to store
 * the image. Construct first, since the views are bound there, then call setData and addTextView,
 * then show.
 */
package com.belveren.component.biz.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ArticlePosterDialog {

    private ImageView mClose;

    /**
     * Both overloads are empty so a caller overrides only the one it needs; buttons added by
     * addTextView call only the Bitmap overload.
     */
    public static abstract class IOnClickListener {
        public void onClick(String url) {
        }

        public void onClick(Bitmap bitmap) {
        }
    }

    /**
     * Chained setters return this typed as Builder through the generic base, so calls can be
     * strung together before show().
     */
    public final static class Builder extends MyDialogFragment.Builder<Builder> {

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
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_user_frome)
        ImageView ivUserFrome;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.tv_invite_code)
        TextView tvInviteCode;
        /**
         * Poster root, looked up by id after binding; addTextView renders it and setBg changes its
         * background.
         */
        View posterLayout;
        LinearLayoutCompat mShareTypeLl;
        TextView mCancelShareTv;
        TextView mWxFriendsShareTv;
        TextView mMoreTv;
        TextView mWxCircleShareTv;
        ImageView mPosterShareIv;
        ImageView mClose;
        /**
         * Last bitmap produced by initBitmapByView, which saveViewToGallery reads back.
         */
        private Bitmap mPosterBitmap;


        public Builder(FragmentActivity activity) {
            super(activity);
            // Both constructors end here, so the fields are bound before any setter runs.
            setView(activity);
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView(activity);
        }

        private void setView(FragmentActivity activity) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_article_share_poster, null);
            // Binding fills the @BindView fields and wires onViewClicked before the view becomes
            // the dialog content.
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            posterLayout = findViewById(R.id.layout_poster);
            mShareTypeLl = (LinearLayoutCompat) findViewById(R.id.ll_share_type);
            mCancelShareTv = (TextView) findViewById(R.id.tv_cancel);
            mPosterShareIv = (ImageView) findViewById(R.id.iv_url);
            mClose = (ImageView) findViewById(R.id.iv_close);
            // The cancel text and the close icon both just dismiss; share buttons added later
            // leave the dialog open.
            mCancelShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            mClose.setOnClickListener(v -> dismiss());
        }

        public Builder setData(SchoolShareInfoBean shareInfoBean) {
            // Avatar, nickname and invite code come from User, not from the bean; the bean
            // supplies the code image, subtitle and body text.
            GlideUtils.loadHead(ivUserFrome, User.getHeadPic());
            // If the string does not decode to an image, string2Bimap returns null and the code
            // image stays empty.
            ivCode.setImageBitmap(string2Bimap(shareInfoBean.getImageByte()));
            tvTitle.setText("纯购生活");
            tvStubTitle.setText(shareInfoBean.getTitle());
            tvUserName.setText(User.getNickname());
            tvInviteCode.setText("邀请码：" + User.getInviteCode());
            // The body is parsed as HTML, so tags in the words content show as formatting rather
            // than as literal text.
            tvContent.setText(Html.fromHtml(shareInfoBean.getWordsContent()));

            return this;
        }

        // Reports how many lines of the text view fit into the given height once laid out.
        private void getLine(TextView textView, int MaxHeightPt, CallBack callBack) {
            // The listener runs on every layout pass and stays registered until the text has a
            // nonzero height and line height; it is then removed, so the callback fires once.
            // Example: 120 px measured over 3 lines gives 40 px per line; if MaxHeightPt converts
            // to 300 px, 300 / 40 reports 7 lines, because integer division drops the remainder.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (textView.getMeasuredHeight() != 0) {
                                // A line count of zero is treated as one line, which avoids
                                // dividing by zero.
                                int lineHeight = textView.getMeasuredHeight() / (textView.getLineCount() == 0 ? 1 : textView.getLineCount());
                                if (lineHeight == 0) {
                                    return;
                                }
                                int line = AdaptScreenUtils.pt2Px(MaxHeightPt) / lineHeight;
                                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                if (callBack != null) {
                                    callBack.onSuccess(line);
                                }
                            }
                        }
                    });
        }

        public interface CallBack {
            void onSuccess(int line);
        }


        public Builder setBg(int bgRes) {
            posterLayout.setBackgroundResource(bgRes);
            return this;
        }

        // Scales the view down from its bottom center so it fits the available screen height.
        private void setScale(View langScrollView) {
            // Measuring without limits makes the height reflect the full content. With the pivot
            // at the bottom center, the bottom edge stays in place while the view scales. Example:
            // if pt2Px(262) is 786 px, the estimate is 786 * 465 / 262 = 1395 px. On a 1600 px
            // screen where pt2Px(259) is 777 px, markHeight is 823, so both scales become 823 /
            // 1395, about 0.59.
            langScrollView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            langScrollView.setPivotX(AdaptScreenUtils.pt2Px(262) / 2);
            int height = ScreenUtils.getScreenHeight();
            LogUtils.d("3699pose  ", langScrollView.getPivotY() + "    " + StatusBarUtil.getNavigationHeight(getActivity()));
            langScrollView.setPivotY(langScrollView.getMeasuredHeight());
            int markHeight = height - AdaptScreenUtils.pt2Px(259);
            int langHeight = AdaptScreenUtils.pt2Px(262) * 465 / 262;
            // No scaling happens when the estimate already fits, or when the screen is no taller
            // than the 259 pt being reserved.
            if ((markHeight > 0 && langHeight > markHeight)) {
                float scale = markHeight * 1.0f / langHeight;
                langScrollView.setScaleX(scale);
                langScrollView.setScaleY(scale);
            }
            // The cast requires the view's layout params to be margin params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) langScrollView.getLayoutParams();
            params.bottomMargin = AdaptScreenUtils.pt2Px(15);
            langScrollView.setLayoutParams(params);
        }

        public Builder addTextView(@DrawableRes int drawableId, String name, IOnClickListener IOnClickListener) {
            // Each call appends one button; width 0 with weight 1 splits the row evenly, so three
            // buttons each take a third.
            DrawableTextView textView = new DrawableTextView(getActivity());
            mShareTypeLl.addView(textView);
            // Params are read after addView because adding the child gives it default layout
            // params of the row's type.
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) textView.getLayoutParams();
            params.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.width = 0;
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            textView.setCompoundDrawablePadding(AdaptScreenUtils.pt2Px(10));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12));
            textView.setTextColor(Color.parseColor("#474747"));
            textView.setDrawableTop(ResUtil.getDrawable(drawableId), AdaptScreenUtils.pt2Px(48), AdaptScreenUtils.pt2Px(48));
            textView.setText(name);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (IOnClickListener != null) {
                        // The poster is rendered at tap time, so it reflects earlier setData and
                        // setBg calls; the dialog stays open.
                        IOnClickListener.onClick(initBitmapByView(posterLayout));
                    }
                }
            });
            return this;
        }

        private Bitmap string2Bimap(String StringData) {
            Bitmap bitmap = null;
            try {
                byte[] bitmapArray;
                // Any exception while decoding is caught and printed, and null is returned.
                bitmapArray = Base64.decode(StringData, Base64.DEFAULT);
                // decodeByteArray yields null when the bytes are not an image it can read.
                bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        private Bitmap initBitmapByView(View view) {
            // Measuring without limits and laying out at the origin gives the view a size even
            // before it is shown, so the drawing cache has content.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0,
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.buildDrawingCache();
            mPosterBitmap = view.getDrawingCache();
            // The gravity change applies to posterLayout whichever view was passed in, and the
            // cast requires posterLayout to sit in a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            posterLayout.setLayoutParams(layoutParams);
            return mPosterBitmap;
        }

        public void saveViewToGallery(View view) {
            initBitmapByView(view);
            // The file name is the current time in milliseconds, then mfl, then the user id, so
            // saves made in different milliseconds get different names.
            ImageUtils.saveViewToGallery(getActivity(), mPosterBitmap, System.currentTimeMillis() + "mfl" + User.getId());
        }

        @Override
        public BaseDialog show() {
            return super.show();
        }


        @OnClick({R.id.layout_poster, R.id.ll_container})
        public void onViewClicked(View view) {
            // This handler is bound to both ll_container and layout_poster, but only ll_container
            // has a case: a tap there dismisses, and a tap on the poster does nothing here.
            switch (view.getId()) {
                case R.id.ll_container:
                    dismiss();
                    break;
            }
        }
    }
}

/*
 * Shows a full-screen, non-cancelable dialog with a blind-box image; tapping the image opens an H5
 * page. Both constructors apply the layout and window options through setView(). setData() then
 * stores the data and loads the image. Loading goes in two steps: the image is decoded as a
 * bitmap, fitted inside the screen minus fixed margins with its aspect ratio kept, and then drawn
 * at that size. The close icon dismisses at once, and the image tap dismisses after a short delay.
 */
package com.belveren.component.biz.home.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.SharePosterDialog;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.bean.BlindBoxData;
import com.belveren.module_base.dialog.listener.OnHomeLowDialogDismissListener;
import com.belveren.module_base.utils.AppUtils;

/**
 * 盲盒弹窗
 */
public class BlindBoxDialog {
    public static final class Builder extends MyDialogFragment.Builder<SharePosterDialog.Builder> {

        /**
         * Set by the view binding; setData() reads its context and draws into it, so it must be
         * bound before setData() runs.
         */
        @BindView(R.id.common_dialog_iv_bg)
        ImageView commonDialogIvBg;

        @BindView(R.id.common_dialog_iv_close)
        ImageView commonDialogIvClose;


        /**
         * Set only by setData(); the image click handler reads its URL, so a tap before setData()
         * would dereference null.
         */
        private BlindBoxData mAlertBean;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView();
        }

        public void setView() {
            setContentView(R.layout.dialog_home_common);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//宽度
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//高度
            setOnDismissListener(new OnHomeLowDialogDismissListener());
        }

        public BlindBoxDialog.Builder setData(BlindBoxData alertBean) {
            mAlertBean = alertBean;
            // Decodes into a CustomTarget instead of straight into the view, because the display
            // size depends on the bitmap's own width and height, which are known only after
            // decoding.
            Glide.with(commonDialogIvBg.getContext())
                    .asBitmap()
                    .dontAnimate()
                    .load(mAlertBean.blind_box_index_image)
                    .error(R.drawable.ic_common_default_placeholder_big)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Fit box: screen width minus 65 pt and screen height minus 164 pt,
                            // converted to pixels.
                            int screenWidth = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(65);
                            int screenHeight = ScreenUtils.getScreenHeight() - AdaptScreenUtils.pt2Px(164);
                            int oriWidth = bitmap.getWidth();
                            int oriHeight = bitmap.getHeight();
                            int dstWidth = oriWidth;
                            // Only one side is compared. For example, with a 1000x1800 box and a
                            // 1200x800 bitmap, width >= height and 1000 <= 1200, so dstWidth=1000
                            // and dstHeight=(int)(800/1200*1000)=666. A 600x400 bitmap is smaller
                            // than the box and stays 600x400.
                            int dstHeight = oriHeight;
                            // 重置宽高
                            if (oriWidth >= oriHeight) { // 宽图 or 正方形
                                if (screenWidth <= oriWidth) { // 缩
                                    dstWidth = screenWidth;
                                    dstHeight = (int) (1f * oriHeight / oriWidth * dstWidth);
                                } else { // 不缩放，保持原图尺寸
                                    dstWidth = oriWidth;
                                    dstHeight = oriHeight;
                                }
                            } else { // 长图
                                if (screenHeight <= oriHeight) { // 缩
                                    dstHeight = screenHeight;
                                    dstWidth = (int) (1f * oriWidth / oriHeight * dstHeight);
                                } else { // 不缩放，保持原图尺寸
                                    dstWidth = oriWidth;
                                    dstHeight = oriHeight;
                                }
                            }
                            // A second request draws the decoded bitmap into the view, and
                            // override() makes it use the computed size.
                            Glide.with(commonDialogIvBg.getContext())
                                    .load(bitmap)
                                    .override(dstWidth,dstHeight)
                                    .error(R.drawable.ic_common_default_placeholder_big)
                                    .into(commonDialogIvBg);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                        }
                    });
            // Returns before the image arrives; loading completes asynchronously.
            return this;
        }

        @OnClick(R.id.common_dialog_iv_bg)
        public void onCommonDialogIvBgClicked() {
            // Opens blind_box_h5_url first; the dialog closes 500 ms later, posted on the close
            // view.
            HomeBaseType.openBrideH5WithAndroidToolbar(mAlertBean.blind_box_h5_url);
            commonDialogIvClose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips dismiss() when AppUtils.checkActivityValid rejects the context, since
                    // the activity can finish during the delay.
                    if (!AppUtils.checkActivityValid(getContext())) return;
                    dismiss();
                }
            }, 500);
        }

        @OnClick(R.id.common_dialog_iv_close)
        public void onCommonDialogIvCloseClicked() {
            dismiss();
        }
    }
}

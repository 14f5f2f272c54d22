/*
 * Shows a full-screen, non-cancelable dialog with one image from an AlertBean; tapping the image
 * routes according to the bean's topic. Both constructors configure layout and window through
 * setView(). setData() then sizes and loads the image. It takes the width and height from the
 * bean's image_info, so the display size is fixed before any download starts. The close icon
 * dismisses at once; the image tap routes first and dismisses half a second later.
 */
package com.belveren.component.biz.home.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.SharePosterDialog;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.bean.AlertBean;
import com.belveren.module_base.dialog.listener.OnHomeLowDialogDismissListener;
import com.belveren.module_base.utils.AppUtils;

/**
 * 首页通用图片弹窗
 */
public class HomeCommonDialog {
    public static final class Builder extends MyDialogFragment.Builder<SharePosterDialog.Builder> {

        @BindView(R.id.common_dialog_iv_bg)
        ImageView commonDialogIvBg;

        @BindView(R.id.common_dialog_iv_close)
        ImageView commonDialogIvClose;


        /**
         * Set only by setData(); the image click handler reads its topic fields, so a tap before
         * setData() would dereference null.
         */
        private AlertBean mAlertBean;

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

        public Builder setData(AlertBean alertBean) {
            mAlertBean = alertBean;
            int screenWidth = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(65);
            int screenHeight = ScreenUtils.getScreenHeight() - AdaptScreenUtils.pt2Px(164);
            // getImage_info() must be non-null; its width and height decide the display size
            // before the image is loaded.
            int oriWidth = mAlertBean.getImage_info().getWidth();
            int oriHeight = mAlertBean.getImage_info().getHeight();
            int dstWidth = oriWidth;
            // Only one side is compared. For example, with a 900x1500 box and an image_info of
            // 600x2000, the image is tall and 1500 <= 2000, so dstHeight=1500 and
            // dstWidth=(int)(600/2000*1500)=450. A 300x200 image fits the box and keeps 300x200.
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
            // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result in
            // Glide's disk cache.
            Glide.with(commonDialogIvBg.getContext())
                    .load(mAlertBean.getImage())
                    .override(dstWidth, dstHeight)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_common_default_placeholder_big)
                    .into(commonDialogIvBg);
            return this;
        }

        @OnClick(R.id.common_dialog_iv_bg)
        public void onCommonDialogIvBgClicked() {
            // Routes by topic_type and topic_content, passing the whole bean along.
            HomeBaseType.router(mAlertBean.getTopic_type(), mAlertBean.getTopic_content(), mAlertBean);
            // Dismisses 500 ms after the routing call returns, posted on the close view.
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

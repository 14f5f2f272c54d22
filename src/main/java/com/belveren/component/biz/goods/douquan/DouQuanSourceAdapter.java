/*
 * Binds the material items of a goods detail into three row layouts, chosen by item type: text,
 * image and video. Every bound row gets bottom padding, and the first row also gets top padding
 * when that is requested. Each item fades in once unless stopItemAnimator has been called. A long
 * press on a text row copies its content to the clipboard, while image and video rows register
 * child clicks for the adapter's listener.
 */
package com.belveren.component.biz.goods.douquan;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 豆券 图文 适配器
 */
public class DouQuanSourceAdapter extends BaseMultiItemQuickAdapter<DouQuanGoodsDetailBean.MaterialsBean, BaseViewHolder> {

    /**
     * Longest image side in pt; the constructor converts it to px once and stores the result in
     * mMaxSize.
     */
    private final int IMG_MAX_SIZE = 150;

    private int mMaxSize;

    private boolean mFirstItemExtraPaddingTop;

    /**
     * Once stopItemAnimator sets this, nothing clears it, so no later bind starts a fade.
     */
    private boolean mStopItemAnimator;

    /**
     * Holds only the most recently started fade, which is the one stopItemAnimator can cancel.
     */
    private ObjectAnimator mAlphaItemAnimator;

    public DouQuanSourceAdapter(List<DouQuanGoodsDetailBean.MaterialsBean> data) {

        super(data);
        // Type 1 maps to the text layout, 2 to the image layout and 3 to the video layout; the
        // switch in convert uses the same numbers.
        addItemType(1, R.layout.item_dou_quan_src_text);
        addItemType(2, R.layout.item_dou_quan_src_img);
        addItemType(3, R.layout.item_dou_quan_src_video);
        this.mMaxSize = AdaptScreenUtils.pt2Px(IMG_MAX_SIZE);
    }

    public boolean isFirstItemExtraPaddingTop() {
        return mFirstItemExtraPaddingTop;
    }

    /**
     * 头item有额外空间距离顶部
     */
    public void setFirstItemExtraPaddingTop(boolean firstItemExtraPaddingTop) {
        mFirstItemExtraPaddingTop = firstItemExtraPaddingTop;
    }

    /**
     * 停止所有item动画
     */
    public void stopItemAnimator() {
        mStopItemAnimator = true;
        if (mAlphaItemAnimator != null) {
            mAlphaItemAnimator.cancel();
            mAlphaItemAnimator = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DouQuanGoodsDetailBean.MaterialsBean item) {

        // The row's position is found with indexOf on the data list. Both branches set the padding
        // because recycled views keep whatever was set on them before.
        if (mFirstItemExtraPaddingTop && getData().indexOf(item) == 0) {
            helper.getConvertView().setPadding(0, AdaptScreenUtils.pt2Px(33), 0, AdaptScreenUtils.pt2Px(15));
        } else {
            helper.getConvertView().setPadding(0, 0, 0, AdaptScreenUtils.pt2Px(15));
        }

        if (!mStopItemAnimator && !item.hasLoaded()) {
            // The item is marked before the fade starts, so when the same item is bound again, for
            // example after scrolling back, it appears without fading.
            item.setHasLoaded(true);
            mAlphaItemAnimator = ObjectAnimator.ofFloat(helper.getConvertView(), "alpha", 0f, 1f)
                    .setDuration(1000);
            mAlphaItemAnimator.start();
        }

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_dou_quan_src_text, item.getContent());
                // The event is posted before the copy, so it fires even when the clipboard call
                // throws. Returning true on success consumes the long press; returning false lets
                // it pass on.
                helper.setOnLongClickListener(R.id.tv_dou_quan_src_text, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        EventUtil.post("DOUQUAN_COPY");
                        try {
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 创建普通字符型ClipData
                            ClipData mClipData = ClipData.newPlainText("DouQuan", item.getContent());
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData);
                            ToastUtils.show("已复制");
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                break;
            case 2:
                ImageView img = helper.getView(R.id.iv_dou_quan_src_img);
                int width = item.getWidth();
                int height = item.getHeight();
                int targetWidth;
                int targetHeight;
                // 按原图宽高比缩放，长边为 mMaxSize
                if (width >= height) {
                    // Example: with mMaxSize at 300 px, a 400 x 200 image is loaded at 300 x 150,
                    // and a 200 x 400 image at 150 x 300.
                    targetHeight = (int) ((height * 1.0f / width) * mMaxSize);
                    targetWidth = mMaxSize;
                } else {
                    targetWidth = (int) ((width * 1.0f / height) * mMaxSize);
                    targetHeight = mMaxSize;
                }
                Glide.with(img.getContext()).load(item.getContent())
                        .override(targetWidth, targetHeight)
                        .into(img);
                // Clicks on the image are reported through the adapter's child-click mechanism
                // rather than handled here.
                helper.addOnClickListener(R.id.iv_dou_quan_src_img);
                break;
            case 3:
                Bitmap bitmap = item.getBitmap();
                if (bitmap != null) {
                    // Without a bitmap this view is left as it was; the play click is registered
                    // either way.
                    GlideUtils.loadImage((ImageView) helper.getView(R.id.iv_dou_quan_src_play_video), bitmap);
                }
                helper.addOnClickListener(R.id.iv_dou_quan_src_play_video);
                break;
        }

    }
}

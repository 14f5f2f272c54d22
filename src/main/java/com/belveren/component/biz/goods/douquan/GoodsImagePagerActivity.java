/*
 * Full-screen pager over a list of image URLs passed in the launching intent, with an "n / total"
 * counter; a tap closes the screen. A long press on a picture by a logged-in user asks the
 * presenter for share info and opens a bottom dialog. One button shares the picture to WeChat and
 * the other saves it to the gallery; without login the press opens the login screen instead. When
 * share info arrives, onSuccess draws a QR code of its url into that dialog, which is why the
 * dialog is kept in bottomDialogTemp.
 */
package com.belveren.component.biz.goods.douquan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.PhotoViewPager;
import com.hjq.toast.ToastUtils;
import com.leo.libqrcode.encode.ZbarEncodeUtil;

import java.util.ArrayList;

import me.shaohui.bottomdialog.BottomDialog;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * describe: 豆券 图文 图片
 */
public class GoodsImagePagerActivity extends BasePresenterActivity implements MvpContract.ShareInfoView {

    @BindView(R.id.vp_pics_pager)
    PhotoViewPager viewPager;
    @BindView(R.id.tv_pic_index)
    TextView tvPicIndex;
    @BindView(R.id.fl)
    FrameLayout fl;

    private int currentIndex;
    private ArrayList<String> mPicPaths;
    private String mGoodsId;
    /**
     * Each long press replaces this with the newest dialog. It is null until the first press, so
     * share info that arrives earlier is ignored.
     */
    BottomDialog bottomDialogTemp;//二次确认弹窗赋值给这个对象

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //设置全屏
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The flag is OR-ed into the current attributes rather than replacing them, so other
        // window flags stay set.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        hideToolbar();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The adapter and the counter both read picPaths. currentIndex defaults to 0, and goodsId
        // is only passed on to the share request.
        mPicPaths = intent.getStringArrayListExtra("picPaths");
        currentIndex = intent.getIntExtra("currentIndex", 0);
        mGoodsId = intent.getStringExtra("goodsId");
        PicsPagerAdapter pagerAdapter = new PicsPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        // The counter is 1-based, so index 0 of 3 pictures shows "1 / 3".
        tvPicIndex.setText((currentIndex + 1) + " / " + mPicPaths.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Updated from onPageScrolled, where i is the page at the left edge while
                // dragging, so the counter follows the swipe before a page settles.
                currentIndex = i;
                tvPicIndex.setText((i + 1) + " / " + mPicPaths.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tapping the frame around the pager closes the screen, just as a tap on the picture
        // itself does.
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pics_pager;
    }

    class PicsPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPicPaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new PhotoView with its own listeners. It is added to the container
            // and returned as the page key, which isViewFromObject compares by identity.
            final PhotoView photoView = new PhotoView(getBaseContext());
            final String url = mPicPaths.get(position);
            GlideUtils.loadImage(photoView, url);

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (User.isLogin()) {
                        // The share request starts before the dialog is assigned, and onSuccess
                        // fills in the QR code only if bottomDialogTemp is set by the time the
                        // info arrives.
                        presenter.getShareInfo(mGoodsId);
                        bottomDialogTemp = DialogClass.showBottomGoodsImageTipDialog(me, "保存dasdas;d;lsad;lk", new CommonDialogListenerAdapter() {
                            @Override
                            public void onOkClick() {//发给微信好友
                                // The bitmap is copied from the view's drawing cache, so the
                                // shared image is the picture as it is currently drawn, including
                                // any zoom.
                                photoView.setDrawingCacheEnabled(true);
                                Bitmap bitmap = Bitmap.createBitmap(photoView.getDrawingCache());
                                WxShareUtils.shareBmpPicture(getBaseContext(), Config.WX_APPID, bitmap, 0);
                            }

                            @Override
                            public void onCancelClick() {//保存
                                // Below API 23 storage access needs no runtime grant, so the save
                                // runs at once; otherwise it waits until PermissUtils reports the
                                // permission.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    downloadPic(url);
                                } else {
                                    PermissUtils.requestStorage(new GetInterface() {
                                        @Override
                                        public void getpermission() {
                                            downloadPic(url);
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        RouterUtils.openLogin();
                    }
                    // Returning true consumes the long press in both branches.
                    return true;
                }
            });
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float v, float v1) {
                    finish();
                }
            });

            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The base method forwards to the View overload below, which already removes the page,
            // so the removeView that follows finds nothing left to remove.
            super.destroyItem(container, position, object);
            container.removeView((View) object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewGroup) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * 保存图片至系统相册
     */
    public void downloadPic(String url) {
        // Glide decodes the URL to a bitmap, and the toast depends on whether saveImageToGallery
        // returns non-null. A failed load shows no message because onLoadFailed is empty.
        Glide.with(me).asBitmap().load(url).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (AppUtils.saveImageToGallery(resource, false) != null) {
                    ToastUtils.show("保存图片成功");
                } else {
                    ToastUtils.show("保存图片失败");
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }
        });
    }


    /**
     * 得到分享信息后在弹窗中显示二维码
     */
    @Override
    public void onSuccess(ShareInfoBean bean) {
        if (bottomDialogTemp != null) {
            // The QR code encodes bean.url at a size of 120 pt converted to px and is placed in
            // the iv_qrdode view inside the dialog.
            GlideUtils.loadImage((ImageView) bottomDialogTemp.getView().findViewById(R.id.iv_qrdode), ZbarEncodeUtil.Builder.getInstance(bean.url, AdaptScreenUtils.pt2Px(120)).build());
        }

    }
}

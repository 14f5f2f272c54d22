/*
 * Full-screen pager over image URLs passed in the launching intent, with an "n / total" counter
 * that follows swipes; a tap on the picture or the frame closes the screen. A long press on a
 * picture opens a bottom dialog whose confirm button saves that picture to the gallery, asking for
 * storage permission on API 23 and above. Unlike GoodsImagePagerActivity, it needs no login and
 * offers no sharing.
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
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.PhotoViewPager;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * describe: 豆券 图文 图片
 */
public class PicsPagerActivity extends BaseActivity {

  @BindView(R.id.vp_pics_pager)
  PhotoViewPager viewPager;
  @BindView(R.id.tv_pic_index)
  TextView tvPicIndex;
  @BindView(R.id.fl)
  FrameLayout fl;

  private int currentIndex;
  private ArrayList<String> mPicPaths;

  @Override protected void initViews(Bundle savedInstanceState) {
    //设置全屏
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    getWindow().setAttributes(attributes);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    hideToolbar();
    initData();
  }

  private void initData() {
    Intent intent = getIntent();
    // The list must be present, because the adapter count and the counter both read its size.
    mPicPaths = intent.getStringArrayListExtra("picPaths");
    // currentIndex defaults to 0 when the intent has none, and the counter adds one, so index 2 of
    // 5 shows "3 / 5".
    currentIndex = intent.getIntExtra("currentIndex", 0);
    PicsPagerAdapter pagerAdapter = new PicsPagerAdapter();
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(currentIndex);
    tvPicIndex.setText((currentIndex + 1) + " / " + mPicPaths.size());
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {
        // Set from onPageScrolled, whose i is the left-edge page during a drag, so the counter
        // changes before the page settles.
        currentIndex = i;
        tvPicIndex.setText((i + 1) + " / " + mPicPaths.size());
      }

      @Override public void onPageSelected(int i) {
      }

      @Override public void onPageScrollStateChanged(int i) {
      }
    });
    fl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  @Override public void finish() {
    super.finish();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_pics_pager;
  }

  class PicsPagerAdapter extends PagerAdapter {
    @Override public int getCount() {
      return mPicPaths.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      // Every page is a fresh PhotoView, and the view itself is returned as the page key, matched
      // by identity in isViewFromObject.
      final PhotoView photoView = new PhotoView(getBaseContext());
      final String url = mPicPaths.get(position);
      GlideUtils.loadImage(photoView, url);

      photoView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View view) {
          // Saving is the dialog's confirm action, and it downloads the URL captured for this
          // page, not the one at the current index.
          DialogClass.showBottomTipDialog(me, "保存", new CommonDialogListenerAdapter() {
            @Override public void onOkClick() {
              // Before API 23 there is no runtime grant, so the download starts directly; from API
              // 23 it starts only after PermissUtils reports the permission.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                downloadPic(url);
              } else {
                PermissUtils.requestStorage(new GetInterface() {
                  @Override public void getpermission() {
                    downloadPic(url);
                  }
                });
              }
            }
          });
          return true;
        }
      });
      photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
        @Override public void onViewTap(View view, float v, float v1) {
          finish();
        }
      });

      container.addView(photoView);
      return photoView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      // The base method forwards to the View overload below, which already removes the page, so
      // the removeView that follows finds nothing left to remove.
      super.destroyItem(container, position, object);
      container.removeView((View) object);
    }

    @Override public void destroyItem(View container, int position, Object object) {
      ((ViewGroup) container).removeView((View) object);
    }

    @Override public boolean isViewFromObject(View view, Object o) {
      return view == o;
    }
  }

  /**
   * 保存图片至系统相册
   */
  public void downloadPic(String url) {
    // The image is loaded again by URL as a bitmap and saved. The toast shows whether
    // saveImageToGallery returned non-null, and a failed load shows nothing.
    Glide.with(me).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
      @Override public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (AppUtils.saveImageToGallery(bitmap, false) != null) {
          ToastUtils.show("保存图片成功");
        } else {
          ToastUtils.show("保存图片失败");
        }
      }

      @Override public void onLoadCleared(Drawable placeholder) {

      }

      @Override public void onLoadFailed(Drawable errorDrawable) {
      }
    });
  }
}

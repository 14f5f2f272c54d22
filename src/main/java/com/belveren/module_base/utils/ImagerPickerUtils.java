/*
 * Configures the ImagePicker singleton for four selection modes and supplies the Glide-based
 * loader it uses for thumbnails and previews. Every init method writes onto the same shared
 * instance, so the last call wins, and the matching init must run before the picker opens for a
 * given screen. Feedback and general multi-select allow up to maxSize images, without and with
 * cropping. The two single modes select one image, and the crop variant sizes its crop box from
 * the screen width.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belveren.module_base.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;

/**
 * describe ：图片选择 配置类
 */
public class ImagerPickerUtils {

    /**
     * 图片选择 意见反馈
     * @param maxSize 最大可选张数
     */
    public static void initImagePickerFeedback(int maxSize){
        // Same settings as initImagePicker, except that cropping is off.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxSize);                 //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
    /**
     * 图片选择
     * @param maxSize 最大可选张数
     */
    public static void initImagePicker(int maxSize){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxSize);                 //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * 图片选择
     */
    public static void initImagePickerSingle(){
        // Single modes never call setSelectLimit, so the shared instance keeps whatever limit an
        // earlier init set.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
    public static void initImagePickerSingleCrop(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        // A screen width of 0 is replaced by 375, so the crop box is not sized from zero.
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenWidth == 0) {
            screenWidth = 375;
        }
        imagePicker.setFocusWidth(screenWidth);                       //裁剪框的宽度。单位像素
        // Multiplying before dividing keeps the 343:257 aspect ratio in integer math, because
        // 257/343 alone would truncate to 0. Example: width 1080 gives 1080*257/343 = 809, and the
        // fallback 375 gives 280.
        imagePicker.setFocusHeight(screenWidth*257/343);                      //裁剪框的高度。单位像素
        // Output size is 343 by 257 pt converted to pixels by AdaptScreenUtils, the same ratio as
        // the crop box.
        imagePicker.setOutPutX(AdaptScreenUtils.pt2Px(343));                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(AdaptScreenUtils.pt2Px(257));                         //保存文件的高度。单位像素
    }

    /**
     * Adapter that lets ImagePicker load images through Glide; the paths it receives are local
     * file paths, turned into file Uris before loading.
     */
    public static class GlideImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            // DiskCacheStrategy.ALL keeps both the source data and the resized result in Glide's
            // disk cache; ic_default_image shows while loading and on failure.
            Glide.with(activity)
                    .load(Uri.fromFile(new File(path)))
                    .error(R.drawable.ic_default_image)
                    .placeholder(R.drawable.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void displayImagePreview(Activity activity, String path ,ImageView imageView, int i, int i1){
            // Previews set no placeholder or error drawable, unlike displayImage, but use the same
            // disk caching.
            Glide.with(activity)
                    .load(Uri.fromFile(new File(path)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
        @Override
        public void clearMemoryCache() {
            //这里是清除缓存的方法,根据需要自己实现
        }
    }
}

/*
 * Static helpers that load images into views through Glide, plus a few URL and Bitmap conversions.
 * Most loaders first call checkContextValid and return without starting a request when it fails,
 * then build one Glide chain. The variants differ only in the chain: the placeholder, an error
 * image, a crop-then-round transform, loading at original size, or adjusting an avatar's scale
 * type. The loadBackImage pair decodes to a Bitmap and sets it as a view background instead of an
 * ImageView drawable. The remaining helpers strip or add the image host prefix on URLs, or encode
 * a Bitmap as Base64 JPEG.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class GlideUtils {
    private final static String IMAGE_DOMAIN = "http://www.image-host.example/files/attachment";
    private final static String IMAGE_DOMAINS = "https://www.image-host.example/files/attachment";

    /**
     * Returns false for a null view. Otherwise it returns whatever AppUtils.checkActivityValid
     * reports for the view's context, and callers skip their Glide request when it is false.
     */
    public static boolean checkContextValid(View imageView){
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        return AppUtils.checkActivityValid(context);
    }

    /**
     * Context form of the guard above, for loaders that receive a Context instead of a view; null
     * gives false.
     */
    public static boolean checkContextValid(Context context){
        if (context == null) {
            return false;
        }
        return AppUtils.checkActivityValid(context);
    }

    /**
     * 支持加载指定占位符
     */
    public static void loadImageWithDef(ImageView imageView, String url, @DrawableRes int defResId){
        if (!checkContextValid(imageView)) {
            return;
        }
        // Same chain as loadImage, except the caller chooses the placeholder drawn before the
        // cross-fade.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defResId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url){
        if (!checkContextValid(imageView)) {
            return;
        }
        // The transparent color placeholder keeps the view visually empty while loading, so the
        // cross-fade starts from nothing.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(com.belveren.module_base.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 不设占位图
     */
    public static void loadImageNoPlaceholder(ImageView imageView, String url) {
        if (!checkContextValid(imageView)) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, Object model){
        if (!checkContextValid(imageView)) {
            return;
        }
        // Object model accepts anything Glide can load, such as a Uri, File, resource id or URL
        // string. A String argument still picks the String overload above at compile time.
        Glide.with(imageView.getContext())
                .load(model)
                .placeholder(com.belveren.module_base.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadImageForOriginal(ImageView imageView, Object model) {
        if (!checkContextValid(imageView)) {
            return;
        }
        // SIZE_ORIGINAL in both dimensions makes Glide decode at the source's own pixel size
        // instead of downsampling to the view's measured size.
        Glide.with(imageView.getContext())
                .load(model)
                .placeholder(com.belveren.module_base.R.color.transparent)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadImage(Context context,AppCompatImageView albumCoverIv, String albumCover) {
        // The guard checks the view's context, but the request is bound to the passed context, so
        // its lifecycle follows that context.
        if (!checkContextValid(albumCoverIv)) {
            return;
        }
        Glide.with(context)
                .load(albumCover)
                .placeholder(com.belveren.module_base.R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(albumCoverIv);
    }

    public static void loadImages(ImageView imageView, String url){
        if (!checkContextValid(imageView)) {
            return;
        }
        // The placeholder here is the empty-goods drawable rather than a transparent color.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(com.belveren.module_base.R.drawable.ic_common_empty_no_good)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadGoods(ImageView imageView, String url, int radius){
        if (!checkContextValid(imageView)) {
            return;
        }
        // The RoundedCorners radius is in pixels of the decoded bitmap.
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions.bitmapTransform(roundedCorners);
        // CenterCrop runs before RoundedCorners, so corners are cut on the already-cropped bitmap;
        // the reverse order would round the full image and then crop those corners away. apply()
        // merges only options set on the new RequestOptions, so the earlier placeholder stays.
        // def_goods serves as both placeholder and error image, so a failed load keeps showing it.
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(com.belveren.module_base.R.drawable.def_goods)
                .apply(new RequestOptions().transform(new CenterCrop(), roundedCorners))
                .error(com.belveren.module_base.R.drawable.def_goods)
                .into(imageView);
    }

    public static void loadGoods(ImageView imageView, String url){
        if (!checkContextValid(imageView)) {
            return;
        }
        // Goods image with no rounding and no error drawable; only the placeholder covers the
        // loading phase.
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(com.belveren.module_base.R.drawable.def_goods)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int radius){
        if (!checkContextValid(imageView)) {
            return;
        }
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions.bitmapTransform(roundedCorners);
        // Same crop-then-round chain as the rounded loadGoods, with color_placeholder as
        // placeholder and no error image.
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(com.belveren.module_base.R.color.color_placeholder)
                .apply(new RequestOptions().transform(new CenterCrop(), roundedCorners))
                .into(imageView);
    }

    public static void loadHead(ImageView imageView, Object model){
        if (!checkContextValid(imageView)) {
            return;
        }
        // FIT_CENTER is ImageView's default scale type, so an avatar view left at the default is
        // switched to CENTER_CROP to fill its bounds. Any other scale type set explicitly is kept.
        if (imageView.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(imageView.getContext())
                .load(model)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(com.belveren.module_base.R.drawable.ic_head)
                .into(imageView);
    }

    public static void loadHeadWithRadius(ImageView imageView, Object model, int radius) {
        if (!checkContextValid(imageView)) {
            return;
        }
        final RoundedCorners roundedCorners = new RoundedCorners(radius);
        if (imageView.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Unlike loadHead, cropping and rounding happen in the bitmap transform, so the bitmap
        // itself arrives cropped and rounded.
        Glide.with(imageView.getContext())
                .load(model)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(com.belveren.module_base.R.drawable.ic_head)
                .apply(new RequestOptions().transform(new CenterCrop(), roundedCorners))
                .into(imageView);
    }

    public static void loadHead2(ImageView imageView, Object model, int defImg){
        if (!checkContextValid(imageView)) {
            return;
        }
        if (imageView.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Same as loadHead, but the caller supplies the placeholder as defImg.
        Glide.with(imageView.getContext())
                .load(model)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(defImg)
                .into(imageView);
    }

    /**
     * Strips both the http and the https form of the host prefix; the http string is not part of
     * the https one, so each check matches on its own. Example: IMAGE_DOMAINS followed by /a.png
     * becomes /a.png. Null, or a path with neither prefix, comes back unchanged.
     */
    public static String removeImageDomain(String imgUrl) {
        if (imgUrl != null) {
            if (imgUrl.contains(IMAGE_DOMAIN)) {
                imgUrl = imgUrl.replaceAll(IMAGE_DOMAIN, "");
            }
            if (imgUrl.contains(IMAGE_DOMAINS)) {
                imgUrl = imgUrl.replaceAll(IMAGE_DOMAINS, "");
            }
        }
        return imgUrl;
    }

    /**
     * Adds the https prefix: /a.png becomes IMAGE_DOMAINS + /a.png. Null, or a string already
     * containing IMAGE_DOMAINS, is returned as is, so a second call does not double the prefix.
     */
    public static String appendImageDomain(String imgUrl) {
        if (imgUrl != null && !imgUrl.contains(IMAGE_DOMAINS)) {
            imgUrl = IMAGE_DOMAINS + imgUrl;
        }
        return imgUrl;
    }

    /**
     * 图片背景
     */
    public static void loadBackImage(Context context, String imgUrl, ViewGroup layout) {
        if (!checkContextValid(context)) {
            return;
        }
        // asBitmap with a CustomTarget delivers a raw Bitmap. The no-argument CustomTarget
        // requests the original size, because no ImageView exists to size against.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Wrapping the bitmap with the context's Resources gives the drawable the
                        // display density before it becomes the layout background.
                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(),resource);
                        layout.setBackground(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 图片背景
     */
    public static void loadBackImage(View view, Object model) {
        if (!checkContextValid(view)) {
            return;
        }
        // Same background load as above, but the context and Resources come from the view itself.
        Glide.with(view.getContext())
                .asBitmap()
                .load(model)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(view.getResources(),resource);
                        view.setBackground(drawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * bitmap转base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns null when bitmap is null or an IOException occurs. Otherwise it returns the JPEG
        // bytes at quality 100, encoded with Base64.DEFAULT, which inserts line breaks into the
        // output.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();
                // toByteArray still returns the data after close, since closing a
                // ByteArrayOutputStream leaves its buffer intact.
                result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static void loadCoverImage(String imgUrl, ImageView imageView, int imgDefault ) {

        // Bound to the application context, so the request does not follow the activity lifecycle
        // and the view is not checked first. frame(1000000) asks for the video frame at that time
        // in microseconds, i.e. one second, when the model is a video. These options become the
        // default options of the application-context request manager, not of this request alone.
        Glide.with(imageView.getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions().frame(1000000 )
                                .centerCrop()
                                .error(imgDefault)
                                .placeholder(imgDefault))
                .load(imgUrl)
                .into(imageView);
    }
}

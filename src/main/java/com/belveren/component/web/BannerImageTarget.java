/*
 * Receives one downloaded banner bitmap, saves it to the gallery and collects the resulting Uri.
 * Failed loads and failed saves are counted in the fragment's shared downloadErrorNum. After each
 * result it checks whether the saved Uris plus the failures equal the banner count. When they do,
 * it hides the loading indicator and hands the Uri list to the listener.
 */
package com.belveren.component.web;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.module_base.utils.AppUtils;

import java.util.ArrayList;

class BannerImageTarget extends CustomTarget<Bitmap> {
    final BridgeWebViewFragment fragment;
    final ArrayList imgUrls;
    final JSONArray banners;
    final BridgeWebViewFragment.DownloadSuccessListener downloadSuccessListener;

    BannerImageTarget(BridgeWebViewFragment fragment, ArrayList imgUrls, JSONArray banners, BridgeWebViewFragment.DownloadSuccessListener downloadSuccessListener) {
        this.fragment = fragment;
        this.imgUrls = imgUrls;
        this.banners = banners;
        this.downloadSuccessListener = downloadSuccessListener;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // When the fragment's host is no longer valid, the bitmap is dropped and neither count
        // moves, so the completion check is not reached for this banner.
        if (AppUtils.checkActivityValid(fragment.me)) {
            Uri uri = AppUtils.saveImageToGallery(resource);
            if (uri != null) {
                imgUrls.add(uri);
                if (imgUrls.size() == banners.size() - fragment.downloadErrorNum) {
                    fragment.hidePostLoading();
                    this.downloadSuccessListener.onDownloadSuccessListener(imgUrls);
                }
            } else {
                // A failed save counts like a failed load. Example: with 3 banners and one earlier
                // failure, the second saved Uri meets 3 - 1 = 2 and completes the batch.
                fragment.downloadErrorNum++;
                if (imgUrls.size() == banners.size() - fragment.downloadErrorNum) {
                    fragment.hidePostLoading();
                    this.downloadSuccessListener.onDownloadSuccessListener(imgUrls);
                }
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failure raises the counter, which lowers the number of successes the check above
        // waits for, and then re-checks whether every banner is accounted for.
        fragment.downloadErrorNum++;
        if (imgUrls.size() == banners.size() - fragment.downloadErrorNum) {
            fragment.hidePostLoading();
            this.downloadSuccessListener.onDownloadSuccessListener(imgUrls);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}

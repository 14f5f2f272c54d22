/*
 * Renders a View to an image through AppUtils.saveViewBitmapToGallery and either just saves it to
 * the gallery or also hands the returned Uri to the system share chooser.
 */
package com.belveren.module_base.utils.verify;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belveren.module_base.utils.AppUtils;

/**
 * 把 View 画成图片：存入相册，或存入相册后用系统分享
 */
public class SavaPicUtils {

    public static void SavePicToPhotoAlbum(AppCompatActivity activity, View view) {
        AppUtils.saveViewBitmapToGallery(view, true);
    }

    public static void ShareSystem(AppCompatActivity activity, View view) {
        Uri uri = AppUtils.saveViewBitmapToGallery(view, false);
        // A null Uri means the save failed, and nothing is shared.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}

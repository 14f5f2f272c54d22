// Stand-in for ImagePicker's ImageLoader (com.lzy.widget:imagepicker is not served here): how the
// picker screens show a picture file; the app gives one that uses Glide.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}

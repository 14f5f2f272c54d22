// Stand-in for the image preview library's GPreviewBuilder (com.ycjiang:ImagePreview is not served
// here): starts a GPreviewActivity (or the subclass given to to()) with the pictures and the first
// one to show.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Only from, to, setData, setCurrentIndex and start exist here; the library's builder also takes
 * indicator type, drag and full-screen options.
 */
public class GPreviewBuilder {

    private final Activity mActivity;
    private final Intent mIntent = new Intent();
    private Class<?> mClass = GPreviewActivity.class;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<?> className) {
        mClass = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        mIntent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    public void start() {
        mIntent.setClass(mActivity, mClass);
        mActivity.startActivity(mIntent);
        mActivity.overridePendingTransition(0, 0);
    }
}

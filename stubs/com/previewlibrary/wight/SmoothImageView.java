// Stand-in for the image preview library's SmoothImageView (com.ycjiang:ImagePreview is not served
// here): a zoomable picture, built on the served PhotoView (canZoom, setZoomable).
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * A plain PhotoView in this stub, without the library's enter, exit and drag-to-close animations.
 */
public class SmoothImageView extends PhotoView {

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

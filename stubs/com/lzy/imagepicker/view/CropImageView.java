// Stand-in for ImagePicker's CropImageView (com.lzy.widget:imagepicker is not served here): only its
// Style names are used; this picker does not crop.
package com.lzy.imagepicker.view;

/**
 * Cannot be created or shown here, unlike ImagePicker's CropImageView, which is an image view.
 */
public final class CropImageView {

    private CropImageView() {
    }

    public enum Style {
        RECTANGLE, CIRCLE
    }
}

// Stand-in for ShapedImageView (cn.gavinliu ShapedImageView is not served here): the app only uses
// it as an ImageView, so it is one.
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No shaping here; the real view clips its image to a shape.
 */
public class ShapedImageView extends AppCompatImageView {

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for am.widget ShapeImageView (am.widget:shapeimageview is not served here): the app only
// uses it as an ImageView, so it is one.
package am.widget.shapeimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No shape is applied here; the real view clips its image to a shape.
 */
public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

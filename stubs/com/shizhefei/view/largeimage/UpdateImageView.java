// Stand-in for LargeImageView's UpdateImageView (com.shizhefei:LargeImageView is not served here):
// shows a long image stretched to the size its parent gives it, and keeps its index in a list.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;

public class UpdateImageView extends AppCompatImageView {

    private int mIndex;

    public UpdateImageView(Context context) {
        this(context, null);
    }

    public UpdateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setImage(InputStreamBitmapDecoderFactory factory) {
        // Decodes the whole image into one bitmap at once, while the library's view decodes only
        // the parts on screen.
        setImageBitmap(factory.decode());
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}

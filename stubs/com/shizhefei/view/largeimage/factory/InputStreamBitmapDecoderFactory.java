// Stand-in for LargeImageView's InputStreamBitmapDecoderFactory (com.shizhefei:LargeImageView is
// not served here): the image stream an UpdateImageView decodes.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamBitmapDecoderFactory {

    private final InputStream mInputStream;

    public InputStreamBitmapDecoderFactory(InputStream inputStream) {
        mInputStream = inputStream;
    }

    /** Decodes the whole image at 16 bits a pixel (these are tall posters) and closes the stream. */
    public Bitmap decode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            return BitmapFactory.decodeStream(mInputStream, null, options);
        } finally {
            try {
                mInputStream.close();
            } catch (IOException ignored) {
                // the bitmap is already decoded
            }
        }
    }
}

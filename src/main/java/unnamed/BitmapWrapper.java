/*
 * Wraps an Android Bitmap as an ImageHolder: metadata is derived once, at construction, from the
 * bitmap's pixel configuration, and recycle releases the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapper implements ImageHolder {
    public final ImageMetadata info;
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
        Bitmap.Config config = bitmap.getConfig();
        int format;
        // Any configuration other than ALPHA_8 and ARGB_8888 falls through to format code 0.
        switch (config) {
            case ALPHA_8:
                format = 8;
                break;
            case ARGB_8888:
                format = 1;
                break;
            default:
                format = 0;
                break;
        }
        this.info = new ImageMetadata(format, 1);
    }

    @Override
    public final ImageMetadata getInfo() {
        return this.info;
    }

    @Override
    public final void recycle() {
        this.bitmap.recycle();
    }
}

/*
 * Drawable that paints nothing and reports translucent opacity, plus two static offset helpers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * With the flag set, adds f2 × (1 − cos 45°) ≈ 0.293 × f2 to f; for f = 4 and f2 = 10 the
     * result is about 6.93. Without the flag, it returns f.
     */
    public static float computeOffset(float f, float f2, boolean z) {
        if (z) {
            return (float) ((((double) f2) * (1.0d - COS_45)) + ((double) f));
        }
        return f;
    }

    /**
     * Same as computeOffset, but f is scaled by 1.5 first: f = 4 and f2 = 10 give 6 + 2.93 ≈ 8.93.
     */
    public static float computeWideOffset(float f, float f2, boolean z) {
        if (z) {
            return (float) ((((double) f2) * (1.0d - COS_45)) + ((double) (f * 1.5f)));
        }
        return f * 1.5f;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

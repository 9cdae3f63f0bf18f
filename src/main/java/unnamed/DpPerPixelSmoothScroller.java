/*
 * Smooth scroller whose speed scales with screen density: each pixel takes 100 divided by
 * densityDpi milliseconds, for example 100 / 160 dpi = 0.625 ms.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpPerPixelSmoothScroller extends LinearSmoothScroller {
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }

    public DpPerPixelSmoothScroller(Context context) {
        super(context);
    }
}

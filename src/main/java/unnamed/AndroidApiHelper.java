/*
 * Static one-call wrappers that each forward their arguments to a single Android framework or
 * CoordinatorLayout method and return its result unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class AndroidApiHelper {
    public static int lightenBlendModeOrdinal() {
        // The value depends on where LIGHTEN sits in the BlendMode declaration order.
        return BlendMode.LIGHTEN.ordinal();
    }

    public static int getHeight(MediaFormat mediaFormat) {
        // Yields -1 when the format has no height entry, so callers must treat -1 as unknown.
        return mediaFormat.getInteger("height", -1);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveAttributeDataForStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The trailing default style resource is fixed at 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }
}

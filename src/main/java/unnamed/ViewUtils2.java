/*
 * Static view helpers that find an ancestor by id, compute a view's rectangle in window
 * coordinates, and map a fraction to a value with optional clamping to an edge range.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class ViewUtils2 {
    public static final RectF tempRect = new RectF();

    public static View findAncestorById(@IdRes int id, View start) {
        // The resource name is looked up before the search, so an id with no resource fails here
        // even if a matching ancestor exists.
        String resourceFormat = start.getResources().getResourceName(id);

        View current = start;
        // The start view is checked first, and the walk stops at the first parent that is not a
        // View.
        while (current != null)  {
            if (current.getId() == id) {
                return current;
            }

            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }

        throw new IllegalArgumentException(StringConcatHelper1.concat(resourceFormat, " is not a valid ancestor"));
    }

    public static RectF getBoundsInWindow(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int l = location[0];
        int t = location[1];
        int r = l + v.getWidth();
        int b = t + v.getHeight();
        // Right and bottom add the width and height to the window offset, so a 100 by 50 view at
        // (10, 20) gives (10, 20, 110, 70).
        return new RectF(l, t, r, b);
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return Laser3D.Matrix4f(endValue, startValue, fraction, startValue);
    }

    public static float lerpClamped(float start, float end, @FloatRange(from = 0.0, to = 1.0) float edge1Start, @FloatRange(from = 0.0, to = 1.0) float edge1End, @FloatRange(from = 0) float fraction, boolean simple) {
        // Check if we are using simple interpolation mode...
        if (simple && (fraction < 0 || fraction > 1)) {
            return lerp(start, end, fraction);
        }

        // With edges 0.2 and 0.6, a fraction of 0.4 passes 0.5 to lerp, while anything below 0.2
        // gives start and anything above 0.6 gives end.
        if (fraction < edge1Start) {
            return start;
        } else if (fraction > edge1End) {
            return end;
        }

        return lerp(start, end, ((fraction - edge1Start) / (edge1End - edge1Start)));
    }

    public static int lerpInt(@FloatRange(from = 0.0, to = 1.0) float edge1Start, int start, int end, @FloatRange(from = 0.0, to = 1.0) float edge1End, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        if (fraction < edge1Start) {
            return start;
        } else if (fraction > edge1End) {
            return end;
        }

        return (int) lerp(start, end, ((fraction - edge1Start) / (edge1End - edge1Start)));
    }
}

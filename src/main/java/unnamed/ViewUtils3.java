/*
 * Static helpers for view geometry and animation progress. They find the nearest view with a given
 * id among a view and its ancestors, and get a view's rectangle in window coordinates. They also
 * map a progress fraction onto a float or int range.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;

public final class ViewUtils3 {
    public static final RectF TEMP_RECT;

    static {
        TEMP_RECT = new RectF();
    }

    public static View findAncestorById(@IdRes final int id, View view) {
        // The resource name is looked up before the search, so an id without a resource name
        // throws here even if the view itself matches.
        final String resourceName = view.getResources().getResourceName(id);
        // Checks the view itself first and then climbs through its parents, stopping at the first
        // parent that is not a View.
        while (view != null) {
            if (view.getId() == id) {
                return view;
            }
            final ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        throw new IllegalArgumentException(UrlJoiner.join(resourceName, " is not a valid ancestor"));
    }

    public static RectF getBoundsInWindow(final View view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        // For example, a view at (10, 20) that is 100 wide and 50 high gives (10, 20, 110, 70).
        return new RectF(location[0], location[1], view.getWidth() + location[0], location[1] + view.getHeight());
    }

    public static float lerp(final float start, final float end, final float fraction) {
        return FloatInterpolator.interpolate(end, start, fraction, start);
    }

    public static float remapFloat(final float start, final float end, @FloatRange(from = 0.0, to = 1.0) final float startFraction, @FloatRange(from = 0.0, to = 1.0) final float endFraction, @FloatRange(from = 0.0) final float fraction, final boolean allowOvershoot) {
        // When overshoot is allowed, a fraction outside 0 to 1 skips the start and end window and
        // is interpolated directly.
        if (allowOvershoot && (fraction < 0.0f || fraction > 1.0f)) {
            return lerp(start, end, fraction);
        }
        // Otherwise a fraction before the window clamps to start and one after it clamps to end.
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        // The window is rescaled to 0 to 1; for example, a window from 0.2 to 0.6 turns 0.4 into
        // 0.5. Equal window ends with a fraction on them give 0/0, which is NaN.
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int remapInt(@FloatRange(from = 0.0, to = 1.0) final float startFraction, final int start, final int end, @FloatRange(from = 0.0, to = 1.0) final float endFraction, @FloatRange(from = 0.0, to = 1.0) final float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        // The cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
        return (int) lerp((float) start, (float) end, (fraction - startFraction) / (endFraction - startFraction));
    }
}

/*
 * Supplies a constraint-layout interpolator that maps progress through the easing curve named
 * overshoot. Also provides a static helper that logs prefix followed by suffix as an error under
 * the given tag.
 */
package unnamed;

import android.util.Log;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class OvershootInterpolatorImpl implements androidx.constraintlayout.core.state.Interpolator {
    public static void logError(String prefix, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator("overshoot").get(f);
    }
}

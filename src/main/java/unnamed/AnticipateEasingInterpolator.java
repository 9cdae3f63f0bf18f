/*
 * Adapts ConstraintLayout's named "anticipate" easing curve to the Interpolator interface, looking
 * the curve up by name on every call.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class AnticipateEasingInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float v) {
        return (float) Easing.getInterpolator("anticipate").get(v);
    }
}

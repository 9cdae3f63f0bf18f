/*
 * Interpolator that maps animation progress through the constraint layout "standard" easing curve.
 * It also has a helper that creates a ConstraintLayoutScope and stores it as the composer's
 * remembered value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class StandardEasingInterpolator implements Interpolator {
    public static ConstraintLayoutScope createConstraintLayoutScope(Composer composer) {
        ConstraintLayoutScope scope = new ConstraintLayoutScope();
        composer.updateRememberedValue(scope);
        return scope;
    }

    @Override
    public float getInterpolation(float f) {
        // The easing is looked up by name on every call instead of being kept in a field.
        return (float) Easing.getInterpolator("standard").get(f);
    }
}

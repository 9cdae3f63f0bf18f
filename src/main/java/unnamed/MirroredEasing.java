package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class MirroredEasing implements Easing {
    // Applies the bounce easing mirrored around the midpoint of the animation.
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float fraction) {
        BounceEasing bounceEasing = EasingFunctionsKt.F;
        // The first half runs the bounce reversed and is scaled into 0..0.5. For example, fraction
        // 0.25 uses transform(0.5).
        if (fraction < 0.5f) {
            return (1.0f - bounceEasing.transform(1.0f - (fraction * 2.0f))) / 2.0f;
        }
        return (bounceEasing.transform((fraction * 2.0f) - 1.0f) + 1.0f) / 2.0f;
    }
}

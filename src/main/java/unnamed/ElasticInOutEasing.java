/*
 * Elastic in-out easing over progress 0..1. The first half grows a sine wave under a rising power
 * of two, and the second half mirrors it as a decaying wave that settles toward 1. Both endpoints
 * are pinned exactly.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class ElasticInOutEasing implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        CubicBezierEasing easing = EasingFunctionsKt.a;
        // Pinning is needed because the formulas give small nonzero values at the ends: at f=0 the
        // first branch yields about 9e-5 rather than 0.
        if (f == 0.0f) {
            return 0.0f;
        }
        if (f == 1.0f) {
            return 1.0f;
        }
        // 1.3962634015954636 is 2 * PI / 4.5
        if (0.0f <= f && f <= 0.5f) {
            // At f=0.5, scaled is 10, so the amplitude is 2^0=1 and
            // sin(-1.125*1.396…)=sin(-π/2)=-1, giving 0.5. The second branch also gives 0.5 there,
            // so the two halves meet without a jump.
            double base = 2.0f;
            float scaled = f * 20.0f;
            double amplitude = (float) Math.pow(base, scaled - 10.0f);
            return (float) (-(Math.sin((scaled - 11.125f) * 1.3962634015954636d) * amplitude) / base);
        }
        double base = 2.0f;
        double amplitude = (float) Math.pow(base, (-20.0f) * f + 10.0f);
        return (float) (Math.sin((f * 20.0f - 11.125f) * 1.3962634015954636d) * amplitude / base) + 1.0f;
    }
}

package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class ShimmerKeyframesInitializer(private val startDelay: Int) : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(keyframesSpecConfig) {
            // The value ramps from 0 to 1 over 685 ms past the startDelay offset, then falls back
            // to 0 over 1370 ms, at startDelay + 2055 ms, where the cycle ends.
            durationMillis = startDelay + 2055
            0.0f at startDelay with LinearEasing
            1.0f at startDelay + 685 with LinearEasing
            0.0f at startDelay + 2055
        }
    }
}

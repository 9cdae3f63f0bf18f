package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class PulseLoaderKeyframes(val startDelay: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(config) {
            // Total startDelay + 2055 ms: rise 0→1 over 685 ms after startDelay, then fall back
            // over 1370 ms.
            durationMillis = startDelay + 1370 + 685
            0f at startDelay with LinearEasing
            1f at startDelay + 685 with LinearEasing
            0f at startDelay + 2055
        }
    }
}

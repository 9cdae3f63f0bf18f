/*
 * Builds a float keyframe curve shifted by startDelay milliseconds: 0 at the delay, 1 at 685 ms
 * after it, and 0 again at 2055 ms after it. For example, startDelay 100 peaks at 785 and ends at
 * 2155.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class KeyframesDelayConfig(private val startDelay: Int) : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        val maxAlphaAnimDuration = 2055
        with(config) {
            durationMillis = maxAlphaAnimDuration + startDelay
            0f at startDelay with LinearEasing
            1f at startDelay + 685 with LinearEasing
            0f at maxAlphaAnimDuration + startDelay
        }
    }
}

/*
 * Configures a 1200 ms keyframe pulse whose value goes from 0 up to 1 and back down, shifted later
 * by delayOffset.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class PulseKeyframesConfigurator(private val delayOffset: Int) : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1200
        with(config) {
            // With delayOffset 200, the value is 0 at 200 ms, 1 at 500 ms and 0 again at 800 ms.
            0f at delayOffset with LinearEasing
            1f at (delayOffset + 300) with LinearEasing
            0f at (delayOffset + 600)
        }
    }
}

/*
 * Sets up a float keyframe animation that is 0 at delayOffset, rises linearly to 1 over 685 ms,
 * then falls back to 0 by delayOffset + 2055. For example, with delayOffset 300, the peak is at
 * 985 ms and the end at 2355 ms.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

/** Keyframes rising from 0 to 1 and back to 0, shifted by delayOffset. */
class DelayedKeyframesConfigurator(
    @JvmField val delayOffset: Int,
) : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // The duration must reach the last keyframe time, so it carries the same offset.
        config.durationMillis = delayOffset + 2055
        with(config) {
            0f at delayOffset with LinearEasing
            1f at delayOffset + 685 with LinearEasing
            0f at delayOffset + 2055
        }
    }
}

/*
 * Configures a 900 ms keyframe animation of a Float from 0 to 1 whose start shifts with
 * staggerIndex.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearOutSlowInEasing

class StaggeredKeyframesSpec(val staggerIndex: Int) :
    Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 900;
        val startValue: Float = 0.0F;

        // Each staggered item starts 300 ms after the previous one.
        val step1Delay: Int = 300 * staggerIndex;
        with(config) {
            // Each rise lasts 150 ms; for staggerIndex 2 the value stays 0 until 600 ms and
            // reaches 1 at 750 ms.
            startValue at step1Delay with LinearOutSlowInEasing
            1.0F at 150 + step1Delay with LinearOutSlowInEasing
        }
    }
}

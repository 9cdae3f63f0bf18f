package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

// Goes 0 -> 1 over 685 ms and is back at 0 after 2055 ms, all shifted by startDelayMillis
internal class KeyframesSpecInitializer(val startDelayMillis: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(anim: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(anim) {
            // The fall from 1 to 0 spans 2055 - 685 = 1370 ms, twice the 685 ms rise.
            durationMillis = startDelayMillis + 2055
            val i = startDelayMillis
            // Each keyframe is offset by startDelayMillis.
            0f at i with LinearEasing
            1f at i + 685 with LinearEasing
            0f at i + 2055
        }
    }
}

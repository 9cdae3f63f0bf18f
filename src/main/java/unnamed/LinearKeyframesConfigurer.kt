package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

class LinearKeyframesConfigurer(private val baseOffset: Int) : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {

    override fun invoke(spec: KeyframesSpec.KeyframesSpecConfig<Float>) {
        spec.apply {
            // One cycle of baseOffset + 2055 ms. The value rises linearly from 0 to 1 over 685 ms,
            // then returns to 0 by 2055 ms. Every keyframe time is offset by baseOffset.
            durationMillis = baseOffset + 2055

            0f at baseOffset with LinearEasing
            1f at baseOffset + 685 with LinearEasing
            0f at baseOffset + 2055
        }
    }
}

/*
 * Float keyframes: hold 0 for delay ms, rise to 1 over 685 ms, then fall back to 0 over 1370 ms.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

internal class ComposeKeyframesConfigurator(val delay: Int) : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
	override fun invoke(spec: KeyframesSpec.KeyframesSpecConfig<Float>) {
		// For example, a delay of 300 ends at 2355 ms.
		spec.durationMillis = delay + 2055
		with(spec) {
			0.0f at delay with LinearEasing
			1.0f at delay + 685 with LinearEasing
			0.0f at delay + 2055
		}
	}
}

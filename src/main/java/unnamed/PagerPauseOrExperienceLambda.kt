/*
 * Maps its argument by kind: 0 returns a paused copy of a pager state, and any other value returns
 * an AjoItem's experience.
 */
package unnamed

import com.callarix.block_common_models.AjoItem
import com.urbanairship.android.layout.environment.State

class PagerPauseOrExperienceLambda(val kind: Int) : Function1<Any?, Any?> {

	override fun invoke(receiver: Any?): Any? {
		when (kind) {
			0 -> {
				val pager = receiver as State.Pager
				return pager.copyWithStoryPaused(true)
			}
			else -> {
				val ajoItem = receiver as AjoItem
				return ajoItem.experience
			}
		}
	}
}

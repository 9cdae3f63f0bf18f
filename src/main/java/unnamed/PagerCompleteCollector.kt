/*
 * Wraps each emitted completion flag in a PagerCompletionUpdate and applies it through update on
 * m.
 */
package unnamed

import com.urbanairship.android.layout.model.PagerModel
import kotlinx.coroutines.flow.FlowCollector

class PagerCompleteCollector(
	val model: PagerModel
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		model.m.update(PagerCompletionUpdate(value))
	}
}

/*
 * Suspends while collecting the isComplete flow and passes each Boolean to a
 * PagerCompleteCollector for the model.
 */
package unnamed

import com.urbanairship.android.layout.model.PagerBranchControl
import com.urbanairship.android.layout.model.PagerModel

class PagerCompleteCollectLambda(
	val control: PagerBranchControl,
	val model: PagerModel
) {
	suspend operator fun invoke() {
		return control.isComplete.collect(PagerCompleteCollector(model))
	}
}

/*
 * A semantics block that sets the node's content description to data and action joined by a comma
 * and a space, both fixed when the object is built.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter7(
    val isReviewsHidden: MutableState<Boolean>,
    val data: String,
    val action: String
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        val value = isReviewsHidden.value
        // Reads as text: "Hotel, Show" for data "Hotel", action "Show".
        `$this$semantics`.contentDescription = "${data}, ${action}"
    }
}

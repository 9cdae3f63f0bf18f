package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the content description to the prefix and suffix joined by a space.
 * @param prefix content description prefix
 * @param suffix content description suffix
 */
class ContentDescriptionLambda3 constructor(val prefix: String, val suffix: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The space is always added, even when a part is empty: "Seat" and "" give "Seat ".
        semanticsPropertyReceiver.contentDescription = prefix + " " + suffix
    }
}

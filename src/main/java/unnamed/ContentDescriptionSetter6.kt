/*
 * Sets an accessibility content description to one of two texts, chosen by a condition fixed at
 * construction, whenever the semantics lambda runs.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter6(
    val condition: Boolean,
    val trueDescription: String,
    val falseDescription: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = if (condition) trueDescription else falseDescription
    }
}

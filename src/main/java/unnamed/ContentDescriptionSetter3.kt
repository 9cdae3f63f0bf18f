/*
 * Semantics block that sets the content description to both parts joined by one space, so "Gate"
 * and "12" give "Gate 12".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter3(
    private val firstPart: String,
    private val secondPart: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(this_semantics: SemanticsPropertyReceiver) {
        this_semantics.contentDescription = "$firstPart $secondPart"
    }
}

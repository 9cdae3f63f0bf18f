/*
 * Semantics block that sets a fixed accessibility content description, in the shape that Compose
 * semantics modifiers take.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics4(
    private val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}

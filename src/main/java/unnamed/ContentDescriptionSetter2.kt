package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Sets the given content description on a semantics receiver
class ContentDescriptionSetter2(
    val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The assignment replaces any content description set earlier on this receiver.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_utils.DateUtils

/** Sets a spoken content description: a range when [kind] is 0, a flight duration otherwise. */
class ContentDescriptionSetter14(
    val fullText: String,
    val kind: Int
) : Function1<SemanticsPropertyReceiver, kotlin.Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit {
        when (kind) {
            // Each hyphen becomes " to " with spaces added, e.g. "3-5" becomes "3 to 5".
            // "3 - 5" also reads as "3 to 5".
            0 -> receiver.contentDescription = fullText.replace("-", " to ")
            else -> receiver.contentDescription = "${DateUtils.getFlightDurationAccessibility(fullText)} duration"
        }
        return Unit
    }
}

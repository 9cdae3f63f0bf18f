package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Sets the content description of the nationality field from the section's
 * nationality label (or [fallbackLabel]), the two state values and [suffix].
 */
class NationalityContentDescriptionLambda(
    val section: TravelDocumentSection?,
    val fallbackLabel: String,
    val valueState: MutableState<*>,
    val textState: MutableState<*>,
    val suffix: String
) : Function1<SemanticsPropertyReceiver, Any?> {
    override operator fun invoke(p1: SemanticsPropertyReceiver): Any? {
        // fallbackLabel is used when the section or its label is null.
        val label = section?.nationalityLabel ?: fallbackLabel
        val code = valueState.value
        val title = textState.value as String? ?: ""
        // Parts are joined by single spaces. A null title becomes empty, leaving two spaces before
        // the suffix, while a null code appears as "null".
        p1.contentDescription = "$label $code $title $suffix"
        return Unit
    }
}

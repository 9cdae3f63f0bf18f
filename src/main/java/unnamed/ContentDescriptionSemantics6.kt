/*
 * Builds an accessibility content description from one of two sets of inputs. Each constructor
 * fixes kind and stores its two differently typed inputs in the untyped first and second fields.
 * When invoked, the function casts them back according to kind.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.personal_details.TravelDocumentSection

class ContentDescriptionSemantics6 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Only the constructors set kind, and they set it to 0 or 1. The meaning of first and second
     * depends on it.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val label: String

    constructor(context: Context, customerHelper: CustomerHelper?, label: String) {
        kind = 0
        first = context
        second = customerHelper
        this.label = label
    }

    constructor(travelDocumentSection: TravelDocumentSection?, label: String, mutableState: MutableState<*>) {
        kind = 1
        first = travelDocumentSection
        this.label = label
        second = mutableState
    }

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        when (kind) {
            // The description comes from a string resource formatted with the helper's hotel text
            // (empty when the helper or the text is null) and the label.
            0 -> {
                val context = first as Context
                val customerHelper = second as CustomerHelper?
                val hotelText = customerHelper?.hotelText
                semanticsPropertyReceiver.contentDescription = context.getString(
                    com.callarix.ui_homescreen.R.string.customer_name_text,
                    hotelText ?: "",
                    label,
                )
            }
            else -> {
                // first may be null here, but second must be the MutableState from the second
                // constructor.
                val travelDocumentSection = first as TravelDocumentSection?
                val mutableState = second as MutableState<*>
                // This uses the section's country label and falls back to the constructor label.
                // For example, a null section, label "Country" and state value "France" give
                // "Country France". A null state value is concatenated as "null".
                val displayCountryLabel = travelDocumentSection?.displayCountryLabel ?: label
                semanticsPropertyReceiver.contentDescription = displayCountryLabel + " " + mutableState.value
            }
        }
    }
}

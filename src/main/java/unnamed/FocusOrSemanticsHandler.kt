/*
 * Packs two unrelated Compose callbacks into one class and keeps their arguments in untyped
 * fields. Each public constructor fixes the action number, and invoke casts the fields back to the
 * types that constructor took. The caller must pass a FocusState for action 0 and a
 * SemanticsPropertyReceiver for any other action, or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

// Action 0 reports a focused street address field to analytics; any other action sets the postcode field's content description
class FocusOrSemanticsHandler private constructor(
    val actionId: Int,
    val addressSection: AddressSection?,
    val errorText: String,
    val dataOrLabel: Any?,
    val onError: Any
) : (Any) -> Unit {

    /**
     * Builds action 1: the postcode state goes into dataOrLabel and the county error state into
     * onError.
     */
    constructor(
        addressSection: AddressSection?,
        errorText: String,
        postcodeState: MutableState<*>,
        countyErrorText: MutableState<*>
    ) : this(1, addressSection, errorText, postcodeState, countyErrorText)

    /**
     * Builds action 0: the analytics data goes into dataOrLabel and the callback into onError.
     */
    constructor(
        analyticsData: PersonalDetailsAnalyticsData?,
        addressSection: AddressSection?,
        errorText: String,
        onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
    ) : this(0, addressSection, errorText, analyticsData, onAnalytics)

    override fun invoke(focusState: Any) {
        when (actionId) {
            0 -> {
                val analyticsData = dataOrLabel as PersonalDetailsAnalyticsData?
                val onAnalytics = onError as (PersonalDetailsAnalyticsData) -> Unit
                val state = focusState as FocusState
                if (state.isFocused) {
                    analyticsData?.apply {
                        basicFieldTitle = addressSection?.streetAddressLabel
                        // For this action the errorText argument is used as the modal name.
                        modalName = this@FocusOrSemanticsHandler.errorText
                    }?.let(onAnalytics)
                }
            }
            else -> {
                val postcodeState = dataOrLabel as MutableState<*>
                val countyErrorText = onError as MutableState<*>
                val semantics = focusState as SemanticsPropertyReceiver
                // The label falls back to errorText when the section or its postcode label is
                // missing.
                val title = addressSection?.postcodeLabel ?: errorText
                // With label "Postcode", value "X" and no county error, the text reads "Postcode X
                // null", because null values are written as "null".
                semantics.contentDescription =
                    "$title ${postcodeState.value} ${countyErrorText.value}"
            }
        }
    }
}

/*
 * On each focus event that gains focus, fills in the analytics object and passes it to
 * onAnalytics. Losing focus, or a null analytics object, does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class PhoneFocusHandler(
    private val cellNumber: MutableState<String>,
    private val analytics: PersonalDetailsAnalyticsData?,
    private val phoneSection: PhoneNumberSection?,
    private val pageName: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            var updated = analytics
            if (cellNumber.value.isNotEmpty() && updated != null) {
                // Mutates the shared analytics object in place. The number is trimmed and its
                // inner spaces become underscores, so " 07 123 456 " turns into 07_123_456. An
                // empty number leaves errorText as it was.
                updated.errorText = cellNumber.value.trim().replace(" ", "_")
            }
            if (updated != null) {
                updated.basicFieldTitle = phoneSection?.phoneNumberLabel
            }
            if (updated != null) {
                updated.modalName = pageName
            }
            if (updated != null) {
                onAnalytics(updated)
            }
        }
    }
}

/*
 * Focus listener that acts only when the field gains focus. It writes the first-name label,
 * lowercased and with spaces replaced, plus the modal name into the analytics data, then passes
 * that data to onChanged.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import java.util.Locale

class NameFieldFocusListener(
    val nameSection: NameSection?,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String,
    val onChanged: (PersonalDetailsAnalyticsData) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // Example: "First Name" becomes "first_name"; a missing section or label stores null.
            val cleanedFirstNameLabel = nameSection?.firstNameLabel?.lowercase(Locale.ROOT)?.replace(" ", "_")
            analyticsData?.basicFieldTitle = cleanedFirstNameLabel
            analyticsData?.modalName = modalName
            // With null analytics data, onChanged is never called.
            analyticsData?.let { onChanged(it) }
        }
    }
}

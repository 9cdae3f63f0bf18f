/*
 * Reports focus on the second address line field by filling shared analytics data and passing it
 * to a callback.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class PersonalDetailsFocusHandler(
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    private val modalName: String,
    private val callback: (PersonalDetailsAnalyticsData) -> Unit
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any {
        val focusState = it as FocusState
        // Runs on every focus change that reports focused. The fields are written on the shared
        // object before the callback, and null analytics data means nothing is sent.
        if (focusState.isFocused) {
            analyticsData?.basicFieldTitle = addressSection?.addressLine2Label
            analyticsData?.modalName = modalName
            if (analyticsData != null) {
                callback(analyticsData)
            }
        }
        return Unit
    }
}

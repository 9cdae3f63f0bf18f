/*
 * Builds the checked-state callback for the date-of-birth field. It always stores the new state,
 * and only when checked does it fill the analytics object and pass it to onFieldChanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

private fun DobFieldChangeHandler(
    isFieldImpressionTriggered: MutableState<Boolean>,
    personalDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
    fieldDetails: DobSection?,
    pageId: String,
    isNhsError: MutableState<String>,
    onFieldChanged: (PersonalDetailsAnalyticsData) -> Unit,
): (Boolean) -> Unit = { checked ->
    isFieldImpressionTriggered.value = checked
    if (checked) {
        // Null analytics data skips reporting, though the state above is still updated.
        personalDetailsAnalyticsData?.let {
            it.isFieldImpression = true
            it.basicFieldTitle =
                fieldDetails?.dobHeading?.lowercase()?.replace(" ", "_").toString()
            it.modalName = pageId
            it.errorText = isNhsError.value
            onFieldChanged(it)
        }
    }
}

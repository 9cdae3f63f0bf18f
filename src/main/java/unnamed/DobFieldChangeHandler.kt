/*
 * Runs on each focus change of the date-of-birth field and records the new focus. Only on gaining
 * focus does it fill the shared analytics object with the field title, modal name and current
 * error, then hand it to the callback.
 */
package unnamed

class DobFieldChangeHandler(
    val focusState: androidx.compose.runtime.MutableState<Boolean?>,
    val analyticsData: com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData?,
    val dobSection: com.callarix.block_common_models.personal_details.DobSection?,
    val modalName: String,
    val errorState: androidx.compose.runtime.MutableState<String?>,
    val callback: (
        com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
    ) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(newFocusState: Boolean) {

        focusState.value = newFocusState

        if (newFocusState) {
            analyticsData?.apply {
                fieldImpression = true
                // The heading is lowercased and its spaces become underscores, so "Date of Birth"
                // becomes "date_of_birth".
                basicFieldTitle = dobSection?.dobHeading?.lowercase()?.replace(" ", "_").toString()
                modalName = this@DobFieldChangeHandler.modalName
                errorText = errorState.value
            }

            analyticsData?.let {
                callback.invoke(it)
            }
        }
    }
}

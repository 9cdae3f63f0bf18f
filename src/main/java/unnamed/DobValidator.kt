/*
 * Checks a picked date of birth against the current moment and updates shared Compose state with
 * the result. A date later than 24 hours ago sets the section's invalid message and sets
 * validState to true, and only that case sends an analytics impression. Every non-null date is
 * then stored in UTC, valid or not.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DobValidator(
    private val errorState: MutableState<String?>,
    private val dobSection: DobSection?,
    private val validState: MutableState<Boolean?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val dateState: MutableState<DateTime?>
) : (DateTime?) -> Unit {
    override fun invoke(date: DateTime?) {
        date?.let {
            // The cutoff is one day before now, so a date twelve hours ago already counts as too
            // late, while one two days ago passes.
            val currentDate = DateTime.now().minusDays(1)
            // Only year, month and day come from the picked date, so the time of day comes from
            // the moment of the call.
            val utcDate = DateTime().withZone(DateTimeZone.UTC).withYear(date.year)
                .withMonthOfYear(date.monthOfYear).withDayOfMonth(date.dayOfMonth)

            if (date.compareTo(currentDate) > 0) {
                errorState.value = dobSection?.dobInvalidMessage
                validState.value = true
            } else {
                errorState.value = null
                validState.value = false
            }
            if (validState.value == true) {
                analyticsData?.apply {
                    fieldImpression = true
                    // A heading "Date of birth" becomes "date_of_birth"; a missing section or
                    // heading yields the text "null", because toString is called on a null value.
                    basicFieldTitle = dobSection?.dobHeading?.lowercase()?.replace(" ", "_")
                        .toString()
                    modalName = this@DobValidator.modalName
                    errorText = errorState.value
                }?.let(onAnalytics)
            }
            // A null date skips the whole block, so it leaves every state unchanged.
            dateState.value = utcDate
        }
    }
}

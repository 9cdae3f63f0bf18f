/*
 * Checks a picked date of birth and always stores it again in UTC, with the current time of day.
 * Dates later than one day before now show the section's invalid message and report the error to
 * analytics. A null date changes nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DobChangeHandler(
    private val dobErrorState: MutableState<String?>,
    private val dobSection: DobSection?,
    private val dobInvalidState: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onValidated: (PersonalDetailsAnalyticsData) -> Unit,
    private val normalizedDobState: MutableState<DateTime?>
) : (DateTime?) -> Unit {
    override fun invoke(dob: DateTime?) {

        if (dob != null) {
            // At 12:00 on the 10th, the cutoff is 12:00 on the 9th. A pick of the 10th at 00:00 is
            // rejected, while the 9th at 00:00 passes.
            val cutoffDate = DateTime.now().minusDays(1)
            val resultDate = DateTime().withZone(DateTimeZone.UTC).withYear(dob.year).withMonthOfYear(dob.monthOfYear).withDayOfMonth(dob.dayOfMonth)

            if (dob > cutoffDate) {
                dobErrorState.value = dobSection?.dobInvalidMessage
                dobInvalidState.value = true
            } else {
                dobErrorState.value = null
                dobInvalidState.value = false
            }

            if (dobInvalidState.value == true) {
                analyticsData?.apply {
                    isFieldImpression = true
                    // The heading is lowercased with spaces turned into underscores, so "Date of
                    // Birth" becomes "date_of_birth". With no heading, toString yields the text
                    // "null".
                    basicFieldTitle = dobSection?.dobHeading?.lowercase()?.replace(" ", "_").toString()
                    this.modalName = this@DobChangeHandler.modalName
                    errorText = dobErrorState.value
                }?.let {
                    // This runs only when analyticsData is not null, and it receives the same
                    // object just mutated.
                    onValidated(it)
                }
            }

            normalizedDobState.value = resultDate
        }
    }
}

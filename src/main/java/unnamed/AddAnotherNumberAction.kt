/*
 * Resets both add-another-number flags to false, then, if analytics data exists, stamps it with
 * the phone section's cancel button label, tracks a phone number update event for the modal, and
 * hands the same object to onComplete.
 */
package unnamed

import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.compose_utils.setAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.setCancelAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

import java.util.Locale

class `AddAnotherNumberAction`(
    val analyticsData: PersonalDetailsAnalyticsData?,
    val phoneSection: PhoneNumberSection?,
    val onComplete: (PersonalDetailsAnalyticsData) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        setAddAnotherNumber(false)
        setCancelAddAnotherNumber(false)
        analyticsData?.apply {
            basicFieldTitle = phoneSection?.cancelButtonLabel
            // The event name is the heading lowercased with spaces turned to underscores, so
            // "Phone Number" becomes "phone_number". A null heading passes null.
            AnalyticsTracker.trackPhoneNumberUpdateAction(
                phoneSection?.phoneNumberHeading?.lowercase(Locale.ROOT)?.replace(" ", "_"),
                "_modal",
                this
            )
        }
        // With null analyticsData, neither the tracking above nor onComplete runs; only the two
        // flags are reset.
        analyticsData?.run {
            onComplete(this)
        }
    }
}

/*
 * Runs when the phone number edit is tapped. It calls dismissState, records whether a phone number
 * is already stored, asks the view model for the number and then shows the editor. Tablets get the
 * editor through sheetState, and other devices get it through the view model's phone number sheet.
 * Last, it fills in the analytics data if present and reports through openContactUs and
 * backClicked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.ui_myjet2_account.compose_utils.setPhoneNumberValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.Locale

/** Opens the phone number editor (dialog on tablets, bottom sheet otherwise) and reports the edit click. */
class PhoneNumberSubmitAction5(
    val dismissState: () -> Unit,
    val phoneNumber: MutableState<MyJet2PersonalDetailsResponse?>,
    val allowSpace: PersonalDetailsViewModel,
    val sheetState: MutableState<Boolean>,
    val eventPageRedirect: PersonalDetailsAnalyticsData?,
    val nextStep: String,
    val pageName: String,
    val openContactUs: Function1<PersonalDetailsAnalyticsData, Unit>,
    val backClicked: (String, String) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit = kotlin.run {
        dismissState()
        // A null response or a null phone counts as invalid, the same as an empty one.
        setPhoneNumberValid(phoneNumber.value?.phone?.isNotEmpty() ?: false)
        allowSpace.getPhoneNumber()
        when {
            ResourceUtils.isTablet -> sheetState.value = true
            else -> allowSpace.showSheet(BottomSheetType.PHONE_NUMBER_SHEET)
        }
        if (eventPageRedirect != null) {
            // A nextStep of "Phone Number" gives the label "phone_number_edit", and a pageName of
            // "Contact Details" gives the redirect "contact_details_modal".
            eventPageRedirect.label = nextStep.lowercase(Locale.ROOT).replace(" ", "_") + "_edit"
        }
        if (eventPageRedirect != null) {
            eventPageRedirect.pageRedirect = pageName.lowercase(Locale.ROOT).replace(" ", "_") + "_modal"
        }
        if (eventPageRedirect != null) {
            openContactUs(eventPageRedirect)
        }
        backClicked(pageName.lowercase(Locale.ROOT).replace(" ", "_"), pageName.lowercase(Locale.ROOT).replace(" ", "_") + "_modal")
        Unit
    }
}

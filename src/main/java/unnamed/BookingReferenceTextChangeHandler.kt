/*
 * Handles each edit of a booking reference field: it clears the error flag, stores the raw text,
 * validates it with messages built from the bookings page, and shows a toast when the text is
 * invalid.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class BookingReferenceTextChangeHandler(
    private val errorVisibleState: MutableState<Boolean>,
    private val referenceTextState: MutableState<String>,
    private val errorMessageState: MutableState<String>,
    private val bookingsModel: BookingsModel,
    private val fragment: MyJet2BookingsFragment,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // Messages are rebuilt on every keystroke from the current page item.
        val errorsMap = fragment.buildErrorMessages(bookingsModel.data.myJet2BookingsPageByPath.item)
        MyJet2BookingsFragment.setStateValue(errorVisibleState, false)
        referenceTextState.value = newText
        // Validation trims first, so " AB12 " stays stored as typed but is checked as "AB12".
        val (isValid, message) = fragment.viewModel.checkIsBookingReferenceIsValid(
            referenceTextState.value.trim()
                .toString(), errorsMap
        )
        errorMessageState.value = message
        if (!isValid) {
            fragment.sendBookingErrorToast(
                message,
                null
            )
        }
    }
}

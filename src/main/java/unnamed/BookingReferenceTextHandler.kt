/*
 * Handles a new booking reference text: it resets a flag through onReset, restores the default
 * border colour, and validates the trimmed text against the bookings map. It then shows the
 * validation message and submits the untrimmed text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class BookingReferenceTextHandler(private val onReset : (Boolean) -> Unit, private val fragment : MyJet2BookingsFragment, private val bookings : Map<Any?, Any?>, private val onSubmit : (String?) -> Unit, private val borderColor : MutableState<Int?>, private val errorText : MutableState<String?>) : (String) -> Unit {
  override fun invoke(newText : String) {
        onReset.invoke(false)
        borderColor.value = R.color.myjet2_bookings_button_border_color
        // The result is a pair: first says whether the reference is valid, and second is the
        // message used as error text and, when invalid, as a toast.
        val isvalid = fragment.viewModel.checkIsBookingReferenceIsValid(newText.trim(), bookings as Map<Any, String>)
        errorText.value = isvalid.second
        if (!isvalid.first) {
          fragment.sendBookingErrorToast(isvalid.second, null)
        }
        onSubmit.invoke(newText)
  }
}

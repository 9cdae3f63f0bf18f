/*
 * Handles the value returned by the bookings date dialog. Type 0 treats it as a picked date
 * string, and any other type treats it as a Boolean. Both paths end by setting showDatePickerState
 * to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

/**
 * This lambda combines 2 unique actions.
 */
class BookingsDialogCallback(
    val selectedDateState: MutableState<Any?>,
    val dateValidState: MutableState<Boolean>,
    val showDatePickerState: MutableState<Boolean>,
    val type: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                val dateString: String = value as String
                // An empty string keeps the previous selection and validity untouched, yet the
                // picker still closes below.
                if (dateString.isNotEmpty()) {
                    selectedDateState.value = dateString
                    dateValidState.value = (selectedDateState.value as String).length > 0

                }
                showDatePickerState.value = false
            }
            else -> {
                selectedDateState.value = value as Boolean
                dateValidState.value = false
                MyJet2BookingsFragment.setStateValue(showDatePickerState, false)
            }
        }
    }
}

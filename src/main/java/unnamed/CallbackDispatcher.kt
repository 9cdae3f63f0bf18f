/*
 * A single function object that acts as several unrelated callbacks: argsCount picks the branch
 * and thisRef holds that branch's receiver. Each branch casts thisRef and the argument to the
 * types it expects, so a mismatched pairing fails with a ClassCastException when the callback is
 * called, not when it is built.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingData
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.YourHolidayFragment
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import com.urbanairship.android.layout.widget.CropImageButton

class CallbackDispatcher(val thisRef: Any,
val argsCount: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(argsCount) {
            // A null BoardingPassData leaves the fragment's list untouched; otherwise the list is
            // replaced by a list holding only that item.
            0 -> {
                val flightsFragment = thisRef as FlightsTabFragmentLegacy
                val boardingPassData = p1 as BoardingPassData?
                boardingPassData?.let {
                    flightsFragment.boardingPassDataList =
                        listOf(it)
                }
                Unit
            }
            // This branch only checks that the argument is an Int and returns thisRef unchanged;
            // every other branch returns Unit.
            1 -> {
                p1 as Int
                thisRef
            }
            2 -> {
                val layoutResult = thisRef as MutableState<TextLayoutResult?>
                layoutResult.value = p1 as TextLayoutResult
                Unit
            }
            3 -> {
                val button = thisRef as CropImageButton

                p1 as String
                button.contentDescription = p1
                Unit
            }
            else -> {
                val holidayFragment = thisRef as YourHolidayFragment
                val bookingDataResponse = p1 as BookingData?
                with(holidayFragment) {
                    // Attributes are set before bookingData is stored and the live flight config
                    // is loaded; a null response skips all three steps.
                    bookingDataResponse?.let {
                        AirshipAttributeManager.setEssentialAttributes(it)
                        bookingData = it

                        (flightsViewModelLazy.value as FlightsViewModelLegacy).loadLiveFlightConfigData()

                    }
                }
                Unit
            }
        }
    }
}

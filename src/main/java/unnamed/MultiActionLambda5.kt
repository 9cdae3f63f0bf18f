/*
 * One callable that chooses its action by kind. Each branch casts the stored target and the
 * incoming value to the types it needs, so a wrong pairing throws ClassCastException. Kinds 0 to 3
 * update a Compose string state, a boarding-pass pager item, a semantics content description or a
 * boarding-pass count request; any other kind sets a MediatorLiveData value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.MediatorLiveData
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import com.callarix.ui_boardingpass.viewmodel.DataUpdater
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment

public class MultiActionLambda5(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as MutableState<String>).setValue(value as String)
            1 -> {
                val boardingPassPagerFragment = target as BoardingPassPagerFragment
                val dataUpdater = value as DataUpdater
                // Replaces only the adapter item at the updater's position with its new boarding
                // pass data.
                boardingPassPagerFragment.adapter.updateItemAtPosition(
                    dataUpdater.itemPosition,
                    dataUpdater.boardingPassData
                )
            }
            // The roles are reversed here: the value is the semantics receiver and the target is
            // the description text.
            2 -> (value as SemanticsPropertyReceiver).contentDescription = target as String
            3 -> {
                val liveFlightBottomSheetFragment = target as LiveFlightBottomSheetFragment
                val boardingPassData = value as BoardingPassData?
                if (boardingPassData != null) {
                    val bookingState = liveFlightBottomSheetFragment.bookingData?.bookingState
                    val isDayOfReturn = bookingState != BookingState.TravelImminent
                    // The flag is true for every state except TravelImminent, and that includes a
                    // null booking or state. For example, DayOfReturn gives true and
                    // TravelImminent gives false.
                    val isFlightDataFetching = bookingState == BookingState.DayOfReturn || isDayOfReturn
                    // No request is made when the booking data or its holiday type is null.
                    liveFlightBottomSheetFragment
                        .bookingData
                        ?.holidayType
                        ?.let { holidayType ->
                            liveFlightBottomSheetFragment.viewModel.getBoardingPassCountByJourney(
                                boardingPassData,
                                holidayType,
                                isFlightDataFetching
                            )
                        }
                }
            }
            else -> (target as MediatorLiveData<Any?>).setValue(value)
        }
    }
}

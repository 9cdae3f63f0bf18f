/*
 * Serves as one handler type for three different callbacks, selected by an integer kind. The
 * meanings of the two untyped values and of the argument depend on that kind.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui_myjet2_account.compose_ui.SingleSelectListItem
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import org.greenrobot.eventbus.EventBus

class MyJet2LambdaHandler(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Unit> {

    /**
     * This constructor builds kind 1, so the booking string goes into first and the fragment into
     * second.
     */
    constructor(myBookingFragment: MyJet2BookingsFragment, bookingList: String) : this(1, bookingList, myBookingFragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            // Kind 0 expects a semantics receiver and joins two strings into its content
            // description, for example "Booking " + "1" gives "Booking 1".
            0 -> {
                val prefix = first as String
                val suffix = second as String
                (it as SemanticsPropertyReceiver).contentDescription = prefix + suffix
            }
            1 -> {
                val bookingList = first as String
                val myBookingFragment = second as MyJet2BookingsFragment
                // The argument must be a String or a ClassCastException is thrown, but its value
                // is not used afterwards.
                it as String
                myBookingFragment.sendAddBookingEvent(bookingList)
                EventBus.getDefault().post(SharedEvents.OpenMyJet2BookingRequestAccess(bookingList))
            }
            else -> {
                // Any kind other than 0 or 1 treats the argument as a lazy list scope and adds one
                // single-select item for each option.
                val options = first as List<Any?>
                val onOptionSelected = second as (Any?) -> Unit
                (it as LazyListScope).itemsIndexed(options) { index, option ->
                    SingleSelectListItem(option, index, onOptionSelected)
                }
            }
        }
    }
}

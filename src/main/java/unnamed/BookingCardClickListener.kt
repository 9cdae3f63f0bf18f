/*
 * Forwards a booking card tap to the adapter's listener, choosing the offline or online callback
 * from the stored "is_connected" preference.
 */
package unnamed

import android.view.View

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.ui.adapter.BookingAdapter

class BookingCardClickListener(
    val adapter: BookingAdapter,
    val booking: SingleAppBooking?,
    val position: Int,
    val holder: BookingAdapter.ListViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A missing preference defaults to true, so the offline callback fires only when false was
        // actually stored.
        if (!SharedPrefUtils.getPref(
                "is_connected", true
            )
        ) {
            adapter.listener.onViewHolidayOfflineClick(
                booking, position
            )
        } else {
            // The flag passed on is true only when the count view is visible; both invisible and
            // gone give false.
            if (holder.bookingListItemBinding.tvCount.visibility == View.VISIBLE) {
                adapter.listener.onViewHolidayOnlineClick(booking, true)
            } else {
                adapter.listener.onViewHolidayOnlineClick(booking, false)
            }
        }
    }

}

/*
 * Turns a click on a booking row into the adapter listener's onRemove call for that booking and
 * position.
 */
package unnamed

import android.view.View
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_boardingpass.ui.adapter.BookingAdapter

class CloseItemClickListener(val adapter: BookingAdapter, val booking: SingleAppBooking?, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onRemove(booking, position)
}

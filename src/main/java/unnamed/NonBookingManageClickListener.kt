/*
 * Opens the booking's boarding passes through the adapter's listener, choosing the online or
 * offline handler by a stored preference.
 */
package unnamed

import android.view.View
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.ui.adapter.BookingAdapter

class NonBookingManageClickListener(val adapter: BookingAdapter, val booking: SingleAppBooking?) : View.OnClickListener {
    /**
     * An unset "is_connected" preference defaults to true, so the online handler runs unless the
     * flag was stored as false.
     */
    override fun onClick(view: View?) =
        if (SharedPrefUtils.getPref("is_connected", true)) adapter.listener.onViewBoardingPassesClick(booking)
        else adapter.listener.onViewBoardingPassesOfflineClick(booking)
}

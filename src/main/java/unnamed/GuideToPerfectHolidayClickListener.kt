/*
 * Handles a tile click by sending a trip_guide analytics event tagged with the booking state, then
 * starting GuideToPerfectHolidayActivity from the fragment; Dynatrace click callbacks wrap the
 * whole handler.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.databinding.FragmentFlightsHomePanelBinding
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment
import com.callarix.ui_homescreen.utils.HomePanelAnalyticsUtils

/**
 * Click listener for the trip guide tile. Sends the tile analytics event
 * (with the current booking state) and opens [GuideToPerfectHolidayActivity].
 */
class GuideToPerfectHolidayClickListener(
    val binding: FragmentFlightsHomePanelBinding,
    val fragment: FlightsHomePanelFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Enter and exit are paired: the finally block calls exit even when the analytics call or
        // startActivity throws.
        Callback.onClick_enter(view)
        try {
            val data = binding.data
            // Null binding data or a null state becomes an empty string, and the event is still
            // sent.
            val bookingState = data?.getBookingStateInConfigString() ?: ""
            HomePanelAnalyticsUtils.sendHPBSTileCustomEvent("trip_guide", "trip_guide_tile", bookedState = bookingState)
            fragment.startActivity(Intent(fragment.activity, GuideToPerfectHolidayActivity::class.java))
        } finally {
            Callback.onClick_exit()
        }
    }
}

/*
 * Fills the activity's same-day travel message with the formatted departure date and makes it
 * visible. It writes to the activity's view binding, so it has to run on the UI thread.
 */
package unnamed

import android.view.View

import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity

class SameDayTravelMessageUpdater(val activity: CalendarActivity) : Runnable {

    override fun run() {
        activity.binding.sameTravelMsgText.text = activity.getString(R.string.same_day_travel_message_text, activity.departureDate?.let { DateUtils.convertLocalDateToString(it) })
        // The content description is set to the same formatted string, so screen readers announce
        // the visible text.
        activity.binding.sameTravelMsgText.contentDescription = activity.getString(R.string.same_day_travel_message_text, activity.departureDate?.let { DateUtils.convertLocalDateToString(it) })
        activity.binding.sameTravelMsgText.visibility = View.VISIBLE
    }
}

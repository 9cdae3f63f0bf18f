package unnamed

import androidx.lifecycle.Observer
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import org.threeten.bp.LocalDate

class AvailableDatesObserver(val activity: CalendarActivity) : Observer<Map<LocalDate, Boolean>?> {
    /**
     * Fills the day data the day binder reads (a null result means no fly days), sets the
     * calendar's range from the first and last fly day, and redraws it.
     */
    override fun onChanged(value: Map<LocalDate, Boolean>?) {
        activity.jet2BusyDialog.dismiss()
        val dates = value ?: emptyMap()
        activity.availableDatesMap = HashMap(dates)
        activity.flyDates = ArrayList(dates.keys.sorted())
        if (dates.isNotEmpty()) {
            activity.minDate = activity.flyDates.first()
            activity.maxDate = activity.flyDates.last()
        }
        with(activity) { scrollToSelectedMonth() }
        activity.binding.calendarView.notifyCalendarChanged()
        activity.updateFooterVisibility()
    }
}

package unnamed

import com.kizitonwose.calendarview.model.CalendarDay

object CalendarDayUtils {
    /**
     * ISO day number of the day's date: 1 for Monday up to 7 for Sunday.
     */
    fun dayOfWeekNumber(day: CalendarDay): Int = day.date.dayOfWeek.value
}

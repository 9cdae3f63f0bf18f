package unnamed

import com.urbanairship.Airship

/** Sends the booked holiday's duration in nights. */
class HolidayDurationTask(private val duration: Int) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes().setAttribute("booked_holiday_duration", duration).apply()
    }
}

package unnamed

import com.urbanairship.Airship
import java.util.Date

/** Sends the date a holiday booking was saved in the app; a null date sets nothing. */
class BookingSavedDateTask(private val saveDate: Date?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        saveDate?.let { Airship.channel.editAttributes().setAttribute("app_holidays_holiday_saved_booking_date", it).apply() }
    }
}

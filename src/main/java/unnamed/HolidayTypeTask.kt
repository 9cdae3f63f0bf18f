package unnamed

import com.urbanairship.Airship

/** Sends the holiday type under both holiday type keys; a null or empty type is "NA". */
class HolidayTypeTask(private val holidayType: String?) : () -> Unit {
    override fun invoke() {
        val value = holidayType?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes().setAttribute("HolidayType", value).setAttribute("Single_app_holiday_type", value).apply()
    }
}

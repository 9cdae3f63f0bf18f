package unnamed

import com.callarix.block_common_utils.DateUtils
import org.joda.time.DateTime

/** Lead time of a holiday booking for analytics: days from now to the outbound departure (UTC). */
object LeadTimeUtils {
    fun daysToDepartureString(dateTime: DateTime, s: String, dateUtils: DateUtils): String =
        unnamed.daysToDepartureString(dateTime, s, dateUtils)
}

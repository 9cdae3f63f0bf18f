/*
 * Runs one of two no-argument actions chosen by `$id`. Id 0 stores a departure date as channel
 * attributes, and any other id calls the captured two-string function.
 */
package unnamed

import com.urbanairship.Airship
import java.util.Date

public class DepartureDateAttributeAction(public val `$timestamp`: Any?, public val `$id`: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (`$id`) {
            0 -> {
                val departure = `$timestamp` as Date
                // Both keys get the same date in one edit, sent together by apply.
                Airship.channel.editAttributes()
                    .setAttribute("departure_date", departure)
                    .setAttribute("holidays_departure_date", departure)
                    .apply()
            }

            else -> {
                (`$timestamp` as (String, String) -> Any?)("", "")
            }
        }
    }
}

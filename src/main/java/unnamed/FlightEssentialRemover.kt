/*
 * Removes five booked-essentials attributes from the Airship channel in a single attribute edit.
 */
package unnamed

import com.urbanairship.Airship

/** Removes the flight booking's essentials attributes. */
class FlightEssentialRemover(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The removals are only queued on the editor; the final apply() commits them together.
        Airship.channel.editAttributes()
            .removeAttribute("flights_booked_essentials_baggage")
            .removeAttribute("flights_booked_essentials_gcl")
            .removeAttribute("flights_booked_essentials_meal")
            .removeAttribute("flights_booked_essentials_insurance")
            .removeAttribute("flights_booked_essentials_reserved_seats")
            .apply()
    }
}

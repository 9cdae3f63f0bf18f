/*
 * Writes a flight recent search to Airship channel attributes: dates, passenger counts, the
 * one-way flag, and the departure month and year. Whether a return date is present picks one of
 * two branches, which set the same attributes except that only the first adds the return date. The
 * second branch removes the return-date attribute in a separate edit instead. Each editor commits
 * with apply().
 */
package unnamed

import com.urbanairship.Airship
import java.util.Date

class RecentSearchAttributeSaver(
    val `$returnDate`: Date?,
    val `$departureDate`: Date?,
    val `$totalPassengers`: Int,
    val `$adults`: Int,
    val `$children`: Int,
    val `$infants`: Int,
    val `$searchDate`: Date?,
    val `$isOneWay`: Int,
    val `$departureMonth`: String?,
    val `$departureYear`: String?
) : () -> Unit {

    override operator fun invoke() {
        // The constructor values are copied to locals first. departureDate and searchDate must be
        // non-null in both branches, or !! throws before any attribute is applied.
        val returnDate = `$returnDate`
        val departureDate = `$departureDate`
        val totalPassengers = `$totalPassengers`
        val adults = `$adults`
        val children = `$children`
        val infants = `$infants`
        val searchDate = `$searchDate`
        val isOneWay = `$isOneWay`
        val departureMonth = `$departureMonth`
        val departureYear = `$departureYear`
        if (returnDate != null) {
            val editor = Airship.getChannel().editAttributes()
            // setAttribute returns the editor, so the calls chain, and nothing is stored until
            // apply().
            val editor1 = editor.setAttribute("flights_recent_search_departure_date", departureDate!!)
                .setAttribute("flights_recent_search_return_date", returnDate)
                .setAttribute("flights_recent_search_total_passengers", totalPassengers)
                .setAttribute("flights_recent_search_adult", adults)
                .setAttribute("flights_recent_search_child", children)
                .setAttribute("flights_recent_search_infant", infants)
            val editor2 = editor1.setAttribute("flights_recent_search_date", searchDate!!)
                .setAttribute("flights_isOneWay", isOneWay)
            val editor3 = editor2.setAttribute(
                "flights_recent_search_departure_month",
                if (departureMonth != null && departureMonth.isNotEmpty()) departureMonth else "NA"
            )
            editor3.setAttribute(
                "flights_recent_search_departure_year",
                if (departureYear != null && departureYear.isNotEmpty()) departureYear else "NA"
            ).apply()
        } else {
            val editor = Airship.getChannel().editAttributes()
            val editor1 = editor.setAttribute("flights_recent_search_departure_date", departureDate!!)
                .setAttribute("flights_recent_search_total_passengers", totalPassengers)
                .setAttribute("flights_recent_search_adult", adults)
                .setAttribute("flights_recent_search_child", children)
                .setAttribute("flights_recent_search_infant", infants)
            val editor2 = editor1.setAttribute("flights_recent_search_date", searchDate!!)
                .setAttribute("flights_isOneWay", isOneWay)
            val editor3 = editor2.setAttribute(
                "flights_recent_search_departure_month",
                if (departureMonth != null && departureMonth.isNotEmpty()) departureMonth else "NA"
            )
            editor3.setAttribute(
                "flights_recent_search_departure_year",
                if (departureYear != null && departureYear.isNotEmpty()) departureYear else "NA"
            ).apply()
            // This is a separate editor, applied after the first, that removes any stored return
            // date so a search without one leaves none behind.
            Airship.getChannel().editAttributes()
                .removeAttribute("flights_recent_search_return_date").apply()
        }
    }
}

package unnamed

import com.urbanairship.Airship
import java.util.Date

/** Sends the last inspirational search; a null date is left unset, a null flag is "NA". */
class InspirationalSearchTask(
    private val searchedDate: Date?,
    private val duration: Int,
    private val departureDate: Date?,
    private val passengers: Int,
    private val adults: Int,
    private val child: Int,
    private val infant: Int,
    private val returnDate: Date?,
    private val isInspirationalSearch: String?
) : () -> Unit {
    override fun invoke() {
        val editor = Airship.channel.editAttributes()
        searchedDate?.let { editor.setAttribute("inspirational_search_last_searched_date", it) }
        departureDate?.let { editor.setAttribute("inspirational_search_last_search_departure_date", it) }
        returnDate?.let { editor.setAttribute("inspirational_search_last_search_return_date", it) }
        editor.setAttribute("inspirational_search_last_search_duration", duration)
            .setAttribute("inspirational_search_last_search_total_passengers", passengers)
            .setAttribute("inspirational_search_last_search_adult", adults)
            .setAttribute("inspirational_search_last_search_child", child)
            .setAttribute("inspirational_search_last_search_infant", infant)
            .setAttribute("inspirational_search", isInspirationalSearch?.ifEmpty { null } ?: "NA")
            .apply()
    }
}

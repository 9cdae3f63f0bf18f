/*
 * Records the most recent holiday search as channel attributes in one edit, which is applied at
 * the end. Most values are written twice, once under a recent_search key and once under a
 * holidays-prefixed key. All three dates must be non-null, or the call throws before anything is
 * applied. Null or empty text values are stored as "NA", and Beach searches add star rating, board
 * basis and trip advisor rating.
 */
package unnamed

import com.urbanairship.Airship

import java.util.Date

class RecentSearchAttributesUpdater(
    private val departureDate: Date?,
    private val duration: Int,
    private val returnDate: Date?,
    private val totalPassengers: Int,
    private val adult: Int,
    private val child: Int,
    private val infant: Int,
    private val searchedDate: Date?,
    private val holidayType: String?,
    private val starRating: String?,
    private val boardBasis: String?,
    private val tripAdvisorRating: Int
) : () -> Unit {
    override fun invoke() {
        // The !! at the first use of each date smart-casts the property, so the paired holidays
        // key reuses the value as non-null.
        Airship.channel.editAttributes()
            .setAttribute("recent_search_departure_date", departureDate!!)
            .setAttribute("holidays_recent_search_departure_date", departureDate)
            .setAttribute("recent_search_duration", duration)
            .setAttribute("holidays_recent_search_duration", duration)
            .setAttribute("recent_search_return_date", returnDate!!)
            .setAttribute("holidays_recent_search_return_date", returnDate)
            .setAttribute("recent_search_total_passengers", totalPassengers)
            .setAttribute("holidays_recent_search_total_passengers", totalPassengers)
            .setAttribute("recent_search_adult", adult)
            .setAttribute("holidays_recent_search_adult", adult)
            .setAttribute("recent_search_child", child)
            .setAttribute("holidays_recent_search_child", child)
            .setAttribute("recent_search_infant", infant)
            .setAttribute("holidays_recent_search_infant", infant)
            .setAttribute("searched_date", searchedDate!!)
            .setAttribute("holidays_last_searched_date", searchedDate)
            .setAttribute(
                "app_recent_search_holiday_type",
                holidayType.takeUnless { it.isNullOrEmpty() } ?: "NA"
            )
            .setAttribute("inspirational_search", "no")
            .also { editor ->
                if (holidayType == "Beach") {
                    // Because also returns the same editor, these Beach-only attributes join the
                    // edit that apply commits. For example, an empty starRating is stored as "NA",
                    // and the check is case-sensitive, so "beach" adds nothing.
                    editor.setAttribute(
                        "holidays_recent_search_star_rating",
                        starRating.takeUnless { it.isNullOrEmpty() } ?: "NA"
                    ).setAttribute(
                        "holidays_recent_search_board_basis",
                        boardBasis.takeUnless { it.isNullOrEmpty() } ?: "NA"
                    ).setAttribute(
                        "holidays_recent_search_trip_advisor_rating",
                        tripAdvisorRating
                    )
                }
            }
            .apply()
    }
}

/*
 * Holds the state of one holiday search as a mutable record: chosen departures, destination or
 * hotel, leaving date, durations and airport codes, alongside display details such as name, image,
 * ratings and links. It can be passed between Android components as a Parcelable and mapped to and
 * from JSON by Gson.
 */
package com.callarix.block_common_models.recent_viewed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Parcelize generates the parcel code from the constructor properties, so each added property must
 * itself be parcelable. Every parameter has a default, which makes a no-argument constructor
 * available. Only url carries an explicit JSON name, so renaming any other property changes its
 * JSON key. Equality and hashCode cover all properties, including updatedAt, and they change
 * whenever a var is modified.
 */
@Parcelize
data class HolidaySearchData(
    var departureSelected: HashSet<String>? = hashSetOf(),
    var departureSelectedName: HashSet<String>? = hashSetOf(),
    var relatedDestinationCodes: HashSet<String>? = hashSetOf(),
    var destinationSelected: CustomDestinationModel = CustomDestinationModel(),
    var isAllDestinationSelected: Boolean = false,
    var allDestinationType: String? = null,
    var destinationHotelSelected: HotelDetails? = null,
    var isHotelSearch: Boolean = false,
    var hotelSearchQuery: String? = null,
    var leavingDateSelected: LocalDate? = null,
    var leavingDurationSelected: HashSet<String> = hashSetOf(),
    var durationNightsSelected: Int = -1,
    var destinationAirportCode: HashMap<String, String> = hashMapOf(),
    var holidayDetailsUrl: String? = null,
    var hotelImage: String? = null,
    var updatedAt: Long = 0,
    @SerializedName("url") var url: String? = null,
    var name: String? = null,
    var area: String? = null,
    var region: String? = null,
    var resort: String? = null,
    var ourRating: Float? = null,
    var tripAdvisorRating: Float? = null
) : Parcelable

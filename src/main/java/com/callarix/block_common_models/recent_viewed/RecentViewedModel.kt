/*
 * Parcelable recently viewed entry holding optional holiday or flight search data, an isFlights
 * flag and creation and last-viewed times.
 */
package com.callarix.block_common_models.recent_viewed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentViewedModel(
    var holidaySearchData: HolidaySearchData? = null,
    var flightSearchData: FlightSearchData? = null,
    var isFlights: Boolean = false,
    var createdAt: Long = 0L,
    var lastViewed: Long = 0L
) : Parcelable

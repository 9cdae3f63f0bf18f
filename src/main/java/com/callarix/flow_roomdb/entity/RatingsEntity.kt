/*
 * Holds a review count and two ratings kept as strings, all nullable.
 */
package com.callarix.flow_roomdb.entity

data class RatingsEntity(

    var numberOfTripAdvisorReviews: Int? = null,

    var tripAdvisorRating: String? = null,

    var jet2HolidaysRating: String? = null
)

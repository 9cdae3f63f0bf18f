/*
 * Gson maps the three review fields by JSON key, and absent keys leave null.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Both ratings are kept as unparsed strings, while the review count is an Int.
 */
data class Ratings(

		@SerializedName("numberOfTripAdvisorReviews")
		var numberOfTripAdvisorReviews: Int? = null,

		@SerializedName("tripAdvisorRating")
		var tripAdvisorRating: String? = null,

		@SerializedName("jet2HolidaysRating")
		var jet2HolidaysRating: String? = null
)

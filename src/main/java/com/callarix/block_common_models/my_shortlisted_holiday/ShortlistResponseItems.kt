/*
 * Holds one shortlisted entry as Gson maps it from JSON, each key bound by @SerializedName to the
 * property of the same name.
 */
package com.callarix.block_common_models.my_shortlisted_holiday

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null;
 * ratings arrive as strings, while ids and the review count are integers.
 */
data class ShortlistResponseItems(
    @SerializedName("shortlistId")
    var shortlistId: Int? = null,
    @SerializedName("cardId")
    var cardId: Int? = null,
    @SerializedName("lastModified")
    var lastModified: String? = null,
    @SerializedName("shortlistType")
    var shortlistType: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("hotelImage")
    var hotelImage: String? = null,
    @SerializedName("hotelName")
    var hotelName: String? = null,
    @SerializedName("destination")
    var destination: String? = null,
    @SerializedName("ourStarRating")
    var ourStarRating: String? = null,
    @SerializedName("tripAdvisorRating")
    var tripAdvisorRating: String? = null,
    @SerializedName("numberOfTripAdvisorReviews")
    var numberOfTripAdvisorReviews: Int? = null,
    @SerializedName("link")
    var link: String? = null
)

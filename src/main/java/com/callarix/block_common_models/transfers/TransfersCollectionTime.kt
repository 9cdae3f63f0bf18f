/*
 * Gson model for one booking reference with its list of CollectionTime entries and an untyped
 * errors list.
 */
package com.callarix.block_common_models.transfers

import com.google.gson.annotations.SerializedName

data class TransfersCollectionTime(
    @SerializedName("bookingReference")
    val bookingReference: String,
    @SerializedName("collectionTimes")
    val collectionTimes: List<CollectionTime>,
    @SerializedName("errors")
    val errors: List<Any>
)

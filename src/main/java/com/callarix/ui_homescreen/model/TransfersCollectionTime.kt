/*
 * Gson-mapped response for one booking: its reference, a mutable list of CollectionTime entries
 * and an untyped errors list.
 */
package com.callarix.ui_homescreen.model

import com.google.gson.annotations.SerializedName

data class TransfersCollectionTime(
    @SerializedName("bookingReference")
    val bookingReference: String,
    @SerializedName("collectionTimes")
    val collectionTimes: MutableList<CollectionTime>,
    @SerializedName("errors")
    val errors: List<Any>
)

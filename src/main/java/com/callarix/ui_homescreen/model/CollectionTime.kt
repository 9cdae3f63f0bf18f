/*
 * Gson-mapped entry for one collection window, holding the start and end times, meeting point,
 * transfer type and customer id as plain strings as received.
 */
package com.callarix.ui_homescreen.model

import com.google.gson.annotations.SerializedName

data class CollectionTime(
    @SerializedName("collectionTimeFrom")
    val collectionTimeFrom: String,
    @SerializedName("collectionTimeTo")
    val collectionTimeTo: String,
    @SerializedName("meetingPoint")
    val meetingPoint: String,
    @SerializedName("transferType")
    val transferType: String,
    @SerializedName("customerId")
    val customerId: String
)

/*
 * Gson model for one collection-time entry: a from/to time pair, meeting point, transfer type and
 * customer id, all kept as strings.
 */
package com.callarix.block_common_models.transfers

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

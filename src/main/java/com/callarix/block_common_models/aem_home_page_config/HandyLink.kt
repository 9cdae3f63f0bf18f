/*
 * Holds one link entry from the home page config JSON. It carries title, URL, icon, offer fields
 * and hour-based threshold positions.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable. The five unannotated properties are matched by their own names. The
 * zero and empty-string defaults apply only when Kotlin code builds the object. Gson finds no
 * no-argument constructor here, so it leaves missing keys null.
 */
data class HandyLink (

    @SerializedName("ajoSurfaceField") val ajoSurfaceField : String?,
    @SerializedName("itemTitle") val itemTitle : String?,
    @SerializedName("itemUrl") val itemUrl : String?,
    @SerializedName("icon") val icon : String?,
    @SerializedName("hoursUntilOutboundDepartureThreshold") val hoursUntilOutboundDepartureThreshold : Int?=0,
    @SerializedName("hoursPostOutboundDepartureThreshold") val hoursPostOutboundDepartureThreshold : Int?=0,
    @SerializedName("j2hBookingOutsideThresholdPosition") val j2hBookingOutsideThresholdPosition : Int?=0,
    @SerializedName("j2hBookingInsideThresholdPosition") val j2hBookingInsideThresholdPosition : Int?=0,
    @SerializedName("jet2BookingOutsideThresholdPosition") val jet2BookingOutsideThresholdPosition : Int?=0,
    @SerializedName("jet2BookingInsideThresholdPosition") val jet2BookingInsideThresholdPosition : Int?=0,
    @SerializedName("anyBookingPostDepartureThresholdPosition") val anyBookingPostDepartureThresholdPosition : Int?=0,
    val count: String? = "",
    val ajoOfferName: String? = null,
    val ajoOfferExpiryDate: String? = null,
    val ajoShouldShowExpiryTimer: Boolean? = null,
    val ajoThresholdToShowExpiryTimerInDays: Int? = null,
)

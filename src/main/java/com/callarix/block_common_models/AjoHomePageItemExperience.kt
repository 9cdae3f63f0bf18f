/*
 * Holds one home page item as Gson reads it from JSON. Each @SerializedName string matches its
 * property name, so the JSON keys are the same as the Kotlin names. The class only carries values:
 * it does not compute or check anything for the code that reads it.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 * Callers must handle null for each field, including signedInOnly and the hour and position
 * integers, and none of these integers has a range check.
 */
data class AjoHomePageItemExperience(
    @SerializedName("image")
    val image: AjoHomePageImage? = null,
    @SerializedName("pillLabel")
    val pillLabel: String? = null,
  @SerializedName("title")
    val title: String? =null,
    @SerializedName("icon")
    val icon: String?=null,
    @SerializedName("description")
    val description: AjoHomePageDescription? = null,
    @SerializedName("buttonLabel")
    val buttonLabel: String?=null,
    @SerializedName("buttonUrl")
    val buttonUrl: String?=null,
    @SerializedName("signedInOnly")
    val signedInOnly:Boolean? = null,
    @SerializedName("termsAndConditionsLabel")
    val termsAndConditionsLabel: String? =null,
    @SerializedName("termsAndConditionsText")
    val termsAndConditionsText: AjoHomePageDescription? =null,
    @SerializedName("itemTitle")
    val itemTitle: String? =null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("hoursUntilOutboundDepartureThreshold")
    val hoursUntilOutboundDepartureThreshold: Int? = null,
    @SerializedName("hoursPostOutboundDepartureThreshold")
    val hoursPostOutboundDepartureThreshold: Int? = null,
    @SerializedName("j2hBookingOutsideThresholdPosition")
    val j2hBookingOutsideThresholdPosition: Int? = null,
    @SerializedName("j2hBookingInsideThresholdPosition")
    val j2hBookingInsideThresholdPosition: Int? = null,
    @SerializedName("jet2BookingOutsideThresholdPosition")
    val jet2BookingOutsideThresholdPosition: Int? = null,
    @SerializedName("jet2BookingInsideThresholdPosition")
    val jet2BookingInsideThresholdPosition: Int? = null,
    @SerializedName("anyBookingPostDepartureThresholdPosition")
    val anyBookingPostDepartureThresholdPosition: Int? = null,
)

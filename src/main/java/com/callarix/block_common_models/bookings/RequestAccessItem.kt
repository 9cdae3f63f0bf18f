/*
 * Holds the request-access page's title, button labels and messages as parsed by Gson; every field
 * is declared nullable, so a key absent from the JSON leaves that value null.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * The title and the two button labels are plain strings, while the sub text and the four messages
 * use HTMLText.
 */
data class RequestAccessItem(
    @SerializedName("pageTitle")
    val pageTitle :String?,
    @SerializedName("pageSubText")
    val pageSubText :HTMLText?,
    @SerializedName("requestAccessButtonLabel")
    val requestAccessButtonLabel :String?,
    @SerializedName("returnToBookingsButtonLabel")
    val returnToBookingsButtonLabel :String?,
    @SerializedName("errorOccurredMessage")
    val errorOccurredMessage :HTMLText?,
    @SerializedName("errorRequestAlreadySentMessage")
    val errorRequestAlreadySentMessage :HTMLText?,
    @SerializedName("successVerificationMessage")
    val successVerificationMessage :HTMLText?,
    @SerializedName("warningBookingViaThirdPartyMessage")
    val warningBookingViaThirdPartyMessage :HTMLText?

)

/*
 * Models one item parsed by Gson from JSON, covering destination details as well as message or
 * offer fields such as title, deeplink and expiry date. Most fields are nullable and read-only.
 * isSelected, regionName, offerExpiryDate and the body field regionsGroup can be changed after
 * parsing.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. A
 * JSON object without showCountdown therefore leaves it true rather than null. Because
 * regionsGroup is declared in the body, equals, hashCode, copy and toString ignore it.
 */
data class ItemExperience(
    @SerializedName("destinationImage") val destinationImage: String? = null,
    @SerializedName("iataCode") val iataCode: String? = null,
    @SerializedName("destinationDescription") val destinationDescription: String? = null,
    @SerializedName("destinationName") val destinationName: String? = null,
    @SerializedName("destinationURL") val destinationURL: String? = null,
    @SerializedName("profileDestinationModelResult") val profileDestinationModelResult: String? = null,
    var isSelected: Boolean = false,
    var regionName: String = "",
    @SerializedName("externalLinkText")
    val externalLinkText: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("inboxTab")
    val inboxTab: List<String>? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("offerExpiryDate")
    var offerExpiryDate: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("externalLinkUrl")
    val externalLinkUrl: String? = null,
    @SerializedName("accessibilityText")
    val accessibilityText: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("showCountdown")
    val showCountdown: Boolean? = true,
    @SerializedName("showExpiryTag")
    val showExpiryTag: Boolean? = true
) {
    // The regions a recommended destination stands for (set by SelectDestinationViewModel)
    var regionsGroup: HashSet<String> = HashSet()
}

/*
 * Holds the unsupported-feature page content: a title, sub text and one primary button with its
 * label and URL.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class ServiceUnavailableItem(
    @SerializedName("pageTitle")
    val pageTitle: String?,
    @SerializedName("subText")
    val subText: HTMLText,
    @SerializedName("primaryButtonLabel")
    val primaryButtonLabel: String,
    @SerializedName("primaryButtonUrl")
    val primaryButtonUrl: String,
)

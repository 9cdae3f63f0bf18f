/*
 * Holds one home page tile read from JSON with Gson: image, pill label, title, description, button
 * label and URL, a signed-in-only flag, terms and conditions, and offer expiry timer settings.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class Tile(
    @field:SerializedName("image")
    val image: AEMImage?,

    @field:SerializedName("pillLabel")
    val pillLabel: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: Message?,

    @field:SerializedName("buttonLabel")
    val buttonLabel: String?,

    @field:SerializedName("buttonUrl")
    val buttonUrl: String?,

    @field:SerializedName("signedInOnly")
    val signedInOnly: Boolean?,

    @field:SerializedName("termsAndConditionsLabel")
    val termsAndConditionsLabel: String?,

    @field:SerializedName("termsAndConditionsText")
    val termsAndConditionsText: Message?,

    val termsAndConditionsLink: String?,
    val ajoOfferName: String? = null,
    val ajoOfferExpiryDate: String? = null,
    val ajoShouldShowExpiryTimer: Boolean? = null,
    val ajoThresholdToShowExpiryTimerInDays: Int? = null
)

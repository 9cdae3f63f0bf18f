/*
 * Holds one feature message card read from JSON with Gson; the SerializedName annotations map JSON
 * keys such as "icon" and "buttonLabel" onto differently named properties.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

/**
 * The four trailing ajo fields have no SerializedName, so Gson matches them by property name, and
 * their null defaults apply when the card is built in Kotlin code.
 */
data class FeatureMessageCard(

    @field:SerializedName("ajoSurfaceField")
    val ajoSurfaceField: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: Message?,

    @field:SerializedName("icon")
    val featureIcon: String?,

    @field:SerializedName("buttonLabel")
    val buttonText: String?,

    @field:SerializedName("buttonUrl")
    val buttonUrl: String?,

    val ajoPlacementName: String? = null,
    val ajoActivityName: String? = null,
    val ajoTreatmentName: String? = null,
    val ajoOfferName: String? = null

)

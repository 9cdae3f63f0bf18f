/*
 * Models one list in the home page config as Gson reads it, carrying tiles, handy links, pill
 * labels, a title and a signed-in filter flag; typename is the only non-nullable field.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

/**
 * Only the three ajo name fields have defaults, so building one in code needs every other value
 * passed.
 */
data class AvailableLists(
    @SerializedName("ajoSurfaceField") val ajoSurfaceField: String?,
    @SerializedName("__typename") val typename: String,
    @SerializedName("listTitle") val listTitle: String?,
    @SerializedName("filterOnSignedIn") val filterOnSignedIn: Boolean?,
    @SerializedName("tiles") val tiles: List<Tile>?,
    @SerializedName("welcomeHomePillLabel") val welcomeHomePillLabel: String?,
    @SerializedName("holidaysPillLabel") val holidaysPillLabel: String?,
    @SerializedName("flightsPillLabel") val flightsPillLabel: String?,
    @SerializedName("links") val links: List<HandyLink>?,
    val ajoPlacementName: String? = null,
    val ajoActivityName: String? = null,
    val ajoTreatmentName: String? = null
)

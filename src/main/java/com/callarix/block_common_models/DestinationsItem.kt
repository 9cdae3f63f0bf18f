/*
 * Destination entry read by Gson: region_id fills areaId, and unannotated fields match JSON keys
 * by property name and stay mutable.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class DestinationsItem(
    @SerializedName("media_list") val mediaList: ArrayList<MediaListItem>? = null,
    @SerializedName("region_id") val areaId: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("audio_url") val audioUrl: String? = null,
    var areaName: String? = "",
    var regionName: String? = "",
    var airportCode: String? = "",
    var isSelected: Boolean = false,
    var holidayType: String? = ""
)

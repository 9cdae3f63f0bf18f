package com.callarix.block_common_models.sidemenu

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.TravelAware
import com.callarix.block_common_models.single_app.DestinationAirportListItem

/**
 * travel_aware defaults to null, like the other fields; Gson reads destinationAirports from
 * the JSON name destination_airports.
 */
data class MenuModel(
        val title: String = "",
        val menu: List<MenuItemModel> = emptyList(),
        val holiday_copyright_text: String = "",
        val flight_copyright_text: String = "",
        val travel_aware: TravelAware? = null,
        @SerializedName("destination_airports") val destinationAirports : List<DestinationAirportListItem>?=null,
        val destinations: Destinations? = null)

/*
 * Gson model pairing an exclusion flag with the airport list from destination_airports; an
 * explicit JSON null leaves that list null.
 */
package com.callarix.block_common_models.sidemenu

import com.google.gson.annotations.SerializedName

data class Destinations(
    @SerializedName(value = "isExcluded")
    val isExcluded: Boolean = false,

    @SerializedName(value = "destination_airports")
    val destinationAirports: List<DestinationAirport>? = emptyList()
)

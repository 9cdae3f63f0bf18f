/*
 * Parcelable destination entry; airportId and isChecked must be passed, and unlike DepartureData
 * it keeps data-class equality over every field.
 */
package com.callarix.block_common_models.recent_viewed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightDestinationLevelOne(
    val airportId: String,
    var isChecked: Boolean,
    var airportName: String = "",
    var airportCountry: String = "",
    var title: String = "",
    var code: String = "",
    var airportUrlKey: String = "",
    var isCountry: Boolean = false
) : Parcelable

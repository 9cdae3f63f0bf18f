/*
 * Maps a JSON object's is_enabled, region_id and region_name keys onto a parcelable region record.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a missing key stays null rather than false
 * or 0.
 */
@Parcelize
data class FlexibleSearchAreasDetails(
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,

    @SerializedName("region_id")
    val regionId: Int? = null,

    @SerializedName("region_name")
    val regionName: String? = null
) : Parcelable

/*
 * Wraps a parcelable, Gson-read list of flexible-search area details; a missing JSON key leaves
 * the list null rather than empty.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleToSingleFlexibleSearchConfig(
    @SerializedName("area_ids_included_for_flexi_search")
    val areaIdsIncludedForFlexiSearch: List<FlexibleSearchAreasDetails>? = null
) : Parcelable

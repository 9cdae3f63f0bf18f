/*
 * Wraps an optional list of filter groups as one Parcelable value.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ISPSearchFilter(
    val ispSearchFilterList: List<ISPFilterData>? = null
) : Parcelable

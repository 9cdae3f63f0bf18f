/*
 * Groups filter items under a title and type; itemList can be reassigned.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ISPFilterData(
    val title: String,
    val filterType: String,
    var itemList: ArrayList<ISPFilterItem>
) : Parcelable

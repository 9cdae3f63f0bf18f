/*
 * Defines one filter option; every field is a var and defaults to an empty string or false.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ISPFilterItem(
    var id: String = "",
    var text: String = "",
    var isChecked: Boolean = false,
    var isCountrySelected: Boolean = false
) : Parcelable

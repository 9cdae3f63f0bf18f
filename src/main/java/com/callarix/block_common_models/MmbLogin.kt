/*
 * Holds nullable text and action strings, parcelable for passing between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MmbLogin(
    val text: String?,
    val action:String?
) : Parcelable

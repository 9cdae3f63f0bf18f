/*
 * Holds a title, a description and a list of call-to-action strings.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Without SerializedName, any Gson mapping uses the property names as the JSON keys.
 */
@Parcelize
data class LoggedIn(
    val title: String?,
    val description: String?,
    val cta: List<String?>?
) : Parcelable

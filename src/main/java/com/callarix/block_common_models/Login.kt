/*
 * Pairs a display text with an action string.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Without SerializedName, any Gson mapping reads the JSON keys text and action.
 */
@Parcelize
data class Login(
    val text: String?,
    val action: String?
) : Parcelable

/*
 * Nullable title, description and cta list, carried between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestUser(
    val title: String?,
    val description: String?,
    val cta: List<String>?,
) : Parcelable

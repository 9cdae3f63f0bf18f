/*
 * Parcelable holder for optional text and action strings.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dismiss(
    val text: String?,
    val action: String?
) : Parcelable

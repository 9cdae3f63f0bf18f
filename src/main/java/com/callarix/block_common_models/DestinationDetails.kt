/*
 * Parcelable holder for an optional background image URL and destination message.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationDetails(
    val bgUrl: String? = null,
    val destinationMsg: String? = null

) : Parcelable

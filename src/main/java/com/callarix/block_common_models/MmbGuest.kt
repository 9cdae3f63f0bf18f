/*
 * Holds a nullable text and action pair that Parcelize makes parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MmbGuest(val text:String?,
                    val action:String?): Parcelable

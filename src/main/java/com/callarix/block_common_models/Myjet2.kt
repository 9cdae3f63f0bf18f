/*
 * Parcelable pair of nullable text and action strings, both without defaults.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Myjet2(val text: String?,
                       val action :String?): Parcelable

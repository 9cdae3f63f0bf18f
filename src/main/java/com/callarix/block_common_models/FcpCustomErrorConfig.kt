/*
 * Holds optional error texts read from JSON under the title, sub_title and button_title keys.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties default to null, so a missing key leaves that text unset.
 */
@Parcelize
data class FcpCustomErrorConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("button_title") val buttonTitle: String? = null,
) : Parcelable

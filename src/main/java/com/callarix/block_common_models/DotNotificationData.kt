/*
 * Parcelable settings for a dot notification, with snake_case JSON keys mapped by Gson.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.dotNotification.DotNotificationClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class DotNotificationData(
    @SerializedName("is_show_dot_notification")
    val isShowDotNotification: Boolean? = false,

    @SerializedName("dot_notification")
    val dotNotification: DotNotificationClass? = null,

    val offlineModeConfig: OfflineModeConfig? = null,
) : Parcelable

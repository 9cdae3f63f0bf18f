/*
 * Texts of the turn-on push notification dialog, with the same keys as the turn-off one: title,
 * subtitle and positive and negative button labels.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotificationDailogTurnOn(
    @SerializedName("positive_button_text")
    val positiveButtonText: String? = null,
    @SerializedName("negative_button_text")
    val negativeButtonText: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable

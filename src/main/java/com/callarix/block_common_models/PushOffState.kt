/*
 * Gson model of the push-off state: a title, a subtitle and the labels listed under
 * toggle_buttons, each optional.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushOffState(
    @SerializedName("toggle_buttons") val toggleButtons: List<String>? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable

/*
 * Holds a title, a subtitle and toggle button labels mapped from JSON keys by Gson; it is
 * parcelable, and every field may be null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BothOffState(@SerializedName("toggle_buttons") val toggleButtons: List<String>? = null, @SerializedName("subtitle") val subtitle: String ?= null, @SerializedName("title") val title: String? = null) : Parcelable

/*
 * Holds a title, subtitle and start-again button text and colour parsed from JSON by Gson; absent
 * keys keep their null defaults, and Parcelize makes it Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeToStartAgainError(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("start_again_cta_text")
    var buttonText: String? = null,
    @SerializedName("start_again_cta_colour")
    var buttonColour: String? = null)  : Parcelable

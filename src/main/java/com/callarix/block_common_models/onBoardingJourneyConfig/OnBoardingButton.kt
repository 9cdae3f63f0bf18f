/*
 * Describes an onboarding button that Gson fills from the JSON keys title, url, isPrimary and tag,
 * and that can travel between Android components as a Parcelable.
 */
package com.callarix.block_common_models.onBoardingJourneyConfig

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isPrimary")
    val isPrimary: Boolean = false,
    @SerializedName("tag")
    val tag: String? = "native"
) : Parcelable

/*
 * Holds the title, description texts, bullet list, settings button text and time interval for a
 * reconsent prompt, mapped from JSON keys by Gson and passed between Android components as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so missing JSON keys stay null, and bullets may
 * contain null entries.
 */
@Parcelize
data class OneTrustReconsentConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description_first")
    val desciptionFirst: String? = null,
    @SerializedName("description_second")
    val desciptionSecond: String? = null,
    @SerializedName("description_third")
    val desciptionThird: String? = null,
    @SerializedName("bullets")
    val bullets: MutableList<String?>? = null,
    @SerializedName("manage_settings_cta_text")
    val manageSettingsCtaText: String? = null,
    @SerializedName("time_interval")
    val timeInterval: Int? = null
) : Parcelable

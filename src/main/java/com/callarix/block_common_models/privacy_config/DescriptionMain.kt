/*
 * Main privacy description: a title, terms text and bullet strings, read from JSON through Gson.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class DescriptionMain(
    @SerializedName("title") val title: String,
    @SerializedName("term_and_condition") val termAndCondition: String,
    @SerializedName("bullets") val bullets: List<String>,
) : Parcelable

/*
 * Carries optional titles, descriptions and a video URL that Gson fills from snake_case JSON keys;
 * any key missing from the JSON leaves its field null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code so an instance can travel in a Parcel.
 */
@Parcelize
data class RfciConfiguration(
    @SerializedName("video_description") val videoDescription: String? = null,
    @SerializedName("how_works_description") val howWorksDescription: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("model_description") val modelDescription: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("model_title") val modelTitle: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable

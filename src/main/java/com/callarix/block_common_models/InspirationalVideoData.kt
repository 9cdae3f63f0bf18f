/*
 * Pairs video content with a section name, and is Parcelable so it can pass between Android
 * components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * section is var so it can be set after parsing.
 */
@Parcelize
data class InspirationalVideoData(
    @SerializedName("inspirational_video_content")
    val inspirationalVideoContent: InspirationalVideoContent? = null,
    @SerializedName("section")
    var section: String? = null,
) : Parcelable

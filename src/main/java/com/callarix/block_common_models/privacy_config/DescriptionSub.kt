/*
 * Optional privacy subsection: the title and the bullets may each be absent, and stay null when
 * the JSON lacks them.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionSub(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bullets") val bullets: List<String>? = null,
) : Parcelable

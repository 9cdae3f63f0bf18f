/*
 * Describes one upgrade button, mapped from same-named JSON keys and parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * isPrimary is nullable, so an absent key leaves null rather than false.
 */
@Parcelize
data class UpgradeButtons(
    @SerializedName(
        "title"
    )
    var title: String? = null,
    @SerializedName(
        "url"
    )
    var url: String? = null,
    @SerializedName(
        "tag"
    )
    var tag: String? = null,
    @SerializedName(
        "isPrimary"
    )
    var isPrimary: Boolean? = null

) : Parcelable

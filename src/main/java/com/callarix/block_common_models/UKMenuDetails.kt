/*
 * Holds a menu document's link, thumbnail, title, subtitle, tag and version number, mapped from
 * JSON keys by Gson annotations and parcelable for passing between Android components; the two
 * Boolean flags have no serialized key and start false.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from every constructor property, so the two mutable flags also
 * carry across when parceled.
 */
@Parcelize
data class UKMenuDetails(
    @SerializedName(
        "jet2menu_uk_pdf"
    )
    val ukMenuPDF: String? = null,
    @SerializedName(
        "jet2menu_uk_thumb"
    )
    val ukThumbnailImage: String? = null,
    @SerializedName(
        "jet2menu_uk_title"
    )
    val ukMenuImageTitle: String? = null,
    @SerializedName(
        "jet2menu_uk_subtitle"
    )
    val ukMenuImageSubText: String? = null,
    @SerializedName(
        "tag"
    )
    val ukMenuTag: String? = null,
    @SerializedName("jet2menu_uk")
    val jet2MenuUkVersion: Int? = null,
    var isUKMenuMagazineVersionUpdated: Boolean = false,
    var isUKMenuMagazineDownloaded: Boolean = false
) : Parcelable

/*
 * Holds one menu entry read by Gson from the annotated JSON keys, plus two mutable flags, and
 * travels between components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both var flags start false, can change after parsing, and go into the Parcel too.
 */
@Parcelize
data class BelfastMenuDetails(
    @SerializedName("jet2menu_belfast_pdf")
    val belfastMenuPDF: String? = null,
    @SerializedName("jet2menu_belfast_thumb")
    val belfastThumbnailImage: String? = null,
    @SerializedName("jet2menu_belfast_title")
    val belfastMenuImageTitle: String? = null,
    @SerializedName("jet2menu_belfast_subtitle")
    val belfastMenuImageSubText: String? = null,
    @SerializedName("tag")
    val belfastMenuTag: String? = null,
    @SerializedName("jet2menu_belfast")
    val jet2MenuBelfastVersion: Int? = null,
    var isBelfastMenuMagazineVersionUpdated: Boolean = false,
    var isBelfastMenuMagazineDownloaded: Boolean = false
) : Parcelable

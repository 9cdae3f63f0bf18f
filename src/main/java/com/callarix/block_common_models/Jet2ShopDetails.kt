package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The shop magazine offered offline, alike to UKMenuDetails and BelfastMenuDetails.
 */
@Parcelize
data class Jet2ShopDetails(
    @SerializedName("jet2shop_pdf")
    val jet2ShopPDF: String? = null,
    @SerializedName("jet2shop_thumb")
    val jet2ShopThumbnailImage: String? = null,
    @SerializedName("jet2shop_title")
    val jet2ShopImageTitle: String? = null,
    @SerializedName("jet2shop_subtitle")
    val jet2ShopImageSubText: String? = null,
    @SerializedName("tag")
    val jet2ShopTag: String? = null,
    @SerializedName("jet2shop")
    val jet2ShopVersion: Int? = null,
    var isShopMagazineVersionUpdated: Boolean = false,
    var isShopMagazineDownloaded: Boolean = false
) : Parcelable

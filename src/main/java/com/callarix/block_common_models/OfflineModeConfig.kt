package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Model class for OfflineModeConfig
 *{
 *          "offline_mode_bottom_sheet_title": "...",
 *          "offline_mode_bottom_sheet_subtitle": "...",
 *          "jet2_menu_belfast": {...},
 *          "jet2_menu_uk": {...},
 *          "jet2_shop": {...},
 *          "translator": {...}
 *   }
 */
@Parcelize
data class OfflineModeConfig(
        @SerializedName("offline_mode_bottom_sheet_title")
        val bottomSheetTitle: String? = null,
        @SerializedName("offline_mode_bottom_sheet_subtitle")
        val bottomSheetSubTitle: String? = null,
        @SerializedName("jet2_menu_belfast")
        val jet2MenuBelfast: BelfastMenuDetails? = null,
        @SerializedName("jet2_menu_uk")
        val jet2MenuUK: UKMenuDetails? = null,
        @SerializedName("jet2_shop")
        val jet2Shop: Jet2ShopDetails? = null,
        @SerializedName("translator")
        val translator: TranslatorConfig? = null
) : Parcelable

package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The hpbs_tile_rfci block of the Android config: the RFCI tile's title and icon on the booked home.
 */
@Parcelize
data class RFCITileContent(
    @SerializedName("hpbs_rfci_text_title")
    var hpbsRFCITextTitle: String? = null,
    @SerializedName("hpbs_rfci_icon_url")
    var hpbsRFCIIconUrl: String? = null
) : Parcelable

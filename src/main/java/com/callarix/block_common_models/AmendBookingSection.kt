package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The hotel tab's amend-booking card: a title over a list of links.
 */
@Parcelize
data class AmendBookingSection(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta_list")
    val ctaList: ArrayList<CtaItemData>? = null
) : Parcelable

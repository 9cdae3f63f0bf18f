/*
 * Mutable, parcelable state for showing a promo banner with its text and background colour string.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PromoBannerUIState(
  var isPromoBannerVisible: Boolean = false,
  @SerializedName("bannerText")
  var bannerText: BannerText? = null,
  @SerializedName("backgroundColour")
  var backgroundColour: String? = null
) : Parcelable

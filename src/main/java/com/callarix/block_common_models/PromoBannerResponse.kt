/*
 * Top-level banner response; Gson maps the JSON key data onto promoBannerResponseData.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PromoBannerResponse(
  @SerializedName("data")
  val promoBannerResponseData: PromoBannerData? = null
) : Parcelable

/*
 * One entry of the container list; Gson leaves either field null when its key is absent, and list
 * elements may themselves be null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PromoBannerItem(
  @SerializedName("loggedInMyjet2Promos")
  val loggedInMyjet2Promos: Boolean? = null,
  @SerializedName("availablePromoBanners")
  val availablePromoBanners: List<AvailablePromoBannersItem?>? = null
) : Parcelable

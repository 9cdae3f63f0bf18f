/*
 * Holds the data object of a banner response, which wraps the container Gson reads from
 * promoBannersContainerList.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PromoBannerData(
  @SerializedName("promoBannersContainerList")
  val promoBannersContainerList: PromoBannersContainerList? = null
) : Parcelable

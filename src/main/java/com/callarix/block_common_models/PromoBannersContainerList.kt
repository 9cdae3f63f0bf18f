/*
 * Wraps the list of banner items; the list and each entry are nullable.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PromoBannersContainerList(
  @SerializedName("items")
  val items: List<PromoBannerItem?>? = null
) : Parcelable

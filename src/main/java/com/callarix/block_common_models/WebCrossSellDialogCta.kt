/*
 * One cross-sell button, with a title and a tag string, held in the "cta" list of WebCrossSell.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Also Parcelable, so a WebCrossSell and its button list can be parcelled together.
 */
@Parcelize
data class WebCrossSellDialogCta( @SerializedName("title")
                                  val title: String? = null,
                                  @SerializedName("tag")
                                  val tag: String? = null) : Parcelable

/*
 * Gson maps the JSON keys codes and default_title onto these fields; the class can be passed as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list and each of its items may be null.
 */
@Parcelize
data class TransfersType(

    @SerializedName("codes") val codes: List<CodesItem?>? = null,
    @SerializedName("default_title") var defaultTitle: String? = null
) : Parcelable

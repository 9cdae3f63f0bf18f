/*
 * Pairs a required language with a required destination string, both read from matching JSON keys
 * and parcelable between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageDestinations(@SerializedName("language") val language: String,
                                @SerializedName("destination") val destination: String
) : Parcelable

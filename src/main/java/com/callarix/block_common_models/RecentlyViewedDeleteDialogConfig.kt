/*
 * Holds a dialog's title, subtitle and positive and negative button texts, read from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are mutable vars, so callers can change the texts after parsing.
 */
@Parcelize
data class RecentlyViewedDeleteDialogConfig (
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("subtitle") var subtitle: String? = null,
    @Expose @SerializedName("positive_button_text") var positiveButtonText: String? = null,
    @Expose @SerializedName("negative_button_text") var negativeButtonText: String? = null
): Parcelable

/*
 * Holds a dialog's title and positive and negative button texts, read from snake_case JSON keys by
 * Gson and passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a missing key leaves null.
 */
@Parcelize
data class RecentlyViewedClearListDialogConfig(@Expose @SerializedName("title") var title: String? = null,
                                 @Expose @SerializedName("positive_button_text") var positiveButtonText: String? = null,
                                 @Expose @SerializedName("negative_button_text") var negativeButtonText: String? = null
): Parcelable

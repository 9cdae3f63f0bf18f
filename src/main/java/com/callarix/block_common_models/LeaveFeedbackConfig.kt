/*
 * Groups optional feedback settings under the JSON keys flight, trade and holiday.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three parameters default to null, so the class can also be built with no arguments.
 */
@Parcelize
data class LeaveFeedbackConfig(
    @SerializedName("flight")
    val flight: Feedback? = null,
    @SerializedName("trade")
    val trade: Feedback? = null,
    @SerializedName("holiday")
    val holiday: Feedback? = null
) : Parcelable

/*
 * Wraps the question list found under the JSON key data, and a missing key leaves it null.
 */
package com.callarix.block_common_models.myjet2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessibilityPrefQuestionsModel(
    @SerializedName("data") val data: List<AccessibilityMainQuestion>? = null
) : Parcelable

/*
 * Carries an option's id, text, a flag and a list of child question ids, mapped from JSON keys by
 * Gson and made Parcelable.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field is nullable with a null default, so callers must handle missing values.
 */
@Parcelize
data class Option(
    @SerializedName("optionId") val optionId: Int? = null,
    @SerializedName("optionText") val optionText: String? = null,
    @SerializedName("requiresPassengerElicitation") val requiresPassengerElicitation: Boolean? = null,
    @SerializedName("childQuestions") val childQuestions: List<Int>? = null
) : Parcelable

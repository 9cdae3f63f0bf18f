/*
 * Holds one accessibility question that Gson parses from JSON and that Android can pass between
 * components as a Parcelable.
 */
package com.callarix.block_common_models.myjet2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so JSON without a key still parses, and only questionSubText
 * can change after parsing.
 */
@Parcelize
data class AccessibilityMainQuestion(
    @SerializedName("questionId") val questionId: Int? = null,
    @SerializedName("questionText") val questionText: String? = null,
    @SerializedName("dateCreated") val dateCreated: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("options") val options: List<Option>? = null,
    var questionSubText: String? = null
) : Parcelable

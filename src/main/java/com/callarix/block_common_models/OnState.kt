package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * @param toggleButtons - list of toggle button labels;
 * @param subtitle - subtitle text;
 * @param title - title text;
 */
@Parcelize
data class OnState(
    @SerializedName("toggle_buttons") val toggleButtons: List<String>? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable

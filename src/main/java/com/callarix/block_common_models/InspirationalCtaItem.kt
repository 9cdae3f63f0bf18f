/*
 * Holds one call-to-action entry (title, tag, redirection URL, action) whose JSON keys are mapped
 * by SerializedName; every field is nullable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an item can be put in a Bundle or Intent.
 */
@Parcelize
data class InspirationalCtaItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("redirection_url")
    val redirectionUrl: String? = null,
    @SerializedName("action")
    val action: String? = null
) : Parcelable

/*
 * Holds an image URL, button text and title, which Gson reads from the snake_case JSON keys in the
 * annotations.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null.
 */
@Parcelize
data class ISPContentDetails(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable

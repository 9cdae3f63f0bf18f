/*
 * Describes one button: its title and image URL, a modal link with its title, a tag and a native
 * flag. Gson fills it from JSON, and it can be passed as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so callers check each value before using it.
 */
@Parcelize
data class SubItem(
        @Expose
        @SerializedName("button_title")
        var buttonTitle: String? = null,
        @Expose
        @SerializedName("button_image_url")
        var buttonImageUrl: String? = null,
        @Expose
        @SerializedName("modal_link")
        var modalLink: String? = null,
        @Expose
        @SerializedName("modal_title")
        var modalTitle: String? = null,
        @Expose
        @SerializedName("tag")
        var tag: String? = null,
        @Expose
        @SerializedName("is_native")
        var isNative: Boolean? = null,
        ) : Parcelable

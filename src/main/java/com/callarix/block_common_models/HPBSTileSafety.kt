/*
 * Holds the text, icon URLs and click values for a safety tile. Gson reads them from the
 * snake_case JSON keys, and the object is passed between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Gson can build the object with the no-argument constructor, and
 * keys missing from the JSON stay false or null.
 */
@Parcelize
data class HPBSTileSafety(
    @Expose
    @SerializedName("hpbs_safety_button_visibility")
    var hpbsSafetyButtonVisibility: Boolean = false,
    @Expose
    @SerializedName("hpbs_safety_icon_url")
    var hpbsSafetyIconUrl: String? = null,
    @Expose
    @SerializedName("hpbs_safety_text_title")
    var hpbsSafetyTextTitle: String? = null,
    @Expose
    @SerializedName("hpbs_safety_button_click")
    var hpbsSafetyButtonClick: String? = null,
    @Expose
    @SerializedName("safety_icon_url")
    var safetyIconUrl: String? = null,
    @Expose
    @SerializedName("safety_text_title")
    var safetyTextTitle: String? = null,
    @Expose
    @SerializedName("safety_text_body")
    var safetyTextBody: String? = null,
    @Expose
    @SerializedName("safety_button_click")
    var safetyButtonClick: String? = null
) : Parcelable

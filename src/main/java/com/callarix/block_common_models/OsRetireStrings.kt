package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Content strings for the OS retire feature.
 *
 * @property logoUrl URL of the logo image
 * @property mainDescription Main description message
 * @property ctaText Call-to-action button text
 * @property subDescriptionText Additional description text
 * @property logoAccessibilityReadableText Accessible text description for the logo
 */
@Parcelize
data class OsRetireStrings(
    @Expose
    @SerializedName("logo_url")
    var logoUrl: String? = null,

    @Expose
    @SerializedName("main_description")
    var mainDescription: String? = null,

    @Expose
    @SerializedName("cta_text")
    var ctaText: String? = null,

    @Expose
    @SerializedName("sub_description_text")
    var subDescriptionText: String? = null,

    @Expose
    @SerializedName("logo_accessibility_readable_text")
    var logoAccessibilityReadableText: String? = null
) : Parcelable

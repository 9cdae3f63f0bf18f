/*
 * Models one image in up to three device-specific URLs (mobile, tablet portrait, tablet landscape)
 * plus its accessibility text. Gson fills it from snake_case JSON keys, and it can be passed
 * between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key absent from the JSON leaves its property null.
 */
@Parcelize
data class ImageUrlAndroid(

    @SerializedName("mobile_image_url")
    /**MobileImageUrl Property */
    var mobileImageUrl: String? = null,

    @SerializedName("tablet_portrait_image_url")
    /**TabletPortraitImageUrl Property */
    var tabletPortraitImageUrl: String? = null,

    @SerializedName("tablet_landscape_image_url")
    /**TabletLandscapeImageUrl Property */
    var tabletLandscapeImageUrl: String? = null,

    @SerializedName("image_accessibility_text")
    /**ImageAccessibilityText Property */
    var imageAccessibilityText: String? = null,

    ) : Parcelable {
}

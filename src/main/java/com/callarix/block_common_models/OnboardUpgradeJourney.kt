/*
 * Holds onboarding upgrade settings, read by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable: image, logo, soft-upgrade day interval, and separate soft
 * and force upgrade screen data.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Image and both upgrade-data fields default to empty instances, while the scalar fields default
 * to null.
 */
@Parcelize
data class OnboardUpgradeJourney(
    @SerializedName(value = "image_url_android")
    var imageUrlAndroid: ImageUrlAndroid? = ImageUrlAndroid(),
    @SerializedName(value = "logo_url")
    var logoUrl: String? = null,
    @SerializedName(value = "logo_accessibility_text")
    var logoAccessibilityText: String? = null,
    @SerializedName(value = "soft_upgrade_day_interval")
    var softUpgradeDayInterval: Int? = null,
    @SerializedName(value = "soft_upgrade_data")
    var softUpgradeData: UIUpgradeData? = UIUpgradeData(),
    @SerializedName(value = "force_upgrade_data")
    var forceUpgradeData: UIUpgradeData? = UIUpgradeData(),
) : Parcelable

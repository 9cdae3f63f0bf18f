/*
 * Holds the upgrade prompt settings that Gson reads from JSON: the current and target Android
 * versions, whether upgrading is mandatory, the prompt's title, body and button texts, and an
 * optional logo. Being Parcelable, it can be passed between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so absent JSON keys keep these defaults, while an explicit JSON
 * null still yields null.
 */
@Parcelize
data class UpgradeStatus(
    @SerializedName("release_version_android")
    @Expose
    var releaseVersion: String? = null,
    @SerializedName("target_version_upgrade_android")
    @Expose
    var targetVersion: String? = null,
    @SerializedName("upgrade_mandatory")
    @Expose
    var forceUpgrade: Boolean? = false,
    @SerializedName("target_upgrade_mandatory_android")
    @Expose
    var targetForceUpgrade: Boolean? = false,
    @SerializedName("upgrade_text_title")
    @Expose
    var title: String? = null,
    @SerializedName("upgrade_text_body")
    @Expose
    var body: String? = null,
    @SerializedName("btn_text_decline")
    @Expose
    var declineButton: String? = null,
    @SerializedName("btn_text_accept")
    @Expose
    var acceptButton: String? = null,
    @SerializedName("logo_required")
    @Expose
    var logoRequired: Boolean? = false,
    @SerializedName("logo_URL")
    @Expose
    var logoURL: String? = null,
    @SerializedName("upgrade_onboard_journey")
    var onboardUpgradeJourney: OnboardUpgradeJourney? = null
):Parcelable

package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The app_kill_switch remote config: when killSwitch is true the app opens its offline screen with
 * this title and subtitle.
 */
@Parcelize
data class AppKillSwitch(
    @SerializedName("kill_switch")
    var killSwitch: Boolean? = null,
    @SerializedName("kill_switch_title")
    var killSwitchTitle: String? = null,
    @SerializedName("kill_switch_subtitle_with_doc")
    var killSwitchSubtitleWithDoc: String? = null,
    @SerializedName("kill_switch_subtitle_without_doc")
    var killSwitchSubtitleWithoutDoc: String? = null
) : Parcelable

/*
 * Wraps the privacy inbox settings read from the privacy_inbox_config key, which stay null when
 * that key is absent.
 */
package com.callarix.block_common_models.privacy_config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacyInfoConfig(
    @SerializedName("privacy_inbox_config") val privacyInboxConfig: PrivacyConfigModel? = null
) : Parcelable

/*
 * Carries the FCP screen configuration read from JSON. Gson maps each snake_case key to a
 * property, and being Parcelable lets the whole object, with its sections, travel in a Bundle.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each FcpSection in the list must
 * itself be Parcelable.
 */
@Parcelize
data class FcpConfig(
    @SerializedName("main_title") val mainTitle: String,
    @SerializedName("default_image") val defaultImage: String,
    @SerializedName("default_title") val defaultTitle: String,
    @SerializedName("default_description") val defaultDescription: String,
    @SerializedName("t_and_c_title") val tAndCTitle: String,
    @SerializedName("fcp_sections") val fcpSections: List<FcpSection>,
    @SerializedName("is_fcp_feature_enable") val isFcpFeatureEnable: Boolean = false
) : Parcelable

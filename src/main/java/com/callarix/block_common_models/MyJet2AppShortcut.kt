/*
 * Holds two optional titles, one without login and one with it, mapped from snake_case JSON keys
 * by Gson.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances fit in Bundles.
 */
@Parcelize
data class MyJet2AppShortcut(
    @SerializedName("title_without_login")
    var titleWithoutLogin: String? = null,
    @SerializedName("title_with_login")
    var titleWithLogin: String? = null
) : Parcelable

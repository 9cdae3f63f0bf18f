/*
 * Holds a login prompt's description and call-to-action text, read from JSON by Gson and passed as
 * a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are var, so they can change after parsing.
 */
@Parcelize
data class InboxLogin(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("myjet2_login_cta")
    var myJet2LoginCTA: String? = null,
    ) : Parcelable

/*
 * Holds a login prompt's description and call-to-action text, plus a benefit image URL and a list
 * of benefit texts, read from JSON by Gson.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each of its items may be null.
 */
@Parcelize
data class InboxLoginCreateAccount(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("myjet2_login_cta")
    var myJet2LoginCTA: String? = null,
    @SerializedName("benefit_image_url")
    var benefitImageUrl: String? = null,
    @SerializedName("benefit_list")
    var benefitList: ArrayList<String?>? = null,
) : Parcelable

/*
 * Holds four optional redirect strings, filled by Gson from their JSON keys and passed between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code for every constructor property.
 */
@Parcelize
data class MyJet2RedirectConfig(
    @SerializedName("change_email_redirect")
    val changeEmailRedirect: String? = null,
    @SerializedName("reset_password_redirect")
    val resetPasswordRedirect: String? = null,
    @SerializedName("delete_account_redirect")
    val deleteAccountRedirect: String? = null,
    @SerializedName("personal_details_redirect")
    val personalDetailsRedirect: String? = null
) : Parcelable

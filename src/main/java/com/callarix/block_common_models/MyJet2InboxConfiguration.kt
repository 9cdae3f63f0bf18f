/*
 * Maps the MyJet2 inbox configuration from JSON through Gson's serialized names; every field is
 * nullable and defaults to null, so any key missing from the JSON leaves its section null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so each nested section
 * type must also be one it can write.
 */
@Parcelize
data class MyJet2InboxConfiguration(

    @SerializedName("logo_image_url")
    var logoImageUrl: String? = null,

    @SerializedName("optin_inbox_myjet2_login_create_account")
    var inboxLogin: InboxLogin? = null,

    @SerializedName("optin_inbox_myjet2_login_create_account_v970")
    var inboxLoginCreateAccount: InboxLoginCreateAccount? = null,

    @SerializedName("optin_inbox_myjet2_offers")
    var inboxOffers: InboxOffers? = null,

    @SerializedName("optout_inbox_myjet2_toggle")
    var inboxTurnOn: InboxTurnOn? = null

): Parcelable

/*
 * Carries the myjet2 endpoint URLs, toggles and redirect settings, read from JSON by Gson through
 * the snake_case keys in @SerializedName. Every property is nullable and defaults to null, so
 * Kotlin also generates a no-argument constructor and any key missing from the JSON stays null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so the nested
 * MyJet2RedirectConfig must itself be parcelable. The four var fields can be reassigned after
 * parsing, and their current values are what gets written.
 */
@Parcelize
data class MyJet2Configuration(

    @SerializedName("myjet2_issuer_url") val myJet2IssuerUrl: String? = null,
    @SerializedName("myjet2_authorization_endpoint") val myJet2AuthorizationEndpoint: String? = null,
    @SerializedName("myjet2_token_endpoint") val myJet2TokenEndpoint: String? = null,
    @SerializedName("myjet2_logout_endpoint") val myJet2LogoutEndpoint: String? = null,
    @SerializedName("myjet2_discovery_uri") val myJet2DiscoveryUri: String? = null,
    @SerializedName("myjet2_redirect_url_android") val myJet2RedirectUrl: String? = null,
    @SerializedName("myjet2_session_expiry_key") val myJet2SessionExpiryKey: String? = null,
    @SerializedName("myjet2_delete_account_url") val myJet2DeleteAccountUrl: String? = null,
    @SerializedName("myjet2_cookies_url_android") val myJet2CookiesUrl: String? = null,
    @SerializedName("myjet2_redirect_config") val myJet2RedirectConfig: MyJet2RedirectConfig? = null,
    @SerializedName("my_jet2_offers_url") var myJet2OffersUrl: String? = null,
    @SerializedName("myjet2_offers_toggle") var myJet2OffersToggle: String? = null,
    @SerializedName("myjet2_security_base_url") var myJet2SecurityBaseUrl: String? = null,
    @SerializedName("myjet2_security_toggle") var myJet2SecurityToggle: String? = null,
): Parcelable

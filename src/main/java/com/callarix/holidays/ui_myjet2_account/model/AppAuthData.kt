package com.callarix.holidays.ui_myjet2_account.model

/** What the AppAuth sign-in needs: the client, the sign-in server's endpoints and the redirect back to the app. */
data class AppAuthData(
    val clientId: String,
    val configUri: String? = null,
    val redirectUri: String? = null,
    val tokenEndpoint: String? = null,
    val authorizationEndpoint: String? = null,
    val appAuthConfiguration: Boolean = false,
    val responseType: String = "code",
    val scope: String? = null,
) {
    val redirectLoginUri: String? get() = redirectUri
}

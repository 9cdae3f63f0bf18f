/*
 * Gson maps the snake_case keys access_token, expires_in and token_type onto these properties;
 * expiresIn is kept as a String, not a number.
 */
package com.callarix.ui_homescreen.model

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: String,
    @SerializedName("token_type") val tokenType: String
)

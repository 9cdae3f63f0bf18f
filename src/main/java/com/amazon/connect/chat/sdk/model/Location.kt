/*
 * Serializable titled coordinate pair; radius defaults to null, so input may omit it.
 */
package com.amazon.connect.chat.sdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val radius: Int? = null
)

/*
 * Serializable list picker template holding its type, identifier, version and ListPickerData
 * payload.
 */
package com.amazon.connect.chat.sdk.model

import kotlinx.serialization.Serializable

@Serializable
data class ListPickerTemplate(
    val templateType: String,
    val templateIdentifier: String,
    val version: String,
    val data: ListPickerData
)

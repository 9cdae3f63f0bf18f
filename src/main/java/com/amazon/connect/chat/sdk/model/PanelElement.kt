/*
 * Holds one title string, which kotlinx.serialization encodes and decodes as a panel element.
 */
package com.amazon.connect.chat.sdk.model

import kotlinx.serialization.Serializable

@Serializable
data class PanelElement(
    val title: String
)

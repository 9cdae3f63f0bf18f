/*
 * Serializable panel reply; subtitle may be omitted when decoding, leaving it null.
 */
package com.amazon.connect.chat.sdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PanelReplyMessage(
    val title: String,
    val subtitle: String? = null
)

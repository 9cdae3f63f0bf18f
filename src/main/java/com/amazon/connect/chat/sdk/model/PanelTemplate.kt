/*
 * Serializable panel template: type and version strings plus nested PanelData under data.
 */
package com.amazon.connect.chat.sdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PanelTemplate(
    val templateType: String,
    val version: String,
    val data: PanelData
)

/*
 * Holds one text in both HTML and plain form; either may be null.
 */
package com.callarix.block_common_models.interactive_checklist

data class TextContent(
    val html: String?,
    val plaintext: String?
)

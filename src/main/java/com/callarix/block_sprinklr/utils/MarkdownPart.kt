/*
 * A text run plus its link target, null when plain.
 */
package com.callarix.block_sprinklr.utils

data class MarkdownPart(
    val text: String,
    val url: String?
)

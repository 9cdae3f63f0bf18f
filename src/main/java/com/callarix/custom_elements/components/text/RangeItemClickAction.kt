/*
 * Adapts a string callback into a no-argument Boolean action bound to one annotated range's item.
 */
package com.callarix.custom_elements.components.text

import androidx.compose.ui.text.AnnotatedString

internal class RangeItemClickAction(private val onItemClick: (String) -> Unit, private val range: AnnotatedString.Range<String>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        onItemClick(range.item)
        return true // the click is always consumed
    }
}

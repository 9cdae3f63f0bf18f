/*
 * Background colors for an icon button at rest and while pressed.
 */
package com.callarix.custom_elements.components.toast

import com.callarix.custom_elements.tokens.ColorTokens

object CustomIconButtonColors {
    val normalBackground = ColorTokens.white
    val pressedBackground = ColorTokens.whiteActive
}

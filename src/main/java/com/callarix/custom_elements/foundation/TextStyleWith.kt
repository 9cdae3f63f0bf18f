package com.callarix.custom_elements.foundation

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle

/** The style with these fields replaced; a null keeps the style's own. */
fun TextStyle.with(
    fontFamily: FontFamily? = null,
    platformTextStyle: PlatformTextStyle? = null,
    lineHeightStyle: LineHeightStyle? = null,
): TextStyle = copy(
    fontFamily = fontFamily ?: this.fontFamily,
    platformStyle = platformTextStyle ?: this.platformStyle,
    lineHeightStyle = lineHeightStyle ?: this.lineHeightStyle,
)

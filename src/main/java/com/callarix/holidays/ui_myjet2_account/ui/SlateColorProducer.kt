/*
 * Supplies ColorTokens.slateBase as a ColorProducer, read each time the color is requested rather
 * than fixed once.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

import com.callarix.custom_elements.tokens.ColorTokens

val SlateColorProducer = object : ColorProducer {
    override fun invoke(): Color = ColorTokens.slateBase
}

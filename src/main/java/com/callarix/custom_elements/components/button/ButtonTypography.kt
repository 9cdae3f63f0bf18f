/*
 * Maps each button type to a lambda that derives its text style from a supplied Jet2Typography,
 * starting from bodyNormalSemiBold and replacing only its font family. All nine entries build the
 * same style.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.callarix.custom_elements.R
import com.callarix.custom_elements.foundation.Jet2Typography

/**
 * Each lambda builds a new FontFamily from the bundled font resource every time it runs, and a
 * lookup returns null for any type missing from the map.
 */
val buttonTypographyMapping: Map<ButtonType, (Jet2Typography) -> TextStyle> = mapOf(
    ButtonType.Primary to {
        // copy keeps every other setting of bodyNormalSemiBold and overrides only fontFamily, so
        // later changes to that theme style still carry through.
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.Secondary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.Critical to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.BeachPrimary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.CityBreakPrimary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.VillasPrimary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.IndulgentEscapePrimary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.VibePrimary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    },
    ButtonType.FlightPrimary to {
        it.bodyNormalSemiBold.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_semibold))
        )
    }
)

/*
 * Builds button color schemes from color tokens, filling only primary (fill), onPrimary (label and
 * icons) and outline (border) of a light Material scheme; every other slot keeps the light
 * defaults. Two maps keyed by button type hold the base and active looks. The disabled and loading
 * looks are single schemes shared by every type. A type missing from a map gives null on lookup.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.tokens.ColorTokens

// Jet2Button draws primary as the fill, onPrimary as the label and icons, outline as the border.
private fun scheme(fill: Color, content: Color, border: Color = fill): ColorScheme =
    lightColorScheme(primary = fill, onPrimary = content, outline = border)

/**
 * Secondary is the only outlined style: a white fill with a blue label and a blue border. The
 * other types pass no border, so their outline equals their fill.
 */
val buttonBaseSchemesNone: Map<ButtonType, ColorScheme> = mapOf(
    ButtonType.Primary to scheme(ColorTokens.blueBase, ColorTokens.white),
    ButtonType.Secondary to scheme(ColorTokens.white, ColorTokens.blueBase, ColorTokens.blueBase),
    ButtonType.Critical to scheme(ColorTokens.redBase, ColorTokens.white),
    ButtonType.BeachPrimary to scheme(ColorTokens.blueBase, ColorTokens.white),
    ButtonType.CityBreakPrimary to scheme(ColorTokens.crimsonBase, ColorTokens.white),
    ButtonType.VillasPrimary to scheme(ColorTokens.greenBase, ColorTokens.white),
    ButtonType.IndulgentEscapePrimary to scheme(ColorTokens.navyBase, ColorTokens.white),
    ButtonType.VibePrimary to scheme(ColorTokens.pinkBase, ColorTokens.white),
    ButtonType.FlightPrimary to scheme(ColorTokens.orangeBase, ColorTokens.white)
)

/**
 * Has the same keys as the base map, with each fill swapped for an active token. Villas,
 * IndulgentEscape and Flight take dark active tokens instead, and IndulgentEscape moves from navy
 * to blue; labels and Secondary's border do not change.
 */
val buttonBaseSchemesActive: Map<ButtonType, ColorScheme> = mapOf(
    ButtonType.Primary to scheme(ColorTokens.blueBaseActive, ColorTokens.white),
    ButtonType.Secondary to scheme(ColorTokens.whiteActive, ColorTokens.blueBase, ColorTokens.blueBase),
    ButtonType.Critical to scheme(ColorTokens.redBaseActive, ColorTokens.white),
    ButtonType.BeachPrimary to scheme(ColorTokens.blueBaseActive, ColorTokens.white),
    ButtonType.CityBreakPrimary to scheme(ColorTokens.crimsonBaseActive, ColorTokens.white),
    ButtonType.VillasPrimary to scheme(ColorTokens.greenDarkActive, ColorTokens.white),
    ButtonType.IndulgentEscapePrimary to scheme(ColorTokens.blueDarkActive, ColorTokens.white),
    ButtonType.VibePrimary to scheme(ColorTokens.pinkBaseActive, ColorTokens.white),
    ButtonType.FlightPrimary to scheme(ColorTokens.orangeDarkActive, ColorTokens.white)
)

/**
 * Used by every type when disabled: a smoke fill, a slate label, and a border equal to the fill.
 */
val buttonBaseSchemesDisabled: ColorScheme = scheme(ColorTokens.smokeBase, ColorTokens.slateLight)

/**
 * Loading takes the Primary base colors whatever the button type.
 */
val buttonBaseSchemesLoading: ColorScheme = scheme(ColorTokens.blueBase, ColorTokens.white)

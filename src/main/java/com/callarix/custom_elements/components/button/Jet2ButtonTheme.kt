/*
 * Builds a MaterialTheme for a button from its type and state by picking a color scheme, a text
 * style and a shape from lookup maps, with a fallback for each.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography

@Composable
internal fun Jet2ButtonTheme(
    brand: ButtonType,
    state: ButtonState,
    content: @Composable () -> Unit
) {
    // None and Active vary by brand; Disabled and Loading use one scheme whatever the brand.
    val colorScheme = when(state) {
        ButtonState.None -> buttonBaseSchemesNone[brand]
        ButtonState.Active -> buttonBaseSchemesActive[brand]
        ButtonState.Disabled -> buttonBaseSchemesDisabled
        ButtonState.Loading -> buttonBaseSchemesLoading
    }

    // Brands without an entry fall back to bodyNormalSemiBold.
    val typography = buttonTypographyMapping[brand]?.let {
        it.invoke(LocalTypography.current)
    } ?: LocalTypography.current.bodyNormalSemiBold

    // Brands without an entry fall back to the normal shape.
    val shapes = buttonShapesMapping[brand]?.let {
        it.invoke(LocalShapes.current)
    } ?: LocalShapes.current.normal

    // Only bodyMedium and medium are set, so other slots keep Material defaults, and a null scheme
    // becomes lightColorScheme().
    MaterialTheme(
        colorScheme = colorScheme ?: lightColorScheme(),
        shapes = Shapes(medium = shapes),
        typography = Typography(bodyMedium = typography),
        content = content
    )
}

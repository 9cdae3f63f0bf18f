/*
 * Maps each button type to a lambda that picks its corner shape from a supplied Jet2Shapes
 * instance.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.foundation.shape.CornerBasedShape
import com.callarix.custom_elements.foundation.Jet2Shapes

/**
 * All nine entries return the normal shape, so a new ButtonType needs its own entry here or a
 * lookup for it gets null.
 */
val buttonShapesMapping: Map<ButtonType, (Jet2Shapes) -> CornerBasedShape> = mapOf(
    ButtonType.Primary to { it.normal },
    ButtonType.Secondary to { it.normal },
    ButtonType.Critical to { it.normal },
    ButtonType.BeachPrimary to { it.normal },
    ButtonType.CityBreakPrimary to { it.normal },
    ButtonType.VillasPrimary to { it.normal },
    ButtonType.IndulgentEscapePrimary to { it.normal },
    ButtonType.VibePrimary to { it.normal },
    ButtonType.FlightPrimary to { it.normal }
)

/*
 * Holds three rounded-corner shapes, 4dp, 6dp and 12dp by default, and maps them onto Material 3
 * Shapes.
 */
package com.callarix.custom_elements.foundation

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
data class Jet2Shapes(
    val small: CornerBasedShape = RoundedCornerShape(4.dp),
    val normal: CornerBasedShape = RoundedCornerShape(6.dp),
    val large: CornerBasedShape = RoundedCornerShape(12.dp),
) {
    fun toMaterial3Shapes(): Shapes {
        // normal becomes Material's medium; extraSmall and extraLarge keep the library defaults.
        return Shapes(small = small, medium = normal, large = large)
    }
}

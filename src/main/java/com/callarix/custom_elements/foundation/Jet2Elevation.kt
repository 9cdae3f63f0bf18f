/*
 * Fixed elevation steps in dp, from NONE at zero to LEVEL4 at 24dp.
 */
package com.callarix.custom_elements.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Jet2Elevation(val value: Dp) {
    NONE(0.dp),
    LEVEL1(2.dp),
    LEVEL2(6.dp),
    LEVEL3(12.dp),
    LEVEL4(24.dp)
}

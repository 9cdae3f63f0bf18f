/*
 * Named spacing steps in dp, rising from EXTRA_SMALL at 2dp to HUGE at 32dp.
 */
package com.callarix.custom_elements.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Jet2Spacing(val value: Dp) {
    EXTRA_SMALL(2.dp),
    SMALL(4.dp),
    MEDIUM(8.dp),
    REGULAR(12.dp),
    LARGE(16.dp),
    EXTRA_LARGE(24.dp),
    HUGE(32.dp)
}

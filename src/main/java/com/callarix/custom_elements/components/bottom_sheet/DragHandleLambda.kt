/*
 * Supplies a 40 by 4 dp box as a drag handle slot; no background or shape is set here, so it only
 * reserves that space.
 */
package com.callarix.custom_elements.components.bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DragHandleLambda {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .size(40.dp, 4.dp)
        )
    }
}

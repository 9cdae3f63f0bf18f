/*
 * Keeps the shared int state at the tallest height reported so far; smaller sizes never lower it.
 */
package com.callarix.custom_elements.utils

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class MaxHeightUpdater(private val heightState: MutableIntState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (size.height > heightState.intValue) {
            heightState.intValue = size.height
        }
    }
}

/*
 * Shows a string in at most two lines, ellipsized, at a font size read from a shared float state,
 * and attaches a remembered size-change listener to the text. The style reads fontSizeState on
 * each composition, so any write to that state from the listener recomposes the text at the new
 * size.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import kotlin.ranges.ClosedRange

internal class AutoSizeTextLambda(
    private val textStyle: TextStyle,
    private val modifier: Modifier,
    private val textRange: ClosedRange<Float>,
    private val text: String,
    private val fontSizeState: MutableFloatState,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Text style with the current font size from the shared state
        val style = textStyle.copy(fontSize = fontSizeState.floatValue.sp)
        // Rebuilt only when the constraints scope or the range changes, so recompositions caused
        // by a font size change reuse the same listener.
        val sizeUpdater = remember(scope, textRange) {
            FontSizeUpdater(scope, textRange, 0, fontSizeState)
        }

        Text(
            text = text,
            modifier = modifier.onSizeChanged(sizeUpdater),
            style = style,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/*
 * Builds the drag anchors of a modal bottom sheet as offsets from the top: Hidden at maxHeight,
 * HalfExpanded at half of it, and Expanded where the sheet's bottom meets the bottom of the space.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

internal class ModalSheetAnchors(
    val maxHeight: Float,
    val sheetState: ModalBottomSheetState,
    val sheetSize: IntSize
) : Lambda<Unit>(1), (DraggableAnchorsConfig<ModalBottomSheetValue>) -> Unit {

    override operator fun invoke(config: DraggableAnchorsConfig<ModalBottomSheetValue>) {
        with(config) {
            ModalBottomSheetValue.Hidden.at(maxHeight)
            var halfExpandedHeight: Float = maxHeight / 2f

            // Half-expanded is added only when it is allowed and the sheet is taller than half the
            // space; maxHeight 1000 with height 700 puts it at 500.
            if (!sheetState.isSkipHalfExpanded && sheetSize.height > halfExpandedHeight) {
                ModalBottomSheetValue.HalfExpanded.at(halfExpandedHeight)
            }

            // A zero-height sheet gets no Expanded anchor. Otherwise 1000 − 700 gives 300, and a
            // sheet 1200 tall is clamped to 0.
            if (sheetSize.height != 0) {
                ModalBottomSheetValue.Expanded.at(
                    Math.max(0f, maxHeight - sheetSize.height)
                )
            }
        }
    }
}

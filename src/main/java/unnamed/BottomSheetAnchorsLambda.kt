/*
 * Builds bottom-sheet drag anchors measured from the top. Collapsed is always placed at fullHeight
 * minus collapsedOffset, and Expanded is added only when its offset allows.
 */
package unnamed

import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DraggableAnchorsConfig
import kotlin.jvm.internal.Lambda

class BottomSheetAnchorsLambda(val fullHeight: Int, val collapsedOffset: Float, val expandedOffset: Float) : Lambda<Unit>(1), Function1<DraggableAnchorsConfig<BottomSheetValue>, Unit> {
    override operator fun invoke(config: DraggableAnchorsConfig<BottomSheetValue>) {
        config.at(BottomSheetValue.Collapsed, this.fullHeight - this.collapsedOffset)
        val f = this.expandedOffset
        // For example, fullHeight 1000 with offsets 200 and 600 gives anchors 800 and 400. An
        // expanded offset of 0, or one equal to the collapsed offset, adds no Expanded anchor.
        if (f > 0f && f != this.collapsedOffset) {
            config.at(BottomSheetValue.Expanded, this.fullHeight - this.expandedOffset)
        }
    }
}

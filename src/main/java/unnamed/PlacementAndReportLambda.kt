/*
 * Serves three callbacks chosen by kind. Kind 0 stores a selected item's one-based position in a
 * state. Kind 1 places a measured child at an offset computed in the placement scope. Any other
 * kind registers a fully-drawn observer for a disposable effect and returns its dispose handle.
 */
package unnamed

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

class PlacementAndReportLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as MutableState<Int>
                val items = second as List<String>
                val item = value as String
                // indexOf returns -1 for an absent item, so the state becomes 0; the first item
                // gives 1 and the third gives 3.
                val index = items.indexOf(item)
                state.value = index + 1
            }
            1 -> {
                val offsetData = first as OffsetModifierData
                val placeable = second as Placeable
                val scope = value as Placeable.PlacementScope
                val offset = offsetData.offset(scope)
                // When isRtl is set, the relative placement call is used, which mirrors x in
                // right-to-left layouts; otherwise x is used as computed.
                if (offsetData.isRtl) {
                    with(scope) { placeable.placeRelativeWithLayer(offset.x, offset.y) }
                } else {
                    with(scope) { placeable.placeWithLayer(offset.x, offset.y) }
                }
            }
            else -> {
                val reporter = first as FullyDrawnReporter
                val readyCondition = second as () -> Boolean
                val scope = value as DisposableEffectScope
                // Fast path: already reported
                if (reporter.isFullyDrawnReported) {
                    // No observer was created, so the dispose action has nothing to undo.
                    return scope.onDispose { }
                } else {
                    val observer = FullyDrawnObserver(reporter, readyCondition)
                    // On disposal the observer's reporter is removed, so the observer lasts only
                    // as long as the effect.
                    return scope.onDispose { observer.removeReporter() }
                }
            }
        }
        return Unit
    }
}

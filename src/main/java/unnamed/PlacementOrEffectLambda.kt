/*
 * Runs one of two behaviours chosen by kind, with the two stored arguments reinterpreted for each.
 * Kind 0 is a disposable effect that attaches a LiveTransferLifecycleObserver to a lifecycle owner
 * and detaches it on dispose. Every other kind is a placement block that places a list of
 * fixed-offset placeables first, then a list whose offsets are computed at placement time.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner

import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment

/**
 * Kind 0: lifecycle effect of the live transfer status screen.
 * Any other kind: places the given placeables at fixed or lazily computed offsets.
 */
class PlacementOrEffectLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val owner = firstArg as LifecycleOwner
                val fragment = secondArg as LiveTransferStatusFragment
                val scope = arg as DisposableEffectScope
                // A new observer is created for each run of the effect. The onDispose block
                // removes that same instance, so no observer stays attached after the effect
                // leaves composition or restarts.
                val observer = LiveTransferLifecycleObserver(fragment)
                owner.lifecycle.addObserver(observer)
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            else -> {
                // Either list may be null, and a null list is skipped. The fixed list is always
                // placed before the lazy list, so among equal z-indices the lazy entries are
                // placed later.
                val fixedPlacements = firstArg as List<Pair<Placeable, IntOffset>>?
                val lazyPlacements = secondArg as List<Pair<Placeable, (() -> IntOffset)?>>?
                val scope = arg as Placeable.PlacementScope
                // Only the second loop advances this counter; the first loop uses its own i.
                var index = 0
                if (fixedPlacements != null) {
                    val size = fixedPlacements.size
                    for (i in 0 until size) {
                        val (placeable, offset) = fixedPlacements[i]
                        with(scope) {
                            placeable.place(offset)
                        }
                    }
                }
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    while (index < size) {
                        val (placeable, offsetProvider) = lazyPlacements[index]
                        with(scope) {
                            // A null provider places the item at IntOffset.Zero. For example, an
                            // entry (p, null) puts p at (0, 0), while a provider returning
                            // IntOffset(8, 4) places it at x 8, y 4 when placement runs.
                            placeable.place(offsetProvider?.invoke() ?: IntOffset.Zero)
                        }
                        index++
                    }
                }
                return Unit
            }
        }
    }
}

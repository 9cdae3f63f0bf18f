/*
 * Negates a drag delta, then returns the negation of the part kept, so the caller gets it back in
 * the drag's own sign. If the grid cannot scroll that way, nothing is kept. Otherwise the delta
 * accumulates in o and, above magnitude 0.5, is rounded and applied without remeasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlinx.serialization.json.JsonElement
import kotlin.math.roundToInt

// Kind 0 scrolls a staggered grid by a drag delta and returns the consumed amount;
// any other kind stores the given JSON element in a ref.
internal class DragScrollLambda(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = if (kind == 0) {
        val state = target as LazyStaggeredGridState
        // Example: arg 10f on a grid that cannot scroll forward makes delta -10, which is then
        // zeroed, so nothing is returned as consumed.
        val delta0 = -(arg as Float)
        var delta = delta0
        val state1 = state.d
        if (delta < 0.0f && !state.canScrollForward || delta > 0.0f && !state.canScrollBackward) delta = 0.0f
        else {
            // Throws IllegalStateException if o already exceeds 0.5 in magnitude on entry.
            check(kotlin.math.abs(state.o) <= 0.5f) { "entered drag with non-zero pending scroll" }
            state.o += delta
            // Amounts of 0.5 or less stay in o for later calls; for example, 0.3 twice becomes
            // 0.6, which then applies.
            if (kotlin.math.abs(state.o) > 0.5f) {
                val oldScroll = state.o
                val rounded = oldScroll.roundToInt()
                var result = state1.value.copyWithScrollDeltaWithoutRemeasure(rounded, !state.a)
                // If the second copy fails, result is dropped too, so both copies apply together
                // or the remeasure fallback runs.
                if (result != null) {
                    state.b?.let {
                        val r2 = it.copyWithScrollDeltaWithoutRemeasure(rounded, true)
                        if (r2 != null) state.b = r2 else result = null
                    }
                }
                if (result != null) {
                    state.applyMeasureResult(result, state.a, true)
                    state.v.invalidateScope()
                    state.a(oldScroll - state.o, result)
                } else {
                    val r = state.h
                    r?.forceRemeasure()
                    state.a(oldScroll - state.o, state1.value)
                }
            }
            // Example: with delta -10 and o left at -4, delta becomes -6, o resets, and 6 is
            // returned.
            if (!(kotlin.math.abs(state.o) <= 0.5f)) {
                delta -= state.o
                state.o = 0.0f
            }
        }
        -delta
    } else run {
        // Because the assignment is the last statement, this branch returns Unit.
        val ref = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val element = arg as JsonElement
        ref.element = element
    }
}

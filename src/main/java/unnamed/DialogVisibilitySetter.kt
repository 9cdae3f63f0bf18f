/*
 * Runs one of four unrelated actions, picked by the caseIndex fixed at construction, after casting
 * target and the argument to the types that case expects. Case 0 registers tooltip disposal, case
 * 1 resolves a typeface request through a cache, case 2 writes an Int state, and every other index
 * writes a Boolean state.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest

@OptIn(ExperimentalFoundationApi::class)
class DialogVisibilitySetter(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex other than 0, 1 or 2 falls to the Boolean branch, and a target or argument
        // of the wrong type throws ClassCastException.
        return when (caseIndex) {
            0 -> {
                val tooltipState = target as BasicTooltipState
                (p1 as DisposableEffectScope).onDispose { tooltipState.onDispose() }
            }
            1 -> {
                val resolver = target as FontFamilyResolverImpl
                // Same request with the font family cleared
                val request = (p1 as TypefaceRequest).copy(null)
                // The cleared request is both the cache key and the input to the loader, so
                // requests that differ only in font family share one entry.
                resolver.c.runCached(request, TypefaceRequestLoader(1, resolver, request)).value
            }
            2 -> {
                (target as MutableIntState).intValue = p1 as Int
                Unit
            }
            else -> {
                val state = target as MutableState<Boolean>
                val visible = p1 as Boolean
                state.value = visible
                Unit
            }
        }
    }
}

/*
 * Picks a behavior by selector: only 2 does work, returning a grid span covering the full line;
 * other selectors return Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MultiSwitchLambda(
    private val selector: Int
) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (selector) {
        0 -> Unit
        1 -> Unit
        2 -> GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
        else -> Unit
    }
}

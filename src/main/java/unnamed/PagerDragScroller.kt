/*
 * Scrolls a pager by the change in a running value since the previous call, tracking how much of
 * it has been consumed.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.pager.PagerStateKt
import kotlin.jvm.internal.Ref

class PagerDragScroller(
    val lastOffset: Ref.FloatRef,
    val scrollScope: LazyLayoutScrollScope
) : Function2<Float, Float, Unit> {

    override fun invoke(value: Float, velocity: Float): Unit {
        val threshold = PagerStateKt.a;
        // Example: with lastOffset at 10, a value of 25 requests 15. If only 8 is consumed,
        // lastOffset becomes 18.
        val scrollBy = scrollScope.scrollBy(value - lastOffset.element);
        lastOffset.element += scrollBy
        return Unit
    }
}

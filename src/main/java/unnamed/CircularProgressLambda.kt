/*
 * Replays the pull-to-refresh circular arrow indicator with the captured progress provider, color
 * and flags, so the same call can run again.
 */
package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CircularProgressLambda(val progress: () -> Float, val color: Long, val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the captured changedFlags with the lowest bit set, not from the
        // changed argument.
        PullToRefreshKt.`_access$CircularArrowProgressIndicator_RPmYEkk`(progress, color, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
    }
}

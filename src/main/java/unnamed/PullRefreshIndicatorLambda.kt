/*
 * Compose stores this restart lambda for the circular-arrow indicator and re-invokes it to draw
 * the arrow again with the captured state, color and modifier.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that draws the circular arrow of a pull-refresh indicator again on recomposition.
 */
class PullRefreshIndicatorLambda(
    val state: PullRefreshState,
    val containerColor: Long,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 is set on the captured flags before updateChangedFlags, and the force argument is
        // ignored.
        PullRefreshIndicatorKt.`access$CircularArrowIndicator-iJQMabo`(
            state,
            containerColor,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

/*
 * Repeats TabBaselineLayout with the same two content slots as a Composer and Int function. The
 * force argument passed in is ignored.
 */
package unnamed

import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart block that re-runs TabBaselineLayout with the captured slots on recomposition
internal class TabBaselineLayoutSlot(
    private val content: (Composer, Int) -> Unit,
    private val secondaryContent: (Composer, Int) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the force bit, so the restarted call recomposes instead of skipping.
        TabKt.`access$TabBaselineLayout`(content, secondaryContent, composer, updateChangedFlags(changed or 1))
    }
}

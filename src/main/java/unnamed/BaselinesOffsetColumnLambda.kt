/*
 * Keeps the arguments of a BaselinesOffsetColumn call so that the composer handed in can call it
 * again with the same offsets, modifier, content and defaults.
 */
package unnamed

import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class BaselinesOffsetColumnLambda(
    val offsets: List<Dp>,
    val modifier: Modifier,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit is set before updateChangedFlags adjusts the stored flags; for example, 6
        // becomes 7.
        val flags = updateChangedFlags(changed or 1)
        val i = defaults
        BaselinesOffsetColumn(offsets, modifier, content, composer, flags, i)
    }
}

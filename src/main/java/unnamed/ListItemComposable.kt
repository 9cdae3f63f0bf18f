/*
 * Captures one list-item layout call's offset, modifier, content and flag values so the identical
 * call can be replayed later.
 */
package unnamed

import androidx.compose.material.ListItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

// Restarts OffsetToBaselineOrCenter when its scope is recomposed.
class ListItemComposable(
    val offset: Float,
    val changed: Int,
    val defaults: Int,
    val modifier: Modifier,
    val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 1 in the stored changed flags makes the replayed call recompose instead of
        // skipping; the incoming changedFlags argument is not used.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        ListItemKt.`_access$OffsetToBaselineOrCenter_Kz89ssw`(offset, modifier, content, composer, updateChangedFlags, defaults)
    }
}

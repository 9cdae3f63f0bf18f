/*
 * Calls DialogLayout again with the captured modifier, content and flags, so the composable can
 * run again on recomposition, and ignores the Int it receives.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class DialogLayoutLambda(@JvmField val modifier: Modifier, @JvmField val content: @Composable () -> Unit, @JvmField val changedFlags: Int, @JvmField val defaultFlags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Setting the low bit before updateChangedFlags forces the call to re-run instead of being
        // skipped.
        androidx.compose.ui.window.DialogLayout(
            modifier,
            content,
            composer,
            updateChangedFlags(changedFlags or 0b1),
            defaultFlags,
        )
    }
}

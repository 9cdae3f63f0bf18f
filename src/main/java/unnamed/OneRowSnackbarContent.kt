/*
 * Re-runs the one-row snackbar layout with the captured action and body content, passing on a
 * changed mask rebuilt from the captured flags, so that layout can be recomposed on its own.
 */
package unnamed

import androidx.compose.material.SnackbarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda

class OneRowSnackbarContent(
    val action: (Composer, Int) -> Unit,
    val body: (Composer, Int) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        SnackbarKt.`access$OneRowSnackbar`(action, body, composer, updateChangedFlags)
    }
}

/*
 * Wraps a call to the one-row snackbar layout as a composable function value, holding every
 * argument it needs so the layout can be called again later with a new Composer.
 */
package unnamed

import androidx.compose.material3.`_access$OneRowSnackbar_kKq0p4A`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

class SnackbarRowLambda(
    val action: Function2<Composer, Int, Unit>?,
    val dismissAction: Function2<Composer, Int, Unit>?,
    val content: Function2<Composer, Int, Unit>?,
    val textStyle: TextStyle?,
    val actionContentColor: Long,
    val contentColor: Long,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        `_access$OneRowSnackbar_kKq0p4A`(
            action,
            dismissAction,
            content,
            textStyle,
            actionContentColor,
            contentColor,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}

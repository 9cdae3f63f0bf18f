/*
 * Restarts the Year composable from DatePickerKt with the captured arguments when Compose
 * recomposes this scope, passing along the composer it is given.
 */
package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class DatePickerContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val visible: Boolean,
    val onClick: Function0<Unit>,
    val selected: Boolean,
    val label: String,
    val colors: DatePickerColors,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the low bit marks the restarted call as forced, so its shouldExecute check
        // cannot skip it. updateChangedFlags then adjusts the remaining per-parameter bits for the
        // new call.
        val updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        return DatePickerKt.`_access$Year`(
            modifier,
            enabled,
            visible,
            onClick,
            selected,
            label,
            colors,
            content,
            p1,
            updatedFlags
        )
    }
}

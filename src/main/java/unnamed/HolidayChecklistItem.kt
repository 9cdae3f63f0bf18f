/*
 * Wraps the holiday checklist empty section as a lazy-grid item body: Compose calls invoke with a
 * composer and change bits, and the four stored constructor values go straight into
 * HolidayChecklistEmptySection.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistEmptySection

import kotlin.jvm.functions.Function3

class HolidayChecklistItem(
    val navController: NavHostController,
    val config: ChecklistConfigResponse,
    val title: String,
    val onAction: (HolidayChecklistActionType?) -> Unit
) : Function3<LazyGridItemScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        composer: Composer?,
        changed: Int
    ): Unit {
        // The composer must be non-null, as the !! throws otherwise; when shouldExecute returns
        // false nothing is emitted and the group is skipped.
        if (composer!!.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -868563146,
                    changed,
                    -1,
                    "com.callarix.ui_homescreen.ui.composables.HolidayChecklistContent.<anonymous>.<anonymous>.<anonymous> (HolidayChecklistContent.kt:138)"
                )
            }
            // The argument order differs from the constructor's: title goes last, after onAction.
            HolidayChecklistEmptySection(
                navController,
                config,
                onAction,
                title
            )
            // Tracing is checked again so an end event only follows a start event.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

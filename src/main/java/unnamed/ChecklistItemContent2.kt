/*
 * Renders one lazy-grid cell as a checklist progress card, picking the checklist at the cell index
 * and passing it, with the controller and click callback, to ChecklistProgressCard, or skipping
 * when the composer allows.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.ui.composables.ChecklistProgressCard

class ChecklistItemContent2(
    val navController: NavHostController,
    val checklists: ArrayList<PreDefinedChecklist>?,
    val onClick: (String, String, String) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If bits 48 carry no change state for index, it is set here: 32 when the composer sees a
        // new index, else 16.
        if ((dirty and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The first argument is false only when dirty has bits 16 and 128 set and bit 1 clear; a
        // false result from shouldExecute skips the group.
        if (composer.shouldExecute((dirty and 145) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1374863735,
                    dirty,
                    -1,
                    "com.callarix.ui_homescreen.ui.composables.HolidayChecklistContent.<anonymous>.<anonymous>.<anonymous> (HolidayChecklistContent.kt:188)"
                )
            }
            // A null list yields an empty placeholder checklist; a non-null list must hold an
            // entry at index.
            val checklist = checklists?.get(index) ?: PreDefinedChecklist("", "", "", null, false)

            ChecklistProgressCard(navController, index, checklist, onClick, composer, dirty and 112)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

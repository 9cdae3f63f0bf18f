/*
 * Adds the sizes of two task lists and sends the total to the event callback with fixed event and
 * section strings; the scope is ignored.
 */
package com.callarix.ui_homescreen.ui.composables

import java.util.ArrayList
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the number of predefined checklist items through [onEvent].
 */
class PredefinedItemsAddedEffect(
    private val oldTasks: ArrayList<ChecklistTask>,
    private val newTasks: ArrayList<ChecklistTask>,
    private val onEvent: (event: String, appSection: String?, articlesCount: Int?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tasks are not deduplicated, so a task held in both lists counts twice; sizes 4 and 1
        // give 5.
        val updatedSize =
            oldTasks.size + newTasks.size

        onEvent(
            "predefined_checklist_with_items_added",
            "predefined_checklist",
            updatedSize
        )
    }
}

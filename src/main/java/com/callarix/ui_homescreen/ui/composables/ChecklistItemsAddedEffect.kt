/*
 * Sums the sizes of two nullable task lists and, when run as a suspending block, passes the total
 * to the event callback; the coroutine scope argument is not used.
 */
package com.callarix.ui_homescreen.ui.composables

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the number of custom checklist items through [onEvent].
 */
class ChecklistItemsAddedEffect(
    private val oldTasks: List<ChecklistTask>?,
    private val newTasks: List<ChecklistTask>?,
    private val onEvent: (event: String, appSection: String?, articlesCount: Int?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null list counts as zero, so two nulls report 0, and sizes 3 and 2 report 5.
        val updatedSize =
            (oldTasks?.size ?: 0) + (newTasks?.size ?: 0)

        onEvent(
            "custom_checklist_with_items_added",
            "custom_checklist",
            updatedSize
        )
    }
}

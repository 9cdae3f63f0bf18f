/*
 * Builds the content of a lazy list for editing checklist tasks. When called with a LazyListScope,
 * it registers one item per entry in the snapshot task list. Every captured state holder, the
 * navigation controller, the predefined checklist and the three composable callbacks go unchanged
 * to a generated per-item composable. The item count is read from tasks.size each time invoke
 * runs, so it matches the list only as of that call.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.ui.composables.`EditChecklistTasksContentKt$EditChecklistTasksContent$lambda$10$0$$inlined$itemsIndexed$default$2`
import com.callarix.ui_homescreen.ui.composables.`EditChecklistTasksContentKt$EditChecklistTasksContent$lambda$10$0$$inlined$itemsIndexed$default$3`

class ChecklistTasksLazyColumnBuilder(
    val tasks: SnapshotStateList<*>,
    val onTasksUpdate: Function1<*, *>,
    val selectedTaskId: MutableState<String?>,
    val removalState: MutableState<Int?>,
    val forceRefresh: MutableState<Boolean>,
    val navController: NavHostController,
    val preDefinedChecklist: PreDefinedChecklist,
    val taskItem: Function3<*, *, *, *>,
    val selectedTaskContent: Function2<*, *, *>,
    val addTaskButton: Function3<*, *, *, *>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Arguments go to items(count, key, contentType, itemContent) by position. The null key
        // makes items keyed by their position, so removing a task shifts the identity of every
        // later item. The third argument, built from tasks, fills the contentType slot.
        lazyListScope.items(
            this.tasks.size,
            null,
            `EditChecklistTasksContentKt$EditChecklistTasksContent$lambda$10$0$$inlined$itemsIndexed$default$2`(this.tasks),
            composableLambdaInstance(
                2039820996, true, `EditChecklistTasksContentKt$EditChecklistTasksContent$lambda$10$0$$inlined$itemsIndexed$default$3`(
                    this.tasks,
                    this.onTasksUpdate,
                    this.tasks,
                    this.selectedTaskId,
                    this.removalState,
                    this.forceRefresh,
                    this.navController,
                    this.preDefinedChecklist,
                    this.taskItem,
                    this.selectedTaskContent,
                    this.addTaskButton
                )
            )
        )
    }
}

/*
 * No-argument click action with the same toggle rules as the checkbox handler. It flips the task's
 * completion state on a copy and passes that copy to onToggle with the stored controller and
 * context.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask

class ToggleTaskCompletionAction(
    private val task: ChecklistTask,
    private val onToggle: (NavHostController, ChecklistTask, String) -> Unit,
    private val navController: NavHostController,
    private val context: String
) : () -> Unit {
    override fun invoke() {
        // A null state is treated as not done and becomes true, stamped with the current time.
        if (task.isCompleted == null) {
            val updatedTask = task.copy(
                isCompleted = true,
                completedTime = System.currentTimeMillis()
            )
            onToggle(navController, updatedTask, context)
        } else {
            // Here isCompleted is non-null: true turns false and clears completedTime, while false
            // turns true, stamped with now.
            task.isCompleted?.let { current ->
                val updatedTask = task.copy(
                    isCompleted = !current,
                    completedTime = if (current) null else System.currentTimeMillis()
                )
                onToggle(navController, updatedTask, context)
            }
        }
    }
}

/*
 * Checkbox callback that ignores the checked value it is passed and flips the task's own
 * completion state instead, then passes the updated copy to onToggle with the stored controller
 * and context.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask

class CheckboxToggleHandler(private val task: ChecklistTask, private val onToggle: (NavHostController, ChecklistTask, String) -> Unit, private val navController: NavHostController, private val context: String) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A null state counts as not done, so it becomes true and is stamped with the current
        // time.
        if (task.isCompleted == null) {
            val updatedTask = task.copy(
                isCompleted = true,
                completedTime = System.currentTimeMillis()
            )
            onToggle(navController, updatedTask, context)
        } else {
            // True becomes false with completedTime cleared; false becomes true, stamped with now.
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

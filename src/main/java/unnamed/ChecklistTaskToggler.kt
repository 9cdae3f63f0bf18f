/*
 * Flips one task's completion flag inside the checklist held in Compose state. It assigns a
 * rebuilt copy, so readers of the state see the change; a null checklist stays null.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

class ChecklistTaskToggler(private val checklistState: MutableState<PreDefinedChecklist?>) {
        operator fun invoke(categoryId: String, taskId: String, isDone: Boolean) {
            // categoryId is used as a list position, not compared with an id, so "1" targets the
            // second category. A non-numeric value makes toInt throw. isCompleted becomes !isDone,
            // so isDone=true stores false.
            checklistState.value = checklistState.value?.copy(
                categories = checklistState.value?.categories?.mapIndexed { index, category ->
                    if (index == categoryId.toInt()) category.copy(
                        tasks = category.tasks?.map { task ->
                            if (task.taskId == taskId) task.copy(isCompleted = !isDone) else task
                        }?.toCollection(ArrayList())) else category
                }?.toCollection(ArrayList()))
        }
    }

package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import kotlin.jvm.internal.Ref

/**
 * [kind] 0 checks whether a task has the referenced task id; anything else stores the given text in the state.
 */
class ChecklistTaskFilter(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val data = target as Ref.ObjectRef<*>
                val task = value as ChecklistTask
                // The ref's element is read on each call, so changes made after creation are seen.
                return task.taskId == data.element
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String?>
                // Null is accepted and clears the state. A value that is not a String throws.
                state.value = value as String?
                return Unit
            }
        }
    }
}

/*
 * Runs one of three unrelated actions chosen by actionType, casting the stored argument and the
 * input to what that branch needs. Type 0 tests whether a checklist task's id equals the value in
 * an ObjectRef, type 1 sets a page-position content description from a bookings fragment, and any
 * other type maps the WorkSpec status rows for a list of ids.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import kotlin.jvm.internal.Ref

class SwitchableActionFunction(
    private val actionArgument: Any,
    private val actionType: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (actionType) {
            0 -> {
                // Every branch casts without checking, so an argument or input of the wrong type
                // throws ClassCastException.
                val taskIdRef = actionArgument as Ref.ObjectRef<*>
                val task = input as ChecklistTask
                // Returns a Boolean; the ObjectRef is read on each call, so later changes to its
                // element are seen.
                task.taskId == taskIdRef.element
            }

            1 -> {
                val arg = actionArgument as MyJet2BookingsFragment
                val receiver = input as SemanticsPropertyReceiver
                // For example, currentPage 2 and totalPages 5 give "Page 2 of 5".
                receiver.contentDescription = "Page " + arg.currentPage + " of " + arg.totalPages
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val schedulerIds = actionArgument as List<String>
                val db = input as WorkDatabase
                // Returns whatever WORK_INFO_MAPPER produces for the rows the WorkSpec DAO fetches
                // for these ids.
                val idleStatus = WorkSpec.WORK_INFO_MAPPER.apply(db.workSpecDao().getWorkStatusPojoForIds(schedulerIds))
                idleStatus
            }
        }
    }
}

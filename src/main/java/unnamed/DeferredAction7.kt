/*
 * Runs one of four unrelated deferred actions behind one no-argument function, with kind choosing
 * both how target is cast and what runs. Kind 0 returns a log message naming the schedule, 1
 * returns whether the list is scrolling, 2 launches selection handling and then hides the toolbar,
 * and any other kind returns a new DAO over the work database. A target that does not match its
 * kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.SystemIdInfoDao_Impl

import com.urbanairship.automation.engine.AutomationScheduleData

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DeferredAction7(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val schedule = target as AutomationScheduleData
                return "Aborting processing schedule $schedule, no longer active."
            }
            1 -> {
                val list = target as LazyListState
                return list.isScrollInProgress
            }
            2 -> {
                val manager = target as TextFieldSelectionManager
                val scope = manager.coroutineScope
                if (scope != null) {
                    // UNDISPATCHED runs handleSelectionAction in the caller's thread up to its
                    // first suspension, before the toolbar is hidden.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        handleSelectionAction(manager)
                    }
                }
                manager.hideSelectionToolbar()
                return Unit
            }
            else -> {
                val db = target as WorkDatabase_Impl
                return SystemIdInfoDao_Impl(db)
            }
        }
    }
}

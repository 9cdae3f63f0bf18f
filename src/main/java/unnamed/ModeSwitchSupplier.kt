/*
 * A supplier whose result depends on location: it runs a work database transaction, builds log
 * messages for locations 1, 3 and 4, creates an input method manager for a stylus node, or clears
 * a boolean state. The single mode field must hold the type that each location casts it to.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requireView
import androidx.work.impl.WorkManagerImpl
import com.urbanairship.android.layout.analytics.LayoutEventData
import com.urbanairship.android.layout.model.PagerModel

class ModeSwitchSupplier(private val mode: Any?, private val location: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (location) {
            0 -> {
                val workManager = mode as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                // The transaction runs on the manager's own database, and Unit is returned.
                workDatabase.runInTransaction(
                    WorkDatabaseTransaction(workDatabase, workManager)
                )
                Unit
            }
            1 -> {
                "Failed to determine if asset is cached! " + (mode as String)
            }
            2 -> {
                ComposeInputMethodManager((mode as StylusHandwritingModifierNode).requireView())
            }
            // For locations 3 and 4 the cast binds tighter than the concatenation, so the object's
            // string form is appended to the message.
            3 -> {
                "Failed to record event " + mode as LayoutEventData
            }
            4 -> {
                "Trying to add a duplicate " + mode as PagerModel.Item
            }
            else -> {
                (mode as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}

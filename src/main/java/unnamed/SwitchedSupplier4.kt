/*
 * Bundles three no-argument lambdas over one target, chosen by variant: a message about an
 * outdated prepared schedule, a cut on a text field selection, and a WorkNameDao_Impl built over a
 * work database.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkNameDao_Impl
import com.urbanairship.automation.engine.AutomationEngine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Several no-argument functions share this class; variant selects which one runs
class SwitchedSupplier4(@JvmField val target: Any?, @JvmField val variant: Int) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> return "Prepared schedule no longer up to date, no longer valid " + (target as AutomationEngine.a_2).a
            1 -> {
                val textFieldSelectionManager = target as TextFieldSelectionManager
                // UNDISPATCHED starts the cut at once on the calling thread, before the toolbar is
                // hidden. With no coroutine scope nothing is cut, but the toolbar still hides.
                textFieldSelectionManager.coroutineScope?.launch(start = CoroutineStart.UNDISPATCHED) {
                    textFieldSelectionManager.cut()
                }
                textFieldSelectionManager.hideSelectionToolbar()
                return Unit
            }
            else -> {
                val workDatabase = target as WorkDatabase_Impl
                // A new DAO instance is created on every call.
                return WorkNameDao_Impl(workDatabase)
            }
        }
    }
}

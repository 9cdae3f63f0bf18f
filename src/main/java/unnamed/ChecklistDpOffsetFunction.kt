/*
 * Mode decides both what the captured value is and what the call returns: a match of a checklist's
 * id, a dp-to-pixel conversion, or an Offset forwarded to a callback held in Compose State.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.urbanairship.android.layout.util.LayoutUtils

// Selects one of three functions by mode
class ChecklistDpOffsetFunction(private val captured: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // The captured value is the wanted id, and the result is true only when the
            // checklist's uniqueId equals it.
            0 -> {
                val taskId = captured as String
                val checklist = p1 as PreDefinedChecklist
                checklist.uniqueId == taskId
            }
            1 -> {
                val context = captured as Context
                val dpValue = p1 as Int
                LayoutUtils.dpToPx(context, dpValue)
            }
            else -> {
                // Every mode other than 0 and 1 lands here. The State is read on each call, so the
                // callback stored at that moment receives the offset.
                val offsetFunction = captured as State<Any?>
                val offset = p1 as Offset
                (offsetFunction.value as Function1<Offset, Unit>).invoke(offset)
                Unit
            }
        }
    }
}

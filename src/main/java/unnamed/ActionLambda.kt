/*
 * Dispatches one Function1 to four behaviours chosen by kind: joining context-derived strings,
 * writing an int state, setting an error-dialog flag, or delegating to
 * TextFieldMagnifierNodeImpl28.c. target and value are cast per kind, so a mismatched pair throws
 * ClassCastException at invoke.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment

// Function1 shared by several call sites; kind selects what is done with target
class ActionLambda(val target: Any?, val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            // Every function gets the same context and null results are dropped, so results "A",
            // null, "B" join to "A, B".
            val functions = target as List<Function1<Context, String?>>
            val context = value as Context
            functions
                .mapNotNull { it(context) }
                .joinToString(separator = ", ")
        }
        // Kinds 1 and 2 only write a value and return Unit to fill the Any result.
        1 -> {
            (target as MutableIntState).intValue = value as Int
            Unit
        }
        2 -> {
            (target as MyJet2BookingsRequestAccessFragment).showErrorDialog.value = value as Boolean
            Unit
        }
        else -> TextFieldMagnifierNodeImpl28.c(target as TextFieldMagnifierNodeImpl28, value as Density)
    }
}

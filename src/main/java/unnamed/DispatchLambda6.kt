/*
 * Returns one of four results depending on kind. Kind 0 builds an error message from a schedule's
 * identifier. Kind 1 calls a string callback with "from" and gives Unit. Kind 2 returns the
 * behavior of MainActivity's bottom-sheet dialog. Any other kind reports whether the text toolbar
 * is hidden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.holidays.ui.activity.MainActivity
import com.urbanairship.automation.AutomationSchedule

// kind picks which of the merged lambdas runs
class DispatchLambda6(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> "Failed to get result for deferred " + (target as AutomationSchedule).identifier
        1 -> {
            (target as Function1<String, Any?>).invoke("from")
            Unit
        }
        2 -> ((target as MainActivity).bottomSheetDialog as BottomSheetDialog).behavior
        else -> (target as TextFieldSelectionState).textToolbarShown.not()
    }
}

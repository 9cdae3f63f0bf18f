/*
 * Holds a target and an integer kind, and on each call casts the target to the type that kind
 * expects and runs one action on it, returning Unit or a value. Kind 0 tracks and closes a bottom
 * sheet. Kind 1 builds a message string, kind 2 clears a boolean state, and kind 3 returns the
 * pager's S0. Kind 4 launches a coroutine on an activity's lifecycle scope, and any other kind
 * selects all text in a text field.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.ui_dorvotia.fragment.DorvotiaBottomSheetFragment
import com.urbanairship.android.layout.widget.PagerRecyclerView
import com.urbanairship.automation.engine.AutomationScheduleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs one of several small actions on [target], chosen by [kind]. */
class DispatchLambda2(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // A target whose type does not fit its kind throws ClassCastException. Kind 1 alone
        // accepts a null target, and every kind outside 0 to 4, negatives included, reaches the
        // else branch.
        return when (kind) {
            0 -> {
                val fragment = target as DorvotiaBottomSheetFragment
                fragment.trackAction("close", "bag_is_overweight")
                fragment.closeSheet()
                Unit
            }
            1 -> {
                val data = target as AutomationScheduleData?
                "Executor paused, not ready $data"
            }
            2 -> {
                val state = target as MutableState<Boolean>
                state.value = false
                Unit
            }
            3 -> (target as PagerRecyclerView).S0
            4 -> {
                val activity = target as SideMenuActivity
                // launch returns at once. The block runs later in the activity's lifecycleScope,
                // which cancels it when the lifecycle is destroyed.
                activity.lifecycleScope.launch(
                    block = SideMenuActivityLaunchBlock(activity, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            else -> {
                (target as TextFieldSelectionManager).selectAll()
                Unit
            }
        }
    }
}

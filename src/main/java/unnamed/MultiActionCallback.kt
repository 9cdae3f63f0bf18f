/*
 * Zero-argument callback whose behaviour is picked by actionKind. The two captured arguments are
 * cast to kind-specific types, so callers must pass them in the matching order and types or a
 * ClassCastException follows.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiActionCallback(
    private val actionKind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (actionKind) {
            // Kind 0 launches the tooltip show in the captured scope with user-input priority and
            // returns true at once, before the tooltip appears.
            0 -> {
                (firstArg as CoroutineScope).launch {
                    (secondArg as BasicTooltipState).show(MutatePriority.UserInput)
                }
                return true
            }
            1 -> {
                val onDateContinueClicked = firstArg as (String) -> Unit
                val removeFlow = secondArg as String
                onDateContinueClicked.invoke(removeFlow)
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 hides the no-split-booking sheet and clears the
                // split-or-group flag on the fragment's web view view model.
                val showNoSplitBookingBottomSheet = firstArg as MutableState<Boolean>
                val fragment = secondArg as MyJet2BookingsFragment
                val companion = MyJet2BookingsFragment.Companion
                showNoSplitBookingBottomSheet.value = false
                fragment.getWebViewViewModel().setIsSplitOrGroupBooking(false)
                return Unit
            }
        }
    }
}

/*
 * Dispatches one of three callbacks chosen by caseId, each reading the captured value differently:
 * a semantics block, a dispose handler factory or a fragment flag setter.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeBottomSheetWebViewOnDispose

import kotlin.jvm.internal.Ref

class UiDispatchLambda(private val capturedValue: Any?, private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            // Marks the node as an assertive live region titled with the captured string, so
            // accessibility services announce the pane title at once.
            val paneTitle = capturedValue as String
            (value as SemanticsPropertyReceiver).let { receiver ->
                receiver.liveRegion = LiveRegionMode.Assertive
                receiver.paneTitle = paneTitle
            }
            Unit
        }
        1 -> {
            // Wraps the shared reference holder in a new HomeBottomSheetWebViewOnDispose and
            // returns that object instead of Unit.
            val ref = capturedValue as Ref.ObjectRef<*>
            HomeBottomSheetWebViewOnDispose(ref)
        }
        else -> {
            // Any caseId other than 0 or 1 writes the Boolean argument into the fragment's
            // accessRequested value; a non-Boolean argument throws ClassCastException.
            val fragment = capturedValue as MyJet2BookingsFragment
            fragment.accessRequested.value = value as Boolean
            Unit
        }
    }
}

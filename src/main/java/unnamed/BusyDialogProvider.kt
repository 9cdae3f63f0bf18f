package unnamed

import androidx.compose.material.ModalBottomSheetState
import com.callarix.block_widget.BusyDialog
import com.callarix.ui_homescreen.databinding.FragmentRfciBinding
import com.callarix.ui_homescreen.ui.fragment.RFCIFragment
import com.urbanairship.automation.AutomationSchedule

/**
 * Supplier whose result depends on [kind]: sheet visibility, a log message,
 * running a callback, or the busy dialog of the check-in fragment.
 */
fun `BusyDialogProvider`(
    target: Any?,
    kind: Int
): () -> Any = {
    when (kind) {
        0 -> (target as ModalBottomSheetState).isVisible
        // An identifier "abc" gives "Preparing abc".
        1 -> StringConcat.concat("Preparing ", (target as AutomationSchedule).identifier)
        2 -> {
            (target as () -> Unit).invoke()
            // Unit is returned because the supplier must yield a non-null value.
            Unit
        }
        else -> {
            val fragment = target as RFCIFragment
            // Throws NullPointerException if the binding or its progress views are gone, for
            // example after the view is destroyed.
            val busyIndicator = (fragment.viewBinding as FragmentRfciBinding?)?.progressLayout?.busyIndicator!!
            val indicator = (fragment.viewBinding as FragmentRfciBinding?)?.progressLayout?.pulseProgressBar!!
            BusyDialog(busyIndicator, indicator)
        }
    }
}

/*
 * Close action for a security toast: it logs a click event through the fragment's analytics
 * helper, then dismisses the current toast.
 */
package unnamed

import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

class SecurityToastCloseAction(
    private val fragment: MyJet2SecurityFragment,
    private val toastState: String,
    private val toastHostState: Jet2ToastHostState,
) : () -> Unit {

    override fun invoke() {
        fragment.firebaseAnalyticsHelper
            .nativeMyJet2SecurityEvent(
                "Click",
                "close",
                "security",
                if (toastState == "") "security" else toastState,
                "null",
                isToastEvent = true,
            )
        toastHostState.dismissCurrentToast()
    }


}

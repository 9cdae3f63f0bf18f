/*
 * Handles an error message from a deep-link attempt on the smart search fragment. One specific
 * code shows a failure dialog and keeps it in the shared ref. Any other non-empty message
 * dismisses that dialog if it is showing, logs a find-my-holiday analytics event and runs the
 * fragment's holiday selection with the message. Both branches then reset the deep link in the
 * view model.
 */
package unnamed

import android.app.AlertDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class DeepLinkFailureHandler(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val fragment: FCPNativeFragment,
    private val searchData: SearchData,
) : Function1<String?, Unit> {
    override fun invoke(errorMsg: String?) {
        // A null or empty message returns at once, so the deep link is not reset in that case.
        if (!errorMsg.isNullOrEmpty()) {
            if (errorMsg == "deeplink_api_failure") {
                // The dialog is stored in the shared ref so that a later call with another message
                // can dismiss it.
                dialogRef.element =
                    Jet2AlertDialog.showDialog(
                        fragment.requireContext(),
                        R.string.smart_search_api_failure_title,
                        R.string.smart_search_api_failure_msg,
                        R.string.smart_search_api_failure_btn_text,
                        OpenHomeDialogListener(),
                        false
                    )
            } else {
                dialogRef.element?.let { dlg ->
                    if (dlg.isShowing) {
                        dlg.dismiss()
                        // The ref is cleared only when the dialog was showing, so a stored dialog
                        // that is no longer showing stays in the ref.
                        dialogRef.element = null
                    }
                }
                fragment.searchAnalytics.findMyHolidayEvent(
                    searchData,
                    errorMsg,
                    true,
                    fragment.currentHolidayType
                )
                fragment.findMyHolidaySelected(errorMsg, fragment.currentHolidayType)
            }
            fragment.holidaySearchViewModel.resetDeepLink()
        }
    }
}

/*
 * Handles values from one Observer according to the type code. Type 0 sends a single impression
 * event per activity, with a page value taken from the config title. Any other value shows or
 * hides the fragment's busy dialog.
 */
package unnamed

import androidx.lifecycle.Observer

import com.callarix.block_doc_reader.ui.fragment.PdfViewerFragment
import com.callarix.holidays.ui.activity.OneTrustReconsentActivity
import com.callarix.block_common_models.OneTrustReconsentConfig

class ObserverDispatch(val target: Any, val type: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as OneTrustReconsentActivity
                val configuration = value as OneTrustReconsentConfig?
                if (!activity.observerCalled) {
                    // The flag is set before sending, so later emissions to this activity send
                    // nothing.
                    activity.observerCalled = true
                    // For example, a title of "We Value Privacy" becomes "We_Value_Privacy", and a
                    // null config or title falls back to the default page name.
                    activity.pageValue = configuration?.title?.replace(" ", "_") ?: "we_value_your_privacy"
                    activity.firebaseAnalyticsHelper.sendReconsentJourneyEvent(
                        "Impression",
                        "null", activity.pageValue, "app_launch", "null"
                    )
                }
            }

            else -> {
                val fragment = target as PdfViewerFragment
                // Only true shows the dialog; both false and null dismiss it.
                val visible = value as Boolean?
                if (visible == true)
                    fragment.busyDialog?.show()
                else
                    fragment.busyDialog?.dismiss()
            }

        }
    }
}

/*
 * On a dialog click, launches the main activity when the activity came from re-consent, otherwise
 * shows the onboarding journey content; then dismisses the dialog and logs a Click/Cancel
 * analytics event.
 */
package unnamed

import android.content.DialogInterface
import androidx.activity.compose.setContent
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity

class ReconsentCancelListener(private val activity: OnBoardingJourneyActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        if (activity.isFromReConsent) {
            activity.launchMainActivity()
        } else {
            activity.setContent {
                OnBoardingJourneyContent(activity)
            }
        }
        di.dismiss()
        val firebaseAnalyticsHelper = activity.firebaseAnalyticsHelper
        // A null config or title makes toString() yield "null"; otherwise spaces become
        // underscores, so "Trip Ideas" becomes "Trip_Ideas".
        val destinationName =
            activity.onBoardingJourneyConfig?.genericTitle?.replace(" ", "_").toString()
        val funName =
            activity.onBoardingJourneyConfig?.genericTitle?.replace(" ", "_").toString()
        firebaseAnalyticsHelper.sendReconsentJourneyEvent(
            "Click",
            "Cancel",
            destinationName,
            funName,
            "homepage"
        )
    }
}

/*
 * Sends a single onboarding impression event, the first time the observed config carries a generic
 * title; the activity's observerCalled flag stops any repeats.
 */
package unnamed

import androidx.lifecycle.Observer
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity

class OnBoardingImpressionObserver(val activity: OnBoardingJourneyActivity)  : Observer<OnBoardingJourneyConfigModel?> {
    override fun onChanged(model: OnBoardingJourneyConfigModel?) {
        // The flag is set before sending, so later models never send again; a null model or title
        // leaves the flag false.
        if (!activity.observerCalled && model?.genericTitle != null) {
            activity.observerCalled = true
            activity.firebaseAnalyticsHelper.sendOnBoardJourneyEvent(
                if (activity.isFromReConsent) "reconsent_scenario" else activity.onetrustPage,
                "Impression",
                "null",
                model.genericTitle!!.replace(" ", "_").lowercase(),
                if (activity.isFromReConsent) "reconsent_banner" else "onetrust_first_install_open",
                "null",
                activity.isFromReConsent
            )
        }
    }
}

/*
 * Chooses what the onboarding activity shows during composition. Coming from personalised
 * onboarding without a repeated notification screen, it shows a loader, makes the status bar
 * transparent and passes a signed-in or signed-out mbox name to AdobeMboxWrapper. Otherwise it
 * copies the view model's two modal data flows into activity fields, restores the status bar, lets
 * the activity draw its UI inside a full-size box padded for system bars, and keeps an impression
 * observer attached while this branch is composed.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.asLiveData
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity
import com.callarix.holidays.utils.AppComposeUtils
import com.callarix.holidays.utils.AppUtils

@Composable
fun OnBoardingJourneyContent2(activity: OnBoardingJourneyActivity) {
    // Both conditions must hold for the loader path; with showNotificationScreenAgain true, a
    // personalised user gets the normal UI instead.
    if (activity.isFromPersonalisedOnboarding && activity.showNotificationScreenAgain.not()) {
        AppComposeUtils.Jet2ComposeLoader(true)
        AppUtils.makeStatusBarTransparentForActivity(activity)
        // The stored login flag defaults to false, so a missing preference selects the signed-out
        // mbox name.
        val isUserLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        val mboxName =
            if (isUserLoggedIn) "onboardingJourneySignedIn" else "onboardingJourneySignedOut"
        AdobeMboxWrapper.getPreposition(listOf(mboxName))
        AdobeMboxWrapper.updatePreposition(
            activity = activity,
            retryCount = 3
        )
    } else {
        // collectAsState subscribes this composable, so each new flow value recomposes it and
        // overwrites the field before setUi runs below.
        activity.defaultJourneyConfig =
            activity.viewModel.pushOptInModalData.collectAsState().value
        activity.signInJourneyConfig =
            activity.viewModel.onBoardingMyJet2ModalData.collectAsState().value

        AppUtils.resetStatusBarForActivity(activity)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
            contentAlignment = Alignment.TopStart
        ) {
            activity.setUi()
        }
        // The LiveData and its observer are created once per activity in this branch and removed
        // when the branch leaves composition, so observers do not pile up.
        DisposableEffect(activity) {
            val impressionLiveData = activity.viewModel.pushOptInModalData.asLiveData()
            val impressionObserver = OnBoardingImpressionObserver(activity)
            impressionLiveData.observe(activity, impressionObserver)
            onDispose { impressionLiveData.removeObserver(impressionObserver) }
        }
    }
}

/*
 * Handles the result of an activity launched from the splash screen, and acts only on RESULT_OK.
 * It reads a button title and a referral from the returned intent. It then uses stored preferences
 * and the activity's consent and onboarding state to pick where to go next. Finally it reports an
 * upgrade analytics event that names the screen shown. Deep-link launches open either the main
 * activity or the consent screen, while other launches route onward and label the screen as
 * onboarding, splash or home.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.utils.AppUtils

class SplashActivityResultCallback(
    val activity: SplashActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Either extra is null when it is absent or when the result carries no intent.
            val buttonTitle = result.data?.getStringExtra("button_title")
            val referrerLink = result?.data?.getStringExtra("app_upgrade_page_referral")
            // Kept as the first-install consent name unless the non-deep-link branch below picks
            // another screen.
            var screenName = "onetrust_first_install_open"
            // In both branches the consent counts as settled only if it was shown once and either
            // the reconsent has not expired or no reconsent timer preference exists.
            if (SharedPrefUtils.getPref("APP_LINK_DEEP_LINK", false)) {
                if (SharedPrefUtils.getPref("one_trust_screen_shown_once", false) && (!activity.isReconsentExpired() || !SharedPrefUtils.hasPref(
                        "reconsent timer"
                    ))
                ) {
                    activity.callMainActivity()
                    // Falls back to "animated_loader" when AppUtils.deepLink is null.
                    val analyticsPageName = AppUtils.deepLink ?: "animated_loader"

                    activity.sendSoftwareUpgradeAnalytics(buttonTitle, analyticsPageName , referrerLink)
                }else{
                    // The flag is set before the consent screen is shown, and that screen's
                    // first-install name is what gets reported.
                    activity.isOneTrustShown = true
                    activity.showOneTrustConsent()
                    activity.sendSoftwareUpgradeAnalytics(buttonTitle, "onetrust_first_install_open" , referrerLink)
                }

            } else {
                // Routing happens whatever the consent state; only the reported screen name
                // depends on it.
                activity.routeNextScreen(true)
                if (SharedPrefUtils.getPref("one_trust_screen_shown_once", false) && (!activity.isReconsentExpired() || !SharedPrefUtils.hasPref(
                        "reconsent timer"
                    ))
                ) {
                    val showSplashScreen = SharedPrefUtils.getPref(
                        "IS_SHOW_SPLASH_SCREEN",
                        true
                    )
                    // Onboarding wins first. Otherwise it is the splash screen when the splash
                    // preference is true (true when unset) and the main activity is not due. For
                    // example, with no onboarding, splash enabled and shouldCallMainActivity true,
                    // the result is "homepage".
                    screenName = when {
                        activity.isOnBoardingLaunched ->
                            "personalised_offers_page"
                        showSplashScreen && !activity.shouldCallMainActivity ->
                            "splash_screen"
                        else ->
                            "homepage"
                    }
                }
                activity.sendSoftwareUpgradeAnalytics(buttonTitle, screenName , referrerLink)
            }
        }
    }

}

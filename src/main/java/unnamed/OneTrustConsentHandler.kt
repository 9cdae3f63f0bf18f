/*
 * Applies OneTrust consent decisions. For each listed SDK it reads that SDK's consent status from
 * the headless SDK and switches the matching integration on or off. Then, for a non-empty list
 * shown as a banner, it picks the next screen from the four category statuses held on the
 * activity. Two final blocks run whatever the list holds: they write the personalisation and
 * reconsent-timer preferences and report category consent to the analytics helper. The category
 * statuses must already be set on the activity when invoke runs.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callarix.block_common_models.OnetrustSdkIdsItem
import com.callarix.dynatrace.DynatraceHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.OneTrustBannerActivity
import com.callarix.holidays.ui.viewmodel.OneTrustViewModel
import java.util.Calendar
import kotlin.jvm.functions.Function1

class OneTrustConsentHandler(
    val activity: OneTrustBannerActivity,
    val shouldShowBanner: Boolean
) : Function1<MutableList<OnetrustSdkIdsItem?>?, Unit> {
    override fun invoke(sdkList: MutableList<OnetrustSdkIdsItem?>?) {
        // A null list skips the loop, and null items or unmatched SDK names are ignored.
        sdkList?.forEach {
            when (it?.sdkName) {
                "dynatrace_sdk" -> {
                    // A status of 1 counts as consent given; any other value takes the else
                    // branch.
                    val dynatraceSdkId = activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                        it.sdkId.toString()
                    )
                    val oneTrustViewModel =
                        activity.oneTrustViewModel

                    if (dynatraceSdkId == 1) {
                        SharedPrefUtils.putPref(
                            "dynatrace_consent_given",
                            true
                        )
                        // getUserIdForDynatrace runs in both branches, after the preference is
                        // written and before Dynatrace is built or stopped.
                        oneTrustViewModel.getUserIdForDynatrace(activity)
                        DynatraceHelper.buildDynatraceInApplication()
                    } else {
                        SharedPrefUtils.putPref(
                            "dynatrace_consent_given",
                            false
                        )
                        oneTrustViewModel.getUserIdForDynatrace(activity)
                        DynatraceHelper.stopDynatraceInApplication()
                    }
                }
                "airship_sdk" -> {
                    val airshipSdkId =
                        activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                            it.sdkId.toString()
                        )

                    // Airship, Quantum Metrics, Adobe and AppsFlyer pass the boolean to the
                    // activity's own handler; Crashlytics collection is toggled directly.
                    if (airshipSdkId == 1) {
                        activity.handleAirshipConsent(true)
                    } else {
                        activity.handleAirshipConsent(false)
                    }
                }
                "firebase_sdk" -> {
                    val firebaseSdkId = activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                        it.sdkId.toString()
                    )
                    val oneTrustViewModel =
                        activity.oneTrustViewModel
                    // With consent, both Firebase preferences are set and the intent gets two
                    // extras. Without it, the consent preference is removed and no extras are
                    // added. The A/B-testing preference, the config initialisation and the
                    // collection call run in both branches.
                    if (firebaseSdkId == 1) {
                        SharedPrefUtils.putPref("ab_testing_one_trust_consent", true)
                        oneTrustViewModel.initializeFirebaseConfig()
                        FirebaseAnalytics.getInstance(activity)
                            .setAnalyticsCollectionEnabled(true)
                        SharedPrefUtils.putPref("one_trust_firebase_consent", true)
                        activity.intent.putExtra("TRIGGER FIREBASE", true)
                        activity.intent.putExtra("one_trust_firebase_consent", true)
                    } else {
                        SharedPrefUtils.remove("one_trust_firebase_consent")
                        SharedPrefUtils.putPref("ab_testing_one_trust_consent", true)
                        oneTrustViewModel.initializeFirebaseConfig()
                        FirebaseAnalytics.getInstance(activity)
                            .setAnalyticsCollectionEnabled(true)
                    }

                }
                "quantum_metrics_sdk" -> {
                    val quantumSdkId = activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                        it.sdkId.toString()
                    )

                    if (quantumSdkId == 1) {
                        activity.handleQuantumMetricsConsent(true)
                    } else {
                        activity.handleQuantumMetricsConsent(false)
                    }
                }
                "adobe_sdk" -> {
                    val adobeSdkId =
                        activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                            it.sdkId.toString()
                        )

                    if (adobeSdkId == 1) {
                        activity.handleAdobeConsent(true)
                    } else {
                        activity.handleAdobeConsent(false)
                    }
                }
                "firebase_crashlytics_sdk" -> {
                    val crashlyticsSdkId = activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                        it.sdkId.toString()
                    )

                    if (crashlyticsSdkId == 1) {
                        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                    } else {
                        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
                    }
                }
                "apps_flyer_sdk" -> {
                    val appsFlyerSdkId =
                        activity.otPublishersHeadlessSDK.getConsentStatusForSDKId(
                            it.sdkId.toString()
                        )

                    if (appsFlyerSdkId == 1) {
                        activity.handleAppsFlyerConsent(true)
                    } else {
                        activity.handleAppsFlyerConsent(false)
                    }
                }
            }
        }

        // Navigation happens only for a non-null, non-empty list, when the banner should show and
        // the screen was not opened from cookie settings. Otherwise invoke navigates nowhere but
        // still writes the preferences below.
        if (sdkList?.isEmpty() == false) {
            if (shouldShowBanner && !activity.isFromManageCookieSettings) {
                if (activity.isFromReConsent) {
                    // If at least one category is accepted, social consent leads to onboarding
                    // with personalisation off, and any other acceptance goes to the main screen
                    // and starts the reconsent timer.
                    if (activity.performanceConsentStatus == 1 || activity.functionalConsentStatus == 1 || activity.targetingConsentStatus == 1 || activity.socialConsentStatus == 1) {
                        if (activity.socialConsentStatus == 1) {
                            // Each path passes a different last argument to navigateToOnBoarding;
                            // keep them distinct. (Compiled default-argument calls: the last argument was the mask of
                            // the defaulted parameters; the given values are named here in that order.)
                            activity.navigateToOnBoarding(isEnablePersonalisation = false, isFromReConsent = activity.isFromReConsent)
                        } else {
                            // The timer is stored after navigateToMain returns.
                            activity.navigateToMain()
                            SharedPrefUtils.putPref("reconsent timer", Calendar.getInstance().timeInMillis)
                        }
                    } else {
                        // On reconsent with no category accepted, onboarding gets only the
                        // reconsent flag.
                        activity.navigateToOnBoarding(isFromReConsent = activity.isFromReConsent)
                    }
                } else {
                    // Example: on first consent with performance 1 and the others 0, social is not
                    // 1, so onboarding gets isFromOnBoardJourney.
                    if (activity.performanceConsentStatus == 1 || activity.functionalConsentStatus == 1 || activity.targetingConsentStatus == 1 || activity.socialConsentStatus == 1) {
                        if (activity.socialConsentStatus == 1) {
                            activity.navigateToOnBoarding(isEnablePersonalisation = activity.isFromOnBoardJourney, isFromOnBoardJourney = false)
                        } else {
                            activity.navigateToOnBoarding(isFromOnBoardJourney = activity.isFromOnBoardJourney)
                        }
                    } else {
                        // With nothing accepted, the onboarding-journey flag is passed as
                        // isFromPreferenceCenterRejectAll instead.
                        activity.navigateToOnBoarding(isFromPreferenceCenterRejectAll = activity.isFromOnBoardJourney, isFromOnBoardJourney = false)
                    }
                }
            }
        }

        // Example: statuses 1,0,0,0 miss both the accept-all and the social checks, so the timer
        // restarts and personalisation is turned off; 1,1,1,1 clears the timer instead.
        if (activity.performanceConsentStatus == 1 && activity.functionalConsentStatus == 1 && activity.targetingConsentStatus == 1 && activity.socialConsentStatus == 1) {
            SharedPrefUtils.remove("reconsent timer")
            SharedPrefUtils.putPref("is_personalisation_enabled", true)
            activity.firebaseAnalyticsHelper.setConsentAcceptAll()
        } else if (activity.socialConsentStatus == 1) {
            SharedPrefUtils.putPref("is_personalisation_enabled", true)
        } else {
            SharedPrefUtils.putPref("reconsent timer", Calendar.getInstance().timeInMillis)
            SharedPrefUtils.putPref("is_personalisation_enabled", false)
        }

        // Both branches begin with setConsentRejectAll. The else branch then calls the accepted
        // setter for each of performance, social and targeting whose status is 1; functional has
        // no setter here.
        if (activity.performanceConsentStatus == 0 && activity.functionalConsentStatus == 0 && activity.targetingConsentStatus == 0 && activity.socialConsentStatus == 0) {
            activity.firebaseAnalyticsHelper.setConsentRejectAll()
        } else {
            activity.firebaseAnalyticsHelper.setConsentRejectAll()
            if (activity.performanceConsentStatus == 1) {
                activity.firebaseAnalyticsHelper.setConsentPerformanceAccepted()
            }
            if (activity.socialConsentStatus == 1) {
                activity.firebaseAnalyticsHelper.setConsentPersonalisationAccepted()
            }
            if (activity.targetingConsentStatus == 1) {
                activity.firebaseAnalyticsHelper.setConsentTargetingAccepted()
            }
        }
    }
}

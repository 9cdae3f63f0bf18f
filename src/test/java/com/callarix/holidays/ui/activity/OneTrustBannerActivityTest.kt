/*
 * Creates the consent banner with its analytics helper and view model replaced by relaxed mocks,
 * then fires the consent SDK's banner listener callbacks directly. Rejecting all is checked for
 * several results: the per-group statuses read back from the SDK's stored consent values, the
 * shown-once flag, a started reconsent timer, personalisation off and the move to onboarding.
 * Accepting all is checked for the removed timer and personalisation on.
 */
package com.callarix.holidays.ui.activity

import android.content.Context
import android.content.Intent
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.viewmodel.OneTrustViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callarix.holidays.StartScreensTestApp

// The consent banner: the consent SDK's answers are read back per purpose group, the app's flags stored.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartScreensTestApp::class)
class OneTrustBannerActivityTest {
    /**
     * The test application, whose injected and viewModels maps banner() fills in.
     */
    private val app = RuntimeEnvironment.getApplication() as StartScreensTestApp

    /**
     * The replacements go into the application's maps before create() runs the activity's
     * onCreate.
     */
    private fun banner(): OneTrustBannerActivity {
        ContextProvider.invoke(app)
        app.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        app.viewModels[OneTrustViewModel::class.java] = mockk<OneTrustViewModel>(relaxed = true)
        return Robolectric.buildActivity(OneTrustBannerActivity::class.java, Intent().putExtra("onetrust_ui_type", 0))
            .create().get()
    }

    @Test
    fun rejectingReadsTheGroupsBackStartsTheReconsentTimerAndGoesToOnboarding() {
        // commit() writes synchronously, so both group values are stored before the banner is
        // created.
        app.getSharedPreferences("com.lansano.otpublishers.headless.consent", Context.MODE_PRIVATE).edit()
            .putInt("OT_GROUP_CONSENT_C0002", 0).putInt("OT_GROUP_CONSENT_C0003", 1).commit()
        val activity = banner()
        activity.otPublishersHeadlessSDK.eventListener.onBannerClickedRejectAll()
        // The performance status comes back from the C0002 value (0) and the functional status
        // from C0003 (1), as stored above.
        assertEquals(0, activity.performanceConsentStatus)
        assertEquals(1, activity.functionalConsentStatus)
        assertTrue(SharedPrefUtils.getPref("one_trust_screen_shown_once", false))
        assertTrue(SharedPrefUtils.hasPref("reconsent timer"))
        assertFalse(SharedPrefUtils.getPref("is_personalisation_enabled", true))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingJourneyActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("is_from_banner_reject_all", false))
    }

    @Test
    fun acceptingAllClearsTheReconsentTimerAndEnablesPersonalisation() {
        // A timer value is stored first so that its removal by accept-all can be seen.
        SharedPrefUtils.putPref("reconsent timer", 1L)
        val activity = banner()
        activity.otPublishersHeadlessSDK.eventListener.onBannerClickedAcceptAll()
        assertFalse(SharedPrefUtils.hasPref("reconsent timer"))
        assertTrue(SharedPrefUtils.getPref("is_personalisation_enabled", false))
        // The started screen carries isEnablePersonalisation true.
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra("isEnablePersonalisation", false))
    }
}

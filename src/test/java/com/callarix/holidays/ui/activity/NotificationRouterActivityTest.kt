/*
 * Checks where the push router sends a deep-link push, switching the stored background flag
 * between two routings of the same push. Each call to the helper injects a relaxed analytics mock,
 * creates a new router with the push intent and returns the first screen that router started.
 * Because each call builds a new router, the flag is read again.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.callarix.holidays.StartScreensTestApp

// A push's deep link: through the splash when the app was in the background, else straight to main.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartScreensTestApp::class)
class NotificationRouterActivityTest {
    /**
     * Hands the Robolectric application to ContextProvider when the test instance is built, before
     * any test body runs.
     */
    init { ContextProvider.invoke(RuntimeEnvironment.getApplication()) }
    private fun route(): Intent {
        (RuntimeEnvironment.getApplication() as StartScreensTestApp).injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val push = Intent().putExtra("isDeepLink", true).putExtra("deeplink", "app://offers").putExtra("adb_a_type", "DEEPLINK")
        val activity = Robolectric.buildActivity(NotificationRouterActivity::class.java, push).create().get()
        // Only create() has run, so the oldest intent in the shadow's queue is the one the router
        // started during onCreate.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aPushDeepLinkGoesThroughTheSplashOnlyFromTheBackground() {
        SharedPrefUtils.putPref("was_app_in_background", true)
        val splash = route()
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertEquals("app://offers", splash.getStringExtra("deeplink"))
        // The same push with the flag now false is expected to go straight to MainActivity.
        SharedPrefUtils.putPref("was_app_in_background", false)
        assertEquals(MainActivity::class.java.name, route().component?.className)
    }
}

/*
 * Checks how handleIntent sets appLinkValue: an intent with only APP_LINK_VALUE keeps that link,
 * while one flagged isDeepLink takes its deeplink extra instead.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Main screen's own rules, on an activity that is not created (MainActivityNavigationTest starts it through the
// generated component).
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()

    @Test
    fun keepsTheSplashLinkAndPrefersAnAirshipDeepLink() {
        activity.handleIntent(Intent().putExtra("APP_LINK_VALUE", "https://app.example/a"))
        assertEquals("https://app.example/a", activity.appLinkValue)
        // The intent carries both links, so the assertion below shows that the deeplink extra (b)
        // is chosen over APP_LINK_VALUE (c) when isDeepLink is true.
        activity.handleIntent(Intent().putExtra("isDeepLink", true).putExtra("deeplink", "https://app.example/b")
            .putExtra("APP_LINK_VALUE", "https://app.example/c"))
        assertEquals("https://app.example/b", activity.appLinkValue)
    }
}

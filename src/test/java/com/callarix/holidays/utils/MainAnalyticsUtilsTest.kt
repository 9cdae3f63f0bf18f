/*
 * Checks that the popup tracking call in MainAnalyticsUtils reaches Firebase Analytics as a
 * directional_popup event. The test hands the application to ContextProvider, builds a helper from
 * FirebaseAnalyticsModule and sets MainActivity.activityComponent to an entry point that returns
 * that helper. It then reads the last event that ShadowFirebaseAnalytics recorded.
 */
package com.callarix.holidays.utils

import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ShadowFirebaseAnalytics
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticsModule
import com.callarix.holidays.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The MyJet2 popup event (the message centre sends it) through the entry point MainActivity keeps.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class MainAnalyticsUtilsTest {
    @Test
    fun mmbPopupEventGoesOutAsADirectionalPopup() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val helper = FirebaseAnalyticsModule().providesFirebaseAnalyticsInstance()
        // The tracking call is expected to reach the helper through this entry point, so it has to
        // be set before the event is sent.
        MainActivity.activityComponent = object : FirebaseAnalyticEntryPoint {
            override fun analyticHelper() = helper
        }
        // The shadow's event list lives on its companion, so it is cleared here; otherwise last()
        // could read an event left by another test.
        ShadowFirebaseAnalytics.events.clear()
        MainAnalyticsUtils.mmbPopupTrackEvent("homepage", "sign_up", "Impression", "null")
        // The first argument is expected back as page_referral and the second as label, while the
        // category is fixed whatever is passed.
        val (name, params) = ShadowFirebaseAnalytics.events.last()
        assertEquals("directional_popup", name)
        assertEquals("myjet2_popup", params.getString("category"))
        assertEquals("sign_up", params.getString("label"))
        assertEquals("homepage", params.getString("page_referral"))
    }
}

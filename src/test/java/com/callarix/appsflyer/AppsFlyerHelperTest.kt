package com.callarix.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.callarix.block_context_provider.ContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Sees the events that reach the AppsFlyer SDK (its AppsFlyerLib implementation). */
@Implements(className = "com.appsflyer.internal.AFb1vSDK")
class ShadowAppsFlyerLib {
    @Implementation
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        events.add(eventName to eventValues)
    }

    companion object {
        val events = mutableListOf<Pair<String, Map<String, Any?>?>>()
    }
}

// Instrumenting the SDK to see its events breaks its start-up code, so events are seen here
// and the start and stop are tested below with the SDK as it is.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppsFlyerLib::class], instrumentedPackages = ["com.appsflyer"])
class AppsFlyerEventHelperTest {
    @Test
    fun searchEventReachesAppsFlyer() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        AppsFlyerEventHelper.sendAppsFlyerEvent("af_search_flight", mapOf("af_num_adults" to 2))
        assertEquals("af_search_flight" to mapOf("af_num_adults" to 2), ShadowAppsFlyerLib.events.last())
    }
}

@RunWith(RobolectricTestRunner::class)
class AppsFlyerHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withdrawnConsentStopsAppsFlyerUntilGivenAgain() {
        AppsFlyerHelper.initAppsFlyer(app, true, true)
        assertFalse(AppsFlyerLib.getInstance().isStopped)
        AppsFlyerHelper.stopAppsFlyer(app, false, false)
        assertTrue(AppsFlyerLib.getInstance().isStopped)
        AppsFlyerHelper.initAppsFlyer(app, true, false)
        assertFalse(AppsFlyerLib.getInstance().isStopped)
    }
}

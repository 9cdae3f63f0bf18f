/*
 * Checks that DynatraceHelper sets the agent's data collection level from the consent flag in
 * shared preferences each time buildDynatraceInApplication runs, and that stopping turns
 * collection off.
 */
package com.callarix.dynatrace

import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynatraceHelperTest {
    // Collection starts only with the stored consent; stopping turns it off whatever is stored.
    @Test
    fun startsOnlyWithStoredConsent() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Stopping first puts the agent in OFF, so the first assertion cannot be satisfied by an
        // earlier start in the same process.
        DynatraceHelper.stopDynatraceInApplication()
        SharedPrefUtils.putPref(DynatraceConstants.ONETRUST_DYNATRACE_CONSENT, false)
        DynatraceHelper.buildDynatraceInApplication()
        assertEquals(DataCollectionLevel.OFF, Dynatrace.getUserPrivacyOptions().dataCollectionLevel)

        SharedPrefUtils.putPref(DynatraceConstants.ONETRUST_DYNATRACE_CONSENT, true)
        DynatraceHelper.buildDynatraceInApplication()
        // With consent true, the level becomes USER_BEHAVIOR and crash reporting is opted in, both
        // read from the same privacy options.
        assertEquals(DataCollectionLevel.USER_BEHAVIOR, Dynatrace.getUserPrivacyOptions().dataCollectionLevel)
        assertTrue(Dynatrace.getUserPrivacyOptions().crashReportingOptedIn)

        DynatraceHelper.stopDynatraceInApplication()
        assertEquals(DataCollectionLevel.OFF, Dynatrace.getUserPrivacyOptions().dataCollectionLevel)
    }
}

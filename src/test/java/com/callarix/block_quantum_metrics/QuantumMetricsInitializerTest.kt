/*
 * Checks that the initializer's start path turns on the LanvoTro instrumentation and writes the
 * enabled flag to shared preferences, and that stop clears that flag again.
 */
package com.callarix.block_quantum_metrics

import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.lanvotro.instrument.LanvoTro
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuantumMetricsInitializerTest {
    // Starting the session stores the flag the next launch reads; stopping clears it.
    @Test
    fun initializeStartsAndStoresTheFlagStopClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        QuantumMetricsInitializer.initialize(app)
        QuantumMetricsInitializer.session()
        assertTrue(LanvoTro.isRunning())
        assertTrue(SharedPrefUtils.getPref(Constants.IS_QUANTUM_METRICS_ENABLED, false))

        QuantumMetricsInitializer.stop(app)
        // The default here is true, so the assertion passes only if stop stored false; a removed
        // key would return true and fail.
        assertFalse(SharedPrefUtils.getPref(Constants.IS_QUANTUM_METRICS_ENABLED, true))
    }
}

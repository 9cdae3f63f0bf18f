/*
 * Drives the offline screen's reconnect handling on an activity that is built but never created,
 * with a mocked view model swapped into its lazy property. Each call to the helper builds a new
 * activity and stubs whether feature config data is available. It then invokes the handler once
 * with true. The test reads the started intent, the finishing state and the stored connected flag
 * for both answers.
 */
package com.callarix.holidays.ui.activity

import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.viewmodel.OfflineViewModel
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MultiActionHandler2

// The offline screen's network observer (not created: its view model is put in its lazy).
@RunWith(RobolectricTestRunner::class)
class OfflineActivityTest {
    init { ContextProvider.invoke(RuntimeEnvironment.getApplication()) }

    /**
     * configLoaded becomes the stubbed answer of getIsFeatureConfigDataAvailable: true is expected
     * to lead to MainActivity, false to a restart marked is_from_no_connectivity.
     */
    private fun reconnect(configLoaded: Boolean): OfflineActivity {
        val viewModel = mockk<OfflineViewModel>(relaxed = true)
        every { viewModel.getIsFeatureConfigDataAvailable() } returns configLoaded
        val activity = Robolectric.buildActivity(OfflineActivity::class.java).get()
        // A Kotlin by-lazy property keeps its Lazy in a field with the $delegate suffix. Setting
        // it to lazyOf(viewModel) makes the first read return the mock, so it has to happen before
        // the handler runs.
        OfflineActivity::class.java.getDeclaredField("offlineViewModel\$delegate").apply { isAccessible = true }
            .set(activity, lazyOf(viewModel))
        // Every effect asserted below comes from this single call with true.
        MultiActionHandler2(activity, 3).invoke(true)
        return activity
    }

    @Test
    fun backOnlineGoesToMainWithTheConfigLoadedElseRestartsFromTheSplash() {
        val withConfig = reconnect(true)
        assertEquals(MainActivity::class.java.name, shadowOf(withConfig).nextStartedActivity.component?.className)
        assertTrue(withConfig.isFinishing)
        // The connected flag is stored as true by the config-loaded reconnect.
        assertTrue(SharedPrefUtils.getPref("is_connected", false))
        val restart = shadowOf(reconnect(false)).nextStartedActivity
        assertTrue(restart.getBooleanExtra("is_from_no_connectivity", false))
    }
}

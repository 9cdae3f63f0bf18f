/*
 * Drives SplashViewModel under Robolectric with relaxed mocks and checks three things: the boot
 * result when the forced-upgrade config is missing, kill-switch JSON parsing and its stored flag,
 * and how the splash layout binds the continue button to progressValue. JUnit builds a new
 * instance for each test, so each test gets a fresh view model. That view model's interactors are
 * swapped for relaxed mocks, which lets bootWith stub them with coEvery before it starts a boot.
 */
package com.callarix.holidays

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.databinding.ActivitySplashBinding
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.viewmodel.SplashViewModel
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Splash: forced upgrade and kill switch, as SplashViewModel decides them.
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so the context
     * provider holds the test application before the view model below is built.
     */
    init { ContextProvider.invoke(RuntimeEnvironment.getApplication()) }
    private val bookings = mockk<BookingProviderRepository>(relaxed = true)
    /**
     * Relaxed mocks return defaults for every call that is not stubbed, so none of the eight
     * constructor collaborators needs any setup.
     */
    private val viewModel = SplashViewModel(
        mockk(relaxed = true), bookings, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)
    ).also {
        // These are assigned after construction, so the coEvery stubs in bootWith attach to these
        // mocks and not to whatever the constructor set.
        it.mainInteractor = mockk(relaxed = true)
        it.boardingPassInteractor = mockk(relaxed = true)
    }

    /**
     * Stubs both suspend interactor calls, starts the boot with the given key, and returns what
     * featureConfigSuccess.await() yields as the boot outcome.
     */
    private fun bootWith(upgrade: UpgradeStatus?): Boolean {
        coEvery { viewModel.mainInteractor.getAppForcedUpgradeConfig() } returns upgrade
        // An empty JSON object, so the app config call succeeds with no values in it.
        coEvery { viewModel.mainInteractor.callAppConfig() } returns "{}"
        viewModel.initiateBootCall("boot_app_config")
        return viewModel.featureConfigSuccess.await()
    }

    // Without the upgrade config the boot reports a failed config load and asks for no upgrade.
    @Test
    fun missingUpgradeConfigFailsTheBoot() {
        assertFalse(bootWith(null))
        assertNull(viewModel.appUpgradeConfig)
    }

    // The remote "app_kill_switch" JSON turns the app off; an empty value clears the stored flag.
    @Test
    fun killSwitchIsReadFromRemoteConfig() {
        // The safe call means a null parse result fails the equality check instead of throwing.
        assertEquals(true, viewModel.parseAppKillSwitchData("""{"kill_switch":true,"kill_switch_title":"Down"}""")?.killSwitch)
        // Seeds the flag with a non-empty value so the assertion below shows that the empty input
        // cleared it.
        SharedPrefUtils.putPref("kill_switch_flag", "{}")
        assertNull(viewModel.parseAppKillSwitchData(""))
        // The default is also "", so this passes whether the key was removed or overwritten with
        // an empty string.
        assertEquals("", SharedPrefUtils.getPref("kill_switch_flag", ""))
    }

    // The splash screen's binding (found through the app's mapper) hides "continue" while the progress shows.
    @Test
    fun continueButtonWaitsForTheProgress() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        // Applies the bindings at once; without this the button would still show the layout's
        // default visibility.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.buttonContinue.visibility)
        viewModel.progressValue.value = false
        // No lifecycle owner is set on the binding, so it does not observe LiveData changes;
        // invalidateAll forces every expression to be evaluated again.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.buttonContinue.visibility)
    }
}

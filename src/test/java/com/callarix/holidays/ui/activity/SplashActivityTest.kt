/*
 * Checks where the splash screen sends the user, using an instance that has never been through its
 * lifecycle. One test stores the personalisation flag and calls the routing method directly. The
 * other passes a kill-switch payload to the remote-config completion listener with this activity
 * as its target. Each test then reads the intent it expects from the Robolectric shadow's queue of
 * started activities.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.databinding.ActivitySplashBinding
import com.callarix.holidays.viewmodel.SplashViewModel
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
import unnamed.KillSwitchCompleteListener

// Splash routing. The screen is not created (its Hilt injection waits for the Dagger component): its view model is
// put in its lazy and its layout bound by hand.
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this fills the
     * context holder before the view model and activity below are built.
     */
    init { ContextProvider.invoke(RuntimeEnvironment.getApplication()) }
    /**
     * Relaxed mock with no stored bookings: the latest booking is null and the list of all
     * bookings is empty. Both tests route from this case.
     */
    private val bookings = mockk<BookingProviderRepository>(relaxed = true).also {
        every { it.getLatestBooking() } returns null
        every { it.allBooking } returns arrayListOf()
    }
    /**
     * Takes eight constructor arguments. Only the second, the bookings mock, has stubbed answers;
     * the rest are relaxed mocks that return defaults.
     */
    private val viewModel = SplashViewModel(
        mockk(relaxed = true), bookings, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)
    )
    /**
     * get() returns the instance without driving onCreate. The field is the backing field of a
     * delegated property, so setting it to lazyOf(viewModel) makes the first read of
     * splashViewModel return this view model.
     */
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).get().also {
        SplashActivity::class.java.getDeclaredField("splashViewModel\$delegate").apply { isAccessible = true }
            .set(it, lazyOf(viewModel))
        // Inflates through an AppCompat-themed wrapper of the activity, so AppCompat views in the
        // layout can resolve their theme attributes.
        val context = ContextThemeWrapper(it, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        it.activitySplashBinding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        SharedPrefUtils.putPref("one_trust_screen_shown_once", true)
    }

    /**
     * Pops the next started intent. The return type is non-null, so if nothing was started the
     * call fails here with a null-check exception rather than at an assertion.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun theStoredPersonalisationGoesToOnboarding() {
        SharedPrefUtils.putPref("is_show_personalized_screen", true)
        activity.routeNextScreen(false)
        val onboarding = started()
        assertEquals(OnBoardingJourneyActivity::class.java.name, onboarding.component?.className)
        assertTrue(onboarding.getBooleanExtra("is_from_personalised_onboarding", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRemoteKillSwitchOpensTheOfflineScreen() {
        val remoteConfig = mockk<FirebaseRemoteConfig>()
        every { remoteConfig.getString("app_kill_switch") } returns """{"kill_switch":true,"kill_switch_title":"Down"}"""
        // Runs the completion directly with a successful task. The remote config mock is not
        // relaxed, so any call other than the stubbed kill-switch key would throw.
        KillSwitchCompleteListener(remoteConfig, activity).onComplete(Tasks.forResult(true))
        val offline = started()
        assertEquals(OfflineActivity::class.java.name, offline.component?.className)
        // Only checks that the extra is present, not what it holds.
        assertTrue(offline.hasExtra("app_kill_switch"))
    }
}

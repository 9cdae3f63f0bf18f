package com.callarix.holidays.ui.activity

import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2AccessibilityPreferencesFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2FriendsAndFamilyFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2PersonalDetailsFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment
import com.callarix.holidays.useInMemoryJet2DB
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The account page's accessibility item posts OpenMyJet2AccessibilityPreferences (sticky, as the page does): the main
// screen opens the accessibility preferences page with the page referral.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
class AccessibilityPreferenceRouteTest {
    private fun startMain(): org.robolectric.android.controller.ActivityController<MainActivity> {
        useInMemoryJet2DB(RuntimeEnvironment.getApplication())
        EventBus.getDefault().removeAllStickyEvents()
        return Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
    }

    @Test
    fun theAccountPagesEventOpensTheAccessibilityPreferences() {
        val screen = startMain()
        val main = screen.get()

        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2AccessibilityPreferences("account"))
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.myJet2AccessibilityPreference, main.navController.currentDestination!!.id)
        assertEquals("account", main.navController.currentBackStackEntry!!.arguments!!.getString("page_ref"))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment is MyJet2AccessibilityPreferencesFragment)
        screen.pause().stop()
    }

    // The page's friends and family, security and personal details items: each opens its screen with the referral.
    @Test
    fun theAccountPagesOtherEventsOpenTheirScreens() {
        val screen = startMain()
        val main = screen.get()
        listOf(
            Triple(SharedEvents.OpenMyJet2FriendsAndFamily("account"), R.id.myJet2FriendsAndFamilyFragment, MyJet2FriendsAndFamilyFragment::class.java),
            Triple(SharedEvents.OpenMyJet2SecurityDetails("account"), R.id.myJet2SecurityDetailsFragment, MyJet2SecurityFragment::class.java),
            Triple(SharedEvents.OpenMyJet2PersonalDetailsNative("account"), R.id.myJet2PersonalDetailsFragment, MyJet2PersonalDetailsFragment::class.java),
        ).forEach { (event, id, type) ->
            EventBus.getDefault().postSticky(event)
            ShadowLooper.idleMainLooper()
            assertEquals(id, main.navController.currentDestination!!.id)
            assertEquals("account", main.navController.currentBackStackEntry!!.arguments!!.getString("page_ref"))
            assertTrue(type.isInstance(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
                .childFragmentManager.primaryNavigationFragment))
        }
        screen.pause().stop()
    }

    // The hub's items: each event opens its destination with the referral (checked on the back stack: the pages'
    // loaders animate without end, so the looper is not idled).
    @Test
    fun theHubsEventsOpenTheirDestinations() {
        val screen = startMain()
        val main = screen.get()
        listOf(
            SharedEvents.OpenMyJet2AccountPage("hub") to R.id.myJet2AccountPageFragment,
            SharedEvents.OpenMyJet2PerkPage("hub") to R.id.myJet2Perks,
            SharedEvents.OpenMyJet2OffersPage("hub") to R.id.myJet2Offers,
            SharedEvents.OpenMyJet2Bookings("hub") to R.id.myJet2Bookings,
            SharedEvents.OpenMyJet2WebModel("https://example.invalid/page", "hub") to R.id.myJet2WebModal,
        ).forEach { (event, id) ->
            EventBus.getDefault().postSticky(event)
            assertEquals(id, main.navController.currentDestination!!.id)
            assertEquals("hub", main.navController.currentBackStackEntry!!.arguments!!.getString("page_ref"))
        }
        EventBus.getDefault().unregister(main)
    }
}

package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.repo.MyJet2ConfigProviderRepository
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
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

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2AccountFragmentTest {
    // The hub lists the menu items of the account config its view model is handed; tapping "My account" opens the account page.
    @Test
    fun hubListsItsMenuAndOpensTheAccountPage() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val config = mockk<MyJet2ConfigProviderRepository>(relaxed = true) {
            every { myJet2List } returns listOf(
                MyJet2HubMenuItem(menu_name = "My account", menu_redirect_url = "myjet2_account"),
                MyJet2HubMenuItem(menu_name = "Group quotes", menu_redirect_url = "group_quotes")
            )
        }
        val account = MyJet2AccountViewModel(mockk(relaxed = true), config, mockk(relaxed = true), Dispatchers.Unconfined)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2AccountFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.share(account)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2AccountFragment()).commitNow()
        ShadowLooper.idleMainLooper()

        val rows = allNodes(composeRoot(host.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val names = rows.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(names.toString(), "My account" in names && "Group quotes" in names)

        EventBus.getDefault().removeStickyEvent(SharedEvents.OpenMyJet2AccountPage::class.java)
        rows.first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("My account") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val event = EventBus.getDefault().removeStickyEvent(SharedEvents.OpenMyJet2AccountPage::class.java)
        assertEquals("myjet2hub", event?.pageReferral)
    }
}

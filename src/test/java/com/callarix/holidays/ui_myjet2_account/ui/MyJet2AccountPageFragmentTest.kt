package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.google.gson.Gson
import io.mockk.coEvery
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
class MyJet2AccountPageFragmentTest {
    // The account page shows the navigation cards of its page content once it is loaded; tapping "Friends and family"
    // opens that page (sticky event from the account page).
    @Test
    fun pageShowsItsCardsAndOpensFriendsAndFamily() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val pages = mockk<MyJet2NativePagesUseCases>(relaxed = true) { coEvery { getMyJet2NativePageJsonUseCase(any()) } returns null }
        val account = MyJet2AccountViewModel(pages, mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2AccountPageFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.share(account)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2AccountPageFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        // The page content as the account page's JSON is parsed into the view model's state.
        account.mutableAccountPage.value = Gson().fromJson("""{"data":{"myjet2AccountHubPageByPath":{"item":{"pageTitle":"My account","navigationCards":[
            {"title":"Personal details","link":"personal_details"},{"title":"Friends and family","link":"friends_family"}]}}}}""",
            AccountPageAEMModel::class.java)
        // The page is drawn again with its content: in the full run a screen's later frames may not come.
        val page = host.supportFragmentManager.fragments.single()
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        ShadowLooper.idleMainLooper()
        val compose = composeRoot(host.window.decorView)!!

        val nodes = allNodes(compose.semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "My account" in texts && "Personal details" in texts && "Friends and family" in texts)

        EventBus.getDefault().removeStickyEvent(SharedEvents.OpenMyJet2FriendsAndFamily::class.java)
        nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            allNodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Friends and family" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val event = EventBus.getDefault().removeStickyEvent(SharedEvents.OpenMyJet2FriendsAndFamily::class.java)
        assertEquals("account", event?.pageReferral)
    }
}

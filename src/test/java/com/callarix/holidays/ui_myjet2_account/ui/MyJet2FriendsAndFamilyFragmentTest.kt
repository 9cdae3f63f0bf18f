package com.callarix.holidays.ui_myjet2_account.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.mutableStateOf
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyListCollector
import kotlinx.coroutines.Dispatchers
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
class MyJet2FriendsAndFamilyFragmentTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    // The screen starts from the host and draws its page: the loader under the page title while the lists load.
    @Test
    fun screenStartsWithItsLoader() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2FriendsAndFamilyFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = account() as V
        })[MyJet2AccountViewModel::class.java]
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2FriendsAndFamilyFragment()).commitNow()
        ShadowLooper.idleMainLooper()

        val texts = all(root(host.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "Friends and family" in texts && "Loading…" in texts)
    }

    // The page's list collector shows the stored members, counts them, and sends the start impression once.
    @Test
    fun storedMembersReachThePage() = runBlocking {
        val account = account()
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val shown = mutableStateOf<List<MyJet2FriendsAndFamilyDetails>?>(null)
        val list = listOf(MyJet2FriendsAndFamilyDetails(id = 7, forename = "Ann", surname = "Smith"))
        val collector = FriendsFamilyListCollector(account, analytics, null, shown)
        collector.emit(list)
        collector.emit(list)
        assertEquals(list, shown.value)
        assertEquals(1, account.paxSizeFandF)
        verify(exactly = 1) { analytics.sendFandFAnalyticsEvent("Impression", "", "", null, "1") }
    }

    private fun account() =
        MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
}

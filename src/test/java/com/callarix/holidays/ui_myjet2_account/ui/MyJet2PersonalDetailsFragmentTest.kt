package com.callarix.holidays.ui_myjet2_account.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.resumeComposeUiDispatcher
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

// The screen loads the stored details and the member's own travel document on start and shows them on its page.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2PersonalDetailsFragmentTest {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun descriptions(n: SemanticsNode): List<String> =
        n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + n.children.flatMap { descriptions(it) }

    @Test
    fun screenLoadsTheStoredDetailsAndTravelDocument() = runBlocking {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Frames run only as the clock is moved on, so the page's animations can't keep the looper busy
        ShadowChoreographer.setPaused(true)
        resumeComposeUiDispatcher()
        val details = PersonalDetailsViewModel().apply { myJet2PersonalDetailsAPIImpl = mockk(relaxed = true) }
        // The fetch answers only once the page has fetched again on its first frame, as over the network: an instant
        // answer would turn that fetch's Loading back into an equal Success before the page's collector runs (the
        // StateFlow conflates it) and leave the loader up
        val answer = CompletableDeferred<Unit>()
        val calls = AtomicInteger()
        coEvery { details.myJet2PersonalDetailsAPIImpl.getPersonalDetailsData() } coAnswers {
            calls.incrementAndGet()
            answer.await()
            MyJet2PersonalDetailsResponse(forename = "Ada", surname = "Lovelace", phone = ArrayList(), apiResponseCode = 200)
        }
        coEvery { details.myJet2PersonalDetailsAPIImpl.getTravelDocumentData() } returns
            Pair("""[{"id":3,"documentTypeId":1,"documentNumber":"P1234567","passengerId":0},{"id":4,"documentNumber":"X9","passengerId":9}]""", 200)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += MyJet2PersonalDetailsFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[PersonalDetailsViewModel::class.java] = details
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <V : ViewModel> create(modelClass: Class<V>) = account as V
        })[MyJet2AccountViewModel::class.java]
        // The page looks its NavController up through its parents, as in the app's nav host
        Navigation.setViewNavController(host.findViewById(android.R.id.content), NavController(host))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2PersonalDetailsFragment()).commitNow()

        for (i in 1..50) if (calls.get() < 2) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        answer.complete(Unit)
        val loaded = withTimeout(5000) { details.personalDetails.first { it is Resource.Success } }
        assertEquals("Ada", (loaded as Resource.Success).response.forename)
        assertEquals("P1234567", withTimeout(5000) { details.travelDocumentData.first() }?.documentNumber)
        // Once its own fetch answers, the page swaps the loader for the stored name and the member's travel document
        var shown = emptyList<String>()
        for (i in 1..40) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shown = root(host.findViewById(android.R.id.content))!!.let { descriptions(it.semanticsOwner.unmergedRootSemanticsNode) }
            if ("Name Ada Lovelace" in shown) break
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), "Personal details" in shown && "Name Ada Lovelace" in shown)
        assertTrue(shown.toString(), "Travel document Passport P1234567" in shown && shown.none { it.startsWith("Loading") })
    }
}

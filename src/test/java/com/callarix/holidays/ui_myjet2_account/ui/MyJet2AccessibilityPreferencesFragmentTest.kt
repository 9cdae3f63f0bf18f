/*
 * Checks that the accessibility preferences page reports a failed questions request on its view
 * model. The start helper resets stored flags, backs the page store with an in-memory map, and
 * stubs the page content and an empty answers reply on the mocked service. It then adds the
 * fragment and runs the main looper, so each test must stub the questions call before calling it.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Looper
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.usecases.MyJet2NativePagesUseCases
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.mockk.coEvery
import io.mockk.mockk
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2AccessibilityPreferencesFragmentTest {
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    /**
     * Relaxed, so unstubbed calls return defaults; it is held on the class so a test can stub it
     * before start builds the view model.
     */
    private val api = mockk<MyJet2APIImpl>(relaxed = true)

    /** Starts the page on the host; its view model has the app's page store (a map here) and [api] behind it. */
    private fun start(): Pair<BoardingPassHost, MyJet2AccountViewModel> {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Cleared so values left in shared preferences by an earlier test don't reach this page.
        listOf("my_jet2_accessibility_preference_api_called", "my_jet2_native_accessibility_pref_questions_api_called",
            "last_page_name").forEach { SharedPrefUtils.remove(it) }
        val stored = mutableMapOf<String, JsonObject>() // the app's page store
        val pages = mockk<MyJet2NativePagesUseCases>(relaxed = true)
        // Saving stores the parsed JSON under the key given second; reading returns it, or null
        // for a key never saved.
        coEvery { pages.setMyJet2NativePageJsonUseCase(any(), any()) } answers { stored[secondArg()] = json(firstArg()) }
        coEvery { pages.getMyJet2NativePageJsonUseCase(any()) } answers { stored[firstArg()] }
        coEvery { api.getMyJet2NativeApiUrlData(any()) } returns Response.success(json(
            """{"data":{"myjet2AccessibilityPreferencesPageByPath":{"item":{"pageTitle":"Accessibility preferences",
            "assistedTravel":{"title":"Assisted travel","assistedTravelQuestions":{"saveButtonLabel":"Save"}}}}}}"""))
        // The answers call succeeds with status 204 and a null body, so only the questions call
        // can fail.
        coEvery { api.getAssistedAnswers() } returns Response.success(204, null as AccessibilityPrefAnswerResponse?)
        // Unconfined runs the view model's coroutines at once on the calling thread.
        val viewModel = MyJet2AccountViewModel(pages, mockk(relaxed = true), api, Dispatchers.Unconfined)
        viewModel.firebaseAnalyticsHelper = mockk(relaxed = true)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.share(viewModel)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyJet2AccessibilityPreferencesFragment()).commitNow()
        // Runs the main looper's tasks due within 100 ms of simulated time, so the page's start-up
        // work completes before the test reads the view model.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return host to viewModel
    }

    // A failed questions call marks the page's questions failed and takes its loader down.
    @Test
    fun failedQuestionsCallFlagsThePageAndEndsItsLoader() {
        coEvery { api.getAssistedPrefQuestions() } throws java.io.IOException("offline")
        val viewModel = start().second
        assertTrue(viewModel.isAccessibilityPreferenceQuestionApiFailed.value)
        assertFalse(viewModel.accessibilityPreferenceBusyDialogLoader.value)
    }
}

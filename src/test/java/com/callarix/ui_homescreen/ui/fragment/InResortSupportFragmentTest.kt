/*
 * A test that shows InResortSupportFragment with a fixed configuration and no current booking,
 * then taps its FAQs touch point. The use case always returns Resource.Success with one FAQs call
 * to action. After the Compose content settles, the test reads every text in the unmerged
 * semantics tree. With the test registered on EventBus, it invokes the click action of the node
 * that holds "FAQs" and expects one OpenWebView event. That event's URL must be HOLIDAY_BASE_URL
 * joined to the relative "/faqs".
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.holidays.settleHosted
import com.callarix.holidays.textsUnder
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.allNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.InResortSupportCTA
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel
import com.callarix.ui_homescreen.usecase.GetInResortSupportConfigUseCase
import com.callarix.ui_homescreen.viewmodel.InResortSupportViewModel
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A sandbox of its own (the package is only a key): Compose's main-thread dispatcher is kept per sandbox.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.ui_homescreen.inresort.sandbox"])
class InResortSupportFragmentTest {
    /**
     * Collects the redirect URL of each OpenWebView event received while this instance is
     * registered.
     */
    private val opened = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenWebView) { opened += event.redirectUrl }

    // The in-resort support page shows its configured title, text and touch points; tapping the FAQ touch point
    // opens its page in the web view.
    @Test
    fun showsItsTouchPointsAndOpensTheFaqs() {
        // Gives ContextProvider the application before the view model and fragment are built.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val config = InResortSupportConfigUIModel("We are here for you", "In resort support", "Beach",
            arrayListOf(InResortSupportCTA(title = "FAQs", subTitle = "Answers", tag = "faqs_inresort", redirectUrl = "/faqs")))
        val useCase = mockk<GetInResortSupportConfigUseCase>()
        // coEvery answers the suspending invoke, with any argument, with this fixed configuration.
        coEvery { useCase(any()) } returns Resource.Success(config)
        // The booking source answers currentBooking with null, so the page runs without a booking.
        val viewModel = InResortSupportViewModel(mockk { every { currentBooking } returns null }, useCase)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += InResortSupportFragment_GeneratedInjector::class.java
        host.viewModels[InResortSupportViewModel::class.java] = viewModel
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InResortSupportFragment()).commitNow()
        val root = hostedRoot(host)
        // These local helpers re-read the semantics tree on every call, so they see changes made
        // after settling or clicking.
        fun nodes() = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = textsUnder(root.semanticsOwner.unmergedRootSemanticsNode)
        settleHosted(root)
        // On failure, the message lists every text found.
        assertTrue(texts().toString(), texts().containsAll(listOf("In resort support", "We are here for you", "FAQs", "Answers")))
        EventBus.getDefault().register(this)
        try {
            // Of the nodes that have a click action and hold "FAQs" in their texts, the last in
            // allNodes order is tapped. Invoking the action directly skips touch handling.
            nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "FAQs" in textsUnder(n) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // "/faqs" arrives as HOLIDAY_BASE_URL + "/faqs", and there is only one event.
        assertEquals(listOf(CommonConstants.HOLIDAY_BASE_URL + "/faqs"), opened)
    }
}

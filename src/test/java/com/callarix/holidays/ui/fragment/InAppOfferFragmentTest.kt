/*
 * Hosts the Compose-based in-app offers fragment in a test activity and reads what it draws
 * through the Compose semantics tree. A mocked MainInteractor returns a ConfigAndroid holding the
 * offers, and a real InAppOfferViewModel wraps it. The host gets the injector, the view model and
 * a relaxed analytics mock before the fragment is added. The first test taps an offer by invoking
 * its semantics click action and catches the EventBus event that follows. The second test checks
 * that no content description reads "null".
 */
package com.callarix.holidays.ui.fragment

import com.callarix.holidays.settleHosted
import com.callarix.holidays.textsUnder
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.allNodes
import com.callarix.holidays.resumeComposeUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.InAppOffers
import com.callarix.block_common_models.InAppOffersList
import com.callarix.block_common_models.MyJet2SignInSection
import com.callarix.block_common_models.OffersList
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.ui.viewmodel.InAppOfferViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import io.mockk.coEvery
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A sandbox of its own (the package is only a key): Compose's main-thread dispatcher is kept per sandbox.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class, instrumentedPackages = ["com.callarix.holidays.inappoffer.sandbox"])
class InAppOfferFragmentTest {
    /**
     * Holds the offer URLs from OpenNativeInAppOffersCard events in the order they arrive; it
     * fills only while this test object is registered on EventBus.
     */
    private val opened = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: SharedEvents.OpenNativeInAppOffersCard) { opened += event.offersUrl }

    // The in-app offer page loads the configured offers and shows them; tapping an offer card opens its page.
    @Test
    fun showsTheConfiguredOffersAndOpensOne() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val offers = InAppOffers(title = "Offers for you", subTitle = "Just for you",
            inAppOffersList = InAppOffersList(directTitle = "Deals", directList = listOf(
                OffersList(offerTitle = "Summer Deals", offerNavigationUrl = "/summer"))))
        val interactor = mockk<MainInteractor>()
        coEvery { interactor.getAppConfig() } returns ConfigAndroid(inAppOffers = offers)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += InAppOfferFragment_GeneratedInjector::class.java
        host.viewModels[InAppOfferViewModel::class.java] = InAppOfferViewModel(interactor)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InAppOfferFragment()).commitNow()
        val root = hostedRoot(host)
        // As a local function it reads the tree again each time it is called, so it sees the
        // screen after settling rather than at definition.
        fun nodes() = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        settleHosted(root)
        val shown = textsUnder(root.semanticsOwner.unmergedRootSemanticsNode)
        // shown.toString() is the failure message, so a failing run prints every text found.
        assertTrue(shown.toString(), shown.containsAll(listOf("Offers for you", "Just for you", "Deals", "Summer Deals")))
        // The object is registered only around the tap and unregistered in finally, so a failure
        // cannot leave it subscribed to the default bus.
        EventBus.getDefault().register(this)
        try {
            // Takes the last clickable node whose texts include "Summer Deals" and invokes its
            // click action directly, with no touch input.
            nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Summer Deals" in textsUnder(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // The relative path is expected to be joined to HOLIDAY_BASE_URL, so "/summer" becomes the
        // base URL followed by "/summer", posted once.
        assertEquals(listOf(CommonConstants.HOLIDAY_BASE_URL + "/summer"), opened)
    }

    // A signed-out user's offers page whose sign-in card has no accessibility text: the card is not read out as "null".
    @Test
    fun signInCardWithoutAccessibilityTextIsNotReadAsNull() {
        // Runs before anything builds Compose UI in this test; see the class note on the
        // dispatcher kept per sandbox.
        resumeComposeUiDispatcher()
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val offers = InAppOffers(title = "Offers for you", subTitle = "Just for you",
            myJet2SignInSection = MyJet2SignInSection(description = "Sign in to see your offers", signInButtonText = "Sign in"))
        val interactor = mockk<MainInteractor>()
        coEvery { interactor.getAppConfig() } returns ConfigAndroid(inAppOffers = offers)
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += InAppOfferFragment_GeneratedInjector::class.java
        host.viewModels[InAppOfferViewModel::class.java] = InAppOfferViewModel(interactor)
        host.injected["firebaseAnalyticsHelper"] = mockk<com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper>(relaxed = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InAppOfferFragment()).commitNow()
        val root = hostedRoot(host)
        settleHosted(root)
        val shown = textsUnder(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "Sign in" in shown)
        // Gathers every content description in the tree; a node with none contributes an empty
        // list through orEmpty, not a null.
        val read = allNodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Fails if any description is the literal word "null", which is how a null string turned
        // into text would read.
        assertFalse(read.toString(), "null" in read)
    }
}

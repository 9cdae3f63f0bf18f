/*
 * Composes HomeScreen directly in a ComponentActivity from a hand-built HomeUiState and acts on
 * its semantics tree. The first test collects the emitted HomeEvents in a list and clicks the
 * booking card's node. The second passes in a HomeEventHandler whose booking source returns no
 * bookings. It checks that clicking the featured card's button reports no feature card click to
 * analytics.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.holidays.allNodes
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.HomeAnalyticsImpl
import com.callarix.theme.HolidayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.textsUnder
import com.callarix.holidays.hostedRoot
import com.callarix.holidays.clickText
import unnamed.HomeEventHandler

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    // Booked home: the bookings section shows its title and a card per stored booking; a tap on the
    // card opens that booking's details
    @Test
    fun bookedHomeShowsTheBookingCardThatOpensTheBooking() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val booking = SingleAppBooking("ABC123", holidayType = HolidayType.Beach, destination = "Palma")
        // HomeScreen's event callback appends here, so the list holds every emitted event in
        // order.
        val events = mutableListOf<HomeEvent>()
        val state = HomeUiState(sections = listOf(HomeSection.BookingsSection(BookingsUiState("Your bookings", "", arrayListOf(booking)))))
        activity.setContent { HomeScreen(state) { events += it } }
        // Idling the main looper lets the first composition and layout run before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = hostedRoot(activity)
        val nodes = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        val texts = textsUnder(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.containsAll(listOf("Your bookings", "Palma")))
        // Picks the first clickable node that has no text of its own, contains a Palma text and
        // does not contain the Your bookings title. This matches the card rather than the section
        // around it, which also holds Palma. If several nodes qualify, the first in allNodes order
        // is used.
        nodes.first { n -> allNodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Palma") } &&
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
            allNodes(n).none { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Your bookings") } }
            .config[SemanticsActions.OnClick].action!!()
        // Exactly one event is expected, carrying the booking's reference and its destination.
        assertEquals(listOf(HomeEvent.OpenBookingDetails("ABC123", "Palma")), events)
    }

    // Home's featured message card for a user with no bookings: its button opens no booking and reports no click
    @Test
    fun featuredCardButtonWithoutBookingsOpensNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val analytics = mockk<HomeAnalyticsImpl>(relaxed = true)
        // getAllBooking returns an empty list, which is the no-bookings case; the other arguments
        // are relaxed mockks or fresh states.
        val onEvent = HomeEventHandler(mockk(relaxed = true), mockk(relaxed = true), mockk { every { getAllBooking() } returns arrayListOf() },
            RuntimeEnvironment.getApplication(), analytics, mutableStateOf(HomeUiState()), mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(false), mutableStateOf(null), mutableStateOf(false), mockk(relaxed = true))
        // Only the title, the button text, the button path and the placement name are set; the
        // other fields stay null.
        val card = FeatureMessageCard(null, "Summer sale", null, null, "See offers", "/offers", ajoPlacementName = "home")
        val state = HomeUiState(sections = listOf(HomeSection.FeatureMessageCardSection(FeatureMessageCardUiState(card, true))))
        activity.setContent { HomeScreen(state, onEvent) }
        shadowOf(Looper.getMainLooper()).idle()
        clickText(hostedRoot(activity), "See offers")
        // exactly = 0 makes verify fail if the click reported any feature card click at all.
        verify(exactly = 0) { analytics.featureMessageCardClickEvent(any(), any(), any()) }
    }
}

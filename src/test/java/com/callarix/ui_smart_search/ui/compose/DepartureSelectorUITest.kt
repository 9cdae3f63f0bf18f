/*
 * Renders DepartureSelectorUI in a plain AppCompatActivity and reads its semantics tree directly,
 * with no Compose test rule. The first test checks the ticked state against the stored code set
 * and the tap callback. The second scrolls a long list to its end and checks that the last row
 * clears the footer's search button.
 */
package com.callarix.ui_smart_search.ui.compose

import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import com.callarix.holidays.resumeComposeUiDispatcher
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.ui_smart_search.model.DepartureData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DepartureSelectorUITest {

    // Departure picker: the stored codes (lower case) show ticked; tapping a row reports it with its new state.
    @Test
    fun storedDeparturesShowTickedAndATapReportsTheAirport() {
        // The row's code is "LBA" but the stored set holds "lba", so Leeds shows ticked only if
        // the match ignores case.
        val leeds = DepartureData("Leeds Bradford", "LBA")
        val picked = mutableListOf<Pair<String, Boolean>>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            // The three empty lambdas are not exercised; the trailing lambda receives the tapped
            // item and its new checked state.
            DepartureSelectorUI(true, false, listOf(leeds, DepartureData("Manchester", "MAN")), setOf("lba"),
                {}, {}, {}) { item, checked -> picked += item.airportCode to checked }
        }
        ShadowLooper.idleMainLooper()
        // Rows are found by a content description of exactly "Selected" or "Unselected"; tree
        // order puts Leeds at 0 and Manchester at 1.
        val rows = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single() in setOf("Selected", "Unselected") }
        assertEquals(listOf(listOf("Selected"), listOf("Unselected")), rows.map { it.config[SemanticsProperties.ContentDescription] })
        // Manchester is unticked, so invoking its click action must report MAN with true, and
        // nothing for Leeds.
        rows[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("MAN" to true), picked)
    }

    // A list longer than the screen scrolls its last airport into view above the footer's search button.
    @Test
    fun theLastAirportScrollsAboveTheFooter() {
        resumeComposeUiDispatcher()
        // Thirty airports, A1 to A30, are more than fit on screen, so the last row starts out of
        // view.
        val airports = (1..30).map { DepartureData("Airport $it", "A$it") }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            DepartureSelectorUI(true, false, airports, setOf(), {}, {}, {}) { _, _ -> }
        }
        val screen = ComposeScreen(activity)
        screen.settle(2)
        // The first node with a ScrollToIndex action is the list; index 30 lies one past the last
        // airport's index, 29, and asks for the very end of the list.
        screen.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(airports.size)
        // A node's text pieces are joined before comparing; a row reads as its name followed by
        // its code in brackets.
        fun node(text: String) = screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        // The scroll is animated, so the screen is settled until the last row's node exists; the
        // assertion fails if it never appears.
        assertTrue(screen.settle(20) { node("Airport 30 (A30)") != null })
        val last = node("Airport 30 (A30)")!!.boundsInRoot
        val search = node("SEARCH")!!.boundsInRoot
        // Both rectangles are in root coordinates, so a bottom at or above the button's top means
        // the footer hides no part of the row; the message prints both on failure.
        assertTrue("last airport $last, search button $search", last.bottom <= search.top)
    }
}

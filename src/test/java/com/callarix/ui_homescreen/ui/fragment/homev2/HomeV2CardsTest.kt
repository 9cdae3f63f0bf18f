package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.holidays.allNodes
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import com.callarix.holidays.hostedRoot

@RunWith(RobolectricTestRunner::class)
class HomeV2CardsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun nodes(): List<SemanticsNode> {
        // the loading card spins for ever: frames come only as the clock moves, one frame here
        ShadowChoreographer.setPaused(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return allNodes(hostedRoot(activity).semanticsOwner.unmergedRootSemanticsNode)
    }

    // Home carousels' paging: a row that has more to load ends with the loading card; a complete row does not
    @Test
    fun onlyTheRowWithMoreToLoadShowsTheLoadingCard() {
        activity.setContent {
            EqualHeightLazyRow(listOf("Rome", "Paris"), true, onLoadMore = {}) { _, item, m -> Text(item, m.size(40.dp)) }
            EqualHeightSnapLazyRow(listOf("Nice"), false, onLoadMore = {}) { _, item, m -> Text(item, m) }
        }
        assertEquals(1, nodes().count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
    }

    // Home travel assistance bar: reads out its flight, destination and status; a tap hands them to the next page
    @Test
    fun travelAssistanceBarHandsItsTextToTheTap() {
        val opened = mutableListOf<String>()
        val state = TravelAssistanceUiState("Flight to", "Palma", FlightStatus.DELAYED, "Delayed", 0)
        activity.setContent { HomeScreenTravelAssistance(true, state, { opened += it }, Color.Blue, Modifier) }
        val bar = nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Flight to Palma Delayed"), bar.config[SemanticsProperties.ContentDescription])
        bar.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("Flight to Palma Delayed"), opened)
    }
}

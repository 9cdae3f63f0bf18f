package com.callarix.ui_smart_search.ui.compose

import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.ui_smart_search.model.DepartureData
import org.junit.Assert.assertEquals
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
        val leeds = DepartureData("Leeds Bradford", "LBA")
        val picked = mutableListOf<Pair<String, Boolean>>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            DepartureSelectorUI(true, false, listOf(leeds, DepartureData("Manchester", "MAN")), setOf("lba"),
                {}, {}, {}) { item, checked -> picked += item.airportCode to checked }
        }
        ShadowLooper.idleMainLooper()
        val rows = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single() in setOf("Selected", "Unselected") }
        assertEquals(listOf(listOf("Selected"), listOf("Unselected")), rows.map { it.config[SemanticsProperties.ContentDescription] })
        rows[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("MAN" to true), picked)
    }
}

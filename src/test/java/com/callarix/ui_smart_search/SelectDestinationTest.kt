/*
 * Writes a popular destinations response into shared preferences and checks which destinations
 * SelectDestinationViewModel recommends from it. ContextProvider gets the application before the
 * preference is written, and the view model's own dependency is a relaxed mock, so only the stored
 * JSON and the arguments shape the result.
 */
package com.callarix.ui_smart_search

import com.callarix.block_common_models.AllDestinationModel
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.viewmodel.SelectDestinationViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectDestinationTest {
    // Recommended destinations: the popular ones not already listed, tagged with the chosen regions.
    @Test
    fun recommendsPopularDestinationsNotAlreadyListed() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Each name becomes one item such as {"experience":{"destinationName":"Majorca"}}, and the
        // three items are joined by commas inside the items array.
        val items = listOf("Majorca", "Algarve", "Crete").joinToString(",") { "{\"experience\":{\"destinationName\":\"$it\"}}" }
        SharedPrefUtils.putPref("ajo_popular_destinations_response", "{\"content\":{\"items\":[$items]}}")
        // Majorca is already listed, so it must drop out, leaving Algarve and Crete in their
        // stored order.
        val listed = AllDestinationModel("Majorca", "PMI", "Spain", false, 0, null, null, null, null, null)

        val picked = SelectDestinationViewModel(mockk(relaxed = true))
            .getRecommendedDestinations(listOf(listed), hashSetOf("Spain"))
        assertEquals(listOf("Algarve", "Crete"), picked.map { it.destinationName })
        // Each recommendation carries the region set it was given; the first, Algarve, holds
        // {"Spain"}.
        assertEquals(hashSetOf("Spain"), picked.first().regionsGroup)
    }
}

/*
 * Hosts SmartSearchFragment in BoardingPassHost with a SmartSearchViewModel built from MockK mocks
 * and a BookingProviderViewModel given null, and opens it with holiday type argument 1. The test
 * feeds chosen airports straight into the fragment and then clicks search through its view
 * binding, with no destination ever set.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class SmartSearchFragmentTest {
    // Old holiday search panel: the chosen airports fill the "from" panel; searching with no destination shows
    // the "to" error instead of searching.
    private fun openPanel(): Pair<BoardingPassHost, SmartSearchFragment> {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += SmartSearchFragment_GeneratedInjector::class.java
        host.injected["jet2DB"] = mockk<com.callarix.flow_roomdb.database.Jet2DB>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[SmartSearchViewModel::class.java] =
            SmartSearchViewModel(mockk(), mockk(relaxed = true), mockk(relaxed = true), mockk(), mockk(relaxed = true), mockk(), null)
        host.viewModels[BookingProviderViewModel::class.java] = BookingProviderViewModel(null)
        val fragment = SmartSearchFragment().apply { arguments = bundleOf("CurrentHolidayType" to 1) }
        // commitNow creates the view before returning, so viewBinding can be read at once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun chosenAirportsFillThePanelAndAMissingDestinationStopsTheSearch() {
        val (_, fragment) = openPanel()

        // Two codes and two names, with an empty third set; the description counts the codes, so
        // two give "2 airports selected".
        fragment.departureSelected(hashSetOf("LBA", "MAN"), hashSetOf("Leeds", "Manchester"), hashSetOf())
        val binding = fragment.viewBinding!!
        assertEquals("2 airports selected", binding.fromPanel.description)
        // No destination was chosen, so the click must show the "to" error instead of searching.
        binding.btnSearchPanel.performClick()
        assertEquals(View.VISIBLE, binding.clToError.visibility)
    }
}

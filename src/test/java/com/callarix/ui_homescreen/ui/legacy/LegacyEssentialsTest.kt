/*
 * Inflates the legacy essentials layout without a fragment and puts a LegacyEssentialAdapter
 * holding one cabin-bags essential on its RecyclerView. It lays the root out at a fixed size,
 * checks the first row's count text, and checks that tapping the row reaches the click listener.
 */
package com.callarix.ui_homescreen.ui.legacy

import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.holidays.exactly
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentLegacyEssentialsBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.legacy.adapter.LegacyEssentialAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyEssentialsTest {
    // Legacy essentials tab: the list in the fragment's layout shows the booked cabin bags as a count and hands a
    // tapped essential back to the fragment's click handler.
    @Test
    fun essentialsListShowsCountsAndHandsBackTaps() {
        val app = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<FragmentLegacyEssentialsBinding>(
            LayoutInflater.from(app), R.layout.fragment_legacy_essentials, null, false)
        val bags = EssentialData(title = "Cabin bags", count = 3, essentialType = "guaranteed_cabin_luggage",
            webUrl = "/bags", flightWebUrl = "", tradeWebUrl = "", action = "web")
        val tapped = mutableListOf<EssentialData>()
        // Without a layout manager the RecyclerView creates no rows, and getChildAt(0) below would
        // return null.
        binding.rvEssentialItem.layoutManager = LinearLayoutManager(app)
        binding.rvEssentialItem.adapter = LegacyEssentialAdapter(app, arrayListOf(bags),
            object : LegacyEssentialAdapter.EssentialClickListener {
                override fun onEssentialClicked(essential: EssentialData) { tapped += essential }
            })
        // Nothing attaches the root to a window, so this explicit measure and layout pass is what
        // makes the RecyclerView create and bind its first row.
        binding.root.measure(exactly(1080), exactly(1920))
        binding.root.layout(0, 0, 1080, 1920)
        val row = binding.rvEssentialItem.getChildAt(0)
        // The essential's count of 3 is expected as the text "3" in the row's number view.
        assertEquals("3", row.findViewById<TextView>(R.id.tvEssentialNumber).text.toString())
        row.performClick()
        assertEquals(listOf(bags), tapped)
    }
}

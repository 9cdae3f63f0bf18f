/*
 * Exercises search panel widgets under Robolectric: the nights list, the departure airport list,
 * the guest counter, the web modal for group bookings and the flexible date options. Several tests
 * set SearchDataManager.recentSearchData, a shared singleton, before building their widget, and
 * those values stay set for later tests. List rows come from laidOutRow over a real RecyclerView,
 * while other checks click real views and read their text or state.
 */
package com.callarix.ui_smart_search

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_common_models.FlexibleDateContent
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.adapter.AirportRecyclerViewAdapter
import com.callarix.ui_smart_search.ui.adapter.FlexibleDateOptionsAdapter
import com.callarix.ui_smart_search.ui.fragment.WebViewModalFragment
import com.callarix.ui_smart_search.ui.adapter.DurationNightsAdapter
import com.callarix.holidays.laidOutRow
import com.callarix.ui_smart_search.ui.widgets.CounterPlusMinusView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchPanelPickersTest {
    /**
     * One application instance serves as the context for every widget and for the context
     * provider.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Nights picker: the last search's nights start ticked; a tap reports the new nights and moves the tick.
    @Test
    fun nightsPickerTicksTheChosenDuration() {
        ContextProvider.invoke(app)
        // Set before the adapter is created, so its starting tick comes from this last search.
        SearchDataManager.recentSearchData.durationNightsSelected = 7
        val picked = mutableListOf<Int>()
        // Records every nights value the adapter reports, to check that one tap gives exactly one
        // report.
        val adapter = DurationNightsAdapter(object : DurationNightsAdapter.OnInteractionListener {
            override fun onListInteraction(selectedDurationNights: Int) { picked.add(selectedDurationNights) }
        }, mutableListOf(1, 7, 14), "")
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // Calls laidOutRow on every use instead of keeping a holder, so checks after the click
        // read the rows as they are then laid out.
        fun row(i: Int) = laidOutRow(list, i) as DurationNightsAdapter.ViewHolder
        // One night is labelled in the singular.
        assertEquals("1 night", row(0).binding.tvDurationNights.text.toString())
        assertTrue(row(1).binding.rbDurationNights.isChecked)

        // A tap on the row's container, not on the radio button itself, must select it.
        row(2).binding.llDurationModalNight.performClick()
        assertEquals(listOf(14), picked)
        assertTrue(row(2).binding.rbDurationNights.isChecked)
        // Only one row stays ticked: the tick moves from 7 to 14.
        assertFalse(row(1).binding.rbDurationNights.isChecked)
    }

    // Departure airports: a row holder bound to a kept airport, then reused for another as the list scrolls, reports
    // nothing; the user's tap on the other one reports it.
    @Test
    fun airportRowsReportOnlyTheUsersTaps() {
        ContextProvider.invoke(app)
        // LBA is kept from the last search in lower case. copyDepartureToLocalList copies it into
        // the adapter's own selection.
        SearchDataManager.recentSearchData.departureSelected = hashSetOf("lba")
        val heard = mutableListOf<String>()
        val adapter = AirportRecyclerViewAdapter(object : AirportRecyclerViewAdapter.OnInteractionListener {
            override fun onSingleSelection(airportCode: String, airportName: String) { heard += "only $airportCode" }
            override fun onListInteraction(airportCode: String, airportName: String, sendEvent: Boolean, brand: String,
                distance: Float) { heard += "+$airportCode" }
            override fun removeFromList(airportCode: String, airportName: String, distance: Float) { heard += "-$airportCode" }
            override fun onFindNearestClick() {}
        }, false).apply { copyDepartureToLocalList() }
        adapter.updateAirportList(listOf(DepartureData("Leeds Bradford", "LBA"), DepartureData("Manchester", "MAN")))
        // One holder is created by hand and bound to row 0, then to row 1, as a recycled view
        // would be.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // Binding alone, including binding the already selected LBA row, must report nothing to
        // the listener.
        assertEquals(emptyList<String>(), heard)
        holder.binding.lcDepartureBg.performClick()
        // The tap reports only an addition of MAN, with no single-selection or removal call.
        assertEquals(listOf("+MAN"), heard)
    }

    // Guests counter: plus and minus stop at the room's limits and report which button moved the count.
    @Test
    fun guestCounterStopsAtItsLimits() {
        val counter = CounterPlusMinusView(app)
        val moves = mutableListOf<Pair<Int, Int>>()
        counter.setChangeListener(object : CounterPlusMinusView.CounterChangeListener {
            override fun onCounterChangeListener(counterPlusMinusView: CounterPlusMinusView?, value: Int, buttonClicked: Int) {
                moves.add(value to buttonClicked)
            }
        })
        // The limits are inclusive, so the count may go from 1 to 3.
        counter.setMinMax(1, 3)
        counter.setCurrentVal(2)
        // Trace: 2 becomes 3, which is the maximum, so plus is disabled.
        counter.plusButton.performClick()
        assertEquals("3", counter.counterView.text.toString())
        assertFalse(counter.plusButton.isEnabled)
        counter.minusButton.performClick()
        // Trace: 3 becomes 2 and then 1, the minimum, so minus is disabled.
        counter.minusButton.performClick()
        assertFalse(counter.minusButton.isEnabled)
        // setCurrentVal reports nothing; only the three button moves are recorded, each with its
        // button constant.
        assertEquals(listOf(3 to CounterPlusMinusView.PLUS_BUTTON, 2 to CounterPlusMinusView.MINUS_BUTTON,
            1 to CounterPlusMinusView.MINUS_BUTTON), moves)
    }

    // Guests over the limit: the group booking form opens in the web modal under its title; close dismisses it.
    @Test
    fun groupBookingModalLoadsTheFormAndCloses() {
        ContextProvider.invoke(app)
        // setup() takes the activity through its lifecycle so its fragment manager can show the
        // dialog.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // newInstance is called on a throwaway instance and returns a nullable fragment, hence the
        // !!.
        val modal = WebViewModalFragment().newInstance("https://app.holidays.example/group-booking-enquiry", "Group booking")!!
        modal.showAllowStateLoss(host.supportFragmentManager, "group_booking")
        // Runs the pending show so the modal's view exists before requireView.
        host.supportFragmentManager.executePendingTransactions()
        val root = modal.requireView()
        assertEquals("Group booking", root.findViewById<TextView>(R.id.modal_web_view_title).text.toString())
        // Only the start of the loaded URL is checked, so anything appended to the form's address
        // still passes.
        assertTrue(Shadows.shadowOf(modal.modalWebViewFragmentBinding.webview).lastLoadedUrl
            .startsWith("https://app.holidays.example/group-booking-enquiry"))
        root.findViewById<View>(R.id.web_view_close_button).performClick()
        // Runs the pending dismissal, so the tag lookup reflects the closed modal.
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.findFragmentByTag("group_booking") == null)
    }

    // Flexible dates: a flexible search reopens on its +/- days option; days no option offers fall back to the first.
    @Test
    fun flexibleDatesRestoreTheSearchedOption() {
        ContextProvider.invoke(app)
        val options = listOf(FlexibleDateContent(flexiDays = 0), FlexibleDateContent(flexiDays = 3), FlexibleDateContent(flexiDays = 7))
        SearchDataManager.recentSearchData.isFlexibleSearchChecked = true
        // A flexible search with three days is what the adapter should restore on addList.
        SearchDataManager.recentSearchData.flexibleDays = 3
        val adapter = FlexibleDateOptionsAdapter(1, false)
        adapter.addList(options)
        // Trace: three days matches the second option, which becomes the selected item.
        assertEquals(3, adapter.getSelectedItem()!!.flexiDays)
        SearchDataManager.recentSearchData.flexibleDays = 5
        adapter.addList(options)
        // Trace: five days matches none of 0, 3 or 7, so the first option (0) is selected.
        assertEquals(0, adapter.getSelectedItem()!!.flexiDays)
    }
}

/*
 * Robolectric tests for the flight passenger adapter. The adapter takes a passenger list and a map
 * from passenger id to that passenger's per-leg entries, which are told apart by isOutbound. A
 * holder is created under a Material-themed parent and bound, and its binding is then read for the
 * lines, statuses and add prompts that each leg's check-in and extras set.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.callarix.block_common_models.flightsBooking.Ancillaries
import com.callarix.block_common_models.flightsBooking.BaggageItem
import com.callarix.block_common_models.flightsBooking.PassengerDetails
import com.callarix.block_common_models.flightsBooking.PassengersItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlightPassengerAdapterTest {
    // A checked-in passenger's outbound bags show on the going-out line, and the "add" prompts
    // go for what is booked and stay for what is not.
    @Test
    fun passengerRowShowsTheBookedExtras() {
        val adapter = FlightPassengerAdapter()
        // Id 7 links this passenger to the map key and to the item ids below.
        adapter.setPassengerList(listOf(PassengerDetails(id = 7, firstName = "Ann")))
        // One outbound leg, checked in, with a baggage entry of quantity 2 and no insurance.
        adapter.setPassengerDetail(hashMapOf(7 to arrayListOf<PassengersItem?>(PassengersItem(id = 7,
            ancillaries = Ancillaries(baggage = listOf(BaggageItem(quantity = 2, typeId = 1))),
            checkedIn = true, isOutbound = true))))
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)), 0)
        adapter.onBindViewHolder(holder, 0)
        with(holder.binding) {
            // The bag quantity of 2 appears on the going-out line, and the checked-in leg shows a
            // boarding pass status.
            assertEquals("Going out: 2", txt22kgOutLuggage.text.toString())
            assertEquals("Boarding pass", txtGoingStatus.text.toString())
            // Bags are booked, so their add prompt is hidden; insurance is not, so its prompt
            // stays visible.
            assertEquals(View.GONE, txtAdd22Kg.visibility)
            assertEquals(View.VISIBLE, txtAddInsurance.visibility)
        }
    }

    // A row that showed a passenger's return leg and bags, reused for a passenger with only an outbound leg and no
    // extras, shows no return leg or bags and offers the bags again.
    @Test
    fun reusedRowShowsOnlyTheNextPassengersLegs() {
        val adapter = FlightPassengerAdapter()
        adapter.setPassengerList(listOf(PassengerDetails(id = 7, firstName = "Ann"), PassengerDetails(id = 8, firstName = "Ben")))
        // Ann has an outbound leg without extras and a return leg with 2 bags. Ben has only an
        // outbound leg with no extras.
        adapter.setPassengerDetail(hashMapOf(
            7 to arrayListOf<PassengersItem?>(PassengersItem(id = 7, checkedIn = true, isOutbound = true),
                PassengersItem(id = 7, ancillaries = Ancillaries(baggage = listOf(BaggageItem(quantity = 2, typeId = 1))),
                    checkedIn = true, isOutbound = false)),
            8 to arrayListOf<PassengersItem?>(PassengersItem(id = 8, checkedIn = true, isOutbound = true))))
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)), 0)
        adapter.onBindViewHolder(holder, 0)
        // The same holder is bound again for Ben. Every view that Ann's return leg and bags
        // changed must be reset by this second bind.
        adapter.onBindViewHolder(holder, 1)
        with(holder.binding) {
            assertEquals(View.VISIBLE, groupGoingOut.visibility)
            assertEquals(View.GONE, groupComingBack.visibility)
            assertEquals(View.GONE, txt22kgBackLuggage.visibility)
            assertEquals(View.VISIBLE, txtAdd22Kg.visibility)
        }
    }
}

/*
 * Checks that Flights and BoardingPassPassengers, list types filled with one item each, come back
 * equal after being written to an Android Parcel and read from it.
 */
package com.callarix.block_common_models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlightsTest {
    @Test
    fun flightsReadBackFromAParcelKeepTheirFlights() {
        val flights = Flights().apply {
            add(Flight("ALC", "Alicante", "2026-06-01T12:00", "LBA", "Leeds Bradford", "2026-06-01T08:00", "LS123", null))
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(flights, 0)
        // The parcel must be rewound to its start before reading what was just written; it is
        // recycled once read.
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<Flights>(Flights::class.java.classLoader)
        parcel.recycle()
        assertEquals(flights, restored)
    }

    @Test
    fun boardingPassPassengersReadBackFromAParcelKeepTheirPassengers() {
        val passengers = BoardingPassPassengers().apply {
            add(BoardingPassPassenger(1, "cover", "Ann", "Whitfield", "pass.pdf", "pass.png", "passbook", "Mrs"))
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(passengers, 0)
        parcel.setDataPosition(0)
        // The class loader of the list type is passed so that the parcel can recreate it and the
        // items it holds.
        val restored = parcel.readParcelable<BoardingPassPassengers>(BoardingPassPassengers::class.java.classLoader)
        parcel.recycle()
        assertEquals(passengers, restored)
    }
}

package com.callarix.block_common_models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Subclassing ArrayList<Flight> fixes the element type, so the whole list can be parcelled.
 * Parcelize writes only primary-constructor properties, and this class has none, so the companion
 * Parceler writes the flights to the Parcel and reads them back.
 */
@Parcelize
class Flights : ArrayList<Flight>(), Parcelable {
    companion object : Parceler<Flights> {
        override fun Flights.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): Flights =
            Flights().apply { parcel.readList(this, Flight::class.java.classLoader) }
    }
}

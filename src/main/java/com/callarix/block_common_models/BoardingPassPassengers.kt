package com.callarix.block_common_models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A single list type, so passengers can be passed around as one Parcelable value. Parcelize writes
 * only primary-constructor properties, and this class has none, so the companion Parceler writes
 * the passengers to the Parcel and reads them back.
 */
@Parcelize
class BoardingPassPassengers : ArrayList<BoardingPassPassenger>(), Parcelable {
    companion object : Parceler<BoardingPassPassengers> {
        override fun BoardingPassPassengers.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): BoardingPassPassengers =
            BoardingPassPassengers().apply { parcel.readList(this, BoardingPassPassenger::class.java.classLoader) }
    }
}

/*
 * Stores a flight date range and a weekday pattern read from JSON, and passes them between Android
 * components as a Parcelable. The two raw dates and the pattern text are the only state: the
 * Calendar and BooleanArray properties build fresh objects from them on each read, the setters
 * write back into them, and writeToParcel with CREATOR copies exactly those three fields.
 */
package com.callarix.block_common_models.flight

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import unnamed.UrlJoiner

class FlightDays : Parcelable {

    @SerializedName("DateFrom")
    private var rawDateFrom: Date? = null

    @SerializedName("DateTo")
    private var rawDateTo: Date? = null

    @SerializedName("DaysOfWeek")
    private var daysOfWeek: String? = null

    /**
     * Each read wraps the stored instant in a new Calendar, so changing the result leaves the
     * stored date alone; with no date it gives the current time.
     */
    val dateFrom: Calendar
        get() {
            if (rawDateFrom != null) {
                val date = Calendar.getInstance()
                date.time = rawDateFrom
                return date
            }
            else
                return GregorianCalendar()
        }

    val dateTo: Calendar
        get() {
            if (rawDateTo != null) {
                val date = Calendar.getInstance()
                date.time = rawDateTo
                return date
            }
            else
                return GregorianCalendar()
        }

    /**
     * Character i of the pattern becomes slot i, true only for '1': "0100001" sets slots 1 and 6,
     * and a null pattern gives seven falses.
     */
    val days: BooleanArray
        get() {
            val days = booleanArrayOf(false, false, false, false, false, false, false)
            if (daysOfWeek != null) {
                val length = daysOfWeek!!.length
                for (i in 0 until length) {
                    days[i] = daysOfWeek!![i] == '1'
                }
            }
            return days
        }

    /**
     * False for a null or all-zero pattern, true once any slot is set.
     */
    fun hasFlights(): Boolean {
        val days = days
        val length = days.size
        for (i in 0 until length) {
            if (days[i])
                return true
        }
        return false
    }

    fun setDateFrom(dateFrom: Date?) {
        rawDateFrom = dateFrom
    }

    fun setDateTo(dateTo: Date?) {
        rawDateTo = dateTo
    }

    /**
     * Reads slots 0 to 6, so the array needs at least seven entries; the text is built by joining
     * one "1" or "0" per slot through UrlJoiner.join.
     */
    fun setDays(days: BooleanArray) {
        var daysOfWeek = ""
        for (i in 0..6) {
            daysOfWeek = UrlJoiner.join(daysOfWeek, if (days[i]) "1" else "0")
        }

        this.daysOfWeek = daysOfWeek
    }

    /**
     * Only the instant is kept; the Calendar's time zone is dropped.
     */
    fun setDateFrom(dateFrom: Calendar) {
        rawDateFrom = dateFrom.time
    }

    fun setDateTo(dateTo: Calendar) {
        rawDateTo = dateTo.time
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads these values back in the same order, and both sides must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker value that createFromParcel reads and discards.
        out.writeInt(1)
        out.writeSerializable(rawDateFrom)
        out.writeSerializable(rawDateTo)
        out.writeString(daysOfWeek)
    }

    companion object {


        /**
         * JvmField exposes CREATOR as the static field Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDays> = object : Parcelable.Creator<FlightDays> {
            override fun createFromParcel(`in`: Parcel): FlightDays {
                `in`.readInt()
                val flightDays = FlightDays()
                flightDays.rawDateFrom = `in`.readSerializable() as Date?
                flightDays.rawDateTo = `in`.readSerializable() as Date?
                flightDays.daysOfWeek = `in`.readString()
                return flightDays
            }

            override fun newArray(size: Int): Array<FlightDays?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Persists each booking's boarding pass passenger selection in a private SharedPreferences file.
 * The stored value is the JSON string produced by BoardingPassSelection, saved under the booking
 * id followed by "_selection", and a selection is rebuilt from that string on read. Callers reach
 * the shared instance through getInstance.
 */
package com.callarix.ui_boardingpass.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

class BoardingPassManager(aContext: Context) {
    private val preferences: SharedPreferences

    init {
        this.preferences = aContext.applicationContext.getSharedPreferences(
            BOARDING_PASS_PREFS,
            Context.MODE_PRIVATE
        )

        val builder = GsonBuilder()
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm")
        builder.create()
    }

    /**
     * A null booking id builds the key "null_selection". A missing entry falls back to the default
     * given here, and BoardingPassSelection catches any parse failure and starts empty.
     */
    fun getPassengerSelection(aBookingId: String?): BoardingPassSelection {
        val prefsObject = preferences.getString(aBookingId + "_selection", "")
        return BoardingPassSelection(prefsObject)
    }

    fun saveBoardingPassSelection(
        bookingId: String?,
        boardingPassSelection: BoardingPassSelection?
    ) {
        // A null selection passes null to putString, which removes the key. apply writes
        // asynchronously.
        val prefsObject = boardingPassSelection?.prefsObj
        val editor = preferences.edit()
        editor.putString(bookingId + "_selection", prefsObject)
        editor.apply()
    }

    companion object {
        const val BOARDING_PASS_PREFS = "boarding_pass_prefs"

        private var instance: BoardingPassManager? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards, so contexts
         * passed on later calls are ignored.
         */
        fun getInstance(aContext: Context): BoardingPassManager {
            if (instance == null) {
                instance = BoardingPassManager(aContext)
            }
            return instance!!
        }
    }
}

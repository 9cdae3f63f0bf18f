/*
 * Keeps an ordered list of selected passenger keys, each made by concatenating a passenger's
 * title, first name and last name. The list is loaded from a JSON array string and written back to
 * one. addPassenger skips duplicates through containsPassenger, and prefsObj yields the string
 * that BoardingPassManager stores.
 */
package com.callarix.ui_boardingpass.utils

import android.util.Log
import com.callarix.block_common_models.BoardingPassPassenger
import org.json.JSONArray

class BoardingPassSelection(prefsObj: String?) {
    private val selectedPassengers: ArrayList<String> = ArrayList()

    /**
     * Any parse failure is logged rather than thrown, and it keeps only the entries read before
     * the failure, which is none for a malformed string.
     */
    init {
        try {
            val jArray = JSONArray(prefsObj)
            for (i in 0..<jArray.length()) {
                selectedPassengers.add(jArray.getString(i))
            }
        } catch (e: Exception) {
            Log.e("BoardingPassSelection", "Could not read passengers from array")
        }
    }

    /**
     * Returns the backing list itself, so changes made by callers alter this selection.
     */
    val passengers: ArrayList<String>
        get() = selectedPassengers

    val count: Int
        get() = selectedPassengers.size

    /**
     * Keys are joined without separators, so title "Mr" with first "A" and last "Bc" gives the
     * same key "MrABc" as first "Ab" and last "c".
     */
    fun containsPassenger(aPassenger: BoardingPassPassenger): Boolean {
        val passName = aPassenger.title + aPassenger.firstName + aPassenger.lastName
        return selectedPassengers.contains(passName)
    }

    fun addPassenger(aPassenger: BoardingPassPassenger) {
        if (!containsPassenger(aPassenger)) {
            val passName = aPassenger.title + aPassenger.firstName + aPassenger.lastName
            selectedPassengers.add(passName)
        }
    }

    /**
     * Removes only the first matching key.
     */
    fun removePassenger(aPassenger: BoardingPassPassenger) {
        val passName = aPassenger.title + aPassenger.firstName + aPassenger.lastName
        selectedPassengers.remove(passName)
    }

    /**
     * Serializes in list order, and an empty selection gives "[]".
     */
    val prefsObj: String
        get() {
            val jArray = JSONArray()

            for (passengerName in selectedPassengers) {
                jArray.put(passengerName)
            }

            return jArray.toString()
        }
}

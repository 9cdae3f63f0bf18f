package com.callarix.ui_smart_search.model

import com.google.gson.annotations.SerializedName

/**
 * A data class to hold an Occupancie and its sequenceId.
 *
 * [adults] Number of Adults.
 * [childAges]: list containing children ages
 *
 * [sequenceId] represents the sequence of the room pax information.
 *
 */
data class Occupancies(
    @SerializedName("sequenceId")
    var sequenceId: Int? = null,
    @SerializedName("adults")
    var adults: Int? = null,
    @SerializedName("childAges")
    var childAges: ArrayList<Int> = arrayListOf(),
    @SerializedName("infants")
    var infants: Int? = null
)

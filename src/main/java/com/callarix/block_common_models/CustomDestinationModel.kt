/*
 * Groups destination filter values as string sets and string-to-string maps, carried between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields are mutable and start empty, so instances can be filled later, and the sets drop
 * duplicate entries.
 */
@Parcelize
data class CustomDestinationModel(
    var destinationGroup: HashSet<String> = HashSet(),
    var regionGroup: HashSet<String> = HashSet(),
    var resortGroup: HashSet<String> = HashSet(),
    var airportCodeGroup: HashSet<String> = HashSet(),
    var destinationCodeHashMap: HashMap<String, String> = HashMap(),
    var holidayTypesGroup: HashMap<String,String> = HashMap()
):Parcelable

package com.callarix.block_common_models

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Subclassing ArrayList<Flight> fixes the element type, so the whole list can be parcelled.
 */
@Parcelize
class Flights : ArrayList<Flight>(), Parcelable

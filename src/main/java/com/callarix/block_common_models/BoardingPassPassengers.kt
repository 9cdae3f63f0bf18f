package com.callarix.block_common_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A single list type, so passengers can be passed around as one Parcelable value.
 */
@Parcelize
class BoardingPassPassengers : ArrayList<BoardingPassPassenger>(), Parcelable

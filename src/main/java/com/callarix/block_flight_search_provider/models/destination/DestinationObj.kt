/*
 * Parcelable wrapper that carries a single airport code between components.
 */
package com.callarix.block_flight_search_provider.models.destination

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationObj(val aiportCode: String) : Parcelable

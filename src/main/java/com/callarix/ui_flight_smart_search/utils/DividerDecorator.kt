package com.callarix.ui_flight_smart_search.utils

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_flight_search_provider.models.destination.DestinationRowModel

/**
 * A line between the rows of a vertical list.
 */
class DividerDecorator(context: Context) : DividerItemDecoration(context, VERTICAL)

/**
 * The destination grid's row decoration; it adds no offsets of its own.
 */
class FlightItemDecorator(
    val context: Context,
    val rowModels: List<DestinationRowModel>,
    val longestNameLength: Int,
    val isRegionMode: Boolean,
) : RecyclerView.ItemDecoration()

/*
 * A data-binding adapter that, whenever a layout binds kspList, turns a RecyclerView into a
 * horizontal carousel backed by FlightsSmartSearchKSPAdapter. It ends with a
 * SmoothLinearLayoutManager and one white divider between items. When the content or its list is
 * null, the view keeps whatever state it already had.
 */
package com.callarix.ui_flight_smart_search.ui.binding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_widget.SmoothLinearLayoutManager
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.ui.adapter.FlightsSmartSearchKSPAdapter

object FlightsBinding {

    @JvmStatic
    @BindingAdapter(value = ["kspList"], requireAll = true)
    fun setKSPAdapter(recyclerView: RecyclerView, kspContent: CarouselContent?) {
        // Both null checks must pass before anything is touched, so a null CarouselContent or a
        // null flightSmartSearchKSPList leaves the earlier adapter and layout manager in place.
        kspContent?.let {
           if(kspContent.flightSmartSearchKSPList != null){
                   val recyclerLayoutManager = LinearLayoutManager(recyclerView.context)
                   recyclerLayoutManager.orientation = RecyclerView.HORIZONTAL

               recyclerView.layoutManager = recyclerLayoutManager
                   val kspAdapter =
                       FlightsSmartSearchKSPAdapter(kspContent)
                   recyclerView.adapter = kspAdapter
                   kspAdapter.notifyDataSetChanged()

               // This SmoothLinearLayoutManager replaces the manager assigned above and is the one
               // left on the view, and the divider takes its orientation from it.
               val layoutManager = SmoothLinearLayoutManager(recyclerView.context)
               layoutManager.orientation = RecyclerView.HORIZONTAL
               recyclerView.layoutManager = layoutManager
               val divider = DividerItemDecoration(
                   recyclerView.context,
                   layoutManager.orientation
               )
               // The !! throws a NullPointerException if the drawable cannot be resolved from the
               // view's context.
               divider.setDrawable(ContextCompat.getDrawable(recyclerView.context, R.drawable.ksp_divider_white)!!)
               // Walking the indices backward keeps each removal from shifting indices still to be
               // visited. Clearing old dividers first stops repeated bindings from stacking
               // several dividers between items.
               for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                   if (recyclerView.getItemDecorationAt(i) is DividerItemDecoration) {
                       recyclerView.removeItemDecorationAt(i)
                   }
               }
               recyclerView.addItemDecoration(divider)
           }

        }
    }
}

/*
 * Lists destination rows, and each row has a tri-state checkbox and a nested list driven by its
 * own SelectRegionAdapter. This adapter is also that nested adapter's listener, so region taps,
 * scrolling, popup and footer requests come back here and go on to adapterListener. Checked and
 * expanded state lives in the shared row and region models, which both adapters change. Each bind
 * rebuilds the nested adapter from those models and then works out the row checkbox from the
 * region flags.
 */
package com.callarix.ui_flight_smart_search.ui.destination.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.models.destination.DestinationRowModel
import com.callarix.block_widget.CheckBoxTriStates
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.ItemFlightDestinationCheckedBinding
import com.callarix.ui_flight_smart_search.ui.destination.listeners.DestinationAdapterCallback
import unnamed.NoOpCheckboxClickListener
import unnamed.SelectDestinationClickListener3
import unnamed.DestinationRowClickListener

@StabilityInferred(parameters = 0)
class SelectDestinationAdapter(
    val context: Context,
    var rowModels: List<DestinationRowModel>,
    val adapterListener: DestinationAdapterCallback,
    val isSingleSelection: Boolean
) :
    RecyclerView.Adapter<SelectDestinationAdapter.DestinationViewHolder>(), SelectRegionAdapter.AdapterListener {

    /**
     * Each nested region adapter receives this value when a row is bound. A change reaches only
     * rows bound later, so a redraw is needed for it to show on rows already on screen.
     */
    private var spanValue = 2
    /**
     * Holds the airport name whose alternate-airport popup is open, and an empty string means none
     * is open. triggerRefresh sets it, and bind uses it to mark which regions are expanded.
     */
    var alternateAirportSelectedName = ""

    fun setSpanValue(spanValue: Int) {
        this.spanValue = spanValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {
        val itemPlaceChecked =
            DataBindingUtil.inflate<ItemFlightDestinationCheckedBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_flight_destination_checked,
                parent,
                false
            )
        return DestinationViewHolder(itemPlaceChecked)
    }

    /**
     * Only region flags are cleared here. The row checkbox is worked out again from the regions
     * when the row is rebound, so the footer update afterwards reports that nothing is selected.
     */
    override fun clearSelection() {
        rowModels.forEach { destinationRowModel ->
            destinationRowModel.region.forEach { regionLevelOne ->
                regionLevelOne.isChecked = false
            }
        }
        notifyDataSetChanged()
        showFooterLayout()
    }

    /**
     * Returns the checked regions in row order and then region order, and checked regions that are
     * disabled are included. The any check only skips rows with nothing checked and does not
     * change the result.
     */
    fun getCurrentSelection(): ArrayList<DestinationLevelOne> {
        val selectedCheckBoxModel = ArrayList<DestinationLevelOne>()
        rowModels.forEach { destinationRowModel ->
            if (destinationRowModel.region.any { it.isChecked }) {
                destinationRowModel.region.forEach {
                    if (it.isChecked) {
                        selectedCheckBoxModel.add(it)
                    }
                }
            }
        }
        return selectedCheckBoxModel
    }

    override fun getItemCount(): Int = rowModels.size

    override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {
        // The adapter passes itself as the listener, so callbacks from the nested region list come
        // back to this adapter.
        holder.bind(position, this)
    }

    /**
     * The holder is declared inner so that bind can read rowModels, context, spanValue and
     * isSingleSelection from the adapter.
     */
    inner class DestinationViewHolder(binding: ItemFlightDestinationCheckedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var linearRowBg: RelativeLayout = binding.relativeRowListBackground

        var lblName: Jet2TextView = binding.lblDestination

        var checkboxDestination: CheckBoxTriStates = binding.checkboxDestination

        var regionRecycler: RecyclerView = binding.regionRecycler

        var view: View = binding.divider


        fun bind(pos: Int, selectRegionListner: SelectRegionAdapter.AdapterListener) {

            val destinationRowModel: DestinationRowModel = rowModels[pos]
            lblName.text = destinationRowModel.destination.airportCountry
            linearRowBg.isSelected = !destinationRowModel.isDisabled
            checkboxDestination.isEnabled = !destinationRowModel.isDisabled
            // The state is reset before handleCheckStateDestination runs, because that method
            // leaves the state untouched for a disabled row whose regions are all checked. Without
            // the reset, a recycled holder would keep its previous state.
            checkboxDestination.state = 0
            // A new nested adapter is built on every bind. It receives this row's position so its
            // callbacks can identify the row.
            val selectRegionAdapter = SelectRegionAdapter(
                context,
                rowModels[pos].region,
                selectRegionListner, isSingleSelection, pos
            )
            regionRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            selectRegionAdapter.setSpanValue(spanValue = spanValue)
            regionRecycler.adapter = selectRegionAdapter

            handleCheckStateDestination(destinationRowModel, checkboxDestination, linearRowBg)

            // Only regions whose airportName equals the stored name are expanded. When the stored
            // name is empty, only regions with an empty airportName can match.
            handleAlternativeAirportPopupVisibility(destinationRowModel, alternateAirportSelectedName)

            // In single selection the checkbox is hidden and the row background is neither
            // selected nor enabled, which overrides the state set just above.
            if (isSingleSelection) {
                checkboxDestination.visibility = View.GONE
                linearRowBg.isSelected = false
                linearRowBg.isEnabled = false
            } else {
                checkboxDestination.visibility = View.VISIBLE
            }

            // The last row has no divider below it.
            if ((rowModels.size - 1) == pos) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }


            // A disabled row gets greyed text and click listeners that come from outside this
            // adapter in place of the selection handlers.
            if (destinationRowModel.isDisabled) {
                lblName.setTextColor(ContextCompat.getColor(context, R.color.disabled_text_color))
                checkboxDestination.setOnClickListener(NoOpCheckboxClickListener())
                linearRowBg.setOnClickListener(SelectDestinationClickListener3())
            } else {
                lblName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.simple_checked_list_item_text_color
                    )
                )
                checkboxDestination.setOnClickListener {
                    handleOnCheckedChanged(destinationRowModel, selectRegionAdapter, checkboxDestination, linearRowBg)
                    // Passing an empty name closes any open popup and redraws the whole list, so
                    // the checkbox and the region rows show the models that were just changed.
                    triggerRefresh("")
                }
                linearRowBg.setOnClickListener(
                    DestinationRowClickListener(
                        this
                    )
                )
            }
        }
    }

    fun handleAlternativeAirportPopupVisibility(
        rowData: DestinationRowModel,
        airportName: String
    ) {

        rowData.region.forEach { regionLevelOne ->
            regionLevelOne.isExpanded = regionLevelOne.airportName == airportName
        }
    }

    /**
     * Only regions that are not disabled are counted. With 3 regions, one of them disabled, 2
     * checked gives 2 == 2, so the state is 1 (all checked), and 1 checked gives 2 > 1 > 0, so the
     * state is -1 (partly checked). A row with no enabled regions has 0 == 0 and takes the
     * all-checked branch. The state is 0 only when no enabled region is checked.
     */
    fun handleCheckStateDestination(
        rowData: DestinationRowModel,
        checkboxDestination: CheckBoxTriStates,
        linearRowBg: RelativeLayout
    ) {
        val checkedRegionCount =
            rowData.region.filter { it.isChecked && !it.isDisabled }
                .size
        val notDisabledRegionCount =
            rowData.region.filter { !it.isDisabled }.size
        if (notDisabledRegionCount == checkedRegionCount) {
            if (!rowData.isDisabled) {
                linearRowBg.isSelected = true
                checkboxDestination.state = 1
            }
            linearRowBg.contentDescription = rowData.destination.airportCountry
        } else if (notDisabledRegionCount > checkedRegionCount && checkedRegionCount > 0) {
            linearRowBg.isSelected = false
            checkboxDestination.state = -1
        } else {
            linearRowBg.isSelected = false
            checkboxDestination.state = 0
            rowData.isChecked = false
            linearRowBg.contentDescription = "Unselected" + rowData.destination.airportCountry
        }
    }

    /**
     * Works from the state the checkbox holds after the tap. State 1 checks every region, disabled
     * ones included, and state 0 unchecks them all. State -1 leaves the models unchanged.
     * notifyAllRegionChecked redraws the nested list after a bulk change.
     */
    fun handleOnCheckedChanged(
        rowData: DestinationRowModel,
        selectRegionAdapter: SelectRegionAdapter,
        checkboxDestination: CheckBoxTriStates,
        linearRowBg: RelativeLayout
    ) {
        when (checkboxDestination.state) {
            -1 -> {
                linearRowBg.isSelected = false
                checkboxDestination.state = -1
            }
            1 -> {
                linearRowBg.isSelected = true
                checkboxDestination.state = 1
                rowData.isChecked = true
                rowData.region.forEach {
                    it.isChecked = true
                }
                selectRegionAdapter.notifyAllRegionChecked()
            }
            else -> {
                linearRowBg.isSelected = false
                checkboxDestination.state = 0
                rowData.isChecked = false
                rowData.region.forEach {
                    it.isChecked = false
                }
                selectRegionAdapter.notifyAllRegionChecked()
            }
        }
        showFooterLayout()
    }

    /**
     * An outside_click event is sent only when a popup was open, the new name is empty and isClose
     * is false. The name is then stored and every row is rebound, so expansion follows the new
     * name, and the footer is updated.
     */
    override fun triggerRefresh(airportName: String, isClose: Boolean) {
        if(alternateAirportSelectedName.isNotEmpty() && airportName.isEmpty() && !isClose){
            adapterListener.sendAnalyticsEvent(
                "click",
                "outside_click",
                "search_departure",
                "null"
            )
        }
        alternateAirportSelectedName = airportName
        notifyDataSetChanged()
        showFooterLayout()
    }

    /**
     * The y position is taken from the view's location in its surface. The view is measured with
     * its current width fixed and no height limit, which gives the full height its content wants.
     * Both values go to adapterListener with the position.
     */
    override fun scrollToPosition(position: Int, itemView: View) {
        val mapLocations = IntArray(2)
        itemView.getLocationInSurface(mapLocations)
        val y = mapLocations[1]

        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(
                itemView.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val viewHeight = itemView.measuredHeight

        adapterListener.scrollToPosition(
            position,
            y,
            viewHeight
        )
    }

    override fun openDepartureActivity() {
        adapterListener.openDepartureActivity()
    }

    /**
     * The footer is shown when at least one row has one or more checked regions. Null or empty
     * region lists count as having nothing selected, and together the branches amount to
     * region.any { it.isChecked }.
     */
    override fun showFooterLayout() {

        val selectedCheckBoxModel = rowModels.filter { destinationRowModel ->
            when {
                destinationRowModel.region.isNullOrEmpty() -> {
                    false
                }
                destinationRowModel.region.none { it.isChecked } -> {
                    false
                }
                else -> destinationRowModel.region.any { it.isChecked }
            }
        }
        adapterListener.showFooterLayout(selectedCheckBoxModel.isNotEmpty())
    }

    /**
     * Click and impression events are passed straight on to adapterListener's analytics call.
     */
    override fun sendClickAndImpressionEvent(action: String, label: String, pageReferral: String, pageRedirect: String) {
        adapterListener.sendAnalyticsEvent(action, label, pageReferral, pageRedirect)
    }
    override fun sendAnalyticsEvent(
        region: String,
        isSelect: Boolean
    ) {

    }
}

/*
 * A RecyclerView adapter that lists city-break entries as section headers and selectable city
 * rows, and keeps the user's picks in sets and maps read from the DestinationData passed in. Those
 * sets are changed in place. A tap on a row goes through selectDestination, which updates the
 * destination and city sets, reports analytics and asks the listener to refresh. Each row bind
 * then sends the whole current selection to saveSelection. The first section header can also show
 * an ISP touch point once setISPTouchPointData supplies content.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.callarix.block_common_models.CityBreakDestinationModel
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.ISPContentDetails
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.RecyclerCbSectionHeaderBinding
import com.callarix.ui_smart_search.databinding.RowCityBreakListItemBinding
import com.callarix.ui_smart_search.listener.KeyboardListener
import com.callarix.ui_smart_search.model.DestinationData

import java.util.Locale

public class CityBreakDestinationAdapter(
    val context: Context,
    private val destinationList: List<CityBreakDestinationModel>,
    public var adapterListener: AdapterListener,
    selectedDestinationData: DestinationData,
    val keyboardListener: KeyboardListener,
    val ispListener: ISPListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, every header hides the touch point. It is set only through
     * setISPTouchPointData.
     */
    private var ispContentDetails: ISPContentDetails? = null
    internal val selectedDestinations: HashSet<String> = selectedDestinationData.destinationGroup
    /**
     * Despite its name, this set holds city names. Both selectDestination and the row bind key it
     * by model.city.
     */
    internal val selectedRegions: HashSet<String> = selectedDestinationData.regionGroup
    private val selectedResorts: HashSet<String> = selectedDestinationData.resortGroup
    private val selectedAirportCodes: HashSet<String> = selectedDestinationData.airportCodeGroup
    private val destinationAirportCodeMap: HashMap<String, String> =
        selectedDestinationData.destinationAirportCodeMap
    private val selectedHolidayTypes: HashMap<String, String> =
        selectedDestinationData.holidayTypesGroup
    /**
     * City rows use view type 1, and section headers use 0 in getItemViewType and
     * onCreateViewHolder.
     */
    private val rowViewType = 1

    public interface AdapterListener {
        fun saveSelection(customModel: CustomDestinationModel)
        fun triggerRefresh()
        fun sendAnalyticsEvent(
            region: String,
            isSelect: Boolean,
            label: String,
            area: String
        )
        fun sendAnalyticsResortEvent()

    }

    /**
     * The list passed in must be an ArrayList at runtime, or construction throws
     * ClassCastException. The cast keeps the same object, so getItemCount and the positions read
     * here always agree.
     */
    var cityBreakList: ArrayList<CityBreakDestinationModel> =
        destinationList as ArrayList<CityBreakDestinationModel>

    /**
     * Only destinations, cities and resorts are emptied. Airport codes, the airport-code map and
     * holiday types are kept. The full rebind that follows unchecks every visible row.
     */
    public fun clearAll() {
        selectedDestinations.clear()
        selectedRegions.clear()
        selectedResorts.clear()
        notifyDataSetChanged()
    }

    // Toggles the destination in the selection and reports the change
    internal fun selectDestination(
        model: CityBreakDestinationModel,
        binding: RowCityBreakListItemBinding
    ) {
        // The city decides whether this is a select or an unselect. The region set is
        // keyed by city, and bind reads the checked state from that set.
        if (!selectedRegions.contains(model.city)) {
            selectedDestinations.add(model.destination)
            selectedRegions.add(model.city)
            binding.rlRowList.isSelected = true
            model.isChecked = true
            // The destination is reported as the region argument, with label "Region" and the
            // literal string "NULL" as area.
            adapterListener.sendAnalyticsEvent(model.destination, true, "Region", "NULL")
            binding.rlRowList.announceForAccessibility(
                "Selected+${binding.tvContent.text},${binding.lblRegion.text}"
            )
        } else {
            selectedRegions.remove(model.city)
            // The destination stays while another chosen city shares it.
            if (cityBreakList.none { it.destination == model.destination && selectedRegions.contains(it.city) })
                // Example: cities A and B both have destination X and both are selected.
                // Unselecting A leaves B in the set, so X stays; unselecting B afterwards removes
                // X.
                selectedDestinations.remove(model.destination)
            binding.rlRowList.isSelected = false
            model.isChecked = false
            adapterListener.sendAnalyticsEvent(model.destination, false, "Region", "NULL")
        }
        // Called in both branches. Only this row's views were updated directly; any wider redraw
        // is left to the listener.
        adapterListener.triggerRefresh()
    }

    public override fun getItemCount(): Int {

        // destinationList is the same object as cityBreakList, so the count covers headers and
        // rows together.
        return destinationList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Items flagged isSection become headers (type 0); every other item is a city row.
        return if (cityBreakList[position].isSection) {
            0
        } else rowViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as SectionHeaderViewHolder).bind(cityBreakList[position])
        } else {
            (holder as DestinationViewHolder).bind(cityBreakList[position])
            // A new CustomDestinationModel wrapping the live sets is sent on every row bind. The
            // listener therefore gets the latest selection whenever a row scrolls in or is
            // rebound.
            adapterListener.saveSelection(
                CustomDestinationModel(
                    selectedDestinations,
                    selectedRegions,
                    selectedResorts,
                    selectedAirportCodes,destinationAirportCodeMap,selectedHolidayTypes
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemBinding =
                DataBindingUtil.inflate<RecyclerCbSectionHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.recycler_cb_section_header,
                    parent,
                    false
                )
            return SectionHeaderViewHolder(itemBinding)
        } else {
            val rowBinding =
                DataBindingUtil.inflate<RowCityBreakListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_city_break_list_item,
                    parent,
                    false
                )
            return DestinationViewHolder(rowBinding)
        }
    }

    /**
     * The full rebind is needed so the header at position 0 picks up the new content, or hides the
     * touch point when given null.
     */
    public fun setISPTouchPointData(ispContentData: ISPContentDetails?) {
        ispContentDetails = ispContentData
        notifyDataSetChanged()
    }


    /**
     * Click listeners are set again on every bind, so a recycled view always acts on the row it
     * currently shows.
     */
    inner class DestinationViewHolder(val binding: RowCityBreakListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(row: CityBreakDestinationModel) {
            binding.lblRegion.text = row.destination
            binding.tvContent.text = row.city
            binding.rlRowList.setOnClickListener {
                selectDestination(row, binding)
            }
            binding.checkboxCity.setOnClickListener {
                selectDestination(row, binding)
            }
            // Checked state comes from the city set, not from row.isChecked. This keeps recycled
            // views in step with the selection.
            if (selectedRegions.contains(row.city)) {
                binding.rlRowList.isSelected = true
                binding.checkboxCity.isChecked = true
            } else {
                binding.rlRowList.isSelected = false
                binding.checkboxCity.isChecked = false
            }

            // Screen readers hear an "Unselected" prefix only for unchecked rows.
            if (binding.checkboxCity.isChecked) {
                binding.rlRowList.contentDescription =
                    "${binding.tvContent.text},${binding.lblRegion.text} "
            } else {
                binding.rlRowList.contentDescription =
                    "Unselected,${binding.tvContent.text},${binding.lblRegion.text} "
            }


        }
    }

    inner class SectionHeaderViewHolder(val binding: RecyclerCbSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cityBreakDestinationModel: CityBreakDestinationModel) {
            // The touch point is shown only at adapter position 0, on non-tablets, and only once
            // content is set. Every other header sets it GONE, which matters because a recycled
            // header view may still have it visible.
            if (bindingAdapterPosition == 0 && !Utils.isTablet(context) && ispContentDetails != null) {
                binding.layoutISPTouchPoint.llISPTouchPoint.visibility = View.VISIBLE
                binding.layoutISPTouchPoint.ispContentDetails = ispContentDetails
                Glide.with(context)
                    .load(ispContentDetails?.imageUrl)
                    .placeholder(com.callarix.airship.R.drawable.ic_placeholder)
                    .error(com.callarix.airship.R.drawable.ic_placeholder)
                    .into(binding.layoutISPTouchPoint.ivISPImage)
            } else {
                binding.layoutISPTouchPoint.llISPTouchPoint.visibility = View.GONE
            }

            // An image tap opens the ISP with an empty name. The last page name comes from
            // preferences, with "" when none is stored.
            binding.layoutISPTouchPoint.ivISPImage.setOnClickListener {
                ispListener.openISP(
                    "",
                    SharedPrefUtils.getPref("last_page_name", null as String?) ?: ""
                )
            }

            // Opens the ISP page named after the button text
            binding.layoutISPTouchPoint.buttonISP.setOnClickListener {
                // Example: the button text "Book Now " becomes "Book Now", then "Book_Now", then
                // "book_now".
                ispListener.openISP(
                    binding.layoutISPTouchPoint.buttonISP.text.toString().trim()
                        .replace(" ", "_").lowercase(Locale.ROOT),
                    SharedPrefUtils.getPref("last_page_name", null as String?) ?: ""
                )
            }
            // The header shows the first character of the city. An empty city would throw
            // StringIndexOutOfBoundsException here.
            binding.lblHeaderText.text = cityBreakDestinationModel.city.subSequence(
                0,
                1
            )
            binding.lblHeaderText.contentDescription =
                "Heading,${binding.lblHeaderText.text}"

        }


    }

}

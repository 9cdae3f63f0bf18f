/*
 * Shows a list of departure airports with section titles, a find-nearest row and checkable airport
 * rows, and keeps the set of picked airport codes. updateAirportList swaps in a whole new list,
 * and copyDepartureToLocalList seeds the picks from the recent search, so it must run before rows
 * bind for them to show as checked. Each bind first resets the recycled row, then draws it by item
 * type. For airport rows it sets the checkbox without a listener and only then attaches an
 * AirportCheckedChangeListener. That listener routes later changes to onSelectionChanged, which
 * updates the picked set, styling and accessibility text, reports to OnInteractionListener and, in
 * single-selection mode, unchecks the remembered row.
 */
package com.callarix.ui_smart_search.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.DepartureAirportSelectorListItemBinding
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.model.DepartureListItemType
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity
import java.text.DecimalFormat

class AirportRecyclerViewAdapter(
    private val mListener: OnInteractionListener?,
    private val singleSelectionEnable: Boolean,
) : RecyclerView.Adapter<AirportRecyclerViewAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by updateAirportList; onBindViewHolder indexes it by adapter position.
     */
    private var airports = emptyList<DepartureData>()
    /**
     * Airport codes counted as picked; rows read it when they bind, and onSelectionChanged adds
     * and removes lowercased codes.
     */
    private val selectedAirportCodes = hashSetOf<String>()
    /**
     * Read once from preferences when the adapter is built, with 1 when nothing is stored, so a
     * later change to the preference is not seen by this adapter. Rows compare it with 4 and 5 to
     * decide whether to restyle.
     */
    val currentHolidayType: Int =
        SharedPrefUtils.getPref("HolidayType", 1)
    private var selectedCheckbox: CheckBox? = null
    private var selectedDepartureBg: ConstraintLayout? = null
    /**
     * Set only by a tap on a row background and never reset. Until then, a checked row does not
     * clear the others in single-selection mode.
     */
    private var userInteracted = false

    /**
     * Adds to the set without clearing it, so calling it twice leaves no duplicates but keeps
     * earlier picks; a null recent selection adds nothing.
     */
    fun copyDepartureToLocalList() {
        SearchDataManager.recentSearchData.departureSelected?.let { selectedAirportCodes.addAll(it) }
    }

    override fun getItemCount(): Int = airports.size

    /**
     * The list reference is kept and every row is rebound, since no per-item change is worked out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAirportList(airportsList: List<DepartureData>) {
        this.airports = airportsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportRecyclerViewAdapter.ViewHolder {
        val binding =
            DataBindingUtil.inflate<DepartureAirportSelectorListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.departure_airport_selector_list_item,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(airports[position])
    }

    inner class ViewHolder(val binding: DepartureAirportSelectorListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs for every reuse of the holder, so every view it may change is reset or set again
         * before the item type is known.
         */
        @SuppressLint("ClickableViewAccessibility", "ResourceType")
        fun bind(departureData: DepartureData) {
            with(binding) {
                // A holder recycled from another item type may still show its sections, so all of
                // them are hidden first and the branch below shows only its own.
                lcDepartureBg.visibility = View.GONE

                llFindNearest.visibility = View.GONE

                tvSectionHeading.visibility = View.GONE

                viewSeparator.visibility = View.GONE
                setCurrentHubType(currentHolidayType)
                // Clears a find-nearest click left on a recycled holder, so title and airport rows
                // do not trigger onFindNearestClick.
                itemView.setOnClickListener(null)
                when (departureData.itemType) {
                    DepartureListItemType.TITLE_ITEM -> {
                        tvSectionHeading.visibility = View.VISIBLE
                        tvSectionHeading.text = departureData.title
                    }

                    DepartureListItemType.FIND_NEAREST_ITEM -> {
                        llFindNearest.visibility = View.VISIBLE
                        itemView.setOnClickListener { mListener?.onFindNearestClick() }
                    }

                    DepartureListItemType.NORMAL_LIST_ITEM,
                    DepartureListItemType.NEAREST_LIST_ITEM,
                    -> {
                        lcDepartureBg.visibility = View.VISIBLE
                        viewSeparator.visibility = View.VISIBLE
                        // For example, a code of ABC shows as (ABC).
                        val departureAirportCode = "(".plus(departureData.airportCode).plus(")")
                        tvDepartureAirportName.text = departureData.airportName
                        tvDepartureAirportCode.text = departureAirportCode
                        // A miles value of -1 means no distance and shows empty text. Below 1
                        // mile, one decimal is kept, and a value that rounds to zero, such as
                        // 0.04, is shown as "0". From 1 mile up, the whole part is used, so 3.7
                        // shows as 3.
                        tvMiles.text =

                            if (departureData.miles == -1.0f) {
                                ""
                            } else if (departureData.miles < 1.0f) {
                                val format = DecimalFormat("#.#").format(departureData.miles)
                                if (DecimalFormat("#.#").parse(format).toFloat() == 0f) {
                                    tvMiles.context.getString(R.string.mile, "0")
                                } else {
                                    tvMiles.context.getString(R.string.mile, format)
                                }
                            } else {
                                tvMiles.context.getString(R.string.miles, departureData.miles.toInt())
                            }

                        // The listener is removed while isChecked is assigned below and attached
                        // with this row's data after it, so binding reports nothing to mListener;
                        // only a later change by the user runs onSelectionChanged.
                        checkbox.setOnCheckedChangeListener(null)
                        // Runs after the click has already toggled the box and its change listener
                        // has run, so isChecked here is the new state and only colors and the icon
                        // are updated.
                        checkbox.setOnClickListener {

                            if(checkbox.isChecked) {
                                checkbox.updateBtn(currentHolidayType)
                                tvDepartureAirportName.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportName.context,
                                        currentHolidayType.getHolidayType().deptDestNameTextColor
                                    )
                                )
                                tvDepartureAirportCode.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportCode.context,
                                        currentHolidayType.getHolidayType().deptDestNameTextColor
                                    )
                                )
                                binding.ivNearestLocation.setImageResource(currentHolidayType.getHolidayType().locationIconColor)

                            } else {
                                checkbox.setButtonDrawable(R.drawable.ic_deselect_checkbox)
                                tvDepartureAirportName.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportName.context,
                                        R.color.unselectedDepartureName
                                    )
                                )
                                tvDepartureAirportCode.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportName.context,
                                        R.color.unselectedDepartureName
                                    )
                                )
                                tvMiles.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportName.context,
                                        R.color.unselectedDepartureName
                                    )
                                )
                                ivNearestLocation.setImageResource(R.drawable.location_icon)
                            }

                        }
                        // Set without a listener, so the background's selected state is kept
                        // equal to it here.
                        checkbox.isChecked =
                            DepartureSelectorActivity.checkFromDeparture(selectedAirportCodes, departureData.airportCode)
                        // Sets the background's selected state here to match the box, because the
                        // assignment above was made with no change listener attached.
                        lcDepartureBg.isSelected = checkbox.isChecked
                        checkbox.setOnCheckedChangeListener(AirportCheckedChangeListener(this@ViewHolder, departureData))

                        // The styling below runs only when the holiday type is 4 or 5. For other
                        // types this branch changes no colors and only sets the checked and
                        // selected state.
                        if (DepartureSelectorActivity.checkFromDeparture(selectedAirportCodes, departureData.airportCode)) {
                            if (currentHolidayType == 4 || currentHolidayType == 5) {
                                checkbox.updateBtn(currentHolidayType)
                                tvDepartureAirportName.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportName.context,
                                        currentHolidayType.getHolidayType().deptDestNameTextColor
                                    )
                                )
                                tvDepartureAirportCode.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportCode.context,
                                        currentHolidayType.getHolidayType().deptDestNameTextColor
                                    )
                                )
                                tvMiles.setTextColor(
                                    ContextCompat.getColorStateList(tvMiles.context, currentHolidayType.getHolidayType().deptDestNameTextColor)
                                )
                                ivNearestLocation.setImageResource(currentHolidayType.getHolidayType().locationIconColor)
                            }
                            // CompoundButton notifies its listener only when the value changes, so
                            // this reaches onSelectionChanged only if the box was not already
                            // checked above.
                            binding.checkbox.isChecked = true
                            lcDepartureBg.isSelected = true
                            // These refer to the most recently bound or picked checked row. Single
                            // selection clears this row when another one is picked.
                            selectedCheckbox = checkbox
                            selectedDepartureBg = lcDepartureBg
                        } else if (currentHolidayType == 4 || currentHolidayType == 5) {
                            // Needed because a recycled holder may still carry the checked styling
                            // of the item it showed before.
                            showUnselectedStyle()
                        }
                        // Toggles the box against the background's selected state. The change
                        // listener then runs onSelectionChanged, which updates the set, reports to
                        // the listener and sets the background's selected state before the rest of
                        // this block runs.
                        binding.lcDepartureBg.setOnClickListener {
                            userInteracted = true
                            checkbox.isChecked = !lcDepartureBg.isSelected
                            // The separator is hidden while the row is checked and shown again
                            // when it is unchecked.
                            if (checkbox.isChecked) viewSeparator.visibility = View.GONE else viewSeparator.visibility = View.VISIBLE
                            // An uncheck needs nothing more here, because onSelectionChanged has
                            // already applied the unselected style for types 4 and 5.
                            if (!checkbox.isChecked) return@setOnClickListener


                            if (currentHolidayType == 4 || currentHolidayType == 5) {
                                checkbox.updateBtn(currentHolidayType)
                                tvDepartureAirportName.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportName.context,
                                        currentHolidayType.getHolidayType().deptDestNameTextColor
                                    )
                                )
                                tvDepartureAirportCode.setTextColor(
                                    ContextCompat.getColorStateList(
                                        tvDepartureAirportCode.context,
                                        currentHolidayType.getHolidayType().deptDestNameTextColor
                                    )
                                )
                            }
                        }
                        // INVISIBLE keeps the icon's space, so the layout stays aligned. Only
                        // nearest rows that have a real distance show the icon.
                        binding.ivNearestLocation.visibility =
                            if (departureData.itemType != DepartureListItemType.NORMAL_LIST_ITEM &&
                                    departureData.miles != -1f
                            ) View.VISIBLE else View.INVISIBLE
                        // Sets the description from the state at bind time; onSelectionChanged
                        // replaces it on later changes.
                        if (binding.checkbox.isChecked) {
                            lcDepartureBg.contentDescription =
                                "Selected, " + tvDepartureAirportName.text + tvDepartureAirportCode.text + ", " + tvMiles.text
                        } else {
                            lcDepartureBg.contentDescription =
                                "Unselected, " + tvDepartureAirportName.text + tvDepartureAirportCode.text + ", " + tvMiles.text
                        }
                    }
                }
            }
        }

        private fun showUnselectedStyle() {
            with(binding) {
                checkbox.setButtonDrawable(R.drawable.ic_deselect_checkbox)
                val unselectedColor =
                    ContextCompat.getColorStateList(tvDepartureAirportName.context, R.color.unselectedDepartureName)
                tvDepartureAirportName.setTextColor(unselectedColor)
                tvDepartureAirportCode.setTextColor(unselectedColor)
                tvMiles.setTextColor(unselectedColor)
                ivNearestLocation.setImageResource(R.drawable.location_icon)
            }
        }

        /**
         * Called only from AirportCheckedChangeListener, so it runs for real changes made after
         * binding, whether from the checkbox, a background tap or clearing in single-selection
         * mode.
         */
        fun onSelectionChanged(
            binding: DepartureAirportSelectorListItemBinding,
            isChecked: Boolean,
            departureData: DepartureData,
        ) {
            with(binding) {
                // Keeps the background's selected state equal to the box, which the next
                // background tap reads to decide the toggle.
                lcDepartureBg.isSelected = isChecked

                if (isChecked) {
                    val fullDescription =
                        "Selected, " + tvDepartureAirportName.text + tvDepartureAirportCode.text + ", " + tvMiles.text
                    // The announcement speaks the change at once, and the description holds the
                    // same text for later focus.
                    lcDepartureBg.announceForAccessibility(fullDescription)
                    lcDepartureBg.contentDescription = fullDescription

                    if (currentHolidayType == 4 || currentHolidayType == 5) {
                        checkbox.updateBtn(currentHolidayType)
                        tvDepartureAirportName.setTextColor(
                            ContextCompat.getColorStateList(
                                tvDepartureAirportName.context,
                                currentHolidayType.getHolidayType().deptDestNameTextColor
                            )
                        )
                        tvDepartureAirportCode.setTextColor(
                            ContextCompat.getColorStateList(
                                tvDepartureAirportCode.context,
                                currentHolidayType.getHolidayType().deptDestNameTextColor
                            )
                        )
                        tvMiles.setTextColor(
                            ContextCompat.getColorStateList(
                                tvMiles.context,
                                currentHolidayType.getHolidayType().deptDestNameTextColor
                            )
                        )
                        binding.ivNearestLocation.setImageResource(
                            currentHolidayType.getHolidayType().locationIconColor
                        )
                    }


                    // Stored in lowercase, so the same code in another case counts as one pick.
                    selectedAirportCodes.add(departureData.airportCode.lowercase())
                    // sendEvent is passed as true here, and the brand comes from the holiday type
                    // instead of the interface default.
                    mListener?.onListInteraction(
                        departureData.airportCode,
                        departureData.airportName,
                        true,
                        CommonConstants.getBrandFromHolidayType(currentHolidayType),
                        departureData.miles
                    )
                    // when in single selection deselect previous selected view
                    if (singleSelectionEnable && userInteracted) {
                        // Compared by reference. Unchecking the earlier box fires that row's
                        // listener, which removes its code and calls removeFromList after the new
                        // code was already added and reported.
                        if (selectedCheckbox != checkbox) {
                            selectedCheckbox?.isChecked = false
                            selectedDepartureBg?.isSelected = false
                        }
                        // Remembers this row so that the next pick in single-selection mode can
                        // clear it.
                        selectedCheckbox = checkbox
                        selectedDepartureBg = lcDepartureBg
                        // Reported after onListInteraction for the same airport.
                        mListener?.onSingleSelection(departureData.airportCode, departureData.airportName)
                    }
                } else {
                    val deselectedDescription =
                        "Unselected, " + tvDepartureAirportName.text + tvDepartureAirportCode.text + ", " + tvMiles.text
                    lcDepartureBg.contentDescription = deselectedDescription
                    lcDepartureBg.announceForAccessibility(deselectedDescription)
                    // Other holiday types get no restyle here, only the background's selected
                    // state and the description.
                    if (currentHolidayType == 4 || currentHolidayType == 5) showUnselectedStyle()
                    // Reported for a user tap and for single-selection clearing, never for
                    // binding.
                    selectedAirportCodes.remove(departureData.airportCode.lowercase())
                    // Gets the same airport code and name as onListInteraction, plus the distance,
                    // so the listener can match the earlier add.
                    mListener?.removeFromList(
                        departureData.airportCode,
                        departureData.airportName,
                        departureData.miles
                    )
                }
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list. The adapter calls it only from row taps and
     * from selection changes made after binding.
     */
    interface OnInteractionListener {
        fun onSingleSelection(airportCode: String, airportName: String)

        /**
         * sendEvent and brand have defaults, but the only call in this adapter passes every
         * argument.
         */
        fun onListInteraction(
            airportCode: String,
            airportName: String,
            sendEvent: Boolean = false,
            brand: String = "Jet2holidays",
            distance: Float
        )

        fun removeFromList(airportCode: String, airportName: String, distance: Float)

        fun onFindNearestClick()
    }

    /**
     * A new instance is attached on each bind with that bind's data, so a recycled holder reports
     * the airport it shows now rather than an earlier one.
     */
    private inner class AirportCheckedChangeListener(
        private val departureHolder: ViewHolder,
        private val departureData: DepartureData
    ) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The holder's own binding is passed along, so the change updates the row whose
            // checkbox fired it.
            departureHolder.onSelectionChanged(departureHolder.binding, isChecked, departureData)
        }
    }
}

/*
 * Lists one row per passenger for a single holiday essential type. Each row shows a name title,
 * detail lines and a divider, and sets an accessibility description. Binding follows the same path
 * as the flight adapter: onBindViewHolder passes the passenger and a last-row flag to bind. Here
 * bind also handles an "excursion" type, which lists each excursion's basket text. Every detail
 * line goes through addSubTitle, and expandedListItemLayout gets a contentDescription that
 * combines the name with the details for that type.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.callarix.block_common_models.PassengerEssentials
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.AdapterFlightEssentialsChildBinding
import com.callarix.ui_homescreen.databinding.LayoutEssentialsTextBinding
import com.callarix.ui_homescreen.model.EssentialData

/**
 * Type strings are matched exactly. Null or unknown types get a "(1)" title prefix, no detail
 * lines and an empty content description.
 */
@StabilityInferred(parameters = 0)
class HolidayEssentialChildAdapter(
    private val essentialType: String?,
    private val passengers: List<PassengerEssentials>
) : RecyclerView.Adapter<HolidayEssentialChildAdapter.FlightEssentialsChildViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightEssentialsChildViewHolder {
        val itemBinding = DataBindingUtil.inflate<AdapterFlightEssentialsChildBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_flight_essentials_child, parent, false
        )
        return FlightEssentialsChildViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    override fun onBindViewHolder(holder: FlightEssentialsChildViewHolder, position: Int) {
        // Only the final index passes true. With 4 passengers, position 3 hides its divider.
        holder.bind(passengers[position],position == passengers.size-1)
    }

    interface FlightEssentialListener {
        fun onEssentialClick(essentialData: EssentialData?)
    }

    inner class FlightEssentialsChildViewHolder(private val binding: AdapterFlightEssentialsChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(passenger: PassengerEssentials, isLastItem:Boolean) {
            // Excursion rows show only the name, like baggage rows, because each excursion line
            // carries its own "(1)" count.
            binding.txtTitle.text = when (essentialType) {

                "guaranteed_cabin_luggage" -> "(${passenger.ancillaries?.baggage?.firstOrNull()?.quantity}) ${passenger.firstName} ${passenger.surName}"

                "twentyfive_kg_baggage", "twentytwo_kg_baggage", "excursion" -> {
                    "${passenger.firstName} ${passenger.surName}"
                }
                else -> {
                    "(1) ${passenger.firstName} ${passenger.surName}"
                }
            }

            // Clears the detail lines left over from the previous bind of this recycled holder.
            binding.lnrSubText.removeAllViews()

            // Excursion adds one line per entry as "(1) " plus basketText. A null excursion list
            // adds nothing.
            when (essentialType) {
                "insurance" ->
                    binding.root.context.addSubTitle( passenger.ancillaries?.insurance?:"")
                "reserved_seats" ->
                    binding.root.context.addSubTitle("Seat " + (passenger.ancillaries?.seatNum))
                "pre_order_in_flight_meal", "pre_order_in_flight_food" ->
                    binding.root.context.addSubTitle( passenger.ancillaries?.meals?.description?:"")
                "excursion" ->
                    passenger.excursions?.forEach { it ->
                        binding.root.context.addSubTitle( "(1) " + it?.basketText)
                    }
                "twentyfive_kg_baggage", "twentytwo_kg_baggage" -> {
                    // Each baggage entry becomes one line from essentials_value, built from its
                    // quantity and description. Entries of every typeId use their own description
                    // here.
                    passenger.ancillaries?.baggage?.forEach { it ->
                        binding.root.context.addSubTitle(
                            binding.root.context.getString(
                                com.callarix.block_widget.R.string.essentials_value,
                                it?.quantity,
                                it?.description
                            ))
                    }

                }
                else -> {

                }
            }
            // Hides the divider under the last passenger only.
            binding.divider.visibility = if (isLastItem == true) View.GONE else View.VISIBLE

            // Gives screen readers one string for the whole row. For example, insurance yields the
            // first name, surname and insurance text separated by spaces. Excursion rows fall to
            // else and get an empty description.
            with(binding.expandedListItemLayout) {
                contentDescription = when (essentialType) {
                    "insurance" -> {
                        "${passenger.firstName} ${passenger.surName} ${passenger.ancillaries?.insurance?:""}"
                    }
                    "reserved_seats" -> {
                        "${passenger.firstName} ${passenger.surName} Seat ${passenger.ancillaries?.seatNum}"
                    }
                    "pre_order_in_flight_meal", "pre_order_in_flight_food" ->
                        "${passenger.firstName} ${passenger.surName} 1 ${passenger.ancillaries?.meals?.description?:""}"
                    "twentyfive_kg_baggage", "twentytwo_kg_baggage" -> {
                        // The text starts with the passenger's name. Each baggage entry then adds
                        // its quantity and description, followed by a newline.
                        val sb = StringBuilder()
                        sb.append(passenger.firstName+" "+passenger.surName)
                        passenger.ancillaries?.baggage?.forEach { item ->
                            sb.append("${item?.quantity} ${item?.description}\n")
                        }
                        sb.toString()
                    }
                    else -> {
                        ""
                    }
                }
            }

        }

        /**
         * Inflates one text row with lnrSubText as its layout parent, then appends it, so lines
         * appear in call order.
         */
        private fun Context.addSubTitle(text: String) {
            val inflater = LayoutInflater.from(this)
            val view = DataBindingUtil.inflate<LayoutEssentialsTextBinding>(
                inflater, R.layout.layout_essentials_text,binding.lnrSubText, false
            ).apply {
                txtSubTitle.text =text
            }
            binding.lnrSubText.addView(view.root)

        }


    }
}

/*
 * Shows one row per passenger for a single essential type. The row has a name title, a set of
 * detail lines and a divider. onCreateViewHolder inflates the row layout. onBindViewHolder hands
 * the passenger and a last-row flag to the holder's bind method. bind picks both the title format
 * and the detail lines from the essentialType given at construction. It rebuilds the detail
 * container on every bind, because recycled holders keep the views they had from the previous
 * passenger.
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
 * The type strings are matched exactly. A null or unknown type takes the else branches: the title
 * gets a "(1)" prefix and no detail lines are shown.
 */
@StabilityInferred(parameters = 0)
class FlightEssentialChildAdapter(
    private val essentialType: String?,
    private val passengers: List<PassengerEssentials>
) : RecyclerView.Adapter<FlightEssentialChildAdapter.FlightEssentialsChildViewHolder>() {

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
        // The flag is true only for the final index. With 3 passengers, only position 2 gets true,
        // so only that row hides its divider.
        holder.bind(passengers[position],position == passengers.size-1)
    }

    interface FlightEssentialListener {
        fun onEssentialClick(essentialData: EssentialData?)
    }

    inner class FlightEssentialsChildViewHolder(private val binding: AdapterFlightEssentialsChildBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(passenger: PassengerEssentials, isLastItem:Boolean) {
            // Cabin luggage shows the quantity of the first baggage entry, if there is one.
            // Baggage types show no count in the title,
            // because each sub-line carries its own quantity.
            binding.txtTitle.text = when (essentialType) {
                "guaranteed_cabin_luggage" -> {
                    "(${passenger.ancillaries?.baggage?.firstOrNull()?.quantity}) ${passenger.firstName} ${passenger.surName}"
                }

                "twentyfive_kg_baggage", "twentytwo_kg_baggage" -> {
                    "${passenger.firstName} ${passenger.surName}"
                }
                else -> {
                    "(1) ${passenger.firstName} ${passenger.surName}"
                }
            }

            // A recycled holder still holds the lines from its last passenger, so without this
            // clear the lines would pile up across binds.
            binding.lnrSubText.removeAllViews()

            // Insurance, seat and meal types each add exactly one line, and an insurance or meal
            // value that is null becomes an empty line. Baggage types add one line per entry. Any
            // other type adds none.
            when (essentialType) {
                "insurance" ->
                    binding.root.context.addSubTitle( passenger.ancillaries?.insurance?:"")
                "reserved_seats" ->
                    binding.root.context.addSubTitle("Seat " + (passenger.ancillaries?.seatNum))
                "pre_order_in_flight_meal", "pre_order_in_flight_food" ->
                    binding.root.context.addSubTitle( passenger.ancillaries?.meals?.description?:"")
                "twentyfive_kg_baggage", "twentytwo_kg_baggage" -> {
                    // A null ancillaries or baggage list adds no lines. Each entry is formatted
                    // through the essentials_value string resource with its quantity and a label.
                    passenger.ancillaries?.baggage?.forEach { it ->
                        val inflater = LayoutInflater.from(binding.root.context)
                        // Inflating with attachToRoot false uses lnrSubText only for layout
                        // params, so the view must be added by hand afterwards.
                        val view = DataBindingUtil.inflate<LayoutEssentialsTextBinding>(
                            inflater, R.layout.layout_essentials_text,binding.lnrSubText, false
                        ).apply {
                            // Baggage of type 1 is shown with a fixed label instead of its description
                            txtSubTitle.text =binding.root.context.getString(
                                com.callarix.block_widget.R.string.essentials_value,
                                it?.quantity,
                                if (it?.typeId == 1) "22kg baggage" else it?.description)
                        }
                        binding.lnrSubText.addView(view.root)
                    }

                }
                else -> {

                }
            }
            // The divider separates rows, so it is removed under the last passenger only.
            binding.divider.visibility = if (isLastItem == true) View.GONE else View.VISIBLE

        }

        /**
         * Works as a Context extension, so the caller supplies the inflater's context. Each call
         * appends one text row to lnrSubText, so lines appear in call order.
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

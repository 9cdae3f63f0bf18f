/*
 * Shows one card per car hire summary, turning the pick-up and drop-off timestamps into day and
 * time text and adding a row for each extra whose quantity is not zero. Each ViewHolder keeps its
 * own date formatters: bind parses the summary's pickUp and dropOff strings, then fills the
 * binding's text fields. The extras container is emptied on every bind before rows are added,
 * because holders are reused. Any exception thrown while binding is caught and logged, so the card
 * keeps whatever fields were already set.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.booking.CarHireSummary
import com.callarix.block_common_models.booking.Extra
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.CarHireExtrasItemBinding
import com.callarix.ui_homescreen.databinding.CarHireItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CarHireAdapter(private val carHireList: List<CarHireSummary>) :
    RecyclerView.Adapter<CarHireAdapter.ViewHolder>() {
    class ViewHolder(private val binding: CarHireItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Input must be year-month-day, a literal T, then 24-hour hour and minute; other text
         * makes parse throw, and a null string throws too, both caught in bind.
         */
        private val pickUpFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.UK)
        /**
         * Output is an abbreviated weekday, the day without a leading zero, an abbreviated month
         * and a four-digit year, in UK English.
         */
        private val dayFormat = SimpleDateFormat("EEE d MMM yyyy", Locale.UK)
        /**
         * Time of day on a 24-hour clock, with minutes.
         */
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.UK)

        private val context: Context = binding.root.context

        fun bind(carHireSummary: CarHireSummary?) {
            try {
                carHireSummary?.let {
                    // Both dates are parsed before any field is set, so if either string fails to
                    // parse, no field of this card is updated.
                    val pickupDate: Date = pickUpFormat.parse(carHireSummary.pickUp)
                    val dropOffDate: Date = pickUpFormat.parse(carHireSummary.dropOff)
                    binding.txtCarTypeValue.text = it.makeModel
                    binding.txtDriverValue.text = it.leadDriver
                    // Only an explicit true shows Yes; both false and null show No.
                    binding.txtInsuranceValue.text =
                        if (it.hasFullInsurance == true) "Yes" else "No"
                    binding.txtPickUpValue.text =
                        context.getString(
                            R.string.pick_up_value,
                            dayFormat.format(pickupDate),
                            timeFormat.format(pickupDate)
                        )
                    binding.txtDropOffValue.text =
                        context.getString(
                            R.string.pick_up_value,
                            dayFormat.format(dropOffDate),
                            timeFormat.format(dropOffDate)
                        )
                    binding.txtProviderValue.text = it.provider
                    binding.txtTotal.text =
                        context.getString(
                            R.string.car_hire_total_cost,
                            it.extrasTotalCost.toString()
                        )
                    // Cleared first because a recycled holder still holds the extra rows of the
                    // item it showed before.
                    binding.lnrExtrasValues.removeAllViews()
                    // The section is visible whenever the list has entries, even when every entry
                    // has quantity zero and so adds no row.
                    if (!it.extras.isNullOrEmpty()) {
                        binding.lnrExtras.visibility = View.VISIBLE
                        it.extras
                            ?.forEach { extra -> addExtraView(extra, binding.lnrExtrasValues) }
                    } else {
                        binding.lnrExtras.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // The log tag is the adapter's simple class name; fields set before the failure
                // stay on the card.
                Jet2Log.Log.e(CarHireAdapter::class.simpleName, "onBindViewHolder: " + e.message)
            }
        }

        /**
         * The helper uses no holder state and takes its context from the target group.
         */
        companion object {
            // Adds a row for an extra unless its quantity is zero
            private fun addExtraView(extra: Extra, group: ViewGroup) {
                // A quantity of 2 gives a title built from the text "2" and the extra's
                // description through the car_hire_extras format.
                if (extra.quantity != 0) {
                    val extraViewBinding: CarHireExtrasItemBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(group.context),
                            R.layout.car_hire_extras_item,
                            group,
                            false
                        )
                    extraViewBinding.txtExtraTitle.text =
                        group.context.getString(
                            R.string.car_hire_extras,
                            extra.quantity.toString(),
                            extra.description
                        )
                    extraViewBinding.txtExtraValue.text =
                        group.context.getString(
                            R.string.car_hire_child_booster_seat_cost,
                            extra.cost.toString()
                        )
                    // The row was inflated with attachToRoot false, so it gets layout params from
                    // group but is attached only by this call.
                    group.addView(extraViewBinding.root)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return carHireList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val carHireItemBinding =
            DataBindingUtil.inflate<CarHireItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.car_hire_item,
                parent,
                false
            )
        return ViewHolder(carHireItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(carHireList[position])
    }
}

/*
 * Shows one expandable card per passenger of a flight booking, listing each leg's check-in status
 * and booked extras. `passengerList` fixes the row count and order, and `passengerDetail` supplies
 * each passenger's per-leg `PassengersItem` entries, looked up by passenger id. `bind` first hides
 * every optional view, then fills the outbound and return sections from those entries, and then
 * derives each "add" prompt from whether either leg shows that item. The view model is copied into
 * each binding when its holder is created and also receives a page-view event whenever a card is
 * expanded or collapsed.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.flightsBooking.PassengerDetails
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.utils.ExpandCollapseViewHelper
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.PassengerItemFlightBinding
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel

class FlightPassengerAdapter :
    RecyclerView.Adapter<FlightPassengerAdapter.PassengerViewHolder>() {

    /**
     * A null list gives zero rows. Otherwise each adapter position indexes this list directly.
     */
    private var passengerList: List<PassengerDetails>? = null
    /**
     * Keyed by passenger id. Each list can hold one entry per leg, and an entry may be null.
     */
    private var passengerDetail: HashMap<Int, java.util.ArrayList<PassengersItem?>>? = null
    /**
     * Read at two times: when a holder is created, where it is copied into the layout binding, and
     * on every expand/collapse tap, where it receives the analytics event.
     */
    var passengerViewModel: TripPassengersViewModel? = null

    /**
     * The setters only store their value and never notify the adapter, so the caller must trigger
     * a refresh before existing rows change.
     */
    fun setPassengerList(passengerList: List<PassengerDetails>?) {
        this.passengerList = passengerList
    }

    fun setPassengerDetail(flightMap: HashMap<Int, java.util.ArrayList<PassengersItem?>>) {
        this.passengerDetail = flightMap
    }

    /**
     * Set this before any holder is created. `onCreateViewHolder` copies the value into each
     * binding only once, so holders made earlier keep the old layout variable, though their toggle
     * events still use this field.
     */
    fun setViewModel(passengerViewModel: TripPassengersViewModel) {
        this.passengerViewModel = passengerViewModel
    }

    override fun getItemCount(): Int {
        return passengerList?.size ?: 0
    }

    /**
     * This is an inner class so that `bind` can read the adapter's `passengerDetail` map and
     * `toggleExpandCollapse` can reach the view model.
     */
    inner class PassengerViewHolder(val binding: PassengerItemFlightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The expand state lives only in the arrow image's tag, compared against the `expanded`
         * string. A null or any other tag takes the expand branch. `bind` never resets the tag, so
         * a reused holder keeps whatever state its view last had.
         */
        fun toggleExpandCollapse(
            holder: PassengerViewHolder,
            flightPassengerAdapter: FlightPassengerAdapter
        ) {
            if (holder.binding.imgExpandCollapse.tag == holder.binding.imgExpandCollapse.context.getString(
                    R.string.expanded
                )
            ) {
                ExpandCollapseViewHelper.collapse(holder.binding.conPassgDetail)
                holder.binding.imgExpandCollapse.tag =
                    holder.binding.imgExpandCollapse.context.getString(
                        R.string.collapsed
                    )
                // Animating to an absolute angle, 180 when collapsed and 0 when expanded, keeps
                // repeated taps from piling up rotation.
                holder.binding.imgExpandCollapse.animate().rotation(180F).start()
                // The event label is the state just entered, not the one left.
                flightPassengerAdapter.passengerViewModel?.sendPageViewEvent("passengers_tab", holder.binding.imgExpandCollapse.context.getString(R.string.collapsed))
            } else {
                holder.binding.imgExpandCollapse.tag =
                    holder.binding.imgExpandCollapse.context.getString(
                        R.string.expanded
                    )
                ExpandCollapseViewHelper.expand(holder.binding.conPassgDetail)
                holder.binding.imgExpandCollapse.animate().rotation(0F).start()
                flightPassengerAdapter.passengerViewModel?.sendPageViewEvent("passengers_tab", holder.binding.imgExpandCollapse.context.getString(R.string.expanded))
            }
        }

        /**
         * Each call writes only one leg's views, chosen by `isOutbound`. The exception is the
         * insurance text, which is shared by both legs. The method never resets views for item
         * types that are absent, so it depends on `bind` having hidden them all first.
         */
        private fun bindAncillaries(passengerItem: PassengersItem, isOutbound: Boolean) {
            val ancillaries = passengerItem.ancillaries
            val baggages = ancillaries?.baggage
            val meals = ancillaries?.meals
            binding.apply {
                baggages?.forEach {
                    // A null quantity counts as 0 and hides the row. The shown text is formatted
                    // from the raw `it?.quantity`.
                    val quantity = it?.quantity ?: 0
                    // Type ids not listed here change nothing. Several ids share one pair of
                    // views, so a later entry overwrites an earlier one for the same leg. For
                    // example, typeId 1 with quantity 2 followed by typeId 11 with quantity 0 ends
                    // hidden.
                    when (it?.typeId) {
                        1, 11 -> {
                            if (isOutbound) {
                                if (quantity != 0) {
                                    txt22kgOutLuggage.visibility = View.VISIBLE
                                    txt22kgOutLuggage.text =
                                        txt22kgOutLuggage.context.getString(
                                            R.string.going_out_22kg_baggage,
                                            it?.quantity
                                        )
                                } else {
                                    txt22kgOutLuggage.visibility = View.GONE
                                }

                            } else {
                                if (quantity != 0) {
                                    txt22kgBackLuggage.visibility = View.VISIBLE
                                    txt22kgBackLuggage.text =
                                        txt22kgBackLuggage.context.getString(
                                            R.string.coming_back_22kg_baggage,
                                            it?.quantity
                                        )
                                } else {
                                    txt22kgBackLuggage.visibility = View.GONE
                                }
                            }

                        }
                        13, 7 -> {
                            if (isOutbound) {
                                if (quantity != 0) {
                                    txtSkiesOut.visibility = View.VISIBLE
                                    txtSkiesOut.text =
                                        txtSkiesOut.context.getString(
                                            R.string.going_out_ski,
                                            it?.quantity
                                        )
                                } else {
                                    txtSkiesOut.visibility = View.GONE
                                }
                            } else {
                                if (quantity != 0) {
                                    txtBackSkies.visibility = View.VISIBLE
                                    txtBackSkies.text =
                                        txtBackSkies.context.getString(
                                            R.string.coming_back_skie,
                                            it?.quantity
                                        )
                                } else {
                                    txtBackSkies.visibility = View.GONE
                                }
                            }

                        }
                        20 -> {
                            if (isOutbound) {
                                if (quantity != 0) {
                                    txtOutLuggage.visibility = View.VISIBLE
                                    txtOutLuggage.text = txtOutLuggage.context.getString(
                                        R.string.going_out_gua_cabin,
                                        it?.quantity
                                    )
                                } else {
                                    txtOutLuggage.visibility = View.GONE
                                }
                            } else {
                                if (quantity != 0) {
                                    txtBackLuggage.visibility = View.VISIBLE
                                    txtBackLuggage.text = txtBackLuggage.context.getString(
                                        R.string.coming_back_gua_cabin,
                                        it?.quantity
                                    )
                                } else {
                                    txtBackLuggage.visibility = View.GONE
                                }
                            }

                        }
                        2 -> {
                            if (isOutbound) {
                                if (quantity != 0) {
                                    txtBikeOut.visibility = View.VISIBLE
                                    txtBikeOut.text = txtBikeOut.context.getString(
                                        R.string.going_out_bikes,
                                        it?.quantity
                                    )
                                } else {
                                    txtBikeOut.visibility = View.GONE
                                }
                            } else {
                                if (quantity != 0) {
                                    txtBackBike.visibility = View.VISIBLE
                                    txtBackBike.text = txtBackBike.context.getString(
                                        R.string.coming_back_bikes,
                                        it?.quantity
                                    )
                                } else {
                                    txtBackBike.visibility = View.GONE
                                }
                            }

                        }
                        5, 12 -> {
                            if (isOutbound) {
                                if (quantity != 0) {
                                    txtGolfOut.visibility = View.VISIBLE
                                    txtGolfOut.text = txtGolfOut.context.getString(
                                        R.string.going_out_golf,
                                        it?.quantity
                                    )
                                } else {
                                    txtGolfOut.visibility = View.GONE
                                }
                            } else {
                                if (quantity != 0) {
                                    txtGolfBack.visibility = View.VISIBLE
                                    txtGolfBack.text = txtGolfBack.context.getString(
                                        R.string.coming_back_golf,
                                        it?.quantity
                                    )
                                } else {
                                    txtGolfBack.visibility = View.GONE
                                }
                            }

                        }
                    }
                }
                // A null or empty description hides the meal row for this leg.
                val mealDescription = meals?.description
                if (isOutbound) {
                    if (mealDescription != null && mealDescription.length > 0) {
                        txtMealOut.visibility = View.VISIBLE
                        txtMealOut.text =
                            txtMealOut.context.getString(
                                R.string.going_out_meals,
                                meals?.description ?: ""
                            )
                    } else {
                        txtMealOut.visibility = View.GONE
                    }
                } else {
                    if (mealDescription != null && mealDescription.length > 0) {
                        txtMealBack.visibility = View.VISIBLE
                        txtMealBack.text =
                            txtMealBack.context.getString(
                                R.string.coming_back_meals,
                                meals?.description ?: ""
                            )
                    } else {
                        txtMealBack.visibility = View.GONE
                    }

                }

                // The seat row follows the same rule: a null or empty `seatNum` hides it.
                val seatNum = ancillaries?.seatNum
                if (isOutbound) {
                    if (seatNum != null && seatNum.length > 0) {
                        txtSeatOut.visibility = View.VISIBLE
                        txtSeatOut.text =
                            txtSeatOut.context.getString(
                                R.string.going_out_seats,
                                ancillaries?.seatNum
                            )
                    } else {
                        txtSeatOut.visibility = View.GONE
                    }
                } else {
                    if (seatNum != null && seatNum.length > 0) {
                        txtSeatBack.visibility = View.VISIBLE
                        txtSeatBack.text =
                            txtSeatBack.context.getString(
                                R.string.coming_back_seats,
                                ancillaries?.seatNum
                            )
                    } else {
                        txtSeatBack.visibility = View.GONE
                    }
                }
                // Insurance is not split by leg, so the last entry bound decides it. An outbound
                // entry with insurance followed by a return entry without any leaves
                // `txtSingleTrip` hidden.
                val insurance = ancillaries?.insurance
                if (insurance == null || insurance.isEmpty()) {
                    txtSingleTrip.visibility = View.GONE
                } else {
                    txtSingleTrip.visibility = View.VISIBLE
                    txtSingleTrip.text =
                        ancillaries?.insurance
                }
            }
        }

        /**
         * Steps run in a fixed order: reset every view, bind each leg, derive the "add" prompts
         * from the resulting visibility, then build the assistance text and the tap listener.
         */
        fun bind(passengerItem: PassengerDetails?) {
            binding.apply {
                this.passenger = passengerItem
                // A passenger with a null id is looked up under key 0.
                val listOfAncillariesPerPassenger =
                    passengerDetail?.get(passengerItem?.id ?: 0)
                // Reused holders still show the previous passenger's rows, so every view this
                // method or `bindAncillaries` can reveal is hidden first.
                listOf<View>(
                    groupGoingOut, groupComingBack, txtGoingStatus, txtComingStatus,
                    txt22kgOutLuggage, txt22kgBackLuggage, txtSkiesOut, txtBackSkies,
                    txtOutLuggage, txtBackLuggage, txtBikeOut, txtBackBike, txtGolfOut,
                    txtGolfBack, txtMealOut, txtMealBack, txtSeatOut, txtSeatBack, txtSingleTrip,
                    txtAddLuggage, txtAdd22Kg, txtAddLBike, txtAddLSkies, txtAddLGolf,
                    txtAddSeat, txtAddLMeal, txtAddInsurance
                ).forEach { it.visibility = View.GONE }
                // With no map entry, the "add" prompts also stay hidden, because their visibility
                // is only set inside this block.
                if (listOfAncillariesPerPassenger != null) {
                    for (ancillariesPassenger in listOfAncillariesPerPassenger) {
                        // Entries with `isOutbound` false, and also null entries, take the
                        // return-leg branch.
                        if (ancillariesPassenger != null && ancillariesPassenger.isOutbound) {
                            groupGoingOut.visibility = View.VISIBLE
                            txtGoingStatus.visibility = View.VISIBLE
                            // `checkedIn` has three states: true shows `boarding_pass_txt`, false
                            // shows `checked_in`, and null hides the status line.
                            if (ancillariesPassenger.checkedIn == true) {
                                txtGoingStatus.text = txtGoingStatus.context.getText(R.string.boarding_pass_txt)
                            } else if (ancillariesPassenger.checkedIn == false) {
                                txtGoingStatus.text = txtGoingStatus.context.getText(R.string.checked_in)
                            } else {
                                txtGoingStatus.visibility = View.GONE
                            }
                            bindAncillaries(ancillariesPassenger, true)
                        } else {
                            // These groups are only ever made visible here. A leg that has no
                            // entry stays hidden from the reset above.
                            groupComingBack.visibility = View.VISIBLE
                            txtComingStatus.visibility = View.VISIBLE
                            if (ancillariesPassenger?.checkedIn == true) {
                                txtComingStatus.text = txtComingStatus.context.getText(R.string.boarding_pass_txt)
                            } else if (ancillariesPassenger?.checkedIn == false) {
                                txtComingStatus.text = txtComingStatus.context.getText(R.string.checked_in)
                            } else {
                                txtComingStatus.visibility = View.GONE
                            }
                            bindAncillaries(ancillariesPassenger!!, false)
                        }
                    }

                    // The prompts are computed only after every leg is bound, because they read
                    // the final visibility of both legs' rows.
                    txtAddLuggage.visibility =
                        getGroupVisibility(txtOutLuggage, txtBackLuggage)

                    txtAdd22Kg.visibility =
                        getGroupVisibility(txt22kgOutLuggage, txt22kgBackLuggage)

                    txtAddLBike.visibility =
                        getGroupVisibility(txtBikeOut, txtBackBike)

                    txtAddLSkies.visibility =
                        getGroupVisibility(txtSkiesOut, txtBackSkies)

                    txtAddLGolf.visibility =
                        getGroupVisibility(txtGolfOut, txtGolfBack)

                    // The seat prompt is always hidden for the exact, case-sensitive type
                    // "Infant". A null type does not match and falls through to the normal rule.
                    txtAddSeat.visibility =
                        if (passenger?.type.equals("Infant"))
                            View.GONE
                        else
                            getGroupVisibility(txtSeatOut, txtSeatBack)

                    txtAddLMeal.visibility = getGroupVisibility(txtMealOut, txtMealBack)

                    // The insurance prompt is the inverse of the insurance text: it shows only
                    // when no insurance was bound.
                    if (txtSingleTrip.visibility == View.VISIBLE) {
                        txtAddInsurance.visibility = View.GONE
                    } else {
                        txtAddInsurance.visibility = View.VISIBLE
                    }
                }
            }

            // The special-assistance text, with its two tappable spans, is rebuilt on every bind
            // regardless of passenger data. Setting `LinkMovementMethod` is what lets the
            // `ClickableSpan`s receive taps.
            binding.txtDescAsst.apply {
                movementMethod = LinkMovementMethod.getInstance()
                val strSpecialAsstRequestMessage = binding.txtDescAsst.context.getString(R.string.special_asst_request)

                val strEmail = binding.txtDescAsst.context.getString(R.string.special_asst_request_email_id)
                // This is a case-sensitive search for the first occurrence. The span covers the
                // start index up to, but not including, start plus length; for example, a match at
                // 10 of length 15 spans 10 to 25.
                val intIndexStart = strSpecialAsstRequestMessage.indexOf(strEmail, 0, false)
                val intIndexEnd = intIndexStart + strEmail.length
                val strContactNumber = binding.txtDescAsst.context.getString(R.string.special_asst_request_contact_number)
                val intNumberIndexStart = strSpecialAsstRequestMessage.indexOf(strContactNumber, 0, false)
                val intNumberIndexEnd = intNumberIndexStart + strContactNumber.length

                val ss = SpannableStringBuilder(strSpecialAsstRequestMessage)
                // A tap passes the email string, wrapped in an array, to `Utils.composeEmail`
                // along with an empty string.
                val clickableForEmail: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        Utils.composeEmail(this@apply.context, arrayOf(strEmail), "")
                    }

                    // The email link is drawn underlined in the `flight_checked_in` color.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@apply.context, R.color.flight_checked_in)
                        ds.isUnderlineText = true
                    }
                }
                // A tap passes the contact-number string to `Utils.makeCall`.
                val clickableForContactNo: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        Utils.makeCall(this@apply.context, strContactNumber)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // `super` is not called, so the number gets no link color. It is drawn
                        // bold with no underline, in the paint's existing color.
                        ds.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                        ds.isUnderlineText = false
                    }
                }
                // Both spans are applied to the same builder, with flags 0, before it is set as
                // the text.
                ss.setSpan(clickableForEmail, intIndexStart, intIndexEnd, 0)
                ss.setSpan(clickableForContactNo, intNumberIndexStart, intNumberIndexEnd, 0)
                text = ss
            }


            // Each bind replaces the previous listener. The current holder and adapter are passed
            // in explicitly.
            binding.conPassengerName.setOnClickListener {
                toggleExpandCollapse(this, this@FlightPassengerAdapter)
            }
        }

        // The "add" prompt is hidden once either leg already shows the item.
        private fun getGroupVisibility(
            textView1: Jet2TextView,
            textView2: Jet2TextView
        ): Int {
            return if (textView1.visibility == View.VISIBLE || textView2.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The RecyclerView only asks for positions below `getItemCount`, so with a null list this is
     * never reached.
     */
    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(passengerList?.get(position))
    }

    /**
     * Passing `attachToRoot` as false leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        val binding: PassengerItemFlightBinding =
            PassengerItemFlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The view model is captured once here, so it must already be set through `setViewModel`
        // or the public field.
        binding.tripPassengersViewModel = passengerViewModel
        return PassengerViewHolder(binding)
    }
}

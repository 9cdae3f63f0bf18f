/*
 * Binds each booking's boarding-pass data into a card with an outbound and an inbound flight
 * section, choosing from the flight count and the adapter's HolidayType which sections show and
 * how route, date and destination text is built. On each bind the flights become FlightDataItem
 * objects that the layout's data binding reads, and updatePlfState then changes one of those items
 * in place from shared-preference flags and the booking's PLFModel. Button clicks go to a
 * ButtonClickListener, either to open a pass or to start reference-number entry. Every bind ends
 * by reporting journey type and pass counts through the same listener, using adapter fields that
 * each bind overwrites.
 */
package com.callarix.ui_boardingpass.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.Flight
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.databinding.BoardingPassItemBinding
import com.callarix.ui_boardingpass.model.FlightDataItem
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.utils.StringFormatUtils

import kotlin.jvm.internal.Ref

/**
 * Changing holidayType after construction only affects rows bound later, because nothing here
 * calls a notify method when it changes.
 */
class BoardingPassAdapter(
    val context: Context,
    list: List<BoardingPassData>,
    private val listener: ButtonClickListener,
    var holidayType: HolidayType
) :
    RecyclerView.Adapter<BoardingPassAdapter.ViewHolder>() {

    /**
     * The list is copied, so later changes to the caller's list are not seen. The row count stays
     * fixed, and updateItemAtPosition can only replace rows.
     */
    private val boardingPasses: ArrayList<BoardingPassData> = ArrayList(list)
    /**
     * These three fields are scratch values for the bind in progress. If a bind has no outbound
     * item, outboundBoardingPassCount keeps the value from the previous bind.
     */
    private var outboundBoardingPassCount:Int = 0
    private var inboundBoardingPassCount:Int = 0
    private var journeyType:String = ""
    private val inflater = LayoutInflater.from(context)

    /**
     * Mutates flightDataItem in place and returns nothing, so callers must pass the same object
     * the binding later reads. The final connectivity check runs after the other branches and wins
     * over them.
     */
    fun updatePlfState(flightDataItem: FlightDataItem?,plfModel: PLFModel?) {
        val isPlfEnable = SharedPrefUtils.getPref("plf_config_status",false)
        if(isPlfEnable){
            // When plfModel is null and the feature is on, the item keeps whatever state
            // asFlightDataItem gave it, apart from the connectivity override below.
            plfModel?.apply {
                flightDataItem?.isOpen = isPLFOpen
                flightDataItem?.isComplete = isPLFComplete
                flightDataItem?.plfRequired = isPLFRequired
                // A null item makes isBPExpire == false evaluate false, so it falls to the else
                // branch, where every call is null-safe and nothing happens.
                if(isPLFRequired && !SharedPrefUtils.getPref("plfRollback",false) && flightDataItem?.isBPExpire == false) {
                    // A completed PLF only hides the description. Button and count visibility are
                    // left as they were.
                    if (isPLFComplete) {
                        flightDataItem?.showDescription = false
                    } else {
                        // Incomplete PLF: the pass count is hidden and the button is styled as a
                        // reference-number prompt, whether or not the button ends up visible.
                        flightDataItem?.isBoardingPassCountVisible = false
                        flightDataItem?.buttonTextRes = R.plurals.enter_reference_numbers_plurals
                        flightDataItem?.showDescription = true
                        flightDataItem?.textColorRes = R.color.white
                        flightDataItem?.fontRes = com.callarix.block_widget.R.font.open_sans_bold
                        flightDataItem?.buttonBackRes = R.drawable.boarding_pass_button_background
                        if (isPLFOpen) {
                            flightDataItem?.descriptionTitle =
                                context.getString(R.string.enter_reference_number_title)
                            flightDataItem?.description =
                                context.getString(R.string.enter_reference_number_desc)
                            flightDataItem?.isButtonVisible = true
                        } else {
                            flightDataItem?.isButtonVisible = false
                            // When PLF is closed, the text tells a departed flight's passengers
                            // that entry is no longer possible, and tells others that passes will
                            // be available soon.
                            if (flightDataItem?.isFlightDepart == true) {
                                flightDataItem.descriptionTitle =
                                    context.getString(R.string.pfl_cant_enter_unique_ref_number_title)
                                flightDataItem.description =
                                    context.getString(R.string.plf_cant_enter_unique_ref_number_desc)
                            } else {
                                flightDataItem?.descriptionTitle =
                                    context.getString(R.string.boarding_passes_available_soon_title)
                                flightDataItem?.description =
                                    context.getString(R.string.boarding_passes_available_soon_desc)
                            }
                        }
                        // The label on run acts as a break. The first passenger with complete set
                        // overrides the title, description and button visibility chosen above,
                        // even when PLF is open, and the loop stops there.
                        run breaking@ {
                            passengers.forEach {
                                if (it.complete) {
                                    flightDataItem?.descriptionTitle =
                                        context.getString(R.string.plf_cant_access_your_boarding_passes_title)
                                    flightDataItem?.description =
                                        context.getString(R.string.plf_cant_access_your_boarding_passes_desc)
                                    flightDataItem?.isButtonVisible = false
                                    return@breaking
                                }
                            }
                        }
                    }
                }else{
                    // Also reached when PLF is not required, when the rollback flag is set, or
                    // when the pass has expired. The button is shown, and the count is hidden only
                    // under rollback.
                    flightDataItem?.showDescription = false
                    flightDataItem?.isButtonVisible = true
                    if(SharedPrefUtils.getPref("plfRollback", false)){
                        flightDataItem?.isBoardingPassCountVisible = false
                    }
                }
            }
        }else{
            // With the feature flag off, the item falls back to showing the count and the button
            // with no description.
            flightDataItem?.showDescription = false
            flightDataItem?.isButtonVisible = true
            flightDataItem?.isBoardingPassCountVisible = true
        }
        // Example: feature on and is_connected false. The button and count are hidden and the
        // "available soon" text is shown, even if the PLF branch above made the button visible.
        if (SharedPrefUtils.getPref(
                "plf_config_status",
                false
            ) && !SharedPrefUtils.
            getPref("is_connected", false)
        ){
            flightDataItem?.isBoardingPassCountVisible = false
            flightDataItem?.isButtonVisible = false
            flightDataItem?.descriptionTitle = context.getString(R.string.boarding_passes_available_soon_title)
            flightDataItem?.description = context.getString(R.string.boarding_passes_available_soon_desc)
            flightDataItem?.showDescription = true
        }
    }

    /**
     * Both branches give the same string. position has no effect on the result.
     */
    fun formatRouteSummary(position: Int, flight: Flight): String {
        return if (position == 0) {
            context.getString(R.string.boarding_pass_flight_details_booking_summary_route).format(
                flight.departureAirportLongName,
                flight.arrivalAirportLongName
            )
        } else {
            context.getString(R.string.boarding_pass_flight_details_booking_summary_route).format(
                flight.departureAirportLongName,
                flight.arrivalAirportLongName
            )
        }
    }

    /**
     * Position 0 capitalizes only the departure name, and any other position capitalizes only the
     * arrival name. The other name is passed through as it is.
     */
    fun formatCapitalizedRouteSummary(position: Int, flight: Flight): String {
        return if (position == 0) {
            context.getString(R.string.boarding_pass_flight_details_booking_summary_route).format(
                flight.departureAirportLongName?.let {
                    StringFormatUtils.capitalize(
                        it
                    )
                },
                flight.arrivalAirportLongName
            )
        } else {
            context.getString(R.string.boarding_pass_flight_details_booking_summary_route).format(
                flight.departureAirportLongName,
                flight.arrivalAirportLongName?.let {
                    StringFormatUtils.capitalize(
                        it
                    )
                }
            )
        }
    }

    override fun getItemCount(): Int = boardingPasses.size

    /**
     * itemPosition must lie within 0 until itemCount, or ArrayList.set throws. Only that row is
     * rebound, and the rebind sends another impression.
     */
    fun updateItemAtPosition(itemPosition: Int, boardingPassData: BoardingPassData) {
        boardingPasses[itemPosition] = boardingPassData
        notifyItemChanged(itemPosition)
    }

    /**
     * flights must be non-null here because of the !! below. With one flight, first() and last()
     * return the same FlightDataItem, so both refs share one object.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val boardingPass = boardingPasses[position]

        val listItems = boardingPass.flights?.asFlightDataItem(holidayType.holidayName)

        // ObjectRef gives the click lambdas a holder they read at click time, so they see the
        // element value as it stands after the reassignments further down.
        val flightDataItem = Ref.ObjectRef<FlightDataItem>().apply { element =listItems?.first() }
        val returnFlightDataItem = Ref.ObjectRef<FlightDataItem>().apply { element =listItems?.last() }

        flightDataItem.element?.apply { this.holidayType = this@BoardingPassAdapter.holidayType }
        returnFlightDataItem.element?.apply { this.holidayType = this@BoardingPassAdapter.holidayType }

        // Two or more flights: both cards are made visible again, which also undoes a GONE left on
        // a recycled holder. Only flights[0] and flights[1] are shown.
        if (boardingPass.flights!!.size > 1) {
            holder.binding?.cvOutboundFlight?.visibility = View.VISIBLE
            holder.binding?.cvInboundFlight?.visibility = View.VISIBLE
            if (holidayType is HolidayType.Flight) {
                holder.binding?.tvFlightDetails?.text = formatRouteSummary(0, boardingPass.flights!![0])
                holder.binding?.tvInboundFlightDetails?.text =
                    formatRouteSummary(1, boardingPass.flights!![1])
            } else {
                holder.binding?.tvFlightDetails?.text =
                    formatCapitalizedRouteSummary(0, boardingPass.flights!![0])
                holder.binding?.tvInboundFlightDetails?.text =
                    formatCapitalizedRouteSummary(1, boardingPass.flights!![1])
            }
            holder.binding?.tvFlightDepart?.text =
                DateUtils.dateFormatter(boardingPass.localOutboundDepartureTime)
            holder.binding?.tvFlightArrive?.text =
                DateUtils.dateFormatter(boardingPass.localOutboundArrivalTime)
            holder.binding?.tvInboundFlightDepart?.text =
                DateUtils.dateFormatter(boardingPass.localInboundDepartureTime)
            holder.binding?.tvInboundFlightArrive?.text =
                DateUtils.dateFormatter(boardingPass.localInboundArrivalTime)
            // journeyType depends only on whether the outbound pass has expired: "coming_back" if
            // so, otherwise "both_ways".
            journeyType = if (flightDataItem.element?.isBPExpire == true) "coming_back" else "both_ways"
        } else {
            // One flight: for Flight bookings the outbound card shows it. For other holiday types
            // it is drawn in the inbound card using position 1, so its arrival name is
            // capitalized.
            if (holidayType is HolidayType.Flight) {
                holder.binding?.cvInboundFlight?.visibility = View.GONE
                holder.binding?.tvFlightDetails?.text =
                    formatRouteSummary(0, boardingPass.flights!![0])
            } else {

                holder.binding?.cvOutboundFlight?.visibility = View.GONE
                holder.binding?.tvInboundFlightDetails?.text =
                    formatCapitalizedRouteSummary(1, boardingPass.flights!![0])
                holder.binding?.tvInboundFlightDepart?.text =
                    DateUtils.dateFormatter(boardingPass.localOutboundDepartureTime)
                holder.binding?.tvInboundFlightArrive?.text =
                    DateUtils.dateFormatter(boardingPass.localOutboundArrivalTime)
            }
            // Runs for both holiday types, so for non-Flight bookings it fills the outbound card
            // even though that card was set to GONE.
            holder.binding?.tvFlightDepart?.text =
                DateUtils.dateFormatter(boardingPass.localOutboundDepartureTime)
            holder.binding?.tvFlightArrive?.text =
                DateUtils.dateFormatter(boardingPass.localOutboundArrivalTime)
            journeyType = "going_out"
        }

        // When the outbound pass has expired and there is a return flight, the destination is taken
        // from flights[1], the return flight. Otherwise it comes from flights[0].
        val destinationFlightIndex = if (flightDataItem.element?.isBPExpire == true && (boardingPass.flights?.size ?: 0) > 1) 1 else 0

        val arrivalAirport = boardingPass.flights?.get(destinationFlightIndex)?.arrivalAirportLongName?.let {
            StringFormatUtils.capitalize(it)
        }

        // Both the capitalized arrival name and the airport code come from the flight chosen by
        // destinationFlightIndex.
        val arrivalAirportWithoutCode = StringFormatUtils.getArrivalAirportWithoutCode(
          arrivalAirport,
          boardingPass.flights?.get(destinationFlightIndex)?.arrivalAirportCode
        )

        if (holidayType is HolidayType.Flight) {
            holder.binding?.tvTripDestination?.text = context.getString(
                R.string.boarding_pass_flight_details_trip_destination
            ).format(arrivalAirportWithoutCode)

            // For Flight bookings, PLF state goes to the outbound item only when the PLF flight
            // number matches its flightId. Otherwise it goes to the return item, which with one
            // flight is the same object.
            if (boardingPass.plfModel?.flightNumber == flightDataItem.element?.flightId) {
                // also hands the element to updatePlfState and then returns that same object, so
                // this assignment keeps the ref pointing at the item that was just mutated.
                flightDataItem.element = flightDataItem.element.also { updatePlfState(it,boardingPass.plfModel) }
            } else {
                returnFlightDataItem.element = returnFlightDataItem.element.also { updatePlfState(it,boardingPass.plfModel) }
            }
        } else {
            holder.binding?.tvTripDestination?.text =
                context.getString(R.string.boarding_pass_holiday_details_destination)
                    .format(
                        arrivalAirportWithoutCode
                    )
            // For non-Flight holiday types, PLF state is always applied to the last flight's item.
            returnFlightDataItem.element = returnFlightDataItem.element.also { updatePlfState(it,boardingPass.plfModel) }
        }

        // The binding reads both items only after updatePlfState has run, so the layout shows the
        // final PLF state.
        holder.binding.apply {
            this?.bookingRefNumber = boardingPass.bookingId
            this?.inbound = returnFlightDataItem.element
            this?.outbound = flightDataItem.element
        }

        // Buttons labelled with the reference-number prompt open the entry screen instead of the pass
        holder.binding?.btnOutboundBoardingPass?.setOnClickListener { view ->
            val outbound = flightDataItem.element
            // Clicks do nothing when the item is missing or its pass has expired.
            if (outbound != null && !outbound.isBPExpire) {
                val buttonText = (view as AppCompatButton).text
                // Which callback fires depends on the rendered button label. Changing the wording
                // of either string resource changes that routing.
                if (buttonText.contains(context.getString(R.string.enter_reference_number))) {
                    listener.onEnterNumberClick(boardingPass)
                } else {
                    listener.onButtonClick(0, false, boardingPass)
                }
            }
        }

        // The inbound button reports position 0 when there is only one flight, because that flight
        // is drawn in the inbound card, and 1 otherwise.
        holder.binding?.btnInboundBoardingPass?.setOnClickListener { view ->
            val inbound = returnFlightDataItem.element
            if (inbound != null && !inbound.isBPExpire) {
                val buttonText = (view as AppCompatButton).text
                if (buttonText.contains(context.getString(R.string.enter_reference_number))) {
                    listener.onEnterNumberClick(boardingPass)
                } else {
                    listener.onButtonClick(
                        if (boardingPass.flights?.size!! == 1) 0 else 1,
                        true,
                        boardingPass
                    )
                }
            }
        }

       // Only exactly two items count as a return trip. With one item, or three or more, the
       // inbound count is 0 and the preference is not written.
       if(listItems!=null && listItems.size==2){
           returnFlightDataItem.element?.let {
               inboundBoardingPassCount = it.boardingPassCount
               // Only the inbound count is written to shared preferences. The outbound count stays
               // in memory.
               SharedPrefUtils.putPref("inbound_boarding_pass_count", inboundBoardingPassCount)
           }
           flightDataItem.element?.let {
               outboundBoardingPassCount = it.boardingPassCount
           }
       }else{
           inboundBoardingPassCount = 0
           flightDataItem.element?.let {
               outboundBoardingPassCount = it.boardingPassCount
           }
       }
        // Sent on every bind, so scrolling a row back into view or updating it reports the
        // impression again.
        listener.sendBoardingPassImpression(journeyType,inboundBoardingPassCount,outboundBoardingPassCount)

    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: BoardingPassItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.boarding_pass_item,
            parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(boardingListItemBinding: BoardingPassItemBinding) :
        RecyclerView.ViewHolder(boardingListItemBinding.root) {
        /**
         * Always set by the constructor. It is nullable only in its type, and all uses go through
         * ?. calls.
         */
        var binding: BoardingPassItemBinding? = boardingListItemBinding
    }

    interface ButtonClickListener {
        /**
         * position is the index into the booking's flights list (0 or 1), and isInbound says which
         * card's button was pressed.
         */
        fun onButtonClick(position: Int, isInbound: Boolean, boardingPassData: BoardingPassData)
        fun onEnterNumberClick(boardingPassData: BoardingPassData)
        /**
         * journeyType is one of "going_out", "both_ways" or "coming_back". inBoundCount is 0
         * unless the booking has exactly two flight items.
         */
        fun sendBoardingPassImpression(journeyType: String,inBoundCount:Int,outBoundCount:Int)
    }

}

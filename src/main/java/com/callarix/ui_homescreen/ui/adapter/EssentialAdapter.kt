/*
 * Renders a list of holiday essentials as RecyclerView rows, each either a single add/view call to
 * action or, once the item has a count, a summary line that expands into outbound and inbound
 * passenger details. refreshList swaps the backing list, onBindViewHolder passes each
 * EssentialData to the holder's bind, and bind picks a layout by essentialType, handing counted
 * and other items to configureItem. configureItem fills the two direction sub-layouts through
 * filterEssentialsForLayout, which both filters the passenger lists for the child adapters and
 * sets button and error visibility from booking state, trade flag and hours to departure. Expanded
 * state is stored on the EssentialData objects themselves, so a toggle mutates the shared item and
 * then asks for a rebind. User actions go out through EssentialClickListener, apart from one
 * excursion case that posts an event on the default EventBus.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.PassengerEssentials
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CustomTypefaceSpan
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding
import com.callarix.ui_homescreen.utility.CommonUtility
import org.greenrobot.eventbus.EventBus

/**
 * Constructor values stay fixed for the adapter's life. The two passenger lists feed the direction
 * sub-layouts, the hour counts drive time-window rules (a null count is treated as 0 in every
 * comparison), bookingState is matched against in-resort state strings for meal errors, and
 * isAccessibilityEnabled suppresses the scroll request on expand.
 */
class EssentialAdapter(
    private val listener: EssentialClickListener?,
    private val holidayEssentialsOutBoundData: ArrayList<PassengerEssentials>,
    private val holidayEssentialsInBoundData: ArrayList<PassengerEssentials>,
    private val outBoundHoursToDeparture: Int?,
    private val inBoundHoursToDeparture: Int?,
    private val latestBookingData: BookingData?,
    private val bookingState: String?,
    private val isAccessibilityEnabled: Boolean
) : RecyclerView.Adapter<EssentialAdapter.EssentialItemViewHolder>() {

    /**
     * Replaced as a whole by refreshList, which keeps the caller's list reference rather than
     * copying it.
     */
    private var essentialDataList = ArrayList<EssentialData>()

    /**
     * When zero or greater, refreshList notifies only this single row; at -1 it refreshes the
     * whole list.
     */
    private var updatePosition = -1
    /**
     * Baggage and seat add/amend links appear only when hours to departure is at least this value,
     * so 6 shows them and 5 hides them, as does a null count treated as 0.
     */
    private val hoursThreshold = 6

    override fun getItemCount(): Int = essentialDataList.size

    /**
     * All rows share one layout, so viewType is ignored. attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EssentialItemViewHolder {
        return EssentialItemViewHolder(
            DataBindingUtil.inflate<EssentialsItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.essentials_item,
                parent,
                false
            )
        )
    }

    /**
     * Safe to call with a list of a different length only on the full-refresh path, since the
     * single-row path signals just one change.
     */
    fun refreshList(
        essentials: ArrayList<EssentialData>
    ) {
        essentialDataList = essentials
        if (updatePosition > -1) {
            notifyItemChanged(updatePosition)
        } else {
            // Rebinds every visible row, which also re-reads each item's expanded flag.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: EssentialItemViewHolder,
        position: Int
    ) {
        val essentialsData = essentialDataList[position]
        holder.bind(essentialsData)
    }

    /**
     * Holders are recycled across essential types, so each bind must reset every view it may have
     * changed for a previous item.
     */
    inner class EssentialItemViewHolder(private val itemBinding: EssentialsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Resets shared views before branching so a recycled row never keeps visibility or content
         * description from its previous item. A null item leaves the holder exactly as previously
         * bound.
         */
        @SuppressLint("SetTextI18n")
        fun bind(essentialsData: EssentialData?) {
            if (essentialsData != null) {
                val binding = itemBinding
                binding.tvEssentialTitle.setText(essentialsData.title)
                // Cleared on every bind because only one shop-type entry below sets a content
                // description on the title.
                binding.tvEssentialTitle.contentDescription = null
                // OR-ing the flag keeps the existing paint flags, and repeated binds leave it
                // unchanged.
                binding.txtAddOrView.paintFlags = binding.txtAddOrView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                HomePanelBinding.setGlideImageWithoutPlaceHolder(binding.ivEssentialIcon, essentialsData.flightIcon)
                binding.txtEssentialValue.visibility = View.GONE
                binding.imgArrow.visibility = View.GONE
                binding.lnrInOutBound.visibility = View.GONE
                // Types in the first three branches show a fixed label and never expand; excursion
                // and the fallback go through configureItem and can expand.
                when (essentialsData.essentialType) {
                    "uk_taxis_overseas_transfers",
                    "airport_services", "sort_car_hire" -> {
                        showAddOrViewText(
                            binding,
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_view)
                        )
                    }

                    "in_flight_menu" -> {
                        showAddOrViewText(
                            binding,
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        )
                    }

                    "jet2shop" -> {
                        showAddOrViewText(
                            binding,
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        )
                        binding.tvEssentialTitle.contentDescription = essentialsData.contentDescription
                    }

                    "excursion" -> {
                        // In resort with nothing booked, the row shows a plain Add label, and a
                        // row tap (count <= 0) reaches onEssentialClick. Every other excursion
                        // state, including a booked count, goes through configureItem.
                        if (latestBookingData?.getBookingState() == BookingState.InResort && essentialsData.count <= 0) {
                            showAddOrViewText(
                                binding,
                                binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                            )
                        } else {
                            configureItem(essentialsData)
                        }
                    }

                    "need_accommodation" -> {
                        // Only the value text is shown here; the row never expands or shows a call
                        // to action for this type.
                        binding.txtEssentialValue.visibility = View.VISIBLE
                        binding.imgArrow.visibility = View.GONE
                        binding.lnrInOutBound.visibility = View.GONE
                        binding.txtAddOrView.visibility = View.GONE
                        // The string is description, one space, then the URL text, so the spans
                        // below cover exactly the URL part.
                        val text = SpannableString(
                            "${essentialsData.description} ${essentialsData.flightWebUrl}"
                        )
                        // Skips the description and the joining space. With a 12-character
                        // description and a 20-character URL the text is 33 long and both spans
                        // cover indices 13 to 33.
                        val startIndex = essentialsData.description.length + 1
                        val endIndex = text.length
                        val fontRegular = ResourcesCompat.getFont(
                            binding.root.context,
                            com.callarix.theme.R.font.open_sans_regular
                        )
                        // Applies the regular font to the URL part only; the description keeps the
                        // view's own typeface.
                        text.setSpan(
                            fontRegular?.let { typeface -> CustomTypefaceSpan(typeface) },
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Used only to paint the URL part in the link colour with an underline.
                        val clickableSpan = object : ClickableSpan() {
                            override fun updateDrawState(textPaint: TextPaint) {
                                textPaint.color = ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.blue_document_upload_button
                                )
                                textPaint.isUnderlineText = true
                            }

                            override fun onClick(v: View) {
                                // The URL is only styled as a link; taps are not handled.
                            }
                        }
                        text.setSpan(
                            clickableSpan, startIndex, endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.txtEssentialValue.text = text
                    }

                    else -> {
                        configureItem(essentialsData)
                    }
                }
                // A row tap with no count behaves as a call to action; with a count it expands or
                // collapses the details instead.
                binding.constraintMain.setOnClickListener {
                    // Detects the trade case where configureItem replaced the call to action with
                    // the helper text, by comparing the shown text with that exact resource
                    // string.
                    val isItemAdded =
                        binding.txtEssentialValue.text.toString() == binding.root.context.getString(
                            com.callarix.block_widget.R.string.contact_your_customer_helper
                        )
                    if (essentialsData.count <= 0) {
                        val eventLabel =
                            if (isItemAdded) binding.root.context.getString(com.callarix.block_widget.R.string.contact_your_customer_helper) else binding.txtAddOrView.text.toString()
                        // In the helper-text case the redirect is the literal string "null", not a
                        // null reference.
                        val pageRedirect =
                            if (isItemAdded) "null" else null
                        listener?.sendAnalyticsEvent(essentialsData, null, eventLabel, pageRedirect)
                        listener?.onEssentialClick(essentialsData)
                    } else {
                        toggleExpand(essentialsData)
                    }
                }
            }
        }

        /**
         * The analytics event carries the state before the flip. The flag lives on the shared
         * EssentialData, so notifyItemChanged makes configureItem redraw from it, and the scroll
         * request receives the new state.
         */
        private fun toggleExpand(data: EssentialData) {
            listener?.sendAnalyticsEvent(
                data,
                data.isExpandable,
                null,
                "your_holiday_essentials_tab"
            )
            data.isExpandable = !data.isExpandable
            notifyItemChanged(absoluteAdapterPosition)
            // The scroll request is not sent at all when accessibility is enabled.
            if (!isAccessibilityEnabled) {
                listener?.scrollRecyclerView(
                    absoluteAdapterPosition,
                    data.isExpandable
                )
            }
        }

        /**
         * Two halves: with no count, a call-to-action label whose wording depends on trade booking
         * and booking state; with a count, a summary line and arrow that expand into details. It
         * then wires the sub-layout buttons and fills those sub-layouts by type.
         */
        @SuppressLint("StringFormatInvalid")
        private fun configureItem(data: EssentialData) {
            // Read once so the detail block and arrow below use the state as it was at bind time.
            val isExpanded = data.isExpandable
            val binding = itemBinding
            if (data.count <= 0) {
                binding.txtEssentialValue.visibility = View.GONE
                binding.imgArrow.visibility = View.GONE
                binding.lnrInOutBound.visibility = View.GONE
                binding.txtAddOrView.visibility = View.VISIBLE
                binding.txtAddOrView.contentDescription = null
                // Trade bookings get contact wording instead of Add: the helper text when the
                // agent number has no digit, otherwise call-agent wording in the three
                // pre-departure states and helpline wording in any other state.
                if (latestBookingData?.isTradeBooking == true) {
                    val tradeAgentNumber =
                        CommonUtility.getTradeAgentNumberAsPerBrand(latestBookingData, binding.root.context)
                    // A number such as "0800 123" contains a digit and keeps the call button,
                    // while "N/A" has none and switches to the helper text that the row tap checks
                    // for.
                    if (!"[0-9]".toRegex().containsMatchIn(tradeAgentNumber)) {
                        binding.txtEssentialValue.visibility = View.VISIBLE
                        binding.txtAddOrView.visibility = View.GONE
                        binding.txtEssentialValue.text =
                            binding.root.context.getString(com.callarix.block_widget.R.string.contact_your_customer_helper)
                    } else {
                        binding.txtAddOrView.text =
                            if (latestBookingData.getBookingState() == BookingState.PreDeparture || latestBookingData.getBookingState() == BookingState.InsidePreDeparture || latestBookingData.getBookingState() == BookingState.TravelImminent)
                                binding.root.context.getString(com.callarix.block_widget.R.string.call_travel_agent) else binding.root.context.getString(
                                com.callarix.block_widget.R.string.contact_customer_helpline
                            )
                        binding.txtAddOrView.visibility = View.VISIBLE
                    }
                } else {
                    binding.txtAddOrView.text =
                        binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                }
            } else {
                binding.txtEssentialValue.visibility = View.VISIBLE
                binding.imgArrow.visibility = View.VISIBLE
                binding.txtAddOrView.visibility = View.GONE
                // Format arguments are count then description, so a count of 2 fills the first
                // placeholder and the description the second.
                binding.txtEssentialValue.text = binding.root.context.getString(
                    com.callarix.block_widget.R.string.essentials_value,
                    data.count,
                    data.description
                )
                // Picks the collapse wording when the item is currently expanded and the expand
                // wording when it is collapsed.
                binding.txtEssentialValue.contentDescription = if (data.isExpandable) {
                    binding.root.context.getString(
                        com.callarix.block_widget.R.string.essentials_value_content_description_collapse,
                        data.count,
                        data.description,
                        data.contentDescription
                    )
                } else {
                    binding.root.context.getString(
                        com.callarix.block_widget.R.string.essentials_value_content_description_expand,
                        data.count,
                        data.description,
                        data.contentDescription
                    )
                }
            }
            // Runs after both branches, so this overrides the GONE set above and the detail block
            // follows isExpanded alone.
            binding.lnrInOutBound.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.imgArrow.isSelected = isExpanded

            // Flips and rebinds directly, without the analytics event or scroll request that a row
            // tap triggers through toggleExpand.
            binding.imgArrow.setOnClickListener {
                data.isExpandable = !data.isExpandable
                notifyItemChanged(absoluteAdapterPosition)
            }
            // Each of the four sub-layout buttons sends the amend event with its own current text,
            // the direction's tab name and direction flag, then calls the listener.
            binding.layoutOutbound.txtAddAmend.setOnClickListener {
                listener?.sendAmendAnalyticsEvent(
                    essentialData = data, isExpandClick = null, childCTAText = binding.layoutOutbound.txtAddAmend.text.toString(),
                    pageRedirect = "your_holiday_essentials_outbound_tab", isOutBound = true
                )

                // A null essentialType is passed on as an empty string.
                listener?.onAddClick(data.essentialType ?: "")
            }

            // filterEssentialsForLayout runs after this and sets its own listener on btnView for
            // excursions, which replaces this one because a view holds a single click listener.
            binding.layoutOutbound.btnView.setOnClickListener {
                listener?.sendAmendAnalyticsEvent(
                    essentialData = data, isExpandClick = null, childCTAText = binding.layoutOutbound.btnView.text.toString(),
                    pageRedirect = "your_holiday_essentials_outbound_tab", isOutBound = true
                )
                listener?.onEssentialClick(data)
            }
            binding.layoutInbound.txtAddAmend.setOnClickListener {
                listener?.sendAmendAnalyticsEvent(
                    essentialData = data, isExpandClick = null, childCTAText = binding.layoutInbound.txtAddAmend.text.toString(),
                    pageRedirect = "your_holiday_essentials_inbound_tab", isOutBound = false
                )
                listener?.onAddClick(data.essentialType ?: "")
            }

            binding.layoutInbound.btnView.setOnClickListener {
                listener?.sendAmendAnalyticsEvent(
                    essentialData = data, isExpandClick = null, childCTAText = binding.layoutInbound.btnView.text.toString(),
                    pageRedirect = "your_holiday_essentials_inbound_tab", isOutBound = false
                )
                listener?.onEssentialClick(data)
            }

            // Attaches a click to the label only for an unbooked excursion while in resort.
            if (data.essentialType == "excursion" && data.count <= 0) {
                if (latestBookingData?.getBookingState() == BookingState.InResort) {
                    binding.txtAddOrView.setOnClickListener {
                        listener?.onEssentialClick(data)
                    }
                }
            }

            // Excursion, insurance and guaranteed cabin luggage use only the outbound sub-layout,
            // hide the inbound one and return early; every other type fills each direction that
            // has passengers.
            when (data.essentialType) {
                "excursion" -> {

                    binding.layoutOutbound.txtTitle.text =
                        binding.root.context.getString(R.string.policy_type)
                    val outboundEssentialsList = filterEssentialsForLayout(
                        binding.layoutOutbound,
                        data,
                        outBoundHoursToDeparture,
                        holidayEssentialsOutBoundData,
                        ""
                    )
                    updateDetailsVisibility(outboundEssentialsList, binding.layoutOutbound)

                    // A new child adapter is created on every bind, built from the freshly
                    // filtered list.
                    binding.layoutOutbound.recEssentialsDetails.adapter =
                        HolidayEssentialChildAdapter(data.essentialType, outboundEssentialsList)

                    binding.layoutInbound.root.visibility = View.GONE
                    binding.layoutOutbound.root.visibility = View.VISIBLE

                    return
                }

                "insurance" -> {
                    binding.layoutOutbound.txtTitle.text =
                        binding.root.context.getString(R.string.policy_type)
                    val outboundEssentialsList = filterEssentialsForLayout(
                        binding.layoutOutbound,
                        data,
                        outBoundHoursToDeparture,
                        holidayEssentialsOutBoundData,
                        ""
                    )
                    updateDetailsVisibility(outboundEssentialsList, binding.layoutOutbound)

                    binding.layoutOutbound.recEssentialsDetails.adapter =
                        HolidayEssentialChildAdapter(data.essentialType, outboundEssentialsList)

                    binding.layoutInbound.root.visibility = View.GONE
                    binding.layoutOutbound.root.visibility = View.VISIBLE

                    return
                }

                "guaranteed_cabin_luggage" -> {
                    // Titles by where baggage with typeId 7 appears: both directions gives the
                    // combined title, outbound only gives the outbound title, and inbound only or
                    // neither gives an empty title.
                    binding.layoutOutbound.txtTitle.text =
                        when {
                            (holidayEssentialsOutBoundData.any { it.ancillaries?.baggage?.any { baggage -> baggage?.typeId == 7 } == true } &&
                                    holidayEssentialsInBoundData.any { it.ancillaries?.baggage?.any { baggage -> baggage?.typeId == 7 } == true }) -> binding.root.context.getString(
                                R.string.going_out_and_coming_back
                            )

                            (holidayEssentialsOutBoundData.any { it.ancillaries?.baggage?.any { baggage -> baggage?.typeId == 7 } == true }) -> binding.root.context.getString(
                                R.string.going_out
                            )

                            else -> ""
                        }
                    val outboundEssentialsList = filterEssentialsForLayout(
                        binding.layoutOutbound,
                        data,
                        outBoundHoursToDeparture,
                        holidayEssentialsOutBoundData,
                        ""
                    )
                    updateDetailsVisibility(outboundEssentialsList, binding.layoutOutbound)

                    binding.layoutOutbound.recEssentialsDetails.adapter =
                        HolidayEssentialChildAdapter(data.essentialType, outboundEssentialsList)

                    binding.layoutInbound.root.visibility = View.GONE
                    binding.layoutOutbound.root.visibility = View.VISIBLE

                    return
                }

                else -> {
                    // Each direction's sub-layout is shown only when its passenger list is
                    // non-empty, so a one-way booking hides the inbound block.
                    if (holidayEssentialsOutBoundData.isNotEmpty()) {
                        // Seat and meal types get a direction-specific error message; every other
                        // type passes an empty message, which filterEssentialsForLayout never
                        // shows because it returns early for them.
                        val outErrorMessage = when (data.essentialType) {
                            "reserved_seats" -> {
                                if (latestBookingData?.isTradeBooking == true) {
                                    binding.layoutOutbound.root.context.getString(
                                        R.string.essentials_error_seats_outbound_call_travel_agent
                                    )
                                } else {
                                    binding.layoutOutbound.root.context.getString(
                                        R.string.essentials_error_seats
                                    )
                                }
                            }
                            "pre_order_in_flight_meal", "pre_order_in_flight_food" -> {
                                binding.layoutOutbound.root.context.getString(R.string.holidays_essentials_error_out)
                            }
                            else -> ""
                        }
                        binding.layoutOutbound.txtTitle.text =
                            binding.root.context.getString(R.string.going_out)
                        val outboundEssentialsList = filterEssentialsForLayout(
                            binding.layoutOutbound,
                            data,
                            outBoundHoursToDeparture,
                            holidayEssentialsOutBoundData,
                            outErrorMessage
                        )
                        updateDetailsVisibility(outboundEssentialsList, binding.layoutOutbound)

                        binding.layoutOutbound.recEssentialsDetails.adapter =
                            HolidayEssentialChildAdapter(data.essentialType, outboundEssentialsList)
                        binding.layoutOutbound.root.visibility = View.VISIBLE
                    } else {
                        binding.layoutOutbound.root.visibility = View.GONE
                    }

                    if (holidayEssentialsInBoundData.isNotEmpty()) {
                        val inErrorMessage = when (data.essentialType) {
                            "reserved_seats" -> {
                                if (latestBookingData?.isTradeBooking == true) {
                                    binding.layoutOutbound.root.context.getString(
                                        R.string.essentials_error_seats_inbound_call_travel_agent
                                    )
                                } else {
                                    binding.layoutInbound.root.context.getString(R.string.essentials_error_seats)
                                }
                            }
                            "pre_order_in_flight_meal", "pre_order_in_flight_food" -> {
                                binding.layoutInbound.root.context.getString(R.string.holidays_essentials_error_back)
                            }
                            else -> ""
                        }
                        binding.layoutInbound.txtTitle.text =
                            binding.root.context.getString(R.string.coming_back)
                        val inboundEssentialsList = filterEssentialsForLayout(
                            binding.layoutInbound,
                            data,
                            inBoundHoursToDeparture,
                            holidayEssentialsInBoundData,
                            inErrorMessage
                        )
                        updateDetailsVisibility(inboundEssentialsList, binding.layoutInbound)

                        binding.layoutInbound.recEssentialsDetails.adapter =
                            HolidayEssentialChildAdapter(data.essentialType, inboundEssentialsList)
                        binding.layoutInbound.root.visibility = View.VISIBLE
                    } else {
                        binding.layoutInbound.root.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Returns the passengers the child list should show and, as a side effect, sets the
         * sub-layout's title row, View button, error texts and add/amend link. Types it does not
         * recognise return the input list unchanged, with only the underline applied. Meal,
         * baggage and seat types set one flag each and share the error handling after the first
         * when.
         */
        private fun filterEssentialsForLayout(
            binding: EssentialsInboundOutboundLayoutBinding,
            data: EssentialData,
            hoursToDeparture: Int?,
            list: ArrayList<PassengerEssentials>,
            errorMsg: String?,
        ): ArrayList<PassengerEssentials> {
            var passengerEssentialList: ArrayList<PassengerEssentials> =
                arrayListOf()
            var isMealError = false
            var isBaggageError = false
            var isSeatError = false
            // Underline is OR-ed in on every call, keeping the other paint flags.
            binding.txtAddAmend.paintFlags = binding.txtAddAmend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            when (data.essentialType) {
                "pre_order_in_flight_meal", "pre_order_in_flight_food" -> {
                    isMealError = true
                }

                "twentyfive_kg_baggage", "twentytwo_kg_baggage" -> {
                    isBaggageError = true
                }

                "reserved_seats" -> {
                    isSeatError = true
                }

                "excursion" -> {
                    // Three excursion states: in resort, the button shows the item's own call to
                    // action; more than 24 hours out, it offers Add; otherwise the excursion error
                    // shows and the button offers tickets. With 25 hours the second branch runs,
                    // and with 24 or a null count the third.
                    binding.lnrTitle.visibility = View.GONE
                    binding.txtError.visibility = View.GONE
                    val isInResort =
                        latestBookingData?.getBookingState() == BookingState.InResort
                    binding.btnView.visibility = View.VISIBLE
                    if (isInResort) {
                        binding.lnrExcursionError.visibility = View.GONE
                        binding.btnView.text = data.viewAddCta
                        binding.btnView.setOnClickListener {
                            listener?.sendExperienceAnalyticsEvent(
                                data,
                                null,
                                binding.root.context.getString(R.string.view_add),
                                binding.root.context.getString(R.string.view_add_more_experiences)
                            )
                            // If any passenger has an included excursion the item opens through
                            // the listener; otherwise a booked-experience event with this tab name
                            // and the booking reference (empty when there is no booking) goes on
                            // the EventBus.
                            if (list.any { it.excursions?.any { excursion -> (excursion?.isIncluded == true) } == true }) {
                                listener?.onEssentialClick(data)
                            } else {
                                EventBus.getDefault()
                                    .post(
                                        SharedEvents.OpenBookedExperience(
                                            "your_holiday_essentials_tab",
                                            latestBookingData?.bookingReference ?: ""
                                        )
                                    )
                            }
                        }
                    } else if ((hoursToDeparture ?: 0) > 24) {
                        binding.lnrExcursionError.visibility = View.GONE
                        binding.btnView.text = binding.root.context.getString(
                            com.callarix.block_widget.R.string.essentials_add
                        )
                        binding.btnView.setOnClickListener {
                            listener?.onEssentialClick(data)
                        }
                    } else {
                        binding.lnrExcursionError.visibility = View.VISIBLE
                        binding.btnView.text = binding.root.context.getString(
                            com.callarix.block_widget.R.string.essentials_view_tickets
                        )
                        binding.btnView.setOnClickListener {
                            listener?.onAddClick(data.essentialType ?: "")
                        }
                    }
                    // Keeps only passengers who have at least one excursion entry.
                    passengerEssentialList = list.filter {
                        !it.excursions.isNullOrEmpty()
                    } as ArrayList<PassengerEssentials>
                }

                "insurance" -> {
                    binding.txtError.visibility = View.GONE
                    binding.lnrTitle.visibility = View.GONE
                    binding.lnrExcursionError.visibility = View.GONE
                    binding.btnView.visibility = View.VISIBLE
                    // Shows Add/View when any passenger has null or empty insurance, and View only
                    // when every passenger has some.
                    binding.btnView.text =
                        if (list.any { it.ancillaries?.insurance.isNullOrEmpty() }) {
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_view)
                        } else {
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        }
                    binding.recEssentialsDetails.visibility = View.VISIBLE
                    // Uses isNullOrBlank, so a whitespace-only insurance value counts as present
                    // for the button text above yet leaves the passenger out of the list.
                    passengerEssentialList = list.filter {
                        !it.ancillaries?.insurance.isNullOrBlank()
                    } as ArrayList<PassengerEssentials>
                }

                "guaranteed_cabin_luggage" -> {
                    binding.txtError.visibility = View.GONE
                    binding.lnrTitle.visibility = View.GONE
                    binding.lnrExcursionError.visibility = View.GONE
                    // Shown only when isTradeBooking is exactly false, so a null booking hides it,
                    // and not every passenger is checked in; an empty list counts as all checked
                    // in and hides it. The label is set inside the condition.
                    binding.btnView.visibility = if (latestBookingData?.isTradeBooking == false &&
                        list.all { it.checkedIn == true }.not()
                    ) {
                        binding.btnView.text =
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Keeps passengers with typeId 7 baggage and copies each with its baggage cut
                    // down to just those entries, leaving the shared constructor lists unchanged.
                    passengerEssentialList = list.filter {
                        it.ancillaries?.baggage?.any { baggage -> baggage?.typeId == 7 } == true
                    }.map { essentialList ->
                        essentialList.copy(
                            ancillaries = essentialList.ancillaries?.copy(
                                baggage = essentialList.ancillaries?.baggage?.filter { baggage ->
                                    baggage?.typeId == 7
                                }
                            )
                        )
                    } as ArrayList<PassengerEssentials>
                }

                else -> {
                    return list
                }
            }

            // Only meal, baggage and seat types reach the error block; excursion, insurance and
            // cabin luggage return their filtered list here.
            if (isMealError.not() && isBaggageError.not() && isSeatError.not()) {
                return passengerEssentialList
            } else {
                // Shared starting state for the three error types: title row visible, View button
                // and excursion error hidden.
                binding.lnrTitle.visibility = View.VISIBLE
                binding.btnView.visibility = View.GONE
                binding.lnrExcursionError.visibility = View.GONE

                // A null booking counts as not trade.
                val isTradeBooking = latestBookingData?.isTradeBooking == true
                // True from 6 hours upward; a null count becomes 0 and is outside the window.
                val isWithInThreshold = (hoursToDeparture ?: 0) >= hoursThreshold
                // Compared only in the baggage branch; reaching the maximum hides the add link.
                val errorAlreadyExists = (data.checkedInBagsCount >= data.maxCount)

                // True only for Villas or CityBreak. A null holiday type makes the contained value
                // null and the check false.
                val isPkgHoliday =
                    listOf(HolidayType.Villas, HolidayType.CityBreak).contains(
                        latestBookingData?.holidayType?.let { getHolidayType(it) }
                    )
                // Combined below with trade and non-package: a trade, non-package booking that is
                // in resort or on its day of return never sees the add/amend link.
                val isDayReturnOrInResort =
                    listOf(BookingState.InResort, BookingState.DayOfReturn).contains(
                        latestBookingData?.getBookingState()
                    )

                // With an empty list both mealExist (0 equals 0) and nullMealExist hold, and
                // mealExist is checked first, so an empty list gets the Amend wording.
                if (isMealError) {
                    binding.txtError.visibility = View.GONE
                    val mealExist = list.count { it.ancillaries?.meals != null } == list.size
                    val nullMealExist = list.none { it.ancillaries?.meals != null }
                    // Meals can only be changed more than 48 hours before departure.
                    if ((hoursToDeparture ?: 0) > 48) {
                        // Every passenger already has meals, so the link offers Amend, subject to
                        // the trade hide rule.
                        if (mealExist) {
                            binding.txtAddAmend.apply {
                                text = binding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                                contentDescription =
                                    binding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend) + data.title
                                visibility = if (isTradeBooking && isPkgHoliday.not() && isDayReturnOrInResort) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            }
                        } else if (nullMealExist) {
                            binding.txtAddAmend.apply {
                                text = binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                                contentDescription =
                                    binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add) + data.title
                                binding.recEssentialsDetails.visibility = View.GONE
                                binding.txtError.visibility = if (isTradeBooking) View.VISIBLE else View.GONE
                                val isOutboundError = list.any { it.isOutbound == true }
                                val inResortStates = listOf(
                                    "in_resort_not_checked_in",
                                    "in_resort_checked_in"
                                )

                                binding.txtError.text = when {
                                    isOutboundError ->
                                        binding.root.context.getString(
                                            R.string.essentials_error_meals_outbound_call_travel_agent
                                        )
                                    isPkgHoliday && inResortStates.contains(bookingState) ->
                                        binding.root.context.getString(
                                            R.string.essentials_error_meals_inbound_in_resort_call_customer_24_7_helper
                                        )

                                    inResortStates.contains(bookingState) ->
                                        binding.root.context.getString(
                                            R.string.essentials_error_meals_inbound_call_in_resort_customer_helper
                                        )

                                    else ->
                                        binding.root.context.getString(
                                            R.string.essentials_error_meals_inbound_call_travel_agent
                                        )
                                }

                                visibility = if (isTradeBooking && isPkgHoliday.not() && isDayReturnOrInResort) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            }
                        } else {
                            binding.txtAddAmend.apply {
                                text = binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_amend)
                                contentDescription =
                                    binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_or_amend) + data.title
                                visibility = if (isTradeBooking && isPkgHoliday.not() && isDayReturnOrInResort) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // At 48 hours or fewer the link is hidden whatever meals exist.
                        binding.txtAddAmend.visibility = View.GONE
                    }

                    // Repeats the no-meals test for the late window. Under 48 hours the caller's
                    // error message replaces the list; at exactly 48 the link is already hidden
                    // and this block does not run, so neither shows.
                    val nullMealCheck = list.none { it.ancillaries?.meals != null }
                    if (nullMealCheck) {
                        if ((hoursToDeparture ?: 0) < 48) {
                            binding.recEssentialsDetails.visibility = View.GONE
                            binding.txtError.visibility = View.VISIBLE
                            binding.txtError.text = errorMsg
                        }
                    }
                    // Lists only passengers who have meals, so the no-meals case leaves the list
                    // empty.
                    passengerEssentialList =
                        (list.filter { it.ancillaries?.meals != null }) as ArrayList<PassengerEssentials>
                } else if (isBaggageError) {
                    binding.txtError.visibility = View.GONE
                    if (isWithInThreshold) {
                        if (errorAlreadyExists) {
                            binding.txtAddAmend.visibility = View.GONE
                        } else {
                            if (isTradeBooking && isPkgHoliday.not() && isDayReturnOrInResort) {
                                binding.txtAddAmend.visibility = View.GONE
                            } else {
                                binding.txtAddAmend.apply {
                                    text = binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                                    contentDescription =
                                        binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add) + data.title
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        binding.txtAddAmend.visibility = View.GONE
                    }
                    // Keeps passengers with any baggage other than typeId 7, copied with typeId 7
                    // removed and one entry per typeId, the first one seen kept. TypeIds [3, 7, 3,
                    // 5] become [3, 5].
                    passengerEssentialList =
                        (list.filter { it.ancillaries?.baggage?.any { baggage -> baggage?.typeId != 7 } == true }.map { essentialList ->
                            essentialList.copy(
                                ancillaries = essentialList.ancillaries?.copy(
                                    baggage = essentialList.ancillaries?.baggage?.filter { baggage ->
                                        baggage?.typeId != 7
                                    }?.distinctBy { it?.typeId }
                                )
                            )
                        }) as ArrayList<PassengerEssentials>
                } else {
                    // True when at least one passenger has a non-empty seat number.
                    val seatExist = list.any {
                        it.ancillaries?.seatNum.isNullOrEmpty().not()
                    }
                    if (isWithInThreshold) {
                        // At or above the maximum count the link offers Amend, below it Add/Amend;
                        // both are still hidden by the trade rule, and outside the window it is
                        // hidden.
                        if (data.count >= data.maxCount) {
                            if (isTradeBooking && isPkgHoliday.not() && isDayReturnOrInResort) {
                                binding.txtAddAmend.visibility = View.GONE
                            } else {
                                binding.txtAddAmend.apply {
                                    text = binding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                                    contentDescription =
                                        binding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend) + data.title
                                    visibility = View.VISIBLE
                                }
                            }
                        } else {
                            if (isTradeBooking && isPkgHoliday.not() && isDayReturnOrInResort) {
                                binding.txtAddAmend.visibility = View.GONE
                            } else {
                                binding.txtAddAmend.apply {
                                    text =
                                        binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_amend)
                                    contentDescription =
                                        binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_or_amend) + data.title
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        binding.txtAddAmend.visibility = View.GONE
                    }
                    // With no seat anywhere the details hide and the caller's error shows, and the
                    // link text becomes Amend if anyone is checked in, otherwise Add. Only the
                    // text changes, so a link hidden above stays hidden; at 3 hours the text is
                    // rewritten but not shown.
                    if (seatExist) {
                        binding.txtError.visibility = View.GONE
                    } else {
                        binding.recEssentialsDetails.visibility = View.GONE
                        binding.txtAddAmend.text = if (list.any { it.checkedIn == true }) {
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                        } else {
                            binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                        }
                        binding.txtError.visibility = View.VISIBLE
                        binding.txtError.text = errorMsg
                    }
                    // Lists only passengers holding a seat number.
                    passengerEssentialList =
                        list.filter { !it.ancillaries?.seatNum.isNullOrEmpty() } as ArrayList<PassengerEssentials>
                }
            }
            return passengerEssentialList
        }


        /**
         * Used for fixed-label rows that never expand. The combined add/view label gets a separate
         * spoken description, and any other label is read as written.
         */
        private fun showAddOrViewText(
            binding: EssentialsItemBinding,
            data: String
        ) {
            binding.txtEssentialValue.visibility = View.GONE
            binding.imgArrow.visibility = View.GONE
            binding.lnrInOutBound.visibility = View.GONE
            binding.txtAddOrView.visibility = View.VISIBLE
            binding.txtAddOrView.text = data
            binding.txtAddOrView.contentDescription =
                if (data == binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_view)) {
                    binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_or_view)
                } else data
        }

        /**
         * Called after filterEssentialsForLayout, so this decides the final visibility of the
         * details list: shown exactly when the filtered list has entries, overriding any earlier
         * setting.
         */
        private fun updateDetailsVisibility(
            list: ArrayList<*>,
            binding: EssentialsInboundOutboundLayoutBinding
        ) {
            if (list.isEmpty()) {
                binding.recEssentialsDetails.visibility = View.GONE
            } else {
                binding.recEssentialsDetails.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Every call goes through a nullable listener, so with no listener the taps only change local
     * state such as the expanded flag.
     */
    interface EssentialClickListener {
        /**
         * Receives the essential type, or an empty string when it is null.
         */
        fun onAddClick(essentialsType: String)
        /**
         * Gets the row position and the state after the toggle; never called while accessibility
         * is enabled.
         */
        fun scrollRecyclerView(
            position: Int,
            isExpandable: Boolean
        )

        fun onEssentialClick(essential: EssentialData)

        /**
         * Sent only by the in-resort excursion View button, before it opens the item or posts the
         * event.
         */
        fun sendExperienceAnalyticsEvent(
            essentialData: EssentialData?,
            isExpandClick: Boolean?,
            childCTAText: String?,
            label: String? = null
        )

        /**
         * Sent by the four sub-layout buttons with that button's text and a direction flag.
         */
        fun sendAmendAnalyticsEvent(
            essentialData: EssentialData?,
            isExpandClick: Boolean?,
            childCTAText: String?,
            pageRedirect: String? = null,
            isOutBound: Boolean
        )

        /**
         * Sent for a row tap on an item with no count, with isExpandClick null, and by
         * toggleExpand with the state before the flip.
         */
        fun sendAnalyticsEvent(
            essentialData: EssentialData?,
            isExpandClick: Boolean?,
            childCTAText: String?,
            pageRedirect: String? = null
        )
    }
}

/*
 * Renders one expandable card per passenger of a holiday booking, with name, assisted travel, date
 * of birth and essentials sections plus a check-in or boarding-pass button. The fragment supplies
 * rows through setPassengerList and the passenger map through setPassengerDetail, and each call
 * triggers a full rebind. Each bind works out which text, links and buttons to show from the
 * booking state, the per-leg check-in flags and the assisted travel status. Taps are passed on to
 * HyperLinkClickListner. Only one row is expanded at a time: expandedPosition tracks it, and the
 * collapse header rebinds the old and new rows.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.Passenger
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.AdapterHolidayPassengerDetailsBinding
import java.util.Locale

/**
 * A null daysToDeparture counts as 0, so the assisted travel logic treats it as within seven days.
 * brandColor is a colour resource id that is resolved in each bind for the initials badge.
 */
class HolidayPassengerDetailsAdapter(
    val passengerConfigData: PassengerTabConfig?,
    val bookingState: String?,
    val holidayBookingData: BookingData,
    private val clickListner: HyperLinkClickListner?,
    private val daysToDeparture: Int? = null,
    @ColorRes val brandColor: Int
) : RecyclerView.Adapter<HolidayPassengerDetailsAdapter.HolidayPassengerItemViewHolder>() {

    /**
     * The list that the rows are bound from; its size is the item count.
     */
    private var passengers: List<Passenger> = emptyList()
    /**
     * Read only to find out whether any passenger, in any entry, has assisted travel Requested or
     * Confirmed. The keys are not used here.
     */
    private var passengerMap: HashMap<Int, ArrayList<Passenger>> = hashMapOf()
    /**
     * Shared by every row and overwritten on each bind, together with the two strings below. The
     * collapsed-header content description reads them later in the same bind. If the passenger is
     * null, they keep the last bound row's values.
     */
    private var leadPassenger: Boolean = false
    private var passengerName = ""
    private var leadPassengerText = ""

    /**
     * Set by each bind, so it holds the label of the most recently bound row, not of any
     * particular one.
     */
    var buttonAccessibility: String? = null

    /**
     * -1 means no row is expanded; otherwise it is the adapter position of the single expanded
     * row.
     */
    var expandedPosition: Int = -1

    /**
     * Whether the booking has boarding passes, set by the fragment when the list arrives; the rows
     * pick their boarding-pass button from the check-in state.
     */
    var isBoardingPassAvailable: Boolean = false

    interface HyperLinkClickListner {

        /**
         * The returned Int is used as the text colour of every hyperlink span built by
         * getHyperlinkText. It is asked for on each draw-state update, not once.
         */
        fun onPhoneNumberClick(): Int

        fun onClickWhatsApp()

        fun onNameChangeClick(url: String)

        fun onDOBAmmendClick(url: String)

        fun onAssistedTravelClick(url: String)

        fun onCheckInNowClick(url: String)

        fun onEssentialsClicked()
        /**
         * Receives true only when the passenger is checked in on the outbound leg and the booking
         * state does not start with in_resort.
         */
        fun onBoardingPassClick(isOutboundFlight: Boolean)
        /**
         * Both this and sendCollapseClickEvent receive confirmed, requested or not_requested, as
         * derived in bind.
         */
        fun sendExpandClickEvent(assistedTravelStatus: String)
        fun sendCollapseClickEvent(assistedTravelStatus: String)
    }

    inner class HolidayPassengerItemViewHolder(val binding: AdapterHolidayPassengerDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Everything inside the let is skipped for a null passenger. Only the expand/collapse
         * state, the header description and the click listeners are then set.
         */
        fun bind(passenger: Passenger?, position: Int) {
            var assistedTravelText = ""
            passenger?.let {
                leadPassenger = passenger.isLeadPassenger == true
                binding.tvLeadPassenger.visibility = if (leadPassenger) View.VISIBLE else View.GONE
                binding.sectionDOB.visibility = View.VISIBLE
                binding.dividerForDOB.visibility = View.VISIBLE
                val outboundList = holidayBookingData.flightSummary?.outbound?.flightDataPassengerList ?: emptyList()
                val inboundList = holidayBookingData.flightSummary?.inbound?.flightDataPassengerList ?: emptyList()

                // Outbound pass applies only before reaching the resort and when checked in on the outbound leg
                val isInResort = bookingState?.startsWith("in_resort") == true
                // Example: a passenger checked in outbound while bookingState is
                // in_resort_checked_in gives false, so the boarding-pass tap asks for the inbound
                // pass.
                val isPassengerInOutbound = !isInResort && outboundList.any { it.id == passenger.id && it.checkedIn == true }

                // Check if the passenger has checked-in on either outbound or inbound
                val isCheckedIn = outboundList.any { it.id == passenger.id && it.checkedIn == true } ||
                        inboundList.any { it.id == passenger.id && it.checkedIn == true }

                // Update button text based on check-in status
                binding.btnCheckInNow.text = when {
                    // Being checked in on either leg switches the button to the boarding-pass
                    // title; otherwise it shows the check-in title.
                    isCheckedIn -> passengerConfigData?.boardingpassCtaSection?.title
                    else -> passengerConfigData?.checkinCtaSection?.title
                }
                buttonAccessibility =if( binding.btnCheckInNow.text== passengerConfigData?.boardingpassCtaSection?.title) "Boarding passes" else "Check in now"
                binding.btnCheckInNow.contentDescription = buttonAccessibility.orEmpty()
                binding.btnCheckInNow.setOnClickListener {
                    // The tap is routed by the label currently on the button, so the action always
                    // follows the title chosen above. If the check-in URL is null, the tap does
                    // nothing.
                    when (binding.btnCheckInNow.text.toString()) {
                        passengerConfigData?.boardingpassCtaSection?.title -> {
                            clickListner?.onBoardingPassClick(isPassengerInOutbound)
                        }

                        passengerConfigData?.checkinCtaSection?.title -> {
                            passengerConfigData?.checkinCtaSection?.holidayRedirectionURL?.let { url ->
                                clickListner?.onCheckInNowClick(url)
                            }
                        }
                    }
                }

                // section 1
                passengerName = "${passenger.title} ${capitalizeFirstLetter(passenger.firstName)} ${
                    capitalizeFirstLetter(passenger.lastName)
                }".trim()
                binding.tvPassengerName.text = passengerName
                binding.tvInitials.text = generateInitials(passenger.firstName, passenger.lastName)
                binding.cardViewTVInitials.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, brandColor)
                )
                val nameLabel = passengerConfigData?.nameSection?.title
                binding.tvNameLabel.text = nameLabel
                val changeNameText = passengerConfigData?.nameSection?.holidayLinkTitle ?: ""
                binding.tvChangeName.text = getHyperlinkText(changeNameText)
                val nameValue = "${capitalizeFirstLetter(passenger.firstName)} ${capitalizeFirstLetter(passenger.lastName)}".trim()
                binding.tvNameValue.text =nameValue
                // The label and the value are joined with no separator for the screen reader.
                binding.nameGroup.contentDescription = nameLabel + nameValue
                binding.tvChangeName.contentDescription="Ammend Passenger Name"
                leadPassengerText =
                    binding.root.context.getString(R.string.lead_passenger_text)
                binding.tvLeadPassenger.text = leadPassengerText
                // Section 2:assisted travel
                val assistedTravelLabel = passengerConfigData?.assistedTravelSection?.title
                binding.tvAssistedTravelLabel.text = assistedTravelLabel
                val assistedTravelLinkText =
                    passengerConfigData?.assistedTravelSection?.assistedTravelHolidayLinkTitle ?: ""
                binding.tvRequestAssistedTravel.text = getHyperlinkText(assistedTravelLinkText)

                // Section 3:date of birth
                val dobLabel = passengerConfigData?.dateOfBirthSection?.title
                binding.tvDOBLabel.text = dobLabel
                val dobLinkText =
                    passengerConfigData?.dateOfBirthSection?.holidayLinkTitle ?: ""
                binding.tvAmmendDOB.text = getHyperlinkText(dobLinkText)
                // The formatted date has its dashes turned into slashes before it is shown.
                val dobValue = DateUtils.formatDateOfBirth(passenger.dateOfBirth)?.replace("-", "/")
                binding.tvDOBValue.text = dobValue
                binding.dobGroup.contentDescription = dobLabel + dobValue


                // Example: 7 days gives true and 8 gives false. A null value is read as 0 and so
                // gives true.
                val isWithinSevenDays = (daysToDeparture ?: 0) <= 7

                // Checks every passenger in the map, including the one being bound. This is why
                // the message order below tests this passenger's own request first.
                val isAnyPassengerRequesting = passengerMap.any { (_, passengers) ->
                    passengers.any { passenger ->
                        passenger?.assistedTravelRequested == "Requested" || passenger?.assistedTravelRequested== "Confirmed"
                    }
                }
                val assistedTravelRequested = passenger.assistedTravelRequested ?: ""
                val isThisPassengerRequesting = assistedTravelRequested== "Requested" || assistedTravelRequested == "Confirmed"

                // Priority order. First comes the within-seven-days text when nobody has
                // requested. Then this passenger's Requested or Confirmed text. Then the
                // already-requested text when someone else has requested. Otherwise the text is
                // empty. Example: 3 days out, this passenger Confirmed gives
                // assistedTravelRequestConfirmText.
                val message = when {
                    isWithinSevenDays && !isThisPassengerRequesting && !isAnyPassengerRequesting ->
                        passengerConfigData?.assistedTravelSection?.withinSevenDayText ?: ""

                    isThisPassengerRequesting -> {
                        when (assistedTravelRequested) {
                            "Requested" -> {
                                passengerConfigData?.assistedTravelSection?.assistedTravelRequestedText ?: ""
                            }
                            "Confirmed"->{
                                passengerConfigData?.assistedTravelSection?.assistedTravelRequestConfirmText ?: ""

                            }
                            else -> ""
                        }
                    }
                    isAnyPassengerRequesting ->
                        passengerConfigData?.assistedTravelSection?.assistedTravelAlreadyRequestedText ?: ""

                    else -> ""
                }


                // Show the assisted travel message when there is one, otherwise the request link
                if (message.isNotEmpty()) {
                    // Utils.getSpannableString receives the message, the word WhatsApp and a
                    // callback that calls onClickWhatsApp.
                    val spannableString = Utils.getSpannableString(
                        message,
                        "WhatsApp",
                        binding.root.context
                    ) {
                        clickListner?.onClickWhatsApp()
                    }
                    binding.tvAssistedTravelDescription.text = spannableString
                    // A TextView only passes taps to ClickableSpans when it has LinkMovementMethod
                    // set.
                    binding.tvAssistedTravelDescription.movementMethod = LinkMovementMethod.getInstance()
                    // The Requested/Confirmed badge appears only for this passenger's own request,
                    // never for the seven-day or already-requested messages.
                    if (isThisPassengerRequesting) {

                        binding.tvAssistedTravelStatus.text =if(assistedTravelRequested == "Requested") binding.root.context.getString(R.string.requested_text) else binding.root.context.getString(R.string.confirmed_text)
                        binding.tvAssistedTravelStatus.visibility = View.VISIBLE
                    } else {
                        binding.tvAssistedTravelStatus.visibility = View.GONE
                    }
                    binding.tvAssistedTravelDescription.visibility = View.VISIBLE
                    binding.tvRequestAssistedTravel.visibility = View.GONE
                } else {
                    binding.tvAssistedTravelStatus.visibility = View.GONE
                    binding.tvAssistedTravelDescription.visibility = View.GONE
                    binding.tvRequestAssistedTravel.visibility = View.VISIBLE
                }
                // Captured by the collapse-header listener below, so analytics get the status of
                // the passenger this row was bound to.
                assistedTravelText = when (passenger.assistedTravelRequested) {
                    "Confirmed" -> "Confirmed".lowercase(Locale.ROOT)
                    "Requested" -> "Requested".lowercase(Locale.ROOT)
                    else -> "not_requested"
                }

                // Read back from the views so the description matches exactly what is on screen
                // after the branch above.
                val assistTravelDescription = if (binding.tvAssistedTravelDescription.visibility == View.VISIBLE) {
                    binding.tvAssistedTravelDescription.text.toString()
                } else ""

                val assistTravelStatus = if (binding.tvAssistedTravelStatus.visibility == View.VISIBLE) {
                    binding.tvAssistedTravelStatus.text.toString()
                } else ""

                // If assist status is visible
                val assistedTravelDescription = "$assistedTravelLabel $assistTravelDescription"
                val assistedTravelStatus = "$assistedTravelLabel,$assistTravelStatus,$assistTravelDescription"
                // With the status badge visible, the description reads label, status and message
                // separated by commas. Otherwise it reads label and message.
                binding.sectionAssistedTravel.contentDescription = if (binding.tvAssistedTravelStatus.visibility == View.VISIBLE) {
                    assistedTravelStatus
                } else {
                    assistedTravelDescription
                }

                // section 5: essential travel
                val essentialLabel = passengerConfigData?.essentialsSection?.title
                binding.tvEssentialsLabel.text = essentialLabel
                val essentialText =
                    passengerConfigData?.essentialsSection?.holidayLinkTitle ?: ""
                binding.tvAddViewEssentials.text = getHyperlinkText(essentialText)

                // hide check in button as per booking state
                if (DateUtils.isWithinSixHoursOfInboundDepartureTime(holidayBookingData) || (bookingState == "outside_28_days") || !listOf(
                        "inside_28_days",
                        "partial_check_in",
                        "day_of_travel_partial_check_in",
                        "not_checked_in",
                        "checked_in",
                        "day_of_travel",
                        "check_in_closed",
                        "boarding_pass",
                        "in_resort_checked_in",
                        "in_resort_not_checked_in"
                    ).contains(bookingState)) {
                    binding.btnCheckInNow.visibility = View.GONE
                } else {
                    binding.btnCheckInNow.visibility = View.VISIBLE
                }

                // hide ammend name and dob section for trade passenger
                val isTradeBooking =
                    holidayBookingData.isTradeBooking == true
                val departureTime =
                    holidayBookingData.flightSummary?.outbound?.localDepartureDateTime
                // Null when the outbound departure time is missing or does not parse with the
                // given pattern. It then counts as 0, which hides both amend links.
                val hoursToDeparture =
                    DateUtils.convertStringToDate(departureTime, "yyyy-MM-dd'T'HH:mm")?.let {
                        DateUtils.getHoursToDeparture(
                            it
                        )
                    }
                // The name and date-of-birth amend links need a non-trade booking, no check-in on
                // either leg and at least 48 hours to the outbound departure. Example: 47 hours
                // hides them.
                binding.tvChangeName.visibility =
                    if (!isTradeBooking && (!isCheckedIn && (hoursToDeparture ?: 0) >= 48)) View.VISIBLE else View.GONE
                binding.tvAmmendDOB.visibility =
                    if (!isTradeBooking && (!isCheckedIn && (hoursToDeparture
                            ?: 0) >= 48)) View.VISIBLE else View.GONE
                // Trade bookings lose the whole assisted travel section and its divider, whatever
                // the message logic above decided.
                binding.dividerForAT.visibility = if (!isTradeBooking) View.VISIBLE else View.GONE
                binding.sectionAssistedTravel.visibility = if (!isTradeBooking) View.VISIBLE else View.GONE
                binding.sectionAssistedTravel.visibility = if (!isTradeBooking) View.VISIBLE else View.GONE
                binding.dividerForAT.visibility = if (!isTradeBooking) View.VISIBLE else View.GONE
            }
            // position is the one captured when the row was bound, so a tap compares that value
            // with expandedPosition.
            binding.collapsed.setOnClickListener {
                // Kept before the update so the row that loses its expansion is refreshed as well.
                val previousExpandedPosition = expandedPosition
                if (position == expandedPosition) {
                    // Collapse the section
                    clickListner?.sendCollapseClickEvent(assistedTravelText)
                    expandedPosition = -1
                } else {
                    // Expand the clicked section
                    clickListner?.sendExpandClickEvent(assistedTravelText)
                    expandedPosition = position
                }
                // Refresh the previously expanded item and the newly expanded one
                notifyItemChanged(previousExpandedPosition)
                notifyItemChanged(expandedPosition)

                // Scroll to the expanded item
                if (expandedPosition != -1) {
                    // Posting defers the scroll until after the current click handling.
                    // itemView.parent is a RecyclerView only while the row is attached; otherwise
                    // the cast yields null and no scroll happens.
                    binding.root.post {
                        (itemView.parent as? RecyclerView)?.smoothScrollToPosition(expandedPosition)
                    }
                }

            }
            // Worked out on every bind, so a recycled view always takes its state from
            // expandedPosition and not from what it last showed.
            val isExpanded = position == expandedPosition
            binding.expandedContent.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.ivExpand.setImageResource(if (isExpanded) R.drawable.ic_collapsed_icon else R.drawable.ic_expand_icon)
            // The spoken action describes what a tap will do next, so an expanded row announces
            // collapse.
            val action = if (isExpanded) {
                "collapse passenger details"
            } else {
                "expand passenger details"
            }
            // Uses the shared fields set earlier in this bind. Name, lead text and action are
            // joined with no separators.
            binding.collapsed.contentDescription =
                if(leadPassenger) "$passengerName$leadPassengerText$action" else "$passengerName$action"
            binding.executePendingBindings()
            // This and the next three listeners are attached even for a null passenger. Each one
            // forwards a configured URL only when that URL is non-null.
            binding.tvChangeName.setOnClickListener {
                passengerConfigData?.nameSection?.holidayRedirectionURL?.let { url ->
                    clickListner?.onNameChangeClick(url)
                }
            }
            binding.tvAmmendDOB.setOnClickListener {
                passengerConfigData?.dateOfBirthSection?.holidayRedirectionURL?.let { url ->
                    clickListner?.onDOBAmmendClick(url)
                }
            }
            binding.tvRequestAssistedTravel.setOnClickListener {
                passengerConfigData?.assistedTravelSection?.assistedTravelHolidayRedirectionURL?.let { url ->
                    clickListner?.onAssistedTravelClick(url)
                }
            }
            // notifies the listener on click of add/view essentials
           binding.tvAddViewEssentials.setOnClickListener {
               // Forwards the tap with no URL; the listener decides where essentials open.
               clickListner?.onEssentialsClicked()
            }
        }

    }


    /**
     * Wraps the whole text in an underlined ClickableSpan whose onClick does nothing; taps are
     * handled by the TextView listeners set in bind. The span's job is its look.
     */
    private fun getHyperlinkText(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    // A null listener gives colour 0, which is fully transparent.
                    textPaint.color = clickListner?.onPhoneNumberClick() ?: 0
                    textPaint.isUnderlineText = true
                }

                override fun onClick(widget: View) {}
            },
            0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    /**
     * Replaces the map used for the any-passenger assisted travel check and rebinds every row.
     */
    fun setPassengerDetail(passengerMap: HashMap<Int, ArrayList<Passenger>>) {
        this.passengerMap = passengerMap
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows and rebinds them all. expandedPosition is left as it is, so it may now
     * point to a different passenger.
     */
    fun setPassengerList(passengers: List<Passenger>) {
        this.passengers = passengers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayPassengerItemViewHolder {
        return HolidayPassengerItemViewHolder(
            AdapterHolidayPassengerDetailsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Passes the adapter position to bind, where the expand/collapse logic compares it with
     * expandedPosition.
     */
    override fun onBindViewHolder(holder: HolidayPassengerItemViewHolder, position: Int) {
        holder.bind(passengers[position], position)
    }

    /**
     * Trims the input and title-cases only its first character, leaving the rest untouched.
     * Example: " o'neil " gives "O'neil"; null, empty or blank input gives "".
     */
    fun capitalizeFirstLetter(input: String?): String {
        if (input == null) return ""

        val trimmed = input.trim()
        if (trimmed.isEmpty()) return trimmed

        val first = trimmed[0]
        val capitalizedFirst = if (first.isLowerCase()) first.titlecase() else first.toString()
        return capitalizedFirst + trimmed.substring(1)
    }
    /**
     * Takes the upper-cased first character of the part before the first hyphen in each name.
     * Example: Anne-Marie and smith give "AS"; a null or empty name adds nothing.
     */
    private fun generateInitials(firstName: String?, lastName: String?): String {
        val getFirstLetter: (String?) -> String = { name ->
            name?.split("-")?.get(0)?.firstOrNull()?.toString()?.uppercase() ?: ""
        }

        val firstInitial = getFirstLetter(firstName)
        val lastInitial = getFirstLetter(lastName)

        return "$firstInitial$lastInitial"
    }

}

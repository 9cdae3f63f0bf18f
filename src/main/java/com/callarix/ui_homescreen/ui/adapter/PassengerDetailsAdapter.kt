/*
 * A RecyclerView adapter that draws one expandable card per passenger, with a check-in or
 * boarding-pass button, the name, assisted-travel status and an essentials link. The caller
 * supplies the list of PassengerDetails and a map of per-flight PassengersItem entries keyed by
 * passenger id. Neither setter notifies the adapter, so the caller has to trigger a refresh
 * itself. bind combines each passenger with the map, the PassengerTabConfig texts, bookingState
 * and daysToDeparture to set text, visibility and accessibility descriptions. expandedPosition is
 * shared by all holders, so at most one card is open at a time, and every tap is forwarded to
 * OnTextLinkClickListener.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.AssistedTravelSection
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.flightsBooking.PassengerDetails
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.AdapterPassengerDetailsBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * passengerConfigData supplies section titles, link texts and redirection URLs, and bookingState
 * decides which of the button and the change-name link appear. A null daysToDeparture counts as 0,
 * so it is treated as within seven days.
 */
class PassengerDetailsAdapter(
    val passengerConfigData : PassengerTabConfig?,
    private val clickListener: OnTextLinkClickListener?,
    private val bookingState: String?,
    private val daysToDeparture: Int? = null
) : RecyclerView.Adapter<PassengerDetailsAdapter.PassengerItemViewHolder>() {

    /**
     * Each list holds one entry per flight for a passenger. bind looks this map up by the
     * passenger's id, and a null id is looked up as 0.
     */
    private var flightPassengers : HashMap<Int, ArrayList<PassengersItem?>>? = null
    /**
     * This field belongs to the adapter, not to a row, so every bind overwrites it. Read it only
     * inside the bind that set it.
     */
    var buttonAccessibility : String? = null

    /**
     * Only the reference is stored. Rows that are already bound keep their old button and status
     * until they are bound again.
     */
    fun setPassengerDetail (flightMap : HashMap<Int, ArrayList<PassengersItem?>> ) {
        flightPassengers = flightMap
    }

    private var passengerList :List<PassengerDetails>? = null
    /**
     * Holds the adapter position of the one open card, or NO_POSITION when every card is
     * collapsed. It is public, so a caller can open a card before the first bind.
     */
    var expandedPosition: Int = RecyclerView.NO_POSITION

    fun setPassengerList(passengerList: List<PassengerDetails>?) {
        this.passengerList = passengerList
    }

    /**
     * Takes the first character of the part before the first hyphen and uppercases it with the
     * ROOT locale, so it does not depend on the device language. For example, "anne-marie",
     * "smith" gives "AS". A null or empty name adds nothing.
     */
    private fun generateInitials(firstName: String?, surname: String?): String {
        val firstInitial = firstName?.split("-")?.get(0)?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
        val secondInitial = surname?.split("-")?.get(0)?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
        return firstInitial + secondInitial
    }

    override fun getItemCount(): Int {
        return  passengerList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PassengerItemViewHolder, position: Int) {
        // The position passed here is captured by the collapse click listener, so each rebind
        // replaces the listener with one that holds the current position.
        holder.bind(passengerList?.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerItemViewHolder {
        val binding = AdapterPassengerDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PassengerItemViewHolder(binding)
    }

    /**
     * The span's onClick does nothing. It only draws the text underlined in the listener's colour,
     * or transparent when there is no listener. Taps are handled by the OnClickListener that bind
     * sets on each view.
     */
    private fun getHyperlinkText(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}

            override fun updateDrawState(ds: TextPaint) {
                ds.color = clickListener?.getHyperLinkColor() ?: Color.TRANSPARENT
                ds.isUnderlineText = true // Add underline
            }
        }

        spannableString.setSpan(clickableSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    // Helper to convert the first letter of the input string to uppercase
    fun capitalizeFirstLetter(name: String?): String {
        // Trims the name and titlecases only its first character, leaving the rest unchanged. For
        // example, "  mcDONALD" becomes "McDONALD", and null gives "".
        return name?.trim()?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } ?: ""
    }

    /**
     * Returns the text shown under the assisted-travel label. An empty result makes bind show the
     * request link instead. For example, status "Request" with isSelected false and departure in 3
     * days returns withinSevenDayText. The same status with departure in 10 days returns "".
     */
    private fun getAssistedTravelDescription(status: String, section: AssistedTravelSection?,isSelected : Boolean,travelDateIsInDays :Boolean): String {
        return when (status) {
            "Requested" -> section?.assistedTravelRequestedText ?: ""
            "Confirmed" -> section?.assistedTravelRequestConfirmText ?: ""
            "Request"   -> {
                if(isSelected){
                    section?.assistedTravelAlreadyRequestedText ?: ""
                }else if(travelDateIsInDays){
                    section?.withinSevenDayText ?: ""
                }else{
                    ""
                }
            }
            else -> ""
        }
    }

    inner class PassengerItemViewHolder(val binding: AdapterPassengerDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These locals are declared outside the let so that the click lambdas below capture the
         * values from this bind. That includes the assisted-travel status sent with expand and
         * collapse events. When item is null, the let is skipped and only the expand state and
         * listeners are set.
         */
        fun bind(item: PassengerDetails?,position: Int) {
            var isOutboundItem: Boolean? = false
            var assistedTravelStatus = ""
            var travelDateIsInDays = false
            var isSelected  = false
            item?.let {
                // Clears text left over from a recycled row. A passenger with no map entry keeps
                // an empty button label, and its button click then matches neither configured
                // title.
                binding.btnCheckInNow.text = ""
                binding.btnCheckInNow.contentDescription = ""
                buttonAccessibility = null
                val flightPassenger = flightPassengers?.get(it.id ?: 0)
                if (flightPassenger != null) {
                    // Every entry overwrites the label and isOutboundItem, so the last entry in
                    // the list decides both. For example, [outbound checkedIn=true, return
                    // checkedIn=false] ends with the check-in title and isOutboundItem=false.
                    flightPassenger.forEach { data ->
                        isOutboundItem = data?.isOutbound
                        if(data?.isOutbound == true){
                            if(data.checkedIn == true){
                                binding.btnCheckInNow.text = passengerConfigData?.boardingpassCtaSection?.title
                                buttonAccessibility = "Boarding passes"
                            }
                            else if(data.checkedIn == false){
                                binding.btnCheckInNow.text = passengerConfigData?.checkinCtaSection?.title
                                buttonAccessibility = "Check-in now"
                            }
                            else{
                                binding.btnCheckInNow.visibility = View.GONE
                            }
                        } else {
                            if(data?.checkedIn == true){
                                binding.btnCheckInNow.text = passengerConfigData?.boardingpassCtaSection?.title
                                buttonAccessibility = "Boarding passes"
                            }
                            else if(data?.checkedIn == false){
                                binding.btnCheckInNow.text = passengerConfigData?.checkinCtaSection?.title
                                buttonAccessibility = "Check-in now"
                            }
                            else{
                                binding.btnCheckInNow.visibility = View.GONE
                            }
                        }
                    }
                    // buttonAccessibility lives on the adapter and is cleared above, so if no entry
                    // sets it, this row gets an empty description.
                    binding.btnCheckInNow.contentDescription = buttonAccessibility ?: ""
                }

                binding.tvPassengerName.text = "${it.title} ${capitalizeFirstLetter(it.firstName)} ${capitalizeFirstLetter(it.surName)}".trim()
                binding.tvInitials.text = generateInitials(it.firstName,it.surName)

                binding.tvNameLabel.text = passengerConfigData?.nameSection?.title
                binding.tvChangeName.text =
                    getHyperlinkText(passengerConfigData?.nameSection?.linkTitle ?: "")
                val passengerName = "${capitalizeFirstLetter(it.firstName)} ${capitalizeFirstLetter(it.surName)}".trim()
                binding.tvNameValue.text = passengerName
                val cDesName =  passengerConfigData?.nameSection?.title + passengerName
                binding.nameGroup?.contentDescription = cDesName

                binding.tvAssistedTravelLabel.text = passengerConfigData?.assistedTravelSection?.title
                binding.tvRequestAssistedTravel.text= getHyperlinkText(passengerConfigData?.assistedTravelSection?.linkTitle?:"")
                // Elvis binds tighter than <=, so this reads (daysToDeparture ?: 0) <= 7. For
                // example, 7 gives true and 8 gives false.
                travelDateIsInDays = daysToDeparture ?:0 <= 7
                // Scans every passenger on every flight in the map, not just this one. A Requested
                // or Confirmed entry for anyone therefore switches the "Request" text on all rows
                // to the already-requested message.
                isSelected =  flightPassengers?.values?.any { data -> data.any { passenger ->
                    passenger?.assistedTravelRequested == "Requested" || passenger?.assistedTravelRequested == "Confirmed"
                } } == true
                // The status comes from this passenger's first flight entry. With no map entry it
                // is "", which produces an empty description.
                assistedTravelStatus = flightPassenger?.first()?.assistedTravelRequested?:""
                val infoTextWithPhone = getAssistedTravelDescription(assistedTravelStatus,passengerConfigData?.assistedTravelSection,isSelected,travelDateIsInDays)
                if(infoTextWithPhone.isEmpty()){
                    binding.tvAssistedTravelStatus?.visibility = View.GONE
                    binding.tvAssistedTravelDescription?.visibility = View.GONE
                    binding.tvRequestAssistedTravel.visibility = View.VISIBLE
                }else{
                    // Passes the word "WhatsApp" and a callback into Utils.getSpannableString. The
                    // callback forwards to onClickWhatsApp.
                    val spannableString = Utils.getSpannableString(infoTextWithPhone, "WhatsApp", binding.root.context) {
                        clickListener?.onClickWhatsApp()
                    }
                    binding.tvAssistedTravelDescription?.text = spannableString // Make the WhatsApp link clickable
                    binding.tvAssistedTravelDescription?.movementMethod = LinkMovementMethod.getInstance() // Allows click interactions
                    binding.tvAssistedTravelStatus?.text = flightPassenger?.first()?.assistedTravelRequested
                    binding.tvAssistedTravelDescription?.visibility = View.VISIBLE
                    // The status label stays visible for Requested and Confirmed. It is hidden for
                    // "Request" whenever the description came from the already-requested or
                    // within-seven-days text.
                    binding.tvAssistedTravelStatus?.visibility =  if(flightPassenger?.first()?.assistedTravelRequested == "Request" && (isSelected || travelDateIsInDays)) View.GONE else View.VISIBLE
                    binding.tvRequestAssistedTravel.visibility = View.GONE
                }
                // Both descriptions read the visibilities set just above, so they must stay after
                // that block. When the status is hidden, the group reads "title description". When
                // it is shown, the group reads "title,status,description".
                val accessibilityStatus = passengerConfigData?.assistedTravelSection?.title + " " +
                        (if (binding.tvAssistedTravelDescription?.visibility == View.VISIBLE)
                            binding.tvAssistedTravelDescription?.text?.toString() else "")
                val accessibilityDescription = passengerConfigData?.assistedTravelSection?.title + "," +
                        (if (binding.tvAssistedTravelStatus?.visibility == View.VISIBLE)
                            binding.tvAssistedTravelStatus?.text?.toString() else "") + "," +
                        (if (binding.tvAssistedTravelDescription?.visibility == View.VISIBLE)
                            binding.tvAssistedTravelDescription?.text?.toString() else "")

                binding.assistedTravelGroup?.contentDescription =
                    if (binding.tvAssistedTravelStatus?.visibility == View.VISIBLE)
                        accessibilityDescription
                    else accessibilityStatus

                binding.tvEssentialsLabel.text = passengerConfigData?.essentialsSection?.title
                binding.tvEssentialsLabel.contentDescription = passengerConfigData?.essentialsSection?.title
                binding.tvAddViewEssentials.text =
                    getHyperlinkText(passengerConfigData?.essentialsSection?.linkTitle ?: "")

                // This runs after the flight loop, so the booking state sets the button's final
                // visibility. Only the listed states show it.
                binding.btnCheckInNow.visibility = when(bookingState){
                    "boarding_pass","inside_28_days","checked_in","not_checked_in", "partial_check_in","day_of_travel_partial_check_in" -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }

                // The change-name link appears only for bookings outside the 28-day window.
                binding.tvChangeName.visibility = if(bookingState == "outside_28_days") View.VISIBLE else View.GONE
            }

            // Tapping the open card collapses it. Tapping any other card opens it and closes the
            // previous one. Both positions are notified so that their rebinds refresh the content
            // and icon. The listener's Int results from the event calls are not used here.
            binding.collapsed.setOnClickListener {
                val previousPosition = expandedPosition
                expandedPosition = if (expandedPosition == position) {
                    clickListener?.sendCollapseClickEvent(assistedTravelStatus)
                    RecyclerView.NO_POSITION
                } else {
                    clickListener?.sendExpandClickEvent(assistedTravelStatus)
                    position
                }
                notifyItemChanged(previousPosition)
                notifyItemChanged(expandedPosition)
                if (expandedPosition != RecyclerView.NO_POSITION) {
                    // Bring the expanded passenger into view
                    binding.root.post {
                        (binding.root.parent as? RecyclerView)?.smoothScrollToPosition(expandedPosition)
                    }
                }
            }

            // The state is computed at bind time. The rows only reflect a change in
            // expandedPosition after notifyItemChanged rebinds them.
            val isExpanded = position == expandedPosition
            binding.expandedContent.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.ivExpand.setImageResource(
                if (isExpanded) R.drawable.ic_collapsed_icon
                else R.drawable.ic_expand_icon
            )

            val tvStateSection = if(isExpanded) "collapse passenger details" else "expand passenger details"
            val contentDescription = "${item?.title} ${capitalizeFirstLetter(item?.firstName)} ${capitalizeFirstLetter(item?.surName)}".trim()
            binding.collapsed.contentDescription = (contentDescription + (tvStateSection))

            // Applies pending data-binding changes at once, so the row is measured with its new
            // content before RecyclerView lays it out.
            binding.executePendingBindings()

            binding.tvAddViewEssentials.setOnClickListener {
                clickListener?.onEssentialsClick()
            }

            binding.tvChangeName.setOnClickListener {
                clickListener?.onNameChangeClick(passengerConfigData?.nameSection?.redirectionURL?:"")
            }

            // Reads the visibility chosen by bookingState above, so a hidden link announces
            // nothing.
            binding.tvChangeName.contentDescription = if(binding.tvChangeName.visibility == View.VISIBLE){
                (passengerConfigData?.nameSection?.linkTitle?:"") + binding.root.context.getString(R.string.change_passenger_name_button_accessibility)
            }
            else{
                ""
            }

            binding.tvRequestAssistedTravel.setOnClickListener {
                // An empty URL is passed. The listener decides where the request goes.
                clickListener?.onAssistedTravelClick("")
            }

            // The action is chosen by comparing the shown label with the configured titles. If
            // both titles are equal, the boarding pass wins. A label matching neither title does
            // nothing, and check-in fires only when its redirection URL is non-null.
            binding.btnCheckInNow.setOnClickListener {
                val buttonText = binding.btnCheckInNow.text.toString()
                if (buttonText == passengerConfigData?.boardingpassCtaSection?.title) {
                    clickListener?.onBoardingPassClick(isOutboundItem)
                } else if (buttonText == passengerConfigData?.checkinCtaSection?.title) {
                    passengerConfigData?.checkinCtaSection?.redirectionURL?.let { url ->
                        clickListener?.onCheckInNowClick(url)
                    }
                }
            }
        }
    }
    /**
     * Implemented by the host screen. getHyperLinkColor is called every time a link span is drawn,
     * and the two send event methods receive the status captured at the last bind.
     */
    interface OnTextLinkClickListener {
        fun onNameChangeClick(url: String)
        fun onEssentialsClick()
        fun onAssistedTravelClick(url: String)
        fun onCheckInNowClick(url: String)
        fun onBoardingPassClick(isOutboundFlight: Boolean?)
        fun getHyperLinkColor(): Int
        fun sendExpandClickEvent(assistedTravelStatus: String):Int
        fun sendCollapseClickEvent(assistedTravelStatus: String):Int
        fun onClickWhatsApp()
    }
}

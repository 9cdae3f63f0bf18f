/*
 * Builds a RecyclerView list of trip-essential rows, one per EssentialData appended through
 * addData, each inflated from one data-binding layout and filled in by the view holder's bind.
 * bind chooses a layout from the item's essentialType string: a plain Add or View label, a
 * description followed by a styled link, or an expandable row whose outbound and inbound panels
 * list passengers taken from the two passenger lists passed to the constructor.
 * filterPassengerEssentials narrows those passenger lists for each type. It also sets each panel's
 * Add/Amend button and error text from hours to departure, check-in status and booking state. The
 * expanded state is stored on the EssentialData items themselves: toggleExpand flips isExpandable
 * and asks the adapter to rebind that row, and every user action goes out through
 * FlightEssentialListener.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.PassengerEssentials
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.BaggageItem
import com.callarix.block_common_utils.CustomTypefaceSpan
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.EssentialsInboundOutboundLayoutBinding
import com.callarix.ui_homescreen.databinding.EssentialsItemFlightBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding

/**
 * Every row shares the two passenger lists and the two hour counts. A null hour count is read as 0
 * wherever it is compared. isAccessibilityEnabled only decides whether toggling a row also asks
 * the listener to scroll.
 */
class FlightEssentialAdapter(
    internal val listener: FlightEssentialListener,
    private val flightEssentialsOutBoundData: ArrayList<PassengerEssentials>,
    private val flightEssentialsInBoundData: ArrayList<PassengerEssentials>,
    private val outBoundHoursToDeparture: Int?,
    private val inBoundHoursToDeparture: Int?,
    private val bookingState: BookingState?,
    private val isAccessibilityEnabled: Boolean
    ) : RecyclerView.Adapter<FlightEssentialAdapter.FlightEssentialsViewHolder>() {

    /**
     * Rows in display order. These items also hold each row's expanded flag, because toggleExpand
     * changes them in place rather than copying them.
     */
    private val essentialItems: ArrayList<EssentialData> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<EssentialData>) {
        // Appends and never clears, so passing the same list twice shows every item twice. The
        // whole list is then redrawn, which is why the lint warning is suppressed.
        essentialItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return essentialItems.size
    }

    override fun onBindViewHolder(holder: FlightEssentialsViewHolder, position: Int) {
        // All per-row work happens in bind, using the item at this position in essentialItems.
        holder.bind(essentialItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightEssentialsViewHolder {
        // Every row uses the same layout, so viewType is ignored.
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.essentials_item_flight, parent, false
        )
        // The cast is needed because DataBindingUtil.inflate is typed to the generic binding here.
        return FlightEssentialsViewHolder(viewDataBinding as EssentialsItemFlightBinding)
    }

    /**
     * Inner, so it can reach the adapter's listener, passenger lists, hour counts and
     * notifyItemChanged.
     */
    inner class FlightEssentialsViewHolder(private val itemBinding: EssentialsItemFlightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Shows only the underlined action label and hides the value, the arrow and the passenger
         * panels.
         */
        private fun showAddOrViewLabel(binding: EssentialsItemFlightBinding, text: String) {
            binding.txtEssentialValue.visibility = View.GONE
            binding.imgArrow.visibility = View.GONE
            binding.lnrInOutBound.visibility = View.GONE
            binding.txtAddOrView.visibility = View.VISIBLE
            binding.txtAddOrView.text = text
            // When the label is the short Add/View string, screen readers hear the longer
            // add-or-view string instead. Any other label is read as shown.
            binding.txtAddOrView.contentDescription = if (text == binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_view))
                binding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_or_view) else text
        }

        fun bind(essentialsData: EssentialData?) {
            // A null item leaves the recycled row exactly as the previous bind left it, click
            // handlers included.
            essentialsData?.let { data ->
                itemBinding.apply {
                    tvEssentialTitle.text = data.title
                    // OR keeps the label's existing paint flags and only adds underline.
                    txtAddOrView.paintFlags = txtAddOrView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    HomePanelBinding.setGlideImageWithoutPlaceHolder(ivEssentialIcon, data.flightIcon)
                    // A recycled holder keeps the last row's visibility, so these views are hidden
                    // first and each type then shows only what it needs.
                    txtEssentialValue.visibility = View.GONE
                    imgArrow.visibility = View.GONE
                    lnrInOutBound.visibility = View.GONE
                    // Types not named in the first three cases, including the luggage, insurance,
                    // meal and seat types, fall through to the expandable else branch.
                    when (data.essentialType) {
                        "jet2shop", "in_flight_menu", "experiences" -> {
                            showAddOrViewLabel(this, root.context.getString(com.callarix.block_widget.R.string.essentials_view))
                        }
                        "need_accommodation" -> {
                            txtEssentialValue.visibility = View.VISIBLE
                            imgArrow.visibility = View.GONE
                            lnrInOutBound.visibility = View.GONE
                            txtAddOrView.visibility = View.GONE
                            // Create a Spannable for the text
                            val spannableString = SpannableString("${data.description} ${data.flightWebUrl}")

                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                }
                                override fun updateDrawState(ds: TextPaint) {
                                    // Colours the URL part with the document-upload blue and
                                    // underlines it, overriding the TextView's own link styling.
                                    ds.color = ContextCompat.getColor(root.context, R.color.blue_document_upload_button)
                                    ds.isUnderlineText = true
                                }
                            }
                            // Regular font for the URL part
                            val openSansRegular =
                                ResourcesCompat.getFont(root.context,com.callarix.theme.R.font.open_sans_regular)
                            spannableString.setSpan(
                                openSansRegular?.let { CustomTypefaceSpan(it) },
                                data.description.length+1, spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Apply clickable span to the URL part
                            spannableString.setSpan(
                                clickableSpan,
                                data.description.length+1, spannableString.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Set the SpannableString to the TextView
                            txtEssentialValue.text = spannableString
                        }
                        "uk_taxis_overseas_transfers", "airport_services", "excursion", "sort_car_hire" -> {
                            // This second group reads Add/View, which showAddOrViewLabel announces
                            // with the longer add-or-view string.
                            showAddOrViewLabel(this, root.context.getString(com.callarix.block_widget.R.string.essentials_add_view))
                        }
                        else -> {
                            var maxCount = data.maxCount
                            var isExpandable = data.isExpandable
                            // A positive count shows the count with the description, plus the
                            // expand arrow. The content description names the action now
                            // available, so an expanded row announces collapse.
                            if(data.count > 0){
                                txtEssentialValue.visibility = View.VISIBLE
                                imgArrow.visibility = View.VISIBLE
                                txtAddOrView.visibility = View.GONE
                                txtEssentialValue.text = root.context.getString(com.callarix.block_widget.R.string.essentials_value, data.count,data.description)
                                val expandContentDesc = root.context.getString(com.callarix.block_widget.R.string.essentials_value_content_description_expand, data.count, data.description,data.description)
                                val collapseContentDesc = root.context.getString(com.callarix.block_widget.R.string.essentials_value_content_description_collapse, data.count, data.description,data.description)
                                txtEssentialValue.contentDescription = if (isExpandable) collapseContentDesc else expandContentDesc
                            }
                            else{
                                // With no count only the Add label shows. The panel visibility set
                                // here is overwritten just below by isExpandable.
                                txtEssentialValue.visibility = View.GONE
                                imgArrow.visibility = View.GONE
                                lnrInOutBound.visibility = View.GONE
                                txtAddOrView.visibility = View.VISIBLE
                                txtAddOrView.text = root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                            }
                            // The expanded flag, not the count, decides whether the panels show,
                            // and the arrow's selected state mirrors it.
                            lnrInOutBound.visibility = if (isExpandable) View.VISIBLE else View.GONE
                            imgArrow.isSelected = isExpandable
                            imgArrow.setOnClickListener { toggleExpand(data) }
                            // Both panels' buttons send their current label to analytics, then
                            // open the same add flow for this type. A null type is passed on as an
                            // empty string.
                            layoutOutbound.txtAddAmend.setOnClickListener {
                                listener.sendAnalyticsEvent(data, null, layoutOutbound.txtAddAmend.text.toString())
                                listener.onAddClick(data.essentialType.orEmpty())
                            }
                            layoutInbound.txtAddAmend.setOnClickListener {
                                listener.sendAnalyticsEvent(data, null, layoutInbound.txtAddAmend.text.toString())
                                listener.onAddClick(data.essentialType.orEmpty())
                            }

                            // Cabin luggage builds a single panel from outbound data only, and the
                            // inbound panel is hidden.
                            if (data.essentialType == "guaranteed_cabin_luggage"){
                                // Passengers holding at least one cabin bag (typeId 20)
                                val filterCabinBags = { essentials: List<PassengerEssentials?>? ->
                                    essentials?.mapNotNull { passenger ->
                                        passenger?.ancillaries?.baggage
                                            ?.filterNotNull() // Skip null items
                                            ?.filter { it.typeId == 20 } // Keep only typeId = 20
                                            ?.let { if (it.isNotEmpty()) passenger else null } // Keep passenger if bags exist
                                    }
                                }
                                // Title depends on which directions have cabin bags
                                val hasOutboundCabinBags = filterCabinBags(flightEssentialsOutBoundData)?.isNotEmpty() ?: false
                                // Bags on both directions give the going-out-and-coming-back
                                // title, outbound only gives going out, and inbound only or none
                                // leaves the title blank. A null or empty passenger list counts as
                                // having no bags.
                                val hasInboundCabinBags = filterCabinBags(flightEssentialsInBoundData)?.isNotEmpty() ?: false
                                layoutOutbound.txtTitle.text = when {
                                    hasOutboundCabinBags && hasInboundCabinBags -> root.context.getString(R.string.going_out_and_coming_back)
                                    hasOutboundCabinBags -> root.context.getString(R.string.going_out)
                                    else -> ""
                                }
                                // Empty error text, because only the meal branches ever show the
                                // panel error.
                                val updatedOutboundPassengerList = filterPassengerEssentials(layoutOutbound, data, outBoundHoursToDeparture, flightEssentialsOutBoundData, "")
                                layoutOutbound.recEssentialsDetails.adapter = FlightEssentialChildAdapter(data.essentialType, updatedOutboundPassengerList)
                                layoutOutbound.recEssentialsDetails.visibility = View.VISIBLE
                                layoutOutbound.root.visibility = View.VISIBLE
                                layoutInbound.root.visibility = View.GONE
                            }
                            else if (data.essentialType == "insurance"){
                                // Insurance also uses only the outbound list, titled with the
                                // policy type, and leaves the details visible even when the
                                // filtered list is empty.
                                layoutOutbound.txtTitle.text = root.context.getString(R.string.policy_type)
                                val updatedOutboundPassengerList = filterPassengerEssentials(layoutOutbound, data, outBoundHoursToDeparture, flightEssentialsOutBoundData, "")
                                layoutOutbound.recEssentialsDetails.adapter = FlightEssentialChildAdapter(data.essentialType, updatedOutboundPassengerList)
                                layoutOutbound.recEssentialsDetails.visibility = View.VISIBLE
                                layoutOutbound.root.visibility = View.VISIBLE
                                layoutInbound.root.visibility = View.GONE
                            }
                            else {
                                // Other types show a panel for a direction only when that
                                // direction has passengers. An empty filtered list keeps the
                                // titled panel but hides its details list.
                                if (flightEssentialsOutBoundData.isNotEmpty()) {
                                    layoutOutbound.txtTitle.text =
                                        root.context.getString(R.string.going_out)

                                    val updatedOutboundPassengerList = filterPassengerEssentials(layoutOutbound, data, outBoundHoursToDeparture, flightEssentialsOutBoundData, root.context.getString(R.string.essentials_error_out))
                                    if (updatedOutboundPassengerList.isEmpty()) {
                                        /*
                                            If ArrayList of updatedOutboundPassengerList is empty then don't show recEssentialsDetails.
                                       */
                                        layoutOutbound.recEssentialsDetails.visibility = View.GONE
                                    } else {
                                        layoutOutbound.recEssentialsDetails.visibility = View.VISIBLE
                                    }
                                    // The child adapter is replaced on every bind, even with an
                                    // empty list, so a recycled row never shows the previous row's
                                    // passengers.
                                    layoutOutbound.recEssentialsDetails.adapter = FlightEssentialChildAdapter(data.essentialType, updatedOutboundPassengerList)
                                    layoutOutbound.root.visibility = View.VISIBLE
                                }else{
                                    layoutOutbound.root.visibility = View.GONE
                                }

                                // Mirrors the outbound panel, using inbound hours and the
                                // coming-back error text.
                                if (flightEssentialsInBoundData.isNotEmpty()) {
                                    layoutInbound.txtTitle.text =
                                        root.context.getString(R.string.coming_back)

                                    val updatedInboundPassengerList = filterPassengerEssentials(layoutInbound, data, inBoundHoursToDeparture, flightEssentialsInBoundData, root.context.getString(R.string.essentials_error_back))
                                    if (updatedInboundPassengerList.isEmpty()) {
                                        /*
                                            If ArrayList of updatedInboundPassengerList is empty then don't show recEssentialsDetails.
                                        */
                                        layoutInbound.recEssentialsDetails.visibility = View.GONE
                                    } else {
                                        layoutInbound.recEssentialsDetails.visibility = View.VISIBLE
                                    }
                                    layoutInbound.recEssentialsDetails.adapter = FlightEssentialChildAdapter(data.essentialType, updatedInboundPassengerList)
                                    layoutInbound.root.visibility = View.VISIBLE
                                }else{
                                    layoutInbound.root.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Set for every type. A row with a count expands or collapses, while a row
                    // without one hands the item to the listener.
                    constraintMain.setOnClickListener {
                        if (data.count > 0) toggleExpand(data) else listener.onEssentialClick(data)
                    }
                }
            }
        }

        fun toggleExpand(essentialsData: EssentialData) {
            // Analytics receives the expanded state from before the flip.
            listener.sendAnalyticsEvent(essentialsData, essentialsData.isExpandable, null, "your_trip_essentials_tab")
            // The flag lives on the shared EssentialData, so the rebind triggered next reads the
            // new value and redraws the panels and arrow from it.
            essentialsData.isExpandable = !essentialsData.isExpandable

            notifyItemChanged(absoluteAdapterPosition)
            // The listener gets the row position and the new expanded state. With accessibility
            // on, the row is redrawn but no scroll is requested.
            if (!isAccessibilityEnabled){
                listener.scrollRecyclerView(absoluteAdapterPosition,essentialsData.isExpandable)
            }

        }

        /**
         * Returns the passengers this panel should list and, as a side effect, sets the panel's
         * Add/Amend label, content description and visibility, plus its error text. errorText is
         * shown only by the meal types.
         */
        private fun filterPassengerEssentials(
            binding: EssentialsInboundOutboundLayoutBinding,
            data : EssentialData,
            hoursToDeparture: Int?,
            passengerList: ArrayList<PassengerEssentials>?,
            errorText: String
        ): ArrayList<PassengerEssentials> {
            binding.txtAddAmend.paintFlags = binding.txtAddAmend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The error starts hidden on every call, and only the meal branch turns it on.
            binding.txtError.visibility = View.GONE
            when (data.essentialType) {
                /*
                *   This case depends on PreOrderMeals for both inbound and outbound.
                */
                "pre_order_in_flight_meal", "pre_order_in_flight_food" -> {
                    /*
                        If no passenger has meals yet then display outer button as `Add`, else as `Add/Amend`.
                    */
                    binding.txtAddAmend.visibility = if (hoursToDeparture ?: 0 > 48) {
                        // The button shows only beyond 48 hours. Elvis binds tighter than '>', so
                        // null means 0 and hides it; 49 shows it and 48 does not. At or over max
                        // count it reads Amend, otherwise Add/Amend once any passenger has meals,
                        // else Add.
                        if (data.count>=data.maxCount){
                            binding.txtAddAmend.text = itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                        } else {
                            var noMealsAdded = true
                            if (!passengerList.isNullOrEmpty()) {
                                for (passengerEssentials in passengerList) {
                                    if (passengerEssentials?.ancillaries?.meals != null) {
                                        noMealsAdded = false
                                        break
                                    }
                                }
                            }
                            if (!noMealsAdded) {
                                binding.txtAddAmend.text =
                                    itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_amend)
                                binding.txtAddAmend.contentDescription =
                                    itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_or_amend)
                            } else {
                                binding.txtAddAmend.text = itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                                binding.txtAddAmend.contentDescription = itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                            }
                        }
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    /*
                       If no passenger has meals and departure is less than 48 hours away,
                       hide the details and show the error text instead.
                   */
                    var noMealsAdded = true
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            if (passengerEssentials?.ancillaries?.meals != null) {
                                noMealsAdded = false
                                break
                            }
                        }
                    }
                    // The list is returned when any passenger has meals or departure is at least
                    // 48 hours away. At exactly 48 hours with no meals, the list shows while the
                    // button, which needs more than 48, stays hidden. Otherwise the details hide,
                    // errorText appears, and the method ends at its final empty return.
                    if (!noMealsAdded || hoursToDeparture ?: 0 >= 48) {
                        /*
                           Keep only passengers that have meals.
                        */
                        val finalPassengerList = arrayListOf<PassengerEssentials>()
                        if (!passengerList.isNullOrEmpty()) {
                            for (passengerEssentials in passengerList) {
                                passengerEssentials?.let {
                                    if (it.ancillaries?.meals != null) {
                                        finalPassengerList.add(it)
                                    }
                                }
                            }
                        }
                        return finalPassengerList
                    } else {
                        binding.recEssentialsDetails.visibility = View.GONE
                        binding.txtError.visibility = View.VISIBLE
                        binding.txtError.text = errorText
                    }
                }
                "reserved_seats" -> {
                    /*
                       Hidden within 2 hours of departure or when all passengers are checked in.
                       Otherwise `Amend` once the max count is reached, else `Add/Amend`.
                   */
                    binding.txtAddAmend.visibility = if (hoursToDeparture ?: 0 > 2) {
                        // The button needs more than 2 hours to go and at least one passenger not
                        // checked in, where a null checkedIn counts as not checked in. A null or
                        // empty list counts as all checked in, so the button hides.
                        var isAllCheckedIn = true
                        if (!passengerList.isNullOrEmpty()) {
                            for (passengerEssentials in passengerList) {
                                if (passengerEssentials?.checkedIn != true) {
                                    isAllCheckedIn = false
                                    break
                                }
                            }
                        }
                        if(!isAllCheckedIn){
                            // At or over max count the label reads Amend, otherwise Add/Amend with
                            // its longer spoken form.
                            if (data.count >= data.maxCount) {
                                binding.txtAddAmend.text =
                                    itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                            } else {
                                binding.txtAddAmend.text =
                                    itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_amend)
                                binding.txtAddAmend.contentDescription =
                                    itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_or_amend)
                            }
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                    }
                    else {
                        View.GONE
                    }
                    var isAllSeatsEmpty = true
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            if (passengerEssentials?.ancillaries?.seatNum.isNullOrEmpty().not()) {
                                isAllSeatsEmpty = false
                                break
                            }
                        }
                    }
                    // With no seat numbers at all, the label is set back to Add even if the button
                    // was hidden above. bind then also hides the details, because the returned
                    // list is empty.
                    if (isAllSeatsEmpty){
                        /*
                           If all seats are empty then don't show the details,
                           just show `essentials_add`
                       */
                        binding.recEssentialsDetails.visibility = View.GONE
                        binding.txtAddAmend.text = itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                        binding.txtAddAmend.contentDescription = itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add)
                    }
                    /*
                        Keep only passengers with a seat number.
                    */
                    val finalPassengerList = arrayListOf<PassengerEssentials>()
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            passengerEssentials?.let {
                                if (it.ancillaries?.seatNum.isNullOrEmpty().not()) {
                                    finalPassengerList.add(it)
                                }
                            }
                        }
                    }
                    // Only passengers with a non-empty seat number are listed, in their original
                    // order.
                    return finalPassengerList
                }
                "insurance" -> {
                    /*
                       `Add/View` while hours to departure remain, else `View`
                   */
                    binding.txtAddAmend.text =
                        if (hoursToDeparture ?: 0 > 0) {
                            // Any positive hour count gives Add/View, while zero, negative or null
                            // gives View. This branch never changes the button's visibility.
                            itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_add_view)
                        } else{
                            itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        }
                    /*
                        Keep only passengers with an insurance policy.
                    */
                    val finalPassengerList = arrayListOf<PassengerEssentials>()
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            passengerEssentials?.let {
                                // A blank policy string counts as no insurance.
                                if (it.ancillaries?.insurance.isNullOrBlank().not()) {
                                    finalPassengerList.add(it)
                                }
                            }
                        }
                    }
                    return finalPassengerList
                }
                "guaranteed_cabin_luggage" -> {
                    /*
                        Show `View` while any passenger is not checked in, otherwise hide it.
                   */
                    var isAnyNotCheckedIn = false
                    // A null or empty list leaves isAnyNotCheckedIn false, so the button hides.
                    // Any passenger whose checkedIn is not true sets the label to View and shows
                    // the button.
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            if (passengerEssentials?.checkedIn != true) {
                                isAnyNotCheckedIn = true
                                break
                            }
                        }
                        if(isAnyNotCheckedIn){
                            binding.txtAddAmend.text =
                                itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        }
                    }
                    binding.txtAddAmend.visibility = if(isAnyNotCheckedIn) View.VISIBLE else View.GONE

                    /*
                         Filter out passengers based on baggage.
                    */
                    val finalPassengerList = arrayListOf<PassengerEssentials>()
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            passengerEssentials?.let {
                                // Passengers with at least one typeId 20 bag are kept as copies
                                // whose baggage holds only those bags. The child list therefore
                                // shows cabin bags alone, while the adapter's own passenger list
                                // keeps all of them.
                                if (it.ancillaries?.baggage?.mapNotNull { bag -> bag }?.filter { it.typeId == 20 }?.isNotEmpty() == true) {
                                    finalPassengerList.add(
                                        it.copy(
                                            ancillaries = it.ancillaries?.copy(baggage = it.ancillaries?.baggage?.filter { at -> at?.typeId == 20 } as ArrayList<BaggageItem>?)
                                        )
                                    )
                                }
                            }
                        }
                    }
                    return finalPassengerList
                }
                "twentytwo_kg_baggage" -> {
                    /*
                       Hidden within 2 hours of this flight, and within 2 hours of the outbound
                       flight when travel is imminent.
                    */
                    if ((hoursToDeparture ?: 0) >= 2
                        && ((outBoundHoursToDeparture ?: 0) >= 2 || bookingState != BookingState.TravelImminent)) {
                        // Reached when this flight is 2 or more hours away and either the outbound
                        // flight is too or the booking is not travel-imminent. For example,
                        // inbound 30 hours, outbound 1 hour and TravelImminent hide the button. A
                        // checkedInBagsCount at or over max gives View, else Amend.
                        if (data.checkedInBagsCount >= data.maxCount) {
                            binding.txtAddAmend.text =
                                itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_view)
                        } else {
                            binding.txtAddAmend.text =
                                itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                            binding.txtAddAmend.contentDescription =
                                itemBinding.root.context.getString(com.callarix.block_widget.R.string.essentials_amend)
                        }
                        binding.txtAddAmend.visibility = View.VISIBLE
                    }
                    else {
                        binding.txtAddAmend.visibility = View.GONE
                    }
                    /*
                       Keep passengers with bags other than cabin bags (typeId 20),
                       dropping the cabin bags from their baggage.
                    */
                    val finalPassengerList = arrayListOf<PassengerEssentials>()
                    if (!passengerList.isNullOrEmpty()) {
                        for (passengerEssentials in passengerList) {
                            passengerEssentials?.let {
                                // A null baggage entry is not typeId 20, so it passes this filter
                                // and stays in the copied baggage.
                                if (it.ancillaries?.baggage?.filter { bag -> bag?.typeId != 20 }?.isNotEmpty() == true) {
                                    finalPassengerList.add(it.copy(ancillaries = it.ancillaries?.copy(baggage = it.ancillaries?.baggage?.filter { at -> at?.typeId != 20 } as ArrayList<BaggageItem>?)))
                                }
                            }
                        }
                    }
                    return finalPassengerList
                }
                else -> {
                    // Every other type gets the same passenger list instance back, unfiltered.
                    return passengerList!!
                }
            }
            // Reached only from the meal branch after it shows the error, so bind receives an
            // empty list and hides the details.
            return arrayListOf()
        }
    }

    /**
     * Callbacks raised by the rows. In the calls shown, sendAnalyticsEvent carries either an
     * expand flag (from toggleExpand, with the old state) or a child button's label (from
     * Add/Amend), never both.
     */
    interface FlightEssentialListener {
        fun sendAnalyticsEvent(essentialData: EssentialData?, isExpandClick: Boolean?, childCTAText: String?, pageRedirect: String? = null)
        /**
         * Receives the row's essentialType, or an empty string when that is null.
         */
        fun onAddClick(essentialsType: String)
        /**
         * Called only for rows whose count is zero or less, when the whole row is tapped.
         */
        fun onEssentialClick(essentialData: EssentialData?)
        fun scrollRecyclerView(position : Int, isExpandable : Boolean)
    }
}

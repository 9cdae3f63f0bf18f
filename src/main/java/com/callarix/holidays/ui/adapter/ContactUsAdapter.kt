/*
 * Shows the contact-us screen as a RecyclerView list of cards, where each entry in the list of
 * integers passed to refresh picks one card layout. onCreateViewHolder inflates a data-binding
 * layout for the chosen type and wraps it in a matching holder. onBindViewHolder fills the holder
 * with a phone number, a WhatsApp button label and visibility, the holiday type and the shared
 * ContactListener. Phone numbers come from the ContactUs response, or from the trade agent when
 * the booking is a trade booking. WhatsApp visibility is looked up in WhatsAppHelpLine by the
 * current booking state.
 */
package com.callarix.holidays.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.callarix.block_common_models.ContactUs
import com.callarix.block_common_models.WhatsAppHelpLine
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactArrangeUpgradeLayoutBinding
import com.callarix.holidays.databinding.ContactBookYourHolidayLayoutBinding
import com.callarix.holidays.databinding.ContactCustomerServiceLayoutBinding
import com.callarix.holidays.databinding.ContactEmergencyNoLayoutBinding
import com.callarix.holidays.databinding.ContactFaqLayoutBinding
import com.callarix.holidays.databinding.ContactGotABookingLayoutBinding
import com.callarix.holidays.databinding.ContactInResortLayoutBinding
import com.callarix.holidays.databinding.ContactTransfersLayoutBinding
import com.callarix.theme.HolidayType
import java.util.ArrayList

/**
 * The context is used for string resources, and for the default inflater when none is given. The
 * booking is read once, when the adapter is built, so a booking that changes later is not
 * reflected until a new adapter is created.
 */
class ContactUsAdapter(
    val context: Context,
    private val contactData: ContactUs,
    private val whatsAppHelpLine: WhatsAppHelpLine,
    private val holidayType: HolidayType,
    private val listener: ContactListener,
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds card type ids in display order; it starts empty, so the list shows nothing until
     * refresh is called.
     */
    private val viewTypes: ArrayList<Int> = ArrayList()
    /**
     * A null value means there is no current booking, which makes bookingState null and sends
     * every card down its no-booking branch.
     */
    val bookingData: SingleAppBooking? = BookingProvider.getCurrentBooking()
    private val bookingState = bookingData?.bookingState

    /**
     * Counts the ids added through refresh, including duplicates, so the same card can appear more
     * than once.
     */
    override fun getItemCount(): Int {
        return viewTypes.size
    }

    // view types are the item values 0..8, anything else is -1
    override fun getItemViewType(position: Int): Int {
        val item = viewTypes[position]
        return when (item) {
            0 -> {
                0
            }

            5 -> {
                5
            }

            1 -> {
                1
            }

            2 -> {
                2
            }

            3 -> {
                3
            }

            6 -> {
                6
            }

            4 -> {
                4
            }

            7 -> {
                7
            }

            8 -> {
                8
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Drops the first character of the number, then puts the rest into the display_tel_number
     * format; for example "01234" is formatted with "1234". The number must hold at least one
     * character, because substring(1) throws on an empty string.
     */
    private fun formatTelNumber(phoneNumber: String): String {
       return  String.format(context.getString(R.string.display_tel_number), phoneNumber.substring(1))
    }

    /**
     * Every number and flag is worked out again on each bind, because holders are recycled between
     * positions. The when below switches on the holder's view type rather than on the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // These locals are declared lateinit and are all assigned below before any branch reads
        // them.
        lateinit var phoneNumber: String
        lateinit var bookByPhoneNumber: String
        lateinit var inResortNumberPhNumber: String
        lateinit var transfersPhnNumber: String
        lateinit var phnPreFill: String
        lateinit var phnNumber: String

        // At most one of these flags becomes true, because the else-if chain stops at the first
        // booking state that matches.
        var isPreDep = false
        var isDotT = false
        var isWelcomeHome = false
        var isInResort = false
        // A booking whose state is none of the four checked types is not noBooking. Its cards
        // still read the no-booking WhatsApp settings, through the final else of each chain.
        val noBooking = bookingState == null
        if(bookingState is BookingState.PreDeparture)  isPreDep = true;
        else if(bookingState is BookingState.TravelImminent)  isDotT = true;
        else if(bookingState is BookingState.InResort)  isInResort = true;
        else if(bookingState is BookingState.WelcomeHome)  isWelcomeHome = true

        //getting ph number from contactUs response
        //resort info
        phoneNumber = contactData.callResortInfo ?: "tel: +441632960501"
        // The resort-info number is used by both the in-resort card (5) and the transfers card
        // (6).
        phoneNumber.let {
            inResortNumberPhNumber = it
            transfersPhnNumber = it
        }

        // Each number falls back to a fixed default when the response field is null. The value is
        // passed to the bindings without any reformatting.
        bookByPhoneNumber = contactData.callBookHoliday ?: "tel: +441632960778"
        // Used only when the holiday type is Vibe, where it replaces the book-holiday number.
        phnNumber = contactData.callBookHolidayVibe ?: "tel: +441632960260"


        //transfers
        phnPreFill = contactData.callTransfers ?: "tel: +441632960737"

        when (holder.itemViewType) {
            0 -> {

                val bookHolidayHolder = holder as BookHolidayViewHolder
                bookHolidayHolder.bookYourHolidayLayoutBinding.bookedStateInResort = isInResort
                bookHolidayHolder.bookYourHolidayLayoutBinding.bookingData =
                    bookingData?.holidayBookingData
                bookHolidayHolder.bookYourHolidayLayoutBinding.holidayType = holidayType


                // For Vibe, the button text comes from a string resource, while the dialled number
                // comes from callBookHolidayVibe. The trade check below runs afterwards and
                // overrides both.
                if(holidayType == HolidayType.Vibe)
                {
                    bookHolidayHolder.bookYourHolidayLayoutBinding.btnContactBookHoliday.text = context.getString(R.string.phone_main_number_vibe)
                    bookByPhoneNumber=phnNumber
                }

                // For a trade booking, the formatted agent number is shown as the button text.
                // Only after that is the "tel:" prefix added, so the text shows the bare number
                // and the binding receives the prefixed form.
                if(bookingData?.isTradeBooking == true) {
                    bookByPhoneNumber = bookingData?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber?.let {
                        formatTelNumber(it)
                    }!!
                    // The subtitle is filled with the trade agent's name. If that name is null,
                    // String.format writes "null" into the text.
                    bookHolidayHolder.bookYourHolidayLayoutBinding.tvSubtitle.text = String.format(context.getString(R.string.contact_centre_book_by_phone_trade_subtitle),
                        bookingData?.holidayBookingData?.tradeAgentDetails?.tradeAgentName)
                    bookHolidayHolder.bookYourHolidayLayoutBinding.btnContactBookHoliday.text = bookByPhoneNumber
                    bookByPhoneNumber = "tel:$bookByPhoneNumber"
                }
                val closedView :MaterialCardView


                // closedView is only a local alias for the WhatsApp button, so the visibility
                // checks below can use a short name.
                bookHolidayHolder.bookYourHolidayLayoutBinding.viewWhatsapp.btnWhatsApp.also { closedView = it }

                // Unlike the other cards, this chain only ever sets VISIBLE. When the flag is
                // false or null, the button keeps whatever visibility it already had.
                if(noBooking)
                {
                    whatsAppHelpLine.noBookingWhatsAppVisibility?.bookYourNextHoliday?.let{
                        if (it)  closedView.visibility=View.VISIBLE
                    }
                }
                else{
                    if(isPreDep) {
                        whatsAppHelpLine.preDepartuerWhatsAppVisibility?.bookYourNextHoliday?.let{
                            if(it)  closedView.visibility=View.VISIBLE
                        }
                    }else {
                        if (isInResort) {
                            whatsAppHelpLine.inresortWhatsAppVisibility?.bookYourNextHoliday?.let{
                                if(it) closedView.visibility=View.VISIBLE
                            }
                        }else{
                            if (isWelcomeHome) {
                                whatsAppHelpLine.welcomeHomeWhatsAppVisibility?.bookYourNextHoliday?.let{
                                    if(it)  closedView.visibility=View.VISIBLE
                                }
                            }else {
                                if (isDotT) {
                                    whatsAppHelpLine.dayOfTravelWhatsAppVisibility?.bookYourNextHoliday?.let{
                                        if(it)  closedView.visibility=View.VISIBLE
                                    }
                                }else {
                                    // Reached for a booking whose state is not one of the four
                                    // handled types, and it reuses the no-booking setting.
                                    whatsAppHelpLine.noBookingWhatsAppVisibility?.bookYourNextHoliday?.let{
                                        if(it) closedView.visibility=View.VISIBLE
                                    }

                                }
                            }
                        }
                    }
                }

                // This must run after the state check: for a trade booking it sets GONE, whatever
                // the help-line flags chose.
                hideIfTradeBooking(bookHolidayHolder.bookYourHolidayLayoutBinding.viewWhatsapp.btnWhatsApp)
                // The number is the callBookHoliday value, the Vibe value, or the "tel:"-prefixed
                // trade agent number, in that order of override.
                bookHolidayHolder.bookYourHolidayLayoutBinding.phnNumber = bookByPhoneNumber
                bookHolidayHolder.bookYourHolidayLayoutBinding.whatsAppButtonLabel = "Book your next holiday"
                bookHolidayHolder.bookYourHolidayLayoutBinding.listener = listener
            }

            // The FAQ card only needs the listener; it takes no number and has no WhatsApp button.
            1 -> {
                val faqViewHolder = holder as FAQViewHolder
                faqViewHolder.faqLayoutBinding.listener = listener
            }

            5 -> {
                val resortViewHolder = holder as InResortViewHolder

                val closedView :MaterialCardView

                resortViewHolder.inResortLayoutBinding.viewWhatsapp.btnWhatsApp.also { closedView = it }

                // A null or false flag gives GONE here, so a recycled holder never keeps the
                // visibility from an earlier bind.
                if( noBooking)
                {
                    closedView.visibility = if (whatsAppHelpLine.noBookingWhatsAppVisibility?.inResortCustomerHelpLine == true) View.VISIBLE else View.GONE
                }
                else{
                    if(isPreDep) {
                        closedView.visibility = if (whatsAppHelpLine.preDepartuerWhatsAppVisibility?.inResortCustomerHelpLine == true) View.VISIBLE else View.GONE
                    }else {
                        if (isInResort) {
                            closedView.visibility = if (whatsAppHelpLine.inresortWhatsAppVisibility?.inResortCustomerHelpLine == true) View.VISIBLE else View.GONE
                        }else{
                            if (isWelcomeHome) {
                                closedView.visibility = if (whatsAppHelpLine.welcomeHomeWhatsAppVisibility?.inResortCustomerHelpLine == true) View.VISIBLE else View.GONE
                            }else {
                                if (isDotT) {
                                    closedView.visibility = if (whatsAppHelpLine.dayOfTravelWhatsAppVisibility?.inResortCustomerHelpLine == true) View.VISIBLE else View.GONE
                                }else {
                                    closedView.visibility = if (whatsAppHelpLine.noBookingWhatsAppVisibility?.inResortCustomerHelpLine == true) View.VISIBLE else View.GONE

                                }
                            }
                        }
                    }

                }
                // Trade bookings hide this button regardless of the flag chosen above.
                hideIfTradeBooking(resortViewHolder.inResortLayoutBinding.viewWhatsapp.btnWhatsApp)
                // Uses the resort-info number unchanged; there is no trade override on this card.
                resortViewHolder.inResortLayoutBinding.phnNumber = inResortNumberPhNumber
                resortViewHolder.inResortLayoutBinding.whatsAppButtonLabel = "Customer helpline"
                resortViewHolder.inResortLayoutBinding.listener = listener
                resortViewHolder.inResortLayoutBinding.holidayType = holidayType
            }


            // Follows the same pattern as card 5, but reads the transfers flag of each help-line
            // visibility group.
            6 -> {
                val transfersViewHolder = holder as TransfersViewHolder
                val closedView :MaterialCardView
                transfersViewHolder.transfersLayoutBinding.viewWhatsapp.btnWhatsApp.also { closedView = it }

                if( noBooking)
                {
                    closedView.visibility = if (whatsAppHelpLine.noBookingWhatsAppVisibility?.transfers == true) View.VISIBLE else View.GONE
                }
                else{
                    if(isPreDep) {
                        closedView.visibility = if (whatsAppHelpLine.preDepartuerWhatsAppVisibility?.transfers == true) View.VISIBLE else View.GONE
                    }else {
                        if (isInResort) {
                            closedView.visibility = if (whatsAppHelpLine.inresortWhatsAppVisibility?.transfers == true) View.VISIBLE else View.GONE
                        }else{
                            if (isWelcomeHome) {
                                closedView.visibility = if (whatsAppHelpLine.welcomeHomeWhatsAppVisibility?.transfers == true) View.VISIBLE else View.GONE
                            }else {
                                if (isDotT) {
                                    closedView.visibility = if (whatsAppHelpLine.dayOfTravelWhatsAppVisibility?.transfers == true) View.VISIBLE else View.GONE
                                }else {
                                    closedView.visibility = if (whatsAppHelpLine.noBookingWhatsAppVisibility?.transfers == true) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                }


                hideIfTradeBooking(transfersViewHolder.transfersLayoutBinding.viewWhatsapp.btnWhatsApp)
                // This is the same callResortInfo number that the in-resort card uses.
                transfersViewHolder.transfersLayoutBinding.phnNumber = transfersPhnNumber
                transfersViewHolder.transfersLayoutBinding.whatsAppButtonLabel = "Transfers"
                transfersViewHolder.transfersLayoutBinding.listener = listener
                transfersViewHolder.transfersLayoutBinding.holidayType = holidayType
            }

            4 -> {
                val upgradeViewHolder = holder as UpgradeViewHolder
                val closedView :MaterialCardView
                // A trade booking replaces the subtitle and the button text with the agent number.
                // It also sets phnPreFill to that number prefixed with "tel:", which is the value
                // passed to the binding below.
                if (bookingData?.isTradeBooking == true) {
                    upgradeViewHolder.arrangeUpgradeLayoutBinding.tvSubtitle.text = context.getString(R.string.contact_centre_upgrade_trade_subtitle)
                    val tradePhnNumber =bookingData?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber?.let{formatTelNumber(it)}!!
                    upgradeViewHolder.arrangeUpgradeLayoutBinding.btnContactUpgrade.text = tradePhnNumber
                    phnPreFill = "tel:$tradePhnNumber"
                }
                // The closedView assignment comes after the trade block. Each branch assigns the
                // local exactly once before it is read.
                upgradeViewHolder.arrangeUpgradeLayoutBinding.viewWhatsapp.btnWhatsApp.also { closedView = it }

                if( noBooking)
                {
                    closedView.visibility = if (whatsAppHelpLine.noBookingWhatsAppVisibility?.arrangeAnUpgrade == true) View.VISIBLE else View.GONE
                }
                else{
                    if(isPreDep) {
                       closedView.visibility = if (whatsAppHelpLine.preDepartuerWhatsAppVisibility?.arrangeAnUpgrade == true) View.VISIBLE else View.GONE
                    }else {
                        if (isInResort) {
                          closedView.visibility = if (whatsAppHelpLine.inresortWhatsAppVisibility?.arrangeAnUpgrade == true) View.VISIBLE else View.GONE
                        }else{
                            if (isWelcomeHome) {
                                closedView.visibility = if (whatsAppHelpLine.welcomeHomeWhatsAppVisibility?.arrangeAnUpgrade == true) View.VISIBLE else View.GONE
                            }else {
                               if (isDotT) {
                                   closedView.visibility = if (whatsAppHelpLine.dayOfTravelWhatsAppVisibility?.arrangeAnUpgrade == true) View.VISIBLE else View.GONE
                               }else {
                                   closedView.visibility = if (whatsAppHelpLine.noBookingWhatsAppVisibility?.arrangeAnUpgrade == true) View.VISIBLE else View.GONE
                               }
                            }
                        }
                    }
                }

                // Runs after the state-based choice, so a trade booking always ends with the
                // upgrade WhatsApp button GONE.
                hideIfTradeBooking(upgradeViewHolder.arrangeUpgradeLayoutBinding.viewWhatsapp.btnWhatsApp)
                // For a non-trade booking this is the callTransfers number or its default.
                upgradeViewHolder.arrangeUpgradeLayoutBinding.phnNumber = phnPreFill
                upgradeViewHolder.arrangeUpgradeLayoutBinding.holidayType = holidayType
                upgradeViewHolder.arrangeUpgradeLayoutBinding.whatsAppButtonLabel = "Arrange An Upgrade"
                upgradeViewHolder.arrangeUpgradeLayoutBinding.listener = listener
            }

            // The emergency card only receives the booking details. These are null when there is
            // no current booking.
            7 -> {
                val emergencyNoViewHolder = holder as EmergencyNumberViewHolder
                emergencyNoViewHolder.emergencyNoLayoutBinding.bookingData =
                    bookingData?.holidayBookingData
            }

            // The customer-service card gets the listener and holiday type, but no number or
            // WhatsApp settings.
            8->{
                val customerServiceViewHolder = holder as CustomerServiceViewHolder
                customerServiceViewHolder.customerServiceLayoutBinding.listener = listener
                customerServiceViewHolder.customerServiceLayoutBinding.holidayType = holidayType
            }
        }
    }

    /**
     * Each supported type inflates its own data-binding layout without attaching it to the parent,
     * because RecyclerView attaches the view itself. Any other type throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding: ContactBookYourHolidayLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_book_your_holiday_layout,
                    parent,
                    false
                )
                BookHolidayViewHolder(binding)
            }

            1 -> {
                val binding: ContactFaqLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_faq_layout,
                    parent,
                    false
                )
                FAQViewHolder(binding)
            }

            2 -> {
                val binding: ContactGotABookingLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_got_a_booking_layout,
                    parent,
                    false
                )
                GotBookingViewHolder(binding)
            }

            4 -> {
                val binding: ContactArrangeUpgradeLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_arrange_upgrade_layout,
                    parent,
                    false
                )
                UpgradeViewHolder(binding)
            }

            5 -> {
                val binding: ContactInResortLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_in_resort_layout,
                    parent,
                    false
                )
                InResortViewHolder(binding)
            }

            6 -> {
                val binding: ContactTransfersLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_transfers_layout,
                    parent,
                    false
                )
                TransfersViewHolder(binding)
            }

            7 -> {
                val binding: ContactEmergencyNoLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_emergency_no_layout,
                    parent,
                    false
                )
                EmergencyNumberViewHolder(binding)
            }

            8 -> {
                val binding: ContactCustomerServiceLayoutBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.contact_customer_service_layout,
                    parent,
                    false
                )
                CustomerServiceViewHolder(binding)
            }

            else -> throw IllegalStateException("Unexpected value: $viewType")
        }
    }

    /**
     * Only hides the button and never shows it, so it can only narrow the visibility chosen
     * earlier.
     */
    private fun hideIfTradeBooking(closedView: MaterialCardView) {
        if (bookingData?.isTradeBooking == true && whatsAppHelpLine != null) closedView.visibility =
            View.GONE
    }

    /**
     * Appends the ids to those already held rather than replacing them, so calling refresh twice
     * lists each card twice. It then redraws the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(list: List<Int>) {
        viewTypes.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Each holder keeps its binding as a public val, so onBindViewHolder can set binding variables
     * after casting the holder.
     */
    class UpgradeViewHolder(val arrangeUpgradeLayoutBinding: ContactArrangeUpgradeLayoutBinding) :
        RecyclerView.ViewHolder(arrangeUpgradeLayoutBinding.root)

    class InResortViewHolder(val inResortLayoutBinding: ContactInResortLayoutBinding) :
        RecyclerView.ViewHolder(inResortLayoutBinding.root)

    class TransfersViewHolder(val transfersLayoutBinding: ContactTransfersLayoutBinding) :
        RecyclerView.ViewHolder(transfersLayoutBinding.root)

    class BookHolidayViewHolder(val bookYourHolidayLayoutBinding: ContactBookYourHolidayLayoutBinding) :
        RecyclerView.ViewHolder(bookYourHolidayLayoutBinding.root)

    /**
     * The binding is not kept as a property, and onBindViewHolder has no branch for type 2, so
     * this card is shown exactly as inflated.
     */
    class GotBookingViewHolder(gotABookingLayoutBinding: ContactGotABookingLayoutBinding) :
        RecyclerView.ViewHolder(gotABookingLayoutBinding.root)


    class EmergencyNumberViewHolder(val emergencyNoLayoutBinding: ContactEmergencyNoLayoutBinding) :
        RecyclerView.ViewHolder(emergencyNoLayoutBinding.root)


    class FAQViewHolder(val faqLayoutBinding: ContactFaqLayoutBinding) : RecyclerView.ViewHolder(faqLayoutBinding.root)

    class CustomerServiceViewHolder(val customerServiceLayoutBinding: ContactCustomerServiceLayoutBinding) : RecyclerView.ViewHolder(customerServiceLayoutBinding.root)


    /**
     * Passed to the bindings of cards 0, 1, 4, 5, 6 and 8 as their listener variable. The adapter
     * itself never calls it.
     */
    interface ContactListener {
        fun onContactButtonClick(viewId: Int, phnNo: String, btnLable:String)
    }
}
